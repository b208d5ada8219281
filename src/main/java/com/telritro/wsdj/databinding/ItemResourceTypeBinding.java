/*
 * Declares six view fields for the item_resource_type layout on top of the data-binding base
 * class: delete, edit and select icons, the type row, and its code and name text. Each static
 * factory uses this layout id. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemResourceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivEditType;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final RelativeLayout rlResourceType;
  @NonNull
  public final TextView tvResourceTypeCode;
  @NonNull
  public final TextView tvResourceTypeName;

  /**
   * Parameter order defines the contract with the subclass, which passes its cast slots in exactly
   * this sequence. _localFieldCount goes straight to the base class.
   */
  protected ItemResourceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivEditType, ImageView ivSelect, RelativeLayout rlResourceType,
      TextView tvResourceTypeCode, TextView tvResourceTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEditType = ivEditType;
    this.ivSelect = ivSelect;
    this.rlResourceType = rlResourceType;
    this.tvResourceTypeCode = tvResourceTypeCode;
    this.tvResourceTypeName = tvResourceTypeName;
  }
  public static ItemResourceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Defaults the component so that callers do not have to fetch one themselves.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemResourceTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates item_resource_type under the given parent, honours attachToParent,
    // and returns the new root's binding.
    return androidx.databinding.ViewDataBinding.<ItemResourceTypeBinding>inflateInternal(inflater, R.layout.item_resource_type, parent, attachToParent, bindingComponent);
  }
  public static ItemResourceTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemResourceTypeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attaching is off, so the caller has to add the returned root to a
    // container.
    return androidx.databinding.ViewDataBinding.<ItemResourceTypeBinding>inflateInternal(inflater, R.layout.item_resource_type, null, false, bindingComponent);
  }
  public static ItemResourceTypeBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemResourceTypeBinding bind(View view, Object bindingComponent) {
    // Binds an existing view inflated from this layout. The cast fails with a ClassCastException
    // if the base bind returns another binding type.
    return (ItemResourceTypeBinding)bind(bindingComponent, view, R.layout.item_resource_type);
  }
}
