/*
 * Binds the five views of the activity_add_by_phone_number layout to final fields: two EditText
 * inputs and three TextViews under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind resolves each child by id and fails fast with the name of the first one missing.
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

public final class ActivityAddByPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvPhoneInvite;

  @NonNull
  public final TextView tvPhoneNumberTip;

  @NonNull
  public final TextView tvPhoneNumberTip2;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityAddByPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvPhoneInvite,
      @NonNull TextView tvPhoneNumberTip, @NonNull TextView tvPhoneNumberTip2) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvPhoneInvite = tvPhoneInvite;
    this.tvPhoneNumberTip = tvPhoneNumberTip;
    this.tvPhoneNumberTip2 = tvPhoneNumberTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The result's root view must be added to a
    // container, or set as content, by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params sized for that container without
    // attaching. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_by_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddByPhoneNumberBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order, from et_name first to tv_phone_number_tip_2 last. The
    // first null one decides which id is reported.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_invite;
      TextView tvPhoneInvite = rootView.findViewById(id);
      if (tvPhoneInvite == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_tip;
      TextView tvPhoneNumberTip = rootView.findViewById(id);
      if (tvPhoneNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_tip_2;
      TextView tvPhoneNumberTip2 = rootView.findViewById(id);
      if (tvPhoneNumberTip2 == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast throws ClassCastException if
      // rootView is not itself a LinearLayout.
      return new ActivityAddByPhoneNumberBinding((LinearLayout) rootView, etName, etPhoneNumber,
          tvPhoneInvite, tvPhoneNumberTip, tvPhoneNumberTip2);
    }
    // Converts the failing id to its resource name, so the error message shows the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
