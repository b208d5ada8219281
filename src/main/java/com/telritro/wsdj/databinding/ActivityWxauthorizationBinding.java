/*
 * Binds the activity_wxauthorization layout, a LinearLayout root holding a button, an image view
 * and a text view. Both inflate overloads end in bind, which looks up each child by ID and throws
 * on the first one that is absent. A returned binding therefore holds all three child views.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityWxauthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthorization;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ActivityWxauthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthorization, @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAuthorization = btnAuthorization;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxauthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxauthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root comes back, not parent, and bind gets the
    // view it expects. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_wxauthorization, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxauthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, a missing iv_head leaves id = R.id.iv_head, so the exception below names that view.
    missingId: {
      id = R.id.btn_authorization;
      Button btnAuthorization = rootView.findViewById(id);
      if (btnAuthorization == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityWxauthorizationBinding((LinearLayout) rootView, btnAuthorization, ivHead,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
