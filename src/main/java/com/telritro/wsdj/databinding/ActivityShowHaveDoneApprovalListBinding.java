/*
 * Binds a layout with a LinearLayout root to public final fields: a RelativeLayout tip row, a
 * RecyclerView, a SwipeRefreshLayout and three TextViews. Both inflate overloads inflate
 * activity_show_have_done_approval_list and delegate to bind. bind looks up the six views in a
 * fixed order and constructs the binding only after every lookup succeeds. The first lookup that
 * returns null ends the search, and the method throws with that view's resource name, so later
 * views are never checked once one is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityShowHaveDoneApprovalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAllReadyHandledNumTip;

    @NonNull
    public final RecyclerView rvMemberAllReadyHandled;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAllReadyHandledNum;

    @NonNull
    public final TextView tvAllReadyHandledNumTip;

    /**
     * Looked up last, so its absence is reported only after the other five views are confirmed
     * present.
     */
    @NonNull
    public final TextView tvAllReadyHandledNumTip2;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private ActivityShowHaveDoneApprovalListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAllReadyHandledNumTip, @NonNull RecyclerView rvMemberAllReadyHandled, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAllReadyHandledNum, @NonNull TextView tvAllReadyHandledNumTip, @NonNull TextView tvAllReadyHandledNumTip2) {
        this.rootView = rootView;
        this.rlAllReadyHandledNumTip = rlAllReadyHandledNumTip;
        this.rvMemberAllReadyHandled = rvMemberAllReadyHandled;
        this.swipeRefresh = swipeRefresh;
        this.tvAllReadyHandledNum = tvAllReadyHandledNum;
        this.tvAllReadyHandledNumTip = tvAllReadyHandledNumTip;
        this.tvAllReadyHandledNumTip2 = tvAllReadyHandledNumTip2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowHaveDoneApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowHaveDoneApprovalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent,
        // which is the view bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_show_have_done_approval_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowHaveDoneApprovalListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            // Lookups run in field order. For example, if rv_member_all_ready_handled is absent,
            // id is left at that value and the tip row, already found, is discarded along with the
            // rest.
            id = R.id.rl_all_ready_handled_num_tip;
            RelativeLayout rlAllReadyHandledNumTip = rootView.findViewById(id);
            if (rlAllReadyHandledNumTip == null) {
                break missingId;
            }

            id = R.id.rv_member_all_ready_handled;
            RecyclerView rvMemberAllReadyHandled = rootView.findViewById(id);
            if (rvMemberAllReadyHandled == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_all_ready_handled_num;
            TextView tvAllReadyHandledNum = rootView.findViewById(id);
            if (tvAllReadyHandledNum == null) {
                break missingId;
            }

            id = R.id.tv_all_ready_handled_num_tip;
            TextView tvAllReadyHandledNumTip = rootView.findViewById(id);
            if (tvAllReadyHandledNumTip == null) {
                break missingId;
            }

            id = R.id.tv_all_ready_handled_num_tip2;
            TextView tvAllReadyHandledNumTip2 = rootView.findViewById(id);
            if (tvAllReadyHandledNumTip2 == null) {
                break missingId;
            }

            // The root is only cast here, so a root that is not a LinearLayout passes every lookup
            // and then fails with ClassCastException.
            return new ActivityShowHaveDoneApprovalListBinding((LinearLayout) rootView, rlAllReadyHandledNumTip, rvMemberAllReadyHandled, swipeRefresh, tvAllReadyHandledNum, tvAllReadyHandledNumTip, tvAllReadyHandledNumTip2);
        }
        // id holds the ID of the first lookup that failed, because each step assigns id before it
        // calls findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
