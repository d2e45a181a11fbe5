/*
 * Draws a fixed parallelogram A(2,2), B(4,8), C(8,8), D(6,2) whose green diagonals cross at
 * O(5,5), and animates two demonstrations driven by the shared variables An1, An2 and cnt. With
 * An1 set, a red segment slides from one side onto the opposite side and back, first between AD
 * and BC and then between AB and DC. With An2 set, a red radius from O turns through half a circle
 * and back, first with length |OB| and then with length |OA|, while the end parameter of a dark
 * gray curve follows it. graphLoop hides every animated item first, so only the one for the
 * current phase is drawn.
 */
package products.SAT.demo.Parallelograms.example2;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;

import java.awt.Color;

public class Graph extends GraphXYDesc {
 
    Marker m_A,m_B,m_C,m_D,m_O;
    /**
     * The sides and diagonals never move; l_AB1, l_AD1, l_OB1 and l_OA1 are the moving red
     * segments.
     */
    Line l_AB,l_BC,l_CD,l_DA,l_AC,l_BD,l_AB1,l_AD1,l_OB1,l_OA1;
    Curve cr1,cr2;

    double sxa,sya,sxb,syb,sxc,sxd,ob,oa;
    
    public void graphInit() {
        
        g.activePoint.dynamic = false;
        g.xAxes.axes = false;
        g.yAxes.axes = false;
        g.xAxes.ticksNet = true;
        g.yAxes.ticksNet = true;
        g.xAxes.beg  = 0.0;
        g.xAxes.end  = 10.0;
        g.yAxes.beg  = 0.0;
        g.yAxes.end  = 10.0;
        g.xAxes.ticks1 = 10;
        g.yAxes.ticks1 = 10;
        g.xAxes.ticksColor = TexVarMonitor.toColor("#888888");
        g.yAxes.ticksColor = TexVarMonitor.toColor("#888888");
        
        m_A = new Marker();
        g.markers.addElement(m_A);
        m_A.tex = "A";
        m_A.foreColor = Color.blue;

        m_B = new Marker();
        g.markers.addElement(m_B);
        m_B.tex = "B";
        m_B.foreColor = Color.blue;

        m_C = new Marker();
        g.markers.addElement(m_C);
        m_C.tex = "C";
        m_C.foreColor = Color.blue;

        m_D = new Marker();
        g.markers.addElement(m_D);
        m_D.tex = "D";
        m_D.foreColor = Color.blue;
        
        m_O = new Marker();
        g.markers.addElement(m_O);
        m_O.tex = "O";
        m_O.dotR = 2;
      
        l_AB = new Line();
        l_AB.color = Color.blue;
        l_AB.width = 2;
        g.lines.addElement(l_AB);
        
        l_BC = new Line();
        l_BC.color = Color.blue;
        l_BC.width = 2;
        g.lines.addElement(l_BC);
        
        l_CD = new Line();
        l_CD.color = Color.blue;
        l_CD.width = 2;
        g.lines.addElement(l_CD);
        
        l_DA = new Line();
        l_DA.color = Color.blue;
        l_DA.width = 2;
        g.lines.addElement(l_DA);
        
        l_AC = new Line();
        l_AC.color = TexVarMonitor.toColor("#00CC00");
        g.lines.addElement(l_AC);
        
        l_BD = new Line();
        l_BD.color = TexVarMonitor.toColor("#00CC00");
        g.lines.addElement(l_BD);

        l_AB1 = new Line();
        l_AB1.color = Color.red;
        l_AB1.width = 2;
        g.lines.addElement(l_AB1);
        
        l_AD1 = new Line();
        l_AD1.color = Color.red;
        l_AD1.width = 2;
        g.lines.addElement(l_AD1);
        
        l_OB1 = new Line();
        l_OB1.color = Color.red;
        l_OB1.width = 2;
        g.lines.addElement(l_OB1);
        
        l_OA1 = new Line();
        l_OA1.color = Color.red;
        l_OA1.width = 2;
        g.lines.addElement(l_OA1);
        
        // The ids 0 and 1 select the matching branch of graphFunc.
        cr1 = new Curve();
        cr1.id = 0;
        g.curves.addElement(cr1);

        cr2 = new Curve();
        cr2.id = 1;
        g.curves.addElement(cr2);

        // Each vertex value is chained into the endpoints of the sides and the diagonal that meet
        // there; graphLoop does not move these vertices.
        m_A.x = l_AB.x1 = l_DA.x2 = l_AC.x1 = 2;
                m_A.y = l_AB.y1 = l_DA.y2 = l_AC.y1 = 2;
        
        m_B.x = l_AB.x2 = l_BC.x1 = l_BD.x1 = 4;
                m_B.y = l_AB.y2 = l_BC.y1 = l_BD.y1 = 8;
                
        m_C.x = l_BC.x2 = l_CD.x1 = l_AC.x2 = 8;
                m_C.y = l_BC.y2 = l_CD.y1 = l_AC.y2 = 8;
                              
         m_D.x = l_CD.x2 = l_DA.x1 = l_BD.x2 = 6;
                m_D.y = l_CD.y2 = l_DA.y1 = l_BD.y2 = 2;
        
         m_O.x = 5;
         m_O.y = 5;
         
        m_A.xRel = m_C.x;
        m_A.yRel = m_C.y;

        m_B.xRel = m_D.x;
        m_B.yRel = m_D.y;
        
        m_C.xRel = m_A.x;
        m_C.yRel = m_A.y;

        m_D.xRel = m_B.x;
        m_D.yRel = m_B.y;
        
        m_O.xRel = 6;
        m_O.yRel = 5;

        // ob = |OB| = sqrt(1² + 3²) for B(4,8) and O(5,5), and oa = |OA| = sqrt(3² + 3²) for
        // A(2,2).
        ob = com.mathaid.lib.Math.sqrt(10);
        oa = com.mathaid.lib.Math.sqrt(18);
    }
    
    public void graphLoop() {
        
        // Setting each color to null first leaves visible only what the chosen branch recolors.
        l_AB1.color = null;
        l_AD1.color = null;
        l_OB1.color = null;
        l_OA1.color = null;
        cr1.color = null;
        cr2.color = null;
        
        // cnt runs from 0 to 400 in four phases of about 100; each branch subtracts its phase
        // start, so the local cnt is the progress within the phase, from 0 to 100.
        int cnt = vm.gi("cnt");
        
        if (vm.gi("An1") == 1) {
            // The branches cover 300 and up, 201 to 299, 100 to 200, and below 100; cnt = 200
            // falls in the 100 branch with local cnt 100.
            if (cnt >= 300) {
                cnt -= 300;
                l_AB1.color = Color.red;
                // Moves horizontally from DC back to AB; only x is interpolated because A and D,
                // and also B and C, share their y values.
                l_AB1.x1 = m_D.x+cnt*(m_A.x-m_D.x)/100.0;
                l_AB1.x2 = m_C.x+cnt*(m_B.x-m_C.x)/100.0;
                l_AB1.y1 = m_D.y;
                l_AB1.y2 = m_C.y;
            }
            else
            if (cnt > 200) {
                cnt -= 200;
                l_AB1.color = Color.red;
                // Slides AB toward DC; at local cnt 50 the ends are at x = 2 + 50·4/100 = 4 and x
                // = 4 + 50·4/100 = 6.
                l_AB1.x1 = m_A.x+cnt*(m_D.x-m_A.x)/100.0;
                l_AB1.x2 = m_B.x+cnt*(m_C.x-m_B.x)/100.0;
                l_AB1.y1 = m_A.y;
                l_AB1.y2 = m_B.y;
            } else
            if (cnt >= 100) {
                cnt -= 100;
                l_AD1.color = Color.red;
                // Returns from BC to AD; both coordinates are interpolated because the segment
                // moves along the slanted direction of AB.
                l_AD1.x1 = m_B.x+cnt*(m_A.x-m_B.x)/100.0;
                l_AD1.x2 = m_C.x+cnt*(m_D.x-m_C.x)/100.0;
                l_AD1.y1 = m_B.y+cnt*(m_A.y-m_B.y)/100.0;
                l_AD1.y2 = m_C.y+cnt*(m_D.y-m_C.y)/100.0;
            } else {
                l_AD1.color = Color.red;
                // At local cnt 0 the segment lies on AD, and at 100 it lies on BC.
                l_AD1.x1 = m_A.x+cnt*(m_B.x-m_A.x)/100.0;
                l_AD1.x2 = m_D.x+cnt*(m_C.x-m_D.x)/100.0;
                l_AD1.y1 = m_A.y+cnt*(m_B.y-m_A.y)/100.0;
                l_AD1.y2 = m_D.y+cnt*(m_C.y-m_D.y)/100.0;
            }
        }

        if (vm.gi("An2") == 1) {
            if (cnt >= 300) {
                cnt -= 300;
                l_OA1.color = Color.red;
                cr2.color = Color.darkGray;
                // Fixed start angle for the second radius; t2 moves away from it by up to π and
                // back.
                cr2.t1 = 3.9269908169872414;
                cr2.t2 = cr2.t1-Math.PI+cnt*Math.PI/100.0;
                l_OA1.x1 = m_O.x; l_OA1.y1 = m_O.y;
                l_OA1.x2 = m_O.x+oa*com.mathaid.lib.Math.cos(cr2.t2);
                l_OA1.y2 = m_O.y+oa*com.mathaid.lib.Math.sin(cr2.t2);
            } else
            if (cnt > 200) {
                cnt -= 200;
                l_OA1.color = Color.red;
                cr2.color = Color.darkGray;
                cr2.t1 = 3.9269908169872414;
                cr2.t2 = cr2.t1-cnt*Math.PI/100.0;
                l_OA1.x1 = m_O.x; l_OA1.y1 = m_O.y;
                l_OA1.x2 = m_O.x+oa*com.mathaid.lib.Math.cos(cr2.t2);
                l_OA1.y2 = m_O.y+oa*com.mathaid.lib.Math.sin(cr2.t2);
            } else
            if (cnt >= 100) {
                cnt -= 100;
                l_OB1.color = Color.red;
                cr1.color = Color.darkGray;
                // The start angle is the direction of B from O, the vector (−1, 3), which is π/2 +
                // atan(1/3).
                cr1.t1 = Math.PI/2+com.mathaid.lib.Math.atan(1.0/3);
                cr1.t2 = cr1.t1 - Math.PI+cnt*Math.PI/100.0;
                l_OB1.x1 = m_O.x; l_OB1.y1 = m_O.y;
                l_OB1.x2 = m_O.x+ob*com.mathaid.lib.Math.cos(cr1.t2);
                l_OB1.y2 = m_O.y+ob*com.mathaid.lib.Math.sin(cr1.t2);
            } else {
                l_OB1.color = Color.red;
                cr1.color = Color.darkGray;
                cr1.t1 = Math.PI/2+com.mathaid.lib.Math.atan(1.0/3);
                // t2 decreases from t1 to t1 − π, so at local cnt 100 the end is at (5 + 1, 5 − 3)
                // = D; the next phase runs the angle back.
                cr1.t2 = cr1.t1 - cnt*Math.PI/100.0;
                l_OB1.x1 = m_O.x; l_OB1.y1 = m_O.y;
                l_OB1.x2 = m_O.x+ob*com.mathaid.lib.Math.cos(cr1.t2);
                l_OB1.y2 = m_O.y+ob*com.mathaid.lib.Math.sin(cr1.t2);
            }
        }
    }
        
    /**
     * Gives points on circles centred at (5,5), the position of O, with radius ob for id 0 (cr1)
     * and oa for id 1 (cr2); any other id leaves xy untouched.
     */
    public void graphFunc(int id, double t, XY xy) {
        if (id == 0) {
            xy.x = 5+ob*com.mathaid.lib.Math.cos(t);
            xy.y = 5+ob*com.mathaid.lib.Math.sin(t);
        }
        
        if (id == 1) {
            xy.x = 5+oa*com.mathaid.lib.Math.cos(t);
            xy.y = 5+oa*com.mathaid.lib.Math.sin(t);
        }    
    }
}
