package com.telritro.wsdj.chatui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 以给定视图为内容的弹窗（如录音时的话筒提示），宽高随内容。
 */
public class PopupWindowFactory {

    private final PopupWindow mPop;

    public PopupWindowFactory(Context context, View view) {
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setFocusable(false);
    }
}
