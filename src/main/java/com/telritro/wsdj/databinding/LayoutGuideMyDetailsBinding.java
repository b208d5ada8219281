/*
 * Gives typed access to a guide layout with a RelativeLayout root, two required ImageViews and a
 * LinearLayout. inflate creates the tree and delegates to bind, which looks up the three children
 * by id and throws at the first one missing. LayoutGuideMenuBinding also calls bind on the
 * included view it finds, so the same checks apply when this layout is nested in the menu.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutGuideMyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivModifiedDetails2;

  @NonNull
  public final ImageView ivModifiedFinish;

  @NonNull
  public final LinearLayout llTeamItems;

  private LayoutGuideMyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivModifiedDetails2, @NonNull ImageView ivModifiedFinish,
      @NonNull LinearLayout llTeamItems) {
    this.rootView = rootView;
    this.ivModifiedDetails2 = ivModifiedDetails2;
    this.ivModifiedFinish = ivModifiedFinish;
    this.llTeamItems = llTeamItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added only if attachToParent is true; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_my_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails the break leaves id naming that
    // child.
    missingId: {
      id = R.id.iv_modified_details2;
      ImageView ivModifiedDetails2 = rootView.findViewById(id);
      if (ivModifiedDetails2 == null) {
        break missingId;
      }

      id = R.id.iv_modified_finish;
      ImageView ivModifiedFinish = rootView.findViewById(id);
      if (ivModifiedFinish == null) {
        break missingId;
      }

      // The third lookup expects a LinearLayout; if the view with this id is of another type, the
      // generic findViewById result fails with ClassCastException.
      id = R.id.ll_team_items;
      LinearLayout llTeamItems = rootView.findViewById(id);
      if (llTeamItems == null) {
        break missingId;
      }

      // This runs only after all three lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new LayoutGuideMyDetailsBinding((RelativeLayout) rootView, ivModifiedDetails2,
          ivModifiedFinish, llTeamItems);
    }
    // The resource name of the failed id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
