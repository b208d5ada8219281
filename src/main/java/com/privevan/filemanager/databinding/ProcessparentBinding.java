/*
 * Binds the processparent layout, a FrameLayout root holding a card, a delete button, a LineChart,
 * an image and six text views. Both inflate overloads produce the view tree and pass it to bind.
 * bind looks up all ten children by ID in declaration order and builds the instance only when
 * every one is present. Callers then reach the views through the public final fields, which keep
 * the same references for the binding's lifetime.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;
import com.privevan.filemanager.ui.views.ThemedTextView;
import com.github.mikephil.charting.charts.LineChart;

public final class ProcessparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * bind only checks that a view with the progress_chart ID exists; a view of another type with
   * that ID fails at the assignment with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final LineChart progressChart;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final ThemedTextView textViewProgressBytes;

  @NonNull
  public final ThemedTextView textViewProgressFile;

  @NonNull
  public final ThemedTextView textViewProgressFileName;

  @NonNull
  public final ThemedTextView textViewProgressSpeed;

  @NonNull
  public final ThemedTextView textViewProgressTimer;

  /**
   * Unlike the five progress text fields above it, this one is typed as a plain TextView, so only
   * TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView textViewProgressType;

  /**
   * Private, so only bind builds an instance, and only after all ten lookups have succeeded.
   */
  private ProcessparentBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton deleteButton, @NonNull LineChart progressChart,
      @NonNull ImageView progressImage, @NonNull ThemedTextView textViewProgressBytes,
      @NonNull ThemedTextView textViewProgressFile,
      @NonNull ThemedTextView textViewProgressFileName,
      @NonNull ThemedTextView textViewProgressSpeed,
      @NonNull ThemedTextView textViewProgressTimer, @NonNull TextView textViewProgressType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.progressChart = progressChart;
    this.progressImage = progressImage;
    this.textViewProgressBytes = textViewProgressBytes;
    this.textViewProgressFile = textViewProgressFile;
    this.textViewProgressFileName = textViewProgressFileName;
    this.textViewProgressSpeed = textViewProgressSpeed;
    this.textViewProgressTimer = textViewProgressTimer;
    this.textViewProgressType = textViewProgressType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied against a container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the FrameLayout root; attaching
    // is done below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.processparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessparentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the failed view. Example:
    // if card_view and delete_button resolve but progress_chart does not, id equals
    // R.id.progress_chart when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.progress_chart;
      LineChart progressChart = rootView.findViewById(id);
      if (progressChart == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.text_view_progress_bytes;
      ThemedTextView textViewProgressBytes = rootView.findViewById(id);
      if (textViewProgressBytes == null) {
        break missingId;
      }

      id = R.id.text_view_progress_file;
      ThemedTextView textViewProgressFile = rootView.findViewById(id);
      if (textViewProgressFile == null) {
        break missingId;
      }

      id = R.id.text_view_progress_file_name;
      ThemedTextView textViewProgressFileName = rootView.findViewById(id);
      if (textViewProgressFileName == null) {
        break missingId;
      }

      id = R.id.text_view_progress_speed;
      ThemedTextView textViewProgressSpeed = rootView.findViewById(id);
      if (textViewProgressSpeed == null) {
        break missingId;
      }

      id = R.id.text_view_progress_timer;
      ThemedTextView textViewProgressTimer = rootView.findViewById(id);
      if (textViewProgressTimer == null) {
        break missingId;
      }

      id = R.id.text_view_progress_type;
      TextView textViewProgressType = rootView.findViewById(id);
      if (textViewProgressType == null) {
        break missingId;
      }

      // The root is cast, not searched for; if it is not a FrameLayout, this throws
      // ClassCastException after all lookups have passed.
      return new ProcessparentBinding((FrameLayout) rootView, cardView, deleteButton, progressChart,
          progressImage, textViewProgressBytes, textViewProgressFile, textViewProgressFileName,
          textViewProgressSpeed, textViewProgressTimer, textViewProgressType);
    }
    // Converts the numeric ID into its package:type/entry name, so the NullPointerException
    // message identifies the layout child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
