/*
 * Binds dialog_custom_3_layout: a RelativeLayout root with three TextViews. inflate creates the
 * view tree and delegates to bind, which searches the root's subtree for each id and throws on the
 * first miss. As a result, every instance has all of its fields set. The fields are final and
 * public.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_custom_3_layout
 */
public final class DialogCustom3LayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDeleteCancel;

    @NonNull
    public final TextView tvDeleteConfirm;

    @NonNull
    public final TextView tvDeleteTip;

    private DialogCustom3LayoutBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView tvDeleteCancel, @NonNull TextView tvDeleteConfirm,
                                       @NonNull TextView tvDeleteTip) {
        this.rootView = rootView;
        this.tvDeleteCancel = tvDeleteCancel;
        this.tvDeleteConfirm = tvDeleteConfirm;
        this.tvDeleteTip = tvDeleteTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustom3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustom3LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only as the source of layout params. The root joins parent through
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_custom_3_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustom3LayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // findViewById also matches the root itself, so an id on the RelativeLayout would
            // satisfy a lookup. A miss here jumps past the remaining lookups straight to the
            // exception.
            id = R.id.tv_delete_cancel;
            TextView tvDeleteCancel = rootView.findViewById(id);
            if (tvDeleteCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete_confirm;
            TextView tvDeleteConfirm = rootView.findViewById(id);
            if (tvDeleteConfirm == null) {
                break missingId;
            }

            id = R.id.tv_delete_tip;
            TextView tvDeleteTip = rootView.findViewById(id);
            if (tvDeleteTip == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException when bind is given a view whose
            // type differs from the layout's root.
            return new DialogCustom3LayoutBinding((RelativeLayout) rootView, tvDeleteCancel,
                    tvDeleteConfirm, tvDeleteTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
