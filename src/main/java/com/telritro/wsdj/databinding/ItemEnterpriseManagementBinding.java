/*
 * Binds item_enterprise_management, a RelativeLayout root with two ImageViews and two TextViews,
 * and exposes the root again as rlEnterpriseInfo. inflate builds the tree and calls bind, which
 * checks each child in order and throws naming the first missing id, so a returned binding always
 * has every field set.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemEnterpriseManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconEnterprise;

  @NonNull
  public final ImageView ivIconGet;

  @NonNull
  public final RelativeLayout rlEnterpriseInfo;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMessageCount;

  private ItemEnterpriseManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconEnterprise, @NonNull ImageView ivIconGet,
      @NonNull RelativeLayout rlEnterpriseInfo, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.ivIconEnterprise = ivIconEnterprise;
    this.ivIconGet = ivIconGet;
    this.rlEnterpriseInfo = rlEnterpriseInfo;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without attaching; addView runs only for
    // attachToParent true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_enterprise_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon_enterprise;
      ImageView ivIconEnterprise = rootView.findViewById(id);
      if (ivIconEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_icon_get;
      ImageView ivIconGet = rootView.findViewById(id);
      if (ivIconGet == null) {
        break missingId;
      }

      // The root doubles as rlEnterpriseInfo, so no lookup or null check is needed and id keeps
      // the previous lookup's value.
      RelativeLayout rlEnterpriseInfo = (RelativeLayout) rootView;

      // Both TextView ids in this method come from another package's R class, while the ImageView
      // ids come from this app's R.
      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      return new ItemEnterpriseManagementBinding((RelativeLayout) rootView, ivIconEnterprise,
          ivIconGet, rlEnterpriseInfo, tvEnterpriseName, tvMessageCount);
    }
    // If tv_message_count is absent, id still holds that id when the block is left, so the message
    // names tv_message_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
