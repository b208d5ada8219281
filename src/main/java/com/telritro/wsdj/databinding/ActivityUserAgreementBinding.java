/*
 * Wraps the user-agreement layout, activity_user_agreement, whose only bound view is its outer
 * LinearLayout. inflate passes the inflated root to bind, which rejects null and then uses that
 * same view both as the root and as llLayout.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llLayout and rootView end up referring to the same object, because the root view itself is
    // what this binding exposes.
    LinearLayout llLayout = (LinearLayout) rootView;

    return new ActivityUserAgreementBinding((LinearLayout) rootView, llLayout);
  }
}
