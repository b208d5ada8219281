/*
 * Binds the item_pic layout, a LinearLayout root with four text views: file name, preview, add or
 * edit, and delete. inflate builds the row, attaches it to the parent only on request, and passes
 * it to bind. bind checks the four ids in turn and throws on the first missing one.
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

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPreview;

  private ItemPicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddEdit,
      @NonNull TextView tvDelete, @NonNull TextView tvFileName, @NonNull TextView tvPreview) {
    // The root is stored only here; none of the four text fields refers to it.
    this.rootView = rootView;
    this.tvAddEdit = tvAddEdit;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // Only the first missing id is reported. If both tv_add_edit and tv_preview are absent, the
    // lookup stops at tv_add_edit, and that is the name in the message.
    int id;
    missingId: {
      id = R.id.tv_add_edit;
      TextView tvAddEdit = (TextView) rootView.findViewById(id);
      if (tvAddEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, but only after all four lookups have
      // succeeded.
      return new ItemPicBinding((LinearLayout) rootView, tvAddEdit, tvDelete, tvFileName, tvPreview);
    }
    // The id is resolved to its resource name so the exception names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
