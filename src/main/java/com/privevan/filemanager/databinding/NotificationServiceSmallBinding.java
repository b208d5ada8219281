/*
 * Binds the compact progress layout used by a notification, made of a RelativeLayout root holding
 * a progress bar, two text views and a nested RelativeLayout. Both inflate overloads end in bind.
 * bind looks up the four children in declaration order, stops at the first null result, and throws
 * an exception naming that ID. The nested RelativeLayout is a separate child found by ID, unlike
 * bindings that reuse the root as a field.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class NotificationServiceSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar notificationServiceProgressBarSmall;

  @NonNull
  public final TextView notificationServiceTextViewFilenameSmall;

  @NonNull
  public final TextView notificationServiceTextViewWrittenSmall;

  /**
   * Shares its type with the root, but is a distinct view located through its own ID, so it can be
   * null and is checked like the others.
   */
  @NonNull
  public final RelativeLayout notificationServiceTitleParentSmall;

  /**
   * Three of the four view parameters have distinct types. Only the two TextViews could be swapped
   * without a compile error.
   */
  private NotificationServiceSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar notificationServiceProgressBarSmall,
      @NonNull TextView notificationServiceTextViewFilenameSmall,
      @NonNull TextView notificationServiceTextViewWrittenSmall,
      @NonNull RelativeLayout notificationServiceTitleParentSmall) {
    this.rootView = rootView;
    this.notificationServiceProgressBarSmall = notificationServiceProgressBarSmall;
    this.notificationServiceTextViewFilenameSmall = notificationServiceTextViewFilenameSmall;
    this.notificationServiceTextViewWrittenSmall = notificationServiceTextViewWrittenSmall;
    this.notificationServiceTitleParentSmall = notificationServiceTitleParentSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationServiceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationServiceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the RelativeLayout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.notification_service_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationServiceSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id pointing at the first
    // child that was not found.
    missingId: {
      id = R.id.notification_service_progressBar_small;
      ProgressBar notificationServiceProgressBarSmall = rootView.findViewById(id);
      if (notificationServiceProgressBarSmall == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_filename_small;
      TextView notificationServiceTextViewFilenameSmall = rootView.findViewById(id);
      if (notificationServiceTextViewFilenameSmall == null) {
        break missingId;
      }

      // Has the same type as the filename lookup above. Only the ID keeps the two apart, so their
      // fields must not be swapped.
      id = R.id.notification_service_textView_written_small;
      TextView notificationServiceTextViewWrittenSmall = rootView.findViewById(id);
      if (notificationServiceTextViewWrittenSmall == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants. A matching ID anywhere under
      // the root satisfies this lookup.
      id = R.id.notification_service_title_parent_small;
      RelativeLayout notificationServiceTitleParentSmall = rootView.findViewById(id);
      if (notificationServiceTitleParentSmall == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child resolves, so a root of the wrong
      // type throws ClassCastException at this point.
      return new NotificationServiceSmallBinding((RelativeLayout) rootView,
          notificationServiceProgressBarSmall, notificationServiceTextViewFilenameSmall,
          notificationServiceTextViewWrittenSmall, notificationServiceTitleParentSmall);
    }
    // getResourceName yields a package:id/entry string, for example ending in
    // id/notification_service_title_parent_small if that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
