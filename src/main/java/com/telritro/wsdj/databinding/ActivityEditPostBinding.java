/*
 * Holds direct references to the 22 child views of the post-editing layout so callers can use them
 * without repeated lookups. A binding is created in one of two ways: inflate builds the layout and
 * passes its root to bind, or a caller hands an already inflated root straight to bind. bind looks
 * up each required id in a fixed order. It either constructs the binding with every view found or
 * throws, naming the first id it could not find. All fields are final, so a binding never changes
 * which views it points at after construction.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot, which
 * is typed here as the LinearLayout that the layout's root must be.
 */
public final class ActivityEditPostBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; every other field refers to a view found at or beneath it,
   * since findViewById also checks the view it is called on.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etPostDescription;

  @NonNull
  public final EditText etPostName;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final ImageView ivTip4;

  @NonNull
  public final RelativeLayout rlCreateTime;

  @NonNull
  public final RelativeLayout rlRelativeDept;

  @NonNull
  public final RelativeLayout rlRelativeUser;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTip;

  @NonNull
  public final TextView tvDeletePost;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvRelativeDept;

  @NonNull
  public final TextView tvRelativeDeptTip;

  @NonNull
  public final TextView tvRelativeUser;

  @NonNull
  public final TextView tvRelativeUserTip;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip6;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the parameter order must stay in step with the call at the end of bind.
   */
  private ActivityEditPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etPostCode,
      @NonNull EditText etPostDescription, @NonNull EditText etPostName,
      @NonNull ImageView ivTip2, @NonNull ImageView ivTip3, @NonNull ImageView ivTip4,
      @NonNull RelativeLayout rlCreateTime, @NonNull RelativeLayout rlRelativeDept,
      @NonNull RelativeLayout rlRelativeUser, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeTip, @NonNull TextView tvDeletePost, @NonNull TextView tvPostCode,
      @NonNull TextView tvPostName, @NonNull TextView tvPostType, @NonNull TextView tvRelativeDept,
      @NonNull TextView tvRelativeDeptTip, @NonNull TextView tvRelativeUser,
      @NonNull TextView tvRelativeUserTip, @NonNull TextView tvSaveInfo, @NonNull TextView tvTip2,
      @NonNull TextView tvTip6) {
    this.rootView = rootView;
    this.etPostCode = etPostCode;
    this.etPostDescription = etPostDescription;
    this.etPostName = etPostName;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.ivTip4 = ivTip4;
    this.rlCreateTime = rlCreateTime;
    this.rlRelativeDept = rlRelativeDept;
    this.rlRelativeUser = rlRelativeUser;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTip = tvCreateTimeTip;
    this.tvDeletePost = tvDeletePost;
    this.tvPostCode = tvPostCode;
    this.tvPostName = tvPostName;
    this.tvPostType = tvPostType;
    this.tvRelativeDept = tvRelativeDept;
    this.tvRelativeDeptTip = tvRelativeDeptTip;
    this.tvRelativeUser = tvRelativeUser;
    this.tvRelativeUserTip = tvRelativeUserTip;
    this.tvSaveInfo = tvSaveInfo;
    this.tvTip2 = tvTip2;
    this.tvTip6 = tvTip6;
  }

  /**
   * Returns the same root instance that bind received, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to be applied
   * against; use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout parameters for that
    // parent type. Attaching is left to the code below so that bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_post, parent, false);
    // A non-null parent is needed whenever attachToParent is true, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 22 ids, from inflate or from an existing content
   * view. For example, if et_post_name is absent, the first two lookups succeed, the third returns
   * null, and the exception names et_post_name.
   */
  @NonNull
  public static ActivityEditPostBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and landing on
    // the throw below with id still holding the failing value; only a full pass reaches the
    // constructor.
    missingId: {
      id = R.id.et_post_code;
      EditText etPostCode = rootView.findViewById(id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_post_description;
      EditText etPostDescription = rootView.findViewById(id);
      if (etPostDescription == null) {
        break missingId;
      }

      id = R.id.et_post_name;
      EditText etPostName = rootView.findViewById(id);
      if (etPostName == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      ImageView ivTip3 = rootView.findViewById(id);
      if (ivTip3 == null) {
        break missingId;
      }

      id = R.id.iv_tip_4;
      ImageView ivTip4 = rootView.findViewById(id);
      if (ivTip4 == null) {
        break missingId;
      }

      id = R.id.rl_create_time;
      RelativeLayout rlCreateTime = rootView.findViewById(id);
      if (rlCreateTime == null) {
        break missingId;
      }

      id = R.id.rl_relative_dept;
      RelativeLayout rlRelativeDept = rootView.findViewById(id);
      if (rlRelativeDept == null) {
        break missingId;
      }

      id = R.id.rl_relative_user;
      RelativeLayout rlRelativeUser = rootView.findViewById(id);
      if (rlRelativeUser == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_tip;
      TextView tvCreateTimeTip = rootView.findViewById(id);
      if (tvCreateTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_delete_post;
      TextView tvDeletePost = rootView.findViewById(id);
      if (tvDeletePost == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = rootView.findViewById(id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = rootView.findViewById(id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_relative_dept;
      TextView tvRelativeDept = rootView.findViewById(id);
      if (tvRelativeDept == null) {
        break missingId;
      }

      id = R.id.tv_relative_dept_tip;
      TextView tvRelativeDeptTip = rootView.findViewById(id);
      if (tvRelativeDeptTip == null) {
        break missingId;
      }

      id = R.id.tv_relative_user;
      TextView tvRelativeUser = rootView.findViewById(id);
      if (tvRelativeUser == null) {
        break missingId;
      }

      id = R.id.tv_relative_user_tip;
      TextView tvRelativeUserTip = rootView.findViewById(id);
      if (tvRelativeUserTip == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_6;
      TextView tvTip6 = rootView.findViewById(id);
      if (tvTip6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException even when all ids were found.
      return new ActivityEditPostBinding((LinearLayout) rootView, etPostCode, etPostDescription,
          etPostName, ivTip2, ivTip3, ivTip4, rlCreateTime, rlRelativeDept, rlRelativeUser,
          tvCreateTime, tvCreateTimeTip, tvDeletePost, tvPostCode, tvPostName, tvPostType,
          tvRelativeDept, tvRelativeDeptTip, tvRelativeUser, tvRelativeUserTip, tvSaveInfo, tvTip2,
          tvTip6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with some
    // fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
