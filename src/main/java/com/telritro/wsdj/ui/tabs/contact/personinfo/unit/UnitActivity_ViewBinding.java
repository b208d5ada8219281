/*
 * Connects UnitActivity's view fields and its back-row click to the views of its layout, and
 * undoes this in unbind. The constructor looks up each required view by id and assigns it to the
 * matching activity field; the back row gets a debouncing listener that forwards to onClick.
 * unbind clears the target, nulls every bound field, removes the listener, and throws if it is
 * called a second time.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class UnitActivity_ViewBinding implements Unbinder {
  private UnitActivity target;

  private View llBackView;

  public UnitActivity_ViewBinding(UnitActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UnitActivity_ViewBinding(final UnitActivity target, View source) {
    this.target = target;

    View view;
    target.rvEnterpriseList = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_list, "field 'rvEnterpriseList'", RecyclerView.class);
    target.tvEnterpris = Utils.findRequiredViewAsType(source, R.id.tv_enterpris, "field 'tvEnterpris'", TextView.class);
    target.enterprisSize = Utils.findRequiredViewAsType(source, R.id.tv_enterpris_size, "field 'enterprisSize'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The back row is kept in llBackView only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEnterpriseList = null;
    target.tvEnterpris = null;
    target.enterprisSize = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llEmpty = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
