/*
 * Wraps the item_search_image layout in a holder that exposes its image view and its root layout
 * as typed fields. Both inflate overloads end in bind, which can also be called on a view that was
 * inflated elsewhere.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.widget.MyLayout;

public final class ItemSearchImageBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MyLayout llLayout;

  private ItemSearchImageBinding(@NonNull MyLayout rootView, @NonNull ImageView ivImage,
      @NonNull MyLayout llLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchImageBinding bind(@NonNull View rootView) {
    // Only iv_image is looked up. If it is absent, its resource name is put into the
    // NullPointerException message.
    ImageView ivImage = rootView.findViewById(R.id.iv_image);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // llLayout is the root itself, so rootView and llLayout hold the same object. A root that is
    // not a MyLayout throws ClassCastException here.
    MyLayout llLayout = (MyLayout) rootView;

    return new ItemSearchImageBinding((MyLayout) rootView, ivImage, llLayout);
  }
}
