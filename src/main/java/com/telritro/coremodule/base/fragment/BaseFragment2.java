/*
 * Provides a presenter-free base fragment with the same flow: it inflates the layout from
 * getFragmentLayoutId, binds views with ButterKnife and registers with EventBus. Lifecycle
 * callbacks run initView in onViewCreated and initData in onActivityCreated. setUserVisibleHint
 * and onHiddenChanged update the visible flag and call lazyLoad. lazyLoad runs initLazyData once
 * per created view when the view is prepared and visible, or again when forceLoad is set.
 * onDestroyView unbinds, clears the prepared flag, closes the loading dialog and unregisters from
 * EventBus, and onCreateView registers again if the view is rebuilt.
 */
package com.telritro.coremodule.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.telritro.coremodule.R;
import com.telritro.coremodule.event.EmptyEvent;
import com.telritro.coremodule.view.LoadingDialogView;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment2 extends SupportFragment{

    protected LoadingDialogView loadingDialogView;

    /**
     * Written only by onVisible and onInvisible; it keeps its value across onDestroyView, so a
     * rebuilt view that is still marked visible loads at once.
     */
    private boolean isFragmentVisible;
    /**
     * True only between onViewCreated and onDestroyView; lazyLoad skips while it is false.
     */
    private boolean isPrepared;
    /**
     * Reset in every onCreateView, so each new view gets one lazy load.
     */
    private boolean isFirstLoad = true;
    /** Fragment中的上下文 */
    public WeakReference<FragmentActivity> mActivity;
    /** View注解框架 */
    private Unbinder unbinder;

    /**
     * 强制每次切换到当前界面的时候都重新获取去刷新ui，此属性必须在setUserVisibleHint之前设置才有效
     */
    private boolean forceLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference to the host, dropped in onDestroyView and rebuilt in onCreateView.
        mActivity = new WeakReference<FragmentActivity>(getActivity());
        // Shows the status bar and requests dark status bar icons with a stable layout on the host
        // window.
        BarUtils.setStatusBarVisibility(getActivity(), true);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventBus.getDefault().register(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        isFirstLoad = true;
        mActivity = new WeakReference<FragmentActivity>(getActivity());
        // The guard is needed because onDestroyView unregisters while onCreate runs only once, so
        // a rebuilt view would otherwise receive no events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View createView = inflater.inflate(getFragmentLayoutId(), container, false);
        injectViews(createView);
        return createView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Prepared is marked before lazyLoad so the load can run here when visibility was reported
        // first. Example: onHiddenChanged(false) before the view exists sets visible but skips
        // loading, then this call loads once.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so initData follows initView.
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
        // All three conditions must hold; forceLoad alone does not load without a prepared,
        // visible view.
        if (isPrepared() && isFragmentVisible() && (forceLoad || isFirstLoad())) {
            forceLoad = false;
            isFirstLoad = false;
            initLazyData();
        }
    }


    private void injectViews(View contentView) {
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, contentView);
    }



    public void initData(){};

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
        isPrepared = false;
        closeLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转不需要带内容
     */
    protected void startClass(Activity context, Class cls) {
        startActivity(new Intent(context, cls));
    }

    protected void startForResultClass(Activity context, Class cls) {
        // Request code is always 1.
        startActivityForResult(new Intent(context, cls), 1);
    }

    /**
     * 跳转需要带内容的
     */
    protected void startClassBun(Activity context, Class cls, Bundle bundle) {
        Intent intent = new Intent();
        // The bundle travels as one extra under the key "bun".
        intent.putExtra("bun", bundle);
        intent.setClass(context, cls);
        startActivity(intent);
    }

    /**
     * Creates the dialog lazily from mActivity and reuses the same instance on later calls.
     */
    protected synchronized void showLoadingDialog() {
        if (loadingDialogView == null) {
            synchronized (LoadingDialogView.class) {
                loadingDialogView = new LoadingDialogView(mActivity.get(), R.style.CustomDialog);
            }
        }
        loadingDialogView.show();
    }

    protected void closeLoadingDialog() {
        // Safe to call with no dialog or one already closed, which is why onDestroyView calls it
        // unconditionally.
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
    public void onEmptyEvent(EmptyEvent event){}

    /**
     * 加载布局文件
     */
    abstract protected int getFragmentLayoutId();
}
