/*
 * Holds typed references to the views of the activity_live_auth layout: an add button, two radio
 * buttons, a radio group, a recycler view and an included toolbar wrapped in its own
 * LayoutToolbarBinding. inflate builds the layout without attaching it and hands the root to bind.
 * bind looks up each required view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. getRoot returns the LinearLayout at the top of the layout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityLiveAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLiveAdd;

  @NonNull
  public final LinearLayout clPart;

  @NonNull
  public final LayoutToolbarBinding include2;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbSome;

  @NonNull
  public final RadioGroup rgAuth;

  @NonNull
  public final RecyclerView rvLiveUser;

  private ActivityLiveAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btnLiveAdd,
      @NonNull LinearLayout clPart, @NonNull LayoutToolbarBinding include2,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbSome, @NonNull RadioGroup rgAuth,
      @NonNull RecyclerView rvLiveUser) {
    this.rootView = rootView;
    this.btnLiveAdd = btnLiveAdd;
    this.clPart = clPart;
    this.include2 = include2;
    this.rbAll = rbAll;
    this.rbSome = rbSome;
    this.rgAuth = rgAuth;
    this.rvLiveUser = rvLiveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that bind receives the layout's own
    // root. When attachToParent is true the root is added afterwards, which needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAuthBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labeled block it still
    // names the missing view.
    int id;
    missingId: {
      // This id comes from com.zx.dmxd.R, not this package's R, so the view in the layout must
      // carry that class's value.
      id = com.zx.dmxd.R.id.btn_live_add;
      Button btnLiveAdd = rootView.findViewById(com.zx.dmxd.R.id.btn_live_add);
      if (btnLiveAdd == null) {
        break missingId;
      }

      // clPart needs no lookup or null check: it is the root view itself, so clPart and rootView
      // are the same object.
      LinearLayout clPart = (LinearLayout) rootView;

      id = R.id.include2;
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }
      // The found include view is handed to the toolbar's own binding class, and that binding
      // object is what the include2 field stores.
      LayoutToolbarBinding binding_include2 = LayoutToolbarBinding.bind(include2);

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(R.id.rb_all);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_some;
      RadioButton rbSome = rootView.findViewById(R.id.rb_some);
      if (rbSome == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rg_auth;
      RadioGroup rgAuth = rootView.findViewById(com.zx.dmxd.R.id.rg_auth);
      if (rgAuth == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.rv_live_user;
      RecyclerView rvLiveUser = rootView.findViewById(com.zx.dmxd.R.id.rv_live_user);
      if (rvLiveUser == null) {
        break missingId;
      }

      return new ActivityLiveAuthBinding((LinearLayout) rootView, btnLiveAdd, clPart,
          binding_include2, rbAll, rbSome, rgAuth, rvLiveUser);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
