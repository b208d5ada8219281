/*
 * Binds the activity_post_lists layout to final typed fields, twelve views in all, among them two
 * RecyclerViews, a SwipeRecyclerView and a SwipeRefreshLayout. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up all twelve IDs in
 * order and throws a NullPointerException naming the first absent one. A binding object therefore
 * only exists when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPostListsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is never looked up by ID, only cast from the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPost;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RelativeLayout llDeptAndPost;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlSubDept;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvDeptNavigation;

  /**
   * Typed as SwipeRecyclerView rather than RecyclerView, so the layout's rv_post view must be that
   * class or a subclass. Otherwise the assignment at lookup throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvPost;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvTip2;

  /**
   * Held as a plain View, so a view of any class with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives only non-null views from bind; private access keeps bind as the one path that
   * performs those checks.
   */
  private ActivityPostListsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddPost,
      @NonNull ImageView ivPortrait, @NonNull RelativeLayout llDeptAndPost,
      @NonNull RelativeLayout rlDept, @NonNull RelativeLayout rlSubDept,
      @NonNull RecyclerView rvDept, @NonNull RecyclerView rvDeptNavigation,
      @NonNull SwipeRecyclerView rvPost, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvDeptName, @NonNull TextView tvTip2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAddPost = ivAddPost;
    this.ivPortrait = ivPortrait;
    this.llDeptAndPost = llDeptAndPost;
    this.rlDept = rlDept;
    this.rlSubDept = rlSubDept;
    this.rvDept = rvDept;
    this.rvDeptNavigation = rvDeptNavigation;
    this.rvPost = rvPost;
    this.swipeRefresh = swipeRefresh;
    this.tvDeptName = tvDeptName;
    this.tvTip2 = tvTip2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPostListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach, so bind receives the layout root. The explicit
   * addView afterwards requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPostListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block runs each lookup in field order. id always holds the ID of the last lookup
   * tried, so breaking out leaves it pointing at the missing view.
   */
  @NonNull
  public static ActivityPostListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_post;
      ImageView ivAddPost = rootView.findViewById(id);
      if (ivAddPost == null) {
        break missingId;
      }

      // This ID and the swipeRefresh ID come from a different R class than the rest. Such a lookup
      // only succeeds if the layout's view carries that exact ID value.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_dept_and_post;
      RelativeLayout llDeptAndPost = rootView.findViewById(id);
      if (llDeptAndPost == null) {
        break missingId;
      }

      id = R.id.rl_dept;
      RelativeLayout rlDept = rootView.findViewById(id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.rl_sub_dept;
      RelativeLayout rlSubDept = rootView.findViewById(id);
      if (rlSubDept == null) {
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

      id = R.id.rv_post;
      SwipeRecyclerView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      // For example, if only tv_tip_2 were absent, the first ten lookups succeed, the break
      // happens here with id set to R.id.tv_tip_2, and viewLine is never looked up.
      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityPostListsBinding((LinearLayout) rootView, ivAddPost, ivPortrait,
          llDeptAndPost, rlDept, rlSubDept, rvDept, rvDeptNavigation, rvPost, swipeRefresh,
          tvDeptName, tvTip2, viewLine);
    }
    // Runs only after a break. getResourceName converts the ID to its full resource name so the
    // message names the view. The exception is an unchecked NullPointerException, so callers need
    // no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
