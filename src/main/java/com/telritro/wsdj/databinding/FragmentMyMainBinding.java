/*
 * Wraps the fragment_my_main layout, whose root is itself the only bound view, a FrameLayout. The
 * inflate methods inflate the layout and pass it to bind, which casts the root and stores it
 * twice.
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

public final class FragmentMyMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myMainLayout;

  private FragmentMyMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myMainLayout) {
    this.rootView = rootView;
    this.myMainLayout = myMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // myMainLayout is the root object itself, not a child. It throws ClassCastException if the
    // root is not a FrameLayout.
    FrameLayout myMainLayout = (FrameLayout) rootView;

    return new FragmentMyMainBinding((FrameLayout) rootView, myMainLayout);
  }
}
