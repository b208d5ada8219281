/*
 * Binds the two SwitchButton toggles of the activity_personinfo layout to final typed fields.
 * inflate builds the tree and delegates to bind, which finds both toggles by ID in order. If
 * either is absent, it throws a NullPointerException naming the first missing one; otherwise it
 * wraps the LinearLayout root and both switches in one object.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityPersoninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btAddDes;

  @NonNull
  public final SwitchButton switchAddCommonContact;

  private ActivityPersoninfoBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton btAddDes, @NonNull SwitchButton switchAddCommonContact) {
    this.rootView = rootView;
    this.btAddDes = btAddDes;
    this.switchAddCommonContact = switchAddCommonContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation so bind always gets the layout root. When it is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityPersoninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups must succeed. id is reassigned before each one, so the error after the block
   * reports the one that failed. For example, it names switch_addCommonContact when only the
   * second toggle is absent.
   */
  @NonNull
  public static ActivityPersoninfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_add_des;
      SwitchButton btAddDes = rootView.findViewById(id);
      if (btAddDes == null) {
        break missingId;
      }

      id = R.id.switch_addCommonContact;
      SwitchButton switchAddCommonContact = rootView.findViewById(id);
      if (switchAddCommonContact == null) {
        break missingId;
      }

      return new ActivityPersoninfoBinding((LinearLayout) rootView, btAddDes,
          switchAddCommonContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
