/*
 * Binds a LinearLayout-rooted manager row to eleven views found by id: image views for delete,
 * header and more, five LinearLayout sections, a RelativeLayout, and two text views. Both inflate
 * overloads hand the row to bind. bind resolves the ids in a fixed order and either returns an
 * instance whose fields are all non-null or throws, naming the first id it could not find. Unlike
 * several sibling bindings, it has no field that aliases the root; the root is reached only
 * through getRoot.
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

import com.johnny.livelayout.view.CircleImageView;
import com.telritro.wsdj.R;

public final class ItemManagerAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This CircleImageView is the class from com.johnny.livelayout.view, not the de.hdodenhof one
   * used by other bindings here; the view under iv_manager_header must be this class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivManagerHeader;

  @NonNull
  public final ImageView ivMore;

  /**
   * lnApplication, lnDept, lnPeople, lnPost and lnUserGroup are each found by their own id, so
   * each must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout lnApplication;

  @NonNull
  public final LinearLayout lnDept;

  @NonNull
  public final LinearLayout lnPeople;

  @NonNull
  public final LinearLayout lnPost;

  @NonNull
  public final LinearLayout lnUserGroup;

  /**
   * A RelativeLayout found under rl_manager; a view of another class under that id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvManagerName;

  /**
   * Only bind calls this, with every argument already non-null; five LinearLayout parameters in a
   * row share a type, so their order must match the fields exactly.
   */
  private ItemManagerAdminBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivManagerHeader, @NonNull ImageView ivMore,
      @NonNull LinearLayout lnApplication, @NonNull LinearLayout lnDept,
      @NonNull LinearLayout lnPeople, @NonNull LinearLayout lnPost,
      @NonNull LinearLayout lnUserGroup, @NonNull RelativeLayout rlManager,
      @NonNull TextView tvApplication, @NonNull TextView tvManagerName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivManagerHeader = ivManagerHeader;
    this.ivMore = ivMore;
    this.lnApplication = lnApplication;
    this.lnDept = lnDept;
    this.lnPeople = lnPeople;
    this.lnPost = lnPost;
    this.lnUserGroup = lnUserGroup;
    this.rlManager = rlManager;
    this.tvApplication = tvApplication;
    this.tvManagerName = tvManagerName;
  }

  /**
   * Returns the root as a LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-built LayoutParams apply and the row is not attached.
   */
  @NonNull
  public static ItemManagerAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the branch calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemManagerAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row rather than parent, and bind binds the
    // row.
    View root = inflater.inflate(R.layout.item_manager_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which id is reported: if both ln_dept and tv_manager_name are absent, the
   * exception names ln_dept, because its check comes first.
   */
  @NonNull
  public static ItemManagerAdminBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_manager_header;
      CircleImageView ivManagerHeader = rootView.findViewById(id);
      if (ivManagerHeader == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ln_application;
      LinearLayout lnApplication = rootView.findViewById(id);
      if (lnApplication == null) {
        break missingId;
      }

      id = R.id.ln_dept;
      LinearLayout lnDept = rootView.findViewById(id);
      if (lnDept == null) {
        break missingId;
      }

      id = R.id.ln_people;
      LinearLayout lnPeople = rootView.findViewById(id);
      if (lnPeople == null) {
        break missingId;
      }

      id = R.id.ln_post;
      LinearLayout lnPost = rootView.findViewById(id);
      if (lnPost == null) {
        break missingId;
      }

      id = R.id.ln_user_group;
      LinearLayout lnUserGroup = rootView.findViewById(id);
      if (lnUserGroup == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = rootView.findViewById(id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = rootView.findViewById(id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups succeed, so a root of
      // another type throws ClassCastException only when every id was found.
      return new ItemManagerAdminBinding((LinearLayout) rootView, ivDelete, ivManagerHeader, ivMore,
          lnApplication, lnDept, lnPeople, lnPost, lnUserGroup, rlManager, tvApplication,
          tvManagerName);
    }
    // Reached only by break, with id holding the first failed lookup; getResourceName expands it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers can use the
    // result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
