/*
 * Binds the fragment_telephone_update layout, a LinearLayout holding a save button, an entry field
 * for a new number, an error text and a text for the current number. Callers either inflate the
 * layout or pass an inflated root to bind. bind checks for all four views in a fixed order and
 * throws on the first one missing.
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

public final class FragmentTelephoneUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNewTelephone;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTelephone;

  private FragmentTelephoneUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNewTelephone, @NonNull TextView tvError, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNewTelephone = etNewTelephone;
    this.tvError = tvError;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelephoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelephoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. When attachToParent is true,
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_telephone_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelephoneUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before the null check, so breaking out reports exactly the view
    // that was not found. With btn_save present and et_new_telephone absent, the message reads
    // "Missing required view with ID: " followed by the package-qualified name of
    // et_new_telephone.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_new_telephone;
      EditText etNewTelephone = (EditText) rootView.findViewById(id);
      if (etNewTelephone == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = (TextView) rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      return new FragmentTelephoneUpdateBinding((LinearLayout) rootView, btnSave, etNewTelephone,
          tvError, tvTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
