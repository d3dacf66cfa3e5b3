package com.melnolix.melnolix_educate.utils;

public class StringFormatUtil {

    /**
     * The source without any occurrence of c: "CA" without 'C' gives "A".
     */
    public static String deleteCharString(String source, char c) {
        // Every occurrence is removed; a null source throws.
        return source.replace(String.valueOf(c), "");
    }
}
