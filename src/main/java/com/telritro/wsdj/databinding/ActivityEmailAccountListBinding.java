/*
 * Binds the email account list layout under a FrameLayout root: an account row, a RecyclerView, a
 * SmartRefreshLayout and a default-account label. inflate creates the layout and passes its root
 * to bind. bind finds each view in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEmailAccountListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDefaultAccount;

  private ActivityEmailAccountListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAccount, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDefaultAccount) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDefaultAccount = tvDefaultAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so the binding always wraps
    // the layout's root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailAccountListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw below, with id holding the failing value.
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from com.zx.dmxd.R rather than this package's R; the lookup succeeds only if
      // the view in the layout carries that same integer id.
      id = com.zx.dmxd.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_default_account;
      TextView tvDefaultAccount = rootView.findViewById(id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      // Casting to FrameLayout fails if the layout's root element is ever another type.
      return new ActivityEmailAccountListBinding((FrameLayout) rootView, llAccount, recyclerView,
          refreshLayout, tvDefaultAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
