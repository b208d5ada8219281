/*
 * Wraps the update-version popup layout and holds typed references to its two buttons, icon, inner
 * LinearLayout and three text views. Either inflate overload inflates the layout without attaching
 * it, optionally adds it to a parent, then hands the root to bind. bind looks each view up by id
 * in a fixed order. bind is the only path to the private constructor, so a returned object always
 * has every reference set, and a missing view ends in an exception instead.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class UpdateVersionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelForward;

  @NonNull
  public final Button btnSendForward;

  @NonNull
  public final ImageView ivIconForward;

  @NonNull
  public final LinearLayout lnSingle;

  @NonNull
  public final TextView tvContentVersion;

  @NonNull
  public final TextView tvNameVersion;

  @NonNull
  public final TextView tvTimeVersion;

  /**
   * Reached only from bind, after each lookup has returned non-null.
   */
  private UpdateVersionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelForward, @NonNull Button btnSendForward,
      @NonNull ImageView ivIconForward, @NonNull LinearLayout lnSingle,
      @NonNull TextView tvContentVersion, @NonNull TextView tvNameVersion,
      @NonNull TextView tvTimeVersion) {
    this.rootView = rootView;
    this.btnCancelForward = btnCancelForward;
    this.btnSendForward = btnSendForward;
    this.ivIconForward = ivIconForward;
    this.lnSingle = lnSingle;
    this.tvContentVersion = tvContentVersion;
    this.tvNameVersion = tvNameVersion;
    this.tvTimeVersion = tvTimeVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout is inflated detached and is never added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater returns the layout root itself; any
    // attaching is done separately with addView below.
    View root = inflater.inflate(R.layout.update_version_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionPopupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view, in
    // this order, that was not found.
    missingId: {
      id = R.id.btn_cancel_forward;
      Button btnCancelForward = rootView.findViewById(id);
      if (btnCancelForward == null) {
        break missingId;
      }

      id = R.id.btn_send_forward;
      Button btnSendForward = rootView.findViewById(id);
      if (btnSendForward == null) {
        break missingId;
      }

      // This id and the three after it are taken from com.zx.dmxd.R rather than the app's R, so
      // the layout must hold views under those values.
      id = com.zx.dmxd.R.id.iv_icon_forward;
      ImageView ivIconForward = rootView.findViewById(id);
      if (ivIconForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ln_single;
      LinearLayout lnSingle = rootView.findViewById(id);
      if (lnSingle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_content_version;
      TextView tvContentVersion = rootView.findViewById(id);
      if (tvContentVersion == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name_version;
      TextView tvNameVersion = rootView.findViewById(id);
      if (tvNameVersion == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_time_version;
      TextView tvTimeVersion = rootView.findViewById(id);
      if (tvTimeVersion == null) {
        break missingId;
      }

      // The cast runs only once all seven views are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new UpdateVersionPopupBinding((LinearLayout) rootView, btnCancelForward,
          btnSendForward, ivIconForward, lnSingle, tvContentVersion, tvNameVersion, tvTimeVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
