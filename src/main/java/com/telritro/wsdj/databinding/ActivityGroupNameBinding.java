/*
 * Binds the group-name layout: a LinearLayout root with an OK button, a group-name EditText, a
 * back ImageView, a back LinearLayout, a toolbar RelativeLayout and a title TextView. inflate
 * builds activity_group_name and passes it to bind, which checks the six views in that order. A
 * missing view stops the search and throws a NullPointerException with its resource name.
 * Otherwise all six views go into final public fields.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityGroupNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etGroupName, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etGroupName = etGroupName;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // Ids alternate between this app's R and com.zx.dmxd.R: the button, edit text and toolbar
      // use the former, while the back views and title use the latter.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityGroupNameBinding((LinearLayout) rootView, btnOk, etGroupName, ivBack,
          llBack, rlToolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
