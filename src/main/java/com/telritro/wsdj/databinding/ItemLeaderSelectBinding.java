/*
 * Wraps the item_leader_select layout, a LinearLayout root with seven required children: four
 * images, two nested LinearLayouts and a name label. The inflate overloads build the tree and pass
 * it to bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first one absent. Otherwise it casts the root and passes everything to the private
 * constructor.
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

public final class ItemLeaderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeader;

  @NonNull
  public final ImageView ivLeaderType;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final LinearLayout lnSelectAndLeader;

  @NonNull
  public final TextView tvLeaderName;

  private ItemLeaderSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeader,
      @NonNull ImageView ivLeaderType, @NonNull ImageView ivOnline, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llLeader, @NonNull LinearLayout lnSelectAndLeader,
      @NonNull TextView tvLeaderName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.ivLeaderType = ivLeaderType;
    this.ivOnline = ivOnline;
    this.ivSelect = ivSelect;
    this.llLeader = llLeader;
    this.lnSelectAndLeader = lnSelectAndLeader;
    this.tvLeaderName = tvLeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root, not parent, is returned for bind. Parent is
    // still passed so the root's layout attributes become params suited to it, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The break target is this block, so control falls to the error lines below with id holding
    // the failed lookup; passing every check returns from inside the block instead.
    missingId: {
      id = R.id.iv_leader;
      ImageView ivLeader = rootView.findViewById(id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.iv_leader_type;
      ImageView ivLeaderType = rootView.findViewById(id);
      if (ivLeaderType == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_leader;
      // The LinearLayout type is inferred from this variable, so a view with this id of another
      // class throws ClassCastException rather than taking the missing-view path.
      LinearLayout llLeader = rootView.findViewById(id);
      if (llLeader == null) {
        break missingId;
      }

      id = R.id.ln_select_and_leader;
      LinearLayout lnSelectAndLeader = rootView.findViewById(id);
      if (lnSelectAndLeader == null) {
        break missingId;
      }

      id = R.id.tv_leader_name;
      TextView tvLeaderName = rootView.findViewById(id);
      if (tvLeaderName == null) {
        break missingId;
      }

      return new ItemLeaderSelectBinding((LinearLayout) rootView, ivLeader, ivLeaderType, ivOnline,
          ivSelect, llLeader, lnSelectAndLeader, tvLeaderName);
    }
    // Example: if iv_online is missing, iv_leader and iv_leader_type pass, the break leaves id as
    // R.id.iv_online, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
