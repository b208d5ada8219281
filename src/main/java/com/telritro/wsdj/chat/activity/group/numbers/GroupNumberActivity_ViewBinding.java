/*
 * Binds GroupNumberActivity's views in the ButterKnife style. The constructor looks up the member
 * list, back icon, title and back area in the given root, assigns them to the activity's fields,
 * and sends back-area clicks to onClick. unbind clears those fields and the listener once, and
 * throws if called again.
 */
package com.telritro.wsdj.chat.activity.group.numbers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class GroupNumberActivity_ViewBinding implements Unbinder {
  private GroupNumberActivity target;

  private View viewLlBack;

  public GroupNumberActivity_ViewBinding(GroupNumberActivity target) {
    // The root is the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNumberActivity_ViewBinding(final GroupNumberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id causes an exception that names the field.
    target.rvGroupNumber = Utils.findRequiredViewAsType(source, R.id.rv_flock_member, "field 'rvGroupNumber'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Retained so unbind can remove its click listener later.
    viewLlBack = view;
    // Debouncing drops extra taps until the current click has been handled, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.rvGroupNumber = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llBack = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
