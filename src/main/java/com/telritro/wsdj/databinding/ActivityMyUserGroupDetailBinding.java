package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * Data-binding base for activity_my_user_group_detail. Its subclass supplies the views from its mapped binding array.
 */
public abstract class ActivityMyUserGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etGroupDeclaration;

  @NonNull
  public final android.widget.EditText etUserGroupName;

  @NonNull
  public final android.widget.ImageView ivAddMenber;

  @NonNull
  public final android.widget.RelativeLayout rlGroupType;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvMenber;

  /**
   * Holds the binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvGroupType;

  @NonNull
  public final android.widget.TextView tvMenberNum;

  protected ActivityMyUserGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etGroupDeclaration, android.widget.EditText etUserGroupName, android.widget.ImageView ivAddMenber, android.widget.RelativeLayout rlGroupType, com.yanzhenjie.recyclerview.SwipeRecyclerView rvMenber, LayoutWorkbenchToolbarBinding toolbar, android.widget.TextView tvConfirm, android.widget.TextView tvGroupType, android.widget.TextView tvMenberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupDeclaration = etGroupDeclaration;
    this.etUserGroupName = etUserGroupName;
    this.ivAddMenber = ivAddMenber;
    this.rlGroupType = rlGroupType;
    this.rvMenber = rvMenber;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvConfirm = tvConfirm;
    this.tvGroupType = tvGroupType;
    this.tvMenberNum = tvMenberNum;
  }

  @NonNull
  public static ActivityMyUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyUserGroupDetailBinding>inflateInternal(inflater, R.layout.activity_my_user_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyUserGroupDetailBinding>inflateInternal(inflater, R.layout.activity_my_user_group_detail, null, false, component);
  }

  public static ActivityMyUserGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyUserGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyUserGroupDetailBinding)bind(component, view, R.layout.activity_my_user_group_detail);
  }
}
