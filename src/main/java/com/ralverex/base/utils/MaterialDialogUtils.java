package com.ralverex.base.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builders of the MaterialDialog forms the app uses. Each returns the builder, so the caller adds
 * its callbacks and calls show().
 */
public class MaterialDialogUtils {

    private MaterialDialogUtils() {
    }

    /**
     * 基本对话框：标题是内容，确定与取消两个按钮
     */
    public static MaterialDialog.Builder showBasicDialog(final Context context, String content) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .positiveText("确定")
                .negativeText("取消");
    }

    /**
     * 不确定进度的等待对话框；点外面不会关闭
     *
     * @param horizontal 横向进度条，否则圆形
     */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal)
                .canceledOnTouchOutside(false);
    }
}
