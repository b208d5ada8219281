/*
 * Connects the activity's annotated view fields and click handler to a layout. The constructor
 * looks up each view by id, casts it to the field's type and stores it on the activity; unbind
 * later undoes all of this. Clicks on the back row, the logo and the delete icon go through
 * ButterKnife's debouncing listener to the activity's onClick, which switches on the view id.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ApplyCreateActivity_ViewBinding implements Unbinder {
  private ApplyCreateActivity target;

  private View llBackView;

  private View ivLogoView;

  private View ivDeletePicView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public ApplyCreateActivity_ViewBinding(ApplyCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCreateActivity_ViewBinding(final ApplyCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from the layout, naming the field in the
    // message. Ids come from two R classes: the imported one and com.telritro.wsdj.R written out
    // in full.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddTitle = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The clickable views are kept so that unbind can detach their listeners.
    llBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has moved past an
    // accepted one, then passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.et_deptname = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_deptname, "field 'et_deptname'", EditText.class);
    target.et_deptabbrname = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_deptabbrname, "field 'et_deptabbrname'", EditText.class);
    target.et_dept_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_code, "field 'et_dept_code'", EditText.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
    target.iv_logo = Utils.castView(view, com.telritro.wsdj.R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_delete_pic, "field 'iv_delete_pic' and method 'onClick'");
    target.iv_delete_pic = Utils.castView(view, com.telritro.wsdj.R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    ivDeletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btn_confirm_create = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.btn_confirm_create, "field 'btn_confirm_create'", Button.class);
  }

  @Override
  public void unbind() {
    ApplyCreateActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first, so any later call
    // sees that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.tvAddTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.et_deptname = null;
    target.et_deptabbrname = null;
    target.et_dept_code = null;
    target.iv_logo = null;
    target.iv_delete_pic = null;
    target.btn_confirm_create = null;

    // Listeners are removed so that the detached views no longer call into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    ivDeletePicView.setOnClickListener(null);
    ivDeletePicView = null;
  }
}
