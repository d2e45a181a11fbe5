/*
 * Draws an arc of a circle of radius 4 whose center and parameter range are read on each loop pass
 * from the shared values %1 to %4. graphInit must run first, because it creates the curve that
 * graphLoop updates.
 */
package products.SAT.demo.Graphs.problem2;

import com.mathaid.lib.Math;
import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.XY;

import java.awt.Color;

public class Graph extends GraphXYDesc {
    Curve curve;
    double centerX, centerY, start, end;
    public void graphInit() {
        g.activePoint.digits = true;

        g.xAxes.beg = -12;
        g.xAxes.end = +12;
        g.xAxes.ticks1 = 12;
        g.xAxes.ticks2 = 0;
        g.yAxes.beg = -12;
        g.yAxes.end = +12;
        g.yAxes.ticks1 = 12;
        g.yAxes.ticks2 = 0;

        curve = new Curve();
        curve.points = 50;
        curve.color = Color.blue;
        curve.t1 = 0;
        curve.t2 = 10;
        curve.thickness = 1.5;
        g.curves.addElement(curve);
    }
    public void graphLoop() {
        centerX = VarMonitor.getDouble("%1");
        centerY = VarMonitor.getDouble("%2");
        start = VarMonitor.getDouble("%3");
        end = VarMonitor.getDouble("%4");
        curve.t1 = start;
        curve.t2 = end;
    }
    /**
     * Maps parameter t to a point on the circle; with center (1, -2) and t = 0 the point is (5,
     * -2).
     */
    public void graphFunc(int curveIndex, double t, XY point) {
        point.x = centerX + 4*Math.cos(t);
        point.y = centerY + 4*Math.sin(t);
    }
}
