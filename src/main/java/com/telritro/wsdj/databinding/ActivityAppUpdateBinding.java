/*
 * Gives typed access to the views of R.layout.activity_app_update without data binding. inflate
 * creates the hierarchy and passes its root to bind, which looks up each required view by id and
 * builds a holder of final fields. bind checks the ids in a fixed order and stops at the first one
 * it cannot find, turning that id into its resource name for the error message. The root must be a
 * LinearLayout, because it is cast to that type for both rootView and rootLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
    /**
     * The same object as rootLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEnterprise;

    @NonNull
    public final ImageButton ivSearch;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RelativeLayout rlCreateChat;

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Not looked up by id; bind assigns the root view itself here.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvForward;

    @NonNull
    public final TextView tvCreateChat;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    private ActivityAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
            @NonNull ImageView ivBack, @NonNull ImageView ivEnterprise,
            @NonNull ImageButton ivSearch, @NonNull LinearLayout llBack,
            @NonNull RelativeLayout rlCreateChat, @NonNull RelativeLayout rlToolbar,
            @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvForward,
            @NonNull TextView tvCreateChat, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.ivBack = ivBack;
        this.ivEnterprise = ivEnterprise;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rlCreateChat = rlCreateChat;
        this.rlToolbar = rlToolbar;
        this.rootLayout = rootLayout;
        this.rvForward = rvForward;
        this.tvCreateChat = tvCreateChat;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always inflated with attachToRoot false, even when attaching is requested. The parent
        // still supplies layout parameters, and attaching happens below through addView, so root
        // is the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.activity_app_update, parent, false);
        if (attachToRoot) {
            // When attachToRoot is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so after a break the id of the first
        // missing view is known. The block exits only through the return or a break.
        missingId: {
            id = com.zx.dmxd.R.id.btn_send;
            Button btnSend = (Button) rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_enterprise;
            ImageView ivEnterprise = (ImageView) rootView.findViewById(id);
            if (ivEnterprise == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_search;
            ImageButton ivSearch = (ImageButton) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.ll_back;
            LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.rl_create_chat;
            RelativeLayout rlCreateChat = (RelativeLayout) rootView.findViewById(id);
            if (rlCreateChat == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
            if (rlToolbar == null) {
                break missingId;
            }

            // The root itself serves as rootLayout, so no lookup or null check is needed. A root
            // of any other type fails this cast with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = com.zx.dmxd.R.id.rv_forward;
            RecyclerView rvForward = (RecyclerView) rootView.findViewById(id);
            if (rvForward == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_create_chat;
            TextView tvCreateChat = (TextView) rootView.findViewById(id);
            if (tvCreateChat == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_right_title;
            TextView tvRightTitle = (TextView) rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_version;
            TextView tvVersion = (TextView) rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all twelve lookups have succeeded.
            return new ActivityAppUpdateBinding((LinearLayout) rootView, btnSend, ivBack,
                    ivEnterprise, ivSearch, llBack, rlCreateChat, rlToolbar, rootLayout, rvForward,
                    tvCreateChat, tvRightTitle, tvTitle, tvVersion);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, if tv_title is absent, every lookup before it succeeds and the exception
        // names the tv_title id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
