/*
 * Binds a small layout whose LinearLayout root holds three text views, named by their ids for
 * close, photo album and take photos. inflate builds the view tree and bind resolves the three ids
 * against it. A caller can therefore also bind a tree it inflated itself.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class UploadingHandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTakePhotos;

  private UploadingHandLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvPhotoAlbum, @NonNull TextView tvTakePhotos) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTakePhotos = tvTakePhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadingHandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadingHandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uploading_hand_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadingHandLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The search order is tv_close, tv_photo_album, tv_take_photos, and id keeps the last one
    // tried.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView tvPhotoAlbum = rootView.findViewById(id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photos;
      TextView tvTakePhotos = rootView.findViewById(id);
      if (tvTakePhotos == null) {
        break missingId;
      }

      return new UploadingHandLayoutBinding((LinearLayout) rootView, tvClose, tvPhotoAlbum,
          tvTakePhotos);
    }
    // Reached only through a break; the message carries the full resource name, for example one
    // ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
