/*
 * Builds a worked LaTeX solution of a·x + b ? c·x + d. Coefficient, edit, selector and "show"
 * events make process read the integers under %1–%4 and reduce them to A·x ? B with A = a − c and
 * B = d − b. It then writes the problem line to %10, the step array to %11 and the answer interval
 * to %21, with the small helpers formatting the signed terms.
 */
package products.SAT.demo.LinIneq.example2;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Fraction;

public class example extends EventProcessor {
//--------------------Utility methods--------------------
  String koe(String str1, int at1, String str2) {
    if (str2.equals("")) {
      return "";
    }
    if (!str1.equals("")) {
      str1 = "+";
    }
    if (at1<0) {
      str1 = "";
    }
    switch (at1) {
      case -1:
        return "-" + str2;
      case 0:
        return "";
      case 1:
        return str1 + str2;
      default:
        return str1 + at1 + str2;
    }
  }
  /**
   * Unlike koe, a zero coefficient stays visible as "0 \cdot x".
   */
  String koe_(String str1, int at1, String str2) {
    if (str2.equals("")) {
      return "";
    }
    if (!str1.equals("")) {
      str1 = "+";
    }
    if (at1<0) {
      str1 = "";
    }
    switch (at1) {
      case -1:
        return "-" + str2;
      case 0:
        return "0 \\cdot " + str2;
      case 1:
        return str1 + str2;
      default:
        return str1 + at1 + str2;
    }
  }
  /**
   * ("", 0) gives "0", since nothing else would show; ("+", 0) gives "", ("+", 5) gives "+5", ("",
   * 5) gives "5", and a negative keeps its own minus.
   */
  String sig(String str, int at) {
    if (str.equals("") && at==0) {
      return "0";
    }
    if (!str.equals("")) {
      str = "+";
    }
    if (at==0) {
      return "";
    }
    if (at>0) {
      return str + at;
    }
    return at + "";
  }
  /**
   * Gives "" within 0.001 of zero, so callers pass it as str to koe or sig to signal whether a
   * non-zero term comes before.
   */
  String noZ(double db) {
    return (com.mathaid.lib.Math.abs(db) < 0.001) ? "" : (db + "");
  }
//-------------------Event processor---------------------
  public boolean process(String ev) {
    // "show" sets all four of %1–%4, while a single coefficient event sets only its own key.
    if ("show".equals(ev)) {
      VarMonitor.let("%1", "a");
    }
    if ("a".equals(ev)) {
      VarMonitor.let("%1", "a");
    }
    if ("show".equals(ev)) {
      VarMonitor.let("%2", "b");
    }
    if ("b".equals(ev)) {
      VarMonitor.let("%2", "b");
    }
    if ("show".equals(ev)) {
      VarMonitor.let("%3", "c");
    }
    if ("c".equals(ev)) {
      VarMonitor.let("%3", "c");
    }
    if ("show".equals(ev)) {
      VarMonitor.let("%4", "d");
    }
    if ("d".equals(ev)) {
      VarMonitor.let("%4", "d");
    }
    if ("a".equals(ev) || "aEdit".equals(ev) ||
        "b".equals(ev) || "bEdit".equals(ev) ||
        "c".equals(ev) || "cEdit".equals(ev) ||
        "d".equals(ev) || "dEdit".equals(ev) ||
        "IneqSelect".equals(ev) || "show".equals(ev)) {
      int a = VarMonitor.getInteger("%1");
      int b = VarMonitor.getInteger("%2");
      int c = VarMonitor.getInteger("%3");
      int d = VarMonitor.getInteger("%4");
      // For 3x + 1 < x + 5, A = 2 and B = 4, giving 2x < 4.
      int A = a-c, B = d-b;
      VarMonitor.setInteger("%5", A);
      VarMonitor.setInteger("%6", -B);
      String sig1, sig2;
      sig1 = VarMonitor.getString("IneqSelect").equals("<") ? "\\hspace{-1} {} \\lt {}" : "\\hspace{-1} {} \\gt {}";
      // Dividing by a negative A flips the direction: "<" with A = −2 gives ">".
      sig2 = (VarMonitor.getString("IneqSelect").equals("<") && A>0 ||
              VarMonitor.getString("IneqSelect").equals(">") && A<0) ? "\\hspace{-1} {} \\lt {}" : "\\hspace{-1} {} \\gt {}";
      VarMonitor.let("%7", "IneqSelect");
      String []sol = Fraction.simplify(B, A);
      // Index 0 leads, and indices 1 and 2 become a \frac numerator and denominator; an empty
      // numerator adds no fraction.
      String sol_ = sol[0] + (sol[1].equals("") ? "" : (" \\frac{"+sol[1]+"}{"+sol[2]+"}"));
      // When simplification leaves B over A unchanged, the unreduced \frac row would repeat the
      // answer and is skipped.
      boolean simplest = sol[1].equals(B + "") && sol[2].equals(A + "");
      String f1 = "{\\color{#0000FF} " + koe_("", a, "x") + sig("+", b) + VarMonitor.getString("IneqSelect") + koe_("", c, "x") + sig("+", d) + " }.";
      VarMonitor.setString("%10", f1);
      // With no x on either side, it shows a message. With A = 0, it shows the rearranging rows
      // and a reminder. Otherwise the rows move b, then c·x, then divide by A, each skipped
      // depending on which of a–d are zero, with the "A x ? B" row dropped when A = 1.
      String f2 =
      ((a == 0 && c == 0) ? ("\\\\ \\color{#FF0000} No unknown!") :
      (A == 0 ? ("\\array{r1}{rl}{\\vspacing{3.5}{}" +
          (b == 0 ? "" : (koe("", a, "x") + sig(noZ(a), b) + " & " + sig1 + koe("", c, "x") + sig(noZ(c), d) + " \\\\")) +
          (b == 0 ? "" : ((a == 0 ? "0" : koe("", a, "x")) + " & " + sig1 + koe("", c, "x") + sig(noZ(c), d) + sig(noZ(c)+noZ(d), -b) + " \\\\")) +
          (d == 0 ? "" : ((a == 0 ? "0" : koe("", a, "x")) + " & " + sig1 + koe("", c, "x") + sig(noZ(c), B) + " \\\\")) +
          ((a == 0 && c == 0) ? "0" : koe("", a, "x") + koe(noZ(a), -c, "x")) + " & " + sig1 + B + " \\\\" +
          "\\\\ } \\\\" +
          "\\color{#FF0000} Remind: Coefficient of \\( x \\) may not be equal \\( 0 . \\)") :
          "\\array{r1}{rl}{\\vspacing{3.5}{}" +
          (b == 0 ? "" : (koe("", a, "x") + sig(noZ(a), b) + " & " + sig1 + koe("", c, "x") + sig(noZ(c), d) + " \\\\")) +
          (b == 0 || (c == 0 && d == 0) ? "" : ((a == 0 ? "0" : koe("", a, "x")) + " & " + sig1 + koe("", c, "x") + sig(noZ(c), d) + sig(noZ(c)+noZ(d), -b) + " \\\\")) +
          (c == 0 || d == 0 ? "" : ((a == 0 ? "0" : koe("", a, "x")) + " & " + sig1 + koe("", c, "x") + sig(noZ(c), B) + " \\\\")) +
          (a == 0 || c == 0 ? "" : ((a == 0 && c == 0) ? "0" : koe("", a, "x") + koe(noZ(a), -c, "x")) + " & " + sig1 + B + " \\\\") +
          (A == 1 ? "" : (koe("", A, "x") + " & " + sig1 + B + " \\\\")) +
          (A == 1 || simplest ? "" : ("x & " + sig2 + " \\frac{" + B + "}{" + A + "} \\\\")) +
          "{\\color{#FF0000}x } & {\\color{#FF0000} " + sig2 + sol_ + "} . \\\\" +
          "}") );
      VarMonitor.setString("%11", f2);
      String f3 = "";
      // The intervals are open: 2x < 4 gives (−∞, 2) and −2x < 4 gives (−2, +∞).
      if (A != 0) {
        if (VarMonitor.getString("IneqSelect").equals("<") && A>0 ||
        VarMonitor.getString("IneqSelect").equals(">") && A<0) {
          f3 = "\\left( -\\infty, " + sol_ + "\\right)";
        }
        else {
          f3 = "\\left( " + sol_ + ", +\\infty \\right)";
        }
      }
      else {
        f3 = "\\text{ No unknown }";
      }
      String f4 = "Answer: \\(" + f3 + ".\\)";
      VarMonitor.setString("%21", f4);
    }

    return true;
  }
}
