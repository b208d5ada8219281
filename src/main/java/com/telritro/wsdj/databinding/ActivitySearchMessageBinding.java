/*
 * Binds the activity_search_message layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate creates the tree and passes its root to bind, which finds
 * rv_message and then tv_tips and throws a NullPointerException naming the first of the two that
 * is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivitySearchMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final TextView tvTips;

    private ActivitySearchMessageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMessage, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.rvMessage = rvMessage;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned view is this layout's root; when
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_search_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_message;
            RecyclerView rvMessage = rootView.findViewById(R.id.rv_message);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // bound root is not a LinearLayout.
            return new ActivitySearchMessageBinding((LinearLayout) rootView, rvMessage, tvTips);
        }
        // If rv_message is absent, id still equals R.id.rv_message and tv_tips is never looked up,
        // so the message names rv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
