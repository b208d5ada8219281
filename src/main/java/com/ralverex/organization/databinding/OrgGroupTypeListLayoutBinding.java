package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of org_group_type_list_layout: the toolbar, the top bar with the add-type button (bound to clickJumpToAddType) and the swipe list of group types or groups.
 */
public abstract class OrgGroupTypeListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibAddUserGroupType;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @Bindable
    protected UserGroupMainVM mViewModel;

    protected OrgGroupTypeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibAddUserGroupType, SwipeRecyclerView recyclerView, RelativeLayout rlTop, OrgLayoutToolbarBinding topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAddUserGroupType = ibAddUserGroupType;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.topToolbar = topToolbar;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

    @Nullable
    public UserGroupMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgGroupTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgGroupTypeListLayoutBinding>inflateInternal(inflater, R.layout.org_group_type_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgGroupTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgGroupTypeListLayoutBinding>inflateInternal(inflater, R.layout.org_group_type_list_layout, null, false, component);
    }

    public static OrgGroupTypeListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgGroupTypeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgGroupTypeListLayoutBinding)bind(component, view, R.layout.org_group_type_list_layout);
    }
}
