/*
 * Binds the fragment_select_post layout. inflate creates the tree and forwards its root to bind.
 * bind finds six required views and the include, which it wraps in a LayoutToolbarWhiteBackBinding
 * stored as lyInclude. Any view that cannot be found makes bind throw a NullPointerException with
 * that ID's resource name. The root must be a RelativeLayout.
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

public final class FragmentSelectPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Binding for the included toolbar, created from the include's root in bind.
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

  private FragmentSelectPostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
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
  public static FragmentSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added to parent by hand when attachToParent is
   * true, which needs a non-null parent; bind therefore receives the layout root itself.
   */
  @NonNull
  public static FragmentSelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup stores its ID in id first; a null result breaks out of the labelled block with id
   * still set, so the exception names the first missing view in the order written.
   */
  @NonNull
  public static FragmentSelectPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // Checked as a plain View first, so a missing include is reported under its own ID rather
      // than reaching the nested bind.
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

      // This ID is read from com.zx.dmxd.R rather than the package R.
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

      // Runs only if all seven lookups succeeded; the cast requires a RelativeLayout root.
      return new FragmentSelectPostBinding((RelativeLayout) rootView, btnOk, binding_lyInclude,
          rlContainer, rvContact, tvBottom, tvClearSelect, tvTip);
    }
    // Maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
