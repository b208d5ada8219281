/*
 * Binds the views of the phone-change screen into fields of the fragment passed as target, and
 * routes their events back to it. The constructor looks up each view in source and fails if a
 * required id is missing. It installs debounced click listeners on the back row, the right-hand
 * title and the error text, and each of these calls target.onClick. It also adds a text watcher on
 * the new-number field that calls target.onEmailCheck. The view references kept in fields let
 * unbind detach exactly those listeners, and unbind may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone.frags;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UpdateTelephoneFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind call is detected.
   */
  private UpdateTelephoneFragment target;

  private View llBackView;

  private View tvErrorView;

  private View etNewTelephoneView;

  /**
   * Kept so unbind can remove this exact watcher instance, because removeTextChangedListener
   * matches by object and a new watcher would not detach this one.
   */
  private TextWatcher etNewTelephoneTextWatcher;

  private View tvRightTitleView;

  public UpdateTelephoneFragment_ViewBinding(final UpdateTelephoneFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string goes into the error if the id is absent, naming both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTelephone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_telephone, "field 'etNewTelephone' and method 'onEmailCheck'");
    target.etNewTelephone = Utils.castView(view, com.telritro.wsdj.R.id.et_new_telephone, "field 'etNewTelephone'", EditText.class);
    etNewTelephoneView = view;
    // Only onTextChanged forwards anything, and it passes the whole current text s, not just the
    // changed span, on every keystroke or setText.
    etNewTelephoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailCheck(s);
      }
    };
    ((TextView) view).addTextChangedListener(etNewTelephoneTextWatcher);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_error, "field 'tvError' and method 'onClick'");
    target.tvError = Utils.castView(view, com.telritro.wsdj.R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateTelephoneFragment target = this.target;
    // Guards against a double unbind, after which the fields cleared below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvRightTitle = null;
    target.tvTelephone = null;
    target.etNewTelephone = null;
    target.tvError = null;

    // Clearing the listeners stops the views from holding target through the anonymous listener
    // classes.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    ((TextView) etNewTelephoneView).removeTextChangedListener(etNewTelephoneTextWatcher);
    etNewTelephoneTextWatcher = null;
    etNewTelephoneView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
  }
}
