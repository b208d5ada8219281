/*
 * Binds layout_common_contact, whose only named view is its RelativeLayout root, which serves as
 * both rootView and rlNoCommonContact. No child lookup takes place. bind can therefore fail only
 * on a null argument or on a root of another type.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutCommonContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind obtains it by cast, not by searching.
   */
  @NonNull
  public final RelativeLayout rlNoCommonContact;

  private LayoutCommonContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoCommonContact) {
    this.rootView = rootView;
    this.rlNoCommonContact = rlNoCommonContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonContactBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null argument would produce a
    // binding with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlNoCommonContact = (RelativeLayout) rootView;

    return new LayoutCommonContactBinding((RelativeLayout) rootView, rlNoCommonContact);
  }
}
