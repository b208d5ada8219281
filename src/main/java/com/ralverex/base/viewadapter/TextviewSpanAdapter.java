package com.ralverex.base.viewadapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Binding adapter that shows a text with one part of it in another colour.
 */
public class TextviewSpanAdapter {

    /**
     * Shows allText with the first occurrence of partText in the given colour; without partText
     * (or when allText does not contain it) the text is shown plainly.
     */
    public static void setTextviewPartColor(TextView textView, String allText, String partText, int color) {
        if (TextUtils.isEmpty(allText)) {
            textView.setText(allText);
            return;
        }
        int start = TextUtils.isEmpty(partText) ? -1 : allText.indexOf(partText);
        if (start < 0) {
            textView.setText(allText);
            return;
        }
        SpannableString spannable = new SpannableString(allText);
        spannable.setSpan(new ForegroundColorSpan(color), start, start + partText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
