/*
 * Gives typed access to the views of the file toolbar layout. Callers use inflate, which builds
 * the tree from layout_toolbar_file and then calls bind. bind resolves eleven child views by id,
 * adds the root, and passes them all to the private constructor. bind stops at the first id it
 * cannot find and throws with that id's resource name. The root is both rootView and toolbarFile,
 * while rlToolbar is a separate child found by id.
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

public final class LayoutToolbarFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * A child RelativeLayout found by the rl_toolbar id and distinct from the root, unlike the email
   * and left toolbars, where the root fills this field.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Same object as rootView, because bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout toolbarFile;

  @NonNull
  public final TextView tvTitleComplete;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleTool;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private LayoutToolbarFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivRotate, @NonNull ImageView ivSearch,
      @NonNull ImageView ivUpload, @NonNull LinearLayout llBack, @NonNull LinearLayout lnImage,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout toolbarFile,
      @NonNull TextView tvTitleComplete, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleTool) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivRotate = ivRotate;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.llBack = llBack;
    this.lnImage = lnImage;
    this.rlToolbar = rlToolbar;
    this.toolbarFile = toolbarFile;
    this.tvTitleComplete = tvTitleComplete;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleTool = tvTitleTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_file, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarFileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the code after this block with id set to the missing view's id.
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

      // This id comes from com.telritro.wsdj.R, while others here come from com.zx.dmxd.R; each
      // must match the id in the inflated layout.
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

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // No lookup or null check is needed; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout toolbarFile = (RelativeLayout) rootView;

      id = R.id.tv_title_complete;
      TextView tvTitleComplete = rootView.findViewById(id);
      if (tvTitleComplete == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title_tool;
      TextView tvTitleTool = rootView.findViewById(id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because same-typed views
      // could be swapped without a compile error.
      return new LayoutToolbarFileBinding((RelativeLayout) rootView, ivAdd, ivBack, ivRotate,
          ivSearch, ivUpload, llBack, lnImage, rlToolbar, toolbarFile, tvTitleComplete, tvTitleLeft,
          tvTitleTool);
    }
    // Example: a layout missing tv_title_left passes the first eight lookups, so id holds
    // tv_title_left's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
