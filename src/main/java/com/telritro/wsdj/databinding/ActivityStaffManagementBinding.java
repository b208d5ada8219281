/*
 * Declares the data-binding base class for the staff management layout and exposes its FrameLayout
 * nav host as a field. Its inflate and bind methods go through ViewDataBinding, which picks the
 * concrete binding class registered for R.layout.activity_staff_management. The overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones. The dirty-flag and rebinding logic is left to subclasses.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ActivityStaffManagementBinding extends ViewDataBinding {
    /**
     * FrameLayout under nav_host_fragment, passed in by the subclass from its mapped bindings
     * array.
     */
    @NonNull
    public final FrameLayout navHostFragment;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ActivityStaffManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }
    @NonNull
    public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Fills in the default component so the component-taking overload is the single path into
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; with attachToRoot true the inflated
        // view is also added to root.
        return ViewDataBinding.<ActivityStaffManagementBinding>inflateInternal(inflater, R.layout.activity_staff_management, root,
                attachToRoot, component);
    }
    @NonNull
    public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: forwards with the default component to the overload that
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffManagementBinding>inflateInternal(inflater, R.layout.activity_staff_management,
                null, false, component);
    }
    @NonNull
    public static ActivityStaffManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns the base type, hence the cast; it binds against
        // this layout's ID.
        return (ActivityStaffManagementBinding)bind(component, view, R.layout.activity_staff_management);
    }
}
