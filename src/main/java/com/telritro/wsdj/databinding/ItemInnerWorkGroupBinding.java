/*
 * Wraps the item_inner_work_group layout, a LinearLayout root with eight required children: two
 * FrameLayouts, two RelativeLayouts, two images and two labels. The inflate overloads build the
 * tree and pass it to bind. bind checks the children one by one in a fixed order and throws with
 * the resource name of the first one absent. Otherwise it casts the root and hands all nine
 * references to the private constructor, and the object keeps only these final references.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemInnerWorkGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemFooter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItem;

  /**
   * This field is typed FrameLayout, matching the type bind looks it up as, so code using it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final FrameLayout llChild;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFooterAdd;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvChildFooter;

  private ItemInnerWorkGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemFooter, @NonNull ImageView ivDelete, @NonNull ImageView ivItem,
      @NonNull FrameLayout llChild, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFooterAdd, @NonNull TextView tvChild,
      @NonNull TextView tvChildFooter) {
    this.rootView = rootView;
    this.flItemFooter = flItemFooter;
    this.ivDelete = ivDelete;
    this.ivItem = ivItem;
    this.llChild = llChild;
    this.rlContent = rlContent;
    this.rlFooterAdd = rlFooterAdd;
    this.tvChild = tvChild;
    this.tvChildFooter = tvChildFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerWorkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerWorkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what returns for bind; if attachToParent is
    // true, parent must be non-null since the root is then added with addView.
    View root = inflater.inflate(R.layout.item_inner_work_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerWorkGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: if two children are missing, the one checked earlier is
    // the one reported.
    missingId: {
      id = R.id.fl_item_footer;
      FrameLayout flItemFooter = rootView.findViewById(id);
      if (flItemFooter == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_child;
      // findViewById infers FrameLayout from this variable, so a view with this id of another
      // class throws ClassCastException here instead of breaking to the missing-view path.
      FrameLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_footer_add;
      RelativeLayout rlFooterAdd = rootView.findViewById(id);
      if (rlFooterAdd == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_child_footer;
      TextView tvChildFooter = rootView.findViewById(id);
      if (tvChildFooter == null) {
        break missingId;
      }

      return new ItemInnerWorkGroupBinding((LinearLayout) rootView, flItemFooter, ivDelete, ivItem,
          llChild, rlContent, rlFooterAdd, tvChild, tvChildFooter);
    }
    // Example: a layout where every child except tv_child_footer exists passes all seven earlier
    // checks, breaks with id equal to R.id.tv_child_footer, and the NullPointerException message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
