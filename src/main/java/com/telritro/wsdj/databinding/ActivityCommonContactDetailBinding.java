/*
 * Binds the common-contact detail layout: a relative container, a swipe-capable recycler list from
 * an external library, and an included white toolbar wrapped in its own binding. inflate turns the
 * layout resource into views and forwards the root to bind. bind resolves the three views in order
 * and either returns a binding or throws for the first one missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCommonContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final SwipeRecyclerView rvCommonContact;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolbar;

  private ActivityCommonContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRv, @NonNull SwipeRecyclerView rvCommonContact,
      @NonNull LayoutToolbarWhiteBackBinding toolbar) {
    this.rootView = rootView;
    this.rlRv = rlRv;
    this.rvCommonContact = rvCommonContact;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonContactDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_rv;
      RelativeLayout rlRv = (RelativeLayout) rootView.findViewById(id);
      if (rlRv == null) {
        break missingId;
      }

      id = R.id.rv_common_contact;
      SwipeRecyclerView rvCommonContact = (SwipeRecyclerView) rootView.findViewById(id);
      if (rvCommonContact == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by the toolbar binding's bind. Any
      // exception from that call propagates out of this method unchanged and never reaches the
      // missing-id message below.
      LayoutToolbarWhiteBackBinding binding_toolbar = LayoutToolbarWhiteBackBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityCommonContactDetailBinding((LinearLayout) rootView, rlRv, rvCommonContact,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
