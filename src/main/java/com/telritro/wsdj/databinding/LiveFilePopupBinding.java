/*
 * Holds the views of the live_file_popup layout: a LinearLayout root, two images, a file-name row,
 * a ProgressBar, a RecyclerView and two text views. inflate creates the layout under an optional
 * parent and passes the root to bind. bind finds each view by id under the root and builds the
 * holder only when all seven are found. The fields are final, so a holder reflects the view tree
 * as it was at bind time.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LiveFilePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final ProgressBar npbDownload;

  @NonNull
  public final RecyclerView rvLiveFile;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileName;

  private LiveFilePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivFileInfo, @NonNull LinearLayout lnFileName,
      @NonNull ProgressBar npbDownload, @NonNull RecyclerView rvLiveFile,
      @NonNull TextView tvDownload, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnFileName = lnFileName;
    this.npbDownload = npbDownload;
    this.rvLiveFile = rvLiveFile;
    this.tvDownload = tvDownload;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params apply; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_file_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFilePopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the return and reaches the throw; for example, if
    // iv_file_info is absent, id still equals R.id.iv_file_info when the message is built.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = (ImageView) rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_info;
      ImageView ivFileInfo = (ImageView) rootView.findViewById(id);
      if (ivFileInfo == null) {
        break missingId;
      }

      id = R.id.ln_file_name;
      LinearLayout lnFileName = (LinearLayout) rootView.findViewById(id);
      if (lnFileName == null) {
        break missingId;
      }

      // npb_download resolves through com.zx.dmxd.R, unlike the other ids in this method.
      id = com.zx.dmxd.R.id.npb_download;
      // The view found must be a ProgressBar or a subclass of it, or this cast throws.
      ProgressBar npbDownload = (ProgressBar) rootView.findViewById(id);
      if (npbDownload == null) {
        break missingId;
      }

      id = R.id.rv_live_file;
      RecyclerView rvLiveFile = (RecyclerView) rootView.findViewById(id);
      if (rvLiveFile == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the root must be a LinearLayout for
      // this cast.
      return new LiveFilePopupBinding((LinearLayout) rootView, ivFileIcon, ivFileInfo, lnFileName,
          npbDownload, rvLiveFile, tvDownload, tvFileName);
    }
    // getResourceName turns the numeric id into its package:type/entry form; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
