/*
 * Binds the find-password layout: a root LinearLayout with a phone-number field, a code field, a
 * send-code text, two new-password fields, a content layout and a confirm button. inflate builds
 * the tree from activity_find_password and passes it to bind. bind resolves the seven children one
 * by one and creates the binding only after every lookup succeeds. The first absent view ends the
 * search and raises a NullPointerException carrying its resource name, so views after it are never
 * looked up.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYes;

  @NonNull
  public final EditText etAffirmNewPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSendCode;

  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btYes,
      @NonNull EditText etAffirmNewPwd, @NonNull EditText etNewPwd, @NonNull EditText etPhoneCode,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout llContent,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btYes = btYes;
    this.etAffirmNewPwd = etAffirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.llContent = llContent;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView call below; if attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The shared id variable always holds the id being checked, so when a break leaves the block
      // it still names the view that was missing.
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

      id = R.id.et_phone_code;
      EditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root is cast to LinearLayout and
      // would throw ClassCastException if the layout's top element were another type.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, btYes, etAffirmNewPwd,
          etNewPwd, etPhoneCode, etPhoneNumber, llContent, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
