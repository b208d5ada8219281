/*
 * Holds typed references to the LinearLayout root of item_post_type and its two children, an edit
 * ImageView and a name TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id and builds the holder, or throws if a child is missing.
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
 * A view binding class for the layout file item_post_type.xml.
 */
@SuppressWarnings("all")
public final class ItemPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditPostType;

  @NonNull
  public final TextView tvPostTypeName;

  private ItemPostTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEditPostType,
      @NonNull TextView tvPostTypeName) {
    this.rootView = rootView;
    this.ivEditPostType = ivEditPostType;
    this.tvPostTypeName = tvPostTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static ItemPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to supply layout params. Attaching is done by the
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so breaking out of this block leaves id set to
    // the first missing view.
    missingId: {
      id = R.id.iv_edit_post_type;
      ImageView ivEditPostType = rootView.findViewById(id);
      if (ivEditPostType == null) {
        break missingId;
      }

      id = R.id.tv_post_type_name;
      TextView tvPostTypeName = rootView.findViewById(id);
      if (tvPostTypeName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ItemPostTypeBinding((LinearLayout) rootView, ivEditPostType, tvPostTypeName);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
