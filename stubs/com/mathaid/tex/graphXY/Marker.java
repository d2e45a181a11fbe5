/*
 * Replaces the missing lesson browser marker: a dot of radius dotR at (x, y) with its tex label,
 * set gap pixels away on the side facing from (xRel, yRel). A named marker binds to the page
 * variables name.x and name.y.
 */
package com.mathaid.tex.graphXY;

import java.awt.Color;

public class Marker {
    public String name, tex;
    public double x, y, xRel, yRel;
    public int gap, dotR;
    public Color foreColor = Color.black;
    public boolean hidden, draggable;

    public Marker() {
    }

    public Marker(String name) {
        this.name = name;
    }
}
