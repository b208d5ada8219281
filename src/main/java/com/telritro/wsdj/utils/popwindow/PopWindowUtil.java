/*
 * Wraps one focusable PopupWindow around a caller's content view. The window is built once in the
 * constructor and reused by the show and dismiss methods. Key and touch listeners on the content
 * view close the popup when back is pressed or a touch event reaches the view. Show calls are
 * ignored while the window is already visible. A static helper dims a whole activity window
 * through its alpha.
 */
package com.telritro.wsdj.utils.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopWindowUtil {
    private Context context;
    private PopupWindow popupWindow;

    public PopWindowUtil(Context context, View view) {
        this(context, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PopWindowUtil(Context context, View view, int width, int height) {
        init(context, view, width, height);
    }

    private void init(Context context, View view, int width, int height) {
        this.context = context;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The final true makes the popup focusable so it receives key events such as back, and the
        // content view was made focusable above so its own key listener gets them.
        popupWindow = new PopupWindow(view, width, height, true);
        // A fully transparent ColorDrawable, so only the content view is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 监听返回键
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The back key is consumed whether or not the popup was showing, on both down
                    // and up events, so it does not reach the activity while the view has focus.
                    return true;
                }
                return false;
            }
        });
        // 监听触碰事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs after the dismiss.
                return false;
            }
        });
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A second call while visible is ignored, so moving the popup means calling dismiss first.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置窗口背景透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Takes values from 0 to 1, so 0.5f dims the window to half. Nothing here resets it when
        // the popup closes, so callers set 1f back themselves.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
