/*
 * View-binding class for activity_select_user_group. Its RelativeLayout root holds a button, a
 * FrameLayout, a LinearLayout and a RecyclerView. bind looks up the four children in a fixed
 * order, stops at the first one that is missing and throws using that view's resource name.
 * inflate passes the freshly inflated root to bind. rootLayout and rootView refer to the same
 * RelativeLayout object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file <code>activity_select_user_group.xml</code>.
 */
public final class ActivitySelectUserGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView, because bind assigns the root view itself here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvBottom;

  private ActivitySelectUserGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rootLayout = rootLayout;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so passing attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_ok, fl_container, ll_container, rv_bottom, so when several
    // views are missing only the first one is named in the exception.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout, so this step never breaks out of the block; a root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, which gives the same reference as rootLayout.
      return new ActivitySelectUserGroupBinding((RelativeLayout) rootView, btnOk, flContainer,
          llContainer, rootLayout, rvBottom);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
