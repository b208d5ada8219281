/*
 * Binds a layout whose root LinearLayout holds three ImageViews, five LinearLayouts and eight
 * TextViews, sixteen children exposed as public final fields. The two inflate overloads load the
 * layout and pass the root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the children one by one, storing each ID before it searches. It then either constructs
 * the binding with all sixteen views or throws a NullPointerException naming the first ID that
 * found nothing. Nothing is cached, so each bind call performs every lookup again.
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

public final class FileDetailBottomPopupBinding implements ViewBinding {
  /**
   * This is the root that bind was given; getRoot returns it as is, so callers can place the whole
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthArrow;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnFileAuth;

  @NonNull
  public final LinearLayout lnFileDelete;

  @NonNull
  public final LinearLayout lnFileMove;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileTime;

  @NonNull
  public final TextView tvFileAuth;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvFileUploader;

  @NonNull
  public final TextView tvPathTitle;

  @NonNull
  public final TextView tvSizeTitle;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private FileDetailBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthArrow, @NonNull ImageView ivFileIcon, @NonNull ImageView ivFileInfo,
      @NonNull LinearLayout lnFileAuth, @NonNull LinearLayout lnFileDelete,
      @NonNull LinearLayout lnFileMove, @NonNull LinearLayout lnFileName,
      @NonNull LinearLayout lnFileTime, @NonNull TextView tvFileAuth, @NonNull TextView tvFileName,
      @NonNull TextView tvFilePath, @NonNull TextView tvFileSize, @NonNull TextView tvFileTime,
      @NonNull TextView tvFileUploader, @NonNull TextView tvPathTitle,
      @NonNull TextView tvSizeTitle) {
    // These are plain assignments; the views are not checked again, because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.ivAuthArrow = ivAuthArrow;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnFileAuth = lnFileAuth;
    this.lnFileDelete = lnFileDelete;
    this.lnFileMove = lnFileMove;
    this.lnFileName = lnFileName;
    this.lnFileTime = lnFileTime;
    this.tvFileAuth = tvFileAuth;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
    this.tvFileUploader = tvFileUploader;
    this.tvPathTitle = tvPathTitle;
    this.tvSizeTitle = tvSizeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDetailBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDetailBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the file_detail_bottom_popup resource is loaded here. Attaching, if requested, happens
    // after inflation through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.file_detail_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDetailBottomPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    // The labeled block lets any of the sixteen null checks jump straight to the error path below,
    // skipping the constructor.
    missingId: {
      id = R.id.iv_auth_arrow;
      ImageView ivAuthArrow = rootView.findViewById(id);
      if (ivAuthArrow == null) {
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

      id = R.id.ln_file_auth;
      LinearLayout lnFileAuth = rootView.findViewById(id);
      if (lnFileAuth == null) {
        break missingId;
      }

      id = R.id.ln_file_delete;
      LinearLayout lnFileDelete = rootView.findViewById(id);
      if (lnFileDelete == null) {
        break missingId;
      }

      id = R.id.ln_file_move;
      LinearLayout lnFileMove = rootView.findViewById(id);
      if (lnFileMove == null) {
        break missingId;
      }

      id = R.id.ln_file_name;
      LinearLayout lnFileName = rootView.findViewById(id);
      if (lnFileName == null) {
        break missingId;
      }

      id = R.id.ln_file_time;
      LinearLayout lnFileTime = rootView.findViewById(id);
      if (lnFileTime == null) {
        break missingId;
      }

      // From here on, the lookups are for TextViews. tv_file_name is also looked up by other
      // bindings, but here it is searched only under this root.
      id = R.id.tv_file_auth;
      TextView tvFileAuth = rootView.findViewById(id);
      if (tvFileAuth == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView tvFilePath = rootView.findViewById(id);
      if (tvFilePath == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = rootView.findViewById(id);
      if (tvFileTime == null) {
        break missingId;
      }

      id = R.id.tv_file_uploader;
      TextView tvFileUploader = rootView.findViewById(id);
      if (tvFileUploader == null) {
        break missingId;
      }

      id = R.id.tv_path_title;
      TextView tvPathTitle = rootView.findViewById(id);
      if (tvPathTitle == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      TextView tvSizeTitle = rootView.findViewById(id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; a root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new FileDetailBottomPopupBinding((LinearLayout) rootView, ivAuthArrow, ivFileIcon,
          ivFileInfo, lnFileAuth, lnFileDelete, lnFileMove, lnFileName, lnFileTime, tvFileAuth,
          tvFileName, tvFilePath, tvFileSize, tvFileTime, tvFileUploader, tvPathTitle, tvSizeTitle);
    }
    // For example, if tv_file_uploader is the only missing view, the fourteenth lookup breaks out
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
