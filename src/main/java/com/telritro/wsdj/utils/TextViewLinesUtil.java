/*
 * Predicts how many lines a TextView's current text takes at a given width, so a caller can know
 * the count before the view lays itself out. It builds a StaticLayout from the view's paint,
 * spacing, padding and ellipsize settings. On API 23 and above the builder also copies break
 * strategy and hyphenation, plus justification from API 26; older devices use the plain
 * constructor.
 */
package com.telritro.wsdj.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtil {

    public static int getTextViewLines(TextView textView, int textViewWidth) {
        // Compound padding covers the padding plus any compound drawables, so the layout gets only
        // the width left for text; for example, 300 px with 16 px on each side lays out in 268 px.
        int textWidth = textViewWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        StaticLayout staticLayout;
        //API级别大于等于23的调用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(textView, textWidth);
        } else {
            staticLayout = getStaticLayout(textView, textWidth);
        }
        int lineCountWithText = staticLayout.getLineCount();
        // The count is capped at maxLines, with -1 read as no limit: maxLines 3 with 5 laid-out
        // lines gives 3, while -1 gives 5.
        return textView.getMaxLines() != -1 && textView.getMaxLines() <= lineCountWithText ? textView.getMaxLines() : lineCountWithText;
    }

    private static StaticLayout getStaticLayout23(TextView textView, int textWidth) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(),
                textView.getPaint(), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)//定义对齐方式
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)//应用于文本的文本方向启发式
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())//定义行间距
                .setIncludePad(textView.getIncludeFontPadding())//包含文字四周的间距
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is applied only when the view has no KeyListener, and the ellipsized width
        // matches the layout width.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize())//设置末尾截取的部分
                    .setEllipsizedWidth(textWidth);

        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int textWidth) {
        // The legacy constructor takes the spacing multiplier before the extra spacing, the
        // reverse of the builder's setLineSpacing, and passes ellipsize even when it is null.
        return new StaticLayout(textView.getText(), 0, textView.getText().length(),
                textView.getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(),
                textView.getIncludeFontPadding(), textView.getEllipsize(), textWidth);
    }

}
