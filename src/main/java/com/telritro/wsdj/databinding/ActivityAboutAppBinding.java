package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

/**
 * Data binding base class for activity_about_app: the included white toolbar, the update, privacy
 * policy and user agreement rows, the version text and the new-version hint. The layout declares
 * no variables.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersionUpdating;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvMytips;

  @NonNull
  public final TextView tvMytipsText;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPolicy, RelativeLayout rlUserAgreement, RelativeLayout rlVersionUpdating,
      LayoutToolbarWhiteBackBinding toolBar, TextView tvMytips, TextView tvMytipsText,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPolicy = rlPolicy;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersionUpdating = rlVersionUpdating;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.tvMytips = tvMytips;
    this.tvMytipsText = tvMytipsText;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
