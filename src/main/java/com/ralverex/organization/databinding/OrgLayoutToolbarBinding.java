package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.base.base.ToolbarViewModel;
import com.ralverex.organization.R;

/**
 * Holds the module toolbar: back (bound to the view model's clickBack), title, confirm text and the search, add and setting buttons the screens show as they need.
 */
public abstract class OrgLayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibAdd;

    @NonNull
    public final ImageButton ibSearch;

    @NonNull
    public final ImageButton ibSetting;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    protected OrgLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibAdd, ImageButton ibSearch, ImageButton ibSetting, ImageView ivBack, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAdd = ibAdd;
        this.ibSearch = ibSearch;
        this.ibSetting = ibSetting;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static OrgLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgLayoutToolbarBinding>inflateInternal(inflater, R.layout.org_layout_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static OrgLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgLayoutToolbarBinding>inflateInternal(inflater, R.layout.org_layout_toolbar, null, false, component);
    }

    public static OrgLayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgLayoutToolbarBinding)bind(component, view, R.layout.org_layout_toolbar);
    }
}
