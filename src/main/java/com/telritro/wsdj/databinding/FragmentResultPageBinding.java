/*
 * Wraps the fragment_result_page layout, whose RelativeLayout root holds two required image views.
 * Both inflate methods end in bind. bind looks up img_face and then img_result, and throws naming
 * the first one missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentResultPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgResult;

  private FragmentResultPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFace,
      @NonNull ImageView imgResult) {
    this.rootView = rootView;
    this.imgFace = imgFace;
    this.imgResult = imgResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before the lookup. If img_face is missing, img_result is never checked and the
      // message names img_face.
      id = R.id.img_face;
      ImageView imgFace = (ImageView) rootView.findViewById(id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = (ImageView) rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Any other type throws a ClassCastException
      // here.
      return new FragmentResultPageBinding((RelativeLayout) rootView, imgFace, imgResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The stored id is resolved to its full resource name before the exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
