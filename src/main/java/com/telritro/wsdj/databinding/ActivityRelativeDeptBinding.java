/*
 * Declares the views of the related-department screen as public final fields and provides the
 * factory methods for it. The concrete subclass, ActivityRelativeDeptBindingImpl, fills these
 * fields. inflate routes through ViewDataBinding.inflateInternal with this layout id, and bind
 * routes through ViewDataBinding.bind. DataBindingUtil's mapper then picks the concrete class for
 * the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * every path ends in one of the two component-taking methods.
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

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityRelativeDeptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGlDept;

  @NonNull
  public final ImageView ivSsDept;

  @NonNull
  public final ImageView ivTip8;

  @NonNull
  public final RelativeLayout rlGlDept;

  @NonNull
  public final RelativeLayout rlSsDept;

  @NonNull
  public final RelativeLayout rlSsDeptTip;

  @NonNull
  public final SwipeRecyclerView rvGlDept;

  /**
   * A nested binding for the included toolbar. Its own views are reached through it, and its root
   * through getRoot().
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvGlDeptTip;

  @NonNull
  public final TextView tvSsDept;

  @NonNull
  public final TextView tvSsDeptTip;

  /**
   * _localFieldCount is the number of observables the subclass watches. The subclass passes 1, for
   * the toolbar.
   */
  protected ActivityRelativeDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivGlDept, ImageView ivSsDept, ImageView ivTip8,
      RelativeLayout rlGlDept, RelativeLayout rlSsDept, RelativeLayout rlSsDeptTip,
      SwipeRecyclerView rvGlDept, LayoutToolbarWhiteBackBinding toolbar, TextView tvGlDeptTip,
      TextView tvSsDept, TextView tvSsDeptTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivGlDept = ivGlDept;
    this.ivSsDept = ivSsDept;
    this.ivTip8 = ivTip8;
    this.rlGlDept = rlGlDept;
    this.rlSsDept = rlSsDept;
    this.rlSsDeptTip = rlSsDeptTip;
    this.rvGlDept = rvGlDept;
    this.toolbar = toolbar;
    // Registers this binding as the container of the toolbar binding, so a rebind the toolbar
    // requests is routed through this binding rather than run on its own.
    setContainedBinding(this.toolbar);
    this.tvGlDeptTip = tvGlDeptTip;
    this.tvSsDept = tvSsDept;
    this.tvSsDeptTip = tvSsDeptTip;
  }

  @NonNull
  public static ActivityRelativeDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and null root with no attach, so the layout's root attributes get
    // no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelativeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelativeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding for it. The cast target is fixed
    // by the type argument, so the layout must map to a subclass of this class.
    return ViewDataBinding.<ActivityRelativeDeptBinding>inflateInternal(inflater, R.layout.activity_relative_dept, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRelativeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelativeDeptBinding>inflateInternal(inflater, R.layout.activity_relative_dept, null, false, component);
  }

  public static ActivityRelativeDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelativeDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can check that the view was inflated from
    // activity_relative_dept before building the binding.
    return (ActivityRelativeDeptBinding)bind(component, view, R.layout.activity_relative_dept);
  }
}
