package com.telritro.coremodule.presenter;

/**
 * A presenter of the MVP screens. The screen calls detachView when it is destroyed.
 */
public interface IPresenter {

    /**
     * 解绑view，取消所有未完成的请求
     */
    void detachView();
}
