/*
 * Binds item_share_list, whose root is a CardView, to seven typed children: a circular avatar from
 * the hdodenhof CircleImageView library, a share icon, two containers and three text views.
 * inflate builds the tree and defers to bind. bind searches the whole tree by id in declaration
 * order and stops at the first absent view with a NullPointerException that carries its resource
 * name. Callers then use the fields instead of repeating findViewById.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShareListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivShare;

  /**
   * rlCon is typed LinearLayout and rlTitle RelativeLayout. findViewById results are assigned to
   * these types in bind, so changing either view's class in the layout must be mirrored here or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemShareListBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivHeadPortrait, @NonNull ImageView ivShare,
      @NonNull LinearLayout rlCon, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivShare = ivShare;
    this.rlCon = rlCon;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if iv_head_portrait, iv_share
    // and rl_con are found but rl_title is not, the exception names rl_title.
    missingId: {
      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_con;
      LinearLayout rlCon = rootView.findViewById(R.id.rl_con);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // tv_name is the only id here taken from com.zx.dmxd.R rather than this package's R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The CardView cast runs only after every child was found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemShareListBinding((CardView) rootView, ivHeadPortrait, ivShare, rlCon, rlTitle,
          tvContent, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
