package com.ralverex.base.utils;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin, with Android's ICU transliterator.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    private static synchronized Transliterator get() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }

    /**
     * 将字符串中的中文转化为拼音,其他字符不变: lower case, no tone marks, no spaces between
     * syllables, e.g. "研发部" gives "yanfabu".
     */
    public static String getPingYin(String inputString) {
        if (inputString == null || inputString.isEmpty()) {
            return "";
        }
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < inputString.length(); ) {
            int cp = inputString.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                output.append(get().transliterate(ch).replace(" ", ""));
            } else {
                output.append(ch);
            }
            i += Character.charCount(cp);
        }
        return output.toString();
    }
}
