/*
 * Holds references to the views of a search toolbar whose root is a RelativeLayout: an edit field,
 * back, close and search icons, and the back container. inflate builds the tree and passes its
 * root to bind, which looks up five children in order and stops at the first one missing, throwing
 * with its resource name. The toolbar field is not looked up but taken from the root itself, so a
 * search with every child present always yields a binding whose rlToolbar equals getRoot.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rlBack = rlBack;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so a true attachToParent needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps to the error path with id holding the failing lookup; for example, if
    // et_search and iv_back resolve but iv_close does not, the message names iv_close and the
    // later lookups never run.
    missingId: {
      // These ids are read from com.zx.dmxd.R, while the layout id comes from com.telritro.wsdj.R.
      // Each must match an id carried by the inflated layout.
      id = com.zx.dmxd.R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // No lookup is made for the toolbar, because it is the root view; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      return new LayoutSearchBinding((RelativeLayout) rootView, etSearch, ivBack, ivClose, ivSearch,
          rlBack, rlToolbar);
    }
    // Reached only through a break, so id is set and names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
