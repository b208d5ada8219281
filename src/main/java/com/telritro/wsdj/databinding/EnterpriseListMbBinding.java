/*
 * Binds a small layout whose root LinearLayout contains one ImageView and one TextView. inflate
 * loads the layout and hands its root to bind. bind looks up both children and builds the binding,
 * or throws naming the child that was absent.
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
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class EnterpriseListMbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if both children are missing, rv_ws_enetr is the ID reported.
   */
  @NonNull
  public final ImageView rvWsEnetr;

  @NonNull
  public final TextView tvEsName;

  private EnterpriseListMbBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvWsEnetr,
      @NonNull TextView tvEsName) {
    this.rootView = rootView;
    this.rvWsEnetr = rvWsEnetr;
    this.tvEsName = tvEsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseListMbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseListMbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only to get its layout params; addView follows when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enterprise_list_mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseListMbBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_ws_enetr;
      ImageView rvWsEnetr = rootView.findViewById(id);
      if (rvWsEnetr == null) {
        break missingId;
      }

      id = R.id.tv_es_name;
      TextView tvEsName = rootView.findViewById(id);
      if (tvEsName == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated or supplied root is a LinearLayout.
      return new EnterpriseListMbBinding((LinearLayout) rootView, rvWsEnetr, tvEsName);
    }
    // For example, a root lacking tv_es_name breaks out with id equal to R.id.tv_es_name, so the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
