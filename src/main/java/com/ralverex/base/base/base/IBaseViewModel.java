package com.ralverex.base.base.base;

/**
 * Lifecycle callbacks a BaseViewModel receives from the activity or fragment that shows it, and
 * the RxBus hooks it registers and removes with that screen.
 */
public interface IBaseViewModel {

    void onAny();

    void onCreate();

    void onDestroy();

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    /**
     * Called after the screen has created the view model: subscribe to RxBus here.
     */
    void registerRxBus();

    /**
     * Called when the screen is destroyed: remove what registerRxBus added.
     */
    void removeRxBus();
}
