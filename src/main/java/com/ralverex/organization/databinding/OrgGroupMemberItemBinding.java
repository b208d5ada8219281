/*
 * Declares the view holder for one group-member row, exposing final references to its checkbox,
 * delete button, three image views and two text views. It has no bindable variable, so the static
 * inflate and bind factories only map the org_group_member_item hierarchy into a concrete
 * subclass. They return it for the caller to fill in directly.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

public abstract class OrgGroupMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivLeader;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument is stored as given; the subclass decides which mapped slot supplies which
     * view.
     */
    protected OrgGroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, ImageButton ibDelete, ImageView ivImage, ImageView ivLeader,
        ImageView ivSelect, TextView tvJob, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ibDelete = ibDelete;
        this.ivImage = ivImage;
        this.ivLeader = ivLeader;
        this.ivSelect = ivSelect;
        this.tvJob = tvJob;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrgGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to the app-wide component and no parent, so the row is not attached and takes
        // no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false keeps the row's declared layout parameters
        // without adding the row to that parent.
        return ViewDataBinding.<OrgGroupMemberItemBinding>inflateInternal(inflater, R.layout.org_group_member_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrgGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrgGroupMemberItemBinding>inflateInternal(inflater, R.layout.org_group_member_item, null, false, component);
    }

    public static OrgGroupMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgGroupMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from org_group_member_item, because the lookup is keyed by
        // that layout id.
        return (OrgGroupMemberItemBinding)bind(component, view, R.layout.org_group_member_item);
    }
}
