/*
 * Keeps typed references to the views of one watch-live list row, so callers reach each child
 * without calling findViewById again. There are two ways to get an instance. The inflate methods
 * inflate the row layout and pass the new root to bind, and bind can also be called directly on a
 * view that already exists. bind looks up each required child in a fixed order and throws when the
 * first one is missing, so a binding that does get built has every field non-null. The root must
 * be a LinearLayout, because bind casts it to that type and stores it both as the root and as
 * llContainer.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWatchLiveListBinding implements ViewBinding {
  /**
   * The inflated root. bind stores this same object again in the public llContainer field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelLive;

  @NonNull
  public final ImageView display;

  @NonNull
  public final LinearLayout displayLayout;

  @NonNull
  public final TextView displayNumber;

  @NonNull
  public final ImageView icon;

  /**
   * A round image view from the hdodenhof circleimageview library. If the layout holds another
   * view type under this id, assigning the findViewById result fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView iconUser;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final ImageView online;

  @NonNull
  public final TextView reservation;

  /**
   * Kept as a plain View, so bind accepts any view type under this id and the only check is that
   * the view exists.
   */
  @NonNull
  public final View roundBg;

  @NonNull
  public final View space;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView watchHistory;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null. The arguments are stored as given, in the same order as the
   * fields.
   */
  private ItemWatchLiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelLive,
      @NonNull ImageView display, @NonNull LinearLayout displayLayout,
      @NonNull TextView displayNumber, @NonNull ImageView icon, @NonNull CircleImageView iconUser,
      @NonNull ImageView ivMessage, @NonNull LinearLayout listLayout, @NonNull TextView liveName,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout messageLayout,
      @NonNull TextView name, @NonNull TextView num, @NonNull LinearLayout numLayout,
      @NonNull ImageView online, @NonNull TextView reservation, @NonNull View roundBg,
      @NonNull View space, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvMessageCount, @NonNull TextView watchHistory) {
    this.rootView = rootView;
    this.cancelLive = cancelLive;
    this.display = display;
    this.displayLayout = displayLayout;
    this.displayNumber = displayNumber;
    this.icon = icon;
    this.iconUser = iconUser;
    this.ivMessage = ivMessage;
    this.listLayout = listLayout;
    this.liveName = liveName;
    this.llContainer = llContainer;
    this.messageLayout = messageLayout;
    this.name = name;
    this.num = num;
    this.numLayout = numLayout;
    this.online = online;
    this.reservation = reservation;
    this.roundBg = roundBg;
    this.space = space;
    this.time = time;
    this.title = title;
    this.tvMessageCount = tvMessageCount;
    this.watchHistory = watchHistory;
  }

  /**
   * The caller adds this root to a parent, or hands it to a list cell, when inflate was not asked
   * to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ItemWatchLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it.
    // attachToRoot stays false so the row root is returned rather than the parent, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.item_watch_live_list, parent, false);
    // Passing true needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchLiveListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Labelled block. Each failed lookup breaks out while id still holds the id that just failed,
    // so the error names the first missing view in lookup order. For example, if cancel_live is
    // found but display is not, the break leaves id equal to R.id.display.
    missingId: {
      id = R.id.cancel_live;
      TextView cancelLive = rootView.findViewById(id);
      if (cancelLive == null) {
        break missingId;
      }

      id = R.id.display;
      ImageView display = rootView.findViewById(id);
      if (display == null) {
        break missingId;
      }

      id = R.id.display_layout;
      LinearLayout displayLayout = rootView.findViewById(id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.display_number;
      TextView displayNumber = rootView.findViewById(id);
      if (displayNumber == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_user;
      CircleImageView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it has no null check. A root that is
      // not a LinearLayout throws a ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.message_layout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.reservation;
      TextView reservation = rootView.findViewById(id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.round_bg;
      View roundBg = rootView.findViewById(id);
      if (roundBg == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This id comes from the com.zx.dmxd R class, unlike the others. The same value is used both
      // for the lookup and for the error message.
      id = com.zx.dmxd.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.watch_history;
      TextView watchHistory = rootView.findViewById(id);
      if (watchHistory == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have succeeded.
      return new ItemWatchLiveListBinding((LinearLayout) rootView, cancelLive, display,
          displayLayout, displayNumber, icon, iconUser, ivMessage, listLayout, liveName,
          llContainer, messageLayout, name, num, numLayout, online, reservation, roundBg, space,
          time, title, tvMessageCount, watchHistory);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // message names the view. An id the resources do not know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
