/*
 * Binds the custom_week_bar layout without looking up any child views, so the holder keeps only
 * the root view it is given.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: custom_week_bar
 */
public final class CustomWeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CustomWeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the binding's root
        // is parent itself rather than a new child; a null parent is rejected just before this.
        inflater.inflate(R.layout.custom_week_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomWeekBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are looked up, so bind accepts any non-null view, including one inflated
        // from another layout.
        return new CustomWeekBarBinding(rootView);
    }
}
