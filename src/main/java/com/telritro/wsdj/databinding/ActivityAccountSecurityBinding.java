/*
 * Wraps the activity_account_security layout in an object that holds typed, final references to
 * seventeen of its views, so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind, and bind can also be called directly on a view tree inflated elsewhere.
 * bind checks the ids in a fixed order and either builds the object or throws on the first id it
 * cannot find. The constructor is private, so bind is the only way to create an instance. The
 * layout root must be a LinearLayout, because bind casts it to one.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot returns the LinearLayout type rather
   * than plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are grouped by widget type: seven ImageViews, five RelativeLayouts, then
   * five TextViews. bind looks them up in this same order, and the constructor takes them in this
   * order.
   */
  @NonNull
  public final ImageView ivAccountPhone;

  @NonNull
  public final ImageView ivAccountUsername;

  @NonNull
  public final ImageView ivReRight;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivUnsubscribe;

  @NonNull
  public final ImageView ivUpPwd;

  @NonNull
  public final ImageView ivWeichar;

  @NonNull
  public final RelativeLayout rlAccountPhone;

  @NonNull
  public final RelativeLayout rlAccountUsername;

  @NonNull
  public final RelativeLayout rlUnsubscribe;

  @NonNull
  public final RelativeLayout rlUpPwd;

  @NonNull
  public final RelativeLayout rlWeichar;

  @NonNull
  public final TextView tvUserAccountPhone;

  @NonNull
  public final TextView tvUserAccountPhoneTip;

  @NonNull
  public final TextView tvUserAccountUsername;

  @NonNull
  public final TextView tvUserAccountUsernameTip;

  @NonNull
  public final TextView tvWxState;

  /**
   * Only stores the references and checks nothing. It relies on bind having already rejected every
   * null lookup.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountPhone, @NonNull ImageView ivAccountUsername,
      @NonNull ImageView ivReRight, @NonNull ImageView ivTip, @NonNull ImageView ivUnsubscribe,
      @NonNull ImageView ivUpPwd, @NonNull ImageView ivWeichar,
      @NonNull RelativeLayout rlAccountPhone, @NonNull RelativeLayout rlAccountUsername,
      @NonNull RelativeLayout rlUnsubscribe, @NonNull RelativeLayout rlUpPwd,
      @NonNull RelativeLayout rlWeichar, @NonNull TextView tvUserAccountPhone,
      @NonNull TextView tvUserAccountPhoneTip, @NonNull TextView tvUserAccountUsername,
      @NonNull TextView tvUserAccountUsernameTip, @NonNull TextView tvWxState) {
    this.rootView = rootView;
    this.ivAccountPhone = ivAccountPhone;
    this.ivAccountUsername = ivAccountUsername;
    this.ivReRight = ivReRight;
    this.ivTip = ivTip;
    this.ivUnsubscribe = ivUnsubscribe;
    this.ivUpPwd = ivUpPwd;
    this.ivWeichar = ivWeichar;
    this.rlAccountPhone = rlAccountPhone;
    this.rlAccountUsername = rlAccountUsername;
    this.rlUnsubscribe = rlUnsubscribe;
    this.rlUpPwd = rlUpPwd;
    this.rlWeichar = rlWeichar;
    this.tvUserAccountPhone = tvUserAccountPhone;
    this.tvUserAccountPhoneTip = tvUserAccountPhoneTip;
    this.tvUserAccountUsername = tvUserAccountUsername;
    this.tvUserAccountUsernameTip = tvUserAccountUsernameTip;
    this.tvWxState = tvWxState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Its result is then the layout root itself, not
    // the parent it would return when attaching, so bind runs on the right view. The parent, if
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.iv_account_phone;
      ImageView ivAccountPhone = rootView.findViewById(id);
      if (ivAccountPhone == null) {
        break missingId;
      }

      id = R.id.iv_account_username;
      ImageView ivAccountUsername = rootView.findViewById(id);
      if (ivAccountUsername == null) {
        break missingId;
      }

      id = R.id.iv_re_right;
      ImageView ivReRight = rootView.findViewById(id);
      if (ivReRight == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_unsubscribe;
      ImageView ivUnsubscribe = rootView.findViewById(id);
      if (ivUnsubscribe == null) {
        break missingId;
      }

      id = R.id.iv_up_pwd;
      ImageView ivUpPwd = rootView.findViewById(id);
      if (ivUpPwd == null) {
        break missingId;
      }

      id = R.id.iv_weichar;
      ImageView ivWeichar = rootView.findViewById(id);
      if (ivWeichar == null) {
        break missingId;
      }

      id = R.id.rl_account_phone;
      RelativeLayout rlAccountPhone = rootView.findViewById(id);
      if (rlAccountPhone == null) {
        break missingId;
      }

      id = R.id.rl_account_username;
      RelativeLayout rlAccountUsername = rootView.findViewById(id);
      if (rlAccountUsername == null) {
        break missingId;
      }

      id = R.id.rl_unsubscribe;
      RelativeLayout rlUnsubscribe = rootView.findViewById(id);
      if (rlUnsubscribe == null) {
        break missingId;
      }

      id = R.id.rl_up_pwd;
      RelativeLayout rlUpPwd = rootView.findViewById(id);
      if (rlUpPwd == null) {
        break missingId;
      }

      id = R.id.rl_weichar;
      RelativeLayout rlWeichar = rootView.findViewById(id);
      if (rlWeichar == null) {
        break missingId;
      }

      id = R.id.tv_user_account_phone;
      TextView tvUserAccountPhone = rootView.findViewById(id);
      if (tvUserAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_account_phone_tip;
      TextView tvUserAccountPhoneTip = rootView.findViewById(id);
      if (tvUserAccountPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_user_account_username;
      TextView tvUserAccountUsername = rootView.findViewById(id);
      if (tvUserAccountUsername == null) {
        break missingId;
      }

      id = R.id.tv_user_account_username_tip;
      TextView tvUserAccountUsernameTip = rootView.findViewById(id);
      if (tvUserAccountUsernameTip == null) {
        break missingId;
      }

      id = R.id.tv_wx_state;
      TextView tvWxState = rootView.findViewById(id);
      if (tvWxState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after all
      // seventeen lookups have succeeded.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, ivAccountPhone,
          ivAccountUsername, ivReRight, ivTip, ivUnsubscribe, ivUpPwd, ivWeichar, rlAccountPhone,
          rlAccountUsername, rlUnsubscribe, rlUpPwd, rlWeichar, tvUserAccountPhone,
          tvUserAccountPhoneTip, tvUserAccountUsername, tvUserAccountUsernameTip, tvWxState);
    }
    // id still holds the failed lookup, so the message names the exact entry, for example
    // "com.telritro.wsdj:id/iv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception rather than returning null, so the @NonNull return always
    // holds for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
