package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerView chatList;

  @NonNull
  public final ImageButton ibCheck;

  /**
   * Typed as a plain View, so bind applies no cast and any view class carrying in_buttom is
   * accepted.
   */
  @NonNull
  public final View inButtom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvChatTitle;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull EasyRecyclerView chatList,
      @NonNull ImageButton ibCheck, @NonNull View inButtom, @NonNull ImageView ivBack,
      @NonNull ImageView ivOnline, @NonNull LinearLayout llBack, @NonNull RelativeLayout rlToolbar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.ibCheck = ibCheck;
    this.inButtom = inButtom;
    this.ivBack = ivBack;
    this.ivOnline = ivOnline;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToRoot stays false; the manual
    // addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order; any null breaks out with id holding the id that failed, so
    // the throw reports only the first missing view even if later ones are absent too.
    missingId: {
      id = R.id.chat_list;
      EasyRecyclerView chatList = (EasyRecyclerView) rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.ib_check;
      ImageButton ibCheck = (ImageButton) rootView.findViewById(id);
      if (ibCheck == null) {
        break missingId;
      }

      id = R.id.in_buttom;
      View inButtom = rootView.findViewById(id);
      if (inButtom == null) {
        break missingId;
      }

      // iv_back and ll_back are taken from com.zx.dmxd.R rather than this package's R, so the
      // inflated tree must carry views with those ids.
      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = (ImageView) rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = (TextView) rootView.findViewById(id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type gives ClassCastException here
      // instead of the missing-id error.
      return new ActivityChatBinding((LinearLayout) rootView, chatList, ibCheck, inButtom, ivBack,
          ivOnline, llBack, rlToolbar, smartRefreshLayout, tvChatTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
