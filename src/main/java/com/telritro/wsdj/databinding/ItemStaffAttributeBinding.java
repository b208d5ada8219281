/*
 * Abstract data-binding base for item_staff_attribute, exposing two text views as public fields.
 * Its overloads fill in DataBindingUtil's default component when none is given and pass this
 * layout id to ViewDataBinding's inflateInternal or bind. The library builds the concrete
 * instance.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemStaffAttributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStaffAttribute;

  @NonNull
  public final TextView tvStaffAttribute2;

  /**
   * The constructor only stores the two views; the root and the number of watched fields go to
   * ViewDataBinding.
   */
  protected ItemStaffAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStaffAttribute, TextView tvStaffAttribute2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStaffAttribute = tvStaffAttribute;
    this.tvStaffAttribute2 = tvStaffAttribute2;
  }

  @NonNull
  public static ItemStaffAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemStaffAttributeBinding>inflateInternal(inflater, R.layout.item_staff_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStaffAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the view is inflated detached and without container layout params.
    return ViewDataBinding.<ItemStaffAttributeBinding>inflateInternal(inflater, R.layout.item_staff_attribute, null, false, component);
  }

  @NonNull
  public static ItemStaffAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_staff_attribute, whose id is passed to bind.
    return (ItemStaffAttributeBinding)bind(component, view, R.layout.item_staff_attribute);
  }
}
