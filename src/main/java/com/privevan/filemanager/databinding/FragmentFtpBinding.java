/*
 * Binds the fragment_ftp layout, whose root is a ConstraintLayout, to typed fields: two dividers,
 * a password-visibility image button, a start/stop button and six text views. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing root to bind, and
 * both routes end in bind, which resolves each child by id in a fixed order. The root is stored
 * twice, as rootView for getRoot and as ftpserverFragment, so both name the same view. A binding
 * is only returned when all ten child lookups succeed.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class FragmentFtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind does no cast for it and accepts a view of any type under this
   * id.
   */
  @NonNull
  public final View dividerFtpStart;

  @NonNull
  public final View dividerFtpStatus;

  @NonNull
  public final ImageButton ftpPasswordVisible;

  /**
   * Same object as rootView, because bind assigns it from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout ftpserverFragment;

  @NonNull
  public final Button startStopButton;

  @NonNull
  public final TextView textViewFtpPassword;

  @NonNull
  public final TextView textViewFtpPath;

  @NonNull
  public final TextView textViewFtpPort;

  @NonNull
  public final TextView textViewFtpStatus;

  @NonNull
  public final TextView textViewFtpUrl;

  @NonNull
  public final TextView textViewFtpUsername;

  private FragmentFtpBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerFtpStart,
      @NonNull View dividerFtpStatus, @NonNull ImageButton ftpPasswordVisible,
      @NonNull ConstraintLayout ftpserverFragment, @NonNull Button startStopButton,
      @NonNull TextView textViewFtpPassword, @NonNull TextView textViewFtpPath,
      @NonNull TextView textViewFtpPort, @NonNull TextView textViewFtpStatus,
      @NonNull TextView textViewFtpUrl, @NonNull TextView textViewFtpUsername) {
    this.rootView = rootView;
    this.dividerFtpStart = dividerFtpStart;
    this.dividerFtpStatus = dividerFtpStatus;
    this.ftpPasswordVisible = ftpPasswordVisible;
    this.ftpserverFragment = ftpserverFragment;
    this.startStopButton = startStopButton;
    this.textViewFtpPassword = textViewFtpPassword;
    this.textViewFtpPath = textViewFtpPath;
    this.textViewFtpPort = textViewFtpPort;
    this.textViewFtpStatus = textViewFtpStatus;
    this.textViewFtpUrl = textViewFtpUrl;
    this.textViewFtpUsername = textViewFtpUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root, so its layout_ attributes
   * are dropped. Use the three-argument form when the view goes into a known container.
   */
  @NonNull
  public static FragmentFtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToRoot were true, inflate would return the parent, not this layout's root. Passing
    // false keeps the root in hand, and the parent only builds its layout params.
    View root = inflater.inflate(R.layout.fragment_ftp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the first child
    // that was not found. For example, if text_view_ftp_port is absent, the earlier lookups pass
    // and the message names that port id.
    missingId: {
      id = R.id.divider_ftp_start;
      View dividerFtpStart = rootView.findViewById(id);
      if (dividerFtpStart == null) {
        break missingId;
      }

      id = R.id.divider_ftp_status;
      View dividerFtpStatus = rootView.findViewById(id);
      if (dividerFtpStatus == null) {
        break missingId;
      }

      id = R.id.ftp_password_visible;
      // The casts assume each id belongs to a view of the named class. A view of another type
      // under the same id throws ClassCastException rather than the missing-view error.
      ImageButton ftpPasswordVisible = (ImageButton) rootView.findViewById(id);
      if (ftpPasswordVisible == null) {
        break missingId;
      }

      ConstraintLayout ftpserverFragment = (ConstraintLayout) rootView;

      id = R.id.startStopButton;
      Button startStopButton = (Button) rootView.findViewById(id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_password;
      TextView textViewFtpPassword = (TextView) rootView.findViewById(id);
      if (textViewFtpPassword == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_path;
      TextView textViewFtpPath = (TextView) rootView.findViewById(id);
      if (textViewFtpPath == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_port;
      TextView textViewFtpPort = (TextView) rootView.findViewById(id);
      if (textViewFtpPort == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_status;
      TextView textViewFtpStatus = (TextView) rootView.findViewById(id);
      if (textViewFtpStatus == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_url;
      TextView textViewFtpUrl = (TextView) rootView.findViewById(id);
      if (textViewFtpUrl == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_username;
      TextView textViewFtpUsername = (TextView) rootView.findViewById(id);
      if (textViewFtpUsername == null) {
        break missingId;
      }

      return new FragmentFtpBinding((ConstraintLayout) rootView, dividerFtpStart, dividerFtpStatus,
          ftpPasswordVisible, ftpserverFragment, startStopButton, textViewFtpPassword,
          textViewFtpPath, textViewFtpPort, textViewFtpStatus, textViewFtpUrl, textViewFtpUsername);
    }
    // getResourceName returns the full package:type/entry name of the last id tried, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
