/*
 * Declares the abstract data-binding class for the activity_select_relative_post layout. It holds
 * final references to a button, a RelativeLayout container, a SwipeRecyclerView, the included
 * toolbar binding and three text views. The no-component inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * helpers with this layout id. Those helpers build the concrete generated subclass, which finds
 * the views and hands them to the protected constructor.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Subclasses supply every view through the protected constructor, and the fields are public final
 * so callers read them directly once the binding exists.
 */
public abstract class ActivitySelectRelativePostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SwipeRecyclerView rvGlDept;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClearSelect;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, which sizes its table of observed local
   * fields from it.
   */
  protected ActivitySelectRelativePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, RelativeLayout rlContainer, SwipeRecyclerView rvGlDept,
      LayoutToolbarWhiteBackBinding toolbar, TextView tvBottom, TextView tvClearSelect,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rlContainer = rlContainer;
    this.rvGlDept = rvGlDept;
    this.toolbar = toolbar;
    // Runs after the toolbar field is assigned so the included binding is registered as contained
    // by this one, linking its rebinding to this binding.
    setContainedBinding(this.toolbar);
    this.tvBottom = tvBottom;
    this.tvClearSelect = tvClearSelect;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivitySelectRelativePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRelativePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_relative_post and returns the binding built for it; root and
    // attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ActivitySelectRelativePostBinding>inflateInternal(inflater, R.layout.activity_select_relative_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRelativePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRelativePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, and the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivitySelectRelativePostBinding>inflateInternal(inflater, R.layout.activity_select_relative_post, null, false, component);
  }

  public static ActivitySelectRelativePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRelativePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper is keyed by this layout id, so the cast holds only when the view was inflated
    // from activity_select_relative_post.
    return (ActivitySelectRelativePostBinding)bind(component, view, R.layout.activity_select_relative_post);
  }
}
