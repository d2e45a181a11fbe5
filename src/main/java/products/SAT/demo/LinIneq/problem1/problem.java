/*
 * Generates a random inequality A·x + B ? 0, stores d, A and B under %3, %5 and %6, and shows it
 * in %22. It echoes the typed bound "fm" with the interval chosen by flags "1" or "2", can reveal
 * the answer, and marks %99 when both bound and side are right. "show" and "ShowAnswer" rely on
 * "generate" having stored these values first.
 */
package products.SAT.demo.LinIneq.problem1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Arith;
import com.mathaid.lib.Fraction;

public class problem extends EventProcessor {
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
  /**
   * Renders 5 as "+5", −5 as "-5" and 0 as "".
   */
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
    if ("generate".equals(ev)) {
      int a, b, c, d, A, B;
      do {
        // The expression gives 0..18, so both values fall in −9..9; the loop retries until neither
        // is zero.
        a = (-9 + (int)(com.mathaid.lib.Math.random()*18.99));
        b = (-9 + (int)(com.mathaid.lib.Math.random()*18.99));
      } while (a*b==0);
      // The values are divided by their gcd, so 4 and −6 become 2 and −3.
      d = Arith.gcd(a, b);
      A = a/d;
      B = b/d;
      // d is reused as a 0-or-1 choice of "<" or ">".
      d = (int)(com.mathaid.lib.Math.random()*1.99);

      VarMonitor.setInteger("%3", d);
      VarMonitor.setInteger("%5", A);
      VarMonitor.setInteger("%6", B);
      if (d == 0) {
        VarMonitor.setString("%7", "<") ;
      }
      else {
        VarMonitor.setString("%7", ">") ;
      }

      VarMonitor.setBoolean("hidden", true);
    }
    if ("show".equals(ev)) {
      vm.setString("fm.tex", Fraction.tex(null, true));
      vm.setNull("fm");
      VarMonitor.setBoolean("hidden", true);
      VarMonitor.setNull("%21");

      int A = VarMonitor.getInteger( "%5");
      int B = VarMonitor.getInteger( "%6");
      // For A = 2 and B = −3 with d = 0, this gives "2x-3<0".
      String f22 = koe("", A, "x") + sig(B) + VarMonitor.getString("%7") + "0";
      VarMonitor.setString("%22", f22);
    }
    // The prefixes are applied in order, so a set "1" or "2" flag wraps the parsed bound as an
    // interval before the "Your Answer" label.
    if ("fm".equals(ev) || "1".equals(ev) || "2".equals(ev)) {
      String []un = Fraction.parse(vm.getString("fm"), false);
      vm.setString("fm.tex", Fraction.tex(un, true));
      String sol = Fraction.tex(un, false);
      if (!sol.equals("") && VarMonitor.getBoolean("hidden")) {
        sol = "m = " + sol;
      }
      if (!sol.equals("") && VarMonitor.getBoolean("1")) {
        sol = "\\left( -\\infty, " + sol + "\\right)";
      }
      if (!sol.equals("") && VarMonitor.getBoolean("2")) {
        sol = "\\left( " + sol + ", +\\infty \\right)";
      }
      if (!sol.equals("")) {
        sol = "Your Answer: \\( " + sol + ". \\)";
      }
      VarMonitor.setString("%21", sol);
    }
    if ("ShowAnswer".equals(ev)) {
      int d = VarMonitor.getInteger( "%3");
      int A = VarMonitor.getInteger( "%5");
      int B = VarMonitor.getInteger( "%6");
      // From A·x + B = 0 the bound is −B/A: 3/2 in the 2x − 3 < 0 example.
      String []un = Fraction.simplify(-B, A);
      vm.setString("fm.tex", Fraction.tex(un, true));
      vm.setString("fm", Fraction.plain(un));
      String sol = Fraction.tex(un, false);
      // "<" with positive A, or ">" with negative A, leaves x below the bound, so "1" marks the
      // left-hand interval.
      if (d == 0 && A>0 || d == 1 && A<0) {
        sol = "\\left( -\\infty, " + sol + " \\right)";
        VarMonitor.setBoolean("1", true);
      }
      else {
        sol = "\\left( " + sol + ", +\\infty \\right)";
        VarMonitor.setBoolean("2", true);
      }
      sol = "Right Answer: \\( " + sol + ". \\)";
      VarMonitor.setString("%21", sol);

    }
    if ("CheckAnswer".equals(ev)) {
      int d = VarMonitor.getInteger( "%3");
      int A = VarMonitor.getInteger( "%5");
      int B = VarMonitor.getInteger( "%6");
      String []un1 = Fraction.simplify(-B, A);
      String []un2 = Fraction.parse(vm.getString("fm"), false);
      boolean rightSide;
      if (d == 0 && A>0 || d == 1 && A<0) {
        rightSide = VarMonitor.getBoolean("1");
      }
      else {
        rightSide = VarMonitor.getBoolean("2");
      }
      // The answer is correct only when the bounds compare equal and the matching side flag is
      // set.
      vm.setBoolean("%99", Fraction.compare(un1, un2) && rightSide);
    }
    return true;
  }
}
