/*
 * Check-in screen that loads the server URL from ApiName into an AgentWeb WebView inside
 * llLocation, and exposes a JsAction built from that AgentWeb and this activity as action. It also
 * starts location tracking through the shared MapUtils instance. On API levels above LOLLIPOP,
 * location permission is requested in init before tracking starts. Each fix passed to
 * getLogLatListener is written into the static ConstantUtil.mlocationBean. When EasyPermissions is
 * not involved and a MapEvent is delivered, onMapEvent hands its address name to the page's
 * JavaScript alert through reloadJs. onDestroy tears down both the WebView and the location
 * tracking.
 */
package com.telritro.wsdj.android_js.device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.just.agentweb.AgentWeb;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.MapEvent;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.map.activity.ShareLocationActivity;
import com.telritro.wsdj.model.map.LocationBean;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.ralverex.base.global.ApiName;

/**
 * 打卡
 */
public class H5PunchCardActivity extends BaseActivity implements MapUtils.LonLatListener {

    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_wk_title)
    TextView tvWkTitle;
    AgentWeb mAgentWeb;
    /**
     * The server URL is read once, when the activity instance is created.
     */
    private String url = ApiName.getServerUrl();
    private RxPermissions rxPermissions;
    private MapUtils mapUtils;
    public LocationBean mlocationBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void init() {
        // Created before the permission request further down in init, which uses it.
        rxPermissions = new RxPermissions(this);
        setTitleVisibility(false);
        tvWkTitle.setText("打卡");

        // MapUtils is obtained as a shared instance. This activity becomes its position listener
        // and a lifecycle observer, so MapUtils receives this activity's lifecycle events.
        mapUtils = MapUtils.getInstance();//初始化按钮
        mapUtils.setOnLonLatListener(this);//设置定位监听
        getLifecycle().addObserver(mapUtils);//注册生命周期的感知

        // MATCH_PARENT on both axes (-1, -1), so the WebView fills llLocation.
        mAgentWeb = AgentWeb.with(this)                        //传入Activity or Fragment
                .setAgentWebParent(llLocation, new LinearLayout.LayoutParams(-1, -1))   //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()                         // 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        //吧javascript交互对象发送给h5
        mAgentWeb.getJsInterfaceHolder().addJavaObject("action", new JsAction(mAgentWeb, this));

        // requestEachCombined emits one Permission summarizing both location permissions. It is
        // granted only if both are granted. It has shouldShowRequestPermissionRationale if any is
        // denied without never-ask-again. Otherwise it falls into the never-ask-again branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                //申请的权限全部允许
                                mapUtils.startLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //只要有一个权限被拒绝，就会执行
                                ToastUtils.showShort("权限被拒绝，录制音频需要您授予权限才能使用");
                            } else {
                                //只要有一个权限被拒绝并点击了禁止不再询问，就会执行
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });

        } else {
            mapUtils.startLocation();
        }


    }

    @Override
    public void getLogLatListener(AMapLocation location) {
        // Coordinates are stored as decimal strings; for example, a longitude of 116.397 becomes
        // "116.397". The POI name and address come from the fix, and the last field is an empty
        // string. The result goes into the static ConstantUtil field, not into this activity's
        // mlocationBean.
        ConstantUtil.mlocationBean = new LocationBean(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getPoiName(), location.getAddress(), "");
    }

    /**
     * Location errors are ignored: nothing is stored or shown.
     */
    @Override
    public void getErrorListener(String error) {

    }

    private void startMap() {
        // On API 23 and above only ACCESS_FINE_LOCATION is checked. permissionsList stays null
        // when that permission is already granted, which sends control straight to goLocation.
        // Otherwise the permission is requested with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有定位的权限
            List<String> permissionsList = null;
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionsList = new ArrayList<>();
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            //申请权限
            if (null == permissionsList) {
                goLocation();
            } else {
                String[] permissions = new String[permissionsList.size()];
                permissionsList.toArray(permissions);
                requestPermissions(permissions, 1);
            }
        } else {
            goLocation();
        }
    }

    /**
     * Opens ShareLocationActivity with a FromH5 marker and the coordinates from this activity's
     * mlocationBean. The addressName is sent under the key cityCode.
     */
    private void goLocation() {
        //动态获取定位权限成功之后
        Intent intent=new Intent(mContext, ShareLocationActivity.class);
        intent.putExtra("FromH5","FromH5");
        intent.putExtra("longitude", mlocationBean.longitude);
        intent.putExtra("latitude", mlocationBean.latitude);
        intent.putExtra("cityCode", mlocationBean.addressName);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, where WebView calls such as loadUrl must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        double latitude = event.getLatitude();
        double longitude = event.getLongitude();
        String addressName = event.getAddressName();
        Logger.d("接收地图返回参数 = " + latitude + " , " + longitude + " , " + addressName);
        //调用js
        reloadJs("alert", addressName);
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
        // Escaping happens before formatting. A value C:\x becomes C:\\x, giving
        // javascript:alert("C:\\x"), which JavaScript reads back as C:\x. A double quote becomes
        // \" so it cannot close the string literal early.
        String combuild = String.format("javascript:%s(\"%s\")", function, safeValue);
        Logger.d("reloadJs->url = " + combuild);
        mAgentWeb.getWebCreator().getWebView().loadUrl(combuild);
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
        mAgentWeb.getWebLifeCycle().onDestroy();
        // mapUtils is null only if init never reached its assignment; the check keeps destroy from
        // throwing in that case.
        if (mapUtils != null) {
            mapUtils.destroyLocation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Web history handles Back first; only keys AgentWeb does not consume reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(com.zx.dmxd.R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                // Back steps through web pages first and finishes the activity only at the first
                // page.
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.back();
                } else {
                    finish();
                }

                break;
        }
    }

    /**
     * Shown when a location permission was denied with never-ask-again. The positive action opens
     * this app's system details page through a package: URI, where the user can grant the
     * permission.
     */
    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(this, "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }
}
