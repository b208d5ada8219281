/*
 * Wraps a RelativeLayout list row with a circular portrait, a LinearLayout container, a
 * RelativeLayout title area and three text views, used for the title, the content and the time.
 * The inflate overloads build the row from item_commission_business and pass it to bind. bind
 * resolves the six children in a fixed order and builds the instance through the private
 * constructor. getRoot returns the root view that was bound.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommissionBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The portrait uses CircleImageView, so the lookup in bind expects that view type under
   * iv_head_portrait.
   */
  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCommissionBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull LinearLayout rlCon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.rlCon = rlCon;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means layout params come from parent whether or
    // not the row ends up attached.
    View root = inflater.inflate(R.layout.item_commission_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionBusinessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go portrait, rl_con, rl_title, tv_content, tv_time, tv_title, and id is set
    // before each one. A missing tv_time, for instance, breaks out with id equal to R.id.tv_time,
    // and tv_title is never searched.
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_con;
      LinearLayout rlCon = rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is resolved through com.zx.dmxd.R instead of this package's R, so that class's ID
      // must match the view in the inflated layout.
      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all six views were found, and it requires the root to be a
      // RelativeLayout.
      return new ItemCommissionBusinessBinding((RelativeLayout) rootView, ivHeadPortrait, rlCon,
          rlTitle, tvContent, tvTime, tvTitle);
    }
    // The ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
