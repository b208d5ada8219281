/*
 * Holds direct references to the views of the activity_post_relative_dept layout so callers can
 * reach them without repeated findViewById calls. The inflate overloads build the view tree from
 * that layout and pass it to bind, which resolves every field in one pass. If a view is absent,
 * bind throws with the resource name of the first id it could not find. The toolbar comes from an
 * included layout, so it is stored as a LayoutToolbarWhiteBackBinding rather than as a plain view.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPostRelativeDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGlDept;

  @NonNull
  public final ImageView ivGlDept;

  @NonNull
  public final RelativeLayout rlGlDept;

  @NonNull
  public final SwipeRecyclerView rvGlDept;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvGlDeptTip;

  @NonNull
  public final View view;

  private ActivityPostRelativeDeptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddGlDept, @NonNull ImageView ivGlDept,
      @NonNull RelativeLayout rlGlDept, @NonNull SwipeRecyclerView rvGlDept,
      @NonNull LayoutToolbarWhiteBackBinding toolBar, @NonNull TextView tvGlDeptTip,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivAddGlDept = ivAddGlDept;
    this.ivGlDept = ivGlDept;
    this.rlGlDept = rlGlDept;
    this.rvGlDept = rvGlDept;
    this.toolBar = toolBar;
    this.tvGlDeptTip = tvGlDeptTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostRelativeDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the new root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostRelativeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build matching
    // layout params; attaching happens in the next step. With attachToParent true the parent must
    // be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_post_relative_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostRelativeDeptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = com.zx.dmxd.R.id.iv_add_gl_dept;
      ImageView ivAddGlDept = rootView.findViewById(id);
      if (ivAddGlDept == null) {
        break missingId;
      }

      id = R.id.iv_gl_dept;
      ImageView ivGlDept = rootView.findViewById(id);
      if (ivGlDept == null) {
        break missingId;
      }

      id = R.id.rl_gl_dept;
      RelativeLayout rlGlDept = rootView.findViewById(id);
      if (rlGlDept == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_gl_dept;
      SwipeRecyclerView rvGlDept = rootView.findViewById(id);
      if (rvGlDept == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound as its own binding before the remaining lookups, so its child views
      // are reached through toolBar and not through this class.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_gl_dept_tip;
      TextView tvGlDeptTip = rootView.findViewById(id);
      if (tvGlDeptTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast expects the bound view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new ActivityPostRelativeDeptBinding((LinearLayout) rootView, ivAddGlDept, ivGlDept,
          rlGlDept, rvGlDept, binding_toolBar, tvGlDeptTip, view);
    }
    // Reached only after a break, when id still holds the id that failed; it is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
