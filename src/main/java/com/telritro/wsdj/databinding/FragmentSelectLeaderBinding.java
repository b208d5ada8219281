/*
 * Binds the fragment_select_leader layout. inflate produces the tree and bind pulls out eight
 * required views, one of them a button and two of them RecyclerViews, plus an included toolbar.
 * The toolbar is wrapped in its own LayoutToolbarWhiteBackBinding before being stored. The lookups
 * run in a fixed order, and the first one that returns null ends the process with a
 * NullPointerException naming that view's ID. The root view must be a RelativeLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class FragmentSelectLeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Child binding for the included toolbar, made from the include's root view in bind.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding lyInclude;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSelectNum;

  /**
   * One of two separate lists in this layout; rvContact is the other, and the two use different
   * IDs, so neither lookup can return the other's view.
   */
  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private FragmentSelectLeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LayoutToolbarWhiteBackBinding lyInclude, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlSelectNum, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvContact, @NonNull TextView tvSelectNum, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lyInclude = lyInclude;
    this.rlContainer = rlContainer;
    this.rlSelectNum = rlSelectNum;
    this.rvBottom = rvBottom;
    this.rvContact = rvContact;
    this.tvSelectNum = tvSelectNum;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a true attachToParent instead calls parent.addView with the root, so
   * parent must then be non-null. bind still receives the layout root, not the parent.
   */
  @NonNull
  public static FragmentSelectLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search the target ID is stored in id, so when a null result breaks out of the
   * block, the message below names exactly that view. With only tv_tip_2 missing, all seven
   * earlier lookups succeed and id ends as tv_tip_2's ID.
   */
  @NonNull
  public static FragmentSelectLeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // Found as an untyped View so that its presence is checked before
      // LayoutToolbarWhiteBackBinding.bind is given it.
      id = R.id.ly_include;
      View lyInclude = rootView.findViewById(id);
      if (lyInclude == null) {
        break missingId;
      }
      LayoutToolbarWhiteBackBinding binding_lyInclude = LayoutToolbarWhiteBackBinding.bind(lyInclude);

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_select_num;
      RelativeLayout rlSelectNum = rootView.findViewById(id);
      if (rlSelectNum == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // Resolved through com.zx.dmxd.R, unlike the other IDs here.
      id = com.zx.dmxd.R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new FragmentSelectLeaderBinding((RelativeLayout) rootView, btnOk, binding_lyInclude,
          rlContainer, rlSelectNum, rvBottom, rvContact, tvSelectNum, tvTip1, tvTip2);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
