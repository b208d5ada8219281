/*
 * Binds the fragment_media_playback layout, whose root is a RelativeLayout holding
 * current-progress, file-length and file-name TextViews, a FloatingActionButton and a SeekBar.
 * inflate builds the view tree and hands it to bind. bind fetches each view by id into a final
 * field, so callers reach them without further lookups. Any absent view aborts the whole binding
 * with a NullPointerException.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.melnykov.fab.FloatingActionButton;

public final class FragmentMediaPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentProgressTextView;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final TextView fileLengthTextView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final SeekBar seekbar;

  private FragmentMediaPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentProgressTextView, @NonNull FloatingActionButton fabPlay,
      @NonNull TextView fileLengthTextView, @NonNull TextView fileNameTextView,
      @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.currentProgressTextView = currentProgressTextView;
    this.fabPlay = fabPlay;
    this.fileLengthTextView = fileLengthTextView;
    this.fileNameTextView = fileNameTextView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_media_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. When a check breaks out of this block, id holds the first
    // missing view's id, checked in the order current progress, play button, file length, file
    // name, seek bar.
    missingId: {
      id = R.id.current_progress_text_view;
      TextView currentProgressTextView = (TextView) rootView.findViewById(id);
      if (currentProgressTextView == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = (FloatingActionButton) rootView.findViewById(id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.file_length_text_view;
      TextView fileLengthTextView = (TextView) rootView.findViewById(id);
      if (fileLengthTextView == null) {
        break missingId;
      }

      id = R.id.file_name_text_view;
      TextView fileNameTextView = (TextView) rootView.findViewById(id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type makes it
      // throw ClassCastException.
      return new FragmentMediaPlaybackBinding((RelativeLayout) rootView, currentProgressTextView,
          fabPlay, fileLengthTextView, fileNameTextView, seekbar);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing seek bar
    // produces a message ending in the package-qualified id/seekbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
