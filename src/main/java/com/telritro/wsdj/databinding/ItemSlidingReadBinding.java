/*
 * Binds item_sliding_read, whose root view is itself a DslTabLayout holding read and unread tab
 * labels. bind casts the root first and then looks up the two text views, so tabLayout and
 * getRoot() return the same object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.telritro.wsdj.R;

public final class ItemSlidingReadBinding implements ViewBinding {
  @NonNull
  private final DslTabLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUnread;

  private ItemSlidingReadBinding(@NonNull DslTabLayout rootView, @NonNull DslTabLayout tabLayout,
      @NonNull TextView tvRead, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvRead = tvRead;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public DslTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is attached by addView and
   * not by the inflater.
   */
  @NonNull
  public static ItemSlidingReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sliding_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingReadBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view exception.
    DslTabLayout tabLayout = (DslTabLayout) rootView;
    int id;
    missingId: {
      // Only the two labels are searched by id; the tab layout needs no search because it is the
      // root.
      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(R.id.tv_read);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(R.id.tv_unread);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public tabLayout
      // field.
      return new ItemSlidingReadBinding((DslTabLayout) rootView, tabLayout, tvRead, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
