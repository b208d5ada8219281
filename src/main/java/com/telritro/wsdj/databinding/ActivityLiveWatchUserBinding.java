/*
 * Collects the fourteen required views of the activity_live_watch_user layout into final fields: a
 * round head image, a live icon, the file and message rows with their counts, the name, time and
 * title labels, a paging container, and two nested bindings for a sliding tab and a white-back
 * toolbar. Both inflate overloads end in bind. bind checks the views in a fixed sequence and
 * throws at the first missing id, naming it. getRoot returns the LinearLayout that owns all of
 * them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.johnny.livelayout.view.CustomRoundView;
import com.telritro.wsdj.R;

public final class ActivityLiveWatchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundView ivHead;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout lnFile;

  @NonNull
  public final LinearLayout lnMessage;

  /**
   * Typed only as View, so bind checks that the view exists but not what class it is.
   */
  @NonNull
  public final View roundBg;

  /**
   * A nested ItemSlidingReadBinding built from the included tab view. Its own children are reached
   * through this field, not directly from this class.
   */
  @NonNull
  public final ItemSlidingReadBinding tabRead;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvLiveing;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLiveWatchUserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundView ivHead, @NonNull ImageView ivLive, @NonNull LinearLayout lnFile,
      @NonNull LinearLayout lnMessage, @NonNull View roundBg,
      @NonNull ItemSlidingReadBinding tabRead, @NonNull LayoutToolbarWhiteBackBinding toolBar,
      @NonNull TextView tvFileCount, @NonNull TextView tvLiveing, @NonNull TextView tvMessageCount,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView vTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLive = ivLive;
    this.lnFile = lnFile;
    this.lnMessage = lnMessage;
    this.roundBg = roundBg;
    this.tabRead = tabRead;
    this.toolBar = toolBar;
    this.tvFileCount = tvFileCount;
    this.tvLiveing = tvLiveing;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vTitle = vTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWatchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWatchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_watch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWatchUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names whichever
      // comes first. For example, with both iv_live and tv_time missing, iv_live is reported.
      id = R.id.iv_head;
      // The result of findViewById is cast to the declared type on assignment. A view with this id
      // but a different class throws ClassCastException instead of taking the missing-id path.
      CustomRoundView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ln_file;
      LinearLayout lnFile = rootView.findViewById(id);
      if (lnFile == null) {
        break missingId;
      }

      id = R.id.ln_message;
      LinearLayout lnMessage = rootView.findViewById(id);
      if (lnMessage == null) {
        break missingId;
      }

      id = R.id.round_bg;
      View roundBg = rootView.findViewById(id);
      if (roundBg == null) {
        break missingId;
      }

      id = R.id.tab_read;
      View tabRead = rootView.findViewById(id);
      if (tabRead == null) {
        break missingId;
      }
      // The tab view is wrapped in its own binding right after it is found. Any failure inside
      // that bind happens before the toolbar lookup.
      ItemSlidingReadBinding binding_tabRead = ItemSlidingReadBinding.bind(tabRead);

      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include is bound the same way as the tab, through
      // LayoutToolbarWhiteBackBinding.
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_file_count;
      TextView tvFileCount = rootView.findViewById(id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_liveing;
      TextView tvLiveing = rootView.findViewById(id);
      if (tvLiveing == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every field is known to be non-null here. The root cast to LinearLayout is the last check
      // and throws ClassCastException for any other root type.
      return new ActivityLiveWatchUserBinding((LinearLayout) rootView, ivHead, ivLive, lnFile,
          lnMessage, roundBg, binding_tabRead, binding_toolBar, tvFileCount, tvLiveing,
          tvMessageCount, tvName, tvTime, vTitle, viewPager);
    }
    // Converts the last id tried into its resource name for the message, since that id is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
