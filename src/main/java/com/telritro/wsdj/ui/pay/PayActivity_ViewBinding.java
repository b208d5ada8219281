/*
 * Connects PayActivity's views the ButterKnife way: the constructor finds both buttons and the
 * back row under a root view, casts each into the activity's field and attaches a debounced click
 * listener that forwards to onViewClicked. Each found view is also kept in a private field so that
 * unbind can later remove its listener. unbind clears the activity fields and listeners and may
 * succeed only once; a second call throws IllegalStateException.
 */
package com.telritro.wsdj.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View view7f0a0167;
    private View view7f0a0143;
    private View view7f0a05f3;

    public PayActivity_ViewBinding(PayActivity target) {
        // The one-argument form searches from the activity window's decor view, so views anywhere
        // on the screen can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method if the id is absent
        // from the layout, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_wxpay, "field 'btnWxpay' and method 'onViewClicked'");
        target.btnWxpay = Utils.castView(view, R.id.btn_wxpay, "field 'btnWxpay'", Button.class);
        view7f0a0167 = view;
        // The debouncing listener drops a quick repeat tap, so a double tap starts only one
        // payment flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onViewClicked'");
        target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
        view7f0a0143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back row uses the com.zx.dmxd R id here too, matching the ids the activity's switch
        // compares against.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0a05f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Clearing target first makes any later call reach this throw, so the clearing below runs
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnWxpay = null;
        target.btnAlipay = null;
        target.llBack = null;

        // Removing each listener drops the anonymous classes' references to the activity, so a
        // view that outlives the screen does not keep it in memory.
        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
        view7f0a0143.setOnClickListener(null);
        view7f0a0143 = null;
        view7f0a05f3.setOnClickListener(null);
        view7f0a05f3 = null;
    }
}
