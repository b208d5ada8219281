/*
 * Connects EditPostTypeActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks each id up under source, assigns the six view fields and sends clicks on back,
 * save and delete to onClick through DebouncingOnClickListener. The three clickable views are kept
 * so that unbind can detach their listeners; unbind also nulls the target's fields and works only
 * once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.postType_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class EditPostTypeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private EditPostTypeActivity target;

  private View viewLlBack;

  private View viewSaveInfo;

  private View viewDeleteDept;

  public EditPostTypeActivity_ViewBinding(EditPostTypeActivity target) {
    // The window's decor view as source means the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public EditPostTypeActivity_ViewBinding(final EditPostTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_back is both a field and a click target, so it is found once, cast for the field and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled, so onClick is not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_post_type_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_type_name, "field 'et_post_type_name'", EditText.class);
    target.et_post_type_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_type_code, "field 'et_post_type_code'", EditText.class);
    target.et_post_sortno = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_sortno, "field 'et_post_sortno'", EditText.class);
    // Save and delete have no field, only the handler, so these references are the only ones kept
    // for them.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save_info, "method 'onClick'");
    viewSaveInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_delete_dept, "method 'onClick'");
    viewDeleteDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditPostTypeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.et_post_type_name = null;
    target.et_post_type_code = null;
    target.et_post_sortno = null;

    // Removing the listeners drops their hold on target, so these views stop referring to the
    // activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewSaveInfo.setOnClickListener(null);
    viewSaveInfo = null;
    viewDeleteDept.setOnClickListener(null);
    viewDeleteDept = null;
  }
}
