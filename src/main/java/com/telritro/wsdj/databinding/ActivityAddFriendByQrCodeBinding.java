/*
 * Binds the activity_add_friend_by_qr_code layout: four ImageViews, a RelativeLayout, two
 * TextViews and an included toolbar wrapped in its own LayoutToolbarWhiteBackBinding. inflate
 * creates the tree and bind walks the ids in a fixed order, stopping at the first missing one and
 * throwing a NullPointerException that names it. Ids come from two R classes, com.telritro.wsdj.R
 * and com.zx.dmxd.R, so each view in the inflated layout must carry the id from the class used for
 * its lookup.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view Binding object can inflate XML layout resources and provide fast direct access to view
 * references for all the views within a collection of binding properties.
 */
@SuppressWarnings("unused")
public final class ActivityAddFriendByQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlQrCode;

  /**
   * Nested binding for the included toolbar; the views inside that include are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvAddToFriend;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup, including the toolbar include, has succeeded.
   */
  private ActivityAddFriendByQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivQrCode, @NonNull ImageView ivSex,
      @NonNull ImageView ivTip, @NonNull RelativeLayout rlQrCode,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvAddToFriend,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.ivSex = ivSex;
    this.ivTip = ivTip;
    this.rlQrCode = rlQrCode;
    this.toolBar = toolBar;
    this.tvAddToFriend = tvAddToFriend;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendByQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the parent only provides layout
    // params; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_friend_by_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendByQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.zx.dmxd.R rather than com.telritro.wsdj.R, as are iv_sex,
      // rl_qr_code, tool_bar, tv_add_to_friend and tv_name.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rl_qr_code;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      // The include is looked up as a plain View and then passed to
      // LayoutToolbarWhiteBackBinding.bind, which wraps it; that nested bind runs before
      // tv_add_to_friend and tv_name are checked.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = com.zx.dmxd.R.id.tv_add_to_friend;
      TextView tvAddToFriend = rootView.findViewById(id);
      if (tvAddToFriend == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new ActivityAddFriendByQrCodeBinding((LinearLayout) rootView, ivHeader, ivQrCode,
          ivSex, ivTip, rlQrCode, binding_toolBar, tvAddToFriend, tvName);
    }
    // Example: if the toolbar include is missing, id is tool_bar from com.zx.dmxd.R when the break
    // runs, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
