package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralverex.organization.R;

/**
 * Holds the nav host container of user_group_main_layout, in which the user group screens are shown.
 */
public abstract class UserGroupMainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFragment;

    protected UserGroupMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static UserGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserGroupMainLayoutBinding>inflateInternal(inflater, R.layout.user_group_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static UserGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserGroupMainLayoutBinding>inflateInternal(inflater, R.layout.user_group_main_layout, null, false, component);
    }

    public static UserGroupMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserGroupMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserGroupMainLayoutBinding)bind(component, view, R.layout.user_group_main_layout);
    }
}
