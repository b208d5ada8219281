/*
 * Binds the dialog_encrypt_authenticate layout to typed fields: three TextInputEditText inputs and
 * three WarnableTextInputLayout containers under a ConstraintLayout root. inflate creates the
 * tree, optionally adds it to a parent, and hands it to bind, which looks up all six views by id
 * in a fixed order before constructing the holder. The first absent id aborts with an exception
 * naming it, so callers that receive a binding can use every field without null checks.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.WarnableTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances are made only through bind, because the constructor is private; each field is final
 * and set once there.
 */
public final class DialogEncryptAuthenticateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextDialogEncryptPassword;

  @NonNull
  public final TextInputEditText editTextDialogEncryptPasswordConfirm;

  @NonNull
  public final TextInputEditText editTextEncryptSaveAs;

  @NonNull
  public final WarnableTextInputLayout tilEncryptPassword;

  @NonNull
  public final WarnableTextInputLayout tilEncryptPasswordConfirm;

  @NonNull
  public final WarnableTextInputLayout tilEncryptSaveAs;

  private DialogEncryptAuthenticateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextDialogEncryptPassword,
      @NonNull TextInputEditText editTextDialogEncryptPasswordConfirm,
      @NonNull TextInputEditText editTextEncryptSaveAs,
      @NonNull WarnableTextInputLayout tilEncryptPassword,
      @NonNull WarnableTextInputLayout tilEncryptPasswordConfirm,
      @NonNull WarnableTextInputLayout tilEncryptSaveAs) {
    this.rootView = rootView;
    this.editTextDialogEncryptPassword = editTextDialogEncryptPassword;
    this.editTextDialogEncryptPasswordConfirm = editTextDialogEncryptPasswordConfirm;
    this.editTextEncryptSaveAs = editTextEncryptSaveAs;
    this.tilEncryptPassword = tilEncryptPassword;
    this.tilEncryptPasswordConfirm = tilEncryptPasswordConfirm;
    this.tilEncryptSaveAs = tilEncryptSaveAs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncryptAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncryptAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout parameters at this point; attaching happens
    // afterwards so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_encrypt_authenticate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncryptAuthenticateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id set to the view that failed.
    missingId: {
      id = R.id.edit_text_dialog_encrypt_password;
      TextInputEditText editTextDialogEncryptPassword = rootView.findViewById(id);
      if (editTextDialogEncryptPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_encrypt_password_confirm;
      TextInputEditText editTextDialogEncryptPasswordConfirm = rootView.findViewById(id);
      if (editTextDialogEncryptPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text_encrypt_save_as;
      TextInputEditText editTextEncryptSaveAs = rootView.findViewById(id);
      if (editTextEncryptSaveAs == null) {
        break missingId;
      }

      // The edit texts are searched before the layouts, so when both an edit text and a layout are
      // absent, the edit text's id is the one reported.
      id = R.id.til_encrypt_password;
      WarnableTextInputLayout tilEncryptPassword = rootView.findViewById(id);
      if (tilEncryptPassword == null) {
        break missingId;
      }

      id = R.id.til_encrypt_password_confirm;
      WarnableTextInputLayout tilEncryptPasswordConfirm = rootView.findViewById(id);
      if (tilEncryptPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.til_encrypt_save_as;
      WarnableTextInputLayout tilEncryptSaveAs = rootView.findViewById(id);
      if (tilEncryptSaveAs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new DialogEncryptAuthenticateBinding((ConstraintLayout) rootView,
          editTextDialogEncryptPassword, editTextDialogEncryptPasswordConfirm,
          editTextEncryptSaveAs, tilEncryptPassword, tilEncryptPasswordConfirm, tilEncryptSaveAs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is resolved to its resource name, so the message reads like
    // package:id/til_encrypt_save_as rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
