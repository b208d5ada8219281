package com.telritro.wsdj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.coremodule.view.LoadingDialogView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 带 Presenter 的 Fragment 基类: 加载布局并绑定 ButterKnife 视图, 创建 Presenter 和加载框, 然后调用 initView.
 * 有 @Subscribe 方法的子类在视图存在期间接收 EventBus 事件.
 * 视图销毁时解绑视图、断开 Presenter、关闭加载框.
 */
public abstract class AppFragment3<T extends IPresenter> extends SupportFragment {

    protected WeakReference<Activity> mActivity;
    protected T mPresenter;
    protected LoadingDialogView loadingDialogView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = new WeakReference<>((Activity) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getFragmentLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (mActivity == null) {
            mActivity = new WeakReference<>(requireActivity());
        }
        loadingDialogView = new LoadingDialogView(requireActivity());
        mPresenter = getPresenter();
        initView();
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean hasSubscriberMethods() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    /**
     * 本页显示给用户时调用(恢复前台, 或从隐藏变为显示)
     */
    public void onSupportVisible() {
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialogView != null && loadingDialogView.isShowing()) {
            loadingDialogView.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * @return 本页的 Presenter, 在视图创建后、initView 之前取得
     */
    protected abstract T getPresenter();

    /**
     * @return 本页的布局
     */
    public abstract int getFragmentLayoutId();

    /**
     * 视图已绑定后初始化界面
     */
    public abstract void initView();
}
