/*
 * Builds a parallelogram problem in which angles B and D are linear expressions in x that are both
 * equal to CDAB at x = b1, and asks for angle C. 'generate' also builds a TeX worked solution:
 * equate the two opposite angles, solve for x, then substitute back.
 */
package products.SAT.demo.Parallelograms.problem2;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;
import com.mathaid.lib.Util;
import com.mathaid.tex.TexVarMonitor;

public class problem extends EventProcessor{

    public boolean process( String event){


        if( "generate".equals( event)){

            int  CDAB, b1, b2, n1, n2;

            do {

                // CDAB is a multiple of 5 from 95 to 170, so the answer 180 - CDAB runs from 85
                // down to 10.
                CDAB = 5*( 19+ (int)(Math.random()*16));

                b1 = 2 + (int)(Math.random()*8);
                n1 = 1 + (int)(Math.random()*9);
                n2 = 1 + (int)(Math.random()*9);
            } while( n1 == n2);

            // The offsets make both expressions equal CDAB at x = b1; e.g. CDAB = 120, b1 = 4, n1
            // = 5, n2 = 3 give 5x + 100 and 3x + 108, and the answer 60.
            b2= CDAB - n1*b1;
            int e    = CDAB - n2*b1;

            vm.ss( "%%B", Util.poly( n1+" x + "+ b2 ));
            vm.ss( "%%D", Util.poly( n2+" x + "+ e ));
            vm.ss( "%%r", String.valueOf( CDAB ));
            vm.ss( "%%rans", String.valueOf(180-CDAB));

            String equ1 = "\\array{}{l}{ \\\\";
            equ1 += (Util.poly( n1+" x - "+ n2 +" x " ) +" = "+ Util.poly( (e)+ " - "+ b2 ) +" \\\\");

            // With a coefficient of 1 this line would only repeat "x = b1", so it is skipped.
            if( n1-n2 != 1)
                equ1 +=  (Util.poly( (n1-n2)+ " x" ) + " = "+ TexVarMonitor.d2s( e - b2 ) + " \\\\");

            equ1 += ("x = "+ b1 + " \\\\");
            equ1 += ("} \\\\");

            vm.ss( "%%equ1", equ1);

            vm.ss( "%%equ2", Util.poly( n2+ " * "+b1 +" + " + e + " = " + CDAB +"^\\circ" ));

        }

        if( "show".equals( event)) {

            vm.sn("uans");
            vm.sn("answer");

        }

        if( "uans".equals( event)) {

            String uans = vm.gs("uans");

            if( uans.equals("")) {
                vm.sn("answer");
            } else {
                vm.ss("answer","Your Answer: $m \\; \\angle C=" + uans + "^\\circ$.");
            }

        }

        if( "ShowAnswer".equals( event)) {

            vm.let("uans", "%%rans");
            vm.ss("answer", "Right Answer: $m \\; \\angle C=" + vm.gs("%%rans") + "^\\circ$.");
        }

        if( "CheckAnswer".equals( event)) {

            double uans = vm.gd("uans");
            double rans = vm.gd("%%rans");

            vm.sb("%99",  Math.abs( uans - rans ) < 1.0E-7);

        }

        return true;
    }
}
