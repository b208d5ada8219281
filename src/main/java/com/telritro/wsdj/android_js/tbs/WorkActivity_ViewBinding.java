/*
 * Connects WorkActivity's annotated fields to views in its layout and routes clicks on the back
 * layout, the more icon and the close text to onViewClicked. The constructor does all the lookups
 * and listener setup at once, and unbind undoes them. References to the three clickable views are
 * kept so unbind can detach their listeners. Each click goes through a debouncing listener.
 */
package com.telritro.wsdj.android_js.tbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class WorkActivity_ViewBinding implements Unbinder {
    private WorkActivity target;

    private View llBackView;
    private View ivMoreView;
    private View tvCloseView;

    public WorkActivity_ViewBinding(WorkActivity target) {
        // For an activity, the search root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WorkActivity_ViewBinding(final WorkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_wk_title, "field 'tvTitle'", TextView.class);
        View view;
        // This view serves both a field and the click method, so the error text names both.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The web view and the progress bar are only assigned and get no click handlers.
        target.tbsWebView = Utils.findRequiredViewAsType(source, R.id.tbs_webView, "field 'tbsWebView'", X5WebView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'progress'", WebProgress.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkActivity target = this.target;
        // target is nulled on the first call, so a second unbind is detected here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.llBack = null;
        target.tbsWebView = null;
        target.progress = null;
        target.ivMore = null;
        target.tvClose = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
    }
}
