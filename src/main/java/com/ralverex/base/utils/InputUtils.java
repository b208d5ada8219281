package com.ralverex.base.utils;

import java.security.SecureRandom;
import java.util.regex.Pattern;

/**
 * Input checks of the edit screens.
 */
public class InputUtils {
    //只允许字母、数字和汉字
    private static final Pattern NOT_ALLOWED = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
    private static final String PASSWORD_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Drops every character that is not a letter, a digit or a Chinese character.
     */
    public static String stringFilter(String str) {
        if (str == null) {
            return "";
        }
        return NOT_ALLOWED.matcher(str).replaceAll("").trim();
    }

    /**
     * A random password of the given length, of letters and digits, with at least one lower-case
     * letter, one upper-case letter and one digit when the length allows.
     */
    public static String randomPassword(int length) {
        char[] chars = new char[Math.max(length, 0)];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = PASSWORD_CHARS.charAt(RANDOM.nextInt(PASSWORD_CHARS.length()));
        }
        if (chars.length >= 3) {
            chars[0] = PASSWORD_CHARS.charAt(RANDOM.nextInt(26));
            chars[1] = PASSWORD_CHARS.charAt(26 + RANDOM.nextInt(26));
            chars[2] = PASSWORD_CHARS.charAt(52 + RANDOM.nextInt(10));
            // shuffle so the three kinds are not always at the front
            for (int i = chars.length - 1; i > 0; i--) {
                int j = RANDOM.nextInt(i + 1);
                char t = chars[i];
                chars[i] = chars[j];
                chars[j] = t;
            }
        }
        return new String(chars);
    }
}
