/*
 * Wraps the dialog_grid_item layout, whose root is a CheckableCircleView that bind also exposes as
 * the icon field. inflate creates the view, optionally attaches it to a parent, and then passes it
 * to bind.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.CheckableCircleView;

public final class DialogGridItemBinding implements ViewBinding {
  @NonNull
  private final CheckableCircleView rootView;

  /**
   * Refers to the same object as the root, so changes made through icon and through getRoot affect
   * one view.
   */
  @NonNull
  public final CheckableCircleView icon;

  private DialogGridItemBinding(@NonNull CheckableCircleView rootView,
      @NonNull CheckableCircleView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CheckableCircleView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridItemBinding bind(@NonNull View rootView) {
    // No findViewById call is made; after this null check the root is cast, throwing
    // ClassCastException if it is not a CheckableCircleView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckableCircleView icon = (CheckableCircleView) rootView;

    return new DialogGridItemBinding((CheckableCircleView) rootView, icon);
  }
}
