/*
 * View-binding holder for the item_user_group_select layout, keeping the root LinearLayout plus
 * ten child views as final fields. Both inflate overloads inflate the layout and then call bind.
 * bind looks each child up by id under the root in a fixed order and builds the holder only once
 * every lookup succeeds. If any lookup returns null, bind throws NullPointerException naming the
 * first missing id, so removing one of these ids from the layout fails at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code item_user_group_select}
 *   <li>{@code item_user_group_select}
 * </ul>
 */
public final class ItemUserGroupSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUserGroup;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llUserGroup;

  @NonNull
  public final LinearLayout lnSelectAndPortrait;

  @NonNull
  public final LinearLayout lnSelectAndUserGroup;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvUserGroupName;

  @NonNull
  public final TextView tvUserGroupType;

  private ItemUserGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivSelect, @NonNull ImageView ivUserGroup, @NonNull LinearLayout llDept,
      @NonNull LinearLayout llUserGroup, @NonNull LinearLayout lnSelectAndPortrait,
      @NonNull LinearLayout lnSelectAndUserGroup, @NonNull TextView tvDeptName,
      @NonNull TextView tvUserGroupName, @NonNull TextView tvUserGroupType) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivSelect = ivSelect;
    this.ivUserGroup = ivUserGroup;
    this.llDept = llDept;
    this.llUserGroup = llUserGroup;
    this.lnSelectAndPortrait = lnSelectAndPortrait;
    this.lnSelectAndUserGroup = lnSelectAndUserGroup;
    this.tvDeptName = tvDeptName;
    this.tvUserGroupName = tvUserGroupName;
    this.tvUserGroupType = tvUserGroupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent still supplies
    // layout parameters. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGroupSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // This id is read from com.zx.dmxd.R rather than this package's R class, unlike the other
      // lookups in this method.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = (ImageView) rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_group;
      ImageView ivUserGroup = (ImageView) rootView.findViewById(id);
      if (ivUserGroup == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = (LinearLayout) rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_user_group;
      LinearLayout llUserGroup = (LinearLayout) rootView.findViewById(id);
      if (llUserGroup == null) {
        break missingId;
      }

      id = R.id.ln_select_and_portrait;
      LinearLayout lnSelectAndPortrait = (LinearLayout) rootView.findViewById(id);
      if (lnSelectAndPortrait == null) {
        break missingId;
      }

      id = R.id.ln_select_and_user_group;
      LinearLayout lnSelectAndUserGroup = (LinearLayout) rootView.findViewById(id);
      if (lnSelectAndUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = (TextView) rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_user_group_name;
      TextView tvUserGroupName = (TextView) rootView.findViewById(id);
      if (tvUserGroupName == null) {
        break missingId;
      }

      id = R.id.tv_user_group_type;
      TextView tvUserGroupType = (TextView) rootView.findViewById(id);
      if (tvUserGroupType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemUserGroupSelectBinding((LinearLayout) rootView, ivPortrait, ivSelect,
          ivUserGroup, llDept, llUserGroup, lnSelectAndPortrait, lnSelectAndUserGroup, tvDeptName,
          tvUserGroupName, tvUserGroupType);
    }
    // getResourceName gives the package:type/entry form, so a missing iv_select reports a name
    // ending in id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
