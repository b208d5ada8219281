/*
 * Base type for the centre-title toolbar binding. It exposes seven views of
 * layout_center_title_toolbar as final fields set once in the constructor. Its static inflate and
 * bind overloads create or look up the concrete binding for that layout, and the short forms use
 * DataBindingUtil's default component. It has no bindable variable fields, so there are no
 * view-model accessors.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class LayoutCenterTitleToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llBack;
    /**
     * In the concrete binding this is the root view itself, not a child.
     */
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvWkTitle;

    /**
     * _localFieldCount is the number of observed fields; the concrete binding passes 0.
     */
    protected LayoutCenterTitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivMore
            , LinearLayout llBack
            , RelativeLayout rlToolbar
            , TextView tvClose
            , TextView tvTitleLeft
            , TextView tvWkTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.llBack = llBack;
        this.rlToolbar = rlToolbar;
        this.tvClose = tvClose;
        this.tvTitleLeft = tvTitleLeft;
        this.tvWkTitle = tvWkTitle;
    }

    @NonNull
    public static LayoutCenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, attaching to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCenterTitleToolbarBinding>inflateInternal(inflater, R.layout.layout_center_title_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCenterTitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the toolbar root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<LayoutCenterTitleToolbarBinding>inflateInternal(inflater, R.layout.layout_center_title_toolbar, null, false, component);
    }

    public static LayoutCenterTitleToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCenterTitleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_center_title_toolbar; the result is cast to
        // this type.
        return (LayoutCenterTitleToolbarBinding)bind(component, view, R.layout.layout_center_title_toolbar);
    }
}
