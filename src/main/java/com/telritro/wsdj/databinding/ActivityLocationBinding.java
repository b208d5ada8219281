/*
 * Binds the activity_location layout: a map view, a find icon, a position button, a location row,
 * a toolbar include and two address labels, all under a RelativeLayout root. Callers either
 * inflate a fresh tree or pass an existing root to bind. bind resolves the children by id in
 * declaration order, wraps the toolbar in its own binding, and throws naming the first id it
 * cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.telritro.wsdj.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFind;

  /**
   * The AMap 2D map view is exposed as a plain field. This class does nothing with it beyond the
   * lookup.
   */
  @NonNull
  public final MapView mvLocationShare;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final LayoutToolbarBinding tool;

  @NonNull
  public final TextView tvAddRessName;

  @NonNull
  public final TextView tvAddRessName1;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFind,
      @NonNull MapView mvLocationShare, @NonNull ImageButton positionBtn,
      @NonNull RelativeLayout rlLocation, @NonNull LayoutToolbarBinding tool,
      @NonNull TextView tvAddRessName, @NonNull TextView tvAddRessName1) {
    this.rootView = rootView;
    this.ivFind = ivFind;
    this.mvLocationShare = mvLocationShare;
    this.positionBtn = positionBtn;
    this.rlLocation = rlLocation;
    this.tool = tool;
    this.tvAddRessName = tvAddRessName;
    this.tvAddRessName1 = tvAddRessName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens in the
    // next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block turns every failed lookup into a single exit path. id keeps the value of
      // the failed lookup; for example, a missing position_btn ends the block before rl_location
      // is ever searched.
      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.mv_location_share;
      MapView mvLocationShare = rootView.findViewById(id);
      if (mvLocationShare == null) {
        break missingId;
      }

      id = R.id.position_btn;
      ImageButton positionBtn = rootView.findViewById(id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }
      // The toolbar include is wrapped in a LayoutToolbarBinding, exposed as the tool field.
      LayoutToolbarBinding binding_tool = LayoutToolbarBinding.bind(tool);

      id = R.id.tv_add_ress_name;
      TextView tvAddRessName = rootView.findViewById(id);
      if (tvAddRessName == null) {
        break missingId;
      }

      id = R.id.tv_add_ress_name1;
      TextView tvAddRessName1 = rootView.findViewById(id);
      if (tvAddRessName1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven child lookups pass. A root of
      // another class throws ClassCastException here.
      return new ActivityLocationBinding((RelativeLayout) rootView, ivFind, mvLocationShare,
          positionBtn, rlLocation, binding_tool, tvAddRessName, tvAddRessName1);
    }
    // The message carries the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
