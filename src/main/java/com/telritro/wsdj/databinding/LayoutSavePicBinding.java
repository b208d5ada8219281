/*
 * Holds references to the cancel and save text views of a layout whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind, which looks up tv_cancel and then tv_save,
 * stops at the first one missing and throws with its resource name. When both are found, the
 * constructor stores them along with the root.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private LayoutSavePicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break sends control to the error path with id set to the failed
    // lookup; if tv_cancel is found but tv_save is not, id is R.id.tv_save.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new LayoutSavePicBinding((LinearLayout) rootView, tvCancel, tvSave);
    }
    // Runs only after a break, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
