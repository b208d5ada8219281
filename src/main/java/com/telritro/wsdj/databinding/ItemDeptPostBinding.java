/*
 * Provides typed references into the item_dept_post layout: a LinearLayout root containing a
 * RelativeLayout and two TextViews. The inflate overloads create the tree and finish in bind. bind
 * resolves rl_post, tv_post_code and tv_post_name in that order. The private constructor runs only
 * if all three are present, so the public fields are never null on a returned instance.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemDeptPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvPostName;

  private ItemDeptPostBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPost,
      @NonNull TextView tvPostCode, @NonNull TextView tvPostName) {
    this.rootView = rootView;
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
  public static ItemDeptPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but the inflater does not attach; addView runs
   * afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemDeptPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dept_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptPostBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // On a break, id still holds the ID of the first lookup that returned null.
    missingId: {
      id = R.id.rl_post;
      RelativeLayout rlPost = rootView.findViewById(id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = rootView.findViewById(id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      return new ItemDeptPostBinding((LinearLayout) rootView, rlPost, tvPostCode, tvPostName);
    }
    // The exception message carries the resource name of the missing ID rather than its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
