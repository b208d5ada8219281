/*
 * Binds a LinearLayout guide menu whose tree contains five included layouts, each wrapped in its
 * own binding class. bind finds each include's root view by id and passes it straight to that
 * layout's bind. A missing include id therefore fails here, while a missing child inside an
 * include throws from the nested bind with that child's name. The resulting object exposes the
 * five nested bindings. inflate only inflates the view, optionally attaches it, and then delegates
 * to bind.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutGuideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each nested binding wraps a view found under this root; it does not come from a separate
   * inflation.
   */
  @NonNull
  public final LayoutGuideJoinCreateTeamBinding guideJoinOrCreateActivity;

  @NonNull
  public final LayoutGuideMainBinding guideMain;

  @NonNull
  public final LayoutGuideMyfragmentBinding guideMyfragment;

  @NonNull
  public final LayoutGuideMyDetailsBinding guidePersonalDetailsActivity;

  @NonNull
  public final LayoutGuideChangeTeamBinding guideSwitchTeamActivity;

  private LayoutGuideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGuideJoinCreateTeamBinding guideJoinOrCreateActivity,
      @NonNull LayoutGuideMainBinding guideMain,
      @NonNull LayoutGuideMyfragmentBinding guideMyfragment,
      @NonNull LayoutGuideMyDetailsBinding guidePersonalDetailsActivity,
      @NonNull LayoutGuideChangeTeamBinding guideSwitchTeamActivity) {
    this.rootView = rootView;
    this.guideJoinOrCreateActivity = guideJoinOrCreateActivity;
    this.guideMain = guideMain;
    this.guideMyfragment = guideMyfragment;
    this.guidePersonalDetailsActivity = guidePersonalDetailsActivity;
    this.guideSwitchTeamActivity = guideSwitchTeamActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The menu is inflated unattached and added by hand when asked; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMenuBinding bind(@NonNull View rootView) {
    int id;
    // Includes are checked in field order, and the first include whose root id is missing ends the
    // block with its id reported.
    missingId: {
      id = R.id.guide_JoinOrCreateActivity;
      View guideJoinOrCreateActivity = rootView.findViewById(id);
      if (guideJoinOrCreateActivity == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so an incomplete include throws before any
      // later ids are checked.
      LayoutGuideJoinCreateTeamBinding guideJoinOrCreateActivityBinding = LayoutGuideJoinCreateTeamBinding.bind(guideJoinOrCreateActivity);

      id = R.id.guide_main;
      View guideMain = rootView.findViewById(id);
      if (guideMain == null) {
        break missingId;
      }
      LayoutGuideMainBinding guideMainBinding = LayoutGuideMainBinding.bind(guideMain);

      id = R.id.guide_myfragment;
      View guideMyfragment = rootView.findViewById(id);
      if (guideMyfragment == null) {
        break missingId;
      }
      LayoutGuideMyfragmentBinding guideMyfragmentBinding = LayoutGuideMyfragmentBinding.bind(guideMyfragment);

      id = R.id.guide_PersonalDetailsActivity;
      View guidePersonalDetailsActivity = rootView.findViewById(id);
      if (guidePersonalDetailsActivity == null) {
        break missingId;
      }
      LayoutGuideMyDetailsBinding guidePersonalDetailsActivityBinding = LayoutGuideMyDetailsBinding.bind(guidePersonalDetailsActivity);

      id = R.id.guide_SwitchTeamActivity;
      View guideSwitchTeamActivity = rootView.findViewById(id);
      if (guideSwitchTeamActivity == null) {
        break missingId;
      }
      LayoutGuideChangeTeamBinding guideSwitchTeamActivityBinding = LayoutGuideChangeTeamBinding.bind(guideSwitchTeamActivity);

      // The root must be a LinearLayout for this cast; all five nested bindings are already built
      // by this point.
      return new LayoutGuideMenuBinding((LinearLayout) rootView, guideJoinOrCreateActivityBinding,
          guideMainBinding, guideMyfragmentBinding, guidePersonalDetailsActivityBinding,
          guideSwitchTeamActivityBinding);
    }
    // Only a break reaches this line, and id holds the last include id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
