/*
 * Builds a holder for the dialog_delete layout: inflate creates the view tree, and bind finds five
 * TextViews in it by id and stores them with the LinearLayout root. Lookups run in a fixed order
 * and stop at the first id that is absent, so a partly filled binding is never returned.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryDirectories;

  @NonNull
  public final TextView categoryFiles;

  @NonNull
  public final TextView listDirectories;

  @NonNull
  public final TextView listFiles;

  @NonNull
  public final TextView total;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryDirectories,
      @NonNull TextView categoryFiles, @NonNull TextView listDirectories,
      @NonNull TextView listFiles, @NonNull TextView total) {
    this.rootView = rootView;
    this.categoryDirectories = categoryDirectories;
    this.categoryFiles = categoryFiles;
    this.listDirectories = listDirectories;
    this.listFiles = listFiles;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind then casts;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each step writes id before searching, so on a break the id of the first missing view is the
    // one reported; for example, if list_directories and total are both absent, only
    // list_directories appears in the message.
    missingId: {
      id = R.id.category_directories;
      TextView categoryDirectories = rootView.findViewById(id);
      if (categoryDirectories == null) {
        break missingId;
      }

      id = R.id.category_files;
      TextView categoryFiles = rootView.findViewById(id);
      if (categoryFiles == null) {
        break missingId;
      }

      id = R.id.list_directories;
      TextView listDirectories = rootView.findViewById(id);
      if (listDirectories == null) {
        break missingId;
      }

      id = R.id.list_files;
      TextView listFiles = rootView.findViewById(id);
      if (listFiles == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // all five lookups succeed.
      return new DialogDeleteBinding((LinearLayout) rootView, categoryDirectories, categoryFiles,
          listDirectories, listFiles, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return type true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
