/*
 * Holds direct references to the four child views of the flock_member_mb layout, a LinearLayout
 * root with two images and two texts, so callers can skip repeated lookups. Both inflate overloads
 * create the view tree and hand it to bind. bind finds each child by id in a fixed order and
 * builds the instance through the private constructor. bind can also be called on a tree inflated
 * elsewhere. Every field is final and set once, so a binding always mirrors the tree it was bound
 * to.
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

public final class FlockMemberMbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvGroupOwner;

  @NonNull
  public final TextView tvNickName;

  private FlockMemberMbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivOnline, @NonNull TextView tvGroupOwner, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivOnline = ivOnline;
    this.tvGroupOwner = tvGroupOwner;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlockMemberMbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to create LayoutParams from, so the root's XML
    // layout attributes are not applied; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlockMemberMbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flock_member_mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlockMemberMbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_group_owner;
      TextView tvGroupOwner = rootView.findViewById(id);
      if (tvGroupOwner == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new FlockMemberMbBinding((LinearLayout) rootView, ivHeadPortrait, ivOnline,
          tvGroupOwner, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
