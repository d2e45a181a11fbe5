/*
 * Builds a parallelogram diagonal problem: segments AO and CO are linear expressions in x that
 * agree at x = b1, and the question asks for the whole diagonal AC. 'generate' stores both
 * expressions, the answer and a TeX solution that equates the halves; the remaining events show,
 * reveal or check the entry against that answer.
 */
package products.SAT.demo.Parallelograms.problem4;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;
import com.mathaid.lib.Util;
import com.mathaid.tex.TexVarMonitor;

public class problem extends EventProcessor{

    public boolean process( String event){


        if( "generate".equals( event)){

            int AOCO, b1, b2, n1, n2;

            do {

                AOCO = 5*( 2+ (int)(Math.random()*17));
                b1 = 2 + (int)(Math.random()*8);

                n1 = 1 + (int)(Math.random()*9);
                n2 = 1 + (int)(Math.random()*9);

            } while( n1 == n2);

            b2  = AOCO - n1*b1;
            int e   = AOCO - n2*b1;

            vm.ss( "%%Sao", Util.poly( n1 +" x + "+ b2 ));
            vm.ss( "%%Sco", Util.poly( n2 +" x + "+ e ));
            // The diagonals bisect each other, so AC is twice the common half-length: AOCO = 25
            // gives 50.
            vm.ss( "%%rans", String.valueOf( AOCO*2));

            String equ1 = "\\array{}{l}{ \\\\";
            // e - b2 equals (n1 - n2) * b1, so dividing by the coefficient on the next line leaves
            // x = b1.
            equ1 += (Util.poly( n1+" x - "+ n2 +" x " ) +" = "+ Util.poly( (e)+ " - "+ b2 ) +" \\\\");

            if( n1-n2 != 1)
                equ1 +=  (Util.poly( (n1-n2)+ " x" ) + " = "+ TexVarMonitor.d2s( e - b2 ) + " \\\\");

            equ1 += ("x = "+ b1 + " \\\\");
            equ1 += ("} \\\\");

            vm.ss( "%%equ1", equ1);

            vm.ss( "%%equ2", Util.poly( n1+ " * "+b1 +" + " + b2 ));

            // %%r holds the half-length, while %%rans holds the whole diagonal.
            vm.ss( "%%r", String.valueOf( AOCO ));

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
                vm.ss("answer","Your Answer: $AC=" + uans +"$.");
            }

        }

        if( "ShowAnswer".equals( event)) {

            vm.let("uans", "%%rans");
            vm.ss("answer", "Right Answer: $AC=" +  vm.gs("%%rans") + "$.");
        }

        if( "CheckAnswer".equals( event)) {

            double uans = vm.gd("uans");
            double rans = vm.gd("%%rans");

            vm.sb("%99",  Math.abs( uans - rans ) < 1.0E-7);

        }

        return true;
    }
}
