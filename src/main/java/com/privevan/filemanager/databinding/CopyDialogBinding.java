/*
 * Binds the copy_dialog layout: a ConstraintLayout root holding a CheckBox and two TextViews.
 * inflate builds the tree and passes its root to bind, which resolves the three children by id and
 * wraps them with the root. A missing child raises a NullPointerException naming its resource.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class CopyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fileAlreadyExists;

  @NonNull
  public final TextView fileNameText;

  /**
   * Holds a ConstraintLayout that is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private CopyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView fileAlreadyExists, @NonNull TextView fileNameText,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fileAlreadyExists = fileAlreadyExists;
    this.fileNameText = fileNameText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root for bind, while parent still supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.copy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both checkBox and fileNameText are absent, only checkBox is reported, since it is
      // checked first.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fileAlreadyExists;
      TextView fileAlreadyExists = rootView.findViewById(id);
      if (fileAlreadyExists == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      // No lookup is needed here: the value is the root cast to ConstraintLayout, so a root of any
      // other type throws ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new CopyDialogBinding((ConstraintLayout) rootView, checkBox, fileAlreadyExists,
          fileNameText, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
