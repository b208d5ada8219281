/*
 * Gives typed access to the views of a contact search result item. inflate reads
 * item_search_contact and passes the root to bind. bind finds five views by id, uses the root
 * LinearLayout itself as llLayout, and either builds the binding or throws with the resource name
 * of the first view it cannot find.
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

public final class ItemSearchContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeader;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * bind assigns the root itself here, so llLayout and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * The constructor is private, so instances come only from bind after every lookup succeeded.
   */
  private ItemSearchContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeader,
      @NonNull ImageView ivOnline, @NonNull ImageView ivPortrait, @NonNull LinearLayout llLayout,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.ivOnline = ivOnline;
    this.ivPortrait = ivPortrait;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_contact, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is inflated with attachment off so that bind receives the item rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_leader;
      ImageView ivLeader = rootView.findViewById(id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      // The ids for iv_portrait and tv_name come from the com.zx.dmxd resource class, and the
      // other ids come from this package's R.
      id = com.zx.dmxd.R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot fail and leaves id unchanged; a missing
      // tv_name after it is still reported correctly because id is reassigned first.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemSearchContactBinding((LinearLayout) rootView, ivLeader, ivOnline, ivPortrait,
          llLayout, tvName, tvPosition);
    }
    // For example, if iv_online is absent, id still holds R.id.iv_online here and the message ends
    // with id/iv_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
