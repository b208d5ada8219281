/*
 * Declares the typed view fields of the account toolbar layout for the androidx data binding
 * library. The abstract class itself builds nothing. A concrete subclass passes in the views it
 * has found through the protected constructor. Every static inflate and bind method hands the
 * layout_account_toolbar id to ViewDataBinding. Those calls pick the concrete class for that
 * layout and return it cast to this type. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class LayoutAccountToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three leading arguments go straight to ViewDataBinding. The remaining four are stored as
   * the public view fields in the order given.
   */
  protected LayoutAccountToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RelativeLayout rlToolbar, TextView tvClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and building the binding both happen inside inflateInternal, keyed by this layout
    // id. When attachToRoot is true, it attaches the view to root.
    return ViewDataBinding.<LayoutAccountToolbarBinding>inflateInternal(inflater, R.layout.layout_account_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the new toolbar root is never attached by this
    // call.
    return ViewDataBinding.<LayoutAccountToolbarBinding>inflateInternal(inflater, R.layout.layout_account_toolbar, null, false, component);
  }

  public static LayoutAccountToolbarBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id. The cast assumes that
    // binding is this class or a subclass of it.
    return (LayoutAccountToolbarBinding)bind(component, view, R.layout.layout_account_toolbar);
  }
}
