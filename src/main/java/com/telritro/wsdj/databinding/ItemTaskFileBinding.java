/*
 * Binds item_task_file, a LinearLayout row with a delete icon, a file-type icon and text views for
 * the file name and upload state. inflate builds the row and passes it to bind, which resolves
 * each child by id and throws, naming the first one missing. The root itself is exposed twice, as
 * getRoot() and as lnTaskFile.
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

public final class ItemTaskFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTaskFileIcon;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout lnTaskFile;

  @NonNull
  public final TextView tvTaskFileName;

  @NonNull
  public final TextView tvTaskFileUploadState;

  private ItemTaskFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTaskFileIcon, @NonNull LinearLayout lnTaskFile,
      @NonNull TextView tvTaskFileName, @NonNull TextView tvTaskFileUploadState) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivTaskFileIcon = ivTaskFileIcon;
    this.lnTaskFile = lnTaskFile;
    this.tvTaskFileName = tvTaskFileName;
    this.tvTaskFileUploadState = tvTaskFileUploadState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it on request; attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_task_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the failing view. For example,
    // if iv_delete is found but iv_task_file_icon is not, the exception names iv_task_file_icon.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_task_file_icon;
      ImageView ivTaskFileIcon = rootView.findViewById(R.id.iv_task_file_icon);
      if (ivTaskFileIcon == null) {
        break missingId;
      }

      // A cast instead of a lookup, so it needs no id and no null check; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout lnTaskFile = (LinearLayout) rootView;

      id = R.id.tv_task_file_name;
      TextView tvTaskFileName = rootView.findViewById(R.id.tv_task_file_name);
      if (tvTaskFileName == null) {
        break missingId;
      }

      id = R.id.tv_task_file_upload_state;
      TextView tvTaskFileUploadState = rootView.findViewById(R.id.tv_task_file_upload_state);
      if (tvTaskFileUploadState == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast matches the one used for
      // lnTaskFile.
      return new ItemTaskFileBinding((LinearLayout) rootView, ivDelete, ivTaskFileIcon, lnTaskFile,
          tvTaskFileName, tvTaskFileUploadState);
    }
    // getResourceName converts the id into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
