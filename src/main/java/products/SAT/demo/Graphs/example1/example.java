/*
 * Handles page events for the parabola example. It reads a from %1, writes the label f(a) to %10,
 * and writes a TeX array to %11 that substitutes a into f and names the point M(a, f(a)). It uses
 * the same formula as the graph class, so both show matching values.
 */
package products.SAT.demo.Graphs.example1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.tex.TexVarMonitor;

public class example extends EventProcessor
{
  public boolean process ( String ev )
  {
	// On show and a, %1 is taken from a before it is read; aEdit only reads %1 as it stands. Every
	// event returns true, including events not handled here.
	if ( "show".equals ( ev ) ) VarMonitor.let ( "%1", "a" );
	if ( "a".equals ( ev )    ) VarMonitor.let ( "%1", "a" );

	if (      "a".equals ( ev )
	       || "aEdit".equals ( ev ) || "show".equals ( ev ) )
	{
	  double a = VarMonitor.getDouble ( "%1" );
	  String ax = TexVarMonitor.double2String ( a, 1, false, false, false, true );
	  // a2 differs from ax only in the fourth flag, and it is the form substituted into the square
	  // and the product.
	  String a2 = TexVarMonitor.double2String ( a, 1, false,  true, false, true );
	  String fx = TexVarMonitor.double2String ( -0.1 * a * a + 0.2 * a + 5.9, 1, false, false, false, true );

	  String fF = new StringBuffer ( "f(" ).append ( ax ).append ( ")" ).toString ();
	  VarMonitor.setString ( "%10", fF );

	  String its = new StringBuffer
	  (
	    "\\array{}{l}"
	  )
	  .append
	  (
	    "{ \\vspacing{}{9rt}f("
	  )
	  .append
	  (
	    ax
	  )
	  .append
	  (
	   ") = -0.1 \\cdot "
	  )
	  .append
	  (
	   a2
	  )
	  .append
	  (
	   "^2 + 0.2 \\cdot "
	  )
	  .append
	  (
	   a2
	  )
	  .append
	  (
	   " + 5.9 = "
	  )
	  .append
	  (
	   fx
	  )
	  .append
	  (
	   ". \\\\"
	  )
	  .append
	  (
	   "{\\color{#FF0000} M("
	  )
	  .append
	  (
	   ax
	  )
	  .append
	  (
	   ","
	  )
	  .append
	  (
	   fx
	  )
	  .append
	  (
	   ") }."
	  )
	  .append
	  (
	   "}"
	  )
	  .toString ();

	  VarMonitor.setString ( "%11", its );
	}
    return true;
  }
}
