/*
 * Connects PostUserSettingActivity to its layout: it finds each required view in the given root
 * and stores it in the matching activity field, and it sends clicks on the back area and the add
 * button to the activity's onClick. unbind undoes this by nulling the fields and removing both
 * click listeners, and may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class PostUserSettingActivity_ViewBinding implements Unbinder {
  private PostUserSettingActivity target;

  /**
   * Held so unbind can remove the click listener it set on this view.
   */
  private View viewLlBack;

  private View viewIvAddPostUser;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public PostUserSettingActivity_ViewBinding(PostUserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view missing from the layout makes the find calls throw, so every id used here must exist in
   * the layout.
   */
  public PostUserSettingActivity_ViewBinding(final PostUserSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener passes the clicked view to onClick, which tells the back area from
    // the add button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPostUser = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_post_user, "field 'rvPostUser'", SwipeRecyclerView.class);
    target.tv_post_user_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_post_user_num, "field 'tv_post_user_num'", TextView.class);
    target.tv_post_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_post_name, "field 'tv_post_name'", TextView.class);
    // The add button is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_post_user, "method 'onClick'");
    viewIvAddPostUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostUserSettingActivity target = this.target;
    // A second call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rvPostUser = null;
    target.tv_post_user_num = null;
    target.tv_post_name = null;

    // Listeners are removed so the views no longer call back into the released activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewIvAddPostUser.setOnClickListener(null);
    viewIvAddPostUser = null;
  }
}
