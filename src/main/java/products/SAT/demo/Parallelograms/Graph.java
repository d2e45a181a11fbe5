/*
 * Draws a fixed parallelogram ABCD on a 10×10 grid with hidden axes and grey grid lines, plus both
 * diagonals and their intersection O. Each vertex coordinate is written to its marker and to every
 * line that starts or ends there, so moving a vertex means editing all of those fields together.
 * The active point is set non-dynamic.
 */
package products.SAT.demo.Parallelograms;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;

import java.awt.Color;

public class Graph extends GraphXYDesc{
    public void graphInit() {
        g.activePoint.dynamic = false;
        g.xAxes.axes = false;
        g.yAxes.axes = false;
        g.xAxes.ticksNet = true;
        g.yAxes.ticksNet = true;
        g.xAxes.beg = 0;
        g.xAxes.end = 10;
        g.yAxes.beg = 0;
        g.yAxes.end = 10;
        g.xAxes.ticks1 = 10;
        g.yAxes.ticks1 = 10;
        g.xAxes.ticksColor = TexVarMonitor.toColor("#888888");
        g.yAxes.ticksColor = TexVarMonitor.toColor("#888888");

        Marker m = new Marker();
        g.markers.addElement(m);
        m.tex = "A";
        m.foreColor = Color.blue;

        Marker m2 = new Marker();
        g.markers.addElement(m2);
        m2.tex = "B";
        m2.foreColor = Color.blue;

        Marker m3 = new Marker();
        g.markers.addElement(m3);
        m3.tex = "C";
        m3.foreColor = Color.blue;

        Marker m4 = new Marker();
        g.markers.addElement(m4);
        m4.tex = "D";
        m4.foreColor = Color.blue;

        Marker mO = new Marker();
        g.markers.addElement(mO);
        mO.tex = "O";
        mO.dotR = 2;

        // Lines one to four become sides AB, BC, CD and DA, and lines five and six become the
        // diagonals AC and BD once their endpoints are assigned below.
        Line line = new Line();
        line.color = Color.blue;
        line.width = 2;
        g.lines.addElement(line);

        Line line2 = new Line();
        line2.color = Color.blue;
        line2.width = 2;
        g.lines.addElement(line2);

        Line line3 = new Line();
        line3.color = Color.blue;
        line3.width = 2;
        g.lines.addElement(line3);

        Line line4 = new Line();
        line4.color = Color.blue;
        line4.width = 2;
        g.lines.addElement(line4);

        Line line5 = new Line();
        line5.color = Color.blue;
        line5.width = 2;
        g.lines.addElement(line5);

        Line line6 = new Line();
        line6.color = Color.blue;
        line6.width = 2;
        g.lines.addElement(line6);

        // The vertices are A=(2,2), B=(4,8), C=(8,8) and D=(6,2). AB and DC are both the vector
        // (2,6), which makes ABCD a parallelogram.
        line5.x1 = 2;
        line4.x2 = 2;
        line.x1 = 2;
        m.x = 2;

        line5.y1 = 2;
        line4.y2 = 2;
        line.y1 = 2;
        m.y = 2;

        line6.x1 = 4;
        line2.x1 = 4;
        line.x2 = 4;
        m2.x = 4;

        line6.y1 = 8;
        line2.y1 = 8;
        line.y2 = 8;
        m2.y = 8;

        line5.x2 = 8;
        line3.x1 = 8;
        line2.x2 = 8;
        m3.x = 8;

        line5.y2 = 8;
        line3.y1 = 8;
        line2.y2 = 8;
        m3.y = 8;

        line6.x2 = 6;
        line4.x1 = 6;
        line3.x2 = 6;
        m4.x = 6;

        line6.y2 = 2;
        line4.y1 = 2;
        line3.y2 = 2;
        m4.y = 2;

        // O=(5,5) is the midpoint of both AC ((2+8)/2, (2+8)/2) and BD ((4+6)/2, (8+2)/2), so it
        // lies where the diagonals cross.
        mO.x = 5;
        mO.y = 5;

        // Each vertex marker's xRel/yRel is set to the opposite vertex. These copies read the
        // coordinates assigned above, so they must stay after those assignments or they would copy
        // unset values.
        m.xRel = m3.x;
        m.yRel = m3.y;

        m2.xRel = m4.x;
        m2.yRel = m4.y;

        m3.xRel = m.x;
        m3.yRel = m.y;

        m4.xRel = m2.x;
        m4.yRel = m2.y;

        // O's relative point (6,5) is given directly rather than copied from another marker.
        mO.xRel = 6;
        mO.yRel = 5;
    }
}
