/*
 * Connects LocationActivity's annotated fields to views found under a root view and sends clicks
 * on six of them to the activity's onClick. The one-argument constructor uses the window's decor
 * view as that root. Each clickable view is also kept in a field of its own so unbind can detach
 * its listener. unbind nulls every bound field of the activity and may run only once.
 */
package com.telritro.wsdj.map.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telritro.wsdj.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can remove
   * that listener.
   */
  private View view7f0a082d;

  private View view7f0a04c5;

  private View view7f0a0485;

  private View view7f0a0df5;

  private View view7f0a0d5f;

  private View view7f0a0389;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // With the decor view as root, the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_location_share, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.position_btn, "field 'positionBtn' and method 'onClick'");
    target.positionBtn = Utils.castView(view, R.id.position_btn, "field 'positionBtn'", ImageButton.class);
    view7f0a082d = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAddRessName = Utils.findRequiredViewAsType(source, R.id.tv_add_ress_name, "field 'tvAddRessName'", TextView.class);
    target.tvAddRessName1 = Utils.findRequiredViewAsType(source, R.id.tv_add_ress_name1, "field 'tvAddRessName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_find, "field 'ivFind' and method 'onClick'");
    target.ivFind = Utils.castView(view, R.id.iv_find, "field 'ivFind'", ImageView.class);
    view7f0a04c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These ids come from a different R class than the rest, but the views must still be inside
    // the same root view.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0a0df5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.tv_right_title, "field 'tvRighTitle' and method 'onClick'");
    target.tvRighTitle = Utils.castView(view, com.zx.dmxd.R.id.tv_right_title, "field 'tvRighTitle'", TextView.class);
    view7f0a0d5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_menu, "field 'flMenu' and method 'onClick'");
    target.flMenu = Utils.castView(view, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.positionBtn = null;
    target.tvAddRessName = null;
    target.tvAddRessName1 = null;
    target.ivFind = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRighTitle = null;
    target.flMenu = null;

    // Each anonymous listener holds the activity, so removing them drops those references from the
    // views.
    view7f0a082d.setOnClickListener(null);
    view7f0a082d = null;
    view7f0a04c5.setOnClickListener(null);
    view7f0a04c5 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a0df5.setOnClickListener(null);
    view7f0a0df5 = null;
    view7f0a0d5f.setOnClickListener(null);
    view7f0a0d5f = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
  }
}
