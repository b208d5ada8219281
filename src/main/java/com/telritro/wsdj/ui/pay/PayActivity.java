/*
 * Screen with a WeChat Pay button, an Alipay button and a back row, whose clicks all reach one
 * handler that picks an action by view id. Each payment method fills a pay-info object for its
 * channel and passes it to EasyPay.pay, together with this activity and a callback. The callback
 * reports the outcome through success, failed or cancel, and each one only shows a short toast.
 * ButterKnife sets the view fields, so they are usable only after binding has run.
 */
package com.telritro.wsdj.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.wxapi.pay.WXPay;
import com.telritro.wsdj.wxapi.pay.WXPayInfoImpli;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.ralverex.base.global.Constants;

public class PayActivity extends BaseNoTitleActivity {
    @BindView(R.id.btn_wxpay)
    Button btnWxpay;
    @BindView(R.id.btn_alipay)
    Button btnAlipay;
    /**
     * The back row's id comes from the com.zx.dmxd R class, not this app's R, so that id must
     * exist in that package's layout resources.
     */
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * One handler serves all three bound views; any other id reaches default and does nothing.
     */
    @OnClick({R.id.btn_alipay, R.id.btn_wxpay, com.zx.dmxd.R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alipay:
                alipay();
                break;
            case R.id.btn_wxpay:
                wxpay();
                break;
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * The WXPay channel object comes from a shared getInstance, whereas alipay builds a new AliPay
     * object on each call.
     */
    private void wxpay() {
        WXPay iPay = WXPay.getInstance();

        WXPayInfoImpli payInfoImpli = new WXPayInfoImpli();


        payInfoImpli.setTimestamp("");
        payInfoImpli.setSign("");
        payInfoImpli.setPrepayId("");
        payInfoImpli.setPartnerid("");
        // Of all the WeChat order fields, only the app id is read from configuration, through
        // Constants.WxConstant.
        payInfoImpli.setAppid(Constants.WxConstant.getAppId());
        payInfoImpli.setNonceStr("");
        payInfoImpli.setPackageValue("");

        EasyPay.pay(iPay, this, payInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
            }

            @Override
            public void failed(int code, String errMsg) {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }

    /**
     * The Alipay order is described by one order-info string, unlike the several separate fields
     * the WeChat request uses.
     */
    private void alipay() {
        AliPay iPay = new AliPay();

        AlipayInfoImpli payInfoImpli = new AlipayInfoImpli();
        payInfoImpli.setOrderInfo("");

        EasyPay.pay(iPay, this, payInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                ToastUtils.showShort("支付成功");
            }

            @Override
            public void failed(int code, String errMsg) {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("支付取消");
            }
        });
    }
}
