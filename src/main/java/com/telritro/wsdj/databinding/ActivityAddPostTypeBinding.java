/*
 * Gives typed access to the views of the activity_add_post_type layout, three EditTexts, their
 * TextView labels and a save TextView. inflate builds the tree and hands it to bind, which
 * resolves each view by id. bind fails with the name of the first missing id, and it needs a
 * LinearLayout root.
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

/**
 * A view binding class for the layout 'activity_add_post_type.xml'.
 */
public final class ActivityAddPostTypeBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostSortno;

  @NonNull
  public final EditText etPostTypeCode;

  @NonNull
  public final EditText etPostTypeName;

  @NonNull
  public final TextView tvPostSortno;

  @NonNull
  public final TextView tvPostTypeCode;

  @NonNull
  public final TextView tvPostTypeName;

  @NonNull
  public final TextView tvSave;

  private ActivityAddPostTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPostSortno, @NonNull EditText etPostTypeCode,
      @NonNull EditText etPostTypeName, @NonNull TextView tvPostSortno,
      @NonNull TextView tvPostTypeCode, @NonNull TextView tvPostTypeName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPostSortno = etPostSortno;
    this.etPostTypeCode = etPostTypeCode;
    this.etPostTypeName = etPostTypeName;
    this.tvPostSortno = tvPostSortno;
    this.tvPostTypeCode = tvPostTypeCode;
    this.tvPostTypeName = tvPostTypeName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_post_type, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attachToRoot false keeps the return value as the
      // layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPostTypeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and the first one that returns null breaks out with id
    // still set to that view's id.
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddPostTypeBinding((LinearLayout) rootView, etPostSortno, etPostTypeCode,
          etPostTypeName, tvPostSortno, tvPostTypeCode, tvPostTypeName, tvSave);
    }
    // Example: if tv_post_type_code is absent, the three EditText lookups and tv_post_sortno pass,
    // and the fifth lookup breaks. The message then carries the resource name of
    // R.id.tv_post_type_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
