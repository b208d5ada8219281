package com.telritro.wsdj.utils.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤: 只允许汉字、字母和数字(过滤特殊字符), 且总长度不超过 maxLength.
 */
public class InputChineseFilter implements InputFilter {

    private final int maxLength;

    public InputChineseFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                kept.append(c);
            }
        }
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (kept.length() > room) {
            kept.setLength(room);
        }
        if (kept.length() == end - start) {
            return null;
        }
        return kept.toString();
    }
}
