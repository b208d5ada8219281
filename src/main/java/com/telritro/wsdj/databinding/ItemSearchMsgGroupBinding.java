/*
 * Binds the item_search_msg_group row to typed fields. The row has a FrameLayout header container,
 * two images, a nine-grid image view from the ninegridimageview library, and two texts. inflate
 * creates the view and calls bind. bind locates every child and throws a NullPointerException
 * naming the first one not found.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.lqr.ninegridimageview.LQRNineGridImageView;

public final class ItemSearchMsgGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHean;

  @NonNull
  public final ImageView ivFz;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LQRNineGridImageView lqrGridView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Each argument has already been checked for null by bind, so every public field is non-null
   * after construction.
   */
  private ItemSearchMsgGroupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHean,
      @NonNull ImageView ivFz, @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llLayout,
      @NonNull LQRNineGridImageView lqrGridView, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flHean = flHean;
    this.ivFz = ivFz;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llLayout = llLayout;
    this.lqrGridView = lqrGridView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMsgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMsgGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The row is added to it afterwards,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_msg_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMsgGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: fl_hean, iv_fz, iv_head_portrait, lqr_gridView, tv_content,
    // tv_name. The first null result stores its id and breaks out, so later views are not checked
    // and the message names only that one.
    missingId: {
      FrameLayout flHean = rootView.findViewById(R.id.fl_hean);
      if (flHean == null) {
        id = R.id.fl_hean;
        break missingId;
      }
      ImageView ivFz = rootView.findViewById(R.id.iv_fz);
      if (ivFz == null) {
        id = R.id.iv_fz;
        break missingId;
      }
      ImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        id = R.id.iv_head_portrait;
        break missingId;
      }
      // llLayout is the root cast rather than a child found by id. It therefore never triggers the
      // missing-view path, but a root of another type throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;
      // The grid view is typed as LQRNineGridImageView. If the view with lqr_gridView is some
      // other class, the assignment fails with ClassCastException instead of a missing-view error.
      LQRNineGridImageView lqrGridView = rootView.findViewById(R.id.lqr_gridView);
      if (lqrGridView == null) {
        id = R.id.lqr_gridView;
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // tv_name uses the id from com.zx.dmxd.R, while the other children use this package's R.
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        id = com.zx.dmxd.R.id.tv_name;
        break missingId;
      }
      return new ItemSearchMsgGroupBinding((LinearLayout) rootView, flHean, ivFz, ivHeadPortrait,
          llLayout, lqrGridView, tvContent, tvName);
    }
    // getResourceName maps the stored id to its full resource name, so the exception text says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
