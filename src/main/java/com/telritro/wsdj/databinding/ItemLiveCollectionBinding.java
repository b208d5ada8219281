/*
 * Binds a row layout whose root is a LinearLayout to typed fields for nineteen views found by id,
 * plus the root itself as llContainer, so callers reach each view without repeated lookups. Both
 * inflate overloads end in bind, which resolves every id once in a fixed order. It either returns
 * an instance with every field set or throws an exception that names the first id it could not
 * find. The constructor is private, so bind is the only way to get an instance, and a returned
 * instance never holds a null field.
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

public final class ItemLiveCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of another
   * type never produces an instance.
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
   * This is the CircleImageView from de.hdodenhof.circleimageview; the view under icon_user must
   * be of that class, because findViewById's generic result is cast on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView iconUser;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView liveName;

  /**
   * The same object as rootView, not a separate child: bind assigns it by casting the root rather
   * than by an id lookup.
   */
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
   * Typed as plain View, so any view class under round_bg satisfies bind.
   */
  @NonNull
  public final View roundBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Unlike every other field here, its id is read from com.zx.dmxd.R instead of the imported R.
   */
  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView watchHistory;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so it just stores references.
   * Argument order must match the field list exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private ItemLiveCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelLive,
      @NonNull ImageView display, @NonNull LinearLayout displayLayout,
      @NonNull TextView displayNumber, @NonNull ImageView icon, @NonNull CircleImageView iconUser,
      @NonNull ImageView ivMessage, @NonNull TextView liveName, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout messageLayout, @NonNull TextView name, @NonNull TextView num,
      @NonNull LinearLayout numLayout, @NonNull ImageView online, @NonNull TextView reservation,
      @NonNull View roundBg, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvMessageCount, @NonNull TextView watchHistory) {
    this.rootView = rootView;
    this.cancelLive = cancelLive;
    this.display = display;
    this.displayLayout = displayLayout;
    this.displayNumber = displayNumber;
    this.icon = icon;
    this.iconUser = iconUser;
    this.ivMessage = ivMessage;
    this.liveName = liveName;
    this.llContainer = llContainer;
    this.messageLayout = messageLayout;
    this.name = name;
    this.num = num;
    this.numLayout = numLayout;
    this.online = online;
    this.reservation = reservation;
    this.roundBg = roundBg;
    this.time = time;
    this.title = title;
    this.tvMessageCount = tvMessageCount;
    this.watchHistory = watchHistory;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ItemLiveCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams from it, while attaching stays
   * a separate addView step. attachToParent true with a null parent reaches parent.addView and
   * throws NullPointerException.
   */
  @NonNull
  public static ItemLiveCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new row view rather than parent; bind
    // needs that row view as its root.
    View root = inflater.inflate(R.layout.item_live_collection, parent, false);
    // Attachment happens before bind, so if bind then throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that has already been inflated. The lookup order decides which id is reported
   * when several are absent: if both display and icon are missing, the message names display
   * because its check runs first.
   */
  @NonNull
  public static ItemLiveCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // id is declared outside the labeled block so the last attempted id is still readable after
    // break; the block ends in return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.cancel_live;
      // findViewById searches rootView and its descendants. A match of the wrong class throws
      // ClassCastException at this assignment, not the missing-view exception.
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

      id = R.id.live_name;
      TextView liveName = rootView.findViewById(id);
      if (liveName == null) {
        break missingId;
      }

      // The root doubles as llContainer without a lookup. This cast is where a root that is not a
      // LinearLayout first fails, and it is reached only after the eight lookups above succeed;
      // otherwise the missing-view exception comes first.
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

      // This id comes from com.zx.dmxd.R, while every other lookup in this method uses the
      // imported R.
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

      // The root is cast again for the rootView argument, so rootView and llContainer refer to the
      // same LinearLayout.
      return new ItemLiveCollectionBinding((LinearLayout) rootView, cancelLive, display,
          displayLayout, displayNumber, icon, iconUser, ivMessage, liveName, llContainer,
          messageLayout, name, num, numLayout, online, reservation, roundBg, time, title,
          tvMessageCount, watchHistory);
    }
    // Reached only through break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a full package:type/entry name; with round_bg absent, for
    // example, the message ends with the resource name of round_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return promise, so callers
    // never need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
