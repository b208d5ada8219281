package com.telritro.coremodule.base;

import android.content.Context;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 承载一组子页面的容器 Fragment：返回键先退回上一个子页面；
 * 已在第一个子页面时，通知宿主（实现 OnBackToFirstListener 的 Activity）。
 */
public class BaseMainFragment extends SupportFragment {

    protected OnBackToFirstListener _mBackToFirstListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBackToFirstListener) {
            _mBackToFirstListener = (OnBackToFirstListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _mBackToFirstListener = null;
    }

    /**
     * 子页面栈中多于一个时退回上一个并消费返回键；否则通知宿主已回到第一个页面，
     * 返回键交给宿主处理。
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
            return true;
        }
        if (_mBackToFirstListener != null) {
            _mBackToFirstListener.onBackToFirstFragment();
        }
        return false;
    }

    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }
}
