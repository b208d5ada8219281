/*
 * Binds the item_select_dept_post row to typed fields: a selection image, a RelativeLayout
 * container, and post code and post name texts under a LinearLayout root. inflate builds the view
 * and hands it to bind. bind checks every child by id and throws on the first missing one.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemSelectDeptPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvPostName;

  private ItemSelectDeptPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlPost, @NonNull TextView tvPostCode, @NonNull TextView tvPostName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlPost = rlPost;
    this.tvPostCode = tvPostCode;
    this.tvPostName = tvPostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeptPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeptPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it still receives the parent's layout params. The
    // addView call below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_dept_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeptPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_select, rl_post, tv_post_code, tv_post_name. The first missing view records
    // its id and exits the block, so the exception names only that one.
    missingId: {
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }
      // rl_post is a child found by id, unlike the other holders in this package whose layout
      // field is the root cast, so it takes part in the missing-view check.
      RelativeLayout rlPost = rootView.findViewById(R.id.rl_post);
      if (rlPost == null) {
        id = R.id.rl_post;
        break missingId;
      }
      TextView tvPostCode = rootView.findViewById(R.id.tv_post_code);
      if (tvPostCode == null) {
        id = R.id.tv_post_code;
        break missingId;
      }
      TextView tvPostName = rootView.findViewById(R.id.tv_post_name);
      if (tvPostName == null) {
        id = R.id.tv_post_name;
        break missingId;
      }
      // Only the root is cast here. A root that is not a LinearLayout throws ClassCastException
      // after all the children have been found.
      return new ItemSelectDeptPostBinding((LinearLayout) rootView, ivSelect, rlPost, tvPostCode,
          tvPostName);
    }
    // The saved id is converted to its resource name so that the NullPointerException message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
