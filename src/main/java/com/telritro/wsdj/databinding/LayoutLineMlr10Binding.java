/*
 * Wraps the root of the layout_line_mlr_10 layout, which exposes no child views. inflate builds
 * the view tree and passes it to bind, and bind only checks the root and wraps it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutLineMlr10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineMlr10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineMlr10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineMlr10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_line_mlr_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineMlr10Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineMlr10Binding(rootView);
  }
}
