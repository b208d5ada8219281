/*
 * Wires FindPasswordActivity's fields to views looked up by id under a source view, the window's
 * decor view by default. The ll_back, bt_yes and tv_send_code views get debounced click listeners
 * that all call target.onClick. unbind clears the fields and detaches those listeners, and a
 * second unbind throws.
 */
package com.telritro.wsdj.ui.userreg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a repeated unbind.
   */
  private FindPasswordActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View llBackView;

  private View btYesView;

  private View tvSendCodeView;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etAffirmNewPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_affirm_new_pwd, "field 'etAffirmNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_yes, "field 'btYes' and method 'onClick'");
    target.btYes = Utils.castView(view, com.telritro.wsdj.R.id.bt_yes, "field 'btYes'", Button.class);
    btYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, com.telritro.wsdj.R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.etNewPwd = null;
    target.etAffirmNewPwd = null;
    target.btYes = null;
    target.tvSendCode = null;

    // Removing the listeners stops the views from holding on to the activity through target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btYesView.setOnClickListener(null);
    btYesView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
