/*
 * Holds typed references to the views of the day-list toolbar layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, fails on the first one that is absent, and otherwise hands
 * all of them to the private constructor. The root must be a RelativeLayout. It is stored both as
 * the root and as toolbarFile, so getRoot() and toolbarFile are the same object. The fields are
 * final, so an instance never changes once it is built.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarDaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the hdodenhof CircleImageView, so the layout's view with this id must be that class
   * or a subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIconHeader;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final RelativeLayout rlNameAndNum;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Not found by id: bind assigns the root view itself here, so this is always the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout toolbarFile;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComplete;

  @NonNull
  public final TextView tvTitleTool;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutToolbarDaylistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivIconHeader, @NonNull ImageView ivRotate,
      @NonNull ImageView ivSearch, @NonNull ImageView ivUpload, @NonNull LinearLayout llBack,
      @NonNull LinearLayout lnImage, @NonNull RelativeLayout rlNameAndNum,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout toolbarFile,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvMessageCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleComplete, @NonNull TextView tvTitleTool) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIconHeader = ivIconHeader;
    this.ivRotate = ivRotate;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.llBack = llBack;
    this.lnImage = lnImage;
    this.rlNameAndNum = rlNameAndNum;
    this.rlToolbar = rlToolbar;
    this.toolbarFile = toolbarFile;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
    this.tvTitleComplete = tvTitleComplete;
    this.tvTitleTool = tvTitleTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarDaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_toolbar_daylist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDaylistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id; the
    // end of the block is reached only when every lookup succeeded.
    missingId: {
      id = com.zx.dmxd.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_icon_header;
      CircleImageView ivIconHeader = rootView.findViewById(id);
      if (ivIconHeader == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // Ids in this method come from two R classes, com.zx.dmxd.R and com.telritro.wsdj.R. Each
      // lookup succeeds only if that id matches the one used in the inflated layout.
      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ln_image;
      LinearLayout lnImage = rootView.findViewById(id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.rl_name_and_num;
      RelativeLayout rlNameAndNum = rootView.findViewById(id);
      if (rlNameAndNum == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout toolbarFile = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_complete;
      TextView tvTitleComplete = rootView.findViewById(id);
      if (tvTitleComplete == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title_tool;
      TextView tvTitleTool = rootView.findViewById(id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new LayoutToolbarDaylistBinding((RelativeLayout) rootView, ivAdd, ivBack, ivIconHeader,
          ivRotate, ivSearch, ivUpload, llBack, lnImage, rlNameAndNum, rlToolbar, toolbarFile,
          tvEnterpriseName, tvMessageCount, tvTitle, tvTitleComplete, tvTitleTool);
    }
    // Example: if tv_title is absent, every earlier lookup has passed, id holds tv_title's id, and
    // the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
