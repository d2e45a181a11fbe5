/*
 * Plots a three-segment broken line through four points, whose heights come from %1 to %4 and
 * whose end x values come from %5 and %6, and can also mark the line's minimum and maximum.
 * graphInit builds the markers and lines once and must run first. graphLoop then repositions them
 * on each pass from the shared values, and %9 decides whether the answer lines and labels are
 * shown.
 */
package products.SAT.demo.Graphs.problem3;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;

import java.awt.Color;

public class Graph extends GraphXYDesc {
    Line segment1, segment2, segment3, lineM, lineN;
    /**
     * markerM and lineM track the minimum m, and markerN and lineN track the maximum n, as set in
     * graphLoop.
     */
    Marker markerM, markerN;

    public void graphInit() {
        g.activePoint.digits = true;
        g.activePoint.color = Color.black;

        g.xAxes.beg = -12;
        g.xAxes.end = +12;
        g.xAxes.ticks1 = 12;
        g.xAxes.ticks2 = 0;
        g.yAxes.beg = -12;
        g.yAxes.end = +12;
        g.yAxes.ticks1 = 12;
        g.yAxes.ticks2 = 0;

        markerM = new Marker();
        markerM.foreColor = Color.red;
        g.markers.addElement(markerM);

        markerN = new Marker();
        markerN.foreColor = Color.red;
        g.markers.addElement(markerN);

        lineM = new Line();
        lineM.color = Color.magenta;
        g.lines.addElement(lineM);

        lineN = new Line();
        lineN.color = Color.magenta;
        g.lines.addElement(lineN);

        segment1 = new Line();
        segment1.color = Color.blue;
        segment1.thickness = 1.5;
        g.lines.addElement(segment1);
        
        segment2 = new Line();
        segment2.color = Color.blue;
        segment2.thickness = 1.5;
        g.lines.addElement(segment2);
        
        segment3 = new Line();
        segment3.color = Color.blue;
        segment3.thickness = 1.5;
        g.lines.addElement(segment3);
    }
    public void graphLoop() {
        double y1 = VarMonitor.getDouble("%1");
        double y2 = VarMonitor.getDouble("%2");
        double y3 = VarMonitor.getDouble("%3");
        double y4 = VarMonitor.getDouble("%4");
        double x1 = VarMonitor.getDouble("%5");
        double x2 = VarMonitor.getDouble("%6");
        double ans_m = VarMonitor.getDouble("%7");
        double ans_n = VarMonitor.getDouble("%8");
        // The inner x positions split [x1, x2] into thirds; for x1 = -3 and x2 = 6 they are 0 and
        // 3.
        double xs1= (2*x1+x2)/3;
        double xs2= (1*x1+2*x2)/3;

        String ans_m1 = TexVarMonitor.double2String(ans_m, 1, false, false, false, true);
        String ans_n1 = TexVarMonitor.double2String(ans_n, 1, false, false, false, true);


        // Consecutive segments share endpoints, so the three form one connected path from (x1, y1)
        // to (x2, y4).
        segment1.x1 = x1;
        segment1.y1 = y1;
        segment1.x2 = xs1;
        segment1.y2 = y2;
        
        segment2.x1 = xs1;
        segment2.y1 = y2;
        segment2.x2 = xs2;
        segment2.y2 = y3;

        segment3.x1 = xs2;
        segment3.y1 = y3;
        segment3.x2 = x2;
        segment3.y2 = y4;

        // The markers sit on the y-axis at the minimum and maximum heights, each labeled in red
        // with its formatted value.
        markerM.x = 0;
        markerM.y = ans_m;
        markerM.xRel = -1;
        markerM.yRel = ans_m-1;
        markerM.tex = "\\( \\color{#FF0000}" + ans_m1 + "\\)";

        markerN.x = 0;
        markerN.y = ans_n;
        markerN.xRel = -1;
        markerN.yRel = ans_n-1;
        markerN.tex = "\\( \\color{#FF0000}" + ans_n1 + "\\)";
        
        // When shown, horizontal lines span the full -12 to 12 axis width at y = m and y = n.
        if (VarMonitor.getBoolean("%9")) {
            markerM.hidden = false;
            markerN.hidden = false;
            lineM.x1 = -12;
            lineM.y1 = ans_m;
            lineM.x2 = +12;
            lineM.y2 = ans_m;
            lineN.x1 = -12;
            lineN.y1 = ans_n;
            lineN.x2 = +12;
            lineN.y2 = ans_n;
        } else {
            markerM.hidden = true;
            markerN.hidden = true;
            // In the hidden state both lines are parked at y = 15, outside the -12 to 12 axis
            // range set in graphInit.
            lineN.x1 = -15;
            lineN.y1 = +15;
            lineN.x2 = +15;
            lineN.y2 = +15;
            lineM.x1 = -15;
            lineM.y1 = +15;
            lineM.x2 = +15;
            lineM.y2 = +15;
        }
    }
}
