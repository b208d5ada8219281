/*
 * Declares the two view fields of the item_rv_catalog_layout layout, a next-arrow ImageView and a
 * name TextView, on top of the data-binding base class. Each static inflate and bind overload
 * passes this layout id to the base class helpers. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ItemRvCatalogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final TextView tvName;

  /**
   * A subclass supplies the two views in this order, and _localFieldCount is forwarded to the base
   * class unchanged.
   */
  protected ItemRvCatalogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.tvName = tvName;
  }
  public static ItemRvCatalogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component, and passes parent and attachToParent through.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRvCatalogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates item_rv_catalog_layout and returns the binding created for its
    // root.
    return androidx.databinding.ViewDataBinding.<ItemRvCatalogLayoutBinding>inflateInternal(inflater, R.layout.item_rv_catalog_layout, parent, attachToParent, bindingComponent);
  }
  public static ItemRvCatalogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRvCatalogLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Uses a null parent with attaching off, so the caller adds the root to a container.
    return androidx.databinding.ViewDataBinding.<ItemRvCatalogLayoutBinding>inflateInternal(inflater, R.layout.item_rv_catalog_layout, null, false, bindingComponent);
  }
  public static ItemRvCatalogLayoutBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRvCatalogLayoutBinding bind(View view, Object bindingComponent) {
    // Casts the base bind result for this layout id; a view from a different layout yields a
    // binding of another type, and this cast then throws a ClassCastException.
    return (ItemRvCatalogLayoutBinding)bind(bindingComponent, view, R.layout.item_rv_catalog_layout);
  }
}
