package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

/**
 * Holds the views of one row of org_group_type_item (a group type or a post): its title, member count, more button and selection marks.
 */
public abstract class OrgGroupTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibMore;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvMemberCounts;

    @NonNull
    public final TextView tvTitle;

    protected OrgGroupTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibMore, ImageView ivSelect, ImageView ivSelected, TextView tvMemberCounts, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibMore = ibMore;
        this.ivSelect = ivSelect;
        this.ivSelected = ivSelected;
        this.tvMemberCounts = tvMemberCounts;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrgGroupTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgGroupTypeItemBinding>inflateInternal(inflater, R.layout.org_group_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrgGroupTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgGroupTypeItemBinding>inflateInternal(inflater, R.layout.org_group_type_item, null, false, component);
    }

    public static OrgGroupTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgGroupTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgGroupTypeItemBinding)bind(component, view, R.layout.org_group_type_item);
    }
}
