/*
 * Runs the exercise of evaluating f(x) = |x| - 5 at a random a, with events sharing state through
 * monitor variables. generate stores a in %1 and the answer in %2, and show writes the label f(a)
 * to %7. ansS echoes the typed answer into %21, ShowAnswer puts the right answer there and in
 * ansS, and CheckAnswer writes the result to %99. Every event except ShowAnswer sets flag %6
 * false; ShowAnswer sets it true, and the graph shows the point only while it is true. generate
 * must precede show, and show must precede the handlers that read %7.
 */
package products.SAT.demo.Graphs.problem1;

import com.mathaid.browser.EventProcessor;
import com.mathaid.lib.Math;
import com.mathaid.tex.TexVarMonitor;

public class problem extends EventProcessor
{
  public boolean process ( String ev )
  {
	if ( "generate".equals ( ev ) )
	{
      // r is cast to int and shifted by -20. The division by 2 is on ints, so it truncates toward
      // zero before conversion: r = 7 gives m = -13, a = -6.0 and f = 1.0.
      int r = ( int ) ( Math.random () * 41 );
      int m = -20 + r;

      double a = m / 2;
      double f = Math.abs ( a ) - 5;

      VarMonitor.setDouble ( "%1", a );
      VarMonitor.setDouble ( "%2", f );

	  VarMonitor.setBoolean ( "%6", false );
	}

	if ( "show".equals ( ev ) )
	{
      VarMonitor.setNull    ( "ansS" );
      VarMonitor.setNull    ( "%21" );
      VarMonitor.setBoolean ( "%6", false );

      double a = VarMonitor.getDouble ( "%1" );
      String ax = TexVarMonitor.double2String ( a, 1, false, false, false, true );
      String fa = new StringBuffer ( "f(" ).append ( ax ).append ( ")" ).toString ();
	  VarMonitor.setString ( "%7", fa );
	}

    if ( "ansS".equals ( ev ) )
    {
	  VarMonitor.setBoolean ( "%6", false );
      String its = "";
      // An empty answer leaves %21 as an empty string rather than a sentence with no value.
      if ( ! VarMonitor.getString ( "ansS" ).equals ( "" ) )
      {
        its = new StringBuffer
	    (
          "Your Answer: \\( "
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
    	  TexVarMonitor.double2String ( VarMonitor.getDouble ( "ansS" ), 1, false, false, false, true )
    	)
    	.append
    	(
    	  ".\\)"
    	)
    	.toString ();
      }
      VarMonitor.setString ( "%21", its );
	}

	if ( "ShowAnswer".equals ( ev ) )
	{
	  VarMonitor.setBoolean ( "%6", true );
	  String fx = TexVarMonitor.double2String ( VarMonitor.getDouble ( "%2" ), 1, false, false, false, true );
	  String its = new StringBuffer
	  (
	    "Right Answer: \\( "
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
      // Storing the formatted answer in ansS fills the answer field, so a later CheckAnswer
      // compares against it.
      VarMonitor.setString ( "ansS", fx );
    }

	if ( "CheckAnswer".equals ( ev ) )
	{
	  double sAnswer = VarMonitor.getDouble  ( "ansS" );
	  double Answer  = VarMonitor.getInteger ( "%2"   );
	  // A typed answer counts as right when it lies within 0.1 of the value read from %2.
	  VarMonitor.setBoolean ( "%99", Math.abs ( sAnswer - Answer ) < 0.1 );
	}

    return true;
  }
}
