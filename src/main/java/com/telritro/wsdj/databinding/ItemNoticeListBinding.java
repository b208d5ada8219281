/*
 * Binds the item_notice_list layout, which has a LinearLayout root, a circular head image, a
 * content row and three text labels. inflate creates the view tree, attaches it only when asked,
 * and passes the root to bind. bind checks each required id in turn and throws a
 * NullPointerException that names the first missing one.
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

import com.johnny.livelayout.view.CircleImageView;
import com.telritro.wsdj.R;

public final class ItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rlCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemNoticeListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout rlCon, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llContainer = llContainer;
    this.rlCon = rlCon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path always knows which id failed.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The root itself is used as ll_container; a non-LinearLayout root throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_con;
      LinearLayout rlCon = (LinearLayout) rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id comes from the com.zx.dmxd R class, not from this package's R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each failed lookup breaks out before this
      // line.
      return new ItemNoticeListBinding((LinearLayout) rootView, ivHead, llContainer, rlCon,
          tvContent, tvName, tvTime);
    }
    // Runs only after a break. The id's resource name makes the exception text name the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
