/*
 * Declares the typed view fields of the data-binding layout activity_edit_info and leaves the bind
 * cycle to the concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static ViewDataBinding bind, with
 * R.layout.activity_edit_info and a binding component. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track; the subclass passes
   * 1, for the toolbar.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText edContent, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edContent = edContent;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained by this one, so the toolbar's rebinds
    // are driven through this binding.
    setContainedBinding(this.toolbar);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to only when attachToRoot is true. The
    // deprecated overloads let a caller pass its own component.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from activity_edit_info.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
