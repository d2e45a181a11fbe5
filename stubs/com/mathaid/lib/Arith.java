/*
 * Replaces the missing maths library's Arith: integer arithmetic for the pages.
 */
package com.mathaid.lib;

public final class Arith {
    private Arith() {
    }

    /** The greatest common divisor, never negative: gcd(4, -6) is 2, and gcd(n, 0) is |n|. */
    public static int gcd(int a, int b) {
        while (b != 0) {
            int r = a % b;
            a = b;
            b = r;
        }
        return java.lang.Math.abs(a);
    }
}
