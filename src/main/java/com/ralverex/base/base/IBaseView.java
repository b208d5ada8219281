package com.ralverex.base.base;

/**
 * The steps an MVVM screen goes through after its binding and view model exist.
 */
public interface IBaseView {
    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();
}
