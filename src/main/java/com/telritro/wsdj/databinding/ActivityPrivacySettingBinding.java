/*
 * Declares the data binding type for the activity_privacy_setting layout, with a switch, an
 * included toolbar and a hint text view as fields. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete subclass and fills these fields through
 * this constructor. The toolbar is registered as a contained binding, so it is rebound as part of
 * this binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbBlockPhone;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvHidePhoneTip;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass tracks.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton sbBlockPhone, LayoutToolbarWhiteBackBinding toolBar,
      TextView tvHidePhoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbBlockPhone = sbBlockPhone;
    this.toolBar = toolBar;
    // Makes the included toolbar a child of this binding so that its bindings run with its
    // parent's.
    setContainedBinding(this.toolBar);
    this.tvHidePhoneTip = tvHidePhoneTip;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the matching
    // concrete binding class.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning the class registered for activity_privacy_setting.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
