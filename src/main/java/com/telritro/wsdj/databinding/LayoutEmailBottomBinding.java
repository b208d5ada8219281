/*
 * Binds layout_email_bottom, a LinearLayout root that holds an image for picking pictures and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds the two children
 * by id and throws a NullPointerException naming the first one missing. layoutEmailBottom is the
 * root itself rather than a child.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * This class is implementation of ViewBinding for layout/layout_email_bottom.xml.
 */
public final class LayoutEmailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectPic;

  /**
   * Same object as rootView, because bind obtains it by cast.
   */
  @NonNull
  public final LinearLayout layoutEmailBottom;

  @NonNull
  public final RecyclerView rvBottom;

  private LayoutEmailBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectPic,
      @NonNull LinearLayout layoutEmailBottom, @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.ivSelectPic = ivSelectPic;
    this.layoutEmailBottom = layoutEmailBottom;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_email_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailBottomBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break reports the right view, e.g. rv_bottom when
    // iv_select_pic is found but the list is not.
    missingId: {
      id = R.id.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(R.id.iv_select_pic);
      if (ivSelectPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, before rv_bottom is
      // searched.
      LinearLayout layoutEmailBottom = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(R.id.rv_bottom);
      if (rvBottom == null) {
        break missingId;
      }

      return new LayoutEmailBottomBinding((LinearLayout) rootView, ivSelectPic, layoutEmailBottom,
          rvBottom);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
