/*
 * Replaces the missing maths library's Math: the functions the pages call, handed on to
 * java.lang.Math.
 */
package com.mathaid.lib;

public final class Math {
    private Math() {
    }

    public static double random() { return java.lang.Math.random(); }
    public static double abs(double v) { return java.lang.Math.abs(v); }
    public static double cos(double v) { return java.lang.Math.cos(v); }
    public static double sin(double v) { return java.lang.Math.sin(v); }
    public static double sqrt(double v) { return java.lang.Math.sqrt(v); }
    public static double atan(double v) { return java.lang.Math.atan(v); }
    public static long round(double v) { return java.lang.Math.round(v); }
    public static double min(double a, double b) { return java.lang.Math.min(a, b); }
    public static double max(double a, double b) { return java.lang.Math.max(a, b); }
}
