/*
 * Holds direct references to the ten views of the layout_wk_post layout and offers static entry
 * points that inflate that layout or bind an already-inflated view. The protected constructor
 * fills every final field once, and a concrete subclass supplies the views. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_wk_post, and the data-binding
 * library picks the concrete class. No binding variable is declared, so the class only gives typed
 * access to the views.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class LayoutWkPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout llDeptAndPost;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlSubDept;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvDeptNavigation;

  @NonNull
  public final SwipeRecyclerView rvPost;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the view arguments arrive already cast by the caller, and each is stored unchanged.
   */
  protected LayoutWkPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait, RelativeLayout llDeptAndPost, RelativeLayout rlDept,
      RelativeLayout rlSubDept, RecyclerView rvDept, RecyclerView rvDeptNavigation,
      SwipeRecyclerView rvPost, TextView tvDeptName, TextView tvTip2, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.llDeptAndPost = llDeptAndPost;
    this.rlDept = rlDept;
    this.rlSubDept = rlSubDept;
    this.rvDept = rvDept;
    this.rvDeptNavigation = rvDeptNavigation;
    this.rvPost = rvPost;
    this.tvDeptName = tvDeptName;
    this.tvTip2 = tvTip2;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutWkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed through to the inflater as given; the default component is used
    // because the caller supplied none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_wk_post and returns the binding the library creates for it, typed
    // as this abstract class.
    return ViewDataBinding.<LayoutWkPostBinding>inflateInternal(inflater, R.layout.layout_wk_post, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWkPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied and nothing is attached;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree stays detached regardless of the component
    // given.
    return ViewDataBinding.<LayoutWkPostBinding>inflateInternal(inflater, R.layout.layout_wk_post, null, false, component);
  }

  public static LayoutWkPostBinding bind(@NonNull View view) {
    // The view must be the root of a layout_wk_post inflation, because the lookup below is keyed
    // on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWkPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast narrows it to this type for
    // callers.
    return (LayoutWkPostBinding)bind(component, view, R.layout.layout_wk_post);
  }
}
