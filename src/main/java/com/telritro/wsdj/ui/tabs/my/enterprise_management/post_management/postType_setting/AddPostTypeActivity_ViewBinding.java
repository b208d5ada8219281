/*
 * Connects AddPostTypeActivity's fields and click handler to the views of its layout, and undoes
 * that connection. The constructor looks up each view under the given source, which defaults to
 * the window's decor view, and stores it in the matching activity field. Both the back row and the
 * save button are routed to the activity's onClick through debouncing listeners. unbind may run
 * once only; it nulls those fields and detaches the listeners.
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

public class AddPostTypeActivity_ViewBinding implements Unbinder {
  private AddPostTypeActivity target;

  private View llBackView;

  private View saveView;

  public AddPostTypeActivity_ViewBinding(AddPostTypeActivity target) {
    // Uses the decor view, so the activity's content must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddPostTypeActivity_ViewBinding(final AddPostTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so a missing or renamed view fails at binding time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the current
    // one has been handled. This is separate from the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_post_type_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_type_name, "field 'et_post_type_name'", EditText.class);
    target.et_post_type_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_type_code, "field 'et_post_type_code'", EditText.class);
    target.et_post_sortno = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_post_sortno, "field 'et_post_sortno'", EditText.class);
    // The save button has no activity field; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPostTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.et_post_type_name = null;
    target.et_post_type_code = null;
    target.et_post_sortno = null;

    // Detaching the listeners stops a late click from calling onClick on an activity whose fields
    // are now null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
