/*
 * Binds a layout whose root LinearLayout contains two ImageViews, eight LinearLayouts and two
 * TextViews, twelve children in all, each kept in a public final field. Both inflate overloads end
 * in bind, which resolves the children by ID in alphabetical order of their IDs. It constructs the
 * binding only after the last lookup succeeds. Any absent child aborts the sequence and surfaces
 * as a NullPointerException whose message carries that child's resource name, so callers never see
 * a partly filled binding.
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

public final class FileBottomPopupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileInfo;

  @NonNull
  public final LinearLayout lnFileAuth;

  @NonNull
  public final LinearLayout lnFileDelete;

  @NonNull
  public final LinearLayout lnFileDownload;

  @NonNull
  public final LinearLayout lnFileMenu;

  @NonNull
  public final LinearLayout lnFileMove;

  @NonNull
  public final LinearLayout lnFileName;

  /**
   * ln_file_name and ln_file_rename are also looked up by DownloadBottomPopupBinding. Each binding
   * searches only its own tree, so these lookups do not clash.
   */
  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final LinearLayout lnFileUnzip;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvFileName;

  private FileBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivFileInfo, @NonNull LinearLayout lnFileAuth,
      @NonNull LinearLayout lnFileDelete, @NonNull LinearLayout lnFileDownload,
      @NonNull LinearLayout lnFileMenu, @NonNull LinearLayout lnFileMove,
      @NonNull LinearLayout lnFileName, @NonNull LinearLayout lnFileRename,
      @NonNull LinearLayout lnFileUnzip, @NonNull TextView tvDeleteFile,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnFileAuth = lnFileAuth;
    this.lnFileDelete = lnFileDelete;
    this.lnFileDownload = lnFileDownload;
    this.lnFileMenu = lnFileMenu;
    this.lnFileMove = lnFileMove;
    this.lnFileName = lnFileName;
    this.lnFileRename = lnFileRename;
    this.lnFileUnzip = lnFileUnzip;
    this.tvDeleteFile = tvDeleteFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching; a true flag is honoured by the addView
    // call instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBottomPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    // Each step assigns id before searching, so at a break, id names exactly the view that failed.
    // For example, a root missing both ln_file_menu and tv_file_name reports ln_file_menu, the
    // sixth of the twelve lookups.
    missingId: {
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

      id = R.id.ln_file_download;
      LinearLayout lnFileDownload = rootView.findViewById(id);
      if (lnFileDownload == null) {
        break missingId;
      }

      id = R.id.ln_file_menu;
      LinearLayout lnFileMenu = rootView.findViewById(id);
      if (lnFileMenu == null) {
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

      id = R.id.ln_file_rename;
      LinearLayout lnFileRename = rootView.findViewById(id);
      if (lnFileRename == null) {
        break missingId;
      }

      id = R.id.ln_file_unzip;
      LinearLayout lnFileUnzip = rootView.findViewById(id);
      if (lnFileUnzip == null) {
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

      // Arguments are matched to the private constructor by position. Swapping two LinearLayouts
      // here would still compile but bind the wrong rows.
      return new FileBottomPopupBinding((LinearLayout) rootView, ivFileIcon, ivFileInfo, lnFileAuth,
          lnFileDelete, lnFileDownload, lnFileMenu, lnFileMove, lnFileName, lnFileRename,
          lnFileUnzip, tvDeleteFile, tvFileName);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
