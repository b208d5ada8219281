/*
 * Wraps the item_online_user layout: a LinearLayout root holding a circular head portrait, a
 * content text and a nickname text. inflate builds the tree, adds it to the parent only on
 * request, and then calls bind. bind fills the fields in order and throws on the first child id it
 * cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  private ItemOnlineUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull LinearLayout llLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a missing view can be named after the break.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = (CircleImageView) rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // Cast, not looked up: the root must be a LinearLayout, or a ClassCastException is thrown.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root fills both the root and llLayout
      // slots.
      return new ItemOnlineUserBinding((LinearLayout) rootView, ivHeadPortrait, llLayout, tvContent,
          tvNickName);
    }
    // Builds the message from the id's resource name, for example a name ending in id/tv_nick_name
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
