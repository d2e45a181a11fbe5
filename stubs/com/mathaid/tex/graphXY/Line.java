/*
 * Replaces the missing lesson browser line segment from (x1, y1) to (x2, y2). A null color hides
 * it.
 */
package com.mathaid.tex.graphXY;

import java.awt.Color;

public class Line {
    public double x1, y1, x2, y2, thickness = 1, width;
    public Color color = Color.black;
}
