package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of org_user_group_layout: the drawer, the toolbar, the current organisation (bound to selectionTitleConfirm and changeOrg), the swipe list of user groups and, in the drawer, the organisation being chosen (selectionTitle) with its confirm button.
 */
public abstract class OrgUserGroupLayoutBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @Bindable
    protected UserGroupMainVM mViewModel;

    protected OrgUserGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, SwipeRecyclerView recyclerView, OrgLayoutToolbarBinding topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.topToolbar = topToolbar;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

    @Nullable
    public UserGroupMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgUserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgUserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgUserGroupLayoutBinding>inflateInternal(inflater, R.layout.org_user_group_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgUserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgUserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgUserGroupLayoutBinding>inflateInternal(inflater, R.layout.org_user_group_layout, null, false, component);
    }

    public static OrgUserGroupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgUserGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgUserGroupLayoutBinding)bind(component, view, R.layout.org_user_group_layout);
    }
}
