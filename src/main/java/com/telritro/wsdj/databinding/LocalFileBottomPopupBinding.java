/*
 * Holds typed references to the views of the local_file_bottom_popup layout, so callers need no
 * lookups of their own. Both inflate overloads end in bind, which finds six required views under
 * the root in a fixed order and hands them to the private constructor. getRoot returns the root as
 * a LinearLayout. Every field is final and set once, so a binding describes only the view tree it
 * was built from.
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

public final class LocalFileBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnFileDelete;

  @NonNull
  public final LinearLayout lnFileMenu;

  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final LinearLayout lnFileUpload;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvFileName;

  private LocalFileBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnFileDelete, @NonNull LinearLayout lnFileMenu,
      @NonNull LinearLayout lnFileRename, @NonNull LinearLayout lnFileUpload,
      @NonNull TextView tvDeleteFile, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.lnFileDelete = lnFileDelete;
    this.lnFileMenu = lnFileMenu;
    this.lnFileRename = lnFileRename;
    this.lnFileUpload = lnFileUpload;
    this.tvDeleteFile = tvDeleteFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalFileBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes get no container to resolve against,
    // and nothing is attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalFileBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflated root is
    // returned rather than the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.local_file_bottom_popup, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalFileBottomPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      id = R.id.ln_file_rename;
      LinearLayout lnFileRename = rootView.findViewById(id);
      if (lnFileRename == null) {
        break missingId;
      }

      id = R.id.ln_file_upload;
      LinearLayout lnFileUpload = rootView.findViewById(id);
      if (lnFileUpload == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LocalFileBottomPopupBinding((LinearLayout) rootView, lnFileDelete, lnFileMenu,
          lnFileRename, lnFileUpload, tvDeleteFile, tvFileName);
    }
    // Reached only through a break, when id still holds the first ID whose lookup returned null.
    // For example, if ln_file_delete and ln_file_menu are found but ln_file_rename is not, the
    // message names ln_file_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
