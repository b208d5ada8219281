package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityCaptureResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  private ActivityCaptureResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCaptureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No findViewById is done here: the root itself is the only view bound, so a null root is
   * rejected up front with a NullPointerException carrying the message rootView.
   */
  @NonNull
  public static ActivityCaptureResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llLayout and the private root field end up as the same object, and the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout llLayout = (LinearLayout) rootView;
    return new ActivityCaptureResultBinding((LinearLayout) rootView, llLayout);
  }
}
