/*
 * Holds typed references to eighteen child views of the layout_head_content layout, with a
 * LinearLayout at its root. inflate builds the tree, optionally adds it to a parent, and hands it
 * to bind. bind searches for each ID in declaration order and stops at the first one it cannot
 * find. On success it passes all the views to the private constructor in that same order. On
 * failure it throws a NullPointerException naming the missing resource. The class keeps no state
 * beyond these final references, so holding an instance keeps the whole view tree reachable.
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

public final class LayoutHeadContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class. That cast runs only after
   * all eighteen lookups succeed, so a root of another type fails late with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eighteen child fields are final and non-null. They are declared in the same order that
   * bind looks them up.
   */
  @NonNull
  public final ImageView ivDbj;

  @NonNull
  public final ImageView ivDbj1;

  @NonNull
  public final ImageView ivDbj2;

  @NonNull
  public final LinearLayout llHaveDone;

  @NonNull
  public final LinearLayout llTocopy;

  @NonNull
  public final LinearLayout llTodo;

  @NonNull
  public final RelativeLayout rlLayout1;

  @NonNull
  public final RelativeLayout rlLayout2;

  @NonNull
  public final RelativeLayout rlLayout3;

  @NonNull
  public final RelativeLayout rlLayout4;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvCommissionAllTodo;

  @NonNull
  public final TextView tvCommissionApply;

  @NonNull
  public final TextView tvCommissionCopy;

  @NonNull
  public final TextView tvDoneNum;

  @NonNull
  public final TextView tvHaveDone;

  @NonNull
  public final TextView tvTocopyNum;

  @NonNull
  public final TextView tvTodoNum;

  /**
   * Argument order must match the call at the end of bind. Eight parameters are TextView and four
   * are RelativeLayout, so swapping two of the same type still compiles but binds the wrong views.
   */
  private LayoutHeadContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDbj,
      @NonNull ImageView ivDbj1, @NonNull ImageView ivDbj2, @NonNull LinearLayout llHaveDone,
      @NonNull LinearLayout llTocopy, @NonNull LinearLayout llTodo,
      @NonNull RelativeLayout rlLayout1, @NonNull RelativeLayout rlLayout2,
      @NonNull RelativeLayout rlLayout3, @NonNull RelativeLayout rlLayout4,
      @NonNull TextView tvApplyNum, @NonNull TextView tvCommissionAllTodo,
      @NonNull TextView tvCommissionApply, @NonNull TextView tvCommissionCopy,
      @NonNull TextView tvDoneNum, @NonNull TextView tvHaveDone, @NonNull TextView tvTocopyNum,
      @NonNull TextView tvTodoNum) {
    this.rootView = rootView;
    this.ivDbj = ivDbj;
    this.ivDbj1 = ivDbj1;
    this.ivDbj2 = ivDbj2;
    this.llHaveDone = llHaveDone;
    this.llTocopy = llTocopy;
    this.llTodo = llTodo;
    this.rlLayout1 = rlLayout1;
    this.rlLayout2 = rlLayout2;
    this.rlLayout3 = rlLayout3;
    this.rlLayout4 = rlLayout4;
    this.tvApplyNum = tvApplyNum;
    this.tvCommissionAllTodo = tvCommissionAllTodo;
    this.tvCommissionApply = tvCommissionApply;
    this.tvCommissionCopy = tvCommissionCopy;
    this.tvDoneNum = tvDoneNum;
    this.tvHaveDone = tvHaveDone;
    this.tvTocopyNum = tvTocopyNum;
    this.tvTodoNum = tvTodoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no container to
    // resolve against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // that parent without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_head_content, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left early, id still holds the ID
    // that failed. Code after the block runs only on that early exit, because the success path
    // returns from inside it.
    missingId: {
      id = R.id.iv_dbj;
      // findViewById is generic, so assigning its result to ImageView makes Java check the class
      // here. A view with this ID but another type throws ClassCastException rather than the
      // missing-view error.
      ImageView ivDbj = rootView.findViewById(id);
      if (ivDbj == null) {
        break missingId;
      }

      id = R.id.iv_dbj1;
      ImageView ivDbj1 = rootView.findViewById(id);
      if (ivDbj1 == null) {
        break missingId;
      }

      id = R.id.iv_dbj2;
      ImageView ivDbj2 = rootView.findViewById(id);
      if (ivDbj2 == null) {
        break missingId;
      }

      id = R.id.ll_have_done;
      LinearLayout llHaveDone = rootView.findViewById(id);
      if (llHaveDone == null) {
        break missingId;
      }

      id = R.id.ll_tocopy;
      LinearLayout llTocopy = rootView.findViewById(id);
      if (llTocopy == null) {
        break missingId;
      }

      id = R.id.ll_todo;
      LinearLayout llTodo = rootView.findViewById(id);
      if (llTodo == null) {
        break missingId;
      }

      id = R.id.rl_layout1;
      RelativeLayout rlLayout1 = rootView.findViewById(id);
      if (rlLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_layout2;
      RelativeLayout rlLayout2 = rootView.findViewById(id);
      if (rlLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_layout3;
      RelativeLayout rlLayout3 = rootView.findViewById(id);
      if (rlLayout3 == null) {
        break missingId;
      }

      id = R.id.rl_layout4;
      RelativeLayout rlLayout4 = rootView.findViewById(id);
      if (rlLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_commission_all_todo;
      TextView tvCommissionAllTodo = rootView.findViewById(id);
      if (tvCommissionAllTodo == null) {
        break missingId;
      }

      id = R.id.tv_commission_apply;
      TextView tvCommissionApply = rootView.findViewById(id);
      if (tvCommissionApply == null) {
        break missingId;
      }

      id = R.id.tv_commission_copy;
      TextView tvCommissionCopy = rootView.findViewById(id);
      if (tvCommissionCopy == null) {
        break missingId;
      }

      id = R.id.tv_done_num;
      TextView tvDoneNum = rootView.findViewById(id);
      if (tvDoneNum == null) {
        break missingId;
      }

      id = R.id.tv_have_done;
      TextView tvHaveDone = rootView.findViewById(id);
      if (tvHaveDone == null) {
        break missingId;
      }

      id = R.id.tv_tocopy_num;
      TextView tvTocopyNum = rootView.findViewById(id);
      if (tvTocopyNum == null) {
        break missingId;
      }

      id = R.id.tv_todo_num;
      TextView tvTodoNum = rootView.findViewById(id);
      if (tvTodoNum == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's own type.
      return new LayoutHeadContentBinding((LinearLayout) rootView, ivDbj, ivDbj1, ivDbj2,
          llHaveDone, llTocopy, llTodo, rlLayout1, rlLayout2, rlLayout3, rlLayout4, tvApplyNum,
          tvCommissionAllTodo, tvCommissionApply, tvCommissionCopy, tvDoneNum, tvHaveDone,
          tvTocopyNum, tvTodoNum);
    }
    // For example, if ll_todo is the first view not found, the five lookups before it succeeded,
    // id holds R.id.ll_todo, and the message ends in id/ll_todo. Views looked up later are not
    // checked, so only one missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
