/*
 * Declares the typed fields of the data-binding class for the item_contact row: four images, two
 * LinearLayouts and three text views. The constructor is protected and passes the binding
 * component, root and local field count up to ViewDataBinding before storing the views. The static
 * inflate and bind methods return this type, while the instance they produce is built by the
 * binding framework through ViewDataBinding's inflateInternal and bind helpers. Overloads without
 * a component fill in DataBindingUtil's default component.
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

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeader;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeader, ImageView ivOnline, ImageView ivPortrait, ImageView ivSelect,
      LinearLayout llArrow, LinearLayout llLayout, TextView tvName, TextView tvPosition,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeader = ivLeader;
    this.ivOnline = ivOnline;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
    this.llArrow = llArrow;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload that takes a component, with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_contact and returns the binding for it, typed as
    // ItemContactBinding.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment, so the row gets no
    // container layout params.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind checks the view against R.layout.item_contact and returns a binding for
    // it; the cast narrows the result to this type.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
