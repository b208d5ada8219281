/*
 * Binds the bookmarkrow layout: a RelativeLayout root holding a LinearLayout, an ImageButton and
 * two TextViews for a file name and path. The inflate overloads build the tree and forward the
 * root to bind. bind finds the four children by id in declaration order and throws a
 * NullPointerException naming the first one missing.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class BookmarkrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a child; the root is a separate RelativeLayout reached through getRoot().
   */
  @NonNull
  public final LinearLayout bookmarkrow;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView filename;

  private BookmarkrowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bookmarkrow,
      @NonNull ImageButton deleteButton, @NonNull TextView filePath, @NonNull TextView filename) {
    this.rootView = rootView;
    this.bookmarkrow = bookmarkrow;
    this.deleteButton = deleteButton;
    this.filePath = filePath;
    this.filename = filename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root from parent's layout params but
    // returns the root itself; attachment, when requested, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bookmarkrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bookmarkrow;
      LinearLayout bookmarkrow = rootView.findViewById(id);
      if (bookmarkrow == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.file_path;
      TextView filePath = rootView.findViewById(id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded; only the root cast can still fail,
      // with ClassCastException.
      return new BookmarkrowBinding((RelativeLayout) rootView, bookmarkrow, deleteButton, filePath,
          filename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
