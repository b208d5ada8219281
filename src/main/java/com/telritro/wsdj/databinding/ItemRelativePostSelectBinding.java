/*
 * Declares the view fields for the item_relative_post_select layout on top of the data-binding
 * base class, and routes every static factory to the base class's inflate and bind helpers with
 * that layout id. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take it explicitly. A subclass fills the five view
 * fields through the protected constructor.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

public abstract class ItemRelativePostSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;
  @NonNull
  public final LinearLayout llDept;
  @NonNull
  public final LinearLayout lnSelectAndPortrait;
  @NonNull
  public final RecyclerView rvRelativePost;
  @NonNull
  public final TextView tvDeptName;

  /**
   * _localFieldCount is forwarded to the base class, and the subclass passes 0. The views are
   * stored as given, with no checks.
   */
  protected ItemRelativePostSelectBinding(Object _bindingComponent, View _root,
     int _localFieldCount, ImageView ivPortrait,
      LinearLayout llDept, LinearLayout lnSelectAndPortrait, RecyclerView rvRelativePost,
      TextView tvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.llDept = llDept;
    this.lnSelectAndPortrait = lnSelectAndPortrait;
    this.rvRelativePost = rvRelativePost;
    this.tvDeptName = tvDeptName;
  }
  public static ItemRelativePostSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component, so this is equivalent to calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRelativePostSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates this layout id, passes attachToParent through, and returns the
    // binding for the new root.
    return androidx.databinding.ViewDataBinding.<ItemRelativePostSelectBinding>inflateInternal(inflater, R.layout.item_relative_post_select, parent, attachToParent, bindingComponent);
  }
  public static ItemRelativePostSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRelativePostSelectBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and false for attaching, so the root is never added to a
    // container.
    return androidx.databinding.ViewDataBinding.<ItemRelativePostSelectBinding>inflateInternal(inflater, R.layout.item_relative_post_select, null, false, bindingComponent);
  }
  public static ItemRelativePostSelectBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemRelativePostSelectBinding bind(View view, Object bindingComponent) {
    // The cast expects the base bind to return a binding for this layout id; any other result
    // throws a ClassCastException.
    return (ItemRelativePostSelectBinding)bind(bindingComponent, view, R.layout.item_relative_post_select);
  }
}
