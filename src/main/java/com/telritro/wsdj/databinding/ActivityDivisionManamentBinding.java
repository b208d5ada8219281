/*
 * Binds a layout whose root is a LinearLayout to six ImageViews, four RelativeLayouts and six
 * TextViews, each found by id and stored in a final public field. inflate inflates without
 * attaching, adds the root to the parent only when asked, and passes it to bind. bind looks up the
 * sixteen ids one by one in a fixed order. At the first null it throws a NullPointerException
 * carrying that id's resource name, and it builds the binding only when every view is found.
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

public final class ActivityDivisionManamentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the sixteen child views, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivPostTip;

  @NonNull
  public final ImageView ivTeamAbbrNameTip;

  @NonNull
  public final ImageView ivTeamNameTip;

  @NonNull
  public final ImageView ivUserGroup;

  @NonNull
  public final ImageView ivUserGroupTip;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlTeamAbbrName;

  @NonNull
  public final RelativeLayout rlTeamName;

  @NonNull
  public final RelativeLayout rlUserGroup;

  @NonNull
  public final TextView tvPostTip;

  @NonNull
  public final TextView tvTeamAbbrName;

  @NonNull
  public final TextView tvTeamAbbrNameTip;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNameTip;

  @NonNull
  public final TextView tvUserGroupTip;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityDivisionManamentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPost,
      @NonNull ImageView ivPostTip, @NonNull ImageView ivTeamAbbrNameTip,
      @NonNull ImageView ivTeamNameTip, @NonNull ImageView ivUserGroup,
      @NonNull ImageView ivUserGroupTip, @NonNull RelativeLayout rlPost,
      @NonNull RelativeLayout rlTeamAbbrName, @NonNull RelativeLayout rlTeamName,
      @NonNull RelativeLayout rlUserGroup, @NonNull TextView tvPostTip,
      @NonNull TextView tvTeamAbbrName, @NonNull TextView tvTeamAbbrNameTip,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamNameTip,
      @NonNull TextView tvUserGroupTip) {
    this.rootView = rootView;
    this.ivPost = ivPost;
    this.ivPostTip = ivPostTip;
    this.ivTeamAbbrNameTip = ivTeamAbbrNameTip;
    this.ivTeamNameTip = ivTeamNameTip;
    this.ivUserGroup = ivUserGroup;
    this.ivUserGroupTip = ivUserGroupTip;
    this.rlPost = rlPost;
    this.rlTeamAbbrName = rlTeamAbbrName;
    this.rlTeamName = rlTeamName;
    this.rlUserGroup = rlUserGroup;
    this.tvPostTip = tvPostTip;
    this.tvTeamAbbrName = tvTeamAbbrName;
    this.tvTeamAbbrNameTip = tvTeamAbbrNameTip;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameTip = tvTeamNameTip;
    this.tvUserGroupTip = tvUserGroupTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivisionManamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivisionManamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching by hand below means bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_division_manament, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivisionManamentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception below.
    missingId: {
      // Setting id before each lookup means that after a break it names the missing view. For
      // example, if only rl_post were absent, the six image lookups pass and id ends as
      // R.id.rl_post.
      id = R.id.iv_post;
      ImageView ivPost = rootView.findViewById(R.id.iv_post);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_post_tip;
      ImageView ivPostTip = rootView.findViewById(R.id.iv_post_tip);
      if (ivPostTip == null) {
        break missingId;
      }

      id = R.id.iv_team_abbr_name_tip;
      ImageView ivTeamAbbrNameTip = rootView.findViewById(R.id.iv_team_abbr_name_tip);
      if (ivTeamAbbrNameTip == null) {
        break missingId;
      }

      id = R.id.iv_team_name_tip;
      ImageView ivTeamNameTip = rootView.findViewById(R.id.iv_team_name_tip);
      if (ivTeamNameTip == null) {
        break missingId;
      }

      id = R.id.iv_user_group;
      ImageView ivUserGroup = rootView.findViewById(R.id.iv_user_group);
      if (ivUserGroup == null) {
        break missingId;
      }

      id = R.id.iv_user_group_tip;
      ImageView ivUserGroupTip = rootView.findViewById(R.id.iv_user_group_tip);
      if (ivUserGroupTip == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = rootView.findViewById(R.id.rl_post);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rl_team_abbr_name;
      RelativeLayout rlTeamAbbrName = rootView.findViewById(R.id.rl_team_abbr_name);
      if (rlTeamAbbrName == null) {
        break missingId;
      }

      id = R.id.rl_team_name;
      RelativeLayout rlTeamName = rootView.findViewById(R.id.rl_team_name);
      if (rlTeamName == null) {
        break missingId;
      }

      id = R.id.rl_user_group;
      RelativeLayout rlUserGroup = rootView.findViewById(R.id.rl_user_group);
      if (rlUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      TextView tvPostTip = rootView.findViewById(R.id.tv_post_tip);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_team_abbr_name;
      TextView tvTeamAbbrName = rootView.findViewById(R.id.tv_team_abbr_name);
      if (tvTeamAbbrName == null) {
        break missingId;
      }

      id = R.id.tv_team_abbr_name_tip;
      TextView tvTeamAbbrNameTip = rootView.findViewById(R.id.tv_team_abbr_name_tip);
      if (tvTeamAbbrNameTip == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(R.id.tv_team_name);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_name_tip;
      TextView tvTeamNameTip = rootView.findViewById(R.id.tv_team_name_tip);
      if (tvTeamNameTip == null) {
        break missingId;
      }

      id = R.id.tv_user_group_tip;
      TextView tvUserGroupTip = rootView.findViewById(R.id.tv_user_group_tip);
      if (tvUserGroupTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityDivisionManamentBinding((LinearLayout) rootView, ivPost, ivPostTip,
          ivTeamAbbrNameTip, ivTeamNameTip, ivUserGroup, ivUserGroupTip, rlPost, rlTeamAbbrName,
          rlTeamName, rlUserGroup, tvPostTip, tvTeamAbbrName, tvTeamAbbrNameTip, tvTeamName,
          tvTeamNameTip, tvUserGroupTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
