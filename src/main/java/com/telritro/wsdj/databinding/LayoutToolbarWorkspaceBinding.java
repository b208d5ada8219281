/*
 * Binds the layout_toolbar_workspace layout, a RelativeLayout root holding a menu frame, several
 * icons, a circular header image and text views for an enterprise name, a message count and
 * titles. inflate always inflates detached and attaches afterwards if asked. bind resolves each
 * child by id in a fixed order inside a labelled block. The first id that returns null ends the
 * walk, and its resource name is put into the exception. The root is stored both as the private
 * root and as the public rlToolbar field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarWorkspaceBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flMenu;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivAppManager;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircleImageView ivIconHeader;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayoutCompat llApp;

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
     * Only assigns fields; every null check happens beforehand in bind, the only caller of this
     * private constructor.
     */
    private LayoutToolbarWorkspaceBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMenu,
            @NonNull ImageView ivAdd, @NonNull ImageView ivAppManager, @NonNull ImageView ivApply,
            @NonNull ImageView ivBack, @NonNull CircleImageView ivIconHeader, @NonNull ImageView ivMenu,
            @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat llApp,
            @NonNull LinearLayout llBack, @NonNull RelativeLayout rlNameAndNum, @NonNull RelativeLayout rlToolbar,
            @NonNull TextView tvAdd, @NonNull TextView tvEnterpriseName, @NonNull TextView tvMessageCount,
            @NonNull TextView tvRightTitle, @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.ivAdd = ivAdd;
        this.ivAppManager = ivAppManager;
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivIconHeader = ivIconHeader;
        this.ivMenu = ivMenu;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.llApp = llApp;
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
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarWorkspaceBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached so that root is the layout's own RelativeLayout, not the parent. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_toolbar_workspace, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarWorkspaceBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its id set.
        int id;
        // Each failed lookup leaves the block with a single break, while id keeps the value that
        // failed. Control can leave the block only through a break, because its last statement
        // returns.
        missingId:
        {
            // Lookups run in this order, starting with fl_menu. When several views are absent,
            // only the first one checked is reported.
            id = R.id.fl_menu;
            FrameLayout flMenu = rootView.findViewById(id);
            if (flMenu == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null)
            {
                break missingId;
            }

            id = R.id.iv_app_manager;
            ImageView ivAppManager = rootView.findViewById(id);
            if (ivAppManager == null)
            {
                break missingId;
            }

            id = R.id.iv_apply;
            ImageView ivApply = rootView.findViewById(id);
            if (ivApply == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_icon_header;
            // findViewById returns the view typed by generics, so a view with this id that is not
            // a CircleImageView throws ClassCastException here rather than reaching the null
            // check.
            CircleImageView ivIconHeader = rootView.findViewById(id);
            if (ivIconHeader == null)
            {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = rootView.findViewById(id);
            if (ivMenu == null)
            {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null)
            {
                break missingId;
            }

            id = R.id.ll_app;
            // Same typed lookup: the ll_app view has to be a LinearLayoutCompat, otherwise the
            // assignment throws ClassCastException.
            LinearLayoutCompat llApp = rootView.findViewById(id);
            if (llApp == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null)
            {
                break missingId;
            }

            id = R.id.rl_name_and_num;
            RelativeLayout rlNameAndNum = rootView.findViewById(id);
            if (rlNameAndNum == null)
            {
                break missingId;
            }

            // rlToolbar is the root itself, so it needs no lookup and cannot be missing. The cast
            // fails only if the root is not a RelativeLayout.
            RelativeLayout rlToolbar = (RelativeLayout) rootView;

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_enterprise_name;
            TextView tvEnterpriseName = rootView.findViewById(id);
            if (tvEnterpriseName == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_message_count;
            TextView tvMessageCount = rootView.findViewById(id);
            if (tvMessageCount == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_right_title;
            TextView tvRightTitle = rootView.findViewById(id);
            if (tvRightTitle == null)
            {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // The root is cast again for the private root field, so getRoot and rlToolbar return
            // the same object.
            return new LayoutToolbarWorkspaceBinding((RelativeLayout) rootView, flMenu, ivAdd, ivAppManager,
                    ivApply, ivBack, ivIconHeader, ivMenu, ivScan, ivSearch, llApp, llBack, rlNameAndNum, rlToolbar, tvAdd,
                    tvEnterpriseName, tvMessageCount, tvRightTitle, tvTitle);
        }
        // getResourceName throws Resources.NotFoundException when id has no resource entry in
        // these Resources. That exception would then replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
