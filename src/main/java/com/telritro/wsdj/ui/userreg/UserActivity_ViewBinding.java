/*
 * Butter Knife binding for UserActivity: the constructor finds the required vp_login view as a
 * ViewPager and assigns it to the activity field, and unbind clears it, throwing
 * IllegalStateException if called twice.
 */
package com.telritro.wsdj.ui.userreg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target) {
    // With no source view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
