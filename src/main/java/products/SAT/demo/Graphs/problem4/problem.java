/*
 * Runs a drill in which a random piecewise-linear graph is generated and the user enters its two
 * endpoint x-values a and b. Each event name selects one block. "generate" stores the graph data
 * in %1 to %6, and the answer events echo the typed values into %21. "ShowAnswer" reveals the
 * stored endpoints and sets %9 so the graph draws its guides, and "CheckAnswer" writes the verdict
 * to %99.
 */
package products.SAT.demo.Graphs.problem4;

import com.mathaid.browser.EventProcessor;
import com.mathaid.tex.TexVarMonitor;

public class problem extends EventProcessor {
  public boolean process(String eventId) {
    if ("generate".equals(eventId)) {
       double xA, xB, yA, yB, yC, yD;
       do {
         // The arithmetic is integer, so for random() in [0,1) each y is a whole number from -4 to
         // 4, xA runs from -10 to -1 and xB from 1 to 10, before widening to double.
         yA = (-8+(int)(com.mathaid.lib.Math.random()*17))/2;
         yB = (-8+(int)(com.mathaid.lib.Math.random()*17))/2;
         yC = (-8+(int)(com.mathaid.lib.Math.random()*17))/2;
         yD = (-8+(int)(com.mathaid.lib.Math.random()*17))/2;
         xA = (-2-(int)(com.mathaid.lib.Math.random()*19))/2;
         xB = (2+(int)(com.mathaid.lib.Math.random()*19))/2;
       }
       while(xB-xA <=6 || yA==yB || yC==yD);

       VarMonitor.setDouble("%1",yA);
       VarMonitor.setDouble("%2",yB);
       VarMonitor.setDouble("%3",yC);
       VarMonitor.setDouble("%4",yD);
       VarMonitor.setDouble("%5",xA);
       VarMonitor.setDouble("%6",xB);
       // Any new graph starts with the guides and labels hidden.
       VarMonitor.setBoolean("%9",false);
    }

    if ("show".equals(eventId)){
       VarMonitor.setNull("ansM");
       VarMonitor.setNull("ansN");
       VarMonitor.setNull("%21");
       VarMonitor.setBoolean("%9",false);
    }

    if (("ansM".equals(eventId))||("ansN".equals(eventId))) {
       VarMonitor.setBoolean("%9",false);
       String ansA = "";
       String sAnsA=""; double iAnsA;
       // An empty field adds nothing, so with only b entered %21 reads just the b part, and with
       // neither it is set to the empty string.
       if (!VarMonitor.getString("ansM").equals("")) {
          iAnsA = VarMonitor.getDouble("ansM");
          sAnsA = TexVarMonitor.double2String(iAnsA,1,false,false,false,true);
          ansA += "a="+sAnsA;
       }
       String sAnsB=""; double iAnsB;
       if (!VarMonitor.getString("ansN").equals("")) {
          iAnsB = VarMonitor.getDouble("ansN");
          sAnsB = TexVarMonitor.double2String(iAnsB,1,false,false,false,true);
          if (!ansA.equals("")) {
            ansA += ", \\;";
          }
          ansA += "b="+sAnsB;
       }
       if (!ansA.equals("")) {
         ansA = "Your Answer: \\("+ansA+" .\\)";
       }
       VarMonitor.setString("%21",ansA);
    }

    if ("ShowAnswer".equals(eventId)) {
       VarMonitor.setBoolean("%9",true);
       double iA = VarMonitor.getDouble("%5");
       double iB = VarMonitor.getDouble("%6");
       String sA = TexVarMonitor.double2String(iA,1,false,false,false,true);
       String sB = TexVarMonitor.double2String(iB,1,false,false,false,true);
       String rsA = "Right Answer: \\( a = "+sA+", \\;"+" b = "+sB+". \\)";
       VarMonitor.setString("%21",rsA);
       // Filling the answer fields with the correct values means a following CheckAnswer succeeds.
       VarMonitor.setString("ansM",sA);
       VarMonitor.setString("ansN",sB);
    }


    if ("CheckAnswer".equals(eventId)) {
        double iAnsA = VarMonitor.getDouble("ansM");
        double iAnsB = VarMonitor.getDouble("ansN");
        double iA = VarMonitor.getDouble("%5");
        double iB = VarMonitor.getDouble("%6");
        // Each answer counts as correct within 0.1 of its stored endpoint, and both must match.
        VarMonitor.setBoolean("%99",(com.mathaid.lib.Math.abs(iAnsA-iA)<0.1)&&(com.mathaid.lib.Math.abs(iAnsB-iB)<0.1));
    }
return true;
}
}
