/*
 * Wraps the item_layout_app_type layout, a LinearLayoutCompat root with seven required
 * descendants, and also exposes the root a second time as llHeader. bind looks the descendants up
 * in order, stops at the first one missing and throws with its resource name. If all are found, it
 * builds the binding from the root and those views. The inflate overloads create the tree and
 * defer to bind.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemLayoutAppTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View viewTop;

  private ItemLayoutAppTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivType, @NonNull LinearLayoutCompat llEmpty,
      @NonNull LinearLayoutCompat llHeader, @NonNull TextView tvAdd, @NonNull TextView tvTypeTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEmpty = ivEmpty;
    this.ivType = ivType;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.tvAdd = tvAdd;
    this.tvTypeTitle = tvTypeTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAppTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAppTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root, not parent; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_layout_app_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAppTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Only this id comes from the com.zx.dmxd R class, while the rest use this module's R, so
      // the layout's add icon must carry that id for this lookup to succeed.
      id = com.zx.dmxd.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayoutCompat llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup or null check here, so llHeader never triggers the missing-view error. A root
      // that is not a LinearLayoutCompat throws ClassCastException at this cast, before tv_add is
      // checked.
      LinearLayoutCompat llHeader = (LinearLayoutCompat) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class with this id is accepted.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemLayoutAppTypeBinding((LinearLayoutCompat) rootView, ivAdd, ivEmpty, ivType,
          llEmpty, llHeader, tvAdd, tvTypeTitle, viewTop);
    }
    // Example: if ll_empty is absent, iv_add, iv_empty and iv_type pass, id is R.id.ll_empty at
    // the break, and the message names that resource. A missing view_top is reported only after
    // all earlier steps succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
