/*
 * Binds the expanded progress layout used by a notification, made of a LinearLayout root holding
 * one ProgressBar and eight TextViews. Both inflate overloads end in bind. bind resolves the nine
 * children in declaration order and throws an exception naming the first missing ID. The TextView
 * fields come in pairs, named with and without textView, for filename, time remaining, transfer
 * rate and written. Because every pair shares one type, swapping two of them compiles without
 * error, so the order of lookups and constructor arguments must stay aligned.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class NotificationServiceBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationServiceFilenameBig;

  /**
   * This is the only child that is not a TextView. Its resource ID uses the camel-case segment
   * progressBar, while the field name uses ProgressBar.
   */
  @NonNull
  public final ProgressBar notificationServiceProgressBarBig;

  @NonNull
  public final TextView notificationServiceTextViewFilenameBig;

  @NonNull
  public final TextView notificationServiceTextViewTimeRemainingBig;

  @NonNull
  public final TextView notificationServiceTextViewTransferRateBig;

  @NonNull
  public final TextView notificationServiceTextViewWrittenBig;

  @NonNull
  public final TextView notificationServiceTimeRemainingBig;

  @NonNull
  public final TextView notificationServiceTransferRateBig;

  @NonNull
  public final TextView notificationServiceWrittenBig;

  /**
   * Eight of the ten parameters are TextViews. Argument order alone decides which view lands in
   * which field, so the call in bind must list them in exactly this order.
   */
  private NotificationServiceBigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationServiceFilenameBig,
      @NonNull ProgressBar notificationServiceProgressBarBig,
      @NonNull TextView notificationServiceTextViewFilenameBig,
      @NonNull TextView notificationServiceTextViewTimeRemainingBig,
      @NonNull TextView notificationServiceTextViewTransferRateBig,
      @NonNull TextView notificationServiceTextViewWrittenBig,
      @NonNull TextView notificationServiceTimeRemainingBig,
      @NonNull TextView notificationServiceTransferRateBig,
      @NonNull TextView notificationServiceWrittenBig) {
    this.rootView = rootView;
    this.notificationServiceFilenameBig = notificationServiceFilenameBig;
    this.notificationServiceProgressBarBig = notificationServiceProgressBarBig;
    this.notificationServiceTextViewFilenameBig = notificationServiceTextViewFilenameBig;
    this.notificationServiceTextViewTimeRemainingBig = notificationServiceTextViewTimeRemainingBig;
    this.notificationServiceTextViewTransferRateBig = notificationServiceTextViewTransferRateBig;
    this.notificationServiceTextViewWrittenBig = notificationServiceTextViewWrittenBig;
    this.notificationServiceTimeRemainingBig = notificationServiceTimeRemainingBig;
    this.notificationServiceTransferRateBig = notificationServiceTransferRateBig;
    this.notificationServiceWrittenBig = notificationServiceWrittenBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationServiceBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationServiceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the LinearLayout root. Attaching happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_service_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationServiceBigBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups. On the first null result, the break skips the
    // rest, so id names exactly one missing view.
    missingId: {
      id = R.id.notification_service_filename_big;
      TextView notificationServiceFilenameBig = rootView.findViewById(id);
      if (notificationServiceFilenameBig == null) {
        break missingId;
      }

      id = R.id.notification_service_progressBar_big;
      ProgressBar notificationServiceProgressBarBig = rootView.findViewById(id);
      if (notificationServiceProgressBarBig == null) {
        break missingId;
      }

      // This and the next three lookups are the textView-prefixed halves of the pairs. The four
      // after them use the same words without that prefix.
      id = R.id.notification_service_textView_filename_big;
      TextView notificationServiceTextViewFilenameBig = rootView.findViewById(id);
      if (notificationServiceTextViewFilenameBig == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_timeRemaining_big;
      TextView notificationServiceTextViewTimeRemainingBig = rootView.findViewById(id);
      if (notificationServiceTextViewTimeRemainingBig == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_transferRate_big;
      TextView notificationServiceTextViewTransferRateBig = rootView.findViewById(id);
      if (notificationServiceTextViewTransferRateBig == null) {
        break missingId;
      }

      id = R.id.notification_service_textView_written_big;
      TextView notificationServiceTextViewWrittenBig = rootView.findViewById(id);
      if (notificationServiceTextViewWrittenBig == null) {
        break missingId;
      }

      // Resource IDs keep camel case inside the name, such as timeRemaining, which the field name
      // carries over as TimeRemaining.
      id = R.id.notification_service_timeRemaining_big;
      TextView notificationServiceTimeRemainingBig = rootView.findViewById(id);
      if (notificationServiceTimeRemainingBig == null) {
        break missingId;
      }

      id = R.id.notification_service_transferRate_big;
      TextView notificationServiceTransferRateBig = rootView.findViewById(id);
      if (notificationServiceTransferRateBig == null) {
        break missingId;
      }

      id = R.id.notification_service_written_big;
      TextView notificationServiceWrittenBig = rootView.findViewById(id);
      if (notificationServiceWrittenBig == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children resolve. The arguments
      // follow the constructor's parameter order one for one.
      return new NotificationServiceBigBinding((LinearLayout) rootView,
          notificationServiceFilenameBig, notificationServiceProgressBarBig,
          notificationServiceTextViewFilenameBig, notificationServiceTextViewTimeRemainingBig,
          notificationServiceTextViewTransferRateBig, notificationServiceTextViewWrittenBig,
          notificationServiceTimeRemainingBig, notificationServiceTransferRateBig,
          notificationServiceWrittenBig);
    }
    // Reached only through a break. The message ends with a name such as
    // id/notification_service_written_big when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
