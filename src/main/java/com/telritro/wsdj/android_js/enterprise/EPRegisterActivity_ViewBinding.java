/*
 * Connects EPRegisterActivity to its layout. It finds each required view under a root view, stores
 * it in the activity's fields, and routes taps on the back icon and the register button to
 * onViewClicked through debounced listeners. unbind reverses this by nulling every field and
 * detaching both listeners. Ids are taken from two R classes.
 */
package com.telritro.wsdj.android_js.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

/**
 * EPRegisterActivity的视图绑定
 */
public class EPRegisterActivity_ViewBinding implements Unbinder {
    private EPRegisterActivity target;

    /**
     * Both click views are held so unbind can remove their listeners, which capture the activity.
     */
    private View ivBackClickView;
    private View btRegisterClickView;

    /**
     * Uses the window's decor view as the lookup root, so call it only after the activity has set
     * its content view.
     */
    public EPRegisterActivity_ViewBinding(EPRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EPRegisterActivity_ViewBinding(final EPRegisterActivity target, View source) {
        this.target = target;

        View view;

        //获取控件并设定监听
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // The view is fetched untyped first so it can be both cast into the field and given the
        // click listener. A wrong widget type throws with the field name in the message.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // These form fields get no listeners. Each lookup throws if its id is absent from the
        // source tree, so a missing view fails at bind time rather than later.
        target.etName = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_name, "field 'etName'", EditText.class);

        target.etIdCard = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_idCard, "field 'etIdCard'", EditText.class);

        target.etIdCardStart = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_idCard_start, "field 'etIdCardStart'", EditText.class);

        target.etIdCardEnd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_idCard_end, "field 'etIdCardEnd'", EditText.class);

        target.etTel = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_tel, "field 'etTel'", EditText.class);

        target.etPsd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_psd, "field 'etPsd'", EditText.class);

        target.etPsdAgain = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_psd_again, "field 'etPsdAgain'", EditText.class);

        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
        target.btRegister = Utils.castView(view, com.telritro.wsdj.R.id.bt_register, "field 'btRegister'", Button.class);
        btRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EPRegisterActivity target = this.target;
        // target is cleared right after this check, so a second call throws here rather than
        // touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //释放控件
        target.ivBack = null;

        target.tvTitle = null;

        target.etName = null;

        target.etIdCard = null;

        target.etIdCardStart = null;

        target.etIdCardEnd = null;

        target.etTel = null;

        target.etPsd = null;

        target.etPsdAgain = null;

        target.btRegister = null;

        //释放点击事件
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;

        btRegisterClickView.setOnClickListener(null);
        btRegisterClickView = null;
    }
}
