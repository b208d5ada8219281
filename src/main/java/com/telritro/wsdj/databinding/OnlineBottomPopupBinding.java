/*
 * Gives typed access to the four required views of the online_bottom_popup layout: a cancel image,
 * a file-name row and its text, and a RecyclerView. The inflate overloads lead to bind, which
 * checks each view in order, throws naming the first missing one, and otherwise stores them all in
 * final fields. getRoot exposes the top LinearLayout.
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

public final class OnlineBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lnFileName;

  @NonNull
  public final RecyclerView rvOnlie;

  @NonNull
  public final TextView tvFileName;

  private OnlineBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout lnFileName, @NonNull RecyclerView rvOnlie,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.lnFileName = lnFileName;
    this.rvOnlie = rvOnlie;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new view itself; attachment, if requested, is done
    // manually below.
    View root = inflater.inflate(R.layout.online_bottom_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, since addView is called without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineBottomPopupBinding bind(@NonNull View rootView) {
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

      // This RecyclerView ID is read from com.zx.dmxd.R, but the search stays within rootView.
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

      // Requires the layout's root element to be a LinearLayout, or the cast throws.
      return new OnlineBottomPopupBinding((LinearLayout) rootView, ivCancel, lnFileName, rvOnlie,
          tvFileName);
    }
    // For example, if iv_cancel is found but ln_file_name is not, id still equals that ID, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
