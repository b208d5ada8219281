/*
 * Binds dialog_reason, whose RelativeLayout root holds two LinearLayouts, an EditText and three
 * TextViews, and exposes each as a final public field. The inflate overloads create the tree and
 * pass it to bind. bind searches for the six ids in constructor order. It either builds the holder
 * with every view found or throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_reason
 */
public final class DialogReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancellDialogTv;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView okDialogTv;

    @NonNull
    public final EditText reason;

    @NonNull
    public final LinearLayout reasonLayout;

    @NonNull
    public final TextView title;

    private DialogReasonBinding(@NonNull RelativeLayout rootView,
                                @NonNull TextView cancellDialogTv, @NonNull LinearLayout linearLayout3,
                                @NonNull TextView okDialogTv, @NonNull EditText reason,
                                @NonNull LinearLayout reasonLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancellDialogTv = cancellDialogTv;
        this.linearLayout3 = linearLayout3;
        this.okDialogTv = okDialogTv;
        this.reason = reason;
        this.reasonLayout = reasonLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReasonBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root while still letting parent shape its
        // layout params. addView below attaches only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReasonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Order matters only for the error: the first null result breaks out. With
            // cancell_dialog_tv present but linearLayout3 and reason missing, the message names
            // linearLayout3.
            id = R.id.cancell_dialog_tv;
            TextView cancellDialogTv = rootView.findViewById(id);
            if (cancellDialogTv == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ok_dialog_tv;
            TextView okDialogTv = rootView.findViewById(id);
            if (okDialogTv == null) {
                break missingId;
            }

            // The result is assigned to EditText through findViewById's generic return type, so a
            // view with this id but of another class throws ClassCastException at this line.
            id = R.id.reason;
            EditText reason = rootView.findViewById(id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.reason_layout;
            LinearLayout reasonLayout = rootView.findViewById(id);
            if (reasonLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout assumes the layout's top element has that type; a
            // different root throws ClassCastException here.
            return new DialogReasonBinding((RelativeLayout) rootView, cancellDialogTv, linearLayout3,
                    okDialogTv, reason, reasonLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
