/*
 * Checks the linear inequality pages. The examples solve a x + b against 0 or against c x + d, and
 * the problems generate coefficients, show the inequality and accept a typed bound together with a
 * chosen side. open appends the shared Graph class after the page's own classes, so every Launcher
 * gets the same number line graph. The helpers rebuild the expected TeX of a term and a constant,
 * read a typed fraction and check where the line is shaded. assertAnswered walks a problem through
 * ShowAnswer, clearing, retyping, CheckAnswer and show.
 */
package products.SAT.demo.LinIneq;

import com.mathaid.browser.Launcher;
import com.mathaid.tex.graphXY.GraphXYDesc;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LinIneqTest {
    static final String P = "products.SAT.demo.LinIneq.";

    static Launcher open(String page, String... classes) throws Exception {
        // The array has one extra slot, which holds the shared Graph class that follows the page
        // classes.
        String[] names = new String[classes.length + 1];
        for (int i = 0; i < classes.length; i++) names[i] = P + page + "." + classes[i];
        names[classes.length] = P + "Graph";
        return new Launcher(names);
    }

    static void run(Launcher page, String... lines) throws Exception {
        for (String line : lines) page.run(line);
    }

    /** The value of a typed bound such as "-3/2" or "4". */
    static double value(String typed) {
        String[] part = typed.split("/");
        // value("-3/2") is -3 / 2 = -1.5, and value("4") divides by 1 to give 4.
        return Double.parseDouble(part[0]) / (part.length > 1 ? Double.parseDouble(part[1]) : 1);
    }

    static String term(int a) {
        // term(1) is "x", term(-1) is "-x" and term(3) is "3x".
        return (a == 1 ? "" : a == -1 ? "-" : String.valueOf(a)) + "x";
    }

    static String constant(int b) {
        // constant(5) is "+5", constant(-2) is "-2", and a zero constant is left out entirely.
        return b > 0 ? "+" + b : b < 0 ? String.valueOf(b) : "";
    }

    /** Asserts the shading of the number line: left of the root for "1", right of it otherwise. */
    static void assertShaded(GraphXYDesc graph, double root, boolean left) {
        // For a left shading, curve 0 is cut at the root and curve 1 is moved out to 23. For a
        // right shading, curve 0 ends at -23 and curve 1 starts at the root.
        assertEquals(root, graph.g.markers.get(0).x, 1e-9);
        assertEquals(left ? root : -23, graph.g.curves.get(0).t2, 1e-9);
        assertEquals(left ? 23 : root, graph.g.curves.get(1).t1, 1e-9);
    }

    @Test
    void example1SolvesAXPlusBAgainstZero() throws Exception {
        Launcher page = open("example1", "example");
        // 2x - 6 < 0 becomes 2x < 6, so x < 3. That gives the interval (-inf, 3), shaded left of
        // 3.
        run(page, "set a 2", "set b -6", "set IneqSelect <", "event a", "event b", "event IneqSelect");
        assertEquals("{\\color{#0000FF} 2x-6< 0 }.", page.vm.getString("%10"));
        assertTrue(page.vm.getString("%11").contains("2x & \\hspace{-1} {} \\lt {}6 \\\\"));
        assertEquals("Answer: \\(\\left( -\\infty, 3\\right).\\)", page.vm.getString("%21"));
        assertShaded(page.graphs.get(0), 3, true);
    }

    @Test
    void example2SolvesTwoSidedInequalities() throws Exception {
        Launcher page = open("example2", "example");
        // 3x + 1 > x + 5 moves to (3 - 1)x > 5 - 1, so %5 is 2, %6 is -4, and 2x > 4 gives x > 2.
        run(page, "set a 3", "set b 1", "set c 1", "set d 5", "set IneqSelect >", "event show");
        assertEquals("{\\color{#0000FF} 3x+1>x+5 }.", page.vm.getString("%10"));
        assertEquals(2, page.vm.getInteger("%5"));
        assertEquals(-4, page.vm.getInteger("%6"));
        assertTrue(page.vm.getString("%11").contains("2x & \\hspace{-1} {} \\gt {}4 \\\\"));
        assertEquals("Answer: \\(\\left( 2, +\\infty \\right).\\)", page.vm.getString("%21"));
        // With c = 5 the inequality becomes -2x > 4, and dividing by -2 flips it to x < -2.
        run(page, "set c 5", "event c");
        assertEquals("Answer: \\(\\left( -\\infty, -2\\right).\\)", page.vm.getString("%21"));
        assertShaded(page.graphs.get(0), -2, true);
    }

    @Test
    void problem1AsksForTheIntervalOfAXPlusB() throws Exception {
        Launcher page = open("problem1", "problem", "solution");
        run(page, "event generate");
        int a = page.vm.getInteger("%5"), b = page.vm.getInteger("%6");
        // This parses as (%3 == 0) == (a > 0). With %3 at 0 a positive a shades left, and a
        // negative a flips the side.
        boolean left = page.vm.getInteger("%3") == 0 == a > 0;
        run(page, "event show");
        assertEquals(term(a) + constant(b) + page.vm.getString("%7") + "0", page.vm.getString("%22"));
        // The cast makes the division real: b = -4 and a = -6 give 4.0 / -6, about -0.667, not an
        // integer quotient.
        assertShaded(page.graphs.get(0), -(double) b / a, left);
        assertAnswered(page, -(double) b / a, left);
    }

    @Test
    void problem2AsksForTheIntervalOfTwoSidedInequalities() throws Exception {
        Launcher page = open("problem2", "problem", "solution");
        run(page, "event generate");
        int x1 = page.vm.getInteger("%1"), y1 = page.vm.getInteger("%2");
        int x2 = page.vm.getInteger("%3"), y2 = page.vm.getInteger("%4");
        assertEquals(x1 - x2, page.vm.getInteger("%5"));
        assertEquals(y1 - y2, page.vm.getInteger("%6"));
        // This page keeps its relation choice in %8, where problem1 uses %3.
        boolean left = page.vm.getInteger("%8") == 0 == x1 - x2 > 0;
        run(page, "event show");
        // When x2 is 0 the right side shows only the constant.
        String right = x2 == 0 ? constant(y2) : term(x2) + constant(y2);
        assertEquals(term(x1) + constant(y1) + page.vm.getString("%7") + right, page.vm.getString("%22"));
        // x1 x + y1 against x2 x + y2 rearranges to (x1 - x2)x against y2 - y1. For example, 3x +
        // 1 > x + 5 gives the bound 4 / 2 = 2.
        assertAnswered(page, (double) (y2 - y1) / (x1 - x2), left);
    }

    /** Types the bound and side, checks, then shows the answer and the solution. */
    static void assertAnswered(Launcher page, double bound, boolean left) throws Exception {
        run(page, "event ShowAnswer");
        // After ShowAnswer, fm holds the right bound as text.
        String typed = page.vm.getString("fm");
        assertEquals(bound, value(typed), 1e-9);
        assertTrue(page.vm.getBoolean(left ? "1" : "2"));
        // Keeps only the interval, dropping everything up to the "Right Answer: \(" opening.
        String interval = page.vm.getString("%21").replaceFirst(".*Right Answer: \\\\\\( ", "");

        // Clears the bound and both sides, so the echoed answer in %21 must become empty.
        run(page, "set fm", "set 1", "set 2", "set hidden false", "event fm");
        assertEquals("", page.vm.getString("%21"));
        // Retypes the right bound and side, so the echoed interval must match the right one apart
        // from spaces.
        run(page, "set fm " + typed, "set " + (left ? "1" : "2") + " true", "event " + (left ? "1" : "2"));
        assertEquals(interval.replace(" ", ""), page.vm.getString("%21").replaceFirst(".*Your Answer: \\\\\\( ", "").replace(" ", ""));
        run(page, "event CheckAnswer");
        assertTrue(page.vm.getBoolean("%99"));

        run(page, "event show");
        // show repeats the same interval after "Answer:", and %25 holds the solution as an array.
        assertEquals(("Answer: \\( " + interval).replace(" ", ""), page.vm.getString("%21").replace(" ", ""));
        assertTrue(page.vm.getString("%25").startsWith("\\array{}{rl}{"));
    }

    @Test
    void aNegativeCoefficientFlipsTheSide() throws Exception {
        Launcher example = open("example1", "example");
        // -2x - 6 < 0 becomes -2x < 6, and dividing by -2 gives x > -3. That is the interval (-3,
        // +inf), shaded right.
        run(example, "set a -2", "set b -6", "set IneqSelect <", "event show");
        assertEquals("Answer: \\(\\left( -3, +\\infty \\right).\\)", example.vm.getString("%21"));
        assertShaded(example.graphs.get(0), -3, false);

        Launcher problem = open("problem1", "problem");
        // Sets the coefficients without generate: -2x + 6 < 0 means x > 3, so the right side is
        // "2".
        run(problem, "set %3 0", "set %5 -2", "set %6 6", "event ShowAnswer");
        assertTrue(problem.vm.getBoolean("2"));
        assertFalse(problem.vm.getBoolean("1"));
        // The right bound from ShowAnswer combined with the wrong side must still fail.
        run(problem, "set 2 false", "set 1 true", "event CheckAnswer");
        assertFalse(problem.vm.getBoolean("%99"));
    }

    @Test
    void aBoundIsRightOnlyAsTheSameNumber() throws Exception {
        // -B / A = 4 / -6, which reduces to -2/3; the side for "<" with A < 0 is "2".
        Launcher page = open("problem1", "problem");
        run(page, "set %3 0", "set %5 -6", "set %6 -4", "set 2 true");
        // Both forms are accepted, so the bound is compared by value and not as text.
        for (String typed : new String[] {"-2/3", "-4/6"}) {
            run(page, "set fm " + typed, "event CheckAnswer");
            assertTrue(page.vm.getBoolean("%99"), typed);
        }
        // The expected failures are a wrong sign, an empty field, a word, a minus in the
        // denominator and a zero denominator.
        for (String typed : new String[] {"2/3", "", "two", "2/-3", "1/0"}) {
            run(page, "set fm " + typed, "event CheckAnswer");
            assertFalse(page.vm.getBoolean("%99"), typed);
        }
        // ShowAnswer writes the reduced fraction and a boxed TeX form of it.
        run(page, "event ShowAnswer");
        assertEquals("-2/3", page.vm.getString("fm"));
        assertEquals("\\(\\boxed{-\\frac{2}{3}}\\)", page.vm.getString("fm.tex"));
    }
}
