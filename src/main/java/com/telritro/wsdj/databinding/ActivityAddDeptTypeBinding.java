/*
 * Inflates the activity_add_dept_type layout, finds its three EditText inputs and four TextViews
 * by id, and hands them to a private constructor so callers get typed, non-null references. Both
 * inflate overloads end in bind, the only place the view tree is checked. A binding object exists
 * only if every required view was found, and its final fields never change after construction.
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
 * A view Binding object can inflate XML layout resources and provide fast direct access to view
 * references for all the views within a collection of binding properties.
 */
@SuppressWarnings("unused")
public final class ActivityAddDeptTypeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so the caller can place the whole layout; it is
   * the view bind received, cast rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeptTypeCode;

  @NonNull
  public final EditText etDeptTypeName;

  @NonNull
  public final EditText etDeptTypeSortno;

  @NonNull
  public final TextView tvDeptTypeCode;

  @NonNull
  public final TextView tvDeptTypeName;

  @NonNull
  public final TextView tvDeptTypeSortno;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ActivityAddDeptTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeptTypeCode, @NonNull EditText etDeptTypeName,
      @NonNull EditText etDeptTypeSortno, @NonNull TextView tvDeptTypeCode,
      @NonNull TextView tvDeptTypeName, @NonNull TextView tvDeptTypeSortno,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDeptTypeCode = etDeptTypeCode;
    this.etDeptTypeName = etDeptTypeName;
    this.etDeptTypeSortno = etDeptTypeSortno;
    this.tvDeptTypeCode = tvDeptTypeCode;
    this.tvDeptTypeName = tvDeptTypeName;
    this.tvDeptTypeSortno = tvDeptTypeSortno;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by the explicit addView below, and with attachToParent true a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_dept_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeptTypeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so a break leaves id
    // holding the first view not found; if all are found, the return leaves before the error path.
    missingId: {
      id = R.id.et_dept_type_code;
      EditText etDeptTypeCode = rootView.findViewById(id);
      if (etDeptTypeCode == null) {
        break missingId;
      }

      id = R.id.et_dept_type_name;
      EditText etDeptTypeName = rootView.findViewById(id);
      if (etDeptTypeName == null) {
        break missingId;
      }

      id = R.id.et_dept_type_sortno;
      EditText etDeptTypeSortno = rootView.findViewById(id);
      if (etDeptTypeSortno == null) {
        break missingId;
      }

      id = R.id.tv_dept_type_code;
      TextView tvDeptTypeCode = rootView.findViewById(id);
      if (tvDeptTypeCode == null) {
        break missingId;
      }

      id = R.id.tv_dept_type_name;
      TextView tvDeptTypeName = rootView.findViewById(id);
      if (tvDeptTypeName == null) {
        break missingId;
      }

      id = R.id.tv_dept_type_sortno;
      TextView tvDeptTypeSortno = rootView.findViewById(id);
      if (tvDeptTypeSortno == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAddDeptTypeBinding((LinearLayout) rootView, etDeptTypeCode, etDeptTypeName,
          etDeptTypeSortno, tvDeptTypeCode, tvDeptTypeName, tvDeptTypeSortno, tvSave);
    }
    // Turns the failing id into its resource name for the message; e.g. if et_dept_type_sortno is
    // absent, the first two lookups succeed, the third breaks, and the message ends in the name of
    // R.id.et_dept_type_sortno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
