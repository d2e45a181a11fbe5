/*
 * Sets up a point-placement question: three vertices of a parallelogram are placed on a 0..10
 * grid, and the student drags C to the fourth vertex. 'generate' picks one of four layouts,
 * retries until no points overlap and the answer lies on the grid, then publishes A, B, D, C's
 * start position and the answer through vm variables that Graph reads. 'ShowAnswer' moves C to the
 * answer, and 'CheckAnswer' compares C's coordinates with it.
 */
package products.SAT.demo.Parallelograms.problem5;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;

public class problem extends EventProcessor{

    public boolean process( String event){


        if( "generate".equals( event)){

            // k and C's start position (each coordinate 0..10) are drawn once, outside the retry
            // loop, so only A, B, D and the answer are re-rolled; every case overwrites the -3
            // values before they are used.
            int ax = -3, ay = -3, bx = -3, by = -3, dx = -3, dy = -3,
            k = (int)( Math.random() * 4),
                cx = (int)( Math.random() * 11),
                cy = (int)( Math.random() * 11);
            double Rxc = -3.0, Ryc = -3.0 ;

            // layout k places A, B and D; (Rxc, Ryc) is where C must go.
            // Retry while points overlap or the answer leaves the grid.
            boolean clash = false;

            do {

                switch( k ){
                    case 0:

                        ax = (int)( Math.random() * 3);
                        ay = (int)( Math.random() * 3);
                        int s1 = 1 +(int)( Math.random() * (7-ax));
                        int s2 = 1 +(int)( Math.random() * (10-s1-ax));
                        int l2 = 1 +(int)( Math.random() * 7);
                        bx = ax + s2;
                        by = ay + l2;
                        dx = ax + s1;
                        dy = ay;
                        // Every case sets the answer to B + D - A; e.g. A = (1, 2), s1 = 3, s2 =
                        // 4, l2 = 5 give B = (5, 7), D = (4, 2) and C = (8, 7).
                        Rxc = dx+s2;
                        Ryc = by;

                        // Besides overlaps, C's start may not share D's column, and the answer may
                        // not equal C's start, so C always has to be moved.
                        clash = (cx == ax && cy == ay )
                                || (cx == bx && cy == by )
                                || (cx == dx )
                                || (Rxc == ax && Ryc == ay )
                                || (Rxc == bx && Ryc == by )
                                || (Rxc == cx && Ryc == cy )
                                || (Rxc == dx && Ryc == dy );
                        break;

                    case 1:

                        dx = 8 + (int)( Math.random() * 3);
                        dy = (int)( Math.random() * 3);
                        int s11= 1 +(int)( Math.random() * (dx-3));
                        int s22 = 1 +(int)( Math.random() * (dx-s11));
                        int l1 = 1 +(int)( Math.random() * 7);

                        ax = dx - s11;
                        ay = dy;
                        bx = ax - s22;
                        by = dy + l1;

                        // Here A shares D's row, and the answer (dx - s22, by) is again B + D - A.
                        Rxc = dx - s22;
                        Ryc = by;

                        clash = (cx == ax )
                                || (cx == bx && cy == by )
                                || (cx == dx && cy == dy )
                                || (Rxc == ax && Ryc == ay )
                                || (Rxc == bx && Ryc == by )
                                || (Rxc == cx && Ryc == cy )
                                || (Rxc == dx && Ryc == dy );
                        break;

                    case 2:

                        ax = (int)( Math.random() * 3);
                        ay = (int)( Math.random() * 3);
                        // s1 and s2 are the variables declared under case 0; the switch body is
                        // one scope, so this case assigns them without redeclaring, and moving
                        // those declarations would break it.
                        s1 = 1 +(int)( Math.random() * (7-ay));
                        s2 = 1 +(int)( Math.random() * (10-s1-ay));
                        int m1 = 1 +(int)( Math.random() * 7);
                        // AB is vertical here, so the answer (dx, dy + s1) sits directly above D.
                        bx = ax;
                        by = ay + s1;
                        dx = ax + m1;
                        dy = ay + s2;
                        Rxc = dx;
                        Ryc = dy + s1;

                        // In the vertical layouts, C's start may not share B's row.
                        clash = (cx == ax && cy == ay )
                                || (cy == by )
                                || (cx == dx && cy == dy )
                                || (Rxc == ax && Ryc == ay )
                                || (Rxc == bx && Ryc == by )
                                || (Rxc == cx && Ryc == cy )
                                || (Rxc == dx && Ryc == dy );
                        break;

                    case 3:

                        dx = 8 + (int)( Math.random() * 3);
                        dy = (int)( Math.random() * 3);
                        s11= 1 +(int)( Math.random() * (7-dy));
                        s22= 1 +(int)( Math.random() * (10-s11-dy));
                        l1 = 1 +(int)( Math.random() * 7);

                        ax = dx - l1;
                        ay = dy + s22;
                        // AB is vertical again (bx = ax), so the answer shares D's column: (dx, dy
                        // + s11).
                        bx = ax;
                        by = ay + s11;

                        Rxc = dx;
                        Ryc = dy + s11;

                        clash = (cx == ax && cy == ay )
                                || (cy == by )
                                || (cx == dx && cy == dy )
                                || (Rxc == ax && Ryc == ay )
                                || (Rxc == bx && Ryc == by )
                                || (Rxc == cx && Ryc == cy )
                                || (Rxc == dx && Ryc == dy );
                        break;

                }

            } while( clash
                     || (Rxc < 0)
                     || (Rxc > 10)
                     || (Ryc < 0)
                     || (Ryc > 10)
                     || (ax > 10 ));

            vm.si( "%%ax", ax );
            vm.si( "%%ay", ay );

            vm.si( "%%bx", bx );
            vm.si( "%%by", by );

            // C's start position goes into C.x and C.y, the same variables that ShowAnswer
            // overwrites and CheckAnswer reads.
            vm.si( "C.x", cx );
            vm.si( "C.y", cy );

            vm.si( "%%dx", dx );
            vm.si( "%%dy", dy );

            vm.sd( "%%Rxc", Rxc );
            vm.sd( "%%Ryc", Ryc );

            vm.si( "%%k", k );

        }

        if( "show".equals( event)) {

            vm.sn("uans");
            vm.sn("answer");

        }

        if( "ShowAnswer".equals( event)) {

            vm.let("C.x", "%%Rxc");
            vm.let("C.y", "%%Ryc");
        }

        if( "CheckAnswer".equals( event)) {

            double uans_cx = vm.gd("C.x");
            double uans_cy = vm.gd("C.y");

            double rans_cx = vm.gd("%%Rxc");
            double rans_cy = vm.gd("%%Ryc");

            // Both coordinates must match, and missing either one marks the answer wrong.
            vm.sb("%99",  Math.abs( uans_cx - rans_cx ) < 1.0E-2
                  && Math.abs( uans_cy - rans_cy ) < 1.0E-2);

        }


        return true;
    }
}
