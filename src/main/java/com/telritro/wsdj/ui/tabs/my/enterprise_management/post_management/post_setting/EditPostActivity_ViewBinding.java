/*
 * Connects EditPostActivity's annotated fields and its onClick handler to views in a layout. The
 * constructor looks up each required view, stores it in the matching activity field, and gives six
 * views a DebouncingOnClickListener that forwards to the single onClick. unbind reverses this by
 * nulling the fields and removing the listeners. A second unbind call throws.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.post_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class EditPostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that the bindings
   * were already cleared.
   */
  private EditPostActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including tv_save_info and
   * tv_delete_post, which have no field on the activity.
   */
  private View boundLlBack;

  private View boundTvPostType;

  private View boundTvRelativeDept;

  private View boundTvRelativeUser;

  private View boundTvSaveInfo;

  private View boundTvDeletePost;

  /**
   * Without an explicit root view, lookups search the activity window's decor view, so the layout
   * must already be set.
   */
  public EditPostActivity_ViewBinding(EditPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPostActivity_ViewBinding(EditPostActivity target, View source) {
    this.target = target;

    // tv_title, iv_back and ll_back resolve through the com.zx.dmxd R class imported here,
    // matching their annotations; the other ids are fully qualified to the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // The description string names the field and method that need this view, and is used in the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    boundLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_post_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_name, "field 'et_post_name'", EditText.class);
    target.et_post_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_code, "field 'et_post_code'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_post_type, "field 'tv_post_type' and method 'onClick'");
    target.tv_post_type = Utils.castView(view, com.telritro.wsdj.R.id.tv_post_type, "field 'tv_post_type'", TextView.class);
    boundTvPostType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_post_description = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_description, "field 'et_post_description'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_relative_dept, "field 'tv_relative_dept' and method 'onClick'");
    target.tv_relative_dept = Utils.castView(view, com.telritro.wsdj.R.id.tv_relative_dept, "field 'tv_relative_dept'", TextView.class);
    boundTvRelativeDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_relative_user, "field 'tv_relative_user' and method 'onClick'");
    target.tv_relative_user = Utils.castView(view, com.telritro.wsdj.R.id.tv_relative_user, "field 'tv_relative_user'", TextView.class);
    boundTvRelativeUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_create_time = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // tv_save_info and tv_delete_post only get click listeners; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save_info, "method 'onClick'");
    boundTvSaveInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_delete_post, "method 'onClick'");
    boundTvDeletePost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditPostActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails at this check and nothing
    // is nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.et_post_name = null;
    target.et_post_code = null;
    target.tv_post_type = null;
    target.et_post_description = null;
    target.tv_relative_dept = null;
    target.tv_relative_user = null;
    target.tv_create_time = null;

    // Removing each listener drops the reference to the activity held by the forwarding listener;
    // nulling the bound view afterward drops the view itself.
    boundLlBack.setOnClickListener(null);
    boundLlBack = null;
    boundTvPostType.setOnClickListener(null);
    boundTvPostType = null;
    boundTvRelativeDept.setOnClickListener(null);
    boundTvRelativeDept = null;
    boundTvRelativeUser.setOnClickListener(null);
    boundTvRelativeUser = null;
    boundTvSaveInfo.setOnClickListener(null);
    boundTvSaveInfo = null;
    boundTvDeletePost.setOnClickListener(null);
    boundTvDeletePost = null;
  }
}
