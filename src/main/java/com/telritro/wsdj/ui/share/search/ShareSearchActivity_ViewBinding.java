/*
 * Looks up the ShareSearchActivity views by id under a root view and stores them in the activity's
 * fields; unbind clears those fields again. No click listeners are set here. A second unbind
 * throws because the first one nulls the stored target.
 */
package com.telritro.wsdj.ui.share.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ShareSearchActivity_ViewBinding implements Unbinder {
  private ShareSearchActivity target;

  public ShareSearchActivity_ViewBinding(ShareSearchActivity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ShareSearchActivity_ViewBinding(ShareSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view, or one of the wrong type, makes construction
    // throw.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.ivClose = null;
    target.llNoSearch = null;
  }
}
