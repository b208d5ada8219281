/*
 * Binds the fastscroller layout: a FrameLayout root holding a scroll bar view and an ImageView
 * handle, both found by id in bind. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind, which throws naming the first absent id.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class FastscrollerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the scroll_bar id satisfies the lookup.
   */
  @NonNull
  public final View scrollBar;

  @NonNull
  public final ImageView scrollHandle;

  private FastscrollerBinding(@NonNull FrameLayout rootView, @NonNull View scrollBar,
      @NonNull ImageView scrollHandle) {
    this.rootView = rootView;
    this.scrollBar = scrollBar;
    this.scrollHandle = scrollHandle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the FrameLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.fastscroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastscrollerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.scroll_bar;
      View scrollBar = rootView.findViewById(id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.scroll_handle;
      // The handle is searched after the bar; if the bar is missing, this lookup is never reached.
      ImageView scrollHandle = rootView.findViewById(id);
      if (scrollHandle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FastscrollerBinding((FrameLayout) rootView, scrollBar, scrollHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
