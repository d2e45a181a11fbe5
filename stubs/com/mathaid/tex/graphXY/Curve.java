/*
 * Replaces the missing lesson browser curve: its points are graphFunc(id, t) for points values of
 * t from t1 to t2, which default to the x axis range. A null color hides it.
 */
package com.mathaid.tex.graphXY;

import java.awt.Color;

public class Curve {
    public int id, points = 100, fillStep;
    public double t1 = Double.NaN, t2 = Double.NaN, thickness = 1, width;
    public Color color = Color.black, fillColor;
    public String fillStyle;
}
