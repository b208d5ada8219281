/*
 * Binds the activity_post_type_setting layout, whose root is a LinearLayout, to typed fields for
 * an add icon, a swipe list and two text views. The inflate methods build the tree and defer to
 * bind. bind looks up all four required ids and stops at the first one that is absent, reporting
 * it by resource name. There is no included layout here, so every field is a plain view.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPostTypeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPostType;

  @NonNull
  public final SwipeRecyclerView rvPostType;

  @NonNull
  public final TextView tvPostTypeNum;

  @NonNull
  public final TextView tvTip;

  private ActivityPostTypeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPostType, @NonNull SwipeRecyclerView rvPostType,
      @NonNull TextView tvPostTypeNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAddPostType = ivAddPostType;
    this.rvPostType = rvPostType;
    this.tvPostTypeNum = tvPostTypeNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must add the returned root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the root is added once, through addView below,
    // and only when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTypeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_add_post_type;
      ImageView ivAddPostType = rootView.findViewById(id);
      if (ivAddPostType == null) {
        break missingId;
      }

      id = R.id.rv_post_type;
      SwipeRecyclerView rvPostType = rootView.findViewById(id);
      if (rvPostType == null) {
        break missingId;
      }

      id = R.id.tv_post_type_num;
      TextView tvPostTypeNum = rootView.findViewById(id);
      if (tvPostTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a LinearLayout.
      return new ActivityPostTypeSettingBinding((LinearLayout) rootView, ivAddPostType, rvPostType,
          tvPostTypeNum, tvTip);
    }
    // The message is built from the id that broke out of the lookup block, giving its resource
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
