/*
 * Binds the fragment_notice_list layout: a button, an included toolbar, a SmartRefreshLayout and a
 * RecyclerView, under a ConstraintLayout root. The inflate methods inflate the layout and delegate
 * to bind. bind checks each id in order and throws naming the first one that is absent. The
 * toolbar is bound separately and stored as a nested LayoutToolbarBinding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final LayoutToolbarBinding include3;

  /**
   * A SmartRefreshLayout whose id comes from a different package's R class, so that resource must
   * be merged in for the lookup to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNoticeList;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFirst, @NonNull LayoutToolbarBinding include3,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNoticeList) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.include3 = include3;
    this.refreshLayout = refreshLayout;
    this.rvNoticeList = rvNoticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // The lookup order is button_first, include3, refreshLayout, then rv_notice_list, and the
    // first one that is absent is the one reported.
    missingId: {
      id = R.id.button_first;
      Button buttonFirst = rootView.findViewById(id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // Binds the toolbar's own views. Any exception from that call leaves this method before
      // refreshLayout is looked up.
      LayoutToolbarBinding binding_include3 = LayoutToolbarBinding.bind(include3);

      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = rootView.findViewById(id);
      if (rvNoticeList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNoticeListBinding((ConstraintLayout) rootView, buttonFirst,
          binding_include3, refreshLayout, rvNoticeList);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
