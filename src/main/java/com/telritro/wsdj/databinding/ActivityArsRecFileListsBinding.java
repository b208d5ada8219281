/*
 * Binds the activity_ars_rec_file_lists layout, which has two required children: an included
 * toolbar and a file list RecyclerView. inflate builds the layout and passes its root to bind,
 * which wraps the include in its own LayoutToolbarWhiteBackBinding and stores both in a new
 * instance, or throws naming the first missing ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityArsRecFileListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included toolbar, held as its own binding so its child views are reached through this
   * field.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding include2;

  @NonNull
  public final RecyclerView rvFileLists;

  private ActivityArsRecFileListsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarWhiteBackBinding include2, @NonNull RecyclerView rvFileLists) {
    this.rootView = rootView;
    this.include2 = include2;
    this.rvFileLists = rvFileLists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArsRecFileListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArsRecFileListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the new root, not the parent, is returned; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ars_rec_file_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArsRecFileListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's ID finds the root of the included layout, and only that view is passed to
      // the nested binding's bind.
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_include2 = LayoutToolbarWhiteBackBinding.bind(include2);

      // Checked after the include, so if both are missing the error names include2.
      id = R.id.rv_fileLists;
      RecyclerView rvFileLists = rootView.findViewById(id);
      if (rvFileLists == null) {
        break missingId;
      }

      return new ActivityArsRecFileListsBinding((LinearLayout) rootView, binding_include2,
          rvFileLists);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
