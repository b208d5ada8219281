/*
 * Gives typed access to the views of activity_select_person. inflate creates the tree and bind
 * resolves eight children in a fixed order: a button, two containers, a count row, a list and
 * three text views. rootLayout is taken from the root itself. The first child not found ends the
 * search with a NullPointerException naming its id. Any binding returned therefore has all fields
 * set.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * Fields are final and filled once in the private constructor, which only bind calls.
 */
public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlSelectNum;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private ActivitySelectPersonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlSelectNum, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvBottom, @NonNull TextView tvSelectNum, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rlSelectNum = rlSelectNum;
    this.rootLayout = rootLayout;
    this.rvBottom = rvBottom;
    this.tvSelectNum = tvSelectNum;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and optionally adds the view to the parent, which must then be non-null,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every check breaks out of this block on null, jumping to the throw with id set.
    missingId: {
      // Assigning id before the lookup keeps the reported id in step; for example, a missing
      // tv_tip_1 leaves id at R.id.tv_tip_1, and tv_tip_2 is never searched.
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_select_num;
      RelativeLayout rlSelectNum = rootView.findViewById(R.id.rl_select_num);
      if (rlSelectNum == null) {
        break missingId;
      }

      // The root doubles as rootLayout without any lookup, so only a wrong root type could fail
      // here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(R.id.rv_bottom);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(R.id.tv_select_num);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = rootView.findViewById(R.id.tv_tip_1);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(R.id.tv_tip_2);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView and rootLayout are the same object.
      return new ActivitySelectPersonBinding((RelativeLayout) rootView, btnOk, flContainer,
          llContainer, rlSelectNum, rootLayout, rvBottom, tvSelectNum, tvTip1, tvTip2);
    }
    // getResourceName converts the stored id into its readable resource name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
