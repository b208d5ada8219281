/*
 * Wraps the layout_space layout, which consists of one Space view. inflate inflates detached,
 * attaches only when asked, and then bind checks for null and casts the root.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file {@code layout_space.xml}.
 */
public final class LayoutSpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private LayoutSpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceBinding bind(@NonNull View rootView) {
    // The only validation, since the layout has no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails unless the layout's root is a Space.
    return new LayoutSpaceBinding((Space) rootView);
  }
}
