/*
 * Holds typed references to the views of the phone binding screen: two input fields, two buttons,
 * two containers and four text views under a root LinearLayout. inflate creates the layout and
 * hands its root to bind. bind looks each view up by id in a fixed order, and either builds the
 * holder or throws, naming the first id it could not find. No data is bound here; callers read and
 * write the public fields directly.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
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
  public final RelativeLayout rlHaveBindingPhone;

  @NonNull
  public final TextView tvBindingPhoneTip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvPhone;

  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btSendCode,
      @NonNull Button btnSave, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlHaveBindingPhone,
      @NonNull TextView tvBindingPhoneTip, @NonNull TextView tvError, @NonNull TextView tvNewPhone,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btSendCode = btSendCode;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.rlCode = rlCode;
    this.rlHaveBindingPhone = rlHaveBindingPhone;
    this.tvBindingPhoneTip = tvBindingPhoneTip;
    this.tvError = tvError;
    this.tvNewPhone = tvNewPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent still supplies layout params, then added by
    // hand when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so after a break it names the missing view.
    int id;
    // The first null lookup breaks out of this labelled block and later ids are not checked. For
    // example, a layout lacking et_code stops at the fourth lookup, with id set to R.id.et_code.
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

      id = R.id.et_new_phone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_have_binding_phone;
      RelativeLayout rlHaveBindingPhone = rootView.findViewById(id);
      if (rlHaveBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_binding_phone_tip;
      TextView tvBindingPhoneTip = rootView.findViewById(id);
      if (tvBindingPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_new_phone;
      TextView tvNewPhone = rootView.findViewById(id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // when every id is found.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, btSendCode, btnSave, etCode,
          etNewPhone, rlCode, rlHaveBindingPhone, tvBindingPhoneTip, tvError, tvNewPhone, tvPhone);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
