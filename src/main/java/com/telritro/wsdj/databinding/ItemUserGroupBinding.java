/*
 * Declares the typed view fields of the item_user_group layout on top of the data binding runtime,
 * ViewDataBinding, instead of direct view lookups. The class is abstract: its static inflate and
 * bind methods hand the layout id to ViewDataBinding. That runtime creates the concrete binding
 * for this layout and fills the fields through the protected constructor. Each overload without a
 * component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in inflateInternal or in
 * ViewDataBinding's bind.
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

public abstract class ItemUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserGroup;

  @NonNull
  public final ImageView ivUserGroupCreater;

  @NonNull
  public final ImageView ivUserGroupDept;

  @NonNull
  public final ImageView ivUserGroupMenber;

  @NonNull
  public final LinearLayout lnUserGroup;

  @NonNull
  public final LinearLayout lnUserGroupInfo;

  @NonNull
  public final TextView tvUserGroupCreater;

  @NonNull
  public final TextView tvUserGroupDept;

  @NonNull
  public final TextView tvUserGroupMenber;

  @NonNull
  public final TextView tvUserGroupName;

  @NonNull
  public final TextView tvUserGroupType;

  /**
   * The fields are assigned only here, so the subclass must supply every view. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields to track; the subclass passes 0.
   */
  protected ItemUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserGroup, ImageView ivUserGroupCreater, ImageView ivUserGroupDept,
      ImageView ivUserGroupMenber, LinearLayout lnUserGroup, LinearLayout lnUserGroupInfo,
      TextView tvUserGroupCreater, TextView tvUserGroupDept, TextView tvUserGroupMenber,
      TextView tvUserGroupName, TextView tvUserGroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserGroup = ivUserGroup;
    this.ivUserGroupCreater = ivUserGroupCreater;
    this.ivUserGroupDept = ivUserGroupDept;
    this.ivUserGroupMenber = ivUserGroupMenber;
    this.lnUserGroup = lnUserGroup;
    this.lnUserGroupInfo = lnUserGroupInfo;
    this.tvUserGroupCreater = tvUserGroupCreater;
    this.tvUserGroupDept = tvUserGroupDept;
    this.tvUserGroupMenber = tvUserGroupMenber;
    this.tvUserGroupName = tvUserGroupName;
    this.tvUserGroupType = tvUserGroupType;
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, honouring attachToRoot itself.
    // The explicit type argument fixes the cast of the result to this class.
    return ViewDataBinding.<ItemUserGroupBinding>inflateInternal(inflater, R.layout.item_user_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is not attached and its layout_ attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<ItemUserGroupBinding>inflateInternal(inflater, R.layout.item_user_group, null, false, component);
  }

  @NonNull
  public static ItemUserGroupBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's protected static bind(Object, View, int), which returns
    // the binding for this layout id. The downcast is checked at run time.
    return (ItemUserGroupBinding)bind(component, view, R.layout.item_user_group);
  }
}
