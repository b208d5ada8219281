/*
 * Wires the login fragment's views and click handlers onto the fragment from an inflated view
 * tree, and releases them again in unbind. The constructor looks up each required view by id,
 * casts the typed ones into the target's fields, and installs a debouncing click listener on nine
 * views. Every listener forwards to the single target.onClick, which has to tell the views apart
 * by the id of the view it receives. Each listened view is also kept in a field of this class so
 * that unbind can detach its listener. unbind may run only once, because a second call throws.
 */
package com.telritro.wsdj.ui.userreg.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

/**
 * 登录
 */
public class UserLoginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null to mark the bindings as cleared.
   */
  private UserLoginFragment target;

  /**
   * Each ...ListenerView field keeps the view that received a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View loginTypeListenerView;
  private View sendCodeListenerView;
  private View forgetPasswordListenerView;
  private View registerListenerView;
  private View loginListenerView;
  private View vpnLoginListenerView;
  private View wxLoginListenerView;
  private View faceLoginListenerView;
  private View privacyTipsListenerView;

  public UserLoginFragment_ViewBinding(UserLoginFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the inflated layout, so every id bound here must exist in that layout.
    target.il_user_login = Utils.findRequiredView(source, R.id.il_user_login, "field 'il_user_login'");
    target.il_account_login = Utils.findRequiredView(source, R.id.il_account_login, "field 'il_account_login'");
    View view;
    // This view is both a field and a click target, so it is looked up once, cast to TextView for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'login_type' and method 'onClick'");
    target.login_type = Utils.castView(view, R.id.tv_login_type, "field 'login_type'", TextView.class);
    loginTypeListenerView = view;
    // Debouncing suppresses rapid repeated clicks, so a quick double tap produces one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id and tv_version below come from com.zx.dmxd.R rather than the app's own R, yet they
    // are looked up in the same view tree.
    target.tv_type = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.edAccName = Utils.findRequiredViewAsType(source, R.id.et_acc_name, "field 'edAccName'", EditText.class);
    target.edAccPwd = Utils.findRequiredViewAsType(source, R.id.et_acc_pwd, "field 'edAccPwd'", EditText.class);
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, six views are bound for clicks only and are not stored on the fragment:
    // register, login, VPN, WeChat, face and privacy tips.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    registerListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vpn_login, "method 'onClick'");
    vpnLoginListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onClick'");
    wxLoginListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face_login, "method 'onClick'");
    faceLoginListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_tips, "method 'onClick'");
    privacyTipsListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared before the fragment's own fields are
    // nulled.
    UserLoginFragment target = this.target;
    // A second unbind, or an unbind after a failed constructor, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.il_user_login = null;
    target.il_account_login = null;
    target.login_type = null;
    target.tv_type = null;
    target.edAccName = null;
    target.edAccPwd = null;
    target.etPhoneLogin = null;
    target.etPhoneCode = null;
    target.tvSendCode = null;
    target.tvVersion = null;
    target.tvForgetPassword = null;

    // Detaching the listeners matters because each anonymous listener captures target, so the
    // views would otherwise keep the fragment reachable.
    loginTypeListenerView.setOnClickListener(null);
    loginTypeListenerView = null;
    sendCodeListenerView.setOnClickListener(null);
    sendCodeListenerView = null;
    forgetPasswordListenerView.setOnClickListener(null);
    forgetPasswordListenerView = null;
    registerListenerView.setOnClickListener(null);
    registerListenerView = null;
    loginListenerView.setOnClickListener(null);
    loginListenerView = null;
    vpnLoginListenerView.setOnClickListener(null);
    vpnLoginListenerView = null;
    wxLoginListenerView.setOnClickListener(null);
    wxLoginListenerView = null;
    faceLoginListenerView.setOnClickListener(null);
    faceLoginListenerView = null;
    privacyTipsListenerView.setOnClickListener(null);
    privacyTipsListenerView = null;
  }
}
