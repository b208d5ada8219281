/*
 * Keeps typed references to a work-group item: a banner, a header row, a child list and a group
 * label. inflate creates the layout and then calls bind on the new root. bind looks up the four
 * children in order and throws on the first missing one, so a built binding never holds null
 * views.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.youth.banner.Banner;

public final class ItemWorkGroupNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the com.youth.banner library, looked up under R.id.banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * An AppCompat LinearLayoutCompat rather than a plain LinearLayout. bind assigns the lookup
   * result to this type, so the view under this id must be one.
   */
  @NonNull
  public final LinearLayoutCompat llTypeHeader;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvGroup;

  /**
   * Called only from bind, once all four views have been found.
   */
  private ItemWorkGroupNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat llTypeHeader, @NonNull RecyclerView rvChild,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTypeHeader = llTypeHeader;
    this.rvChild = rvChild;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When a parent is given, it only supplies layout params, and the
    // root is added to it just below if asked.
    View root = inflater.inflate(R.layout.item_work_group_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkGroupNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Each break happens while id names the view that failed. If rv_child is missing, for example,
    // the exception names rv_child, and tv_group is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_type_header;
      LinearLayoutCompat llTypeHeader = rootView.findViewById(id);
      if (llTypeHeader == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is what makes getRoot return that type.
      return new ItemWorkGroupNewBinding((LinearLayout) rootView, banner, llTypeHeader, rvChild,
          tvGroup);
    }
    // Reports the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
