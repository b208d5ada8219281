/*
 * Inflates the dialog_decrypt_fingerprint_authentication layout, or wraps one that is already
 * inflated, and exposes its LinearLayout root and its cancel button as typed fields. Both inflate
 * overloads end in bind, which is the only place the button is looked up, so a binding object
 * never exists with the button missing.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class DialogDecryptFingerprintAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDecryptFingerprintCancel;

  private DialogDecryptFingerprintAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDecryptFingerprintCancel) {
    this.rootView = rootView;
    this.buttonDecryptFingerprintCancel = buttonDecryptFingerprintCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecryptFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecryptFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the inflated layout rather than the parent, while a
    // non-null parent still supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_decrypt_fingerprint_authentication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecryptFingerprintAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.button_decrypt_fingerprint_cancel;
      Button buttonDecryptFingerprintCancel = rootView.findViewById(id);
      if (buttonDecryptFingerprintCancel == null) {
        break missingId;
      }

      return new DialogDecryptFingerprintAuthenticationBinding((LinearLayout) rootView,
          buttonDecryptFingerprintCancel);
    }
    // id still holds the lookup that failed, so the message names that resource in
    // package:type/entry form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
