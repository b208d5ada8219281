/*
 * Connects the views of the activity_email_login layout to one object: two input fields, two image
 * views and a text view. The inflate overloads create the view tree and hand it to bind, and bind
 * can also take a tree that already exists. bind finds each view by id in a fixed order and stops
 * at the first one that is absent, reporting it by resource name. Because every field is final and
 * set once, a binding stays tied to the tree it was built from.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etEmailPassword;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivShowOrHidePassword;

  @NonNull
  public final TextView tvSave;

  private ActivityEmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmailAddress, @NonNull EditText etEmailPassword,
      @NonNull ImageView ivClearAddress, @NonNull ImageView ivShowOrHidePassword,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etEmailAddress = etEmailAddress;
    this.etEmailPassword = etEmailPassword;
    this.ivClearAddress = ivClearAddress;
    this.ivShowOrHidePassword = ivShowOrHidePassword;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root even when a parent is passed, so
    // the parent is used only to build layout params; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups below run in sequence, and any null jumps past the constructor call to the
    // error path, so a partial binding is never created.
    missingId: {
      id = R.id.et_email_address;
      EditText etEmailAddress = rootView.findViewById(id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_email_password;
      EditText etEmailPassword = rootView.findViewById(id);
      if (etEmailPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = rootView.findViewById(id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.iv_show_or_hide_password;
      ImageView ivShowOrHidePassword = rootView.findViewById(id);
      if (ivShowOrHidePassword == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be the layout's LinearLayout root; passing a
      // child view fails here even if all five ids resolve.
      return new ActivityEmailLoginBinding((LinearLayout) rootView, etEmailAddress, etEmailPassword,
          ivClearAddress, ivShowOrHidePassword, tvSave);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
