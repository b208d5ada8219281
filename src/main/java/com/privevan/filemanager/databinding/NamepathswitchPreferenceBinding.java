/*
 * Binds one preference row layout, made of a LinearLayout root holding a delete button and an edit
 * button. Both are the app's ThemedImageButton type. Both inflate overloads end in bind. bind
 * looks up delete before edit and throws an exception naming whichever is missing first.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.ThemedImageButton;

public final class NamepathswitchPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment from findViewById relies on an implicit cast. A view with this ID that is not a
   * ThemedImageButton throws ClassCastException instead of failing the null check.
   */
  @NonNull
  public final ThemedImageButton delete;

  @NonNull
  public final ThemedImageButton edit;

  private NamepathswitchPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedImageButton delete, @NonNull ThemedImageButton edit) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamepathswitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamepathswitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.namepathswitch_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamepathswitchPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are missing, only delete is reported, because the block exits at the first
    // null result.
    missingId: {
      id = R.id.delete;
      ThemedImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ThemedImageButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after both lookups. A wrong root type is
      // therefore only detected when both buttons exist.
      return new NamepathswitchPreferenceBinding((LinearLayout) rootView, delete, edit);
    }
    // Turns the failing ID into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
