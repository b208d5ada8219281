/*
 * Connects BindingPhoneActivity's view fields and handlers to views found under a root view, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The back row and the two buttons send debounced clicks
 * to target.onClick. The new-phone and code fields call onEditCheck and onCodeCheck on every text
 * change. The private fields keep the exact views and watchers so unbind can detach them, and
 * unbind works only once.
 */
package com.telritro.wsdj.ui.tabs.my.setting.binding_phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what marks the bindings as cleared.
   */
  private BindingPhoneActivity target;

  private View llBackView;
  private TextWatcher etNewPhoneWatcher;
  private View etNewPhoneView;
  private View btSendCodeView;
  private View btnSaveView;
  private TextWatcher etCodeWatcher;
  private View etCodeView;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept separately because unbind nulls target.llBack first and still needs this reference to
    // remove the click listener.
    llBackView = view;
    // The DebouncingOnClickListener wrapper filters rapid repeat clicks before they reach
    // target.onClick, which receives the clicked view so it can tell the back row and the two
    // buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These ids come from com.telritro.wsdj.R, while ll_back, iv_back and tv_title use com.zx.dmxd.R.
    // Both sets must resolve in the inflated layout or construction throws.
    target.rl_have_binding_phone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_have_binding_phone, "field 'rl_have_binding_phone'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_binding_phone_tip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_binding_phone_tip, "field 'tv_binding_phone_tip'", TextView.class);
    target.tv_new_phone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_new_phone, "field 'tv_new_phone'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_phone, "field 'et_new_phone' and method 'onEditCheck'");
    target.et_new_phone = Utils.castView(view, com.telritro.wsdj.R.id.et_new_phone, "field 'et_new_phone'", EditText.class);
    etNewPhoneView = view;
    // Only onTextChanged forwards, passing the whole current text on each edit, including an empty
    // sequence when the field is cleared; the other two callbacks do nothing.
    etNewPhoneWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etNewPhoneWatcher);
    // Shares target.onClick with the back row and the save button; the view argument is the only
    // way the handler can tell them apart.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send_code, "field 'bt_send_code' and method 'onClick'");
    target.bt_send_code = Utils.castView(view, com.telritro.wsdj.R.id.bt_send_code, "field 'bt_send_code'", Button.class);
    btSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, com.telritro.wsdj.R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same shape as the new-phone watcher, but it forwards to onCodeCheck, so each field drives
    // its own check.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_code, "field 'et_code' and method 'onCodeCheck'");
    target.et_code = Utils.castView(view, com.telritro.wsdj.R.id.et_code, "field 'et_code'", EditText.class);
    etCodeView = view;
    etCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeCheck(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeWatcher);
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind call fails here rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops the activity's references to the views before the
    // listeners are detached below.
    target.llBack = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rl_have_binding_phone = null;
    target.tv_phone = null;
    target.tv_binding_phone_tip = null;
    target.tv_new_phone = null;
    target.et_new_phone = null;
    target.bt_send_code = null;
    target.btn_save = null;
    target.et_code = null;

    // Listeners are removed through the saved views and watchers, because the matching target
    // fields were already set to null above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ((TextView) etNewPhoneView).removeTextChangedListener(etNewPhoneWatcher);
    etNewPhoneWatcher = null;
    etNewPhoneView = null;
    btSendCodeView.setOnClickListener(null);
    btSendCodeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeWatcher);
    etCodeWatcher = null;
    etCodeView = null;
  }
}
