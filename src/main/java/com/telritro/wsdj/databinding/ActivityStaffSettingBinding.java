/*
 * Gives typed access to the views of the activity_staff_setting layout through AndroidX data
 * binding. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass's constructor receives every view and stores each
 * one in a public final field. The one bindable variable is a StaffSettingVM, set through the
 * abstract setViewModel and read back through getViewModel. The included toolbar is held as its
 * own nested binding and registered as contained, so its rebinds run together with this binding's.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.GifTextView;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;

public abstract class ActivityStaffSettingBinding extends ViewDataBinding {
  /**
   * The icon, row and text fields below are each assigned exactly once, in the constructor, from
   * arguments the subclass casts out of its mapped bindings array, and being final they never
   * change afterwards.
   */
  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final ImageView ivDuty;

  @NonNull
  public final ImageView ivJobNum;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip10;

  @NonNull
  public final ImageView ivTip11;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip32;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final ImageView ivTip5;

  @NonNull
  public final ImageView ivTip6;

  @NonNull
  public final ImageView ivTip7;

  @NonNull
  public final ImageView ivTip8;

  @NonNull
  public final ImageView ivTip9;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivUserGroup;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlDuty;

  /**
   * This container is the view that holds the toolbar include, so the toolbar's views sit inside
   * it rather than directly under the root.
   */
  @NonNull
  public final RelativeLayout rlHolePage;

  @NonNull
  public final RelativeLayout rlJobNum;

  @NonNull
  public final RelativeLayout rlMailbox;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlTelPhone;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RelativeLayout rlUserGroup;

  /**
   * The root view of the layout, occupying slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a View: reach the toolbar's own views through this object's
   * fields, and expect its bindings to be executed by this binding's rebind.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDeptTip;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvDutyTip;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobNumTip;

  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvMailboxTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTip;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostTip;

  /**
   * The only text field typed as GifTextView, so code that treats every field here as a plain
   * TextView still works, but GifTextView-specific calls are only available on this one.
   */
  @NonNull
  public final GifTextView tvRemark;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvTelPhone;

  @NonNull
  public final TextView tvTelPhoneTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTip;

  @NonNull
  public final TextView tvUserGroup;

  @NonNull
  public final TextView tvUserGroupTip;

  @Bindable
  protected StaffSettingVM mViewModel;

  /**
   * The parameter order is a contract with the subclass constructor, which passes casts from its
   * bindings array in exactly this order; swapping two same-typed arguments would compile but wire
   * the wrong view to a field. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivityStaffSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDept, ImageView ivDuty, ImageView ivJobNum, ImageView ivPosition, ImageView ivPost,
      ImageView ivTip1, ImageView ivTip10, ImageView ivTip11, ImageView ivTip2, ImageView ivTip3,
      ImageView ivTip32, ImageView ivTip4, ImageView ivTip5, ImageView ivTip6, ImageView ivTip7,
      ImageView ivTip8, ImageView ivTip9, ImageView ivUnit, ImageView ivUserGroup,
      RelativeLayout rlDept, RelativeLayout rlDuty, RelativeLayout rlHolePage,
      RelativeLayout rlJobNum, RelativeLayout rlMailbox, RelativeLayout rlName,
      RelativeLayout rlPhone, RelativeLayout rlPosition, RelativeLayout rlPost,
      RelativeLayout rlRemark, RelativeLayout rlTelPhone, RelativeLayout rlUnit,
      RelativeLayout rlUserGroup, SwipeRefreshLayout swipeRefresh,
      LayoutToolbarWhiteBackBinding toolbar, TextView tvDept, TextView tvDeptTip, TextView tvDuty,
      TextView tvDutyTip, TextView tvJobNum, TextView tvJobNumTip, TextView tvMailbox,
      TextView tvMailboxTip, TextView tvName, TextView tvNameTip, TextView tvPhone,
      TextView tvPhoneTip, TextView tvPosition, TextView tvPositionTip, TextView tvPost,
      TextView tvPostTip, GifTextView tvRemark, TextView tvRemarkTip, TextView tvTelPhone,
      TextView tvTelPhoneTip, TextView tvUnit, TextView tvUnitTip, TextView tvUserGroup,
      TextView tvUserGroupTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDept = ivDept;
    this.ivDuty = ivDuty;
    this.ivJobNum = ivJobNum;
    this.ivPosition = ivPosition;
    this.ivPost = ivPost;
    this.ivTip1 = ivTip1;
    this.ivTip10 = ivTip10;
    this.ivTip11 = ivTip11;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip32 = ivTip32;
    this.ivTip4 = ivTip4;
    this.ivTip5 = ivTip5;
    this.ivTip6 = ivTip6;
    this.ivTip7 = ivTip7;
    this.ivTip8 = ivTip8;
    this.ivTip9 = ivTip9;
    this.ivUnit = ivUnit;
    this.ivUserGroup = ivUserGroup;
    this.rlDept = rlDept;
    this.rlDuty = rlDuty;
    this.rlHolePage = rlHolePage;
    this.rlJobNum = rlJobNum;
    this.rlMailbox = rlMailbox;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlPosition = rlPosition;
    this.rlPost = rlPost;
    this.rlRemark = rlRemark;
    this.rlTelPhone = rlTelPhone;
    this.rlUnit = rlUnit;
    this.rlUserGroup = rlUserGroup;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Registering the toolbar as contained makes a rebind it requests go to this binding first, so
    // both lay out in the same pass.
    setContainedBinding(this.toolbar);
    this.tvDept = tvDept;
    this.tvDeptTip = tvDeptTip;
    this.tvDuty = tvDuty;
    this.tvDutyTip = tvDutyTip;
    this.tvJobNum = tvJobNum;
    this.tvJobNumTip = tvJobNumTip;
    this.tvMailbox = tvMailbox;
    this.tvMailboxTip = tvMailboxTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvPosition = tvPosition;
    this.tvPositionTip = tvPositionTip;
    this.tvPost = tvPost;
    this.tvPostTip = tvPostTip;
    this.tvRemark = tvRemark;
    this.tvRemarkTip = tvRemarkTip;
    this.tvTelPhone = tvTelPhone;
    this.tvTelPhoneTip = tvTelPhoneTip;
    this.tvUnit = tvUnit;
    this.tvUnitTip = tvUnitTip;
    this.tvUserGroup = tvUserGroup;
    this.tvUserGroupTip = tvUserGroupTip;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StaffSettingVM viewModel);

  @Nullable
  public StaffSettingVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStaffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is what DataBindingUtil was configured
    // with, or null if none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for it; with attachToRoot true
    // the view is added to root, and root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityStaffSettingBinding>inflateInternal(inflater, R.layout.activity_staff_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached anywhere and the caller must
    // add it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffSettingBinding>inflateInternal(inflater, R.layout.activity_staff_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_staff_setting layout, because the layout id
   * is what selects the binding class.
   */
  public static ActivityStaffSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding of whatever class the
    // layout id maps to.
    return (ActivityStaffSettingBinding)bind(component, view, R.layout.activity_staff_setting);
  }
}
