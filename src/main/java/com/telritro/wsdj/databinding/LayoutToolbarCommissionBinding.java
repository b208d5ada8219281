/*
 * Holds typed references to the views of the commission toolbar layout, found once by id so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, which
 * checks each required view in a fixed order and builds the instance only when all are present.
 * The root must be a RelativeLayout and also serves as rlToolbar. If a view is missing, bind
 * throws a NullPointerException naming the first absent id; the ids come from this module's R
 * class and from com.zx.dmxd.R.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Unlike the data binding classes beside it, this class has no dirty flag or rebind cycle; it only
 * carries view references.
 */
public final class LayoutToolbarCommissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flMenu;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final CircleImageView ivIconHeader;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RelativeLayout rlNameAndNum;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvEnterpriseName;

    @NonNull
    public final TextView tvMessageCount;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private LayoutToolbarCommissionBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMenu,
            @NonNull ImageView ivAdd, @NonNull CircleImageView ivIconHeader, @NonNull ImageView ivMenu,
            @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull LinearLayout llBack,
            @NonNull RelativeLayout rlNameAndNum, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAdd,
            @NonNull TextView tvEnterpriseName, @NonNull TextView tvMessageCount, @NonNull TextView tvRightTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.ivAdd = ivAdd;
        this.ivIconHeader = ivIconHeader;
        this.ivMenu = ivMenu;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rlNameAndNum = rlNameAndNum;
        this.rlToolbar = rlToolbar;
        this.tvAdd = tvAdd;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvMessageCount = tvMessageCount;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attaching is left
        // to addView below, so the returned root is still the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_toolbar_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarCommissionBinding bind(@NonNull View rootView) {
        // id is set to the resource being looked up just before each check, so after a break it
        // names the view that was missing.
        int id;
        // A failed lookup breaks out of this labelled block and falls through to the throw; only
        // the path on which every view is found reaches the return.
        missingId: {
            id = R.id.fl_menu;
            FrameLayout flMenu = rootView.findViewById(R.id.fl_menu);
            if (flMenu == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(com.zx.dmxd.R.id.iv_add);
            if (ivAdd == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_icon_header;
            CircleImageView ivIconHeader = rootView.findViewById(com.zx.dmxd.R.id.iv_icon_header);
            if (ivIconHeader == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = rootView.findViewById(R.id.iv_menu);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(R.id.iv_scan);
            if (ivScan == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(com.zx.dmxd.R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(com.zx.dmxd.R.id.ll_back);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rl_name_and_num;
            RelativeLayout rlNameAndNum = rootView.findViewById(R.id.rl_name_and_num);
            if (rlNameAndNum == null) {
                break missingId;
            }

            // The root itself is the toolbar, so no lookup or id is needed; if the layout root is
            // another type, the cast throws ClassCastException.
            RelativeLayout rlToolbar = (RelativeLayout) rootView;

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_enterprise_name;
            TextView tvEnterpriseName = rootView.findViewById(com.zx.dmxd.R.id.tv_enterprise_name);
            if (tvEnterpriseName == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_message_count;
            TextView tvMessageCount = rootView.findViewById(com.zx.dmxd.R.id.tv_message_count);
            if (tvMessageCount == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_right_title;
            TextView tvRightTitle = rootView.findViewById(com.zx.dmxd.R.id.tv_right_title);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.zx.dmxd.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed twice, as the binding's root and as rlToolbar, so both fields
            // hold the same view.
            return new LayoutToolbarCommissionBinding((RelativeLayout) rootView, flMenu, ivAdd, ivIconHeader, ivMenu,
                    ivScan, ivSearch, llBack, rlNameAndNum, rlToolbar, tvAdd, tvEnterpriseName, tvMessageCount,
                    tvRightTitle, tvTitle);
        }
        // Example: if iv_scan is absent, id still holds R.id.iv_scan, getResourceName returns its
        // full "package:id/iv_scan" form, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
