/*
 * Stands in for the missing lesson browser that opens a page. It creates the page's handler and
 * graph classes named as arguments on one variable monitor, runs graphInit once and sends "show",
 * then runs the commands typed one a line and prints what each changed or read:
 *   set NAME VALUE, event NAME, drag NAME X Y, wait MS, print NAME..., draw FILE.png
 * The timer runs on a simulated clock, and drawing is a plain picture, with no TeX rendering.
 */
package com.mathaid.browser;

import com.mathaid.tex.TexVarMonitor;
import com.mathaid.tex.graphXY.Curve;
import com.mathaid.tex.graphXY.GraphXYDesc;
import com.mathaid.tex.graphXY.Line;
import com.mathaid.tex.graphXY.Marker;
import com.mathaid.tex.graphXY.XY;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Launcher {
    static final int SIZE = 400;

    public final TexVarMonitor vm = new TexVarMonitor();
    public final List<EventProcessor> handlers = new ArrayList<>();
    public final List<GraphXYDesc> graphs = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Launcher page = new Launcher(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                page.run(line);
            } catch (RuntimeException e) {
                System.out.println("failed: " + line + ": " + e);
            }
        }
    }

    public Launcher(String... classNames) throws IOException {
        for (String name : classNames) {
            Object page;
            try {
                page = Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                System.out.println("unknown class: " + name);
                continue;
            }
            if (page instanceof EventProcessor handler) {
                handler.VarMonitor = handler.vm = vm;
                handlers.add(handler);
            } else if (page instanceof GraphXYDesc graph) {
                graph.VarMonitor = graph.vm = vm;
                graph.graphInit();
                graphs.add(graph);
            } else System.out.println("not a page class: " + name);
        }
        run("event show");
    }

    /** Runs one typed command. */
    public void run(String line) throws IOException {
        String[] word = line.trim().split("\\s+");
        Map<String, String> before = new HashMap<>(vm.values);
        switch (word[0]) {
            case "" -> { }
            case "set" -> vm.setString(word[1], line.trim().split("\\s+", 3).length > 2 ? line.trim().split("\\s+", 3)[2] : "");
            case "event" -> send(handlers, word[1]);
            case "drag" -> drag(word[1], Double.parseDouble(word[2]), Double.parseDouble(word[3]));
            case "wait" -> {
                for (int ms = 0; ms < Integer.parseInt(word[1]); ms++)
                    for (EventProcessor handler : handlers)
                        for (String event : handler.Timer.tick()) send(List.of(handler), event);
            }
            case "print" -> {
                for (int i = 1; i < word.length; i++) System.out.println(word[i] + " = " + vm.getString(word[i]));
            }
            case "draw" -> {
                for (int i = 0; i < graphs.size(); i++) {
                    String file = i == 0 ? word[1] : word[1].replaceFirst("(\\.png)?$", "-" + (i + 1) + ".png");
                    ImageIO.write(draw(graphs.get(i)), "png", new File(file));
                    System.out.println("drew " + file);
                }
            }
            default -> System.out.println("unknown command: " + line);
        }
        Set<String> names = new LinkedHashSet<>(before.keySet());
        names.addAll(vm.values.keySet());
        for (String name : names)
            if (!Objects.equals(before.get(name), vm.values.get(name)))
                System.out.println(name + " = " + vm.getString(name));
    }

    void send(List<EventProcessor> to, String event) {
        for (EventProcessor handler : to) handler.process(event);
        loop();
    }

    /** Runs graphLoop of each graph; named markers take name.x and name.y before, and give them after. */
    void loop() {
        for (GraphXYDesc graph : graphs) {
            for (Marker m : graph.g.markers) {
                if (m.name == null) continue;
                if (!vm.getString(m.name + ".x").equals("")) m.x = vm.getDouble(m.name + ".x");
                if (!vm.getString(m.name + ".y").equals("")) m.y = vm.getDouble(m.name + ".y");
            }
            graph.graphLoop();
            for (Marker m : graph.g.markers) {
                if (m.name == null) continue;
                vm.setDouble(m.name + ".x", m.x);
                vm.setDouble(m.name + ".y", m.y);
            }
        }
    }

    void drag(String name, double x, double y) {
        for (GraphXYDesc graph : graphs)
            for (Marker m : graph.g.markers)
                if (m.draggable && name.equals(m.name)) {
                    graph.draggingMarker = m;
                    // The marker takes these in loop().
                    vm.setDouble(name + ".x", x);
                    vm.setDouble(name + ".y", y);
                    loop();
                    graph.draggingMarker = null;
                    loop();
                    return;
                }
        System.out.println("no draggable marker: " + name);
    }

    static BufferedImage draw(GraphXYDesc graph) {
        GraphXYDesc.Axes xAxes = graph.g.xAxes, yAxes = graph.g.yAxes;
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = image.createGraphics();
        pen.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        pen.setColor(Color.white);
        pen.fillRect(0, 0, SIZE, SIZE);
        for (int i = 0; i <= xAxes.ticks1; i++) {
            int px = px(xAxes, xAxes.beg + i * (xAxes.end - xAxes.beg) / xAxes.ticks1);
            pen.setColor(xAxes.ticksColor);
            if (xAxes.ticksNet) pen.drawLine(px, 0, px, SIZE);
            pen.setColor(Color.black);
            if (xAxes.axes) pen.drawLine(px, py(yAxes, 0) - 3, px, py(yAxes, 0) + 3);
        }
        for (int i = 0; i <= yAxes.ticks1; i++) {
            int py = py(yAxes, yAxes.beg + i * (yAxes.end - yAxes.beg) / yAxes.ticks1);
            pen.setColor(yAxes.ticksColor);
            if (yAxes.ticksNet) pen.drawLine(0, py, SIZE, py);
            pen.setColor(Color.black);
            if (yAxes.axes) pen.drawLine(px(xAxes, 0) - 3, py, px(xAxes, 0) + 3, py);
        }
        if (xAxes.axes) pen.drawLine(0, py(yAxes, 0), SIZE, py(yAxes, 0));
        if (yAxes.axes) pen.drawLine(px(xAxes, 0), 0, px(xAxes, 0), SIZE);
        for (Curve c : graph.g.curves) {
            if (c.color == null) continue;
            double t1 = Double.isNaN(c.t1) ? xAxes.beg : c.t1, t2 = Double.isNaN(c.t2) ? xAxes.end : c.t2;
            int n = java.lang.Math.max(c.points, 2);
            Polygon curve = new Polygon();
            for (int i = 0; i < n; i++) {
                XY xy = new XY();
                graph.graphFunc(c.id, t1 + i * (t2 - t1) / (n - 1), xy);
                curve.addPoint(px(xAxes, xy.x), py(yAxes, xy.y));
            }
            if (c.fillColor != null) {
                Polygon area = new Polygon(curve.xpoints, curve.ypoints, curve.npoints);
                area.addPoint(curve.xpoints[n - 1], py(yAxes, 0));
                area.addPoint(curve.xpoints[0], py(yAxes, 0));
                pen.setColor(c.fillColor);
                pen.fillPolygon(area);
            }
            pen.setColor(c.color);
            pen.setStroke(new BasicStroke((float) java.lang.Math.max(1, java.lang.Math.max(c.thickness, c.width))));
            pen.drawPolyline(curve.xpoints, curve.ypoints, n);
        }
        for (Line l : graph.g.lines) {
            if (l.color == null) continue;
            pen.setColor(l.color);
            pen.setStroke(new BasicStroke((float) java.lang.Math.max(1, java.lang.Math.max(l.thickness, l.width))));
            pen.drawLine(px(xAxes, l.x1), py(yAxes, l.y1), px(xAxes, l.x2), py(yAxes, l.y2));
        }
        for (Marker m : graph.g.markers) {
            if (m.hidden) continue;
            int px = px(xAxes, m.x), py = py(yAxes, m.y);
            pen.setColor(m.foreColor);
            pen.fillOval(px - m.dotR, py - m.dotR, 2 * m.dotR, 2 * m.dotR);
            if (m.tex == null) continue;
            // The label sits on the side of the dot facing away from (xRel, yRel).
            double dx = px - px(xAxes, m.xRel), dy = py - py(yAxes, m.yRel), d = java.lang.Math.hypot(dx, dy);
            double away = d == 0 ? 0 : (m.gap + 8) / d;
            pen.drawString(m.tex, (int) (px + dx * away), (int) (py + dy * away));
        }
        pen.dispose();
        return image;
    }

    static int px(GraphXYDesc.Axes xAxes, double x) {
        return (int) java.lang.Math.round((x - xAxes.beg) / (xAxes.end - xAxes.beg) * SIZE);
    }

    static int py(GraphXYDesc.Axes yAxes, double y) {
        return (int) java.lang.Math.round((yAxes.end - y) / (yAxes.end - yAxes.beg) * SIZE);
    }
}
