/*
 * Wraps the custom_attach_popup layout so callers get its RelativeLayout root and its RecyclerView
 * as typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * child by id and either builds the holder or throws naming the missing id. The instance cannot
 * change once built.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: custom_attach_popup
 */
public final class CustomAttachPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvHaveSelect;

    private CustomAttachPopupBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView rvHaveSelect) {
        this.rootView = rootView;
        this.rvHaveSelect = rvHaveSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets parent supply layout params to the new root
        // without adding it. The separate addView below does the attaching, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_attach_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAttachPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.rv_have_select;
            RecyclerView rvHaveSelect = rootView.findViewById(id);
            if (rvHaveSelect == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; binding any other view type
            // here throws ClassCastException.
            return new CustomAttachPopupBinding((RelativeLayout) rootView, rvHaveSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
