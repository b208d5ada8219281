/*
 * Wraps the out-contact layout, whose root is a RelativeLayout, in a view binding with typed
 * references to a back icon, a portrait image, a content container and an add label. The inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id and either
 * returns a binding or throws, naming the first id that is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityOutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAdd;

  private ActivityOutContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachment is decided below; when attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_out_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.zx.dmxd.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(com.zx.dmxd.R.id.iv_portrait);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // rootLayout is the root view itself, cast, so it and getRoot refer to the same object and
      // no lookup can fail at this step.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityOutContactBinding((RelativeLayout) rootView, ivBack, ivPortrait, llContent,
          rootLayout, tvAdd);
    }
    // id still holds the one whose lookup returned null; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
