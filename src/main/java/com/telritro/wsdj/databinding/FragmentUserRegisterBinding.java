/*
 * Declares the data-binding type for the fragment_user_register layout, with public references to
 * its button, input fields, tips and the binding of the included account toolbar. The inflate and
 * bind overloads delegate to ViewDataBinding, which produces the concrete binding for this layout
 * from the inflated view. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class FragmentUserRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout lb;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlYzm;

  /**
   * Held as a nested binding rather than a plain view, so the toolbar's own fields are reachable
   * through it.
   */
  @NonNull
  public final LayoutAccountToolbarBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvYzmTip;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
   * The view arguments are matched by position, so their order must stay in step with callers.
   */
  protected FragmentUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox cbCheck, EditText etCode, EditText etName, EditText etPhone,
      LinearLayout lb, RelativeLayout rlName, RelativeLayout rlPhone, RelativeLayout rlYzm,
      LayoutAccountToolbarBinding toolBar, TextView tvAgreement, TextView tvGetCode,
      TextView tvLoginTip, TextView tvNameTip, TextView tvPhoneTip, TextView tvYzmTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbCheck = cbCheck;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lb = lb;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlYzm = rlYzm;
    this.toolBar = toolBar;
    // Registers the included toolbar binding as contained in this one, so the toolbar's binding
    // updates are tied to this binding.
    setContainedBinding(this.toolBar);
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLoginTip = tvLoginTip;
    this.tvNameTip = tvNameTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvYzmTip = tvYzmTip;
  }

  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_register and produces the binding from the
    // resulting view. root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with no parent and no attachment, so the returned binding's
    // root stands alone.
    return ViewDataBinding.<FragmentUserRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_register, null, false, component);
  }

  @NonNull
  public static FragmentUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this view and layout id. The cast
    // assumes that binding is of this type.
    return (FragmentUserRegisterBinding)bind(component, view, R.layout.fragment_user_register);
  }
}
