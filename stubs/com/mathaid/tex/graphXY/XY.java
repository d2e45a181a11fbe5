/*
 * Replaces the missing lesson browser point that graphFunc fills in.
 */
package com.mathaid.tex.graphXY;

public class XY {
    public double x, y;
}
