/*
 * Binds the fragment_select_dept layout: inflate creates the tree and hands its root to bind. bind
 * resolves six required views plus an included toolbar. The toolbar is not kept as a plain View;
 * it is wrapped in its own LayoutToolbarWhiteBackBinding, so callers reach its children through
 * lyInclude. The first view not found makes bind throw a NullPointerException naming its ID, and
 * the root must be a RelativeLayout for the final cast.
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

public final class FragmentSelectDeptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A nested binding built in bind from the root view of the include.
   */
  @NonNull
  public final LayoutToolbarWhiteBackBinding lyInclude;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClearSelect;

  @NonNull
  public final TextView tvTip;

  private FragmentSelectDeptBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LayoutToolbarWhiteBackBinding lyInclude, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvContact, @NonNull TextView tvBottom, @NonNull TextView tvClearSelect,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lyInclude = lyInclude;
    this.rlContainer = rlContainer;
    this.rvContact = rvContact;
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
  public static FragmentSelectDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards, so bind always gets the
   * layout root itself; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSelectDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so a break leaves it holding the missing ID. Checks run in
   * the order written and stop at the first failure.
   */
  @NonNull
  public static FragmentSelectDeptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The include is first looked up as a plain View, so a missing include is reported under
      // ly_include before any nested binding is attempted.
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

      // Taken from com.zx.dmxd.R instead of the package R.
      id = com.zx.dmxd.R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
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

      // Reached only after every lookup, including the nested toolbar binding, has finished.
      return new FragmentSelectDeptBinding((RelativeLayout) rootView, btnOk, binding_lyInclude,
          rlContainer, rvContact, tvBottom, tvClearSelect, tvTip);
    }
    // Converts the integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
