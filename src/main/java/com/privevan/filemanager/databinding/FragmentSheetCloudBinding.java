/*
 * Binds the fragment_sheet_cloud layout, a CoordinatorLayout root holding seven LinearLayout rows,
 * to typed final fields. The inflate overloads create the view tree and pass it to bind, and bind
 * looks up each row by id. It builds the binding only when all seven rows are present. Every field
 * is assigned once in the constructor, so a returned binding exposes all rows as non-null.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class FragmentSheetCloudBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBox;

  @NonNull
  public final LinearLayout linearLayoutDropbox;

  @NonNull
  public final LinearLayout linearLayoutGetCloud;

  @NonNull
  public final LinearLayout linearLayoutGoogleDrive;

  @NonNull
  public final LinearLayout linearLayoutOnedrive;

  @NonNull
  public final LinearLayout linearLayoutScp;

  @NonNull
  public final LinearLayout linearLayoutSmb;

  private FragmentSheetCloudBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayoutBox, @NonNull LinearLayout linearLayoutDropbox,
      @NonNull LinearLayout linearLayoutGetCloud, @NonNull LinearLayout linearLayoutGoogleDrive,
      @NonNull LinearLayout linearLayoutOnedrive, @NonNull LinearLayout linearLayoutScp,
      @NonNull LinearLayout linearLayoutSmb) {
    this.rootView = rootView;
    this.linearLayoutBox = linearLayoutBox;
    this.linearLayoutDropbox = linearLayoutDropbox;
    this.linearLayoutGetCloud = linearLayoutGetCloud;
    this.linearLayoutGoogleDrive = linearLayoutGoogleDrive;
    this.linearLayoutOnedrive = linearLayoutOnedrive;
    this.linearLayoutScp = linearLayoutScp;
    this.linearLayoutSmb = linearLayoutSmb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent, and it is up to the
    // caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToRoot were true, inflate would return the parent instead of the layout root, so
    // false is passed and the root is attached by addView. bind then always receives the
    // CoordinatorLayout itself.
    View root = inflater.inflate(R.layout.fragment_sheet_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetCloudBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below, so when several rows are missing, the error reports the
    // earliest. For example, with both linear_layout_scp and linear_layout_smb absent, the first
    // five lookups pass and the message names linear_layout_scp.
    missingId: {
      id = R.id.linear_layout_box;
      LinearLayout linearLayoutBox = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutBox == null) {
        break missingId;
      }

      id = R.id.linear_layout_dropbox;
      LinearLayout linearLayoutDropbox = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutDropbox == null) {
        break missingId;
      }

      id = R.id.linear_layout_get_cloud;
      LinearLayout linearLayoutGetCloud = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGetCloud == null) {
        break missingId;
      }

      id = R.id.linear_layout_google_drive;
      LinearLayout linearLayoutGoogleDrive = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGoogleDrive == null) {
        break missingId;
      }

      id = R.id.linear_layout_onedrive;
      LinearLayout linearLayoutOnedrive = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutOnedrive == null) {
        break missingId;
      }

      id = R.id.linear_layout_scp;
      LinearLayout linearLayoutScp = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutScp == null) {
        break missingId;
      }

      id = R.id.linear_layout_smb;
      LinearLayout linearLayoutSmb = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutSmb == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check, so bind must be given this layout's
      // root. Otherwise the cast throws ClassCastException after all the lookups have passed.
      return new FragmentSheetCloudBinding((CoordinatorLayout) rootView, linearLayoutBox,
          linearLayoutDropbox, linearLayoutGetCloud, linearLayoutGoogleDrive, linearLayoutOnedrive,
          linearLayoutScp, linearLayoutSmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
