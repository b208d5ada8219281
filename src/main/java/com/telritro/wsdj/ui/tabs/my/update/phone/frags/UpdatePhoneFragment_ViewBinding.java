/*
 * Connects UpdatePhoneFragment's annotated fields and handlers to an inflated layout. The
 * constructor finds each required view, casts it into the fragment field and attaches its
 * listener. Click views forward to onClick through debounced listeners, and the two inputs forward
 * onTextChanged to onEditCheck and onCodeCheck. Each view that gets a listener is kept with its
 * watcher, so unbind detaches exactly what was attached and nulls the fragment fields. unbind may
 * run only once.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone.frags;

import android.text.Editable;
import android.text.TextWatcher;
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

public class UpdatePhoneFragment_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, which uses null to mean the bindings are
   * already cleared.
   */
  private UpdatePhoneFragment target;

  /**
   * These view and watcher fields are kept only so unbind can remove the listeners it added.
   */
  private View llBackView;
  private View tvRightTitleView;
  private View tvErrorView;
  private TextWatcher etNewPhoneTextWatcher;
  private View etNewPhoneView;
  private TextWatcher etCodeTextWatcher;
  private View etCodeView;
  private View btSendCodeView;

  /**
   * findRequiredView throws if an id is absent from the layout. The description string names the
   * field and method for that error. Header ids come from com.zx.dmxd.R, form ids from
   * com.telritro.wsdj.R, and these must match the fragment's annotations.
   */
  public UpdatePhoneFragment_ViewBinding(final UpdatePhoneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no handlers, so they are found and cast in one step and not kept for
    // unbind.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_error, "field 'tvError' and method 'onClick'");
    target.tvError = Utils.castView(view, com.telritro.wsdj.R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_phone, "field 'etNewPhone' and method 'onEditCheck'");
    target.etNewPhone = Utils.castView(view, com.telritro.wsdj.R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    etNewPhoneView = view;
    // Only onTextChanged forwards to the fragment. It also fires on programmatic setText(""),
    // which is how clearing a field resets the done state.
    etNewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditCheck(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etNewPhoneTextWatcher);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_code, "field 'etCode' and method 'onCodeCheck'");
    target.etCode = Utils.castView(view, com.telritro.wsdj.R.id.et_code, "field 'etCode'", EditText.class);
    etCodeView = view;
    etCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // This is the same forwarding as the number field, but it targets onCodeCheck.
        target.onCodeCheck(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode' and method 'onClick'");
    target.btSendCode = Utils.castView(view, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode'", Button.class);
    btSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the countdown's null checks in the fragment return early
    // after unbinding.
    target.llBack = null;
    target.tvRightTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.tvError = null;
    target.etNewPhone = null;
    target.etCode = null;
    target.btSendCode = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    ((TextView) etNewPhoneView).removeTextChangedListener(etNewPhoneTextWatcher);
    // removeTextChangedListener needs the same watcher instance that was added, which is why the
    // watchers are stored in fields.
    etNewPhoneTextWatcher = null;
    etNewPhoneView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeView = null;
    btSendCodeView.setOnClickListener(null);
    btSendCodeView = null;
  }
}
