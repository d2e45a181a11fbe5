/*
 * Draws parallelogram ABCD on a 0..10 integer grid for the point-placement problem. graphInit must
 * run first: it creates the four vertex markers and the four edge lines. graphLoop then reads A, B
 * and D from the vm variables set by the problem's 'generate' handler, takes C from its draggable
 * marker rounded to whole units, and rewires every marker and line endpoint so the edges follow
 * the vertices.
 */
package products.SAT.demo.Parallelograms.problem5;

import com.mathaid.lib.Math;
import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;

import java.awt.Color;

public class Graph extends GraphXYDesc { // Define subclass

    Marker  m_A, m_B, m_C, m_D ;
    Line    l_AB, l_BC, l_CD, l_DA;

    public void graphInit( ) {
        g.activePoint.dynamic = false;

        g.xAxes.axes      =  false ;
        g.yAxes.axes      =  false ;

        g.xAxes.ticksNet  =  true ;
        g.yAxes.ticksNet  =  true ;

        // The view spans -1 to 11 with 12 tick steps, one per unit, which leaves a unit of margin
        // around the 0..10 area the vertices use.
        g.xAxes.beg       =  -1 ;
        g.xAxes.end       =  11 ;
        g.yAxes.beg       =  -1 ;
        g.yAxes.end       =  11 ;

        g.xAxes.ticks1 =  12 ;
        g.yAxes.ticks1 =  12 ;

        g.xAxes.ticksColor = TexVarMonitor.toColor( "#888888" ) ;
        g.yAxes.ticksColor = TexVarMonitor.toColor( "#888888" ) ;

        m_A = new Marker( "A");
        g.markers.addElement( m_A);
        m_A.foreColor = Color.blue;
        m_A.tex  = "A";
        m_A.dotR = 3;

        m_B = new Marker( "B");
        g.markers.addElement( m_B);
        m_B.foreColor = Color.blue;
        m_B.tex  = "B";
        m_B.dotR = 3;

        m_C = new Marker( "C");
        g.markers.addElement( m_C);
        m_C.foreColor = Color.blue;
        m_C.tex  = "C";
        m_C.dotR = 3;
        // C is the only vertex the student can move; A, B and D are reset from vm variables on
        // each graphLoop call.
        m_C.draggable = true;

        m_D = new Marker( "D");
        g.markers.addElement( m_D);
        m_D.foreColor = Color.blue;
        m_D.tex  = "D";
        m_D.dotR = 3;

        l_AB = new Line();
        l_AB.color = Color.blue ;
        l_AB.width = 2;
        g.lines.addElement( l_AB );

        l_BC = new Line();
        l_BC.color = Color.blue ;
        l_BC.width = 2;
        g.lines.addElement( l_BC );

        l_CD = new Line();
        l_CD.color = Color.blue ;
        l_CD.width = 2;
        g.lines.addElement( l_CD );

        l_DA = new Line();
        l_DA.color = Color.blue ;
        l_DA.width = 2;
        g.lines.addElement( l_DA );


    }

    public void graphLoop( ) {

        double ax = vm.gi( "%%ax");
        double ay = vm.gi( "%%ay");

        double bx = vm.gi( "%%bx");
        double by = vm.gi( "%%by");

        // Rounding snaps C to grid points, so a drag to (4.6, 7.2) becomes (5, 7).
        double cx = (int)  Math.round( m_C.x);
        double cy = (int)  Math.round( m_C.y);

        double dx = vm.gi( "%%dx");
        double dy = vm.gi( "%%dy");

        // while C is dragged, snap it to the grid border near the edges
        if( (draggingMarker != null)
            && "C".equals( draggingMarker.name)) {
            // Because cx and cy are already whole, these tests act as a clamp: -1 becomes 0 and 11
            // becomes 10, which keeps C inside 0..10.
            if( cx < 1 ) cx = 0;
            if( cx > 9 ) cx = 10;
            if( cy < 1 ) cy = 0;
            if( cy > 9 ) cy = 10;
        }

        // Each vertex sets its marker and the ends of its two adjacent edges, closing the loop
        // A-B-C-D-A.
        m_A.x = l_AB.x1 = l_DA.x2 = ax ;
        m_A.y = l_AB.y1 = l_DA.y2 = ay ;

        m_B.x = l_AB.x2 = l_BC.x1 = bx ;
        m_B.y = l_AB.y2 = l_BC.y1 = by ;

        m_C.x = l_BC.x2 = l_CD.x1 = cx ;
        m_C.y = l_BC.y2 = l_CD.y1 = cy ;

        m_D.x = l_CD.x2 = l_DA.x1 = dx ;
        m_D.y = l_CD.y2 = l_DA.y1 = dy ;

        // Each marker's relative point is set to the diagonally opposite vertex.
        m_A.xRel = m_C.x ;
        m_A.yRel = m_C.y ;

        m_B.xRel = m_D.x ;
        m_B.yRel = m_D.y ;

        m_C.xRel = m_A.x ;
        m_C.yRel = m_A.y ;

        m_D.xRel = m_B.x ;
        m_D.yRel = m_B.y ;

    }

}
