/*
 * Binds the fragment_message layout, a LinearLayout whose descendants include a LoadingLayout, a
 * SmartRefreshLayout, a RecyclerView, an ImageView and a TextView. bind fills one final field per
 * view, checking them in a fixed order and stopping at the first absent one with a
 * NullPointerException that names its id. The inflate overloads only create the tree and defer to
 * bind.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDbj;

  @NonNull
  public final LoadingLayout messageLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlMessage;

  /**
   * Holds the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDbj;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDbj,
      @NonNull LoadingLayout messageLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlMessage, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvDbj) {
    this.rootView = rootView;
    this.ivDbj = ivDbj;
    this.messageLoading = messageLoading;
    this.refreshLayout = refreshLayout;
    this.rlMessage = rlMessage;
    this.rootLayout = rootLayout;
    this.tvDbj = tvDbj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching. A break leaves id on the view that was missing, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.iv_dbj;
      ImageView ivDbj = (ImageView) rootView.findViewById(id);
      if (ivDbj == null) {
        break missingId;
      }

      id = R.id.message_loading;
      LoadingLayout messageLoading = (LoadingLayout) rootView.findViewById(id);
      if (messageLoading == null) {
        break missingId;
      }

      // This id comes from the R class of another package.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RecyclerView rlMessage = (RecyclerView) rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      // No lookup is done because the root itself is used. This step cannot fail and leaves id
      // unchanged, so it never affects which id is reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_dbj;
      TextView tvDbj = (TextView) rootView.findViewById(id);
      if (tvDbj == null) {
        break missingId;
      }

      // Both this cast and the rootLayout cast above require a LinearLayout root; otherwise the
      // earlier cast throws ClassCastException before this line is reached.
      return new FragmentMessageBinding((LinearLayout) rootView, ivDbj, messageLoading,
          refreshLayout, rlMessage, rootLayout, tvDbj);
    }
    // The stored id is resolved to its full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
