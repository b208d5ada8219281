// Stand-in for the livelayout library's IconFontTextView (com.johnny.livelayout.view): a TextView
// that shows icon-font glyphs, with the app's assets/iconfont.ttf when there is one.
package com.johnny.livelayout.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconFontTextView extends AppCompatTextView {
    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont.ttf"));
        } catch (RuntimeException e) {
            // No icon font in the assets: the text shows in the default face.
        }
    }
}
