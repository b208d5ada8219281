/*
 * Offers a base on the plain androidx Fragment that inflates a subclass layout, binds views with
 * ButterKnife and runs a lazy-load step. It keeps a direct reference to the host activity and a
 * Gson instance for subclasses. It registers with EventBus in onCreate and unregisters in
 * onDestroy, so registration spans the whole fragment life rather than each view. initView runs in
 * onViewCreated and initData in onActivityCreated. setUserVisibleHint and onHiddenChanged set
 * visibility, and lazyLoad calls initLazyData once per created view when it is prepared and
 * visible, or when forceLoad is set.
 */
package com.telritro.coremodule.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telritro.coremodule.R;
import com.telritro.coremodule.event.EmptyEvent;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.coremodule.view.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNoSupportFragment<T extends IPresenter> extends Fragment {
    /**
     * One Gson instance per fragment, reachable by subclasses.
     */
    public Gson gson=new Gson();
    protected LoadingDialogView loadingDialogView;
    /**
     * Fragment当前状态是否可见
     */
    private boolean isFragmentVisible;
    private boolean isPrepared;

    private boolean isFirstLoad = true;
    /**
     * Fragment中的上下文
     */
    public Activity mActivity;
    /**
     * View注解框架
     */
    private Unbinder unbinder;
    protected T mPresenter;
    /**
     * 强制每次切换到当前界面的时候都重新获取去刷新ui，此属性必须在setUserVisibleHint之前设置才有效
     */
    private boolean forceLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the host directly; nothing in this class clears it.
        mActivity =getActivity();
        // Fills mPresenter from whatever getPresenter returns at this point.
        mPresenter =getPresenter();
        // Matched by the unregister in onDestroy, so rebuilding only the view keeps the
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applied on every view creation, so dark status bar icons come back each time this
        // fragment's view is rebuilt.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//顶部字体黑色
        // Lets lazyLoad fire again for each new view.
        isFirstLoad = true;
        View createView = inflater.inflate(getFragmentLayoutId(), container, false);
        injectViews(createView);
        return createView;
    }

    protected T getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Marked before lazyLoad so a fragment already reported visible loads once its view
        // exists. Example: setUserVisibleHint(true) comes first and lazyLoad skips, then this call
        // runs initLazyData and clears isFirstLoad.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so initData comes after initView.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //如果用户可见
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 当前Fragment状态为不可见状态
     */
    protected void onInvisible() {
        isFragmentVisible = false;
    }

    /**
     * 当前Fragment状态为可见状态
     */
    protected void onVisible() {
        isFragmentVisible = true;
        lazyLoad();
    }

    /**
     * 返回当前Fragment的可见状态
     */
    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * 判断是否执行过onViewCreated方法
     */
    public boolean isPrepared() {
        return isPrepared;
    }

    /**
     * 判断是否是第一次加载
     */
    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    /**
     * 懒加载
     */
    protected void lazyLoad() {
        // Visibility is set only by setUserVisibleHint and onHiddenChanged, so without either
        // callback initLazyData never runs.
        if (isPrepared() && isFragmentVisible() && (forceLoad || isFirstLoad())) {
            forceLoad = false;
            isFirstLoad = false;
            initLazyData();
        }
    }


    private void injectViews(View contentView) {
        // The Unbinder is kept for release in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
    }


    public void initData() {
    }

    ;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null check lets onDestroyView run even if binding never happened.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        isPrepared = false;
        // The loading dialog is closed with the view, while EventBus registration remains until
        // onDestroy.
        closeLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转不需要带内容
     */
    protected void startClass(Activity context, Class cls) {
        startActivity(new Intent(context, cls));
    }

    protected void startForResultClass(Activity context, Class cls) {
        // Uses the fixed request code 1.
        startActivityForResult(new Intent(context, cls), 1);
    }

    /**
     * 跳转需要带内容的
     */
    protected void startClassBun(Activity context, Class cls, Bundle bundle) {
        Intent intent = new Intent();
        // The started activity reads the bundle under the extra key "bun".
        intent.putExtra("bun", bundle);
        intent.setClass(context, cls);
        startActivity(intent);
    }

    /**
     * Builds the dialog on first use from mActivity and reuses it afterwards.
     */
    protected synchronized void showLoadingDialog() {
        if (loadingDialogView == null) {
            synchronized (LoadingDialogView.class) {
                loadingDialogView = new LoadingDialogView(mActivity, R.style.CustomDialog);
            }
        }
        loadingDialogView.show();
    }

    protected void closeLoadingDialog() {
        // Dismisses only a showing dialog, so repeated or early calls do nothing.
        if (loadingDialogView != null && loadingDialogView.isShowing()) {
            loadingDialogView.dismiss();
        }
    }

    /**
     * 初始化布局控件
     * 也可以用来添加一些监听
     */
    protected void initView() {
    }

    protected void initLazyData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent event) {
    }

    /**
     * 加载布局文件
     */
    abstract protected int getFragmentLayoutId();
}
