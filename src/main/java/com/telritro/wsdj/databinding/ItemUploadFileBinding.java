/*
 * Binds the views of the item_upload_file layout to typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by id in field order and throws a
 * NullPointerException that names the first missing one. llContainer is the root itself, cast to
 * LinearLayout, and the tv_name id is read from com.zx.dmxd.R.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImgType;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after all six lookups have returned non-null.
   */
  private ItemUploadFileBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImgType,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llContainer, @NonNull LinearLayout rlCon,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImgType = ivImgType;
    this.ivMenu = ivMenu;
    this.llContainer = llContainer;
    this.rlCon = rlCon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name
    int id;
    // The first null lookup breaks out of this block, so the code after it can name the id that
    // failed.
    missingId: {
      id = R.id.iv_img_type;
      CircleImageView ivImgType = rootView.findViewById(id);
      if (ivImgType == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // This is the root itself, with no lookup or null check; a root of another type throws
      // ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_con;
      LinearLayout rlCon = rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      // This id comes from com.zx.dmxd.R, so the layout's TextView must carry that value.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null.
      return new ItemUploadFileBinding((LinearLayout) rootView, ivImgType, ivMenu, llContainer,
          rlCon, tvName, tvSize, tvTime);
    }
    // Resolves the failed id to its resource name. For example, a missing tv_size yields a message
    // ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
