package com.privevan.filemanager.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** A text input layout whose field can show a warning, through setError. */
public class WarnableTextInputLayout extends TextInputLayout {

    public WarnableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
