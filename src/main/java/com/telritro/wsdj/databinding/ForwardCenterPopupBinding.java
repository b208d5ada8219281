/*
 * Binds the forward_center_popup layout, whose root is a ScrollView, to ten typed child
 * references: two buttons, an input field, two images, a linear container, a RecyclerView, a
 * GifTextView and two text views. inflate may add the root to a parent before handing it to bind.
 * bind resolves every child by id and only then constructs the binding, so a caller never receives
 * a partly filled instance. The binding holds no state beyond these references.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.GifTextView;

public final class ForwardCenterPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelForward;

  @NonNull
  public final Button btnSendForward;

  @NonNull
  public final EditText etMsgForward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivIconForward;

  @NonNull
  public final LinearLayout lnSingle;

  @NonNull
  public final RecyclerView rvReceviceForward;

  @NonNull
  public final GifTextView tvForward;

  @NonNull
  public final TextView tvNameForward;

  @NonNull
  public final TextView tvTitleForward;

  private ForwardCenterPopupBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelForward, @NonNull Button btnSendForward,
      @NonNull EditText etMsgForward, @NonNull ImageView ivForward, @NonNull ImageView ivIconForward,
      @NonNull LinearLayout lnSingle, @NonNull RecyclerView rvReceviceForward,
      @NonNull GifTextView tvForward, @NonNull TextView tvNameForward,
      @NonNull TextView tvTitleForward) {
    this.rootView = rootView;
    this.btnCancelForward = btnCancelForward;
    this.btnSendForward = btnSendForward;
    this.etMsgForward = etMsgForward;
    this.ivForward = ivForward;
    this.ivIconForward = ivIconForward;
    this.lnSingle = lnSingle;
    this.rvReceviceForward = rvReceviceForward;
    this.tvForward = tvForward;
    this.tvNameForward = tvNameForward;
    this.tvTitleForward = tvTitleForward;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes get no LayoutParams until something adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but passes false, so parent supplies the LayoutParams type while
    // attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.forward_center_popup, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. bind does not care whether the root has a parent,
      // since all its lookups stay within the root's own subtree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardCenterPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both buttons are
    // found but the input field is not, id still holds the et_msg_forward id and the message names
    // that view; no later views are searched.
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

      id = com.zx.dmxd.R.id.et_msg_forward;
      EditText etMsgForward = rootView.findViewById(id);
      if (etMsgForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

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

      id = com.zx.dmxd.R.id.rv_recevice_forward;
      RecyclerView rvReceviceForward = rootView.findViewById(id);
      if (rvReceviceForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_forward;
      GifTextView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name_forward;
      TextView tvNameForward = rootView.findViewById(id);
      if (tvNameForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title_forward;
      TextView tvTitleForward = rootView.findViewById(id);
      if (tvTitleForward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when every child was
      // found.
      return new ForwardCenterPopupBinding((ScrollView) rootView, btnCancelForward, btnSendForward,
          etMsgForward, ivForward, ivIconForward, lnSingle, rvReceviceForward, tvForward,
          tvNameForward, tvTitleForward);
    }
    // getResourceName gives a name of the form package:id/entry and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
