/*
 * Drives the Graphs lesson pages through a Launcher with typed commands such as "set" and "event".
 * It then checks the page values read from the variable monitor and the markers, lines and curves
 * of the first graph. The helper open builds fully qualified class names under one page's package,
 * run sends several commands in the given order, and d2s formats a number for the expected texts.
 * Each problem test goes through generate and show, types an answer, and then reads the result
 * flag %99 after CheckAnswer.
 */
package products.SAT.demo.Graphs;

import com.mathaid.browser.Launcher;
import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;
import org.junit.jupiter.api.Test;

import java.awt.Color;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GraphsTest {
    /**
     * Package prefix shared by every class name the tests open.
     */
    static final String P = "products.SAT.demo.Graphs.";

    /**
     * Joins the prefix, page and class: open("example1", "example", "Graph") asks for
     * "products.SAT.demo.Graphs.example1.example" and "products.SAT.demo.Graphs.example1.Graph".
     */
    static Launcher open(String page, String... classes) throws Exception {
        String[] names = new String[classes.length];
        for (int i = 0; i < classes.length; i++) names[i] = P + page + "." + classes[i];
        return new Launcher(names);
    }

    /**
     * Commands run in the order given, so a "set" listed before an "event" has taken effect when
     * that event is sent.
     */
    static void run(Launcher page, String... lines) throws Exception {
        for (String line : lines) page.run(line);
    }

    /**
     * Every number written into an expected string goes through this one call, so changing its
     * arguments changes all of those expectations at once.
     */
    static String d2s(double v) {
        return TexVarMonitor.double2String(v, 1, false, false, false, true);
    }

    @Test
    void concepts1DrawsTheLineWithFourDotsAndTheirGuides() throws Exception {
        GraphXYDesc graph = open("concepts1", "Graph").graphs.get(0);
        XY xy = new XY();
        // Function 0 at t 3 gives y 6, which fits the line y = 2x that the markers below also
        // satisfy.
        graph.graphFunc(0, 3, xy);
        assertEquals(6, xy.y);
        assertEquals(4, graph.g.markers.size());
        for (Marker m : graph.g.markers) {
            assertEquals(2 * m.x, m.y);
            assertEquals(Color.red, m.foreColor);
        }
        // Eight lines, each starting at x 0 or at y 0, so each one begins on an axis.
        assertEquals(8, graph.g.lines.size());
        for (Line l : graph.g.lines) assertTrue(l.x1 == 0 || l.y1 == 0);
    }

    @Test
    void example1SubstitutesAIntoTheParabolaAndPlacesM() throws Exception {
        Launcher page = open("example1", "example", "Graph");
        // With a = 3 the substitution is -0.1 * 9 + 0.2 * 3 + 5.9 = -0.9 + 0.6 + 5.9 = 5.6, which
        // gives the point M(3, 5.6).
        run(page, "set a 3", "event a");
        assertEquals(3, page.vm.getDouble("%1"));
        assertEquals("f(3)", page.vm.getString("%10"));
        assertTrue(page.vm.getString("%11").contains("-0.1 \\cdot 3^2 + 0.2 \\cdot 3 + 5.9 = 5.6"));
        assertTrue(page.vm.getString("%11").contains("M(3,5.6)"));
        Marker m = page.graphs.get(0).g.markers.get(0);
        assertEquals(3, m.x);
        // The tolerance is there because 5.6 comes out of floating point arithmetic.
        assertEquals(5.6, m.y, 1e-9);

        // A negative a must be written in parentheses before it is squared.
        run(page, "set a -3", "event a");
        assertTrue(page.vm.getString("%11").contains("-0.1 \\cdot (-3)^2"));
        // Setting %1 directly and sending aEdit is a second way to enter a, and it also updates
        // the f(...) label.
        run(page, "set %1 2", "event aEdit");
        assertEquals("f(2)", page.vm.getString("%10"));
    }

    @Test
    void problem1AsksForFOfAAndRevealsThePoint() throws Exception {
        Launcher page = open("problem1", "problem", "Graph");
        run(page, "event generate", "event show");
        double a = page.vm.getDouble("%1"), f = page.vm.getDouble("%2");
        // The generated value f is always |a| - 5, computed exactly.
        assertEquals(Math.abs(a) - 5, f);
        assertEquals("f(" + d2s(a) + ")", page.vm.getString("%7"));
        Marker point = page.graphs.get(0).g.markers.get(0);
        // The point stays hidden until ShowAnswer reveals it.
        assertTrue(point.hidden);

        // The answer is typed in d2s form so that the echoed text in %21 matches character for
        // character.
        run(page, "set ansS " + d2s(f), "event ansS");
        assertEquals("Your Answer: \\( f(" + d2s(a) + ") = " + d2s(f) + ".\\)", page.vm.getString("%21"));
        run(page, "event CheckAnswer");
        assertTrue(page.vm.getBoolean("%99"));

        // "set ansS" with no value clears the field, so the answer seen afterwards can only come
        // from ShowAnswer.
        run(page, "set ansS", "event ShowAnswer");
        assertEquals(d2s(f), page.vm.getString("ansS"));
        assertFalse(point.hidden);
        assertEquals(a, point.x);
        assertEquals(f, point.y);
    }

    @Test
    void problem1SolutionWritesTheAnswer() throws Exception {
        // Adding the solution class makes show write the answer in red into %8, write the
        // "Answer:" line into %21 and set %6.
        Launcher page = open("problem1", "problem", "solution", "Graph");
        run(page, "event generate", "event show");
        String answer = page.vm.getString("%7") + " = " + d2s(page.vm.getDouble("%2")) + ".\\)";
        assertEquals("\\( \\color{#FF0000}" + answer, page.vm.getString("%8"));
        assertEquals("Answer: \\( " + answer, page.vm.getString("%21"));
        assertTrue(page.vm.getBoolean("%6"));
    }

    @Test
    void problem2AsksWhetherTheArcCrossesAndChecksYesOrNo() throws Exception {
        Launcher page = open("problem2", "problem", "Graph");
        run(page, "event generate", "event show");
        double t1 = page.vm.getDouble("%3"), t2 = page.vm.getDouble("%4");
        // %5 is (t1 - pi)(t2 - pi), which is zero or positive when both ends of the arc lie on the
        // same side of pi. For example, t1 = 1 and t2 = 2 give about (-2.14)(-1.14) = 2.45, so the
        // right choice is "Y".
        assertEquals((t1 - Math.PI) * (t2 - Math.PI), page.vm.getDouble("%5"), 1e-9);
        GraphXYDesc graph = page.graphs.get(0);
        Curve arc = graph.g.curves.get(0);
        assertEquals(t1, arc.t1);
        assertEquals(t2, arc.t2);
        XY xy = new XY();
        // At t 0 the curve's x lies 4 to the right of %1.
        graph.graphFunc(0, 0, xy);
        assertEquals(page.vm.getDouble("%1") + 4, xy.x, 1e-9);

        String right = page.vm.getDouble("%5") >= 0 ? "Y" : "N";
        run(page, "event ShowAnswer");
        // ShowAnswer sets the boolean named after the right choice, "Y" or "N".
        assertTrue(page.vm.getBoolean(right));
        run(page, "set ansB " + right, "event " + right);
        assertEquals("Your Answer:   " + (right.equals("Y") ? "Yes." : "No."), page.vm.getString("%21"));
        run(page, "event CheckAnswer");
        assertTrue(page.vm.getBoolean("%99"));
    }

    @Test
    void problem3AsksForTheMinimumAndMaximum() throws Exception {
        Launcher page = open("problem3", "problem", "Graph");
        run(page, "event generate", "event show");
        // m is the smallest and n the largest of %1 to %4, and the page must store them in %7 and
        // %8.
        double m = Math.min(Math.min(page.vm.getDouble("%1"), page.vm.getDouble("%2")),
                            Math.min(page.vm.getDouble("%3"), page.vm.getDouble("%4")));
        double n = Math.max(Math.max(page.vm.getDouble("%1"), page.vm.getDouble("%2")),
                            Math.max(page.vm.getDouble("%3"), page.vm.getDouble("%4")));
        assertEquals(m, page.vm.getDouble("%7"));
        assertEquals(n, page.vm.getDouble("%8"));

        // Typing only n is enough to refresh the echoed answer.
        run(page, "set ansN " + n, "event ansN");
        assertEquals("Your Answer: \\(n=" + d2s(n) + " .\\)", page.vm.getString("%21"));
        // ShowAnswer fills ansM with d2s(m), and CheckAnswer then accepts the pair.
        run(page, "event ShowAnswer", "event CheckAnswer");
        assertEquals(d2s(m), page.vm.getString("ansM"));
        assertTrue(page.vm.getBoolean("%99"));
        // The first line is a guide at height m that starts at x -12.
        Line lineM = page.graphs.get(0).g.lines.get(0);
        assertEquals(m, lineM.y1);
        assertEquals(-12, lineM.x1);
    }

    @Test
    void problem4AsksForTheEndpoints() throws Exception {
        Launcher page = open("problem4", "problem", "Graph");
        run(page, "event generate", "event show");
        double a = page.vm.getDouble("%5"), b = page.vm.getDouble("%6");
        // The generated endpoints are always more than 6 apart.
        assertTrue(b - a > 6);
        // The third line starts at (a, %1).
        Line first = page.graphs.get(0).g.lines.get(2);
        assertEquals(a, first.x1);
        assertEquals(page.vm.getDouble("%1"), first.y1);

        // Both bounds are typed before a single ansM event, which writes them together.
        run(page, "set ansM " + a, "set ansN " + b, "event ansM");
        assertEquals("Your Answer: \\(a=" + d2s(a) + ", \\;b=" + d2s(b) + " .\\)", page.vm.getString("%21"));
        run(page, "event CheckAnswer");
        assertTrue(page.vm.getBoolean("%99"));
        run(page, "event ShowAnswer");
        // After ShowAnswer the first line starts at (a, -12).
        Line guide = page.graphs.get(0).g.lines.get(0);
        assertEquals(a, guide.x1);
        assertEquals(-12, guide.y1);
    }

    @Test
    void aWrongOrEmptyAnswerIsMarkedWrong() throws Exception {
        Launcher problem1 = open("problem1", "problem");
        // Regenerates until %2 is not 0, so the wrong and empty answers below are only tried
        // against a nonzero right answer.
        do run(problem1, "event generate"); while (problem1.vm.getDouble("%2") == 0);
        run(problem1, "set ansS " + (problem1.vm.getDouble("%2") + 1), "event CheckAnswer");
        assertFalse(problem1.vm.getBoolean("%99"));
        run(problem1, "set ansS", "event CheckAnswer");
        assertFalse(problem1.vm.getBoolean("%99"));

        Launcher problem2 = open("problem2", "problem");
        run(problem2, "event generate");
        // Picks the choice opposite to the right one.
        run(problem2, "set ansB " + (problem2.vm.getDouble("%5") >= 0 ? "N" : "Y"), "event CheckAnswer");
        assertFalse(problem2.vm.getBoolean("%99"));
        run(problem2, "set ansB", "event CheckAnswer");
        assertFalse(problem2.vm.getBoolean("%99"));

        for (String page : new String[] {"problem3", "problem4"}) {
            Launcher p = open(page, "problem");
            // ShowAnswer copies the right n into ansN. The loop repeats until that value is
            // nonzero, and adding 0.5 below then gives a wrong answer.
            do run(p, "event generate", "event ShowAnswer"); while (p.vm.getDouble("ansN") == 0);
            run(p, "set ansN " + (p.vm.getDouble("ansN") + 0.5), "event CheckAnswer");
            assertFalse(p.vm.getBoolean("%99"), page);
            run(p, "set ansN", "event CheckAnswer");
            assertFalse(p.vm.getBoolean("%99"), page);
        }
    }
}
