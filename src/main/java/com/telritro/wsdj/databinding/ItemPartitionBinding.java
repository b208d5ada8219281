/*
 * Holds the views of the item_partition layout, whose root is a LinearLayout. It contains a type
 * icon, a downloaded marker, a menu icon, an inner row and name, time and title labels. Both
 * inflate overloads inflate the layout, attach it only when asked, and delegate to bind. bind
 * resolves children in a fixed order; the first id it cannot find stops the process, and its
 * resource name goes into the thrown exception. Because the fields are final and checked non-null,
 * a returned binding can be used without null checks.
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

public final class ItemPartitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloaded;

  @NonNull
  public final ImageView ivImgType;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPartitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownloaded,
      @NonNull ImageView ivImgType, @NonNull ImageView ivMenu, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout rlCon, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDownloaded = ivDownloaded;
    this.ivImgType = ivImgType;
    this.ivMenu = ivMenu;
    this.llContainer = llContainer;
    this.rlCon = rlCon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent, not the inflater, decides attachment; when true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_partition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartitionBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, which the error path reports.
    int id;
    missingId: {
      id = R.id.iv_downloaded;
      ImageView ivDownloaded = (ImageView) rootView.findViewById(id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_img_type;
      ImageView ivImgType = (ImageView) rootView.findViewById(id);
      if (ivImgType == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root doubles as ll_container. If the root is not a LinearLayout, a ClassCastException
      // is thrown, not the missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_con;
      LinearLayout rlCon = (LinearLayout) rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      // The ids for tv_name and tv_title come from the com.zx.dmxd R class; the rest come from
      // this package's R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ItemPartitionBinding((LinearLayout) rootView, ivDownloaded, ivImgType, ivMenu,
          llContainer, rlCon, tvName, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
