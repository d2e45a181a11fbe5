/*
 * Plots the parabola f(x) = -0.1x² + 0.2x + 5.9 and follows a point M on it whose x comes from
 * variable %1. graphInit builds the curve, three red markers and two gray guide lines once.
 * graphLoop rereads %1 on each call and moves the point, the guides and the two axis labels, so
 * graphInit must run first. The formula is written in graphLoop, graphFunc and the example
 * handler, and all three must agree for M to sit on the curve.
 */
package products.SAT.demo.Graphs.example1;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;

import java.awt.Color;

public class Graph extends GraphXYDesc
{
	Curve  c1;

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

		c1 = new Curve ();
		c1.points  = 50;
		c1.color   = Color.blue;
		c1.thickness        = 1.5;
		g.curves.addElement ( c1 );

		mF = new Marker ();
		mF.foreColor = Color.red;
		mF.dotR      = 3;
		mF.tex       = "\\( \\color{#FF0000} M \\)";
		g.markers.addElement ( mF );

		mX = new Marker ();
		mX.foreColor = Color.red;
		g.markers.addElement ( mX );

		mY = new Marker ();
		mY.foreColor = Color.red;
		g.markers.addElement ( mY );

		// The guide lines copy mF's coordinates before any are assigned; their real endpoints are
		// set in graphLoop.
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
		double f = -0.1 * a * a + 0.2 * a + 5.9;
		String ax = TexVarMonitor.double2String ( a, 1, false, false, false, true );
		String fx = TexVarMonitor.double2String ( f, 1, false, false, false, true );

		mF.x = a;
		mF.y = f;

		// Offsets M's relative x one unit toward the y-axis: a = 3 gives 2, and a = -3 gives -2.
		// With a = 3, f = -0.9 + 0.6 + 5.9 = 5.6.
		mF.xRel = a > 0 ? a - 1 : a + 1;
		mF.yRel = f;

		lx.x1 = 0;
		lx.y1 = f;
		lx.x2 = a;
		lx.y2 = f;

		ly.x1 = a;
		ly.y1 = 0;
		ly.x2 = a;
		ly.y2 = f;

		mX.tex = new StringBuffer ( "\\(" ).append ( ax ).append ( "\\)" ).toString ();
		mY.tex = new StringBuffer ( "\\(" ).append ( fx ).append ( "\\)" ).toString ();

		// mX sits on the x-axis under M and mY on the y-axis level with it. The sign of M's other
		// coordinate chooses their relative side and gap: f = 5.6 > 0 sets mX.yRel to 1 with gap
		// 15.
		mX.x = mF.x;
		mX.y = 0;
		mY.y = mF.y;
		mY.x = 0;

		mX.xRel = mX.x;
		if ( mF.y > 0 ) { mX.yRel =  1; mX.gap = 15; }
		else            { mX.yRel = -1; mX.gap =  5; }

		mY.yRel = mY.y;
		if ( mF.x > 0 ) { mY.xRel =  1; mY.gap = 15; }
		else            { mY.xRel = -1; mY.gap =  5; }
	}

	public void graphFunc ( int id, double x, XY xy )
	{
		xy.x  = x;
		xy.y  = -0.1 * x * x + 0.2 * x + 5.9;
	}
}
