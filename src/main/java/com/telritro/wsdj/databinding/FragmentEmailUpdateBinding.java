/*
 * Binds the fragment_email_update layout to typed fields. Its LinearLayout root holds two buttons,
 * two text inputs, a RelativeLayout row and two labels. inflate inflates the layout and passes the
 * root to bind. bind looks up all seven views in declaration order and returns a binding only if
 * each one exists. Otherwise it throws, naming the first missing ID only.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentEmailUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSendCode;

  @NonNull
  public final Button btnSave;

  /**
   * Input for a code, inside or beside rlCode depending on the layout; the binding checks only
   * that the ID exists somewhere under the root.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewEmail;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvEmail;

  /**
   * Label bound like the rest. The binding sets no text or visibility, so any state it shows is
   * set by its callers.
   */
  @NonNull
  public final TextView tvError;

  private FragmentEmailUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btSendCode,
      @NonNull Button btnSave, @NonNull EditText etCode, @NonNull EditText etNewEmail,
      @NonNull RelativeLayout rlCode, @NonNull TextView tvEmail, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btSendCode = btSendCode;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etNewEmail = etNewEmail;
    this.rlCode = rlCode;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root View goes to bind. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailUpdateBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id. For example, if et_code is missing, bt_send_code and
    // btn_save have already passed, and the message names et_code even if later views are missing
    // too.
    missingId: {
      id = R.id.bt_send_code;
      Button btSendCode = rootView.findViewById(id);
      if (btSendCode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_email;
      EditText etNewEmail = rootView.findViewById(id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all seven lookups and throws ClassCastException if the
      // root has another type.
      return new FragmentEmailUpdateBinding((LinearLayout) rootView, btSendCode, btnSave, etCode,
          etNewEmail, rlCode, tvEmail, tvError);
    }
    // getResourceName maps the failing ID to its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
