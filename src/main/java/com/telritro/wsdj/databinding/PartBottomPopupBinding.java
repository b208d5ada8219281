/*
 * Gives typed access to the eight required views of the part_bottom_popup layout: two images, five
 * rows and one text view. Each inflate overload inflates the layout without letting the inflater
 * attach it, optionally adds it to a parent, and then calls bind. bind resolves each view by ID in
 * a fixed order and throws at the first one it cannot find. getRoot returns the top LinearLayout,
 * and all fields are final.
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

public final class PartBottomPopupBinding implements ViewBinding {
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
  public final LinearLayout lnFileMenu;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final TextView tvFileName;

  private PartBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivFileInfo, @NonNull LinearLayout lnFileAuth,
      @NonNull LinearLayout lnFileDelete, @NonNull LinearLayout lnFileMenu,
      @NonNull LinearLayout lnFileName, @NonNull LinearLayout lnFileRename,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.ivFileInfo = ivFileInfo;
    this.lnFileAuth = lnFileAuth;
    this.lnFileDelete = lnFileDelete;
    this.lnFileMenu = lnFileMenu;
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
  public static PartBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root's layout params come only
    // from where the caller later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view. This matters because
    // bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.part_bottom_popup, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBottomPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order decides which ID is reported when several views are absent. If both
    // ln_file_auth and tv_file_name are missing, ln_file_auth is named, since it is checked first.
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

      id = R.id.ln_file_menu;
      LinearLayout lnFileMenu = rootView.findViewById(id);
      if (lnFileMenu == null) {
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

      // The cast fails with ClassCastException unless the layout's root element is a LinearLayout.
      return new PartBottomPopupBinding((LinearLayout) rootView, ivFileIcon, ivFileInfo,
          lnFileAuth, lnFileDelete, lnFileMenu, lnFileName, lnFileRename, tvFileName);
    }
    // getResourceName turns the stored integer ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
