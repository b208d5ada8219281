/*
 * Base screen for presenter-backed activities on Fragmentation's SupportActivity: it locks
 * portrait, inflates the subclass layout, binds ButterKnife views, takes a presenter from
 * getPresenter, then runs the init and initData hooks in that order. onDestroy undoes this step by
 * step: it detaches the presenter, unbinds views, dismisses the loading dialog, leaves the
 * ActivityUtil stack and unregisters from EventBus. It also offers a lazily built loading dialog,
 * launch helpers that pass a Bundle under the "bun" extra, and a Resources override that pins font
 * scale to 1.
 */
package com.telritro.wsdj;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.telritro.coremodule.event.EmptyEvent;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.coremodule.utils.ActivityUtil;
import com.telritro.coremodule.view.LoadingDialogView;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AppActivity2<T extends IPresenter> extends SupportActivity {
    private Unbinder unbinder;
    protected T mPresenter;
    protected Activity mContext;
    protected LoadingDialogView loadingDialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏，还需在AndroidManifest.xml设置
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        int layoutId = getLayoutId();
        // The layout must be set before ButterKnife.bind below, which looks up the views it
        // injects in the inflated hierarchy.
        setContentView(layoutId);
        BarUtils.setStatusBarVisibility(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        // The base getPresenter returns the still-null field, so a subclass must override it to
        // supply a presenter; otherwise mPresenter stays null and onDestroy skips detachView.
        mPresenter = getPresenter();
        //将activity加入堆栈
        ActivityUtil.addActivity(this);
        init();
        initData();
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        //解绑ButterKnife
        if (unbinder != null) {
            unbinder.unbind();
            this.unbinder = null;
        }
        closeLoadingDialog();
        ActivityUtil.removeActivity(this);
        // Clears every sticky event on the default bus, not only those this activity posted or
        // received.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent emptyEvent) {
    }
    //获得子类presenter
    protected T getPresenter() {
        return mPresenter;
    }
    // 获取子类布局
    protected abstract int getLayoutId();
    //初始化
    protected void init() {
    }
    //没有接口请求的数据初始化
    protected void initData() {
    }
    /**
     * 加载数据动画
     */
    protected synchronized void showLoadingDialog() {
        // Built on the first call and reused afterwards; closeLoadingDialog only dismisses it, so
        // the same instance is shown again later.
        if (loadingDialogView == null) {
            synchronized (LoadingDialogView.class) {
                loadingDialogView = new LoadingDialogView(this, R.style.CustomDialog);
            }
        }
        loadingDialogView.show();
    }
    /**
     * 关闭加载动画
     */
    protected void closeLoadingDialog() {
        if (loadingDialogView != null && loadingDialogView.isShowing()) {
            loadingDialogView.dismiss();
        }
    }
    protected void startClass(Activity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    protected void startClassBun(Activity activity, Class cls, Bundle bundle) {
        Intent intent = new Intent();
        // The started activity has to read the Bundle back from the "bun" extra.
        intent.putExtra("bun",bundle);
        intent.setClass(activity, cls);
        startActivity(intent);
    }

    protected void startForClassBun(Activity activity, Class cls, Bundle bundle, int req) {
        Intent intent = new Intent();
        intent.putExtra("bun",bundle);
        intent.setClass(activity, cls);
        // The outcome comes back through onActivityResult tagged with req.
        startActivityForResult(intent, req);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();// 设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default scale needs the reset; the result of getResources is dropped.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }
}
