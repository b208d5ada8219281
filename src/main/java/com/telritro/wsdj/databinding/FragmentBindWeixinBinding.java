/*
 * Binds the fragment_bind_weixin layout: a LinearLayout root, two text views, and an included
 * toolbar that is wrapped in its own LayoutAccountToolbarBinding rather than exposed as a raw
 * view. inflate creates the tree and passes it to bind. bind resolves the toolbar first, then the
 * two text views, and constructs the binding only when all of them are present.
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

public final class FragmentBindWeixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAccountToolbarBinding toolBar;

  @NonNull
  public final TextView tvBindWeixin;

  @NonNull
  public final TextView tvNextTime;

  private FragmentBindWeixinBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAccountToolbarBinding toolBar, @NonNull TextView tvBindWeixin,
      @NonNull TextView tvNextTime) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvBindWeixin = tvBindWeixin;
    this.tvNextTime = tvNextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindWeixinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = com.zx.dmxd.R.id.tool_bar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before the text views are looked up, so any exception it raises for
      // the toolbar's own children comes before a missing tv_bind_weixin or tv_next_time is
      // reported.
      LayoutAccountToolbarBinding binding_toolBar = LayoutAccountToolbarBinding.bind(toolBar);

      id = com.zx.dmxd.R.id.tv_bind_weixin;
      TextView tvBindWeixin = rootView.findViewById(id);
      if (tvBindWeixin == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.tv_next_time;
      TextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      return new FragmentBindWeixinBinding((LinearLayout) rootView, binding_toolBar, tvBindWeixin,
          tvNextTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
