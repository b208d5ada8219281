/*
 * Binds the layout_ep_toolbar layout, whose root is a RelativeLayout, exposing its back ImageView
 * and title TextView. inflate builds the tree and passes its root to bind. bind finds both
 * children and otherwise throws a NullPointerException naming the first ID not found.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view containing {@code R.id.iv_back} and {@code R.id.tv_title}
 */
public final class LayoutEpToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutEpToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from this app's R class, while the child IDs in bind come from
    // com.zx.dmxd.R. The lookups succeed only if those IDs are the ones assigned in the inflated
    // layout.
    View root = inflater.inflate(R.layout.layout_ep_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a root of
      // another type fails here with ClassCastException.
      return new LayoutEpToolbarBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
