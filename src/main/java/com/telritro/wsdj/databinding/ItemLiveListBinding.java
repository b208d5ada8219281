/*
 * Binds a LinearLayout-rooted list row to a round head image, an image view and five text views,
 * and exposes the root as llContainer. The inflate overloads pass the new root to bind. bind looks
 * up seven ids in a fixed order and throws, naming the first one missing; otherwise it returns an
 * instance whose fields are all non-null. Three of the ids are read from com.zx.dmxd.R and the
 * rest from the imported R, and the layout must carry ids from both.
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

import com.johnny.livelayout.view.CustomRoundView;
import com.telritro.wsdj.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CustomRoundView from com.johnny.livelayout.view; the view under iv_head must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRoundView ivHead;

  @NonNull
  public final ImageView ivLive;

  /**
   * The root itself, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLiveing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind after all seven lookups succeed; the five TextView parameters share a
   * type, so their order must match the fields.
   */
  private ItemLiveListBinding(@NonNull LinearLayout rootView, @NonNull CustomRoundView ivHead,
      @NonNull ImageView ivLive, @NonNull LinearLayout llContainer, @NonNull TextView tvLiveing,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLive = ivLive;
    this.llContainer = llContainer;
    this.tvLiveing = tvLiveing;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes get no container LayoutParams and the
   * row is not attached.
   */
  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called
   * unconditionally in that branch.
   */
  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row view that bind expects.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      CustomRoundView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      // The root cast happens after iv_head and iv_live are found; a non-LinearLayout root fails
      // here with ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_liveing;
      TextView tvLiveing = rootView.findViewById(id);
      if (tvLiveing == null) {
        break missingId;
      }

      // tv_name, tv_title and tv_type all come from com.zx.dmxd.R; tv_liveing and tv_online use
      // the imported R.
      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemLiveListBinding((LinearLayout) rootView, ivHead, ivLive, llContainer,
          tvLiveing, tvName, tvOnline, tvTitle, tvType);
    }
    // Only break leads here. If tv_online and tv_type are both missing, id holds tv_online, the
    // earlier check, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
