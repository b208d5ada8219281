/*
 * Binds the item_share layout and exposes a message input, two images, a nine-grid image view and
 * four text views as final fields. inflate creates the view tree, detached unless asked, and
 * passes it to bind. bind checks the eight children in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it without a check.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.lqr.ninegridimageview.LQRNineGridImageView;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivFz;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LQRNineGridImageView lqrGridView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvText;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull ImageView ivFz, @NonNull ImageView ivHeader,
      @NonNull LQRNineGridImageView lqrGridView, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvOk, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivFz = ivFz;
    this.ivHeader = ivHeader;
    this.lqrGridView = lqrGridView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout params; addView then attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first and breaks out on null, so the code after the block knows
    // which view was missing. For example, if et_msg and iv_fz are found but iv_header is not, id
    // still holds the iv_header id when the exception is built.
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(R.id.et_msg);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_fz;
      ImageView ivFz = rootView.findViewById(R.id.iv_fz);
      if (ivFz == null) {
        break missingId;
      }

      // iv_header and tv_name are resolved through com.zx.dmxd.R; the other six ids come from this
      // package's R.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(com.zx.dmxd.R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lqr_gridView;
      LQRNineGridImageView lqrGridView = rootView.findViewById(R.id.lqr_gridView);
      if (lqrGridView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a LinearLayout raises
      // ClassCastException here instead of the NullPointerException below.
      return new ItemShareBinding((LinearLayout) rootView, etMsg, ivFz, ivHeader, lqrGridView,
          tvCancel, tvName, tvOk, tvText);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
