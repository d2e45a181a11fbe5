/*
 * Shades the solution set of a x + b compared with 0 on a number line, reading integer a from %5,
 * b from %6 and the sign from %7. Two filled curves are drawn at height 0.3. c2 can cover the part
 * left of the root and c3 the part right of it, and graphLoop collapses whichever one is not
 * needed.
 */
package products.SAT.demo.LinIneq;

import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;

import java.awt.Color;

public class Graph extends GraphXYDesc {
  Curve c2, c3;
  Marker da;

public void graphInit(){
  g.activePoint.color = null;

  g.xAxes.beg = -22;
  g.xAxes.end = 22;
  g.xAxes.ticks1 = 22;
  g.xAxes.ticks3 = 0;

  g.yAxes.axes = false;
  g.yAxes.beg = -1;
  g.yAxes.end = 1;

  c2 = new Curve();
  c2.width = 0;
  c2.t1 = g.xAxes.beg-1;
  c2.color = Color.red;
  c2.points = 2;
  c2.fillColor = Color.red;
  c2.fillStyle = "diag1";
  c2.fillStep = 3;
  g.curves.addElement(c2);

  c3 = new Curve();
  c3.width = 0;
  c3.t2 = g.xAxes.end+1;
  c3.color = Color.red;
  c3.points = 2;
  c3.fillColor = Color.red;
  c3.fillStyle = "diag1";
  c3.fillStep = 3;
  g.curves.addElement(c3);

  da = new Marker();
  da.dotR = 4;
  da.foreColor = Color.red;
  g.markers.addElement(da);
}

public void graphLoop(){

  int ai,bi;
  double b;
  ai = VarMonitor.getInteger("%5");
  bi = VarMonitor.getInteger("%6");
  b = -(double)bi/ai;
  String sgn = VarMonitor.getString("%7");
  // With a=0 the dot moves to y=2, outside the -1 to 1 y range, and each curve gets zero length
  // past its axis end.
  if (ai==0) {// a = 0;
		da.y = 2;
      	c2.t2 = g.xAxes.beg-1;
      	c3.t1 = g.xAxes.end+1;
	return;
  }
  else da.y= 0;

  da.x= b;
  // Example: a=2, b=-6 and "<" put the root at 3 and shade c2 from -23 to 3.
  if(sgn.equals("<")&&(ai>0)){
		c2.t2 = b;
		c3.t1 = g.xAxes.end+1;
	}
  if(sgn.equals("<")&&(ai<0)){
		c2.t2 = g.xAxes.beg-1;
		c3.t1 = b;
	}
  if(sgn.equals(">")&&(ai<0)){
   		c2.t2 = b;
   		c3.t1 = g.xAxes.end+1;
	}
  if(sgn.equals(">")&&(ai>0)){
   		c2.t2 = g.xAxes.beg-1;
   		c3.t1 = b;
   }
}

public void graphFunc(int i, double t, XY p){
    p.x = t;
    p.y = 0.3;
}
}
