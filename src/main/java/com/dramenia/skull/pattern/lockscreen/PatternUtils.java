/*
 * Converts a pattern of grid cells to a string with one character per cell, back to a list of
 * cells, and to a SHA-1 hex digest. hash runs serialize first, so the digest depends only on the
 * serialized cell sequence.
 */
package com.dramenia.skull.pattern.lockscreen;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PatternUtils {

    // ================= Serialize a pattern =================
    public static String serialize(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return "";
        }
        final int N = pattern.size();

        byte[] res = new byte[N];
        for (int i=0; i<N; i++) {
            LockPatternView.Cell cell = pattern.get(i);
            // Cells are numbered row by row on a three-column grid: row 1, column 2 becomes 1*3+2
            // = 5.
            res[i] = (byte) (cell.row * 3 + cell.column);
        }
        try {
            return new String(res, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    // ================= Deserialize a pattern =================
    public static ArrayList deserialize(String string) {
        ArrayList result = new ArrayList();
        try {
            byte[] bytes = string.getBytes("utf-8");
            for (byte b : bytes) {
                // Reverses the numbering: byte 5 gives row 5/3 = 1 and column 5%3 = 2. An empty
                // string gives an empty list.
                result.add(LockPatternView.Cell.of((b / 3), (b % 3)));
            }
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    // ================= Encoding with sha-1 (HASH) =================
    public static String hash(List<LockPatternView.Cell> pattern) {
        try {
            MessageDigest digest = MessageDigest.getInstance("sha-1");

            String serialized = serialize(pattern);
            byte[] raw = serialized.getBytes("utf-8");
            byte[] toWrite = digest.digest(raw);

            BigInteger bi = new BigInteger(1, toWrite);
            // The width is twice the digest length, 40 for the 20 SHA-1 bytes, and the zero
            // padding keeps leading zeros.
            String res = String.format((Locale) null, "%0" + (toWrite.length << 1) + "x", bi);
            return res.toLowerCase();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ex) {
            return "";
        }
    }
}
