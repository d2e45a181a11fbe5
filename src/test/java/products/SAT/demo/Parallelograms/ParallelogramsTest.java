/*
 * Tests the parallelogram pages: two static figures, a figure that keeps its shape while a vertex
 * is dragged, a timer-driven animation, four numeric problems with typed answers and a fifth where
 * vertex C must be dragged to the right point. Vertex positions are read from the monitor as
 * name.x and name.y, and figures are read from the markers and lines of the first graph. open
 * prefixes each class name with the package, and run sends commands in order. substituted
 * evaluates the TeX arithmetic a problem writes, so answers can be recomputed from the page's own
 * text.
 */
package products.SAT.demo.Parallelograms;

import com.mathaid.browser.Launcher;
import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ParallelogramsTest {
    static final String P = "products.SAT.demo.Parallelograms.";
    /**
     * These four problems share the uans, %%rans and answer names; problem5 is tested on its own.
     */
    static final String[] PROBLEMS = {"problem1", "problem2", "problem3", "problem4"};

    static Launcher open(String... classes) throws Exception {
        String[] names = new String[classes.length];
        for (int i = 0; i < classes.length; i++) names[i] = P + classes[i];
        return new Launcher(names);
    }

    static void run(Launcher page, String... lines) throws Exception {
        for (String line : lines) page.run(line);
    }

    /** Asserts that the named vertices A, B, C and D form a parallelogram with horizontal AD and BC. */
    static void assertParallelogram(TexVarMonitor vm) {
        // BC and AD have the same horizontal length, and each of them lies at a single height. Two
        // equal parallel sides make ABCD a parallelogram.
        assertEquals(vm.getDouble("C.x") - vm.getDouble("B.x"), vm.getDouble("D.x") - vm.getDouble("A.x"));
        assertEquals(vm.getDouble("B.y"), vm.getDouble("C.y"));
        assertEquals(vm.getDouble("A.y"), vm.getDouble("D.y"));
    }

    @Test
    void theFiguresDrawTheParallelogramWithAndWithoutDiagonals() throws Exception {
        GraphXYDesc full = open("Graph").graphs.get(0), cut = open("cutGraph").graphs.get(0);
        for (GraphXYDesc graph : List.of(full, cut)) {
            // The first four lines are the sides in order. The index (i + 1) % 4 wraps the last
            // side back to the first, and marker i sits at the start of side i.
            List<Line> sides = graph.g.lines.subList(0, 4);
            for (int i = 0; i < 4; i++) {
                Line side = sides.get(i), next = sides.get((i + 1) % 4);
                assertEquals(side.x2, next.x1);
                assertEquals(side.y2, next.y1);
                Marker vertex = graph.g.markers.get(i);
                assertEquals(vertex.x, side.x1);
                assertEquals(vertex.y, side.y1);
            }
            // Sides 0 and 2 cover the same x distance in opposite directions.
            assertEquals(sides.get(0).x2 - sides.get(0).x1, sides.get(2).x1 - sides.get(2).x2);
        }
        // The cut figure has only the four sides and the four vertices.
        assertEquals(4, cut.g.lines.size());
        assertEquals(4, cut.g.markers.size());
        Marker o = full.g.markers.get(4);
        for (Line diagonal : full.g.lines.subList(4, 6)) {
            assertEquals(o.x, (diagonal.x1 + diagonal.x2) / 2);
            assertEquals(o.y, (diagonal.y1 + diagonal.y2) / 2);
        }
    }

    @Test
    void example1KeepsTheParallelogramWhileAVertexIsDragged() throws Exception {
        Launcher page = open("example1.Graph");
        // Dragging C to (7, 7) moves C.x to 7 while B.x stays at 4.
        run(page, "drag C 7 7");
        assertEquals(7, page.vm.getDouble("C.x"));
        assertEquals(4, page.vm.getDouble("B.x"));
        assertParallelogram(page.vm);
        // Dragging A to height 3 brings D to height 3 as well, so AD stays horizontal.
        run(page, "drag A 2 3");
        assertEquals(3, page.vm.getDouble("D.y"));
        assertEquals(6, page.vm.getDouble("C.x"));
        assertParallelogram(page.vm);
    }

    @Test
    void example2AnimatesOnTheTimerAndResets() throws Exception {
        Launcher page = open("example2.example", "example2.Graph");
        List<Line> lines = page.graphs.get(0).g.lines;
        // After 1500 ms cnt is 50, which is one count per 30 ms.
        run(page, "set An1 1", "event An1", "wait 1500");
        assertEquals(50, page.vm.getInteger("cnt"));
        Line slider = lines.get(7);
        assertEquals(Color.red, slider.color);
        assertEquals(5, slider.y1);
        assertNull(lines.get(8).color);

        // cnt holds at 100 for nine ticks.
        run(page, "wait 1770");
        // At 30 ms a count, 1770 ms is 59 ticks.
        assertEquals(101, page.vm.getInteger("cnt"));
        // The animation switches An1 back to 0 within 12000 ms, and cnt returns to 0 within the
        // following 300 ms.
        run(page, "wait 12000");
        assertEquals(0, page.vm.getInteger("An1"));
        run(page, "wait 300");
        assertEquals(0, page.vm.getInteger("cnt"));

        run(page, "set An2 1", "event An2", "wait 900");
        Line radius = lines.get(8);
        assertEquals(Math.sqrt(10), Math.hypot(radius.x2 - 5, radius.y2 - 5), 1e-9);
        assertEquals(Color.darkGray, page.graphs.get(0).g.curves.get(0).color);
        // show stops the second animation, and cnt resets shortly afterwards.
        run(page, "event show");
        assertEquals(0, page.vm.getInteger("An2"));
        run(page, "wait 300");
        assertEquals(0, page.vm.getInteger("cnt"));
    }

    @Test
    void problemsCheckTheTypedAnswerAndShowTheRightOne() throws Exception {
        for (String name : PROBLEMS) {
            Launcher page = open(name + ".problem");
            run(page, "event generate", "event show");
            String rans = page.vm.getString("%%rans");
            run(page, "set uans " + rans, "event uans");
            // The echoed answer must end in "=rans$.", with an optional degree sign for angle
            // answers.
            assertTrue(page.vm.getString("answer").matches("Your Answer: \\$.*=" + rans + "(\\^\\\\circ)?\\$\\."), name);
            run(page, "event CheckAnswer");
            assertTrue(page.vm.getBoolean("%99"), name);
            // Clearing uans also empties the echoed answer.
            run(page, "set uans", "event uans");
            assertEquals("", page.vm.getString("answer"), name);
            run(page, "event ShowAnswer");
            assertEquals(rans, page.vm.getString("uans"), name);
            assertTrue(page.vm.getString("answer").startsWith("Right Answer: $"), name);
        }
    }

    /** The value of a substitution such as "5 \cdot 4 + 100" or "7 \cdot 3 - 6". */
    static int substituted(String tex) {
        String[] word = tex.split(" ");
        // The words split as number, \cdot, number, sign, number, and the sign is glued to the
        // last number. "5 \cdot 4 + 100" gives 20 + 100 = 120, and "7 \cdot 3 - 6" gives 21 - 6 =
        // 15.
        return Integer.parseInt(word[0]) * Integer.parseInt(word[2])
               + Integer.parseInt(word[3] + word[4]);
    }

    @Test
    void problemsComputeTheirAnswersAndWriteTheExpressionsAsTeX() throws Exception {
        Launcher problem1 = open("problem1.problem");
        run(problem1, "event generate");
        int a = problem1.vm.getInteger("%%a");
        // The answer of problem1 is 180 - a when %%k is 0, and a otherwise.
        assertEquals(problem1.vm.getInteger("%%k") == 0 ? 180 - a : a, problem1.vm.getInteger("%%rans"));

        String[][] expressions = {{"%%B", "%%D"}, {"%%Sab", "%%Scd"}, {"%%Sao", "%%Sco"}};
        for (int i = 0; i < 3; i++) {
            Launcher page = open(PROBLEMS[i + 1] + ".problem");
            run(page, "event generate");
            // Each expression must look like "3x + 40", "x - 7" or "-2x + 5". The coefficient is 2
            // to 9, possibly negative, or is left out.
            for (String expression : expressions[i])
                assertTrue(page.vm.getString(expression).matches("(-?[2-9]|)x [+-] \\d+"), page.vm.getString(expression));
            String equ2 = page.vm.getString("%%equ2");
            int rans = page.vm.getInteger("%%rans"), r = page.vm.getInteger("%%r");
            switch (i) {
                case 0 -> {
                    // For problem2, equ2 evaluates to r and ends in " = r^\circ", and the answer
                    // is 180 - r.
                    assertEquals(180 - r, rans);
                    assertEquals(r, substituted(equ2));
                    assertTrue(equ2.endsWith(" = " + r + "^\\circ"));
                }
                // For problem3, equ2 evaluates straight to the answer.
                case 1 -> assertEquals(rans, substituted(equ2));
                default -> {
                    // For problem4, equ2 evaluates to r and the answer is twice r.
                    assertEquals(2 * r, rans);
                    assertEquals(r, substituted(equ2));
                }
            }
            assertTrue(page.vm.getString("%%equ1").contains("x = "));
        }
    }

    @Test
    void problem5IsRightOnlyWithCAtBPlusDMinusA() throws Exception {
        Launcher page = open("problem5.problem", "problem5.Graph");
        run(page, "event generate");
        TexVarMonitor vm = page.vm;
        // C = B + D - A completes the parallelogram. For example, A(1, 1), B(2, 4) and D(5, 1)
        // give C(6, 4).
        int cx = vm.getInteger("%%bx") + vm.getInteger("%%dx") - vm.getInteger("%%ax");
        int cy = vm.getInteger("%%by") + vm.getInteger("%%dy") - vm.getInteger("%%ay");
        assertEquals(cx, vm.getDouble("%%Rxc"));
        assertEquals(cy, vm.getDouble("%%Ryc"));
        // C starts away from the answer, so the first check fails.
        assertFalse(vm.getInteger("C.x") == cx && vm.getInteger("C.y") == cy);
        run(page, "event CheckAnswer");
        assertFalse(vm.getBoolean("%99"));

        // A drag near the answer point lands C on it, so CheckAnswer accepts it.
        run(page, "drag C " + (cx + 0.3) + " " + (cy - 0.4), "event CheckAnswer");
        assertEquals(cx, vm.getDouble("C.x"));
        assertTrue(vm.getBoolean("%99"));

        run(page, "drag C 11 -1", "event ShowAnswer");
        // After a wrong drag, ShowAnswer moves marker 2, which is C, onto the answer.
        Marker c = page.graphs.get(0).g.markers.get(2);
        assertEquals(cx, c.x);
        assertEquals(cy, c.y);

        // Every layout keeps AB and AD at least a unit long, and sizes them past one unit.
        double[] longest = new double[4];
        for (int i = 0; i < 400; i++) {
            run(page, "event generate");
            double ab = Math.hypot(vm.getInteger("%%bx") - vm.getInteger("%%ax"), vm.getInteger("%%by") - vm.getInteger("%%ay"));
            double ad = Math.hypot(vm.getInteger("%%dx") - vm.getInteger("%%ax"), vm.getInteger("%%dy") - vm.getInteger("%%ay"));
            assertTrue(Math.min(ab, ad) >= 1);
            int k = vm.getInteger("%%k");
            // Keeps the longest shorter side seen for each of the four values of %%k.
            longest[k] = Math.max(longest[k], Math.min(ab, ad));
        }
        for (double side : longest) assertTrue(side > 1);
    }

    @Test
    void aWrongOrEmptyAnswerIsMarkedWrong() throws Exception {
        for (String name : PROBLEMS) {
            Launcher page = open(name + ".problem");
            run(page, "event generate");
            // One more than the right answer must be rejected.
            run(page, "set uans " + (page.vm.getInteger("%%rans") + 1), "event CheckAnswer");
            assertFalse(page.vm.getBoolean("%99"), name);
            run(page, "set uans", "event CheckAnswer");
            assertFalse(page.vm.getBoolean("%99"), name);
        }
    }

    @Test
    void aDragPastTheGridOrANeighbourIsClampedOrSnapsBack() throws Exception {
        Launcher example1 = open("example1.Graph");
        run(example1, "drag A 0 9");
        // Dragging A to (0, 9) leaves A at (1, 6).
        assertEquals(1, example1.vm.getDouble("A.x"));
        assertEquals(6, example1.vm.getDouble("A.y"));
        run(example1, "drag B 20 20");
        // Dragging B to (20, 20) leaves B at (5, 9) and C.x at 8.
        assertEquals(5, example1.vm.getDouble("B.x"));
        assertEquals(9, example1.vm.getDouble("B.y"));
        assertEquals(8, example1.vm.getDouble("C.x"));
        // D clamped to x 9 would push C to 13, off the grid, so the drag is rejected and D returns.
        run(example1, "drag D 12 -3");
        assertEquals(4, example1.vm.getDouble("D.x"));
        assertEquals(6, example1.vm.getDouble("D.y"));
        assertParallelogram(example1.vm);

        Launcher problem5 = open("problem5.problem", "problem5.Graph");
        run(problem5, "event generate", "drag C 11 -1");
        // Dragging C to (11, -1) leaves it at (10, 0).
        assertEquals(10, problem5.vm.getDouble("C.x"));
        assertEquals(0, problem5.vm.getDouble("C.y"));
    }
}
