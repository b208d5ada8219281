/*
 * Binds the activity's annotated view fields and click handlers by looking up each id under a root
 * view and casting the result, and later unbinds them. The close icon and the rl_back view get
 * debouncing click listeners that call onViewClicked. Both views are kept in fields so that unbind
 * can remove those listeners. unbind clears the target reference, nulls every bound field and
 * detaches both listeners.
 */
package com.telritro.wsdj.search.conversation.more;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class MoreMessageActivity_ViewBinding implements Unbinder {
  private MoreMessageActivity target;

  private View view7f0a0490;

  private View view7f0a08aa;

  @UiThread
  public MoreMessageActivity_ViewBinding(MoreMessageActivity target) {
    // When only the activity is given, the lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMessageActivity_ViewBinding(final MoreMessageActivity target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if the id is missing or the view has another type,
    // and the message names the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llHasData = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_hasData, "field 'llHasData'", LinearLayout.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
    // rl_back has no field in the activity; only its click listener is bound, and the view is kept
    // here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0a08aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoreMessageActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.ivClose = null;
    target.tvTips = null;
    target.llHasData = null;
    target.llNoSearch = null;

    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a08aa.setOnClickListener(null);
    view7f0a08aa = null;
  }
}
