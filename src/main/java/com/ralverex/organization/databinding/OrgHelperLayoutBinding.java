package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

/**
 * Binding of org_helper_layout, the team-management help host: its only child is the nav host fragment, which data binding leaves out, so it holds no views.
 */
public abstract class OrgHelperLayoutBinding extends ViewDataBinding {

    protected OrgHelperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OrgHelperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHelperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgHelperLayoutBinding>inflateInternal(inflater, R.layout.org_helper_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHelperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgHelperLayoutBinding>inflateInternal(inflater, R.layout.org_helper_layout, null, false, component);
    }

    public static OrgHelperLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgHelperLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgHelperLayoutBinding)bind(component, view, R.layout.org_helper_layout);
    }
}
