/*
 * Gives typed, final references to the views of dialog_privacy_policy: a LinearLayout root with
 * two Buttons and three TextViews. Every creation path reaches bind, which resolves the five ids
 * in sequence and throws a NullPointerException naming the first missing one. A returned holder
 * therefore never has a null field. One of the five ids is read from an R class in another
 * package.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding for the layout: dialog_privacy_policy
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvTitle;

    private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
                                       @NonNull Button btnConfirm, @NonNull TextView tvContent, @NonNull TextView tvPolicy,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvPolicy = tvPolicy;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is consulted here only for layout params. Attaching is done by addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Each step overwrites id before its lookup, so when control breaks out, id is the one
            // that failed. For example, a missing btn_confirm leaves id at R.id.btn_confirm, and
            // tv_content is never searched.
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }

            // This id constant comes from com.zx.dmxd.R rather than com.telritro.wsdj.R. The lookup
            // succeeds only if the layout's tv_title carries that same value.
            id = com.zx.dmxd.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPrivacyPolicyBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    tvContent, tvPolicy, tvTitle);
        }
        // getResourceName throws Resources.NotFoundException when the id matches no resource, in
        // which case that exception replaces this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
