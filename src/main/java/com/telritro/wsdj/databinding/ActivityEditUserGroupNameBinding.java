/*
 * Declares the data-binding type for the user-group name editing screen: a confirm button, a text
 * input, a title and an included toolbar that has its own binding. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass. The overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ActivityEditUserGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the root and the count of observable local fields to ViewDataBinding.
   * setContainedBinding registers the toolbar's binding as a child, so rebinds it requests are
   * routed through this binding.
   */
  protected ActivityEditUserGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText edContent, LayoutToolbarWhiteBackBinding toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edContent = edContent;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditUserGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach behaviour follows LayoutInflater: with attachToRoot true, the inflated layout is
    // added to root.
    return ViewDataBinding.<ActivityEditUserGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_user_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_user_group_name, null, false, component);
  }

  public static ActivityEditUserGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this binds a view that is already inflated; the view must come from
    // activity_edit_user_group_name, because that layout id is what the lookup is keyed on.
    return (ActivityEditUserGroupNameBinding)bind(component, view, R.layout.activity_edit_user_group_name);
  }
}
