package com.ralverex.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 吐司相关: short and long toasts of a text, shown on the main thread whatever thread asks; and a
 * custom toast made of a view set with setView, placed with setGravity, until resetDefaultOptions.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Toast sToast;
    private static View customView;
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置吐司位置
     *
     * @param gravity 位置
     * @param xOffset x偏移
     * @param yOffset y偏移
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * 设置吐司view
     *
     * @param view 视图
     */
    public static void setView(View view) {
        ToastUtils.customView = view;
    }

    /**
     * 获取吐司view
     */
    public static View getView() {
        return customView;
    }

    /**
     * Forgets the custom view and the position, so toasts look as by default again.
     */
    public static void resetDefaultOptions() {
        customView = null;
        gravity = -1;
        xOffset = 0;
        yOffset = 0;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getContext().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(String format, Object... args) {
        show(args == null || args.length == 0 ? format : String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(Utils.getContext().getResources().getText(resId), Toast.LENGTH_LONG);
    }

    public static void showLong(String format, Object... args) {
        show(args == null || args.length == 0 ? format : String.format(format, args), Toast.LENGTH_LONG);
    }

    /**
     * 安全地显示短时自定义吐司 (the view of setView)
     */
    public static void showCustomShort() {
        showCustom(Toast.LENGTH_SHORT);
    }

    /**
     * 安全地显示长时自定义吐司 (the view of setView)
     */
    public static void showCustomLong() {
        showCustom(Toast.LENGTH_LONG);
    }

    /**
     * 取消吐司显示
     */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                cancel();
                Context context = Utils.getContext();
                if (context == null) {
                    return;
                }
                sToast = Toast.makeText(context, text, duration);
                if (gravity != -1) {
                    sToast.setGravity(gravity, xOffset, yOffset);
                }
                sToast.show();
            }
        });
    }

    @SuppressWarnings("deprecation")
    private static void showCustom(final int duration) {
        final View view = customView;
        if (view == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                cancel();
                Context context = Utils.getContext();
                if (context == null) {
                    return;
                }
                sToast = new Toast(context);
                sToast.setView(view);
                sToast.setDuration(duration);
                sToast.setGravity(gravity != -1 ? gravity : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, xOffset, yOffset);
                sToast.show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
