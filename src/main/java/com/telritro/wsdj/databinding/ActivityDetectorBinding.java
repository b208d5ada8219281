/*
 * Binds a layout whose root is a LinearLayout holding two FrameLayouts, each found by id and kept
 * in a final field. inflate never lets the inflater attach the root; it adds the root to the
 * parent itself only when asked, then calls bind. bind fails with a NullPointerException naming
 * the first missing id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityDetectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  private ActivityDetectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutTop) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still takes layout params from the parent but leaves attaching to the next
    // step. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_detector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break the id names exactly the view that was
    // null. layout_bottom is checked before layout_top.
    missingId: {
      id = R.id.layout_bottom;
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      return new ActivityDetectorBinding((LinearLayout) rootView, layoutBottom, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
