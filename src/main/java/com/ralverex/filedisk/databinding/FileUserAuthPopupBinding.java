package com.ralverex.filedisk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.R;

/**
 * Base binding for file_user_auth_popup: one field per view with an id.
 */
public abstract class FileUserAuthPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btNo;

  @NonNull
  public final android.widget.Button btYes;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.RadioButton rdAdmin;

  @NonNull
  public final android.widget.RadioButton rdReadOnly;

  @NonNull
  public final android.widget.RadioButton rdWriteRead;

  @NonNull
  public final android.widget.RadioGroup rgAuth;

  protected FileUserAuthPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btNo,
      android.widget.Button btYes,
      android.widget.ImageView ivCancel,
      android.widget.RadioButton rdAdmin,
      android.widget.RadioButton rdReadOnly,
      android.widget.RadioButton rdWriteRead,
      android.widget.RadioGroup rgAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btYes = btYes;
    this.ivCancel = ivCancel;
    this.rdAdmin = rdAdmin;
    this.rdReadOnly = rdReadOnly;
    this.rdWriteRead = rdWriteRead;
    this.rgAuth = rgAuth;
  }

  @NonNull
  public static FileUserAuthPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUserAuthPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileUserAuthPopupBinding>inflateInternal(inflater, R.layout.file_user_auth_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FileUserAuthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUserAuthPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileUserAuthPopupBinding>inflateInternal(inflater, R.layout.file_user_auth_popup, null, false, component);
  }

  @NonNull
  public static FileUserAuthPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUserAuthPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileUserAuthPopupBinding)bind(component, view, R.layout.file_user_auth_popup);
  }
}
