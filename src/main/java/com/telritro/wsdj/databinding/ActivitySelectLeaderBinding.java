/*
 * Gives typed access to the views of activity_select_leader. bind resolves the button, the two
 * containers and the bottom list in order, and takes rootLayout from the root itself. The first
 * missing view stops the search and is named in a NullPointerException. inflate always goes
 * through bind, so a returned binding has every field filled.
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

public final class ActivitySelectLeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvBottom;

  private ActivitySelectLeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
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
  public static ActivitySelectLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind sees the layout root; a true
    // attachToParent with no parent cannot be added.
    View root = inflater.inflate(R.layout.activity_select_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup break straight to the throw with id recorded.
    missingId: {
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

      // rootLayout needs no lookup and no check because it is the root view cast to
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Checked after the root is taken, so a missing rv_bottom is reported only when the three
      // earlier views exist.
      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(R.id.rv_bottom);
      if (rvBottom == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same view.
      return new ActivitySelectLeaderBinding((RelativeLayout) rootView, btnOk, flContainer,
          llContainer, rootLayout, rvBottom);
    }
    // The id left by the last assignment names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
