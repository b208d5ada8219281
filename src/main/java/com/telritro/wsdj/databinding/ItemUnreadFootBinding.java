/*
 * Wraps the item_unread_foot layout, which has no looked-up children. bind makes no id lookups:
 * lnUnread is just the root cast to LinearLayout, so lnUnread and getRoot return the same view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemUnreadFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnUnread;

  /**
   * Both arguments are the same view, as passed in by bind.
   */
  private ItemUnreadFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnUnread) {
    this.rootView = rootView;
    this.lnUnread = lnUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnreadFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnreadFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_unread_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnreadFootBinding bind(@NonNull View rootView) {
    // This check is needed because bind calls no method on rootView that would fail first. Casting
    // null succeeds in Java, so without the check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout lnUnread = (LinearLayout) rootView;

    return new ItemUnreadFootBinding((LinearLayout) rootView, lnUnread);
  }
}
