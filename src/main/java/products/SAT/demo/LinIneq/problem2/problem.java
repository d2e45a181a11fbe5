/*
 * Generates and checks a random linear inequality a·x + b < c·x + d (or >) whose solution is a ray
 * bounded by a fraction. 'generate' stores the coefficients in VarMonitor slots %1–%8, 'show'
 * writes the problem text to %22, 'fm', '1' and '2' echo the typed bound and chosen direction into
 * %21, and 'ShowAnswer' and 'CheckAnswer' rebuild the bound -(%6)/(%5). The later events read
 * slots that 'generate' writes, so it must run first.
 */
package products.SAT.demo.LinIneq.problem2;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Arith;
import com.mathaid.lib.Fraction;

public class problem extends EventProcessor {
    /**
     * Formats coefficient k before variable d: -1 gives "-x", 0 drops the term, 1 gives sp+"x",
     * and any other value gives sp+k+"x". A negative k drops sp because its own minus sign already
     * separates the term.
     */
    String koe(String sp, int k, String d) {
        if(d.equals("")) return "";
        if(k < 0) sp = "";
        switch(k) {
        case -1:
            return "-"+d;
        case 0:
            return "";
        case 1:
            return sp+d;
            default:
                return sp+k+d;
        }
    }
    /**
     * Builds a signed constant for appending after an x term: 3 gives "+3", -3 gives "-3", and 0
     * gives nothing.
     */
    String sig(int b) {
        if(b == 0) return "";
        if(b > 0) return "+"+b;
        return String.valueOf(b);
    }
    public boolean process(String event) {
    if ("generate".equals(event)) {
        int x1,x2,y1,y2;
        // random()*19 truncates to 0..18, so each coefficient falls in -9..9. Retrying until both
        // are nonzero and unequal keeps x1-x2, the bound's denominator, nonzero.
        do {
            x1 = -9+(int)(com.mathaid.lib.Math.random()*19);
            x2 = -9+(int)(com.mathaid.lib.Math.random()*19);
        } while(x1*x2 == 0 || x1 == x2);
        y1 = -9+(int)(com.mathaid.lib.Math.random()*19);
        y2 = -9+(int)(com.mathaid.lib.Math.random()*19);

        int sig = (int)(com.mathaid.lib.Math.random()*1.99);//0,1

        int d = Arith.gcd(y2, Arith.gcd(x2,Arith.gcd(x1,y1)));
        x1 = x1/d; x2 = x2/d;
        y1 = y1/d; y2 = y2/d;
        VarMonitor.setInteger("%1", x1);
        VarMonitor.setInteger("%2", y1);
        VarMonitor.setInteger("%3", x2);
        VarMonitor.setInteger("%4", y2);
        // Subtracting gives (x1-x2)·x < y2-y1, i.e. i1·x < -i2, so the boundary is -i2/i1.
        VarMonitor.setInteger("%5", x1-x2);
        VarMonitor.setInteger("%6", y1-y2);
        if(sig == 0) VarMonitor.setString("%7", "<");
        else VarMonitor.setString("%7", ">");
        VarMonitor.setInteger("%8", sig);
        VarMonitor.setBoolean("hidden",true);
    }
    if ("show".equals(event)) {
        vm.setString("fm.tex",
        Fraction.tex(null,true)
            );
        vm.setNull("fm");
        VarMonitor.setBoolean("hidden",true);
        VarMonitor.setNull("%21");
        int x1 = VarMonitor.getInteger("%1");
        int y1 = VarMonitor.getInteger("%2");
        int x2 = VarMonitor.getInteger("%3");
        int y2 = VarMonitor.getInteger("%4");
        String s = "";
        // Example: x1=2, y1=-3, x2=5, y2=4 with "<" gives "2x-3<5x+4".
        s=koe(s,x1,"x")+sig(y1)+VarMonitor.getString("%7")+koe(s,x2,"x")+sig(y2);
        VarMonitor.setString("%22",s);
    }
    if ("fm".equals(event) || "1".equals(event) || "2".equals(event)) {
                String[] fr = Fraction.parse(vm.getString("fm"),false);
                vm.setString("fm.tex",
                        Fraction.tex(fr,true)
                );
                String s = Fraction.tex(fr,false);
                // The wrappers apply in order to the same string. An empty parse skips them all
                // and clears %21.
                if(!s.equals("") && VarMonitor.getBoolean("hidden"))
                    s = "m = "+s;
                if(!s.equals("") && VarMonitor.getBoolean("1"))
                    s = "\\left( -\\infty, "+s+"\\right)";
                if(!s.equals("") && VarMonitor.getBoolean("2"))
                    s = "\\left( "+s+", +\\infty \\right)";
                if(!s.equals(""))
                    s=" \\vphantom{ \\frac{1}{2}}Your Answer: \\( "+s+". \\)";
                VarMonitor.setString("%21",s);
    }
    if ("ShowAnswer".equals(event)) {
        int i1 = VarMonitor.getInteger("%5");
        int i2 = VarMonitor.getInteger("%6");
        int s = VarMonitor.getInteger("%8");
        String[] fr = Fraction.simplify(-i2,i1);
        vm.setString("fm.tex",
                        Fraction.tex(fr,true)
                );
        vm.setString("fm",
                        Fraction.plain(fr)
                );
        String f = Fraction.tex(fr,false);
        // Dividing by a negative i1 flips the relation, so the answer is the left ray (flag "1")
        // only for "<" with i1>0 or ">" with i1<0. For example, i1=-3 with "<" gives the right
        // ray.
        if(s == 0 && i1 > 0 || s == 1 && i1 < 0) {
            f = "\\left( -\\infty, "+f+" \\right)";
            VarMonitor.setBoolean("1",true);
            }
        else {
            f = "\\left( "+f+", +\\infty \\right)";
            VarMonitor.setBoolean("2",true);
        }
        f = "\\vphantom{ \\frac{1}{2}}Right Answer: \\( "+f+". \\)";
                VarMonitor.setString("%21",f);
        }
    if ("CheckAnswer".equals(event)) {
        int i1 = VarMonitor.getInteger("%5");
        int i2 = VarMonitor.getInteger("%6");
        int z = VarMonitor.getInteger("%8");
        String[] f1 = Fraction.simplify(-i2,i1);
        String[] f2 = Fraction.parse(vm.getString("fm"),false);
        boolean correct;
        if(z == 0 && i1 > 0 || z == 1 && i1 < 0)
            correct = VarMonitor.getBoolean("1");
        else
            correct = VarMonitor.getBoolean("2");
        // The answer counts only if the typed fraction equals the simplified bound and the
        // direction flag chosen by the same rule is on.
        vm.setBoolean("%99",Fraction.compare(f1,f2) && correct);
        }
        return true;
    }
}
