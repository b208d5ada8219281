package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralverex.organization.R;

/**
 * Holds one user group row: the swipe layout with its delete button, and the content with the type badge, name, leader, member count and department.
 */
public abstract class OrgItemUserGroupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivUserGroup;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;

    @NonNull
    public final TextView tvUserGroupCreater;

    @NonNull
    public final TextView tvUserGroupDept;

    @NonNull
    public final TextView tvUserGroupMenber;

    @NonNull
    public final TextView tvUserGroupName;

    @NonNull
    public final TextView tvUserGroupType;

    protected OrgItemUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivUserGroup, RelativeLayout rlContent, SwipeRevealLayout swipeRevealLayout, TextView tvUserGroupCreater, TextView tvUserGroupDept, TextView tvUserGroupMenber, TextView tvUserGroupName, TextView tvUserGroupType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivUserGroup = ivUserGroup;
        this.rlContent = rlContent;
        this.swipeRevealLayout = swipeRevealLayout;
        this.tvUserGroupCreater = tvUserGroupCreater;
        this.tvUserGroupDept = tvUserGroupDept;
        this.tvUserGroupMenber = tvUserGroupMenber;
        this.tvUserGroupName = tvUserGroupName;
        this.tvUserGroupType = tvUserGroupType;
    }

    @NonNull
    public static OrgItemUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgItemUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgItemUserGroupBinding>inflateInternal(inflater, R.layout.org_item_user_group, root, attachToRoot, component);
    }

    @NonNull
    public static OrgItemUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgItemUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgItemUserGroupBinding>inflateInternal(inflater, R.layout.org_item_user_group, null, false, component);
    }

    public static OrgItemUserGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgItemUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgItemUserGroupBinding)bind(component, view, R.layout.org_item_user_group);
    }
}
