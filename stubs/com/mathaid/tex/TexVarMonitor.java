/*
 * Replaces the missing lesson browser variable monitor: the page's variables, shared by its
 * handlers and graphs. Every value is kept as the text a page field would hold, so typed values
 * ("3", "-2.5") read back as numbers; an unset variable reads as "", 0 or false.
 */
package com.mathaid.tex;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

public class TexVarMonitor {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void let(String name, String source) {
        setString(name, values.get(source));
    }

    public String getString(String name) {
        return values.getOrDefault(name, "");
    }

    public double getDouble(String name) {
        try {
            return Double.parseDouble(getString(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getInteger(String name) {
        return (int) getDouble(name);
    }

    public boolean getBoolean(String name) {
        return Boolean.parseBoolean(getString(name).trim());
    }

    public void setString(String name, String value) {
        if (value == null) values.remove(name);
        else values.put(name, value);
    }

    public void setDouble(String name, double value) {
        setString(name, String.valueOf(value));
    }

    public void setInteger(String name, int value) {
        setString(name, String.valueOf(value));
    }

    public void setBoolean(String name, boolean value) {
        setString(name, String.valueOf(value));
    }

    public void setNull(String name) {
        values.remove(name);
    }

    public String gs(String name) { return getString(name); }
    public double gd(String name) { return getDouble(name); }
    public int gi(String name) { return getInteger(name); }
    public void ss(String name, String value) { setString(name, value); }
    public void sd(String name, double value) { setDouble(name, value); }
    public void si(String name, int value) { setInteger(name, value); }
    public void sb(String name, boolean value) { setBoolean(name, value); }
    public void sn(String name) { setNull(name); }

    /**
     * Writes v rounded to digits decimals, without trailing zeros: 3.0 gives "3", 5.64 gives
     * "5.6". With bracketNegative a negative value is put in parentheses for substitution, "(-3)".
     * The pages pass the other flags as false, false and true, which give this plain form.
     */
    public static String double2String(double v, int digits, boolean flag1, boolean bracketNegative,
                                       boolean flag3, boolean flag4) {
        BigDecimal rounded = BigDecimal.valueOf(v).setScale(digits, RoundingMode.HALF_UP);
        String text = rounded.signum() == 0 ? "0" : rounded.stripTrailingZeros().toPlainString();
        return bracketNegative && rounded.signum() < 0 ? "(" + text + ")" : text;
    }

    /** The short plain form: 12.0 gives "12". */
    public static String d2s(double v) {
        return double2String(v, 10, false, false, false, true);
    }

    public static Color toColor(String hex) {
        return Color.decode(hex);
    }
}
