/*
 * Replaces the missing lesson browser graph class that every page graph extends. It holds the
 * graph's settings and its curves, markers and lines; the browser runs graphInit once, graphLoop
 * after every event or drag, and graphFunc for each point of a curve.
 */
package com.mathaid.tex.graphXY;

import com.mathaid.tex.TexVarMonitor;

import java.awt.Color;
import java.util.Vector;

public class GraphXYDesc {

    public static class ActivePoint {
        public Color color = Color.black;
        public boolean digits, dynamic = true;
    }

    public static class Axes {
        public double beg = -10, end = 10;
        public int ticks1 = 10, ticks2, ticks3;
        public boolean axes = true, ticksNet;
        public Color ticksColor = Color.lightGray;
    }

    public static class Graph {
        public ActivePoint activePoint = new ActivePoint();
        public Axes xAxes = new Axes(), yAxes = new Axes();
        public Vector<Curve> curves = new Vector<>();
        public Vector<Marker> markers = new Vector<>();
        public Vector<Line> lines = new Vector<>();
    }

    public Graph g = new Graph();
    public TexVarMonitor VarMonitor, vm;
    /** The marker being dragged, or null. */
    public Marker draggingMarker;

    public void graphInit() {
    }

    public void graphLoop() {
    }

    /** Sets xy to the point of curve id at parameter t. */
    public void graphFunc(int id, double t, XY xy) {
    }
}
