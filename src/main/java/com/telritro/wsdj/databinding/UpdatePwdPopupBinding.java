/*
 * Wraps the password-change popup layout, a RelativeLayout root with two Buttons and three
 * EditTexts, as typed final fields. Inflating goes through bind, which checks every child in a
 * fixed order and either builds the instance or throws naming the first child it could not find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class UpdatePwdPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btYes;

  @NonNull
  public final EditText etAffirmNewPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOriginalPwd;

  private UpdatePwdPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btNo,
      @NonNull Button btYes, @NonNull EditText etAffirmNewPwd, @NonNull EditText etNewPwd,
      @NonNull EditText etOriginalPwd) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.etAffirmNewPwd = etAffirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOriginalPwd = etOriginalPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePwdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePwdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added manually, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.update_pwd_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwdPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bt_no is looked up first, then bt_yes and the three EditTexts; if bt_no and et_new_pwd are
    // both missing, only bt_no is reported.
    missingId: {
      id = R.id.bt_no;
      Button btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.bt_yes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.et_affirm_new_pwd;
      EditText etAffirmNewPwd = rootView.findViewById(id);
      if (etAffirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_original_pwd;
      EditText etOriginalPwd = rootView.findViewById(id);
      if (etOriginalPwd == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // children were found.
      return new UpdatePwdPopupBinding((RelativeLayout) rootView, btNo, btYes, etAffirmNewPwd,
          etNewPwd, etOriginalPwd);
    }
    // Reached only via break with id naming the failed lookup, whose resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
