/*
 * Wires the views of a registration screen into the fields of a UserRegisterFragment and routes
 * their clicks to it, then undoes both on unbind. The constructor looks up every view under the
 * given root and stores it on the target. For the five clickable views it also keeps the view in a
 * field of its own and attaches a listener that calls target.onViewClicked with the clicked view.
 * unbind must come after the constructor and only once: it nulls the target's view fields and
 * detaches the five listeners through those stored views.
 */
package com.telritro.wsdj.ui.userreg.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UserRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private UserRegisterFragment target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor; the same holds for
   * the four view fields below.
   */
  private View view7f0a05f3;

  private View view7f0a0c8c;

  private View view7f0a018c;

  private View view7f0a015c;

  private View view7f0a0cce;

  public UserRegisterFragment_ViewBinding(final UserRegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout lacking any of these views fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a05f3 = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by the View
    // it receives; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, com.telritro.wsdj.R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view7f0a0c8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    target.cbCheck = Utils.castView(view, com.telritro.wsdj.R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view7f0a018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, com.telritro.wsdj.R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f0a015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_login_tip, "field 'tv_login_tip' and method 'onViewClicked'");
    target.tv_login_tip = Utils.castView(view, com.telritro.wsdj.R.id.tv_login_tip, "field 'tv_login_tip'", TextView.class);
    view7f0a0cce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserRegisterFragment target = this.target;
    // A second call fails here instead of dereferencing stored views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.cbCheck = null;
    target.btnRegister = null;
    target.tvAgreement = null;
    target.tv_login_tip = null;

    // Detaching the listeners drops the views' references back to the fragment held through the
    // anonymous listener classes.
    view7f0a05f3.setOnClickListener(null);
    view7f0a05f3 = null;
    view7f0a0c8c.setOnClickListener(null);
    view7f0a0c8c = null;
    view7f0a018c.setOnClickListener(null);
    view7f0a018c = null;
    view7f0a015c.setOnClickListener(null);
    view7f0a015c = null;
    view7f0a0cce.setOnClickListener(null);
    view7f0a0cce = null;
  }
}
