/*
 * Holds typed references to the 17 view fields of a live-stream list item, one of which is its
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds each required view
 * by id in a fixed order and throws NullPointerException naming the first one that is absent. The
 * private constructor only stores what bind found, and getRoot returns the root, which is also
 * exposed as llContainer.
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

public final class ItemBusinessLiveBinding implements ViewBinding {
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

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final TextView liveName;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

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
   * Typed as plain View, so the lookup accepts any view class under round_bg.
   */
  @NonNull
  public final View roundBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchHistory;

  /**
   * Called only from bind, with views that were all found; it stores them without checks.
   */
  private ItemBusinessLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelLive,
      @NonNull ImageView display, @NonNull LinearLayout displayLayout,
      @NonNull TextView displayNumber, @NonNull ImageView icon, @NonNull ImageView iconUser,
      @NonNull TextView liveName, @NonNull LinearLayout llContainer, @NonNull TextView name,
      @NonNull TextView num, @NonNull LinearLayout numLayout, @NonNull ImageView online,
      @NonNull TextView reservation, @NonNull View roundBg, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView watchHistory) {
    this.rootView = rootView;
    this.cancelLive = cancelLive;
    this.display = display;
    this.displayLayout = displayLayout;
    this.displayNumber = displayNumber;
    this.icon = icon;
    this.iconUser = iconUser;
    this.liveName = liveName;
    this.llContainer = llContainer;
    this.name = name;
    this.num = num;
    this.numLayout = numLayout;
    this.online = online;
    this.reservation = reservation;
    this.roundBg = roundBg;
    this.time = time;
    this.title = title;
    this.watchHistory = watchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so its layout parameters apply, but never attaches here; attachment
    // follows through addView.
    View root = inflater.inflate(R.layout.item_business_live, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries the missing id out of the block. For
    // example, if display_layout is missing, id equals R.id.display_layout when the block is left.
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
      ImageView iconUser = rootView.findViewById(id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.live_name;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      // The root is reused without a lookup; this cast fails if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      id = R.id.watch_history;
      TextView watchHistory = rootView.findViewById(id);
      if (watchHistory == null) {
        break missingId;
      }

      // Several arguments share the TextView or ImageView type, so the order must match the
      // constructor exactly; a swap would compile and bind the wrong view.
      return new ItemBusinessLiveBinding((LinearLayout) rootView, cancelLive, display,
          displayLayout, displayNumber, icon, iconUser, liveName, llContainer, name, num,
          numLayout, online, reservation, roundBg, time, title, watchHistory);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
