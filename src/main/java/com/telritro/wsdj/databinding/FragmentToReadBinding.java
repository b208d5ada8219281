/*
 * Binds the fragment_to_read layout: a LinearLayout root containing an image, a LoadingLayout, a
 * SmartRefreshLayout, a RecyclerView and a text view. bind looks up five of the six exposed views
 * by id, in order. rootLayout is the root itself, so getRoot and rootLayout return the same
 * object. Any absent view makes bind throw a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public final class FragmentToReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDbj;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlToread;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDbj;

  private FragmentToReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDbj,
      @NonNull LoadingLayout loading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlToread, @NonNull LinearLayout rootLayout, @NonNull TextView tvDbj) {
    this.rootView = rootView;
    this.ivDbj = ivDbj;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.rlToread = rlToread;
    this.rootLayout = rootLayout;
    this.tvDbj = tvDbj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment keeps the layout root as the returned view. An attachToParent
    // of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_to_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToReadBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on a break it names the view that was missing.
    // getResourceName turns that id into a package-qualified name for the message.
    int id;
    missingId: {
      id = R.id.iv_dbj;
      ImageView ivDbj = (ImageView) rootView.findViewById(id);
      if (ivDbj == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = (LoadingLayout) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // This id is taken from com.zx.dmxd.R rather than com.telritro.wsdj.R. The layout must contain
      // it or bind throws.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_toread;
      RecyclerView rlToread = (RecyclerView) rootView.findViewById(id);
      if (rlToread == null) {
        break missingId;
      }

      // No lookup is needed because rootLayout is the root view cast to LinearLayout, so it cannot
      // be missing. The id variable is left at the value of rl_toread here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_dbj;
      TextView tvDbj = (TextView) rootView.findViewById(id);
      if (tvDbj == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. A root that is not a LinearLayout would
      // already have failed at the cast above.
      return new FragmentToReadBinding((LinearLayout) rootView, ivDbj, loading, refreshLayout,
          rlToread, rootLayout, tvDbj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
