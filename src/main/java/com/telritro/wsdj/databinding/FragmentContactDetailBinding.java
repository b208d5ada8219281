/*
 * Binds the fragment_contact_detail layout: a LinearLayout root holding a ProgressBar, a
 * SwipeRecyclerView, a second RecyclerView and a text view for the total. bind resolves the
 * children by id in field order, stops at the first missing one and throws with that view's
 * resource name. Otherwise it builds the binding through the private constructor. The root is
 * exposed twice, through getRoot and through the rootLayout field.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as SwipeRecyclerView, so the view with id recyclerView must be that class, or the
   * assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvDeptNavigation;

  @NonNull
  public final TextView tvTotal;

  private FragmentContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvDeptNavigation,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.rvDeptNavigation = rvDeptNavigation;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast occurs before rv_dept_navigation and tv_total are searched, so a root of another
      // type fails here whether or not those children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_dept_navigation;
      RecyclerView rvDeptNavigation = rootView.findViewById(id);
      if (rvDeptNavigation == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all four children were found.
      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentContactDetailBinding((LinearLayout) rootView, progressBar, recyclerView,
          rootLayout, rvDeptNavigation, tvTotal);
    }
    // id holds the id of the first missing child, for example tv_total when the three earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
