/*
 * Gives typed access to the views of activity_select_post: bind finds the button, the two
 * containers and the bottom list, and reuses the root as rootLayout. Lookups run in order, and the
 * first missing one raises an exception naming its id. inflate always returns the result of bind.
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

public final class ActivitySelectPostBinding implements ViewBinding {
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

  private ActivitySelectPostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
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
  public static ActivitySelectPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the view is added afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips construction and reaches the throw with id still
    // set.
    missingId: {
      // id is updated before each lookup; if btn_ok is absent, the message names btn_ok and
      // nothing else is searched.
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

      // Taken from the root without searching, so no null check is needed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(R.id.rv_bottom);
      if (rvBottom == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed.
      return new ActivitySelectPostBinding((RelativeLayout) rootView, btnOk, flContainer,
          llContainer, rootLayout, rvBottom);
    }
    // The id at the moment of the break becomes the resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
