/*
 * Gives typed access to the views of the fragment_phone_update layout, which has two buttons, two
 * text inputs, a code row and two text views. Both inflate methods end in bind, and a root that is
 * already inflated can be passed to bind directly. bind looks up each required view in a fixed
 * order and stops at the first one it cannot find.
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

public final class FragmentPhoneUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSendCode;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every view
   * has been found.
   */
  private FragmentPhoneUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btSendCode,
      @NonNull Button btnSave, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull RelativeLayout rlCode, @NonNull TextView tvError, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btSendCode = btSendCode;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.rlCode = rlCode;
    this.tvError = tvError;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply its layout params. Attaching is done by
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that was not
      // found. For example, if et_code and tv_phone are both absent, the block exits at et_code
      // and only that view is reported.
      id = R.id.bt_send_code;
      Button btSendCode = (Button) rootView.findViewById(id);
      if (btSendCode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = (EditText) rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentPhoneUpdateBinding((LinearLayout) rootView, btSendCode, btnSave, etCode,
          etNewPhone, rlCode, tvError, tvPhone);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
