/*
 * Declares the typed view fields of the item_user_group_menber layout on top of ViewDataBinding,
 * with no direct view lookups. The abstract class is filled through its protected constructor by
 * the concrete binding that the runtime creates. The static inflate and bind methods pass the
 * layout id to inflateInternal or to ViewDataBinding's bind. The overloads without a component
 * forward to their deprecated siblings with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserGroupMenberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeader;

  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * A plain RecyclerView here, not the swipe variant.
   */
  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final TextView tvName;

  /**
   * Every view comes from the subclass, which passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ItemUserGroupMenberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeader, CircleImageView ivPortrait, ImageView ivSelect, LinearLayout llArrow,
      LinearLayout llLayout, RecyclerView rvPost, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeader = ivLeader;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
    this.llArrow = llArrow;
    this.llLayout = llLayout;
    this.rvPost = rvPost;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUserGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemUserGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal honours attachToRoot and casts the result to this class through the explicit
    // type argument.
    return ViewDataBinding.<ItemUserGroupMenberBinding>inflateInternal(inflater, R.layout.item_user_group_menber, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGroupMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemUserGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemUserGroupMenberBinding>inflateInternal(inflater, R.layout.item_user_group_menber, null, false, component);
  }

  @NonNull
  public static ItemUserGroupMenberBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static ItemUserGroupMenberBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind for this layout id; the downcast is
    // checked at run time.
    return (ItemUserGroupMenberBinding)bind(component, view, R.layout.item_user_group_menber);
  }
}
