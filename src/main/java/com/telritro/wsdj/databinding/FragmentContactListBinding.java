/*
 * Binds the fragment_contact_list layout, whose LinearLayout root holds the views listed below, to
 * typed, non-null fields. These views are a header row, two tappable rows with icons and labels, a
 * swipe-to-refresh container around a SwipeRecyclerView, a progress bar and a total label. inflate
 * inflates the layout and forwards the root to bind. bind checks all twelve views in a fixed order
 * and builds the binding only when every one is present. Otherwise it throws, naming only the
 * first missing ID, so a layout lacking several views reports just one per run.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Round image view from the hdodenhof library; it is looked up by its own class, so the layout
   * must declare that type at this ID.
   */
  @NonNull
  public final CircleImageView ivEntLogo;

  @NonNull
  public final ImageView ivMyChatGroup;

  @NonNull
  public final LinearLayout llCommonContact;

  @NonNull
  public final LinearLayout llMyChatGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A SwipeRecyclerView from the yanzhenjie library rather than a plain RecyclerView. bind returns
   * it as that subtype without any check beyond the implicit cast of findViewById.
   */
  @NonNull
  public final SwipeRecyclerView rvContact;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCommonContact;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMyChatGroup;

  @NonNull
  public final TextView tvTotal;

  private FragmentContactListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivEntLogo, @NonNull ImageView ivMyChatGroup,
      @NonNull LinearLayout llCommonContact, @NonNull LinearLayout llMyChatGroup,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull SwipeRecyclerView rvContact, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCommonContact, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvMyChatGroup, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivEntLogo = ivEntLogo;
    this.ivMyChatGroup = ivMyChatGroup;
    this.llCommonContact = llCommonContact;
    this.llMyChatGroup = llMyChatGroup;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.rvContact = rvContact;
    this.swipeRefresh = swipeRefresh;
    this.tvCommonContact = tvCommonContact;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMyChatGroup = tvMyChatGroup;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root View can be handed to bind. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared. For example, if both rl_top and tv_total
    // are absent, id is R.id.rl_top at the break, and only that name reaches the message.
    missingId: {
      id = R.id.iv_ent_logo;
      CircleImageView ivEntLogo = rootView.findViewById(id);
      if (ivEntLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_chat_group;
      ImageView ivMyChatGroup = rootView.findViewById(id);
      if (ivMyChatGroup == null) {
        break missingId;
      }

      id = R.id.ll_common_contact;
      LinearLayout llCommonContact = rootView.findViewById(id);
      if (llCommonContact == null) {
        break missingId;
      }

      id = R.id.ll_my_chat_group;
      LinearLayout llMyChatGroup = rootView.findViewById(id);
      if (llMyChatGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // This ID, like swipeRefresh and tv_enterprise_name below, is read from com.zx.dmxd.R rather
      // than com.telritro.wsdj.R. The search still runs over this root's tree, and a failure
      // reports the name that resource table holds for the value.
      id = com.zx.dmxd.R.id.rv_contact;
      SwipeRecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_common_contact;
      TextView tvCommonContact = rootView.findViewById(id);
      if (tvCommonContact == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_my_chat_group;
      TextView tvMyChatGroup = rootView.findViewById(id);
      if (tvMyChatGroup == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type. The cast runs only after all twelve lookups have passed.
      return new FragmentContactListBinding((LinearLayout) rootView, ivEntLogo, ivMyChatGroup,
          llCommonContact, llMyChatGroup, progressBar, rlTop, rvContact, swipeRefresh,
          tvCommonContact, tvEnterpriseName, tvMyChatGroup, tvTotal);
    }
    // Reached only through a break. id is the last ID tried, and getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
