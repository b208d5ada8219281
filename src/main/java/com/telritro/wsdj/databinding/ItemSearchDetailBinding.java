/*
 * Gives typed access to the views of a search detail item, including a LQRNineGridImageView from
 * the ninegridimageview library. inflate reads item_search_detail and passes the root to bind.
 * bind looks up six views by id in a fixed order, takes the root LinearLayout itself as llLayout,
 * and either builds the binding or throws naming the first view not found.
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

public final class ItemSearchDetailBinding implements ViewBinding {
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

  /**
   * The grid view is only located and stored; nothing here sets its adapter or images.
   */
  @NonNull
  public final LQRNineGridImageView lqrGridView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private and stores its arguments without checks, relying on bind having
   * null-tested each looked-up view.
   */
  private ItemSearchDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHean,
      @NonNull ImageView ivFz, @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llLayout,
      @NonNull LQRNineGridImageView lqrGridView, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flHean = flHean;
    this.ivFz = ivFz;
    this.ivHeadPortrait = ivHeadPortrait;
    // bind passes the root for both rootView and llLayout, so the two fields hold one object.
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
  public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; when attachToParent is true it
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // fl_hean is checked first, so if several views are missing it is the one reported.
      id = R.id.fl_hean;
      FrameLayout flHean = rootView.findViewById(id);
      if (flHean == null) {
        break missingId;
      }

      id = R.id.iv_fz;
      ImageView ivFz = rootView.findViewById(id);
      if (ivFz == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before lqr_gridView is even looked up, and no missing-view message is
      // produced.
      LinearLayout llLayout = (LinearLayout) rootView;

      // lqr_gridView is the id name as spelled in the resources, mixed case included.
      id = R.id.lqr_gridView;
      LQRNineGridImageView lqrGridView = rootView.findViewById(id);
      if (lqrGridView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchDetailBinding((LinearLayout) rootView, flHean, ivFz, ivHeadPortrait,
          llLayout, lqrGridView, tvContent, tvName);
    }
    // For example, if only tv_content is absent, every earlier lookup passes and id holds
    // R.id.tv_content, so the message ends with id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
