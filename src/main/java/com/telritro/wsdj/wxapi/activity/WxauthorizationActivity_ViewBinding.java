/*
 * Wires WxauthorizationActivity's layout to its fields and its click handler. The one-argument
 * constructor uses the activity's decor view as the search root. The constructor finds each
 * required view and installs debouncing listeners on the authorization button and the back row,
 * and both listeners call target.onClick. The target and both clicked views are kept so that
 * unbind can null the fields and detach the listeners. After unbind, a second call throws.
 */
package com.telritro.wsdj.wxapi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class WxauthorizationActivity_ViewBinding implements Unbinder {
    private WxauthorizationActivity target;

    private View view7f0a0145;
    private View view7f0a05f3;

    public WxauthorizationActivity_ViewBinding(WxauthorizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WxauthorizationActivity_ViewBinding(final WxauthorizationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is missing from
        // the layout or has the wrong type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_name, "field 'tvName'", TextView.class);
        // This one lookup serves both the field and the click handler, which is why its
        // description names both.
        view = Utils.findRequiredView(source, R.id.btn_authorization, "field 'btnAuthorization' and method 'onClick'");
        target.btnAuthorization = Utils.castView(view, R.id.btn_authorization, "field 'btnAuthorization'", Button.class);
        view7f0a0145 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on the button
        // does not post the event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
        // The back row has no field, only a click method, so just the view reference is stored for
        // unbind.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
        view7f0a05f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WxauthorizationActivity target = this.target;
        // A null target means unbind already ran. Clearing target first makes any repeat call fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.btnAuthorization = null;
        target.ivBack = null;
        target.tvTitle = null;

        // Removing the listeners drops the anonymous classes' references to the activity after the
        // fields are cleared.
        view7f0a0145.setOnClickListener(null);
        view7f0a0145 = null;
        view7f0a05f3.setOnClickListener(null);
        view7f0a05f3 = null;
    }
}
