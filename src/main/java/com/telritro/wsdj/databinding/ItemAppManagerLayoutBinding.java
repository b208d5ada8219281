/*
 * Typed holder for the item_app_manager_layout views, whose root is a SwipeRevealLayout. Inside it
 * are an icon frame, four image views, a content RelativeLayout, three text views and a divider
 * view. The inflate overloads produce the tree and pass it to bind. bind resolves ten children by
 * ID in declaration order and stops at the first one absent. swipeRevealLayout is taken from the
 * root rather than looked up, so a returned binding has all eleven public fields non-null.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.telritro.wsdj.R;

public final class ItemAppManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as getRoot(), taken by casting the root in bind.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemAppManagerLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivDelete, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPlatform, @NonNull ImageView ivType, @NonNull RelativeLayout rlContent,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvCompany,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivPlatform = ivPlatform;
    this.ivType = ivType;
    this.rlContent = rlContent;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvCompany = tvCompany;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the SwipeRevealLayout root instead of the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if tv_desc is missing, the seven lookups from fl_icon to
    // tv_company succeed, id becomes tv_desc, and tv_name and view_line are never searched.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = rootView.findViewById(id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // This cast comes between lookups: a root of another type fails with ClassCastException only
      // once the six earlier lookups succeed, while a missing earlier view is reported by its ID
      // instead.
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAppManagerLayoutBinding((SwipeRevealLayout) rootView, flIcon, ivDelete,
          ivIcon, ivPlatform, ivType, rlContent, swipeRevealLayout, tvCompany, tvDesc, tvName,
          viewLine);
    }
    // id names the lookup that returned null, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
