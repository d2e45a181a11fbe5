/*
 * Generates a broken-line graph problem and processes the student's answers for its minimum m and
 * maximum n. "generate" stores the four heights, the two end x values and the two answers in %1 to
 * %8 for the graph. The answer events read the ansM and ansN fields, write feedback to %21 and set
 * the display flag %9, and CheckAnswer records the result in %99. process always returns true.
 */
package products.SAT.demo.Graphs.problem3;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;
import com.mathaid.tex.TexVarMonitor;

public class problem  extends EventProcessor {
    public boolean process(String event) {
        if ("generate".equals(event)) {
            double y1 = 0.0;
            double y2 = 0.0;
            double y3 = 0.0;
            double y4 = 0.0;
            double x1 = 0.0;
            double x2 = 0.0;
            do {
                // -4 <= y1,y2,y3,y4 <= 4.
                y1 = (-8 + (int)(17*Math.random()))/2.; 
                y2 = (-8 + (int)(17*Math.random()))/2.; 
                y3 = (-8 + (int)(17*Math.random()))/2.; 
                y4 = (-8 + (int)(17*Math.random()))/2.; 

                // -10 <= x1 <= -1, 
                x1 = (-2 -    (int)(19*Math.random()))/2.;

                // 1 <= x2 <= 10.
                x2 = (+2 +    (int)(19*Math.random()))/2.;

                // Check conditions   
                if (x2-x1 <=6) continue;
                if (y1==y2) continue;
                if (y3==y4) continue;

                break;
            } while (true);

            // Get min & max 
            double ans_m = Math.min(Math.min(y1,y2),Math.min(y3,y4));
            double ans_n = Math.max(Math.max(y1,y2),Math.max(y3,y4));

            VarMonitor.setDouble("%1", y1);
            VarMonitor.setDouble("%2", y2);
            VarMonitor.setDouble("%3", y3);
            VarMonitor.setDouble("%4", y4);
            VarMonitor.setDouble("%5", x1);
            VarMonitor.setDouble("%6", x2);
            VarMonitor.setDouble("%7", ans_m);
            VarMonitor.setDouble("%8", ans_n);
            VarMonitor.setBoolean("%9", false);
        }
        if ("show".equals(event)) {
            // Clear answer
            VarMonitor.setNull("ansM");
            VarMonitor.setNull("ansN");
            VarMonitor.setNull("%21");
            VarMonitor.setBoolean("%9", false);
        }
        if ("ansM".equals(event) || "ansN".equals(event)) {
            // Show answer
            VarMonitor.setBoolean("%9", false);
            String ans = "";
            if (!VarMonitor.getString("ansM").equals("")) {
                ans = ans +
                      "m="+
                      TexVarMonitor.double2String(VarMonitor.getDouble("ansM"), 1, false, false, false, true);
            }
            if (!VarMonitor.getString("ansN").equals("")) {
                // The separator is added only when an m part comes before it.
                if (!ans.equals("")) ans = ans + ", \\;";
                ans = ans + "n="+ 
                           TexVarMonitor.double2String(VarMonitor.getDouble("ansN"), 1, false, false, false, true);
            }
            if (!ans.equals("")) ans = "Your Answer: \\(" + ans + " .\\)";
            VarMonitor.setString("%21", ans);
        }
        if ("ShowAnswer".equals(event)) {
            // Show Answers
            VarMonitor.setBoolean("%9", true);
            double ans_m = VarMonitor.getDouble("%7"); 
            double ans_n = VarMonitor.getDouble("%8"); 
            String ans_m1 = TexVarMonitor.double2String(ans_m, 1, false, false, false, true);
            String ans_n1 = TexVarMonitor.double2String(ans_n, 1, false, false, false, true);
            String ans;
            ans = "Right Answer: \\( m = " + ans_m1 + ", \\;" +
                                    " n = " + ans_n1 + ". \\)";
            VarMonitor.setString("%21", ans);
            // The formatted answers are also written into the entry fields ansM and ansN.
            VarMonitor.setString("ansM", ans_m1);
            VarMonitor.setString("ansN", ans_n1);
        }

        if ("CheckAnswer".equals(event)) {
            // Check Answers
            double ansM = VarMonitor.getDouble("ansM");
            double ansN = VarMonitor.getDouble("ansN");
            double ans_m = VarMonitor.getDouble("%7");
            double ans_n = VarMonitor.getDouble("%8");
            boolean correct = true;
                   // Both entries must lie within 0.1 of the stored values; with m = -2.5, an
                   // entry of -2.3 fails.
                   correct = correct && (Math.abs(ansM-ans_m)<0.1);
                   correct = correct && (Math.abs(ansN-ans_n)<0.1);
            VarMonitor.setBoolean("%99", correct);
        }
        return true;
    }
}
