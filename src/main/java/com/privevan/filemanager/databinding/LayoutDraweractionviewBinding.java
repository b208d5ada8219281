/*
 * Wraps a layout whose root is itself a single ImageButton, so the root and the imageButton field
 * are the same view. Both inflate overloads end in bind, which performs no child lookups.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class LayoutDraweractionviewBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton imageButton;

  private LayoutDraweractionviewBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraweractionviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraweractionviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the button itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_draweractionview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraweractionviewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored in both fields. A
    // non-null root that is not an ImageButton fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton imageButton = (ImageButton) rootView;

    return new LayoutDraweractionviewBinding((ImageButton) rootView, imageButton);
  }
}
