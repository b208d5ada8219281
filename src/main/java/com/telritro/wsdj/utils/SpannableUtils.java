/*
 * Builds SpannableStrings that recolor part of a string; every method except setSpannable puts the
 * result straight into a TextView. Each setter joins a leading part and a trailing part, then
 * applies one ForegroundColorSpan over a range measured from the leading part's length. Colors
 * other than the fixed hex value in setSpannable come from app resources through the application
 * context. SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at a span's start takes its color,
 * while text inserted at its end does not.
 */
package com.telritro.wsdj.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;

public class SpannableUtils {
    public static SpannableString setSpannable(String s) {
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        // An 8-character string gets its first 3 characters colored and any other length its first
        // 2; a string shorter than 2 characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(blueSpan, 0, spannableString.length() == 8 ? 3 : 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 拼接不同字体颜色到textview
     *
     * @param textView  要更改字体颜色的textview
     * @param beforText 始终显示的字体
     * @param text      需要设置成另外颜色的字段
     */
    public static void setSpanText(TextView textView, String beforText, String text) {
        int beforTextLength = beforText.length();
        String str = beforText + text;
        SpannableString spannableString = new SpannableString(str);
        // The span runs from the end of beforText to the end of the joined string, so only text
        // turns blue; for example, beforText "Price: " (7 chars) plus text "12" colors positions 7
        // to 9.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.color_blue)), beforTextLength, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setSpanTextRed(TextView textView, String beforText, String text) {
        int beforTextLength = beforText.length();
        String str = beforText + text;
        SpannableString spannableString = new SpannableString(str);
        // Unlike the other setters, this colors the leading beforText, from 0 to its length, while
        // text keeps the default color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.red)), 0, beforTextLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setSpanTextRed2(TextView textView, String beforText, String text) {
        int beforTextLength = beforText.length();
        // allLength equals the joined string's length, so the orange span covers exactly text.
        int allLength = beforText.length() + text.length();
        String str = beforText + text;
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.orange_ff4500)), beforTextLength, allLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 设置文字为 不同颜色
     *
     * @param textView
     * @param text
     * @param textColor
     */
    public static void setSpanTextBetween(TextView textView,String text, String textColor) {
        // Only the first occurrence is colored. An empty textColor gives index 0 and a zero-length
        // span, so nothing visible changes.
        int index = text.indexOf(textColor);
        if (index == -1) {
            textView.setText(text);
        } else {
            SpannableString showMoreSs = new SpannableString(text);
            showMoreSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.color_blue)),
                    index, index + textColor.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(showMoreSs);
        }
    }

    /**
     * 拼接不同字体颜色到textview
     * @param textView  要更改字体颜色的textview
     * @param beforText 前面
     * @param text      后面，设置成另外颜色的字段
     */
    public static void setSpanTextAll(TextView textView, String beforText, String text) {
        int beforTextLength = beforText.length();
        String str = beforText + text;
        SpannableString spannableString = new SpannableString(str);
        // Produces the same coloring as setSpanText: text in color_blue after an uncolored
        // beforText.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.color_blue)), beforTextLength, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
