/*
 * Wraps the fragment_contact layout, whose root FrameLayout is the only view exposed, both as
 * getRoot and as flContainer; no child lookups take place.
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

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragmentContactBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check takes the place of the missing-view path
    // and throws with the message "rootView" for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, so this cast throws ClassCastException if the layout root is
    // not a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new FragmentContactBinding((FrameLayout) rootView, flContainer);
  }
}
