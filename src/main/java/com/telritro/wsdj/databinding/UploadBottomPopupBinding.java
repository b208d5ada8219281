/*
 * Binds the upload bottom popup layout: an image, a file-name row and label, a NumberProgressBar
 * from the app-updater library, and a RecyclerView for the file list. Inflation and binding take
 * the same steps as the other popup bindings. The layout is inflated detached, optionally added to
 * the parent, and then bind checks each id in order and throws if any is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.king.app.updater.view.NumberProgressBar;

public final class UploadBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnFileName;

  /**
   * NumberProgressBar comes from com.king.app.updater.view, so the view under npb_download must be
   * that class or a subclass.
   */
  @NonNull
  public final NumberProgressBar npbDownload;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvFileName;

  private UploadBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileInfo,
      @NonNull LinearLayout lnFileName, @NonNull NumberProgressBar npbDownload,
      @NonNull RecyclerView rvFileList, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileInfo = ivFileInfo;
    this.lnFileName = lnFileName;
    this.npbDownload = npbDownload;
    this.rvFileList = rvFileList;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent while leaving it
    // detached.
    View root = inflater.inflate(R.layout.upload_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBottomPopupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run from iv_file_info to tv_file_name, and the first one that returns null decides
    // which id is reported.
    missingId: {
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

      // Unlike the other four ids here, this one is read from com.zx.dmxd.R.
      id = com.zx.dmxd.R.id.npb_download;
      NumberProgressBar npbDownload = rootView.findViewById(id);
      if (npbDownload == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = rootView.findViewById(id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Five found views plus the root; the root cast fails unless the layout's top element is a
      // LinearLayout.
      return new UploadBottomPopupBinding((LinearLayout) rootView, ivFileInfo, lnFileName,
          npbDownload, rvFileList, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
