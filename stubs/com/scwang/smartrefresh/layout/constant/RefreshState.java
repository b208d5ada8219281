// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): the states of
// the layout, named as in the 2.x kernel's RefreshState.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled,
    ReleaseToRefresh, ReleaseToLoad, ReleaseToTwoLevel, TwoLevelReleased,
    RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel,
    RefreshFinish, LoadFinish, TwoLevelFinish;

    /** The 1.x state of a 2.x kernel state. */
    public static RefreshState from(com.scwang.smart.refresh.layout.constant.RefreshState state) {
        return state == null ? None : valueOf(state.name());
    }
}
