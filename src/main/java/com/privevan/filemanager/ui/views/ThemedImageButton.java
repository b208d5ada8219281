package com.privevan.filemanager.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** An image button in the app's theme. */
public class ThemedImageButton extends AppCompatImageButton {

    public ThemedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
