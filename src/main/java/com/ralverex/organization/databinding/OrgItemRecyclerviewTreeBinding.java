package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

/**
 * Holds one row of the department tree: the row itself (indented by level), its fold arrow and its title.
 */
public abstract class OrgItemRecyclerviewTreeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvTitle;

    protected OrgItemRecyclerviewTreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivState, LinearLayout llContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrgItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgItemRecyclerviewTreeBinding>inflateInternal(inflater, R.layout.org_item_recyclerview_tree, root, attachToRoot, component);
    }

    @NonNull
    public static OrgItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgItemRecyclerviewTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgItemRecyclerviewTreeBinding>inflateInternal(inflater, R.layout.org_item_recyclerview_tree, null, false, component);
    }

    public static OrgItemRecyclerviewTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgItemRecyclerviewTreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgItemRecyclerviewTreeBinding)bind(component, view, R.layout.org_item_recyclerview_tree);
    }
}
