/*
 * Abstract data-binding class for item_dept_new, holding references to a portrait ImageView, a
 * content LinearLayout and a name TextView. It declares no binding variables.
 * ItemDeptNewBindingImpl supplies the fields from its mapped view array. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_dept_new. They fill in DataBindingUtil.getDefaultComponent() when the caller gives
 * no component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemDeptNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ItemDeptNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait, LinearLayout llContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDeptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeptNewBinding>inflateInternal(inflater, R.layout.item_dept_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root stays detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemDeptNewBinding>inflateInternal(inflater, R.layout.item_dept_new, null, false, component);
  }

  public static ItemDeptNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeptNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind resolves for this layout ID.
    return (ItemDeptNewBinding)bind(component, view, R.layout.item_dept_new);
  }
}
