/*
 * Binds one app_list_item_layout row: a RelativeLayout root with a control button, a check box, an
 * icon, an end container and four text views. The parentless inflate delegates to the
 * three-argument form, which inflates detached, adds the root to parent only when asked, then
 * calls bind. bind resolves the eight children in a fixed order and throws on the first one that
 * is absent, so callers never get a partly filled binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class AppListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnControl;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AppListItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnControl,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivIcon, @NonNull LinearLayout llEnd,
      @NonNull TextView tvApplyCount, @NonNull TextView tvCompany, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.cbCheck = cbCheck;
    this.ivIcon = ivIcon;
    this.llEnd = llEnd;
    this.tvApplyCount = tvApplyCount;
    this.tvCompany = tvCompany;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and false keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the row root that bind needs; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If cb_check is missing, the break leaves id = R.id.cb_check, and
    // later views such as iv_icon are never searched.
    missingId: {
      id = R.id.btn_control;
      Button btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // This ID is taken from com.zx.dmxd.R rather than com.telritro.wsdj.R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeeded. The cast requires the root of
      // app_list_item_layout to be a RelativeLayout.
      return new AppListItemLayoutBinding((RelativeLayout) rootView, btnControl, cbCheck, ivIcon,
          llEnd, tvApplyCount, tvCompany, tvDesc, tvName);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message. If
    // these resources do not know the ID, getResourceName throws Resources.NotFoundException
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
