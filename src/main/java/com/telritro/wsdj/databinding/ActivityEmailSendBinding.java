/*
 * Connects the activity_email_send layout to one object exposing a RecyclerView and a
 * SmartRefreshLayout, with a FrameLayout root. It follows the same path as the other bindings:
 * inflate creates the tree, and bind finds each view by id and either builds the binding or throws
 * naming the missing id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEmailSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityEmailSendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the returned view so bind can cast it to FrameLayout;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_email_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order and a null from either skips the constructor; id then names the
    // view that failed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Resolved through com.zx.dmxd.R rather than the app's R, so a rename there changes which
      // view this lookup finds.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both views are known to be non-null here, so the binding is created in full or not at all.
      return new ActivityEmailSendBinding((FrameLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
