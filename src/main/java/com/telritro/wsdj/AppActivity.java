/*
 * Base screen that locks portrait, draws under a light status bar, listens for connectivity
 * changes, requests a Baidu OCR access token and keeps itself in the ActivityUtil stack while
 * alive. Connectivity reaches subclasses through hasNetWork, which is fed by a check on each
 * onResume and by NetworkChangeEvent posts on the EventBus, and calls the abstract
 * onNetworkConnected or onNetworkDisConnected. The receiver and the stack entry are added in
 * onCreate and removed in onDestroy, while EventBus registration starts in onStart. Resources are
 * reset to the default configuration so the system font scale is ignored.
 */
package com.telritro.wsdj;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telritro.coremodule.base.AbstractBaseActivity;
import com.telritro.coremodule.utils.ActivityUtil;
import com.telritro.wsdj.event.EmptyEvent;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.receiver.NetworkConnectChangedReceiver;
import com.telritro.wsdj.receiver.NetworkUtil;
import com.ralverex.base.global.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AppActivity extends AbstractBaseActivity {
    protected Activity mContext;
    /**
     * When false, hasNetWork skips both network callbacks, so a subclass can clear it to opt out
     * of connectivity handling.
     */
    protected boolean mCheckNetwork = true;
    private NetworkConnectChangedReceiver mNetWorkChangReceiver;
    private static final String TAG = "UserFragment";
    private boolean hasGotToken = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏，还需在AndroidManifest.xml设置
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        BarUtils.setStatusBarVisibility(this, true);
        // Layout-fullscreen lets content extend under the status bar, and the light-status-bar
        // flag draws the bar's icons dark for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //初始化网络监听广播接收器
        mNetWorkChangReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered only in onDestroy, so the receiver stays active for the
        // whole activity lifetime, including while stopped.
        registerReceiver(mNetWorkChangReceiver, filter);
        Log.e(TAG, "注册网络状态监听广播: ");
        //初始化百度sdk
        initBaiduOCR();
        //将activity加入堆栈
        ActivityUtil.addActivity(this);
    }

    private void initBaiduOCR() {
        initAccessTokenWithAkSk();
    }
    //采用AKSK
    private void initAccessTokenWithAkSk() {
        // The token request is asynchronous; onResult only sets hasGotToken, and a failure is just
        // logged, so the activity carries on without a token.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                Log.i(TAG, "token:-------->" + result.getAccessToken());
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Log.i(TAG, "onError:AK，SK方式获取token失败---->" + error.getMessage());
            }
        }, getApplicationContext(),  Constants.BaiduConstant.getApiKey(),
                Constants.BaiduConstant.getSecretKey());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but registration lasts until onDestroy,
        // and EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reports the current connectivity, so a subclass gets one of the two
        // callbacks even when no change event has arrived.
        boolean isConnected = NetworkUtil.isConnected(this);
        hasNetWork(isConnected);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //注销receiver
        if (mNetWorkChangReceiver != null) {
            unregisterReceiver(mNetWorkChangReceiver);
        }
        ActivityUtil.removeActivity(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent emptyEvent) {
    }
    /**
     * Delivered on the main thread whatever thread posted the event, so the subclass callbacks may
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent emptyEvent) {
        boolean isConnected = emptyEvent.isConnected();
        hasNetWork(isConnected);
    }
    /**
     * 判断有无网络
     *
     * @param isConnected
     */
    protected void hasNetWork(boolean isConnected) {
        if (isCheckNetWork()) {
            if (isConnected) {
                LogUtils.d("有网络可用");
                onNetworkConnected();
            } else {
                LogUtils.d("网络不可用，请检查设置");
                onNetworkDisConnected();
            }
        }
    }
    /**
     * Runs on the main thread from onResume or a NetworkChangeEvent, and may be called repeatedly
     * with the same state.
     */
    protected abstract void onNetworkConnected();
    protected abstract void onNetworkDisConnected();
    /**
     * 是否检测网络
     *
     * @return
     */
    public boolean isCheckNetWork() {
        return mCheckNetwork;
    }

    @Override
    public Resources getResources() {
        // Resetting to defaults on every call sets fontScale back to 1, so text sizes ignore the
        // system font-size setting; the same Resources object is updated in place and returned.
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();// 设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default scale needs the reset; getResources is called for its side effect and
        // its result is dropped.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }
}
