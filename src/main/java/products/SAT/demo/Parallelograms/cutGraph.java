/*
 * Draws the same parallelogram ABCD as the full graph, on the same hidden-axis 10×10 grid, but
 * with only its four sides: no diagonals and no centre marker. Each coordinate is shared between a
 * vertex marker and the two sides meeting there, so changing a vertex touches three fields per
 * axis.
 */
package products.SAT.demo.Parallelograms;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;

import java.awt.Color;

public class cutGraph extends GraphXYDesc{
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

        // The vertices are A=(2,2), B=(4,8), C=(8,8) and D=(6,2). line runs A→B, line2 B→C, line3
        // C→D and line4 D→A, closing the outline.
        line4.x2 = 2;
        line.x1 = 2;
        m.x = 2;

        line4.y2 = 2;
        line.y1 = 2;
        m.y = 2;

        line2.x1 = 4;
        line.x2 = 4;
        m2.x = 4;

        line2.y1 = 8;
        line.y2 = 8;
        m2.y = 8;

        line3.x1 = 8;
        line2.x2 = 8;
        m3.x = 8;

        line3.y1 = 8;
        line2.y2 = 8;
        m3.y = 8;

        line4.x1 = 6;
        line3.x2 = 6;
        m4.x = 6;

        line4.y1 = 2;
        line3.y2 = 2;
        m4.y = 2;

        // Each marker's xRel/yRel points at the opposite vertex, read from coordinates already
        // set, so these assignments must follow the ones above.
        m.xRel = m3.x;
        m.yRel = m3.y;

        m2.xRel = m4.x;
        m2.yRel = m4.y;

        m3.xRel = m.x;
        m3.yRel = m.y;

        m4.xRel = m2.x;
        m4.yRel = m2.y;
    }
}
