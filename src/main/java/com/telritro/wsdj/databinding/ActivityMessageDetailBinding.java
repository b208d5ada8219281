/*
 * Binds the activity_message_detail layout: a LinearLayout root holding two included sub-layouts,
 * each wrapped in its own binding object, plus a GifTextView, two TextViews and a ViewPager2. bind
 * looks each view up in order and wraps each include as soon as it is found. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telritro.wsdj.R;
import com.telritro.wsdj.chatui.widget.GifTextView;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tabRead and toolBar hold bindings for included layouts, not views; each one's getRoot gives
   * the included view.
   */
  @NonNull
  public final ItemSlidingReadBinding tabRead;

  @NonNull
  public final LayoutToolbarWhiteBackBinding toolBar;

  @NonNull
  public final GifTextView tvContent;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSlidingReadBinding tabRead, @NonNull LayoutToolbarWhiteBackBinding toolBar,
      @NonNull GifTextView tvContent, @NonNull TextView tvFormName, @NonNull TextView tvSendTime,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabRead = tabRead;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvFormName = tvFormName;
    this.tvSendTime = tvSendTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_read;
      View tabRead = rootView.findViewById(id);
      if (tabRead == null) {
        break missingId;
      }
      // The view found under tab_read is wrapped right away. That nested bind runs its own checks
      // and can throw for ids missing inside the included layout before the remaining ids here are
      // checked.
      ItemSlidingReadBinding binding_tabRead = ItemSlidingReadBinding.bind(tabRead);

      // tool_bar, like viewPager further down, takes its id from com.zx.dmxd.R. Each must match a
      // view in this layout.
      id = com.zx.dmxd.R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_toolBar = LayoutToolbarWhiteBackBinding.bind(toolBar);

      id = R.id.tv_content;
      // If the view with this id is not a GifTextView, the assignment throws ClassCastException
      // instead of the missing-id error.
      GifTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = rootView.findViewById(id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout for the cast.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, binding_tabRead,
          binding_toolBar, tvContent, tvFormName, tvSendTime, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
