/*
 * Binds the activity_search_stanger layout to typed fields: a search EditText, two ImageViews, a
 * RelativeLayout, three TextViews and an included toolbar held as its own binding object. inflate
 * builds the tree and passes its root to bind. bind looks up each view in a fixed order and wraps
 * the toolbar view in LayoutToolbarWhiteBackBinding. It then either returns the binding or throws
 * a NullPointerException naming the first id not found. The root must be a LinearLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivitySearchStangerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView ivPortrait;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlContact;

    /**
     * Holds the binding that LayoutToolbarWhiteBackBinding.bind returned for the view found under
     * tool_bar, not that view itself.
     */
    @NonNull
    public final LayoutToolbarWhiteBackBinding toolBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchResultNum;

    private ActivitySearchStangerBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
            @NonNull ImageView ivPortrait, @NonNull ImageView ivSearch,
            @NonNull RelativeLayout rlContact, @NonNull LayoutToolbarWhiteBackBinding toolBar,
            @NonNull TextView tvName, @NonNull TextView tvSearch,
            @NonNull TextView tvSearchResultNum) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.ivPortrait = ivPortrait;
        this.ivSearch = ivSearch;
        this.rlContact = rlContact;
        this.toolBar = toolBar;
        this.tvName = tvName;
        this.tvSearch = tvSearch;
        this.tvSearchResultNum = tvSearchResultNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchStangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchStangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so the inflater returns the layout root; attaching, when asked,
        // is done next with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_stanger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchStangerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step records the id it is about to look up, so the error path names the first
            // view in this order that is absent.
            id = com.zx.dmxd.R.id.ed_search;
            EditText edSearch = rootView.findViewById(com.zx.dmxd.R.id.ed_search);
            if (edSearch == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_portrait;
            ImageView ivPortrait = rootView.findViewById(com.zx.dmxd.R.id.iv_portrait);
            if (ivPortrait == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(com.zx.dmxd.R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.rl_contact;
            RelativeLayout rlContact = rootView.findViewById(com.zx.dmxd.R.id.rl_contact);
            if (rlContact == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tool_bar;
            // Found as a plain View because only its presence is checked here; the typed wrapper
            // is built on the next line.
            View toolBar = rootView.findViewById(com.zx.dmxd.R.id.tool_bar);
            if (toolBar == null) {
                break missingId;
            }
            // Built right after the null check, so the included layout's bind never receives null;
            // it runs before tv_name is looked up, so anything it throws comes before a missing
            // tv_name could be reported.
            LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

            id = com.zx.dmxd.R.id.tv_name;
            TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_search;
            TextView tvSearch = rootView.findViewById(com.zx.dmxd.R.id.tv_search);
            if (tvSearch == null) {
                break missingId;
            }

            id = com.zx.dmxd.R.id.tv_search_result_num;
            TextView tvSearchResultNum = rootView.findViewById(com.zx.dmxd.R.id.tv_search_result_num);
            if (tvSearchResultNum == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded; the root is cast to LinearLayout,
            // throwing ClassCastException for any other root type.
            return new ActivitySearchStangerBinding((LinearLayout) rootView, edSearch, ivPortrait,
                    ivSearch, rlContact, binding_toolBar, tvName, tvSearch, tvSearchResultNum);
        }
        // Failure path: turns the last recorded id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
