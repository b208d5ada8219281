/*
 * Shows a local HTML page from the app's assets in an AgentWeb WebView and lets that page call
 * native code through a JsAction object named action. getDeviceInfo reads SIM, network-signal and
 * system build data from the mobilehardware helpers and copies selected fields into one
 * DeviceInfo. It serializes that object with Gson, passes the JSON to the listener set by
 * setListener, and also returns it. The READ_PHONE_STATE flow goes through an EasyPermissions
 * request, then the grant callback, then a settings dialog on denial, then the settings-screen
 * return in onActivityResult, and it reaches getDeviceInfo once the permission is held. WebView
 * pause, resume and destroy follow the activity's own lifecycle callbacks.
 */
package com.telritro.wsdj.android_js.device;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.android_js.device.bean.DeviceInfo;
import com.telritro.wsdj.android_js.utils.deviceInfoUtil;
import com.mobile.mobilehardware.build.BuildBean;
import com.mobile.mobilehardware.build.BuildHelper;
import com.mobile.mobilehardware.signal.SignalBean;
import com.mobile.mobilehardware.signal.SignalHelper;
import com.mobile.mobilehardware.simcard.SimCardBean;
import com.mobile.mobilehardware.simcard.SimCardHelper;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class H5DeviceActivity extends BaseNoTitleActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(com.telritro.wsdj.R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private AgentWeb mAgentWeb;
    /**
     * Local asset page; it is loaded once, in init.
     */
    private String url = "file:///android_asset/deviceinfo.html";
    /**
     * Optional receiver of the device JSON; while it is null, getDeviceInfo only returns the
     * string.
     */
    private OnDataCallBackListener listener;

    /**
     * Builds the launch intent and stores the given type string under the extra key type.
     */
    public static Intent newsInstance(Context context, String type) {
        Intent intent = new Intent(context, H5DeviceActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_h5_finger;
    }

    public void setListener(OnDataCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    protected void init() {

        super.init();

        // The two -1 values are MATCH_PARENT for width and height, so the WebView fills llLayout.
        // The JsAction registered right after is reachable from page scripts as window.action,
        // once it is registered.
        mAgentWeb = AgentWeb.with(this)                        //传入Activity or Fragment
                .setAgentWebParent(llLayout, new LinearLayout.LayoutParams(-1, -1))   //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()                         // 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        //吧javascript交互对象发送给h5
        mAgentWeb.getJsInterfaceHolder().addJavaObject("action", new JsAction(this));
    }

    public void restSession() {
    }


    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause(); // 暂停应用内所有WebView ， 调用mWebView.resumeTimers();/mAgentWeb.getWebLifeCycle().onResume(); 恢复。
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is torn down after the activity's own onDestroy has run.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so Back can step through web history. Only keys it does not
        // consume fall through to the normal activity handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The back button walks the web history first. The activity finishes only when no
                // earlier page remains.
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.back();
                } else {
                    finish();
                }

                break;
        }
    }

    /**
     * 调用h5页面中的js方法
     *
     * @param function 加载方法
     * @param value    传递的参数
     */
    private void reloadJs(String function, String value) {
        // 转义参数，防止破坏js字符串
        String safeValue = value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Quotes, backslashes and line breaks are escaped first, so the value stays inside one
        // JavaScript string literal. For example, function alert with value He said "hi" yields
        // javascript:alert("He said \"hi\""). A null value is formatted by %s as the text null, so
        // the page receives the string "null".
        String combuild = String.format("javascript:%s(\"%s\")", function, safeValue);
        mAgentWeb.getWebCreator().getWebView().loadUrl(combuild);
    }

    /**
     * 读取手机识别权限
     */
    @AfterPermissionGranted(1)
    public void requestReadPhoneStatePermission() {
        // The @AfterPermissionGranted(1) annotation lets EasyPermissions invoke this method again
        // when request code 1 is fully granted. The same entry point therefore serves the first
        // call and the retry.
        if (hasReadPhoneStatePermission()) {
            //有权限
            getDeviceInfo();
        } else {
            //申请权限 第一次会进入到这里
            EasyPermissions.requestPermissions(this,
                    getString(com.telritro.wsdj.R.string.perms_call_phone),
                    1, "android.permission.READ_PHONE_STATE");
        }
    }

    /**
     * 判断有无权限
     */
    private boolean hasReadPhoneStatePermission() {
        return EasyPermissions.hasPermissions(this, "android.permission.READ_PHONE_STATE");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After super, EasyPermissions reads the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Receives the granted subset; only its size is logged, and data collection starts
        // whatever the list holds.
        Log.d("tag", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        getDeviceInfo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Any denial opens a dialog that leads to the app's system settings. Coming back from that
        // screen is delivered to onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this)
                .setThemeResId(com.telritro.wsdj.R.style.permissionThemeDialog)
                .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                .setTitle("App需要该权限")
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen is handled here. If the permission is now held,
        // the data is collected; otherwise the activity closes.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //从设置界面返回的结果处理
            if (hasReadPhoneStatePermission()) {
                getDeviceInfo();
            } else {
                finish();
            }
        }
    }


    /**
     * 获取系统信息
     */
    public String getDeviceInfo() {

        // All three data sources below write into this one object. Any field not set on a given
        // path keeps DeviceInfo's own default.
        DeviceInfo deviceInfo = new DeviceInfo();
        String deviceInfoJson = "";
        /**
         * 手机卡数据
         */
        JSONObject simCardJson = SimCardHelper.mobileSimInfo(getApplicationContext());

        Logger.d("手机卡数据获取: " + simCardJson.toString());

        // The helper's JSONObject is turned into text so Gson can map it onto SimCardBean. The
        // flags in this bean are compared against the string "true", so any other value, including
        // null, counts as false.
        SimCardBean simCardBean = new Gson().fromJson(simCardJson.toString(), SimCardBean.class);
        if (null != simCardBean) {

            // The MEID is copied whenever the bean exists, even when no card is inserted.
            deviceInfo.setMeid(simCardBean.getMeid());

            if ("true".equals(simCardBean.getIsHaveCard())) {
                //有卡
                Logger.d("有卡");
                // In the two-card case both slots are copied without checking their ready flags.
                // In the single-card case each slot is copied only if its own ready flag is
                // "true". So a phone with only slot 2 ready gets just the sim2 operator and IMEI.
                if ("true".equals(simCardBean.getIsTwoCard())) {
                    // 双卡

                    deviceInfo.setSim1ImsiOperator(deviceInfoUtil.operatorName(simCardBean.getSim1ImsiOperator()));
                    deviceInfo.setSim1Imei(simCardBean.getSim1Imei());

                    deviceInfo.setSim2ImsiOperator(deviceInfoUtil.operatorName(simCardBean.getSim2ImsiOperator()));
                    deviceInfo.setSim2Imei(simCardBean.getSim2Imei());
                } else {
                    // 单卡
                    if ("true".equals(simCardBean.getSim1Ready())) {
                        //卡1
                        Logger.d("移动卡");

                        // Both slots pass their operator through deviceInfoUtil.operatorName
                        // before storing, while the IMEI is stored as reported.
                        deviceInfo.setSim1ImsiOperator(deviceInfoUtil.operatorName(simCardBean.getSim1ImsiOperator()));
                        deviceInfo.setSim1Imei(simCardBean.getSim1Imei());
                    } else {
                        Logger.d("没有移动卡");
                    }

                    if ("true".equals(simCardBean.getSim2Ready())) {
                        //卡2
                        Logger.d("联通卡");

                        deviceInfo.setSim2ImsiOperator(deviceInfoUtil.operatorName(simCardBean.getSim2ImsiOperator()));
                        deviceInfo.setSim2Imei(simCardBean.getSim2Imei());
                    } else {
                        Logger.d("没有联通卡");
                    }
                }

            } else {
                //无卡
                Logger.d("没有卡");
            }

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
            // Type, BSSID and SSID are copied as the helper reports them, with no interpretation.
            deviceInfo.setType(signalBean.getType());
            deviceInfo.setBssid(signalBean.getBssid());
            deviceInfo.setSsid(signalBean.getSsid());

        }
        /**
         * 系統Build参数数据
         */
        JSONObject buildJson = BuildHelper.mobGetBuildInfo();
        Logger.d("系统Build数据获取 : " + buildJson.toString());
        BuildBean buildBean = new Gson().fromJson(buildJson.toString(), BuildBean.class);
        if (null != buildBean) {
            // Only model, release version and security patch are taken from the build data. Other
            // BuildBean fields, such as manufacturer, do not reach DeviceInfo.
            deviceInfo.setModel(buildBean.getModel());
            deviceInfo.setReleaseVersion(buildBean.getReleaseVersion());
            deviceInfo.setSecurityPatch(buildBean.getSecurityPatch());

        }

        Logger.d("获取到的设备信息 = " + deviceInfo.toString());
        // The object is serialized once; the same string goes to the listener and back to the
        // caller.
        deviceInfoJson = new Gson().toJson(deviceInfo);

        // The listener runs synchronously on the calling thread, before this method returns.
        if (null != listener) {
            listener.onData(deviceInfoJson);
        }

        return deviceInfoJson;
    }

}
