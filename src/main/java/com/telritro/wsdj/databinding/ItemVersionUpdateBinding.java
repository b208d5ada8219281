/*
 * View-binding holder for item_version_update, keeping the root LinearLayout and four child views.
 * inflate always inflates unattached, optionally adds the view to parent, then calls bind. bind
 * looks up the four ids in order and either builds the holder or throws NullPointerException
 * naming the first id whose view is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code item_version_update}
 *   <li>{@code item_version_update}
 * </ul>
 */
public final class ItemVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final RelativeLayout rlCreateChat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  private ItemVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnterprise,
      @NonNull RelativeLayout rlCreateChat, @NonNull TextView tvTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivEnterprise = ivEnterprise;
    this.rlCreateChat = rlCreateChat;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here before the constructor runs, leaving id set to the missing
    // view's id.
    missingId: {
      id = R.id.iv_enterprise;
      ImageView ivEnterprise = (ImageView) rootView.findViewById(id);
      if (ivEnterprise == null) {
        break missingId;
      }

      // This id and the tv_version id come from com.zx.dmxd.R, while the other two come from this
      // package's R.
      id = com.zx.dmxd.R.id.rl_create_chat;
      RelativeLayout rlCreateChat = (RelativeLayout) rootView.findViewById(id);
      if (rlCreateChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new ItemVersionUpdateBinding((LinearLayout) rootView, ivEnterprise, rlCreateChat,
          tvTime, tvVersion);
    }
    // The message carries the full resource name, such as one ending in id/tv_time when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
