package com.ralverex.base.utils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks.
 */
public class RegexUtils {
    private static final Pattern ALL_NUMBER = Pattern.compile("^[0-9]+$");

    /**
     * @return true when the text is one or more digits only (e.g. a time in milliseconds)
     */
    public static boolean isAllNumber(String str) {
        return str != null && ALL_NUMBER.matcher(str).matches();
    }
}
