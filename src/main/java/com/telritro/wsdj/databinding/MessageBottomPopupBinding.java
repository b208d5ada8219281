/*
 * Gives typed access to the five required views of the message_bottom_popup layout: a cancel
 * image, a file-name row and its text, a SmartRefreshLayout, and a RecyclerView. bind looks the
 * views up in turn under the given root, reports the first absent one by name, and otherwise
 * builds the immutable binding whose getRoot is the top LinearLayout. Two of the IDs come from
 * com.zx.dmxd.R, while the layout and the other IDs come from this package's R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MessageBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOnlie;

  @NonNull
  public final TextView tvFileName;

  private MessageBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout lnFileName, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOnlie, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.lnFileName = lnFileName;
    this.refreshLayout = refreshLayout;
    this.rvOnlie = rvOnlie;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, so bind gets this layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.message_bottom_popup, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBottomPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ln_file_name;
      LinearLayout lnFileName = rootView.findViewById(id);
      if (lnFileName == null) {
        break missingId;
      }

      // Both this lookup and rv_onlie use IDs from com.zx.dmxd.R. They still search only within
      // rootView, so the layout must contain views carrying those IDs.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_onlie;
      RecyclerView rvOnlie = rootView.findViewById(id);
      if (rvOnlie == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new MessageBottomPopupBinding((LinearLayout) rootView, ivCancel, lnFileName,
          refreshLayout, rvOnlie, tvFileName);
    }
    // id holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
