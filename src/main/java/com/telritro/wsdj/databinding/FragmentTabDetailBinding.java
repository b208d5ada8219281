/*
 * Wraps the root of the fragment_tab_detail layout, a FrameLayout with no other referenced views,
 * so callers can inflate it or adopt an already inflated view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentTabDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTabDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the binding receives the layout's own root. When
    // attachToParent is true, parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_tab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new FragmentTabDetailBinding((FrameLayout) rootView);
  }
}
