/*
 * Binds the properties_video layout to four required TextView title labels for bitrate, codec,
 * dimensions and frame rate. Both inflate overloads produce the view tree and pass its root to
 * bind. bind looks up each label by id and fails on the first missing one. Otherwise it builds a
 * binding with final fields, whose getRoot returns the LinearLayout root.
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

/**
 * Only bind constructs instances, as the constructor is private.
 */
public final class PropertiesVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewVideoBitrateTitle;

  @NonNull
  public final TextView textViewVideoCodecTitle;

  @NonNull
  public final TextView textViewVideoDimensionsTitle;

  @NonNull
  public final TextView textViewVideoFrameRateTitle;

  private PropertiesVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewVideoBitrateTitle, @NonNull TextView textViewVideoCodecTitle,
      @NonNull TextView textViewVideoDimensionsTitle,
      @NonNull TextView textViewVideoFrameRateTitle) {
    this.rootView = rootView;
    this.textViewVideoBitrateTitle = textViewVideoBitrateTitle;
    this.textViewVideoCodecTitle = textViewVideoCodecTitle;
    this.textViewVideoDimensionsTitle = textViewVideoDimensionsTitle;
    this.textViewVideoFrameRateTitle = textViewVideoFrameRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so the
    // returned view stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.properties_video, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found,
    // skipping construction.
    missingId: {
      id = R.id.text_view_video_bitrate_title;
      TextView textViewVideoBitrateTitle = rootView.findViewById(id);
      if (textViewVideoBitrateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video_codec_title;
      TextView textViewVideoCodecTitle = rootView.findViewById(id);
      if (textViewVideoCodecTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video_dimensions_title;
      TextView textViewVideoDimensionsTitle = rootView.findViewById(id);
      if (textViewVideoDimensionsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_video_frame_rate_title;
      TextView textViewVideoFrameRateTitle = rootView.findViewById(id);
      if (textViewVideoFrameRateTitle == null) {
        break missingId;
      }

      // All four views were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new PropertiesVideoBinding((LinearLayout) rootView, textViewVideoBitrateTitle,
          textViewVideoCodecTitle, textViewVideoDimensionsTitle, textViewVideoFrameRateTitle);
    }
    // For instance, a missing codec title yields a message ending in the resource name of
    // text_view_video_codec_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
