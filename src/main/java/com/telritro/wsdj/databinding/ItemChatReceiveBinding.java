/*
 * Wraps a LinearLayout chat row whose only looked-up child is one head image view. Either inflate
 * overload builds the row from item_chat_receive and passes it to bind, which checks for that
 * image and builds the instance.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemChatReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadForward;

  private ItemChatReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadForward) {
    this.rootView = rootView;
    this.ivHeadForward = ivHeadForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params; the
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block other than the return is a missing
    // iv_head_forward, so the exception always names that ID.
    missingId: {
      id = R.id.iv_head_forward;
      ImageView ivHeadForward = rootView.findViewById(id);
      if (ivHeadForward == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatReceiveBinding((LinearLayout) rootView, ivHeadForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
