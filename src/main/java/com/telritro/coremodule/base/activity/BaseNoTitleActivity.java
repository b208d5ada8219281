package com.telritro.coremodule.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telritro.coremodule.base.CoreModuleConstants;
import com.telritro.coremodule.event.EmptyEvent;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.coremodule.utils.ActivityUtil;
import com.telritro.coremodule.view.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that draw their own title in their layout. onCreate sets the layout of
 * getLayoutId, binds ButterKnife, takes the presenter from getPresenter, puts the activity on
 * the stack, then calls init and initData. The activity is registered on EventBus while it
 * lives, and the presenter is detached when it is destroyed.
 */
public abstract class BaseNoTitleActivity<T extends IPresenter> extends AppCompatActivity {

    protected Activity mContext;
    protected Activity mActivity;
    protected T mPresenter;
    protected LoadingDialogView loadingDialogView;
    public static Gson gson = new Gson();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        if (CoreModuleConstants.isForbidScreenShot) {
            // 禁止截屏: FLAG_SECURE keeps the window out of screenshots and recordings.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(getLayoutId());
        // Dark status bar icons, for the light title areas of the layouts.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this);
        // mContext is set before, so getPresenter can hand it to the presenter; init and initData
        // can use both the views and mPresenter.
        mPresenter = getPresenter();
        //将activity加入堆栈
        ActivityUtil.addActivity(this);
        init();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A subclass may have registered itself already; EventBus throws on a second register.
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
     * 子类布局
     */
    protected abstract int getLayoutId();

    /**
     * 子类的presenter，没有presenter的页面不用重写
     */
    protected T getPresenter() {
        return mPresenter;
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

    protected void startClass(Activity activity, Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }
}
