/*
 * Binds the post-type editing layout's eight child views (three text inputs and five text views)
 * to fields, either by inflating the layout or by binding an existing root. Lookups run in a fixed
 * order. The first id that cannot be found is reported in a NullPointerException rather than
 * producing a partial binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityEditPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostSortno;

  @NonNull
  public final EditText etPostTypeCode;

  @NonNull
  public final EditText etPostTypeName;

  @NonNull
  public final TextView tvDeleteDept;

  @NonNull
  public final TextView tvPostSortno;

  @NonNull
  public final TextView tvPostTypeCode;

  @NonNull
  public final TextView tvPostTypeName;

  @NonNull
  public final TextView tvSaveInfo;

  /**
   * Reachable only through bind, which has already confirmed that each view is non-null; the
   * argument order must match the call in bind.
   */
  private ActivityEditPostTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etPostSortno,
      @NonNull EditText etPostTypeCode, @NonNull EditText etPostTypeName,
      @NonNull TextView tvDeleteDept, @NonNull TextView tvPostSortno,
      @NonNull TextView tvPostTypeCode, @NonNull TextView tvPostTypeName,
      @NonNull TextView tvSaveInfo) {
    this.rootView = rootView;
    this.etPostSortno = etPostSortno;
    this.etPostTypeCode = etPostTypeCode;
    this.etPostTypeName = etPostTypeName;
    this.tvDeleteDept = tvDeleteDept;
    this.tvPostSortno = tvPostSortno;
    this.tvPostTypeCode = tvPostTypeCode;
    this.tvPostTypeName = tvPostTypeName;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done separately so the binding
    // wraps the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for reporting: if both et_post_type_code and tv_save_info were absent, the
   * message would name et_post_type_code because it is checked first.
   */
  @NonNull
  public static ActivityEditPostTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and jumps to the name lookup for the
    // failing id below.
    missingId: {
      id = R.id.et_post_sortno;
      EditText etPostSortno = rootView.findViewById(id);
      if (etPostSortno == null) {
        break missingId;
      }

      id = R.id.et_post_type_code;
      EditText etPostTypeCode = rootView.findViewById(id);
      if (etPostTypeCode == null) {
        break missingId;
      }

      id = R.id.et_post_type_name;
      EditText etPostTypeName = rootView.findViewById(id);
      if (etPostTypeName == null) {
        break missingId;
      }

      id = R.id.tv_delete_dept;
      TextView tvDeleteDept = rootView.findViewById(id);
      if (tvDeleteDept == null) {
        break missingId;
      }

      id = R.id.tv_post_sortno;
      TextView tvPostSortno = rootView.findViewById(id);
      if (tvPostSortno == null) {
        break missingId;
      }

      id = R.id.tv_post_type_code;
      TextView tvPostTypeCode = rootView.findViewById(id);
      if (tvPostTypeCode == null) {
        break missingId;
      }

      id = R.id.tv_post_type_name;
      TextView tvPostTypeName = rootView.findViewById(id);
      if (tvPostTypeName == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type for binding to
      // succeed.
      return new ActivityEditPostTypeBinding((LinearLayout) rootView, etPostSortno, etPostTypeCode,
          etPostTypeName, tvDeleteDept, tvPostSortno, tvPostTypeCode, tvPostTypeName, tvSaveInfo);
    }
    // id still holds the lookup that failed, so its resource name identifies exactly which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
