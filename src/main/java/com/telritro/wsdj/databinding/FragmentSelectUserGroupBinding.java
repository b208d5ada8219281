/*
 * Binds the fragment_select_user_group layout. inflate turns the layout into views and passes the
 * root to bind. bind locates six required views and the include, which is wrapped in its own
 * LayoutToolbarWhiteBackBinding. Lookups run in the order written, and the first one that returns
 * null makes bind throw a NullPointerException naming that ID. The root is cast to RelativeLayout.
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

public final class FragmentSelectUserGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Binding for the included toolbar, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding lyInclude;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvUserGroup;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClearSelect;

  @NonNull
  public final TextView tvTip;

  private FragmentSelectUserGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LayoutToolbarWhiteBackBinding lyInclude, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvUserGroup, @NonNull TextView tvBottom,
      @NonNull TextView tvClearSelect, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lyInclude = lyInclude;
    this.rlContainer = rlContainer;
    this.rvUserGroup = rvUserGroup;
    this.tvBottom = tvBottom;
    this.tvClearSelect = tvClearSelect;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then adds the root to parent itself when asked, so
   * parent must be non-null in that case; bind gets the layout root.
   */
  @NonNull
  public static FragmentSelectUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Setting id before each search means that after a break it names the view that was not found.
   * For example, if only tv_tip is absent, six lookups succeed and the exception names tv_tip.
   */
  @NonNull
  public static FragmentSelectUserGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The include is fetched as a plain View so that its absence is caught before the nested
      // binding is built.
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

      // Unlike rv_contact in the other selection bindings, this list's ID comes from the package's
      // own R.
      id = R.id.rv_user_group;
      RecyclerView rvUserGroup = rootView.findViewById(id);
      if (rvUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_clear_select;
      TextView tvClearSelect = rootView.findViewById(id);
      if (tvClearSelect == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new FragmentSelectUserGroupBinding((RelativeLayout) rootView, btnOk, binding_lyInclude,
          rlContainer, rvUserGroup, tvBottom, tvClearSelect, tvTip);
    }
    // Resolves the numeric ID to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
