/*
 * Gives typed access to the dialog layout: its LinearLayout root and one TextView. Callers inflate
 * through either overload or bind a view that is already inflated. Every path runs bind, which
 * throws a NullPointerException naming the id if the TextView is absent, so a holder never carries
 * a null field.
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
 * A view binding for the layout: dialog
 */
public final class DialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idTvLoadingmsg;

    private DialogBinding(@NonNull LinearLayout rootView,
                          @NonNull TextView idTvLoadingmsg) {
        this.rootView = rootView;
        this.idTvLoadingmsg = idTvLoadingmsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is inflated without parent layout params and
        // returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.id_tv_loadingmsg;
            TextView idTvLoadingmsg = rootView.findViewById(id);
            if (idTvLoadingmsg == null) {
                break missingId;
            }

            return new DialogBinding((LinearLayout) rootView, idTvLoadingmsg);
        }
        // Reached only after a lookup returned null. getResourceName turns the int id into its
        // package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
