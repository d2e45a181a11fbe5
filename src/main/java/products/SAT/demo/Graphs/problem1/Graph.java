/*
 * Draws y = |x| - 5 as two straight pieces. When flag %6 is set, it also marks the point (a, f)
 * read from %1 and %2 with a red dot, axis labels and gray guides to both axes. graphInit builds
 * the two curves, three markers and two lines once. graphLoop rereads the variables on each call
 * and either reveals or hides the point, so the answer stays hidden until a handler sets %6 true.
 * graphFunc chooses the piece by curve id.
 */
package products.SAT.demo.Graphs.problem1;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;

import java.awt.Color;

public class Graph extends GraphXYDesc
{
	Curve  c1, c2;

	Marker mX;
	Marker mY;
	Marker mF;

	Line   lx;
	Line   ly;

	public void graphInit ()
	{
		g.activePoint.digits  = true;

		g.xAxes.beg          = -12;
		g.xAxes.end          =  12;
		g.xAxes.ticks1       =  12;
		g.xAxes.ticks2       =   0;

		g.yAxes.beg          = -12;
		g.yAxes.end          =  12;
		g.yAxes.ticks1       =  12;
		g.yAxes.ticks2       =   0;

		// c1 covers t from 0 to 10 and c2 from -10 to 0; together they form the two halves of a V
		// joined at (0, -5).
		c1 = new Curve ();
		c1.id      = 0;
		c1.points  = 2;
		c1.color   = Color.blue;
		c1.t1      = 0;
		c1.t2      = 10;
		c1.thickness        = 1.5;
		g.curves.addElement ( c1 );

		c2 = new Curve ();
		c2.id      = 1;
		c2.points  = 2;
		c2.color   = Color.blue;
		c2.t1      = -10;
		c2.t2      =  0;
		c2.thickness        = 1.5;
		g.curves.addElement ( c2 );

		mF = new Marker ();
		mF.foreColor = Color.red;
		mF.dotR      = 3;
		g.markers.addElement ( mF );

		mX = new Marker ();
		mX.foreColor = Color.red;
		g.markers.addElement ( mX );

		mY = new Marker ();
		mY.foreColor = Color.red;
		g.markers.addElement ( mY );

		lx = new Line ();
		lx.x1 = 0;
		lx.y1 = mF.y;
		lx.x2 = mF.x;
		lx.y2 = mF.y;
		lx.color = Color.gray;
		g.lines.addElement ( lx );

		ly = new Line ();
		ly.x1 = mF.x;
		ly.y1 = 0;
		ly.x2 = mF.x;
		ly.y2 = mF.y;
		ly.color = Color.gray;
		g.lines.addElement ( ly );
	}

	public void graphLoop ()
	{
		double a = VarMonitor.getDouble ( "%1" );
		double f = VarMonitor.getDouble ( "%2" );

        String ax, fx;

        if ( VarMonitor.getBoolean ( "%6" ) )
        {
		  mX.hidden = false;
		  mY.hidden = false;
		  mF.hidden = false;

		  lx.x1 = 0;
		  lx.y1 = f;
		  lx.x2 = a;
		  lx.y2 = f;

		  ly.x1 = a;
		  ly.y1 = 0;
		  ly.x2 = a;
		  ly.y2 = f;
        }
        else
        {
		  mX.hidden = true;
		  mY.hidden = true;
		  mF.hidden = true;

		  // Markers have a hidden flag, but lines do not, so the lines are instead moved to y =
		  // 15. That is above the y-axis end of 12 set in graphInit, which places them outside the
		  // plotted range.
		  lx.x1 = -10;
		  lx.y1 = 15;
		  lx.x2 = 10;
		  lx.y2 = 15;

		  ly.x1 = -10;
		  ly.y1 = 15;
		  ly.x2 = 10;
		  ly.y2 = 15;
        }

		// Labels and positions are updated even while hidden, so they are already correct when %6
		// turns true.
		ax = TexVarMonitor.double2String ( a, 1, false, false, false, true );
		fx = TexVarMonitor.double2String ( f, 1, false, false, false, true );

		mF.x = a;
		mF.y = f;
		mX.tex = new StringBuffer ( "\\(" ).append ( ax ).append ( "\\)" ).toString ();
		mY.tex = new StringBuffer ( "\\(" ).append ( fx ).append ( "\\)" ).toString ();

		mX.x = mF.x;
		mX.y = 0;
		mY.y = mF.y;
		mY.x = 0;

		// With a = -6 and f = 1, mX gets yRel 1 and gap 15 because f > 0, and mY gets xRel -1 and
		// gap 5 because a is not positive.
		mX.xRel = mX.x;
		if ( mF.y > 0 ) { mX.yRel =  1; mX.gap = 15; }
		else            { mX.yRel = -1; mX.gap =  5; }

		mY.yRel = mY.y;
		if ( mF.x > 0 ) { mY.xRel =  1; mY.gap = 15; }
		else            { mY.xRel = -1; mY.gap =  5; }
	}

	public void graphFunc ( int id, double x, XY xy )
	{
		// Any id other than 0 or 1 returns with xy unchanged. For id 0, x = 3 gives -2; for id 1,
		// x = -3 gives -2, so both pieces agree with |x| - 5.
		if ( id == 0 )
		{
		  xy.x = x;
		  xy.y =  x - 5;

		  return;
		}

		if ( id == 1 )
		{
		  xy.x = x;
		  xy.y = -x - 5;

		  return;
		}
	}
}
