/*
 * Connects MoreContactActivity's annotated fields to views found under a root view, and sends
 * clicks on iv_close and rl_back to its onViewClicked. unbind undoes all of this and may run only
 * once. The two view7f0a fields keep the clickable views so that unbind can remove their
 * listeners.
 */
package com.telritro.wsdj.search.conversation.more;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class MoreContactActivity_ViewBinding implements Unbinder {
  private MoreContactActivity target;

  private View view7f0a0490;

  private View view7f0a08aa;

  @UiThread
  public MoreContactActivity_ViewBinding(MoreContactActivity target) {
    // Uses the window's decor view as the root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreContactActivity_ViewBinding(final MoreContactActivity target, View source) {
    this.target = target;

    // Throws, with the quoted text as the message, if the id is missing or the view has another
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // iv_close is looked up once and serves as both the ivClose field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0490 = view;
    // Uses ButterKnife's debouncing listener and forwards to onViewClicked, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHasData = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_hasData, "field 'llHasData'", LinearLayout.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    // rl_back has no field on the activity; it is kept only in view7f0a08aa so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0a08aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreContactActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.etSearch = null;
    target.ivClose = null;
    target.llHasData = null;
    target.llNoSearch = null;

    // Removing the listeners stops the views from keeping references to the activity through them.
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a08aa.setOnClickListener(null);
    view7f0a08aa = null;
  }
}
