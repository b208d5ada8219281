/*
 * Connects PostListsActivity's fields to views in its layout. These are the title and icons, the
 * department navigation and department lists, a SwipeRefreshLayout, the post list (a
 * SwipeRecyclerView) and four clickable views that all call the activity's onClick. The
 * constructor does all the binding, looking up each id in the given root view and throwing if one
 * is missing. unbind clears every field and removes the four listeners; any later call to unbind
 * throws.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class PostListsActivity_ViewBinding implements Unbinder {
  private PostListsActivity target;

  /**
   * The click views are held here so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View llBackClickView;

  private View iv_settingClickView;

  private View ivAddClickView;

  private View iv_add_postClickView;

  public PostListsActivity_ViewBinding(PostListsActivity target) {
    // Uses the window's decor view as the search root, so this constructor must be called after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PostListsActivity_ViewBinding(final PostListsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView fails if the id is missing. castView then checks that the found view is a
    // LinearLayout before assigning it to the field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // All four listeners pass the tapped view to the same onClick method on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = Utils.castView(view, com.telritro.wsdj.R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    iv_settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists, the refresh layout and the department label are bound as fields only, with no
    // listeners attached here.
    target.rv_dept_navigation = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_navigation, "field 'rv_dept_navigation'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tv_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_post, "field 'rvPost'", SwipeRecyclerView.class);
    // Ids come from both the com.zx.dmxd and com.telritro.wsdj R classes. Each id must be present
    // in the layout the activity uses, or binding throws.
    target.rvDept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept, "field 'rvDept'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_post, "field 'iv_add_post' and method 'onClick'");
    target.iv_add_post = Utils.castView(view, com.telritro.wsdj.R.id.iv_add_post, "field 'iv_add_post'", ImageView.class);
    iv_add_postClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostListsActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.iv_setting = null;
    target.ivAdd = null;
    target.rv_dept_navigation = null;
    target.swipeRefresh = null;
    target.tv_dept_name = null;
    target.rvPost = null;
    target.rvDept = null;
    target.iv_add_post = null;

    // Each of the four click views has its listener removed and its reference dropped, matching
    // the four set in the constructor.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    iv_settingClickView.setOnClickListener(null);
    iv_settingClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    iv_add_postClickView.setOnClickListener(null);
    iv_add_postClickView = null;
  }
}
