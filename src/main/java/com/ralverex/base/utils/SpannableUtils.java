/*
 * Colours part of a string with one ForegroundColorSpan. setSpannable returns the styled string,
 * while the other methods set it on a TextView. Each method derives a start and end index from its
 * arguments. SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the span's start takes the
 * colour, but text inserted at its end does not.
 */
package com.ralverex.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralverex.base.R;

public class SpannableUtils {
    /**
     * Colours the first 3 characters of an 8-character code and the first 2 of any other length,
     * e.g. "12345678" gets 0 to 3; input shorter than the chosen end makes setSpan throw, and null
     * throws before that.
     */
    public static SpannableString setSpannable(String verificationCode) {
        SpannableString spannableString = new SpannableString(verificationCode);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        spannableString.setSpan(foregroundColorSpan, 0, verificationCode.length() == 8 ? 3 : 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 修改textView 部分文字的颜色
     * textView原html格式 String textHtml = "发现广播字体被挟持<font color='#ff3f3f'>挟持</font>了"
     *
     * @param context
     * @param view
     * @param descriptionStr 原字符串
     * @param contentStr     需要变色的字符串
     */
    public static void setSpanText(Context context, TextView view, String descriptionStr, String contentStr) {
        // The coloured range starts where descriptionStr ends, so only the appended contentStr is
        // coloured; an empty contentStr gives a zero-length span.
        int startPosition = descriptionStr.length();
        String content = descriptionStr + contentStr;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_1ca8f4)),
                startPosition, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public static void setSpanTextRed(Context context, TextView view, String descriptionStr, String contentStr) {
        // Unlike setSpanText, the red range runs from 0 to the end of descriptionStr, so the
        // prefix is coloured and contentStr keeps the view's own colour.
        int startPosition = descriptionStr.length();
        String content = descriptionStr + contentStr;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_ff0000)),
                0, startPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public static void setSpanTextBetween(Context context, TextView view, String descriptionStr, String contentStr) {
        // Only the first match is coloured, e.g. "abcdcd" with "cd" spans 2 to 4; with no match
        // the plain text is shown unstyled.
        int startPosition = descriptionStr.indexOf(contentStr);
        if (startPosition == -1) {
            view.setText(descriptionStr);
            return;
        }
        SpannableString spannableString = new SpannableString(descriptionStr);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_1ca8f4)),
                startPosition, contentStr.length() + startPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public static void setSpanTextAll(Context context, TextView view, String descriptionStr, String contentStr) {
        // Same range as setSpanText: from the end of descriptionStr to the end of the joined text.
        int startPosition = descriptionStr.length();
        String content = descriptionStr + contentStr;
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_1ca8f4)),
                startPosition, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

}
