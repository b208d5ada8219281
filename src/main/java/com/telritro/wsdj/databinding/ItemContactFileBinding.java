/*
 * Wraps the views of the item_contact_file layout, whose row carries a checkbox in place of the
 * status images of the other contact items. inflate creates the row detached, attaches it to the
 * parent when requested, and then calls bind. bind finds five children by id in order and throws
 * on the first absent one. The RelativeLayout root doubles as the llLayout field.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemContactFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckBox, unlike the image-only rows, so callers can read and set its checked state
   * directly.
   */
  @NonNull
  public final CheckBox cbFileAdd;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemContactFileBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFileAdd,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout llArrow,
      @NonNull RelativeLayout llLayout, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cbFileAdd = cbFileAdd;
    this.ivPortrait = ivPortrait;
    this.llArrow = llArrow;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root;
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFileBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is recorded, so breaking out leaves the id of the missing view; if
    // cb_file_add is absent, id is R.id.cb_file_add and no later lookup runs.
    missingId: {
      id = R.id.cb_file_add;
      CheckBox cbFileAdd = rootView.findViewById(R.id.cb_file_add);
      if (cbFileAdd == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(com.zx.dmxd.R.id.iv_portrait);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(R.id.ll_arrow);
      if (llArrow == null) {
        break missingId;
      }

      // The root itself is taken as this view, so it needs no lookup and is never reported
      // missing.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemContactFileBinding((RelativeLayout) rootView, cbFileAdd, ivPortrait, llArrow,
          llLayout, tvName, tvPosition);
    }
    // Reached only through a break; the resource name of the recorded id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
