/*
 * Wraps dialog_custom_layout, a LinearLayout holding two TextViews, so callers reach those views
 * through final fields. The one-argument inflate forwards to the three-argument one, which
 * inflates, optionally attaches and then calls bind. bind checks both ids in order and throws,
 * naming the first one that is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_custom_layout
 */
public final class DialogCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWordsToTXT;

    private DialogCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                      @NonNull TextView tvWordsToTXT) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvWordsToTXT = tvWordsToTXT;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the view is detached and gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // With tv_cancel absent the break fires here and tv_wordsToTXT is never searched, so
            // the exception reports tv_cancel even if both are missing.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_wordsToTXT;
            TextView tvWordsToTXT = rootView.findViewById(id);
            if (tvWordsToTXT == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException instead of the missing-id error.
            return new DialogCustomLayoutBinding((LinearLayout) rootView, tvCancel, tvWordsToTXT);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
