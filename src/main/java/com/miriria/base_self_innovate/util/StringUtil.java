package com.miriria.base_self_innovate.util;

/**
 * String checks.
 */
public class StringUtil {
    /** null, empty or only whitespace */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
