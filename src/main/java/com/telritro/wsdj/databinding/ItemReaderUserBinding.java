/*
 * Gives typed access to the item_reader_user view tree: a LinearLayout root, a head ImageView and
 * a name TextView. inflate creates the tree and passes it to bind. bind finds the two children by
 * id, reuses the root as llLayout, and throws a NullPointerException that names the first id it
 * cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout file item_reader_user.xml.
 */
@SuppressWarnings("all")
public final class ItemReaderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  private ItemReaderUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; the addView below does the attaching and
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.item_reader_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after a break always names the view that
    // failed.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // llLayout is the root itself, not a child lookup, so llLayout and getRoot() return the same
      // object and no null check applies.
      LinearLayout llLayout = (LinearLayout) rootView;

      // This id comes from com.zx.dmxd.R. If no view under the root has it, bind throws with that
      // resource name.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemReaderUserBinding((LinearLayout) rootView, ivHead, llLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
