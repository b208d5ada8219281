/*
 * Binds the H5 fingerprint layout, whose only field besides the root is llLayout. Unlike the other
 * bindings, bind performs no child lookup: it checks the root for null and uses that same view as
 * llLayout.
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

public final class ActivityH5FingerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  private ActivityH5FingerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5FingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5FingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5FingerBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups; a null root fails with a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ll_layout is the root itself, so llLayout and getRoot return the same LinearLayout object; a
    // root of any other type throws ClassCastException.
    LinearLayout ll_layout = (LinearLayout) rootView;

    return new ActivityH5FingerBinding((LinearLayout) rootView, ll_layout);
  }
}
