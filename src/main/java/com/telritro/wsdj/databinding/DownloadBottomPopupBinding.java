/*
 * Binds a layout whose root LinearLayout holds three ImageViews, two LinearLayouts, a
 * NumberProgressBar and two TextViews, eight children in all. inflate loads the layout and defers
 * to bind, which finds each child by ID. bind stops at the first child not found and throws with
 * its resource name. Seven of the IDs come from this package's R class, but the progress bar's ID
 * comes from the com.zx.dmxd R class, so the progress bar in this layout must carry that ID.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.king.app.updater.view.NumberProgressBar;

public final class DownloadBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileRename;

  /**
   * If the view under this ID is of another class, the assignment in bind throws
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final NumberProgressBar npbDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private DownloadBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFileIcon, @NonNull ImageView ivFileInfo,
      @NonNull LinearLayout lnFileName, @NonNull LinearLayout lnFileRename,
      @NonNull NumberProgressBar npbDownload, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnFileName = lnFileName;
    this.lnFileRename = lnFileRename;
    this.npbDownload = npbDownload;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads download_bottom_popup without attaching it. When attachToParent is true, the root is
    // added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.download_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBottomPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_info;
      ImageView ivFileInfo = rootView.findViewById(id);
      if (ivFileInfo == null) {
        break missingId;
      }

      id = R.id.ln_file_name;
      LinearLayout lnFileName = rootView.findViewById(id);
      if (lnFileName == null) {
        break missingId;
      }

      id = R.id.ln_file_rename;
      LinearLayout lnFileRename = rootView.findViewById(id);
      if (lnFileRename == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID is taken from the com.zx.dmxd R class. On failure, its
      // resource name is still resolved through the same getResources call as the rest.
      id = com.zx.dmxd.R.id.npb_download;
      NumberProgressBar npbDownload = rootView.findViewById(id);
      if (npbDownload == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // All eight children were found, and they are passed in the same order as the fields are
      // declared.
      return new DownloadBottomPopupBinding((LinearLayout) rootView, ivCancel, ivFileIcon,
          ivFileInfo, lnFileName, lnFileRename, npbDownload, tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
