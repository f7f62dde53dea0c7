package com.pelbetec.library_base.utils;

public class VerifyUtils {

    /**
     * True for null, "" and strings made only of whitespace.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
