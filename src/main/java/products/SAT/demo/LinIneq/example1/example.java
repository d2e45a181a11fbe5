/*
 * Builds the TeX for the inequality a x + b compared with 0. The inequality itself goes to %10,
 * the solving steps (or a warning when a is 0) to %11, and the solution interval to %21. On "show"
 * and on edits of a, b or the relation, process rebinds %5, %6 and %7 and rebuilds all three
 * strings.
 */
package products.SAT.demo.LinIneq.example1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Fraction;

public class example extends EventProcessor {

/**
 * Formats k times x. The values -1 and 1 print no digit, 0 stays as an explicit product, and a
 * negative k ignores sg because its own minus sign is printed.
 */
String koe(String sg, int k, String x){
String stmp = "";
if (x.equals("")) return "";
if (k < 0) sg = "";
switch(k){
  case -1: stmp = "-"+x; break;
  case  1: stmp = sg+x;  break;
  case  0: stmp = "0 \\cdot "+x; break;
  default: stmp = sg+k+x; break;
 }
return stmp;
}

/**
 * Returns the constant with its sign, e.g. 5 gives "+5" and -3 gives "-3", and returns nothing for
 * 0.
 */
String sig(int k){
String stmp = "";
if (k == 0) return "";
if (k > 0)  stmp = "+"+k; else stmp = ""+k;
return stmp;
}

public boolean process(String eventId) {
   int a, b;
   String sa, tex;

   if ("show".equals(eventId))  VarMonitor.let("%5","a");

   if ("a".equals(eventId)) VarMonitor.let("%5","a");

   if ("show".equals(eventId))  VarMonitor.let("%6","b");

   if ("b".equals(eventId)) VarMonitor.let("%6","b");

   if ("a".equals(eventId)||"aEdit".equals(eventId)||
       "b".equals(eventId)||"bEdit".equals(eventId)||
       "IneqSelect".equals(eventId)||
       "show".equals(eventId)) {

       a = VarMonitor.getInteger("%5");
       b = VarMonitor.getInteger("%6");
       VarMonitor.let("%7","IneqSelect");

       String kor1, kor2;
       // kor2 is the reversed relation, used once both sides are divided by a negative a.
       if (VarMonitor.getString("IneqSelect").equals("<")){
          kor1 = "\\hspace{-1} {} \\lt {}";
          kor2 = "\\hspace{-1} {} \\gt {}";
       }
       else {
          kor1 = "\\hspace{-1} {} \\gt {}";
          kor2 = "\\hspace{-1} {} \\lt {}";
       }

       String[] s;
       s = Fraction.simplify(-b, a);
       sa = s[0] + ( (s[1].equals(""))?"":" \\frac{"+s[1]+"}{"+s[2]+"}");   // final answer

       // When simplification leaves -b over a unchanged, the unreduced-fraction row would repeat
       // the final row, so it is skipped.
       boolean frac = (s[1].equals(String.valueOf(-b)))&&(s[2].equals(String.valueOf(a)));

       String inequation = koe("", a, "x")+sig(b)+ VarMonitor.getString("IneqSelect")+" 0";
       tex = "{\\color{#0000FF} "+inequation+" }.";
       VarMonitor.setString("%10", tex);

       if (a==0) tex = "\\\\ \\color{#FF0000} \\text{Recall: \\( a \\) may not be equal \\( 0 . \\)}";
       else {
          // For a=2, b=-6 and "<", the first rows read 2x-6 < 0 and 2x < 6. Rows that would repeat
          // another are dropped when a is 1 or b is 0.
          tex = "\\array{r1}{rl}{\\vspacing{3.5}{}";
          tex += ((a==1)&&(b==0))? "" : koe("", a, "x")+sig(b)+" & "+kor1+" 0 \\\\";
          tex += (a==1)||(b==0)    ? "" : koe("", a, "x")+" & "+kor1+(-b)+" \\\\";
          tex += ((a==1)||frac)    ? "" : "x & "+((a<0)?kor2:kor1)+" \\frac{"+(-b)+"}{"+a+"} \\\\";
          tex += "{\\color{#FF0000}x } & {\\color{#FF0000} "+((a<0)?kor2:kor1)+sa+"} . \\\\";
          tex += "}";
       }
       VarMonitor.setString("%11",tex);

       if (a!=0) {
          // The interval opens to the left exactly when x must lie below the root.
          if ((VarMonitor.getString("IneqSelect").equals("<")&&(a>0) || (VarMonitor.getString("IneqSelect").equals(">")&&(a<0)))) {
            tex = "\\left( -\\infty, " + sa + "\\right)";
          } else {
            tex = "\\left( " + sa + ", +\\infty \\right)";
          }
       } else {
          tex = "\\text{ No unknown }";
       }
       VarMonitor.setString("%21","Answer: \\("+tex+".\\)");
   }
   return true;
}
}
