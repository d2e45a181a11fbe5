/*
 * Draws a three-segment broken line between two x-values read from shared variables, with optional
 * red labels and magenta vertical guides at those x-values. graphInit creates and registers every
 * marker and line once. graphLoop then only rewrites their coordinates and visibility from %1 to
 * %6 and the %9 flag, so graphInit must run first.
 */
package products.SAT.demo.Graphs.problem4;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;

import java.awt.Color;

public class Graph extends GraphXYDesc {
   Line l1, l2, l3;
   Line lm, ln;
   Marker mX, mY;

   public void graphInit(){
   g.activePoint.digits = true;
   g.activePoint.color = Color.black;
   // The guide lines placed in graphLoop span exactly this -12 to 12 y range.
   g.xAxes.beg = -12; g.xAxes.end = 12; g.xAxes.ticks1 = 12;  g.xAxes.ticks2 = 0;
   g.yAxes.beg = -12; g.yAxes.end = 12; g.yAxes.ticks1 = 12;  g.yAxes.ticks2 = 0;

   mX = new Marker();
   mX.foreColor = Color.red;
   g.markers.addElement(mX);

   mY = new Marker();
   mY.foreColor = Color.red;
   g.markers.addElement(mY);

   lm = new Line();
   lm.color = Color.magenta;
   g.lines.addElement(lm);

   ln = new Line();
   ln.color = Color.magenta;
   g.lines.addElement(ln);

   l1 = new Line();
   l1.color = Color.blue;
   l1.thickness = 1.5;
   g.lines.addElement(l1);

   l2 = new Line();
   l2.color = Color.blue;
   l2.thickness = 1.5;
   g.lines.addElement(l2);

   l3 = new Line();
   l3.color = Color.blue;
   l3.thickness = 1.5;
   g.lines.addElement(l3);
   }

   public void graphLoop() {
      double
          yA = VarMonitor.getDouble("%1"),
          yB = VarMonitor.getDouble("%2"),
          yC = VarMonitor.getDouble("%3"),
          yD = VarMonitor.getDouble("%4"),
          xA = VarMonitor.getDouble("%5"),
          xB = VarMonitor.getDouble("%6");

      // The interval from xA to xB is cut into equal thirds. For example, xA=-4 and xB=5 give
      // xM1=-1 and xM2=2, so the segments join (xA,yA), (xM1,yB), (xM2,yC) and (xB,yD).
      double xM1 = (2*xA+xB)/3,
             xM2 = (xA+2*xB)/3;
      String sXA = TexVarMonitor.double2String(xA,1,false,false,false,true),
             sXB = TexVarMonitor.double2String(xB,1,false,false,false,true);

      // graph begin
      l1.x1 = xA; l1.y1 = yA; l1.x2 = xM1; l1.y2 = yB;
      l2.x1 = xM1; l2.y1 = yB; l2.x2 = xM2; l2.y2 = yC;
      l3.x1 = xM2; l3.y1 = yC; l3.x2 = xB; l3.y2 = yD;

      // Each label is anchored on the x-axis at its endpoint, with its text offset down and toward
      // the inside of the interval.
      mX.x = xA; mX.y = 0;
      mX.xRel = xA+1; mX.yRel = -0.7;
      mX.tex = "\\( \\color{#FF0000}"+sXA+"\\)";
      mY.x = xB; mY.y = 0;
      mY.xRel = xB-1; mY.yRel = -1;
      mY.tex = "\\( \\color{#FF0000}"+sXB+"\\)";

      // With the flag set, the labels appear and lm and ln become vertical lines at xA and xB
      // across the whole y range. Otherwise both lines are parked at y=15, above the top of the
      // axis, so they are out of view.
      if (VarMonitor.getBoolean("%9")==true) {
          mX.hidden = false; mY.hidden = false;
          lm.x1 = xA; lm.y1 = -12; lm.x2 = xA; lm.y2 = 12;
          ln.x1 = xB; ln.y1 = -12; ln.x2 = xB; ln.y2 = 12;
      }
      else {
          mX.hidden = true; mY.hidden = true;
          ln.x1 = -15; ln.y1 = 15; ln.x2 = 15; ln.y2 = 15;
          lm.x1 = -15; lm.y1 = 15; lm.x2 = 15; lm.y2 = 15;
      }
   }
}
