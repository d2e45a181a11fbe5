/*
 * Draws the straight line y = 2x on a grid from -12 to 12 on both axes, with four red dots on it
 * and gray guide segments from each dot to both axes. Everything is built once in graphInit and
 * added to the graph's curve, marker and line lists. graphFunc supplies the line's points, and
 * this class defines no per-call update.
 */
package products.SAT.demo.Graphs.concepts1;

import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;

import java.awt.Color;

public class Graph extends GraphXYDesc
{
	Curve  c1;

	Marker m1;
	Marker m2;
	Marker m3;
	Marker m4;

	Line l11;
	Line l12;

	Line l21;
	Line l22;

	Line l31;
	Line l32;

	Line l41;
	Line l42;

	public void graphInit ()
	{
		g.activePoint.color = null;

		g.xAxes.beg          = -12;
		g.xAxes.end          =  12;
		g.xAxes.ticks1       =  12;
		g.xAxes.ticks2       =   0;

		g.yAxes.beg          = -12;
		g.yAxes.end          =  12;
		g.yAxes.ticks1       =  12;
		g.yAxes.ticks2       =   0;

		c1 = new Curve ();
		c1.id      = 0;
		c1.points  = 2;
		c1.color   = Color.blue;
		c1.thickness        = 1.5;
		g.curves.addElement ( c1 );

		m1 = new Marker ();
		m1.x = -5;
		// Each marker's y comes from its x by the same rule as graphFunc, so the dots sit on the
		// line: x = -5 gives y = -10, -2.5 gives -5, 2.5 gives 5 and 5 gives 10.
		m1.y = 2 * m1.x;
		m1.foreColor = Color.red;
		m1.dotR      = 3;
		g.markers.addElement ( m1 );

		m2 = new Marker ();
		m2.x = -2.5;
		m2.y = 2 * m2.x;
		m2.foreColor = Color.red;
		m2.dotR      = 3;
		g.markers.addElement ( m2 );

		m3 = new Marker ();
		m3.x =  2.5;
		m3.y = 2 * m3.x;
		m3.foreColor = Color.red;
		m3.dotR      = 3;
		g.markers.addElement ( m3 );

		m4 = new Marker ();
		m4.x =  5;
		m4.y = 2 * m4.x;
		m4.foreColor = Color.red;
		m4.dotR      = 3;
		g.markers.addElement ( m4 );

        // Each marker gets two guides. The first runs vertically from (x, 0) to the dot and the
        // second horizontally from (0, y) to the dot. They copy marker coordinates, so they must
        // be built after the markers: for m1 they join (-5, 0) and (0, -10) to (-5, -10).
        l11 = new Line ();
		l11.x1 = m1.x;
		l11.y1 = 0;
		l11.x2 = m1.x;
		l11.y2 = m1.y;
		l11.color = Color.gray;
		g.lines.addElement ( l11 );

        l12 = new Line ();
		l12.x1 = 0;
		l12.y1 = m1.y;
		l12.x2 = m1.x;
		l12.y2 = m1.y;
		l12.color = Color.gray;
		g.lines.addElement ( l12 );

        l21 = new Line ();
		l21.x1 = m2.x;
		l21.y1 = 0;
		l21.x2 = m2.x;
		l21.y2 = m2.y;
		l21.color = Color.gray;
		g.lines.addElement ( l21 );

        l22 = new Line ();
		l22.x1 = 0;
		l22.y1 = m2.y;
		l22.x2 = m2.x;
		l22.y2 = m2.y;
		l22.color = Color.gray;
		g.lines.addElement ( l22 );

		l31 = new Line ();
		l31.x1 = m3.x;
		l31.y1 = 0;
		l31.x2 = m3.x;
		l31.y2 = m3.y;
		l31.color = Color.gray;
		g.lines.addElement ( l31 );

        l32 = new Line ();
		l32.x1 = 0;
		l32.y1 = m3.y;
		l32.x2 = m3.x;
		l32.y2 = m3.y;
		l32.color = Color.gray;
		g.lines.addElement ( l32 );

		l41 = new Line ();
		l41.x1 = m4.x;
		l41.y1 = 0;
		l41.x2 = m4.x;
		l41.y2 = m4.y;
		l41.color = Color.gray;
		g.lines.addElement ( l41 );

        l42 = new Line ();
		l42.x1 = 0;
		l42.y1 = m4.y;
		l42.x2 = m4.x;
		l42.y2 = m4.y;
		l42.color = Color.gray;
		g.lines.addElement ( l42 );
	}

	/**
	 * Ignores id, since only one curve is registered, and maps every sample x to (x, 2x).
	 */
	public void graphFunc ( int id, double x, XY xy )
	{
		xy.x  = x;
		xy.y  = 2 * x;
	}
}
