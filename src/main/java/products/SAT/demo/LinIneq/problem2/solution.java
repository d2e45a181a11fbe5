/*
 * Builds the worked solution for the inequality stored by the problem generator. On 'show' it
 * reads the coefficients and differences from %1–%8, writes a TeX array of derivation rows to %25,
 * and writes the final interval to %21. Helpers turn coefficients into signed terms, with noZ
 * acting as a string flag for whether a preceding term exists.
 */
package products.SAT.demo.LinIneq.problem2;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Fraction;

public class solution extends EventProcessor {
    String koe(String sp, int k, String d) {
        if(d.equals("")) return "";
        if(!sp.equals("")) sp = "+";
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
    String koe_(String sp, int k, String d) {
        if(d.equals("")) return "";
        if(!sp.equals("")) sp = "+";
        if(k < 0) sp = "";
        switch(k) {
        case -1:
            return "-"+d;
        case 0:
            return "0 \\cdot "+d;
        case 1:
            return sp+d;
            default:
                return sp+k+d;
        }
    }
    /**
     * With an empty sp, a zero constant prints "0" so a side is never blank. A non-empty sp means
     * a term precedes, forcing "+" before positive values; for example, sig("5.0",3) is "+3".
     */
    String sig(String sp, int b) {
        if(sp.equals("") && b == 0) return "0";
        if(!sp.equals("")) sp = "+";
        if(b == 0) return "";
        if(b > 0) return sp+b;
        return String.valueOf(b);
    }
    /**
     * Returns "" for values within 0.001 of zero and the number's text otherwise. Callers only
     * test emptiness, so noZ(x2)+noZ(y2) is non-empty when either value is nonzero.
     */
    String noZ(double b) {
        if(com.mathaid.lib.Math.abs(b) < 0.001) return "";
        return String.valueOf(b);
    }
    public boolean process(String event) {
    if ("show".equals(event)) {
        int x1,y1,x2,y2;
        x1 = VarMonitor.getInteger("%1");
        y1 = VarMonitor.getInteger("%2");
        x2 = VarMonitor.getInteger("%3");
        y2 = VarMonitor.getInteger("%4");
        int i1 = VarMonitor.getInteger("%5");
        int i2 = VarMonitor.getInteger("%6");
        int s = VarMonitor.getInteger("%8");

        String[] f = Fraction.simplify(-i2,i1);
        String m1,m2;
        // m2 is the original relation, kept through the rows that only move terms. m1 is the
        // relation after dividing by i1, flipped by the same rule the grader uses.
        if(s == 0) m2 = "\\hspace{-1} {} \\lt {}";
        else m2 = "\\hspace{-1} {} \\gt {}";
        if(s == 0 && i1 > 0 || s == 1 && i1 < 0) m1 = "\\hspace{-1} {} \\lt {}";
        else m1 = "\\hspace{-1} {} \\gt {}";
        String F = f[0]+(f[1].equals("")? ""
            :(" \\frac{"+f[1]+"}{"+f[2]+"}"));
        // dot is true when the simplified parts f[1] and f[2] read as i2 and i1. Together with i1
        // == 1, it suppresses the unsimplified \frac row below.
        boolean dot = f[1].equals(String.valueOf(i2)) &&
            f[2].equals(String.valueOf(i1));
        String out = "";
        out="\\array{}{rl}{";
        // For x1=2, y1=-3, x2=5, y2=4 with "<", the rows come out as 2x-3<5x+4, 2x<5x+4+3,
        // 2x<5x+7, 2x-5x<7 and -3x<7, followed by the red line with ">" and the simplified bound.
        if(y1 != 0) {
            out+=koe("",x1,"x")+sig(noZ(x1),y1)+" & "+m2+
                koe("",x2,"x")+sig(noZ(x2),y2)+" \\\\";
            }
        if(y1 != 0 && (x2 != 0 || y2 != 0))
            out+=(
                    (x1 == 0 ? "0" : koe("",x1,"x"))+" & "+m2+
                    koe("",x2,"x")+sig(noZ(x2),y2)
            )+sig(noZ(x2)+noZ(y2),-y1)+" \\\\";
        if(x2 != 0 && y2 != 0)
            out+=(
                    (x1 == 0 ? "0" : koe("",x1,"x"))+" & "+m2+
                    koe("",x2,"x")+sig(noZ(x2),-i2)
            )+" \\\\";
        if(x1 != 0 && x2 != 0)
            out+=(
                    (x1 == 0 && x2 == 0 ? "0" : koe("",x1,"x")+koe(noZ(x1),-x2,"x"))+" & "+m2+(-i2)
            )+" \\\\";
        if(i1 != 1)
            out+=( koe("",i1,"x")+" & "+m2+(-i2))+" \\\\";
        if(!(i1 == 1 || dot))
            out+=("x"+" & "+m1+" \\frac{"+(-i2)+"}{"+(i1)+"} \\\\");
        out+=("{\\color{#FF0000}x } & {\\color{#FF0000} "+m1+F+"} . \\\\");
        out+="}";
        VarMonitor.setString("%25",out);
        // Uses the same direction rule as m1: a left ray when the solved relation is "<", and a
        // right ray otherwise.
        if(s == 0 && i1 > 0 || s == 1 && i1 < 0)
            F = "\\left( -\\infty, "+F+" \\right)";
        else
            F = "\\left( "+F+", +\\infty \\right)";
        F = "Answer: \\( "+F+". \\)";
                VarMonitor.setString("%21",F);
        }
        return true;
    }
}
