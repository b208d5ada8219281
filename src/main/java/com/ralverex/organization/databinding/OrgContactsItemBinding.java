/*
 * Typed holder for the views of the org_contacts_item layout: a checkbox, an image and two text
 * views, kept as final fields. The constructor is protected and receives views that are already
 * located. Every static inflate and bind method ends in a ViewDataBinding call that uses the same
 * layout id.
 */
package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

public abstract class OrgContactsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four views are stored exactly as
   * the caller supplies them.
   */
  protected OrgContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivImage, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivImage = ivImage;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static OrgContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate funnels into this call, so the layout id here has to match the
    // one in the parentless variant below.
    return ViewDataBinding.<OrgContactsItemBinding>inflateInternal(inflater, R.layout.org_contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrgContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrgContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<OrgContactsItemBinding>inflateInternal(inflater, R.layout.org_contacts_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static OrgContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrgContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from org_contacts_item.
    return (OrgContactsItemBinding) bind(component, view, R.layout.org_contacts_item);
  }
}
