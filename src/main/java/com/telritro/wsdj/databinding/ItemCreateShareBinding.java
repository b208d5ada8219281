/*
 * Holds direct references to the views of the item_create_share layout, a LinearLayout containing
 * a message EditText and four TextViews. Both inflate overloads end in bind, which looks up every
 * child by ID before it calls the private constructor, so a returned instance always has all five
 * child fields set.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemCreateShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemCreateShareBinding(@NonNull LinearLayout rootView, @NonNull EditText etMsg,
      @NonNull TextView tvCancel, @NonNull TextView tvForward, @NonNull TextView tvOk,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.tvCancel = tvCancel;
    this.tvForward = tvForward;
    this.tvOk = tvOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for its layout parameters, with attaching left off;
   * the view is added afterwards when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ItemCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first view not found, in the order et_msg, tv_cancel, tv_forward, tv_ok, tv_text.
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This ID is read from com.zx.dmxd.R, not from the com.telritro.wsdj.R class used for the
      // other four.
      id = com.zx.dmxd.R.id.tv_forward;
      TextView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ItemCreateShareBinding((LinearLayout) rootView, etMsg, tvCancel, tvForward, tvOk,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
