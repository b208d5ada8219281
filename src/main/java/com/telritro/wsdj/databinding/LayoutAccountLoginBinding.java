/*
 * Keeps typed references to the account login form: an account name field, a password field and a
 * forgot-password link. inflate creates the layout_account_login resource and passes its root to
 * bind. bind finds the three children in order and throws on the first one that is missing. The
 * root must be a LinearLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.ralverex.base.widget.PasswordEditText;

public final class LayoutAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccName;

  /**
   * A password field from com.ralverex.base.widget. bind assigns the lookup result to this type,
   * so the view under et_acc_pwd must be that widget.
   */
  @NonNull
  public final PasswordEditText etAccPwd;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private LayoutAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccName,
      @NonNull PasswordEditText etAccPwd, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.etAccName = etAccName;
    this.etAccPwd = etAccPwd;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent below only when asked, so a
    // non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.layout_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // If et_acc_name is found but et_acc_pwd is not, the break leaves id at et_acc_pwd, and that
    // is the name reported.
    missingId: {
      id = R.id.et_acc_name;
      EditText etAccName = rootView.findViewById(id);
      if (etAccName == null) {
        break missingId;
      }

      id = R.id.et_acc_pwd;
      PasswordEditText etAccPwd = rootView.findViewById(id);
      if (etAccPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the login layout's root is not a
      // LinearLayout.
      return new LayoutAccountLoginBinding((LinearLayout) rootView, etAccName, etAccPwd,
          tvForgetPassword);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
