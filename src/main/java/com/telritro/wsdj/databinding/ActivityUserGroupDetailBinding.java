/*
 * Declares the data-binding type for the user-group detail layout, activity_user_group_detail,
 * with public final fields for its icons, row containers, value and caption text views, and the
 * included toolbar's binding. The class is abstract. Its static inflate and bind methods call into
 * ViewDataBinding with the layout id, and ViewDataBinding decides which concrete class to build.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking overloads, so every path ends in inflateInternal or the inherited bind.
 * The constructor only stores views and registers the toolbar binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * A subclass must pass the layout's views in the constructor's parameter order, since each
 * argument is assigned to the field of the same name.
 */
public abstract class ActivityUserGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddNotice;

  @NonNull
  public final ImageView ivEditNotice;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final ImageView ivTip6;

  @NonNull
  public final ImageView ivTip7;

  @NonNull
  public final ImageView ivTip8;

  @NonNull
  public final RelativeLayout rlCreateTime;

  @NonNull
  public final RelativeLayout rlCustomid;

  @NonNull
  public final RelativeLayout rlGroupDeclaration;

  @NonNull
  public final RelativeLayout rlGroupNotice;

  @NonNull
  public final RelativeLayout rlGroupType;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlSsDept;

  @NonNull
  public final RelativeLayout rlUserGroupCreater;

  @NonNull
  public final RelativeLayout rlUserGroupName;

  /**
   * This is a binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTip;

  @NonNull
  public final TextView tvCustomid;

  @NonNull
  public final TextView tvCustomidTip;

  @NonNull
  public final TextView tvGroupDeclaration;

  @NonNull
  public final TextView tvGroupDeclarationTip;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvGroupOticeTip;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvGroupTypeTip;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberTip;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostTip;

  @NonNull
  public final TextView tvSsDept;

  @NonNull
  public final TextView tvSsDeptTip;

  @NonNull
  public final TextView tvUserGroupCreater;

  @NonNull
  public final TextView tvUserGroupCreaterTip;

  @NonNull
  public final TextView tvUserGroupName;

  @NonNull
  public final TextView tvUserGroupNameTip;

  /**
   * _bindingComponent is the component chosen by the inflate or bind overload that created the
   * object. _localFieldCount goes straight to ViewDataBinding as the number of observable local
   * fields the subclass tracks.
   */
  protected ActivityUserGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddNotice, ImageView ivEditNotice, ImageView ivTip1, ImageView ivTip2,
      ImageView ivTip4, ImageView ivTip6, ImageView ivTip7, ImageView ivTip8,
      RelativeLayout rlCreateTime, RelativeLayout rlCustomid, RelativeLayout rlGroupDeclaration,
      RelativeLayout rlGroupNotice, RelativeLayout rlGroupType, RelativeLayout rlMember,
      RelativeLayout rlPost, RelativeLayout rlSsDept, RelativeLayout rlUserGroupCreater,
      RelativeLayout rlUserGroupName, LayoutToolbarWhiteBackBinding toolbar, TextView tvCreateTime,
      TextView tvCreateTimeTip, TextView tvCustomid, TextView tvCustomidTip,
      TextView tvGroupDeclaration, TextView tvGroupDeclarationTip, TextView tvGroupNotice,
      TextView tvGroupOticeTip, TextView tvGroupType, TextView tvGroupTypeTip, TextView tvMember,
      TextView tvMemberTip, TextView tvPost, TextView tvPostTip, TextView tvSsDept,
      TextView tvSsDeptTip, TextView tvUserGroupCreater, TextView tvUserGroupCreaterTip,
      TextView tvUserGroupName, TextView tvUserGroupNameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNotice = ivAddNotice;
    this.ivEditNotice = ivEditNotice;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip4 = ivTip4;
    this.ivTip6 = ivTip6;
    this.ivTip7 = ivTip7;
    this.ivTip8 = ivTip8;
    this.rlCreateTime = rlCreateTime;
    this.rlCustomid = rlCustomid;
    this.rlGroupDeclaration = rlGroupDeclaration;
    this.rlGroupNotice = rlGroupNotice;
    this.rlGroupType = rlGroupType;
    this.rlMember = rlMember;
    this.rlPost = rlPost;
    this.rlSsDept = rlSsDept;
    this.rlUserGroupCreater = rlUserGroupCreater;
    this.rlUserGroupName = rlUserGroupName;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding sends its rebind requests through this outer
    // binding, so they are not scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTip = tvCreateTimeTip;
    this.tvCustomid = tvCustomid;
    this.tvCustomidTip = tvCustomidTip;
    this.tvGroupDeclaration = tvGroupDeclaration;
    this.tvGroupDeclarationTip = tvGroupDeclarationTip;
    this.tvGroupNotice = tvGroupNotice;
    this.tvGroupOticeTip = tvGroupOticeTip;
    this.tvGroupType = tvGroupType;
    this.tvGroupTypeTip = tvGroupTypeTip;
    this.tvMember = tvMember;
    this.tvMemberTip = tvMemberTip;
    this.tvPost = tvPost;
    this.tvPostTip = tvPostTip;
    this.tvSsDept = tvSsDept;
    this.tvSsDeptTip = tvSsDeptTip;
    this.tvUserGroupCreater = tvUserGroupCreater;
    this.tvUserGroupCreaterTip = tvUserGroupCreaterTip;
    this.tvUserGroupName = tvUserGroupName;
    this.tvUserGroupNameTip = tvUserGroupNameTip;
  }

  /**
   * Uses the default component, which is whatever DataBindingUtil has been configured with
   * globally.
   */
  @NonNull
  public static ActivityUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it. attachToRoot
    // keeps LayoutInflater's meaning, so when it is true the inflated tree is added to root.
    return ViewDataBinding.<ActivityUserGroupDetailBinding>inflateInternal(inflater, R.layout.activity_user_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the root view stays detached for the caller to place.
    return ViewDataBinding.<ActivityUserGroupDetailBinding>inflateInternal(inflater, R.layout.activity_user_group_detail, null, false, component);
  }

  @NonNull
  public static ActivityUserGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind chooses the binding for the view by layout id, and the cast holds because
    // that layout's binding extends this class.
    return (ActivityUserGroupDetailBinding)bind(component, view, R.layout.activity_user_group_detail);
  }
}
