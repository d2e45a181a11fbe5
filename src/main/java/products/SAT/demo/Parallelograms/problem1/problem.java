/*
 * Poses a parallelogram angle question: 'generate' draws angle A and asks for either angle B or
 * angle C, storing the prompt and the answer in vm variables that the 'uans', 'ShowAnswer' and
 * 'CheckAnswer' handlers read back. Each event string runs only its own block, and 'generate' must
 * run first so that %%prom and %%rans exist.
 */
package products.SAT.demo.Parallelograms.problem1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;

public class problem extends EventProcessor{

    public boolean process( String event){


        if( "generate".equals( event)){

            // a is a multiple of 5 from 10 to 90.
            int a = 5*( 2+ (int)(Math.random()*17));

            int k = (int)(Math.random()*2);

            vm.si("%%k", k);

            switch( k  ){
                case 0:
                    vm.ss( "%%a", String.valueOf(a) );
                    vm.ss( "%%prom","m \\; \\angle B");
                    // Adjacent angles are supplementary, so a = 70 gives 110.
                    vm.ss( "%%rans", String.valueOf(180-a));
                    break;
                case 1:
                    vm.ss( "%%a", String.valueOf(a) );
                    vm.ss( "%%prom", "m \\; \\angle C");
                    // Opposite angles are equal, so angle C is a itself.
                    vm.ss( "%%rans", String.valueOf(a));
                    break;
            }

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
                vm.ss("answer","Your Answer: $" + vm.gs("%%prom") + "=" + uans + "^\\circ$.");
            }

        }

        if( "ShowAnswer".equals( event)) {

            vm.let("uans", "%%rans");
            vm.ss("answer", "Right Answer: $" + vm.gs("%%prom") + "=" + vm.gs("%%rans") + "^\\circ$.");
        }

        if( "CheckAnswer".equals( event)) {

            double uans = vm.gd("uans");
            double rans = vm.gd("%%rans");

            vm.sb("%99",  Math.abs( uans - rans ) < 1.0E-7);

        }

        return true;
    }
}
