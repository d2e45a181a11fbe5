/*
 * Builds a parallelogram problem in which opposite sides AB and CD are linear expressions in x
 * that agree at x = b1, and asks for AB. 'generate' stores both expressions, the answer and a TeX
 * solution that equates the sides, solves for x and substitutes into AB; the other events show,
 * reveal or check the entry.
 */
package products.SAT.demo.Parallelograms.problem3;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;
import com.mathaid.lib.Util;
import com.mathaid.tex.TexVarMonitor;

public class problem extends EventProcessor{

    public boolean process( String event){


        if( "generate".equals( event)){

            int CDAB, b1, b2, n1, n2;

            do {

                // CDAB, the common side length and the answer, is a multiple of 5 from 10 to 90.
                CDAB = 5*( 2+ (int)(Math.random()*17));

                b1 = 2 + (int)(Math.random()*8);

                n1 = 1 + (int)(Math.random()*9);
                n2 = 1 + (int)(Math.random()*9);

            } while( n1 == n2);

            // E.g. CDAB = 30, b1 = 3, n1 = 7, n2 = 2 give AB = 7x + 9 and CD = 2x + 24; then 5x =
            // 15, x = 3 and AB = 30. b2 turns negative when n1*b1 exceeds CDAB.
            b2  = CDAB - n1*b1;
            int e   = CDAB - n2*b1;

            vm.ss( "%%Sab", Util.poly( n1 +" x + "+ b2 ));
            vm.ss( "%%Scd", Util.poly( n2 +" x + "+ e ));
            vm.ss( "%%rans", String.valueOf( CDAB ));

            String equ1 = "\\array{}{l}{ \\\\";

            equ1 += (Util.poly( n1+" x - "+ n2 +" x " ) +" = "+ Util.poly( (e)+ " - "+ b2 ) +" \\\\");

            if( n1-n2 != 1)
                equ1 +=  (Util.poly( (n1-n2)+ " x" ) + " = "+ TexVarMonitor.d2s( e - b2 ) + " \\\\");

            equ1 += ("x = "+ b1 + " \\\\");
            equ1 += ("} \\\\");

            vm.ss( "%%equ1", equ1);

            vm.ss( "%%equ2", Util.poly( n1+ " * "+b1 +" + " + b2 ));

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
                vm.ss("answer","Your Answer: $AB=" + uans + "$.");
            }

        }

        if( "ShowAnswer".equals( event)) {

            vm.let("uans", "%%rans");
            vm.ss("answer", "Right Answer: $AB=" + vm.gs("%%rans") + "$.");
        }

        if( "CheckAnswer".equals( event)) {

            double uans = vm.gd("uans");
            double rans = vm.gd("%%rans");

            vm.sb("%99",  Math.abs( uans - rans ) < 1.0E-7);

        }


        return true;
    }
}
