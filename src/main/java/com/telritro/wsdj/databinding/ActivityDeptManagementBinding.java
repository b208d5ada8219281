/*
 * Holds references to the eleven views of the department-management layout, whose root is a
 * RelativeLayout, plus the binding of an included toolbar. Both inflate overloads go through bind.
 * bind checks the children one by one in a fixed order and stops at the first missing id, throwing
 * with that id's resource name. The toolbar is stored as its own binding object rather than as a
 * raw view, so callers reach its children through that object. Every field is final and set once
 * in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionMenu;
import com.telritro.wsdj.R;

public final class ActivityDeptManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionMenu floatMenu;

  @NonNull
  public final ImageView ivAddDept;

  @NonNull
  public final ImageView ivEditDept;

  @NonNull
  public final RelativeLayout rlAddDept;

  @NonNull
  public final RelativeLayout rlEditDept;

  @NonNull
  public final RelativeLayout rlEditOrAdd;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvDeptNavigation;

  /**
   * Binding for the included toolbar layout, built in bind from the view found under the tool_bar
   * id.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvEditDept;

  @NonNull
  public final View viewCuttingLine;

  private ActivityDeptManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionMenu floatMenu, @NonNull ImageView ivAddDept,
      @NonNull ImageView ivEditDept, @NonNull RelativeLayout rlAddDept,
      @NonNull RelativeLayout rlEditDept, @NonNull RelativeLayout rlEditOrAdd,
      @NonNull RelativeLayout rlTip, @NonNull RecyclerView rvDept,
      @NonNull RecyclerView rvDeptNavigation, @NonNull LayoutToolbarWhiteBackBinding toolBar,
      @NonNull TextView tvEditDept, @NonNull View viewCuttingLine) {
    this.rootView = rootView;
    this.floatMenu = floatMenu;
    this.ivAddDept = ivAddDept;
    this.ivEditDept = ivEditDept;
    this.rlAddDept = rlAddDept;
    this.rlEditDept = rlEditDept;
    this.rlEditOrAdd = rlEditOrAdd;
    this.rlTip = rlTip;
    this.rvDept = rvDept;
    this.rvDeptNavigation = rvDeptNavigation;
    this.toolBar = toolBar;
    this.tvEditDept = tvEditDept;
    this.viewCuttingLine = viewCuttingLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the root itself; attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dept_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflation gets the same missing-view check as binding a
    // view directly.
    return bind(root);
  }

  @NonNull
  public static ActivityDeptManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.float_menu;
      FloatingActionMenu floatMenu = rootView.findViewById(id);
      if (floatMenu == null) {
        break missingId;
      }

      id = R.id.iv_add_dept;
      ImageView ivAddDept = rootView.findViewById(id);
      if (ivAddDept == null) {
        break missingId;
      }

      id = R.id.iv_edit_dept;
      ImageView ivEditDept = rootView.findViewById(id);
      if (ivEditDept == null) {
        break missingId;
      }

      id = R.id.rl_add_dept;
      RelativeLayout rlAddDept = rootView.findViewById(id);
      if (rlAddDept == null) {
        break missingId;
      }

      id = R.id.rl_edit_dept;
      RelativeLayout rlEditDept = rootView.findViewById(id);
      if (rlEditDept == null) {
        break missingId;
      }

      id = R.id.rl_edit_or_add;
      RelativeLayout rlEditOrAdd = rootView.findViewById(id);
      if (rlEditOrAdd == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rv_dept;
      RecyclerView rvDept = rootView.findViewById(id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_dept_navigation;
      RecyclerView rvDeptNavigation = rootView.findViewById(id);
      if (rvDeptNavigation == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tool_bar;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // nested bind below resolves its children.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required children, the nested bind throws its
      // own missing-view error before this method checks the remaining ids.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      // Because lookups run in order, a missing tool_bar is reported ahead of a missing
      // tv_edit_dept, even if both are absent.
      id = R.id.tv_edit_dept;
      TextView tvEditDept = rootView.findViewById(id);
      if (tvEditDept == null) {
        break missingId;
      }

      id = R.id.view_cutting_line;
      View viewCuttingLine = rootView.findViewById(id);
      if (viewCuttingLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityDeptManagementBinding((RelativeLayout) rootView, floatMenu, ivAddDept,
          ivEditDept, rlAddDept, rlEditDept, rlEditOrAdd, rlTip, rvDept, rvDeptNavigation,
          binding_toolBar, tvEditDept, viewCuttingLine);
    }
    // id holds the last id assigned before the break. For example, if the first nine lookups
    // succeed and tool_bar is missing, the message names tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
