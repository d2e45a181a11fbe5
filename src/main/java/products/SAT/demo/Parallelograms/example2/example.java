/*
 * Handles page actions for the animation: choosing An1 or An2 clears the other and restarts cnt,
 * and AnTimer ticks advance cnt until it reaches 400 or both flags are off, then the timer stops
 * and everything resets.
 */
package products.SAT.demo.Parallelograms.example2;

import com.mathaid.browser.EventProcessor;

public class example extends EventProcessor {
    
    public boolean process(String action) {
        
        if ("show".equals(action)) {
            vm.si("An1",0);
            vm.si("An2",0);
            vm.si("cnt",0);
            vm.si("gap",0);
        }
        
        if ("An1".equals(action)) {
            if (vm.gi("An1") == 1)
                Timer.start("AnTimer",30);
            vm.si("An2",0);
            vm.si("cnt",0);
            vm.si("gap",0);
        }
        
        if ("An2".equals(action)) {
            if (vm.gi("An2") == 1)
                Timer.start("AnTimer",30);
            vm.si("An1",0);
            vm.si("cnt",0);
            vm.si("gap",0);
        }
        
        if ("AnTimer".equals(action)) {
            if (vm.gi("An1")+vm.gi("An2") == 0 || vm.gi("cnt") >= 400) {
                Timer.stop("AnTimer");
                vm.si("An1",0);
                vm.si("An2",0);
                vm.si("cnt",0);
                vm.si("gap",0);
            } else {
                // At cnt 100, 200 and 300, gap counts ticks while cnt waits; gap wraps at 9, so
                // cnt holds each boundary for nine ticks instead of one.
                int cnt = vm.gi("cnt");
                if (cnt == 100 || cnt == 200 || cnt == 300)
                    vm.si("gap",vm.gi("gap")+1);
                if (vm.gi("gap") >= 9) vm.si("gap",0);
                if (vm.gi("gap") == 0) vm.si("cnt",cnt+1);
            }
        }

        return true;
    }
}
