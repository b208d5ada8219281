package com.zx.expandedittext.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具。
 */
public class InputMethodUtils {

    private InputMethodUtils() {
    }

    /**
     * 收起页面上的软键盘（焦点所在的 View 的，没有焦点时用窗口的根 View）。
     */
    public static void close(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
