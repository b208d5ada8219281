/*
 * Binds the views of layout_center_toolbar to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the more icon, back container, close text and title text
 * by id beneath a RelativeLayout root. The lookups run in a fixed order and stop at the first
 * missing view, whose resource name goes into a NullPointerException. A binding is therefore
 * returned only when every looked-up view was found.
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

public final class LayoutCenterToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private LayoutCenterToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no layout params from a container and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root; attachment happens
    // next. That way the inflated root, not the parent, reaches bind. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_center_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; e.g. if
    // iv_more is found but ll_back is not, the message names ll_back and the later lookups never
    // run.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // The id constant comes from com.zx.dmxd.R, and the same constant is used both for the
      // lookup and for the error name.
      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.zx.dmxd.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      // No lookup is needed here because the toolbar is the root; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.zx.dmxd.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCenterToolbarBinding((RelativeLayout) rootView, ivMore, llBack, rlToolbar,
          tvClose, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
