package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityChatForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlBottomForward;

  @NonNull
  public final RelativeLayout rlCreateChat;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Refers to the same LinearLayout object that getRoot returns; it is not looked up as a separate
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvBottomForward;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateChat;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatForwardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView ivBack, @NonNull ImageView ivEnterprise, @NonNull ImageButton ivSearch,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlBottomForward,
      @NonNull RelativeLayout rlCreateChat, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvBottomForward,
      @NonNull RecyclerView rvForward, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCreateChat, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivBack = ivBack;
    this.ivEnterprise = ivEnterprise;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlBottomForward = rlBottomForward;
    this.rlCreateChat = rlCreateChat;
    this.rlToolbar = rlToolbar;
    this.rootLayout = rootLayout;
    this.rvBottomForward = rvBottomForward;
    this.rvForward = rvForward;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateChat = tvCreateChat;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false still gives the root the parent's
    // layout params; attaching happens by hand only when attachToParent is true, before bind.
    View root = inflater.inflate(R.layout.activity_chat_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatForwardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id naming exactly that
    // view for the message built after this block.
    missingId: {
      // Eleven of the ids come from com.zx.dmxd.R; only iv_enterprise, rl_toolbar and
      // tv_company_name come from this package's R, so both sets must resolve in the inflated
      // tree.
      id = com.zx.dmxd.R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_enterprise;
      ImageView ivEnterprise = (ImageView) rootView.findViewById(id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_search;
      ImageButton ivSearch = (ImageButton) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rl_bottom_forward;
      RelativeLayout rlBottomForward = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rl_create_chat;
      RelativeLayout rlCreateChat = (RelativeLayout) rootView.findViewById(id);
      if (rlCreateChat == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      // No lookup here, so id is left at rl_toolbar; if the root is not a LinearLayout a
      // ClassCastException is thrown rather than the missing-id error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // After the root cast, lookups continue with the two RecyclerViews, then tv_company_name,
      // tv_create_chat, tv_right_title and tv_title, each breaking out on a null result.
      id = com.zx.dmxd.R.id.rv_bottom_forward;
      RecyclerView rvBottomForward = (RecyclerView) rootView.findViewById(id);
      if (rvBottomForward == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_forward;
      RecyclerView rvForward = (RecyclerView) rootView.findViewById(id);
      if (rvForward == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_create_chat;
      TextView tvCreateChat = (TextView) rootView.findViewById(id);
      if (tvCreateChat == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_right_title;
      TextView tvRightTitle = (TextView) rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is passed twice, as rootView
      // and as rootLayout.
      return new ActivityChatForwardBinding((LinearLayout) rootView, btnSend, ivBack, ivEnterprise,
          ivSearch, llBack, rlBottomForward, rlCreateChat, rlToolbar, rootLayout, rvBottomForward,
          rvForward, tvCompanyName, tvCreateChat, tvRightTitle, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name string so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
