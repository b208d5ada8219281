/*
 * Gives typed access to the title TextViews of the properties_general layout. inflate loads the
 * layout and hands its root to bind, which resolves each view by id in order. Bind throws a
 * NullPointerException naming the first view that is absent, so returned objects hold no null
 * fields.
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
 * Instances come only from bind, through the private constructor.
 */
public final class PropertiesGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final, like the other title views: callers can set the text, but the reference is fixed
   * at binding.
   */
  @NonNull
  public final TextView textViewGeneralAlbumTitle;

  @NonNull
  public final TextView textViewGeneralArtistTitle;

  @NonNull
  public final TextView textViewGeneralCommentTitle;

  @NonNull
  public final TextView textViewGeneralContainerTitle;

  @NonNull
  public final TextView textViewGeneralDurationTitle;

  @NonNull
  public final TextView textViewGeneralTitleTitle;

  @NonNull
  public final TextView textViewGeneralYearTitle;

  /**
   * The parameters share one type, so their order must match the call in bind exactly. A swap
   * would compile and would bind views to the wrong fields.
   */
  private PropertiesGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewGeneralAlbumTitle, @NonNull TextView textViewGeneralArtistTitle,
      @NonNull TextView textViewGeneralCommentTitle,
      @NonNull TextView textViewGeneralContainerTitle,
      @NonNull TextView textViewGeneralDurationTitle, @NonNull TextView textViewGeneralTitleTitle,
      @NonNull TextView textViewGeneralYearTitle) {
    this.rootView = rootView;
    this.textViewGeneralAlbumTitle = textViewGeneralAlbumTitle;
    this.textViewGeneralArtistTitle = textViewGeneralArtistTitle;
    this.textViewGeneralCommentTitle = textViewGeneralCommentTitle;
    this.textViewGeneralContainerTitle = textViewGeneralContainerTitle;
    this.textViewGeneralDurationTitle = textViewGeneralDurationTitle;
    this.textViewGeneralTitleTitle = textViewGeneralTitleTitle;
    this.textViewGeneralYearTitle = textViewGeneralYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; a given parent still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.properties_general, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertiesGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order over rootView and its descendants. If several views are absent,
    // the first one in this sequence is the one reported.
    missingId: {
      id = R.id.text_view_general_album_title;
      TextView textViewGeneralAlbumTitle = rootView.findViewById(id);
      if (textViewGeneralAlbumTitle == null) {
        break missingId;
      }

      id = R.id.text_view_general_artist_title;
      TextView textViewGeneralArtistTitle = rootView.findViewById(id);
      if (textViewGeneralArtistTitle == null) {
        break missingId;
      }

      id = R.id.text_view_general_comment_title;
      TextView textViewGeneralCommentTitle = rootView.findViewById(id);
      if (textViewGeneralCommentTitle == null) {
        break missingId;
      }

      id = R.id.text_view_general_container_title;
      TextView textViewGeneralContainerTitle = rootView.findViewById(id);
      if (textViewGeneralContainerTitle == null) {
        break missingId;
      }

      id = R.id.text_view_general_duration_title;
      TextView textViewGeneralDurationTitle = rootView.findViewById(id);
      if (textViewGeneralDurationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_general_title_title;
      TextView textViewGeneralTitleTitle = rootView.findViewById(id);
      if (textViewGeneralTitleTitle == null) {
        break missingId;
      }

      id = R.id.text_view_general_year_title;
      TextView textViewGeneralYearTitle = rootView.findViewById(id);
      if (textViewGeneralYearTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PropertiesGeneralBinding((LinearLayout) rootView, textViewGeneralAlbumTitle,
          textViewGeneralArtistTitle, textViewGeneralCommentTitle, textViewGeneralContainerTitle,
          textViewGeneralDurationTitle, textViewGeneralTitleTitle, textViewGeneralYearTitle);
    }
    // Only break reaches this point, so id names the view that was not found, for example
    // com.privevan.filemanager:id/text_view_general_year_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive either a fully bound object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
