/*
 * Replaces the missing maths library's Util: poly turns a spaced expression such as "5 x + -8"
 * into TeX, "5x - 8". A coefficient 1 is dropped and -1 becomes "-", "+ -n" becomes "- n" and
 * "- -n" becomes "+ n", and "*" becomes \cdot.
 */
package com.mathaid.lib;

public final class Util {
    private Util() {
    }

    public static String poly(String expression) {
        String[] tokens = expression.trim().split("\\s+");
        StringBuilder tex = new StringBuilder();
        for (int i = 0; i < tokens.length; i++) {
            String token = tokens[i];
            boolean next = i + 1 < tokens.length;
            if (token.equals("x")) {
                tex.append(token);
                continue;
            }
            if (token.equals("*")) token = "\\cdot";
            if ((token.equals("+") || token.equals("-")) && next && tokens[i + 1].startsWith("-")) {
                token = token.equals("+") ? "-" : "+";
                tokens[i + 1] = tokens[i + 1].substring(1);
            }
            if (next && tokens[i + 1].equals("x") && (token.equals("1") || token.equals("-1")))
                token = token.substring(0, token.length() - 1);
            if (tex.length() > 0) tex.append(' ');
            tex.append(token);
        }
        return tex.toString();
    }
}
