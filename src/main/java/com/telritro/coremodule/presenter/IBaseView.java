package com.telritro.coremodule.presenter;

/**
 * The view side of the MVP screens: the presenter shows and closes the loading state around
 * each request, and shows the content when it has arrived.
 */
public interface IBaseView {

    void showLoading();

    void closeLoading();

    void showContent();
}
