/*
 * Wraps the file popup layout, a LinearLayout root holding three ImageViews, four LinearLayout
 * rows, a ProgressBar and three TextViews, exposing each as a typed final field. Both inflate
 * overloads end in bind, which looks up all eleven children in a fixed order and either returns a
 * fully populated instance or throws at the first one it cannot find. All ids come from this app's
 * R class except npbDownload's.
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
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ScheduleFilePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnFileDelete;

  @NonNull
  public final LinearLayout lnFileEdit;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final ProgressBar npbDownload;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ScheduleFilePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFileIcon, @NonNull ImageView ivFileInfo,
      @NonNull LinearLayout lnFileDelete, @NonNull LinearLayout lnFileEdit,
      @NonNull LinearLayout lnFileName, @NonNull LinearLayout lnFileRename,
      @NonNull ProgressBar npbDownload, @NonNull TextView tvDeleteFile,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnFileDelete = lnFileDelete;
    this.lnFileEdit = lnFileEdit;
    this.lnFileName = lnFileName;
    this.lnFileRename = lnFileRename;
    this.npbDownload = npbDownload;
    this.tvDeleteFile = tvDeleteFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent is honoured by the explicit
    // addView; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_file_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFilePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so on a break id always names the view that was
    // not found; later lookups are skipped.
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

      id = R.id.ln_file_delete;
      LinearLayout lnFileDelete = rootView.findViewById(id);
      if (lnFileDelete == null) {
        break missingId;
      }

      id = R.id.ln_file_edit;
      LinearLayout lnFileEdit = rootView.findViewById(id);
      if (lnFileEdit == null) {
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

      // This id is read from the R class of package com.zx.dmxd, so the layout must contain a
      // ProgressBar carrying that resource id for binding to succeed.
      id = com.zx.dmxd.R.id.npb_download;
      ProgressBar npbDownload = rootView.findViewById(id);
      if (npbDownload == null) {
        break missingId;
      }

      id = R.id.tv_delete_file;
      TextView tvDeleteFile = rootView.findViewById(id);
      if (tvDeleteFile == null) {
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

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // has another type.
      return new ScheduleFilePopupBinding((LinearLayout) rootView, ivCancel, ivFileIcon, ivFileInfo,
          lnFileDelete, lnFileEdit, lnFileName, lnFileRename, npbDownload, tvDeleteFile, tvFileName,
          tvFileSize);
    }
    // Reached only by break; for example, if iv_file_info is missing, ivCancel and ivFileIcon were
    // found, id holds iv_file_info and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
