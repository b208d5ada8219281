/*
 * Inflates or wraps the item_select_remind layout and returns typed references to its header image
 * and nickname text. Both inflate overloads end in bind, which looks up each required child by id
 * and throws if one is absent, so a returned binding holds non-null views.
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

public final class ItemSelectRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickName;

  private ItemSelectRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by the explicit addView below, which means attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_select_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header id comes from com.zx.dmxd.R rather than this package's R. id is assigned before
      // each lookup so the code after the block can name whichever view was not found.
      id = com.zx.dmxd.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(com.zx.dmxd.R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemSelectRemindBinding((LinearLayout) rootView, ivHeader, tvNickName);
    }
    // Reached only through a break. It turns the last id tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
