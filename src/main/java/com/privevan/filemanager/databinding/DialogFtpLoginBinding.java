/*
 * Creates a typed view holder for the dialog_ftp_login layout: two checkboxes, two edit texts and
 * two TextInputLayout wrappers under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind, which searches for all six ids in order and only then calls the private
 * constructor. If any id is missing, bind throws with the resource name instead of returning a
 * holder, so the public fields are never null.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFtpLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxFtpAnonymous;

  @NonNull
  public final AppCompatCheckBox checkboxFtpSecure;

  @NonNull
  public final AppCompatEditText editTextDialogFtpPassword;

  @NonNull
  public final AppCompatEditText editTextDialogFtpUsername;

  @NonNull
  public final TextInputLayout textInputDialogFtpPassword;

  @NonNull
  public final TextInputLayout textInputDialogFtpUsername;

  private DialogFtpLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxFtpAnonymous,
      @NonNull AppCompatCheckBox checkboxFtpSecure,
      @NonNull AppCompatEditText editTextDialogFtpPassword,
      @NonNull AppCompatEditText editTextDialogFtpUsername,
      @NonNull TextInputLayout textInputDialogFtpPassword,
      @NonNull TextInputLayout textInputDialogFtpUsername) {
    this.rootView = rootView;
    this.checkboxFtpAnonymous = checkboxFtpAnonymous;
    this.checkboxFtpSecure = checkboxFtpSecure;
    this.editTextDialogFtpPassword = editTextDialogFtpPassword;
    this.editTextDialogFtpUsername = editTextDialogFtpUsername;
    this.textInputDialogFtpPassword = textInputDialogFtpPassword;
    this.textInputDialogFtpUsername = textInputDialogFtpUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which is what bind
    // expects; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_ftp_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtpLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Lookups go through findViewById on the root, which also searches all its descendants, so the
    // views may sit at any depth.
    missingId: {
      id = R.id.checkbox_ftp_anonymous;
      AppCompatCheckBox checkboxFtpAnonymous = rootView.findViewById(id);
      if (checkboxFtpAnonymous == null) {
        break missingId;
      }

      id = R.id.checkbox_ftp_secure;
      AppCompatCheckBox checkboxFtpSecure = rootView.findViewById(id);
      if (checkboxFtpSecure == null) {
        break missingId;
      }

      // Edit texts are found after both checkboxes, so a missing checkbox is reported even when an
      // edit text is also missing.
      id = R.id.edit_text_dialog_ftp_password;
      AppCompatEditText editTextDialogFtpPassword = rootView.findViewById(id);
      if (editTextDialogFtpPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_ftp_username;
      AppCompatEditText editTextDialogFtpUsername = rootView.findViewById(id);
      if (editTextDialogFtpUsername == null) {
        break missingId;
      }

      id = R.id.text_input_dialog_ftp_password;
      TextInputLayout textInputDialogFtpPassword = rootView.findViewById(id);
      if (textInputDialogFtpPassword == null) {
        break missingId;
      }

      id = R.id.text_input_dialog_ftp_username;
      TextInputLayout textInputDialogFtpUsername = rootView.findViewById(id);
      if (textInputDialogFtpUsername == null) {
        break missingId;
      }

      // All six references are non-null here; the only unchecked step left is the cast of the root
      // to LinearLayout.
      return new DialogFtpLoginBinding((LinearLayout) rootView, checkboxFtpAnonymous,
          checkboxFtpSecure, editTextDialogFtpPassword, editTextDialogFtpUsername,
          textInputDialogFtpPassword, textInputDialogFtpUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null so callers see which id the layout lacks, for example one
    // ending in checkbox_ftp_secure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
