/*
 * Wraps a popup layout with a LinearLayout root, three LinearLayout rows and two TextViews, so
 * callers reach each view through a typed field instead of repeated lookups. The two inflate
 * overloads funnel into bind, which looks up each required child in turn and either returns a
 * complete instance or throws naming the first child that is absent.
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

public final class ScheduleBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnFileDelete;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final LinearLayout lnFileRename;

  @NonNull
  public final TextView tvDeleteFile;

  @NonNull
  public final TextView tvFileName;

  private ScheduleBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnFileDelete, @NonNull LinearLayout lnFileName,
      @NonNull LinearLayout lnFileRename, @NonNull TextView tvDeleteFile,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.lnFileDelete = lnFileDelete;
    this.lnFileName = lnFileName;
    this.lnFileRename = lnFileRename;
    this.tvDeleteFile = tvDeleteFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added to parent
    // afterwards, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.schedule_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBottomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in a fixed order, ln_file_delete through tv_file_name, and the first
    // null one ends the block; views further down are never searched.
    missingId: {
      id = R.id.ln_file_delete;
      LinearLayout lnFileDelete = rootView.findViewById(id);
      if (lnFileDelete == null) {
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

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ScheduleBottomPopupBinding((LinearLayout) rootView, lnFileDelete, lnFileName,
          lnFileRename, tvDeleteFile, tvFileName);
    }
    // id still holds the id of the failed lookup; its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
