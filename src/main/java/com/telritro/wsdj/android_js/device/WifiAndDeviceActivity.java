/*
 * Test screen that reads SIM, network-signal and system build data through the same mobilehardware
 * helpers as H5DeviceActivity. Instead of building JSON, it writes the values straight into
 * TextViews. init shows the back icon, sets the title and fills the views once by calling
 * getWifiAndDevice. The class is marked @Deprecated.
 */
package com.telritro.wsdj.android_js.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.mobile.mobilehardware.build.BuildBean;
import com.mobile.mobilehardware.build.BuildHelper;
import com.mobile.mobilehardware.signal.SignalBean;
import com.mobile.mobilehardware.signal.SignalHelper;
import com.mobile.mobilehardware.simcard.SimCardBean;
import com.mobile.mobilehardware.simcard.SimCardHelper;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import org.json.JSONObject;

/**
 * wifi与设备信息
 */
@Deprecated
public class WifiAndDeviceActivity extends BaseNoTitleActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.telritro.wsdj.R.id.tv_ssid)
    TextView tvSsid;
    @BindView(com.telritro.wsdj.R.id.tv_bssid)
    TextView tvBssid;
    @BindView(com.telritro.wsdj.R.id.tv_meid)
    TextView tvMeid;
    @BindView(com.telritro.wsdj.R.id.tv_manufacturer)
    TextView tvManufacturer;
    @BindView(com.telritro.wsdj.R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(com.telritro.wsdj.R.id.tv_securityPatch)
    TextView tvSecurityPatch;
    @BindView(com.telritro.wsdj.R.id.tv_internet_type)
    TextView tvInternetType;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_wifi_device;
    }

    @Override
    protected void init() {
        super.init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("测试wifi与设备信息");

        // Data collection runs synchronously inside init, after the title and back icon are set.
        getWifiAndDevice();
    }


    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // There is no web history on this screen, so back always closes it.
                finish();
                break;
        }
    }

    /**
     * 获取系统信息
     */
    public void getWifiAndDevice() {
        /**
         * 手机卡数据
         */
        JSONObject simCardJson = SimCardHelper.mobileSimInfo(getApplicationContext());

        Logger.d("手机卡数据获取: " + simCardJson.toString());

        // Unlike H5DeviceActivity, this screen takes only the MEID from the SIM data. Card
        // presence and per-slot operator and IMEI are not shown.
        SimCardBean simCardBean = new Gson().fromJson(simCardJson.toString(), SimCardBean.class);
        if (null != simCardBean) {

            tvMeid.setText(simCardBean.getMeid());


        }

        /**
         * 信号数据
         */
        JSONObject signalJson = SignalHelper.mobGetNetRssi(getApplicationContext());
        Logger.d("信号数据获取: " + signalJson.toString());

        // type 是指信号类型 2G 3G 4G wifi 断网
        // SSID是指一个无线局域网络(WLAN)的名称
        // BSSID 是AP(access point)的MAC address

        SignalBean signalBean = new Gson().fromJson(signalJson.toString(), SignalBean.class);
        if (null != signalBean) {
            // Each value is shown as reported. A null getter result leaves the TextView with empty
            // text.
            tvInternetType.setText(signalBean.getType());
            tvBssid.setText(signalBean.getBssid());
            tvSsid.setText(signalBean.getSsid());

        }
        /**
         * 系統Build参数数据
         */
        JSONObject buildJson = BuildHelper.mobGetBuildInfo();
        Logger.d("系统Build数据获取 : " + buildJson.toString());
        BuildBean buildBean = new Gson().fromJson(buildJson.toString(), BuildBean.class);
        if (null != buildBean) {
            tvModel.setText(buildBean.getModel());
            // The manufacturer is shown here, although it is not part of the DeviceInfo built in
            // H5DeviceActivity.
            tvManufacturer.setText(buildBean.getManufacturer());
            tvVersion.setText(buildBean.getReleaseVersion());
            tvSecurityPatch.setText(buildBean.getSecurityPatch());

        }
    }


}
