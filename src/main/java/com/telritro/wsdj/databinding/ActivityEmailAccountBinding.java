/*
 * Binds the email account layout's two text views to fields, either inflating the layout first or
 * working on an existing root, and throws a NullPointerException naming the first missing id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityEmailAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQqEmail;

  @NonNull
  public final TextView tvQyEmail;

  /**
   * Private so that bindings exist only after bind has found both views.
   */
  private ActivityEmailAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQqEmail,
      @NonNull TextView tvQyEmail) {
    this.rootView = rootView;
    this.tvQqEmail = tvQqEmail;
    this.tvQyEmail = tvQyEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be applied, while attachment is left to
    // the next step so that bind always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_email_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_qqEmail before tv_qyEmail, so if both are absent only tv_qqEmail is reported; the
   * root must be a LinearLayout or the cast in the return fails.
   */
  @NonNull
  public static ActivityEmailAccountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_qqEmail;
      TextView tvQqEmail = rootView.findViewById(id);
      if (tvQqEmail == null) {
        break missingId;
      }

      id = R.id.tv_qyEmail;
      TextView tvQyEmail = rootView.findViewById(id);
      if (tvQyEmail == null) {
        break missingId;
      }

      return new ActivityEmailAccountBinding((LinearLayout) rootView, tvQqEmail, tvQyEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
