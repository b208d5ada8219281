/*
 * Binds a layout whose root LinearLayout holds three LinearLayout rows and a cancel TextView, each
 * exposed as a public final field. The inflate overloads funnel into bind, which resolves the four
 * children by ID in declaration order. It constructs the binding only if every lookup succeeds. A
 * failed lookup throws NullPointerException carrying the resource name of the missing view.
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

import com.telritro.wsdj.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareToWechatFavorite;

  @NonNull
  public final LinearLayout shareToWechatFriends;

  @NonNull
  public final LinearLayout shareToWechatMoments;

  @NonNull
  public final TextView tvCancel;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareToWechatFavorite, @NonNull LinearLayout shareToWechatFriends,
      @NonNull LinearLayout shareToWechatMoments, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.shareToWechatFavorite = shareToWechatFavorite;
    this.shareToWechatFriends = shareToWechatFriends;
    this.shareToWechatMoments = shareToWechatMoments;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params for that
    // parent. addView then attaches it, which fails when parent is null.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    // Lookup order decides which ID is reported. If both the friends row and tvCancel are missing,
    // the break happens at share_to_wechat_friends and only that name appears.
    missingId: {
      id = R.id.share_to_wechat_favorite;
      LinearLayout shareToWechatFavorite = rootView.findViewById(id);
      if (shareToWechatFavorite == null) {
        break missingId;
      }

      id = R.id.share_to_wechat_friends;
      LinearLayout shareToWechatFriends = rootView.findViewById(id);
      if (shareToWechatFriends == null) {
        break missingId;
      }

      id = R.id.share_to_wechat_moments;
      LinearLayout shareToWechatMoments = rootView.findViewById(id);
      if (shareToWechatMoments == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((LinearLayout) rootView, shareToWechatFavorite,
          shareToWechatFriends, shareToWechatMoments, tvCancel);
    }
    // id still holds the ID of the failed lookup, because it is assigned just before each
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
