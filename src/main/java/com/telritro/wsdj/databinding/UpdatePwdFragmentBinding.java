/*
 * Wraps the password-change layout, a LinearLayout root with a Button, three EditTexts and an
 * inner LinearLayout llContent, as typed final fields. Both inflate overloads lead into bind,
 * which resolves each required child in a fixed order and throws naming the first one that is
 * missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class UpdatePwdFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYes;

  @NonNull
  public final EditText etAffirmNewPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOriginalPwd;

  @NonNull
  public final LinearLayout llContent;

  private UpdatePwdFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btYes,
      @NonNull EditText etAffirmNewPwd, @NonNull EditText etNewPwd, @NonNull EditText etOriginalPwd,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.etAffirmNewPwd = etAffirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOriginalPwd = etOriginalPwd;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true it is added explicitly, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.update_pwd_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwdFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is bt_yes, et_affirm_new_pwd, et_new_pwd, et_original_pwd, ll_content; a break skips
    // every lookup after the missing one.
    missingId: {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // llContent is a child found by id, separate from the root, which must itself be a
      // LinearLayout or the cast throws.
      return new UpdatePwdFragmentBinding((LinearLayout) rootView, btYes, etAffirmNewPwd, etNewPwd,
          etOriginalPwd, llContent);
    }
    // The failed lookup's id survives the break, so getResourceName reports exactly the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
