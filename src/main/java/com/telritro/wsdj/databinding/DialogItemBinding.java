/*
 * Binds dialog_item, a LinearLayout with an ImageView and a TextView, and exposes both as final
 * fields. Every factory method ends in bind, which searches the subtree for the two ids in order.
 * It throws a NullPointerException with the resource name of the first missing id, so a returned
 * holder never has a null view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_item
 */
public final class DialogItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkDialog;

    @NonNull
    public final TextView tvAccount;

    private DialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkDialog,
                              @NonNull TextView tvAccount) {
        this.rootView = rootView;
        this.checkDialog = checkDialog;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false makes the inflater apply parent's layout params to the root
        // without adding it. The addView below attaches it only when asked, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.check_dialog;
            // findViewById is generic, so the result is assigned straight to ImageView. A view
            // with this id but of another type throws ClassCastException here rather than
            // returning null.
            ImageView checkDialog = rootView.findViewById(id);
            if (checkDialog == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            return new DialogItemBinding((LinearLayout) rootView, checkDialog, tvAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
