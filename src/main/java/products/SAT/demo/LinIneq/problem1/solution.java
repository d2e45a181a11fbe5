/*
 * Renders the step-by-step solution in %25 and the interval in %21 for the inequality whose d, A
 * and B are stored under %3, %5 and %6. The bound is −B/A, and the direction flips when A is
 * negative.
 */
package products.SAT.demo.LinIneq.problem1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Fraction;

public class solution extends EventProcessor {
//--------------------Utility methods--------------------
  String koe(String str1, int at1, String str2) {
    if (str2.equals("")) {
      return "";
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
  String sig(int at) {
    if (at==0) {
      return "";
    }
    if (at>0) {
      return "+" + at;
    }
    return at + "";
  }
//-------------------Event processor---------------------
  public boolean process(String ev) {
    if ("show".equals(ev)) {
      int d = VarMonitor.getInteger( "%3");
      int A = VarMonitor.getInteger( "%5");
      int B = VarMonitor.getInteger( "%6");
      String []un = Fraction.simplify(-B, A);
      String sig, sig2;
      sig = d == 0 ? "\\hspace{-1} {} \\lt {}" : "\\hspace{-1} {} \\gt {}";
      // Dividing by a negative A flips the direction, so d = 0 with A = −2 gives ">".
      sig2 = (d == 0 && A>0 || d == 1 && A<0) ? "\\hspace{-1} {} \\lt {}" : "\\hspace{-1} {} \\gt {}";
      String sol = un[0] + (un[1].equals("") ? "" : (" \\frac{"+un[1]+"}{"+un[2]+"}"));
      // This is true when the simplified fraction equals −B over A unchanged, which skips the
      // redundant \frac row.
      boolean simplest = un[1].equals(-B + "") && un[2].equals(A + "");
      // The rows run A x + B ? 0, then A x ? −B, then the unreduced fraction, then the red answer.
      // A row is skipped when A = 1 or B = 0 makes it trivial.
      String f25 = "\\array{}{rl}{" +
      (A == 1 && B == 0 ? "" : (koe("", A, "x") + sig(B) + " & " + sig + " 0 \\\\")) +
      (A == 1 || B == 0 ? "" : (koe("", A, "x") + " & " + sig + -B + " \\\\")) +
      (A == 1 || simplest ? "" : ("x & " + sig2 + " \\frac{" + -B + "}{" + A + "} \\\\")) +
      "{\\color{#FF0000}x } & {\\color{#FF0000} " + sig2 + sol + "} . \\\\" +
      "}";
      VarMonitor.setString("%25", f25);
      String f24 = "";
      // For 2x − 3 < 0 this gives (−∞, 3/2).
      if (d == 0 && A>0 || d == 1 && A<0) {
        f24 = "\\left( -\\infty, " + sol + " \\right)";
      }
      else {
        f24 = "\\left( " + sol + ", +\\infty \\right)";
      }
      String f21 = "Answer: \\( " + f24 + ". \\)";
      VarMonitor.setString("%21", f21);
    }
    return true;
  }
}
