/*
 * Binds the activity_db_viewer layout: a LinearLayout root that holds a RelativeLayout content
 * frame and a ListView. inflate builds the view tree and passes its root to bind. bind looks up
 * both children by id and wraps them, together with the root, in a binding whose fields stay fixed
 * for its lifetime.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class ActivityDbViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout parentdb;

  private ActivityDbViewerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ListView listView,
      @NonNull LinearLayout parentdb) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.listView = listView;
    this.parentdb = parentdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDbViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDbViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attachToRoot is false; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_db_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDbViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_frame;
      RelativeLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // Lookups run in order, so if both ids are missing the exception names content_frame, the
      // one checked first.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // parentdb is the root cast again, so parentdb and getRoot() return the same LinearLayout.
      LinearLayout parentdb = (LinearLayout) rootView;

      return new ActivityDbViewerBinding((LinearLayout) rootView, contentFrame, listView, parentdb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
