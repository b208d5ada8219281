/*
 * Binds EPRegisterSuccessActivity's back icon, title and login button to its fields, and sends
 * taps on the icon and the button to onViewClicked through debounced listeners. Each binding can
 * be unbound once; unbind nulls the three fields and removes both listeners.
 */
package com.telritro.wsdj.android_js.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

/**
 * EPRegisterSuccessActivity的视图绑定
 */
public class EPRegisterSuccessActivity_ViewBinding implements Unbinder {
    private EPRegisterSuccessActivity target;

    private View ivBackClickView;
    private View btGoLoginClickView;

    /**
     * Searches from the decor view, so the activity's layout must already be inflated or the
     * required lookups throw.
     */
    public EPRegisterSuccessActivity_ViewBinding(EPRegisterSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EPRegisterSuccessActivity_ViewBinding(final EPRegisterSuccessActivity target, View source) {
        this.target = target;

        //获取控件并设定监听
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // The same View is kept as the click source so its listener can be removed later; castView
        // throws if it is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_go_login, "field 'btGoLogin' and method 'onViewClicked'");
        target.btGoLogin = Utils.castView(view, com.telritro.wsdj.R.id.bt_go_login, "field 'btGoLogin'", Button.class);
        btGoLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EPRegisterSuccessActivity target = this.target;
        // Because target is set to null next, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //释放控件
        target.ivBack = null;

        target.tvTitle = null;

        target.btGoLogin = null;

        //释放点击事件
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;

        // Removing the listener drops its reference to the activity captured in the constructor.
        btGoLoginClickView.setOnClickListener(null);
        btGoLoginClickView = null;
    }
}
