/*
 * Binds the auth_bottom_popup layout, a LinearLayout root holding a text view, four image views
 * and five LinearLayout rows. inflate and bind form one chain: inflate works detached, optionally
 * attaches by hand, then bind looks up all ten children by ID. Any absent child aborts with a
 * NullPointerException naming its resource, so a returned instance has no null fields. The binding
 * only holds references; it sets no listeners or content.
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

public final class AuthBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileAdmin;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivFileRead;

  @NonNull
  public final ImageView ivFileWrite;

  @NonNull
  public final LinearLayout lnFileAuth;

  @NonNull
  public final LinearLayout lnFileDelete;

  @NonNull
  public final LinearLayout lnFileMove;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final TextView tvFileName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private AuthBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileAdmin,
      @NonNull ImageView ivFileIcon, @NonNull ImageView ivFileRead, @NonNull ImageView ivFileWrite,
      @NonNull LinearLayout lnFileAuth, @NonNull LinearLayout lnFileDelete,
      @NonNull LinearLayout lnFileMove, @NonNull LinearLayout lnFileName,
      @NonNull LinearLayout lnFileRename, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileAdmin = ivFileAdmin;
    this.ivFileIcon = ivFileIcon;
    this.ivFileRead = ivFileRead;
    this.ivFileWrite = ivFileWrite;
    this.lnFileAuth = lnFileAuth;
    this.lnFileDelete = lnFileDelete;
    this.lnFileMove = lnFileMove;
    this.lnFileName = lnFileName;
    this.lnFileRename = lnFileRename;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate with true returns parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.auth_bottom_popup, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in a row, and the first null jumps to the throw below with id set to
    // that view's ID. For example, if ln_file_move is missing, ln_file_name, ln_file_rename and
    // tv_file_name are never searched.
    missingId: {
      id = R.id.iv_file_admin;
      ImageView ivFileAdmin = rootView.findViewById(id);
      if (ivFileAdmin == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_read;
      ImageView ivFileRead = rootView.findViewById(id);
      if (ivFileRead == null) {
        break missingId;
      }

      id = R.id.iv_file_write;
      ImageView ivFileWrite = rootView.findViewById(id);
      if (ivFileWrite == null) {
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

      id = R.id.ln_file_rename;
      LinearLayout lnFileRename = rootView.findViewById(id);
      if (lnFileRename == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // findViewById also matches rootView's descendants, so the cast is what requires rootView to
      // be the LinearLayout root itself and not a parent holding it.
      return new AuthBottomPopupBinding((LinearLayout) rootView, ivFileAdmin, ivFileIcon, ivFileRead,
          ivFileWrite, lnFileAuth, lnFileDelete, lnFileMove, lnFileName, lnFileRename, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
