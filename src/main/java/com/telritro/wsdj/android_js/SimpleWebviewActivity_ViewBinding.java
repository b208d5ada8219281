/*
 * Fills SimpleWebviewActivity's four view fields by looking up each id under a root view, matching
 * the activity's @BindView fields, and sets them back to null in unbind.
 */
package com.telritro.wsdj.android_js;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.ralverex.base.jsbridge.BridgeWebView;

public class SimpleWebviewActivity_ViewBinding implements Unbinder {
  private SimpleWebviewActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole Activity
   * layout.
   */
  public SimpleWebviewActivity_ViewBinding(SimpleWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimpleWebviewActivity_ViewBinding(SimpleWebviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or holds a different view
    // type, so layout changes must keep these ids and types.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.tvWkTitle = Utils.findRequiredViewAsType(source, R.id.tv_wk_title, "field 'tvWkTitle'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // ll_back comes from the com.zx.dmxd R class, the same one the activity's annotation uses,
    // while the other three ids come from com.telritro.wsdj.R.
    target.llBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SimpleWebviewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvWkTitle = null;
    target.tvTitleLeft = null;
    target.llBack = null;
  }
}
