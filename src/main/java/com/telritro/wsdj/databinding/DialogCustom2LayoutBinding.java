/*
 * Holds the three TextViews of dialog_custom_2_layout together with its RelativeLayout root.
 * Inflation goes through the three-argument inflate, which hands the new root to bind. bind
 * resolves each id in turn and constructs the holder only when all are found. Fields are final and
 * set once in the private constructor, so bind and inflate are the only ways to get an instance.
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
 * A view binding for the layout: dialog_custom_2_layout
 */
public final class DialogCustom2LayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvShareCancel;

    @NonNull
    public final TextView tvShareToColleague;

    @NonNull
    public final TextView tvShareToOtherAPP;

    private DialogCustom2LayoutBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView tvShareCancel, @NonNull TextView tvShareToColleague,
                                       @NonNull TextView tvShareToOtherAPP) {
        this.rootView = rootView;
        this.tvShareCancel = tvShareCancel;
        this.tvShareToColleague = tvShareToColleague;
        this.tvShareToOtherAPP = tvShareToOtherAPP;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustom2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustom2LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_2_layout, parent, false);
        // attachToParent true with a null parent fails here with a NullPointerException, because
        // the view is added by hand after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustom2LayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Ids are checked in declaration order and id is overwritten before each lookup, so on
            // failure it holds exactly the first missing one. If both tv_shareToColleague and
            // tv_shareToOtherAPP are absent, the message names only tv_shareToColleague.
            id = R.id.tv_shareCancel;
            TextView tvShareCancel = rootView.findViewById(id);
            if (tvShareCancel == null) {
                break missingId;
            }

            id = R.id.tv_shareToColleague;
            TextView tvShareToColleague = rootView.findViewById(id);
            if (tvShareToColleague == null) {
                break missingId;
            }

            id = R.id.tv_shareToOtherAPP;
            TextView tvShareToOtherAPP = rootView.findViewById(id);
            if (tvShareToOtherAPP == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so none of the final fields is null.
            return new DialogCustom2LayoutBinding((RelativeLayout) rootView, tvShareCancel,
                    tvShareToColleague, tvShareToOtherAPP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
