/*
 * Wraps a guide layout with a RelativeLayout root and two required ImageViews in a typed binding.
 * Besides its own inflate path, bind is also called by LayoutGuideMenuBinding on an included view
 * found inside the menu.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutGuideJoinCreateTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTeamsFinish;

  @NonNull
  public final ImageView ivTop;

  private LayoutGuideJoinCreateTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTeamsFinish, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivTeamsFinish = ivTeamsFinish;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideJoinCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideJoinCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added only when attachToParent is true; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_join_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideJoinCreateTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves id at the value being tried, so a break reports exactly the child that
    // was not found.
    missingId: {
      id = R.id.iv_teams_finish;
      ImageView ivTeamsFinish = rootView.findViewById(id);
      if (ivTeamsFinish == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed; the root must be a RelativeLayout for the
      // cast to pass.
      return new LayoutGuideJoinCreateTeamBinding((RelativeLayout) rootView, ivTeamsFinish, ivTop);
    }
    // The exception carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
