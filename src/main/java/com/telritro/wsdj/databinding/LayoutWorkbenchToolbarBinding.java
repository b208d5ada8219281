/*
 * Holds the eight views of the layout_workbench_toolbar layout plus one bindable variable, a
 * ToolbarViewModel. The protected constructor sets the view fields once. mToolbarViewModel is
 * written only by subclasses through the abstract setToolbarViewModel and read back by
 * getToolbarViewModel. The static inflate and bind overloads work the same way as in the other
 * bindings. The shorter forms supply DataBindingUtil.getDefaultComponent(), and the longer forms
 * pass R.layout.layout_workbench_toolbar to ViewDataBinding.inflateInternal or to bind.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.ralverex.base.base.ToolbarViewModel;

public abstract class LayoutWorkbenchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppManager;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayoutCompat llWorkbench;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected LayoutWorkbenchToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppManager, ImageView ivApply, ImageView ivBack,
      ImageView ivSetting, LinearLayout llBack, LinearLayoutCompat llWorkbench, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppManager = ivAppManager;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llBack = llBack;
    this.llWorkbench = llWorkbench;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and arrange a rebind; null is an accepted value.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    // Returns the last model set, or null if none was set.
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutWorkbenchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes to the inflater unchanged; the default component fills in for the one the
    // caller omitted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the toolbar layout and returns the library-created binding typed as this class.
    return ViewDataBinding.<LayoutWorkbenchToolbarBinding>inflateInternal(inflater, R.layout.layout_workbench_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkbenchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkbenchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutWorkbenchToolbarBinding>inflateInternal(inflater, R.layout.layout_workbench_toolbar, null, false, component);
  }

  public static LayoutWorkbenchToolbarBinding bind(@NonNull View view) {
    // The view must be the root of a layout_workbench_toolbar inflation, since the lookup is keyed
    // on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkbenchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type.
    return (LayoutWorkbenchToolbarBinding)bind(component, view, R.layout.layout_workbench_toolbar);
  }
}
