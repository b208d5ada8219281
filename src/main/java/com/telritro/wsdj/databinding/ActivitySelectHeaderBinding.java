/*
 * Gives typed access to the views of activity_select_header: inflate builds the tree and bind
 * resolves the fragment container and the header image. Missing views are reported by resource
 * name. Both lookups must succeed before the binding is created.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivitySelectHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivShowHead;

  private ActivitySelectHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivShowHead) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivShowHead = ivShowHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView keeps bind working on the layout root, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that a failed one, such as a missing iv_showHead, is the
      // id reported below.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_showHead;
      ImageView ivShowHead = rootView.findViewById(R.id.iv_showHead);
      if (ivShowHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found.
      return new ActivitySelectHeaderBinding((RelativeLayout) rootView, fragmentContainer,
          ivShowHead);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
