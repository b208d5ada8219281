/*
 * Wraps the activity_live_watch layout: a RelativeLayout root and its single required FrameLayout,
 * flmain. Both inflate overloads route through bind, which throws a NullPointerException naming
 * flmain when that id is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityLiveWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flmain;

  private ActivityLiveWatchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flmain) {
    this.rootView = rootView;
    this.flmain = flmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_live_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flmain;
      FrameLayout flmain = rootView.findViewById(id);
      if (flmain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException even
      // though flmain was found.
      return new ActivityLiveWatchBinding((RelativeLayout) rootView, flmain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
