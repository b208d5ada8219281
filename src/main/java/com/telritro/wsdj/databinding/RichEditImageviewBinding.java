/*
 * Holds a RelativeLayout root with a DataImageView editImageView and an ImageView imageClose,
 * created by inflating the layout or by binding an existing root; bind fails fast if either child
 * cannot be found.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.telritro.wsdj.widget.richtext.DataImageView;

public final class RichEditImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataImageView editImageView;

  @NonNull
  public final ImageView imageClose;

  private RichEditImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DataImageView editImageView, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new root is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false keeps it detached;
    // attaching is then done here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_edit_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditImageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // edit_imageView is checked before image_close, so when both are missing the error names
    // edit_imageView.
    missingId: {
      id = R.id.edit_imageView;
      DataImageView editImageView = rootView.findViewById(id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when both children
      // were found.
      return new RichEditImageviewBinding((RelativeLayout) rootView, editImageView, imageClose);
    }
    // Only a break lands here; id holds the failed lookup, and its resource name is joined onto
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
