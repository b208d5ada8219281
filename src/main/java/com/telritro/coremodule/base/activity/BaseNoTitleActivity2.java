package com.telritro.coremodule.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telritro.coremodule.base.CoreModuleConstants;
import com.telritro.coremodule.event.EmptyEvent;
import com.telritro.coremodule.utils.ActivityUtil;
import com.telritro.coremodule.view.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens without a presenter (mostly Kotlin screens that set a view binding's root
 * as their content after super.onCreate). onCreate sets the layout of getLayoutId when there is
 * one, binds ButterKnife and puts the activity on the stack. init and initData run from
 * onPostCreate, once the subclass's onCreate has finished, so they can use the binding it set.
 */
public abstract class BaseNoTitleActivity2 extends AppCompatActivity {

    protected Activity mContext;
    private LoadingDialogView loadingDialogView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (CoreModuleConstants.isForbidScreenShot) {
            // 禁止截屏: FLAG_SECURE keeps the window out of screenshots and recordings.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        int layoutId = getLayoutId();
        // A screen that sets its binding's root itself has no layout id here.
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        // Dark status bar icons, for the light title areas of the layouts.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //将activity加入堆栈
        ActivityUtil.addActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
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
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        closeLoadingDialog();
        ActivityUtil.removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent emptyEvent) {
    }

    /**
     * 子类布局，0表示子类自己设置布局
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 初始化控件
     */
    protected void init() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 加载数据动画
     */
    protected synchronized void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialogView == null) {
            loadingDialogView = new LoadingDialogView(this);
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
}
