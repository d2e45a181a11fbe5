/*
 * Keeps four draggable vertices A, B, C and D on a 10 by 10 grid as a parallelogram whose sides AD
 * and BC stay horizontal and equally long. graphInit builds the grid, the markers and the four
 * blue sides, and seeds the saved coordinates. graphLoop reads the markers, clamps whichever one
 * is being dragged and derives the other vertices from it. It commits the result to the saved
 * fields only if the shape stays valid. Markers and line endpoints are rewritten from the saved
 * fields on every pass, so a rejected drag snaps back.
 */
package products.SAT.demo.Parallelograms.example1;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;

import java.awt.Color;

public class Graph extends GraphXYDesc {
 
    Marker m_A,m_B,m_C,m_D;
    Line l_AB,l_BC,l_CD,l_DA;
    
    /**
     * Last accepted vertex coordinates; C shares syb with B and D shares sya with A, so six
     * numbers describe the whole shape.
     */
    double sxa,sya,sxb,syb,sxc,sxd;
    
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
        
        m_A = new Marker("A");
        g.markers.addElement(m_A);
        m_A.foreColor = Color.blue;
        m_A.tex = "A";
        m_A.dotR = 3;
        m_A.draggable = true;

        m_B = new Marker("B");
        g.markers.addElement(m_B);
        m_B.foreColor = Color.blue;
        m_B.tex = "B";
        m_B.dotR = 3;
        m_B.draggable = true;
        
        m_C = new Marker("C");
        g.markers.addElement(m_C);
        m_C.foreColor = Color.blue;
        m_C.tex = "C";
        m_C.dotR = 3;
        m_C.draggable = true;
        
        m_D = new Marker("D");
        g.markers.addElement(m_D);
        m_D.foreColor = Color.blue;
        m_D.tex = "D";
        m_D.dotR = 3;
        m_D.draggable = true;
        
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

        // The seed values already form a parallelogram: C.x = B.x + D.x − A.x = 3 + 4 − 1 = 6, and
        // C and D get their y values from syb and sya in graphLoop.
        m_A.x = sxa = 1;
        m_A.y = sya = 2;
        m_B.x = sxb = 3;
        m_B.y = syb = 7;
        m_C.x = sxc = 6;
        m_D.x = sxd = 4;        
    }
    
    public void graphLoop() {
        
        // The int cast puts every working coordinate on a whole grid unit before any clamping.
        double xa = (int)com.mathaid.lib.Math.round(m_A.x);
        double ya = (int)com.mathaid.lib.Math.round(m_A.y);
        
        double xb = (int)com.mathaid.lib.Math.round(m_B.x);
        double yb = (int)com.mathaid.lib.Math.round(m_B.y);

        double xc = (int)com.mathaid.lib.Math.round(m_C.x);
        double yc = (int)com.mathaid.lib.Math.round(m_C.y);
        
        double xd = (int)com.mathaid.lib.Math.round(m_D.x);
        double yd = (int)com.mathaid.lib.Math.round(m_D.y);        

        // With no drag in progress the saved fields stay as they are and are only re-applied
        // below.
        if (draggingMarker != null) {
            
            if ("A".equals(draggingMarker.name)) {
                // Keep A at least one unit left of D and one unit below B, inside the grid border.
                if (xa < 1) xa = 1;
                if (xa > xd-1) xa = xd-1;
                
                if (ya < 1) ya = 1;
                if (ya > yb-1) ya = yb-1;
            }

            if ("B".equals(draggingMarker.name)) {
                if (xb < 1) xb = 1;
                if (xb > xc-1) xb = xc-1;
                
                if (yb < ya+1) yb = ya+1;
                if (yb > 9) yb = 9;
            }

            if ("D".equals(draggingMarker.name)) {
                if (xd < xa+1) xd = xa+1;
                if (xd > 9) xd = 9;
                
                // Dragging D also moves A vertically, because both vertices share one y value.
                ya = yd;
                if (ya < 1) ya = 1;
                if (ya > yb-1) ya = yb-1;
            }

            // For A, B or D the else branch recomputes C.x = B.x + D.x − A.x; dragging A to x 2
            // from the seed gives xc = 3 + 4 − 2 = 5.
            if ("C".equals(draggingMarker.name)) {
                if (xc < xb+1) xc = xb+1;
                if (xc > 9) xc = 9;
                
                // B shifts with C so that BC stays as long as AD: xb = xc − (xd − xa).
                xb = xc+xa-xd;
                
                yb = yc;
                if (yb < ya+1) yb = ya+1;
                if (yb > 9) yb = 9;
            } else
                xc = xb+xd-xa;
            
            // A candidate is kept only if AB is not vertical, BC has nonzero length, A is left of
            // D and the x values stay inside the grid; otherwise the old saved values stand.
            if (xb != xa && xb != xc && xa < xd && xa > 0 && xb > 0 && xc < 10) {
                 sxa = xa;
                 sya = ya;
                 sxb = xb;
                 syb = yb;
                 sxc = xc;
                 sxd = xd;
            }
                      
        }

        // C takes B's y and D takes A's y, which keeps AD and BC horizontal; each vertex also
        // feeds the endpoints of the two sides that meet there.
        m_A.x = l_AB.x1 = l_DA.x2 = sxa;
                m_A.y = l_AB.y1 = l_DA.y2 = sya;
        
        m_B.x = l_AB.x2 = l_BC.x1 = sxb;
                m_B.y = l_AB.y2 = l_BC.y1 = syb;
                
        m_C.x = l_BC.x2 = l_CD.x1 = sxc;
                m_C.y = l_BC.y2 = l_CD.y1 = syb;
                              
         m_D.x = l_CD.x2 = l_DA.x1 = sxd;
                m_D.y = l_CD.y2 = l_DA.y1 = sya;
        
        // Each marker's xRel/yRel is set to the position of the opposite vertex.
        m_A.xRel = m_C.x;
        m_A.yRel = m_C.y;

        m_B.xRel = m_D.x;
        m_B.yRel = m_D.y;
        
        m_C.xRel = m_A.x;
        m_C.yRel = m_A.y;

        m_D.xRel = m_B.x;
        m_D.yRel = m_B.y;
    }

}
