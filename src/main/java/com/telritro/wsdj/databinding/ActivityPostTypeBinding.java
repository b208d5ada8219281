/*
 * Caches the views of the activity_post_type layout, whose root is a RelativeLayout, so callers
 * can read them as fields. The inflate overloads create the tree from the layout and pass it to
 * bind. bind checks each required id in turn and builds the instance only when all of them are
 * present. Otherwise it throws a NullPointerException naming the missing view. The included
 * toolbar is wrapped in its own LayoutToolbarWhiteBackBinding, so its inner views are reached
 * through toolBar.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityPostTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvPostCompile;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClearSelect;

  @NonNull
  public final TextView tvTip;

  private ActivityPostTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvPostCompile,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvBottom,
      @NonNull TextView tvClearSelect, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rlContainer = rlContainer;
    this.rvPostCompile = rvPostCompile;
    this.toolBar = toolBar;
    this.tvBottom = tvBottom;
    this.tvClearSelect = tvClearSelect;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attaching is done by hand
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_post_compile;
      RecyclerView rvPostCompile = rootView.findViewById(id);
      if (rvPostCompile == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // A toolbar view that is present is still handed to the nested binding, which resolves the
      // toolbar's own children.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_clear_select;
      TextView tvClearSelect = rootView.findViewById(id);
      if (tvClearSelect == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout for this cast to succeed.
      return new ActivityPostTypeBinding((RelativeLayout) rootView, btnOk, rlContainer,
          rvPostCompile, binding_toolBar, tvBottom, tvClearSelect, tvTip);
    }
    // id is the one that broke out of the block, so the error names the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
