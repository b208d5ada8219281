/*
 * Holds the nine views of the live_info_bottom_popup layout: an EditText, an ImageView, two
 * LinearLayout rows, a NumberProgressBar and four text views, all under a LinearLayout root.
 * inflate creates the layout under an optional parent and passes the root to bind. bind looks each
 * view up by id in a fixed order and builds the holder only once every lookup has returned a view.
 * Four ids come from com.zx.dmxd.R and the other five from this package's R.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.king.app.updater.view.NumberProgressBar;

public final class LiveInfoBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivLivePhoto;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnLiveCover;

  /**
   * The view found under npb_upload must be this NumberProgressBar class, or the cast in bind
   * throws.
   */
  @NonNull
  public final NumberProgressBar npbUpload;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvType;

  private LiveInfoBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull ImageView ivLivePhoto, @NonNull LinearLayout lnFileName,
      @NonNull LinearLayout lnLiveCover, @NonNull NumberProgressBar npbUpload,
      @NonNull TextView tvCancel, @NonNull TextView tvFileName, @NonNull TextView tvOk,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivLivePhoto = ivLivePhoto;
    this.lnFileName = lnFileName;
    this.lnLiveCover = lnLiveCover;
    this.npbUpload = npbUpload;
    this.tvCancel = tvCancel;
    this.tvFileName = tvFileName;
    this.tvOk = tvOk;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInfoBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInfoBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params apply; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_info_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInfoBottomPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the return to the throw, with id still holding the id whose lookup
    // failed.
    missingId: {
      // et_title resolves through com.zx.dmxd.R, as do iv_live_photo, npb_upload and tv_type.
      id = com.zx.dmxd.R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_live_photo;
      ImageView ivLivePhoto = (ImageView) rootView.findViewById(id);
      if (ivLivePhoto == null) {
        break missingId;
      }

      id = R.id.ln_file_name;
      LinearLayout lnFileName = (LinearLayout) rootView.findViewById(id);
      if (lnFileName == null) {
        break missingId;
      }

      id = R.id.ln_live_cover;
      LinearLayout lnLiveCover = (LinearLayout) rootView.findViewById(id);
      if (lnLiveCover == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.npb_upload;
      // A view of another class under this id makes the cast throw ClassCastException rather than
      // report a missing view.
      NumberProgressBar npbUpload = (NumberProgressBar) rootView.findViewById(id);
      if (npbUpload == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the root must be a LinearLayout for this
      // cast.
      return new LiveInfoBottomPopupBinding((LinearLayout) rootView, etTitle, ivLivePhoto,
          lnFileName, lnLiveCover, npbUpload, tvCancel, tvFileName, tvOk, tvType);
    }
    // For example, if only tv_ok is missing, the lookups up to tv_file_name succeed, id is
    // R.id.tv_ok at the break, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
