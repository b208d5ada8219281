/*
 * Binds the item_search_more row to typed fields for two images, the root LinearLayout, and a name
 * text. The inflate overloads create the view and delegate to bind. bind walks the required
 * children in order and throws on the first one that is absent.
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

public final class ItemSearchMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  private ItemSearchMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivRight, @NonNull LinearLayout llLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivRight = ivRight;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater. Attaching happens through addView afterwards,
    // so true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view sets id and leaves the block. Checking runs iv_portrait, then iv_right,
    // then tv_name, which decides which name the exception reports when more than one view is
    // absent.
    missingId: {
      // iv_portrait and tv_name take their ids from com.zx.dmxd.R, while iv_right uses this
      // package's R. The views in the layout must carry those exact id values.
      ImageView ivPortrait = rootView.findViewById(com.zx.dmxd.R.id.iv_portrait);
      if (ivPortrait == null) {
        id = com.zx.dmxd.R.id.iv_portrait;
        break missingId;
      }
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }
      // The root serves as llLayout, so the two fields alias one view. A non-LinearLayout root
      // throws ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;
      TextView tvName = rootView.findViewById(com.zx.dmxd.R.id.tv_name);
      if (tvName == null) {
        id = com.zx.dmxd.R.id.tv_name;
        break missingId;
      }
      return new ItemSearchMoreBinding((LinearLayout) rootView, ivPortrait, ivRight, llLayout,
          tvName);
    }
    // This is only reached after a break. The stored id is converted to its resource name so that
    // the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
