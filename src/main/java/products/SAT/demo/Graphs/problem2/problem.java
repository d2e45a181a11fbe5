/*
 * Handles this problem's events. "generate" draws a random circle center and arc range and stores
 * them in %1 to %4 for the graph, along with a sign value in %5. The answer events compare the
 * student's Yes or No in ansB against the sign of that value. Each branch tests the event on its
 * own, and process always returns true.
 */
package products.SAT.demo.Graphs.problem2;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;

public class problem extends EventProcessor {
    public boolean process(String event) {
        if ("generate".equals(event)) {
            double x = 0.0, y = 0.0, t1 = 0.0, t2 = 0.0, d = 0.0;
            do {
                // -5 <= x <= 5, -5 <= y <= 5.
                x = -5 + (int)(11*Math.random());
                y = -5 + (int)(11*Math.random());

                // 0 <= t1 <= 6.28, 0 <= t2 <= 6.28.
                t1 = 0.01*(int)(629*Math.random());
                t2 = 0.01*(int)(629*Math.random());
                // Inside do-while(true), continue goes back to draw fresh values; only a draw that
                // passes all four checks reaches break.
                if (t1 >= t2) continue;
                // Centers at plus or minus 4 are rejected, since a radius-4 circle centered there
                // would touch an axis.
                if (Math.abs(x) == 4) continue;
                if (Math.abs(y) == 4) continue;
                if (Math.abs(t1 - t2) < 1) continue;


                // Non-negative when t1 and t2 lie on the same side of pi
                d = (t1 - java.lang.Math.PI)*(t2 - java.lang.Math.PI);

                break;
            } while (true);

            VarMonitor.setDouble("%1", x);
            VarMonitor.setDouble("%2", y);
            VarMonitor.setDouble("%3", t1);
            VarMonitor.setDouble("%4", t2);
            VarMonitor.setDouble("%5", d);
        }
        if ("show".equals(event)) {
            VarMonitor.setBoolean("hidden", true);
            VarMonitor.setNull("%21");
        }
        if ("Y".equals(event) || "N".equals(event) || "hidden".equals(event)) {
            String ans = "";
            if ("Y".equals(VarMonitor.getString("ansB")))
                ans = "Your Answer:   Yes.";
            if ("N".equals(VarMonitor.getString("ansB")))
                ans = "Your Answer:   No.";
            VarMonitor.setString("%21", ans);
        }
        if ("ShowAnswer".equals(event)) {
            // Show Answers
            if (VarMonitor.getDouble("%5") >=0) {
                VarMonitor.setString("%21", "Right Answer:   Yes.");
                VarMonitor.setBoolean("Y", true);
            } else {
                VarMonitor.setString("%21", "Right Answer:   No.");
                VarMonitor.setBoolean("N", true);
            }
        }
        if ("CheckAnswer".equals(event)) {
            // Check Answers
            String ans;
            if (VarMonitor.getDouble("%5") >=0) {
                ans = "Y";
            } else {
                ans = "N";
            }
            boolean correct = ans.equals(VarMonitor.getString("ansB"));
            VarMonitor.setBoolean("%99", correct);
        }
        return true;
    }
}
