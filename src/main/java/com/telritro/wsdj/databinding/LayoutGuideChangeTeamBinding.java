/*
 * Gives typed access to a guide layout with a RelativeLayout root and two required ImageViews.
 * inflate creates the view tree and passes it to bind, which looks up each child by id and throws
 * at once if one is absent.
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

public final class LayoutGuideChangeTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeFinish;

  @NonNull
  public final ImageView ivChangeTeam;

  private LayoutGuideChangeTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChangeFinish, @NonNull ImageView ivChangeTeam) {
    this.rootView = rootView;
    this.ivChangeFinish = ivChangeFinish;
    this.ivChangeTeam = ivChangeTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideChangeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideChangeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand when asked, so bind sees the same
    // root either way. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_guide_change_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideChangeTeamBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that failed,
    // so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.iv_change_finish;
      ImageView ivChangeFinish = rootView.findViewById(id);
      if (ivChangeFinish == null) {
        break missingId;
      }

      id = R.id.iv_change_team;
      ImageView ivChangeTeam = rootView.findViewById(id);
      if (ivChangeTeam == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new LayoutGuideChangeTeamBinding((RelativeLayout) rootView, ivChangeFinish,
          ivChangeTeam);
    }
    // The failed numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
