/*
 * Declares the view holder for the group-member list screen: an add button, a swipe-enabled
 * RecyclerView and the included toolbar binding, plus a bindable UserGroupMainVM. The factories
 * inflate or bind org_group_member_list_layout and return the concrete subclass. That subclass
 * implements setViewModel and pushes the model's member count, add-click command and toolbar data
 * into the views.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public abstract class OrgGroupMemberListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibAdd;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    /**
     * Null until setViewModel runs; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected UserGroupMainVM mViewModel;

    protected OrgGroupMemberListLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton ibAdd, SwipeRecyclerView recyclerView,
        OrgLayoutToolbarBinding topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAdd = ibAdd;
        this.recyclerView = recyclerView;
        this.topToolbar = topToolbar;
        // Ties the toolbar binding to this one so its rebinds go through this parent.
        setContainedBinding(this.topToolbar);
    }

    /**
     * Implementations mark the view model bit dirty and schedule a rebind, so the views update on
     * the next binding pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

    @Nullable
    public UserGroupMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgGroupMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgGroupMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to the layout inflater, so a null root ignores
        // the layout's root layout parameters.
        return ViewDataBinding.<OrgGroupMemberListLayoutBinding>inflateInternal(inflater, R.layout.org_group_member_list_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrgGroupMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OrgGroupMemberListLayoutBinding>inflateInternal(inflater, R.layout.org_group_member_list_layout, null, false, component);
    }

    public static OrgGroupMemberListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgGroupMemberListLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from org_group_member_list_layout, since the binding is looked up by
        // that layout id.
        return (OrgGroupMemberListLayoutBinding)bind(component, view, R.layout.org_group_member_list_layout);
    }
}
