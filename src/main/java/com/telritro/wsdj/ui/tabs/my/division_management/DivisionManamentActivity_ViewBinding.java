/*
 * ButterKnife binding for DivisionManamentActivity. The constructor looks up the screen's views
 * under the given root, assigns them to the activity's fields and attaches debouncing click
 * listeners to five rows, all forwarding to the activity's single onClick. unbind reverses this by
 * clearing the fields and listeners and dropping the target, so a second unbind throws
 * IllegalStateException.
 */
package com.telritro.wsdj.ui.tabs.my.division_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class DivisionManamentActivity_ViewBinding implements Unbinder {
  private DivisionManamentActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners; three of them have no
   * matching field in the activity.
   */
  private View llBackView;

  private View rlTeamNameView;

  private View rlTeamAbbrNameView;

  private View rlPostView;

  private View rlUserGroupView;

  public DivisionManamentActivity_ViewBinding(DivisionManamentActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DivisionManamentActivity_ViewBinding(final DivisionManamentActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when a view is missing or has another type, and the
    // description string names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_back is both a bound field and a click target, so it is looked up once, cast for the
    // field and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_team_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_team_abbr_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_team_abbr_name, "field 'tv_team_abbr_name'", TextView.class);
    // This row has no field in the activity; only its click is bound, and the view is stored
    // solely for unbind.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_team_name, "method 'onClick'");
    rlTeamNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_team_abbr_name, "method 'onClick'");
    rlTeamAbbrNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_post, "method 'onClick'");
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_user_group, "method 'onClick'");
    rlUserGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DivisionManamentActivity target = this.target;
    // A null target doubles as the "already unbound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tv_team_name = null;
    target.tv_team_abbr_name = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlTeamNameView.setOnClickListener(null);
    rlTeamNameView = null;
    rlTeamAbbrNameView.setOnClickListener(null);
    rlTeamAbbrNameView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
    rlUserGroupView.setOnClickListener(null);
    rlUserGroupView = null;
  }
}
