/*
 * Butter Knife binding for UpdatePwdFragment. The constructor looks up each view in the given
 * root, assigns it to the fragment's fields, and attaches debounced click listeners that forward
 * to onClick for the confirm button and the back container. unbind reverses all of this. Ids
 * without a prefix resolve against the imported com.zx.dmxd.R, while the password fields and the
 * button use com.telritro.wsdj.R explicitly, matching the fragment's annotations.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UpdatePwdFragment_ViewBinding implements Unbinder {
  private UpdatePwdFragment target;

  private View btYesView;
  private View llBackView;

  public UpdatePwdFragment_ViewBinding(final UpdatePwdFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOriginalPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_original_pwd, "field 'etOriginalPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etAffirmNewPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_affirm_new_pwd, "field 'etAffirmNewPwd'", EditText.class);
    // findRequiredView throws if the id is absent from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_yes, "field 'btYes' and method 'onClick'");
    target.btYes = Utils.castView(view, com.telritro.wsdj.R.id.bt_yes, "field 'btYes'", Button.class);
    btYesView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run the validation and request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back is bound only for its listener and has no fragment field; both clicked views are
    // kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etOriginalPwd = null;
    target.etNewPwd = null;
    target.etAffirmNewPwd = null;
    target.btYes = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    btYesView.setOnClickListener(null);
    btYesView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
