/*
 * Binds dialog_save, a LinearLayout root with two TextViews, and keeps them as final fields for
 * direct use. inflate creates the tree and hands it to bind, which resolves give_up_dialog and
 * then save_dialog. A missing view stops the search and raises a NullPointerException naming it,
 * so a returned holder has both fields set.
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
 * A view binding for the layout: dialog_save
 */
public final class DialogSaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView giveUpDialog;

    @NonNull
    public final TextView saveDialog;

    private DialogSaveBinding(@NonNull LinearLayout rootView, @NonNull TextView giveUpDialog,
                              @NonNull TextView saveDialog) {
        this.rootView = rootView;
        this.giveUpDialog = giveUpDialog;
        this.saveDialog = saveDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView below, only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // If both ids are missing, the break fires here first, so the message reports
            // give_up_dialog and save_dialog is never looked up.
            id = R.id.give_up_dialog;
            TextView giveUpDialog = rootView.findViewById(id);
            if (giveUpDialog == null) {
                break missingId;
            }

            id = R.id.save_dialog;
            TextView saveDialog = rootView.findViewById(id);
            if (saveDialog == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when the bound root has another
            // type.
            return new DialogSaveBinding((LinearLayout) rootView, giveUpDialog, saveDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
