/*
 * Wraps the activity_email_pwd_help layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. Both inflate overloads lead to bind, which checks for null and
 * casts.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityEmailPwdHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEmailPwdHelpBinding(@NonNull LinearLayout rootView) {
    // Holds the only reference this binding keeps; there are no id lookups, so any layout with a
    // LinearLayout root is accepted.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailPwdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailPwdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_pwd_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailPwdHelpBinding bind(@NonNull View rootView) {
    // With no child ids to look up, null is the only failure checked before the cast, and the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmailPwdHelpBinding((LinearLayout) rootView);
  }
}
