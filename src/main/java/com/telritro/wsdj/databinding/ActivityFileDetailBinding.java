/*
 * Connects the activity_file_detail layout to one object exposing buttons, a progress bar, an
 * image, text views and a nested binding for an included toolbar. The inflate overloads build the
 * tree and pass it to bind, and bind can also adopt an existing tree with a LinearLayout root.
 * bind finds each view by id in a fixed order. For the include it wraps the found view in
 * LayoutMainToolbarBinding.bind and stores that nested binding instead of a plain view. Any
 * missing id aborts with an exception naming it.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityFileDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFileDownload;

  @NonNull
  public final Button btFileShare;

  @NonNull
  public final ImageButton ibDownload;

  /**
   * Holds a nested binding rather than a view; it is built from the view with id include2, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutMainToolbarBinding include2;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ProgressBar pbFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePosition;

  @NonNull
  public final TextView tvFileSize;

  private ActivityFileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFileDownload, @NonNull Button btFileShare,
      @NonNull ImageButton ibDownload, @NonNull LayoutMainToolbarBinding include2,
      @NonNull ImageView ivFileType, @NonNull ProgressBar pbFile, @NonNull TextView tvFileName,
      @NonNull TextView tvFilePosition, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btFileDownload = btFileDownload;
    this.btFileShare = btFileShare;
    this.ibDownload = ibDownload;
    this.include2 = include2;
    this.ivFileType = ivFileType;
    this.pbFile = pbFile;
    this.tvFileName = tvFileName;
    this.tvFilePosition = tvFilePosition;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which the
    // LinearLayout cast in bind depends on; the addView below handles attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the current lookup so a break reports the first absent view; lookups
    // after the failing one are never made.
    missingId: {
      id = R.id.bt_file_download;
      Button btFileDownload = rootView.findViewById(id);
      if (btFileDownload == null) {
        break missingId;
      }

      id = R.id.bt_file_share;
      Button btFileShare = rootView.findViewById(id);
      if (btFileShare == null) {
        break missingId;
      }

      id = R.id.ib_download;
      ImageButton ibDownload = rootView.findViewById(id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is found as a plain View, and only its presence is checked here before it is
      // passed on.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view such as
      // iv_file_type is missing, this nested binding is discarded when the exception is thrown,
      // and any exception from the nested bind leaves this method instead of the missing-id one.
      LayoutMainToolbarBinding binding_include2 = LayoutMainToolbarBinding.bind(include2);

      id = R.id.iv_file_type;
      ImageView ivFileType = rootView.findViewById(id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.pb_file;
      ProgressBar pbFile = rootView.findViewById(id);
      if (pbFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_position;
      TextView tvFilePosition = rootView.findViewById(id);
      if (tvFilePosition == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Only reached when every lookup has succeeded and the nested binding has been built, so
      // every field of the new binding is set.
      return new ActivityFileDetailBinding((LinearLayout) rootView, btFileDownload, btFileShare,
          ibDownload, binding_include2, ivFileType, pbFile, tvFileName, tvFilePosition, tvFileSize);
    }
    // The failed id is converted to its resource name, so the message names the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
