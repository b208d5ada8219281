/*
 * Holds final references to the app details screen's views, plus the nested toolbar binding, for
 * code that fills and reacts to that screen. These include buttons, icons, row groups, three
 * lists, a scroll container, a switch and eight text views. Every inflate and bind overload
 * resolves to activity_app_details_layout and leaves view lookup and concrete class creation to
 * the data-binding runtime. The protected constructor is the only place the fields are set, and it
 * links the toolbar binding as a child before returning.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityAppDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivAddAdmin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llContact;

  @NonNull
  public final LinearLayoutCompat llProvider;

  @NonNull
  public final LinearLayoutCompat llStartUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdmin;

  @NonNull
  public final RelativeLayout rlSelectRange;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Switch view from an imported library, typed as that class so callers need no cast.
   */
  @NonNull
  public final SwitchButton sbStartUse;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutWorkbenchToolbarBinding toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the order the fields are declared. A subclass must keep that order, since
   * several arguments share a type and a swap would still compile.
   */
  protected ActivityAppDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView ivAddAdmin, ImageView ivIcon,
      ImageView ivType, LinearLayoutCompat llBottom, LinearLayoutCompat llContact,
      LinearLayoutCompat llProvider, LinearLayoutCompat llStartUser, RecyclerView recyclerView,
      RelativeLayout rlAdmin, RelativeLayout rlSelectRange, RecyclerView rvAdmin,
      RecyclerView rvImage, SwitchButton sbStartUse, NestedScrollView svContent,
      LayoutWorkbenchToolbarBinding toolbar, TextView tvContact, TextView tvCreatorName,
      TextView tvIndustry, TextView tvName, TextView tvPhone, TextView tvProvider, TextView tvRemark,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivAddAdmin = ivAddAdmin;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llContact = llContact;
    this.llProvider = llProvider;
    this.llStartUser = llStartUser;
    this.recyclerView = recyclerView;
    this.rlAdmin = rlAdmin;
    this.rlSelectRange = rlSelectRange;
    this.rvAdmin = rvAdmin;
    this.rvImage = rvImage;
    this.sbStartUse = sbStartUse;
    this.svContent = svContent;
    this.toolbar = toolbar;
    // Linking the toolbar as a contained binding routes its rebind requests through this binding,
    // so both update in the same pass.
    setContainedBinding(this.toolbar);
    this.tvContact = tvContact;
    this.tvCreatorName = tvCreatorName;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProvider = tvProvider;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAppDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is given, it supplies layout parameters even
    // if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_app_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view has no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ActivityAppDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_app_details_layout, null, false, component);
  }

  public static ActivityAppDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class by this layout id, so the view passed in should come
    // from that layout for the cast to hold.
    return (ActivityAppDetailsLayoutBinding)bind(component, view, R.layout.activity_app_details_layout);
  }
}
