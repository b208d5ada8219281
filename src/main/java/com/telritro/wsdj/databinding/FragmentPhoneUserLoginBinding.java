/*
 * Gives typed access to the views of the fragment_phone_user_login layout: a login button, eight
 * text views, and two included sub-layouts that are wrapped in their own bindings. Both inflate
 * methods end in bind. bind walks the ids in a fixed order, hands each included root to its nested
 * binding's bind, and builds the instance only when every lookup succeeds. The nested bindings are
 * exposed as fields, so callers reach the included views through them and not through this class.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentPhoneUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LayoutAccountLoginBinding ilAccountLogin;

  @NonNull
  public final LayoutUserLoginBinding ilUserLogin;

  @NonNull
  public final TextView tvFaceLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacyTips;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVpnLogin;

  @NonNull
  public final TextView tvWxLogin;

  private FragmentPhoneUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LayoutAccountLoginBinding ilAccountLogin, @NonNull LayoutUserLoginBinding ilUserLogin,
      @NonNull TextView tvFaceLogin, @NonNull TextView tvLoginType, @NonNull TextView tvPrivacyTips,
      @NonNull TextView tvRegister, @NonNull TextView tvType, @NonNull TextView tvVersion,
      @NonNull TextView tvVpnLogin, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ilAccountLogin = ilAccountLogin;
    this.ilUserLogin = ilUserLogin;
    this.tvFaceLogin = tvFaceLogin;
    this.tvLoginType = tvLoginType;
    this.tvPrivacyTips = tvPrivacyTips;
    this.tvRegister = tvRegister;
    this.tvType = tvType;
    this.tvVersion = tvVersion;
    this.tvVpnLogin = tvVpnLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneUserLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the exception name the first view that is absent.
      // Lookups after that one are never made.
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.il_account_login;
      View ilAccountLogin = rootView.findViewById(id);
      if (ilAccountLogin == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked. If the included layout is
      // missing one of its own views, that binding's exception surfaces first, even when later
      // views in this layout are also absent.
      LayoutAccountLoginBinding binding_ilAccountLogin = LayoutAccountLoginBinding.bind(ilAccountLogin);

      id = R.id.il_user_login;
      View ilUserLogin = rootView.findViewById(id);
      if (ilUserLogin == null) {
        break missingId;
      }
      // Same pattern as the account login include: the include must be found here, then its
      // children are checked by its own binding.
      LayoutUserLoginBinding binding_ilUserLogin = LayoutUserLoginBinding.bind(ilUserLogin);

      id = R.id.tv_face_login;
      TextView tvFaceLogin = (TextView) rootView.findViewById(id);
      if (tvFaceLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = (TextView) rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = (TextView) rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // This id and the next come from a different R class than the other ids, but they are looked
      // up under the same root and are just as required.
      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vpn_login;
      TextView tvVpnLogin = (TextView) rootView.findViewById(id);
      if (tvVpnLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = (TextView) rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Both nested bindings are passed
      // as they are, not their root views.
      return new FragmentPhoneUserLoginBinding((LinearLayout) rootView, btnLogin,
          binding_ilAccountLogin, binding_ilUserLogin, tvFaceLogin, tvLoginType, tvPrivacyTips,
          tvRegister, tvType, tvVersion, tvVpnLogin, tvWxLogin);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
