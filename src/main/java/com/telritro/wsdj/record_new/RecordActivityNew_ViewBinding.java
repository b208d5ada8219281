/*
 * Copies RecordActivityNew's annotated view fields from a root view and sends clicks on the back
 * row to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * unbind undoes this only once: it nulls the fields, removes the click listener, and throws on any
 * later call.
 */
package com.telritro.wsdj.record_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.telritro.wsdj.R;

public class RecordActivityNew_ViewBinding implements Unbinder {
  private RecordActivityNew target;

  private View llBackView;

  public RecordActivityNew_ViewBinding(RecordActivityNew target) {
    // The decor view is the window's top-level view, so every view from the content layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivityNew_ViewBinding(final RecordActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not under source or the view has a different type; the
    // quoted text names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so that unbind can still reach the view and remove its listener after target.llBack is
    // set to null.
    llBackView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecordActivityNew target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
