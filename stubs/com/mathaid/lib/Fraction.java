/*
 * Replaces the missing maths library's Fraction. A fraction is held as String[3]: {sign, numerator,
 * denominator} such as {"-", "3", "2"}, or {whole number, "", ""} such as {"-4", "", ""}.
 */
package com.mathaid.lib;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Fraction {
    private static final Pattern TYPED = Pattern.compile("\\s*(-?)\\s*(\\d{1,9})\\s*(?:/\\s*(\\d{1,9})\\s*)?");

    private Fraction() {
    }

    /** num/den reduced by their gcd: (4, -6) gives {"-", "2", "3"}, (6, 3) gives {"2", "", ""}. */
    public static String[] simplify(int num, int den) {
        if (den == 0) return new String[] {"", "", ""};
        int d = Arith.gcd(num, den) * (den < 0 ? -1 : 1);
        num /= d;
        den /= d;
        if (den == 1) return new String[] {String.valueOf(num), "", ""};
        return new String[] {num < 0 ? "-" : "", String.valueOf(java.lang.Math.abs(num)), String.valueOf(den)};
    }

    /** Reads a typed "3/2", "-3/2" or "-4" as it stands, or reduced; null when empty or unreadable. */
    public static String[] parse(String typed, boolean reduce) {
        Matcher m = TYPED.matcher(typed);
        if (!m.matches() || "0".equals(m.group(3))) return null;
        long num = Long.parseLong(m.group(2)) * (m.group(1).isEmpty() ? 1 : -1);
        if (m.group(3) == null) return new String[] {String.valueOf(num), "", ""};
        if (reduce) return simplify((int) num, Integer.parseInt(m.group(3)));
        return new String[] {m.group(1), m.group(2), m.group(3)};
    }

    /** The typed form that parse reads back: "-3/2" or "-4". */
    public static String plain(String[] f) {
        return f[1].equals("") ? f[0] : f[0] + f[1] + "/" + f[2];
    }

    /** The TeX of f, "" for null; with box, the TeX of the answer box that shows it. */
    public static String tex(String[] f, boolean box) {
        String tex = f == null ? "" : f[1].equals("") ? f[0] : f[0] + "\\frac{" + f[1] + "}{" + f[2] + "}";
        return box ? "\\(\\boxed{" + tex + "}\\)" : tex;
    }

    /** True when both are the same number. */
    public static boolean compare(String[] a, String[] b) {
        if (a == null || b == null) return false;
        return value(a)[0] * value(b)[1] == value(b)[0] * value(a)[1];
    }

    private static long[] value(String[] f) {
        if (f[1].equals("")) return new long[] {Long.parseLong(f[0]), 1};
        return new long[] {Long.parseLong(f[1]) * (f[0].equals("-") ? -1 : 1), Long.parseLong(f[2])};
    }
}
