/*
 * Gives typed access to the views of the activity_post_user_setting layout: an add icon, a header
 * RelativeLayout, a swipe list and two text views. Callers use either inflate, which builds the
 * tree and then binds it, or bind on a tree they already have. bind resolves the five required ids
 * in a fixed order. The first missing id ends the lookup and is reported by name in a
 * NullPointerException. Fields are final and set once, so an instance keeps pointing at the tree
 * it was bound from.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPostUserSettingBinding implements ViewBinding {
  /**
   * Private; callers reach the top LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPostUser;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final SwipeRecyclerView rvPostUser;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostUserNum;

  private ActivityPostUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPostUser, @NonNull RelativeLayout rlPost,
      @NonNull SwipeRecyclerView rvPostUser, @NonNull TextView tvPostName,
      @NonNull TextView tvPostUserNum) {
    this.rootView = rootView;
    this.ivAddPostUser = ivAddPostUser;
    this.rlPost = rlPost;
    this.rvPostUser = rvPostUser;
    this.tvPostName = tvPostName;
    this.tvPostUserNum = tvPostUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached explicitly
    // next, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostUserSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_add_post_user;
      ImageView ivAddPostUser = rootView.findViewById(id);
      if (ivAddPostUser == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = rootView.findViewById(id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rv_post_user;
      SwipeRecyclerView rvPostUser = rootView.findViewById(id);
      if (rvPostUser == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_post_user_num;
      TextView tvPostUserNum = rootView.findViewById(id);
      if (tvPostUserNum == null) {
        break missingId;
      }

      // All five lookups succeeded if this line runs; the cast still needs the root to be a
      // LinearLayout.
      return new ActivityPostUserSettingBinding((LinearLayout) rootView, ivAddPostUser, rlPost,
          rvPostUser, tvPostName, tvPostUserNum);
    }
    // Converts the failing id, the last one assigned before the break, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
