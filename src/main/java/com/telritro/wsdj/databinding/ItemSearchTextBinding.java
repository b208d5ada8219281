/*
 * Binds the item_search_text row to typed fields: an avatar image, the root LinearLayout, and
 * content, nickname and time texts. Both inflate overloads end in bind. bind verifies each child
 * before it builds the immutable holder.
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

public final class ItemSearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemSearchTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater. A true value
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup records its id and jumps past the constructor call. Checks go
    // iv_head_portrait, tv_content, tv_nick_name, tv_time, so with both tv_content and tv_time
    // missing, tv_content is reported.
    missingId: {
      ImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        id = R.id.iv_head_portrait;
        break missingId;
      }
      // The root is reused as llLayout instead of being looked up by id. Both fields point at one
      // view, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // The casts from findViewById are unchecked generics. A view with this id that is not a
      // TextView throws ClassCastException here rather than reaching the missing-view path.
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        id = R.id.tv_nick_name;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      return new ItemSearchTextBinding((LinearLayout) rootView, ivHeadPortrait, llLayout,
          tvContent, tvNickName, tvTime);
    }
    // Control gets here only through a break. The stored id is resolved to its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
