/*
 * Binds the properties_audio layout, a LinearLayout root holding four TextViews. The inflate
 * overloads create the tree and pass it to bind. bind resolves the four views by ID in a fixed
 * order and either returns a populated instance or throws, naming the first absent ID. The public
 * fields are final, so an instance keeps referring to the same views.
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

public final class PropertiesAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAudioBitrateTitle;

  @NonNull
  public final TextView textViewAudioChannelsTitle;

  @NonNull
  public final TextView textViewAudioCodecTitle;

  @NonNull
  public final TextView textViewAudioSampleRateTitle;

  /**
   * Private, so that every instance comes from bind with all four references already checked
   * non-null.
   */
  private PropertiesAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAudioBitrateTitle,
      @NonNull TextView textViewAudioChannelsTitle, @NonNull TextView textViewAudioCodecTitle,
      @NonNull TextView textViewAudioSampleRateTitle) {
    this.rootView = rootView;
    this.textViewAudioBitrateTitle = textViewAudioBitrateTitle;
    this.textViewAudioChannelsTitle = textViewAudioChannelsTitle;
    this.textViewAudioCodecTitle = textViewAudioCodecTitle;
    this.textViewAudioSampleRateTitle = textViewAudioSampleRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the LinearLayout root, then adds it to parent
    // only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.properties_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order the fields are declared. If, say, the codec view is absent, the
    // first two lookups pass, id is R.id.text_view_audio_codec_title at the break, and the
    // sample-rate lookup is never attempted.
    missingId: {
      id = R.id.text_view_audio_bitrate_title;
      TextView textViewAudioBitrateTitle = rootView.findViewById(id);
      if (textViewAudioBitrateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_audio_channels_title;
      TextView textViewAudioChannelsTitle = rootView.findViewById(id);
      if (textViewAudioChannelsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_audio_codec_title;
      TextView textViewAudioCodecTitle = rootView.findViewById(id);
      if (textViewAudioCodecTitle == null) {
        break missingId;
      }

      id = R.id.text_view_audio_sample_rate_title;
      TextView textViewAudioSampleRateTitle = rootView.findViewById(id);
      if (textViewAudioSampleRateTitle == null) {
        break missingId;
      }

      // This casts the root; a root that is not a LinearLayout throws ClassCastException here.
      return new PropertiesAudioBinding((LinearLayout) rootView, textViewAudioBitrateTitle,
          textViewAudioChannelsTitle, textViewAudioCodecTitle, textViewAudioSampleRateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
