/*
 * Connects the activity_ep_register layout to one object exposing a Button and seven EditText
 * fields under a LinearLayout root. Both inflate overloads produce a root view and pass it to
 * bind, and bind can also adopt a tree created elsewhere. bind searches for each id in order and
 * builds the binding only when all eight are present. Otherwise it throws, naming the first id
 * that was missing.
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

public final class ActivityEpRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view checked by bind, so a layout missing every id reports bt_register.
   */
  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etIdCardEnd;

  @NonNull
  public final EditText etIdCardStart;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etPsdAgain;

  @NonNull
  public final EditText etTel;

  private ActivityEpRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull EditText etIdCard, @NonNull EditText etIdCardEnd, @NonNull EditText etIdCardStart,
      @NonNull EditText etName, @NonNull EditText etPsd, @NonNull EditText etPsdAgain,
      @NonNull EditText etTel) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etIdCard = etIdCard;
    this.etIdCardEnd = etIdCardEnd;
    this.etIdCardStart = etIdCardStart;
    this.etName = etName;
    this.etPsd = etPsd;
    this.etPsdAgain = etPsdAgain;
    this.etTel = etTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens in the
    // next step so the inflater's return value is always the root bind expects.
    View root = inflater.inflate(R.layout.activity_ep_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups in sequence, each able to leave the block early; the id variable records which
    // lookup ended it, and later lookups are never attempted.
    missingId: {
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_idCard_end;
      EditText etIdCardEnd = rootView.findViewById(id);
      if (etIdCardEnd == null) {
        break missingId;
      }

      id = R.id.et_idCard_start;
      EditText etIdCardStart = rootView.findViewById(id);
      if (etIdCardStart == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = rootView.findViewById(id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.et_psd_again;
      EditText etPsdAgain = rootView.findViewById(id);
      if (etPsdAgain == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      // All eight views have been found at this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityEpRegisterBinding((LinearLayout) rootView, btRegister, etIdCard,
          etIdCardEnd, etIdCardStart, etName, etPsd, etPsdAgain, etTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
