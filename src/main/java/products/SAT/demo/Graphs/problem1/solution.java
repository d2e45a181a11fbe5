/*
 * On show, reveals the point on the graph by setting %6 true and writes the answer f(a) = value
 * twice: in red to %8 and as an Answer sentence to %21. It reads %7 and %2, so problem's generate
 * and show handlers must have run first.
 */
package products.SAT.demo.Graphs.problem1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.tex.TexVarMonitor;

public class solution extends EventProcessor
{
  public boolean process ( String ev )
  {
	if ( "show".equals ( ev ) )
	{
	  VarMonitor.setBoolean ( "%6", true );
	  String fx = TexVarMonitor.double2String ( VarMonitor.getDouble ( "%2" ), 1, false, false, false, true );
	  String its = new StringBuffer
	  (
	    "\\( \\color{#FF0000}"
	  )
	  .append
	  (
	    VarMonitor.getString ( "%7" )
	  )
	  .append
	  (
	    " = "
	  )
	  .append
	  (
	    fx
	  )
	  .append
	  (
	    ".\\)"
	  )
	  .toString ();
	  VarMonitor.setString ( "%8", its );

	  its = new StringBuffer
	  (
	    "Answer: \\( "
	  )
	  .append
	  (
	    VarMonitor.getString ( "%7" )
	  )
	  .append
	  (
	    " = "
	  )
	  .append
	  (
	    fx
	  )
	  .append
	  (
	    ".\\)"
	  )
	  .toString ();
	  VarMonitor.setString ( "%21", its );
	}

    return true;
  }
}
