/*
 * Declares the data-binding type for activity_webview_layout, which exposes an included
 * centered-title toolbar binding and a BridgeWebView. The static inflate and bind methods only
 * forward to ViewDataBinding, which builds the concrete binding for the layout ID. The overloads
 * without a component fill in DataBindingUtil's default component. Subclasses pass
 * already-resolved views to the constructor.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.ralverex.base.jsbridge.BridgeWebView;

public abstract class ActivityWebviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCenterTitleToolbarBinding topToolbar;

    @NonNull
    public final BridgeWebView webView;

    /**
     * _localFieldCount tells the base class how many observed fields to track. setContainedBinding
     * registers the toolbar binding as contained in this one, so its rebinding is driven through
     * this binding.
     */
    protected ActivityWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LayoutCenterTitleToolbarBinding topToolbar, BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topToolbar = topToolbar;
        setContainedBinding(this.topToolbar);
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and attaches it only when attachToRoot is true. The
        // result's type comes from the layout ID, so it must match this class.
        return ViewDataBinding.<ActivityWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_webview_layout,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewLayoutBinding>inflateInternal(inflater, R.layout.activity_webview_layout,
                null, false, component);
    }

    public static ActivityWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns an untyped binding, so the cast is needed; it only holds for views
        // inflated from activity_webview_layout.
        return (ActivityWebviewLayoutBinding)bind(component, view, R.layout.activity_webview_layout);
    }
}
