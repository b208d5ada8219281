/*
 * Stand-in for the closed Huawei HMS ML plugin's
 * com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture: reads a Chinese identity card from the
 * camera or a bitmap. The plugin's on-device recogniser is not here: without the camera permission
 * the callback hears onDenied, otherwise onFailure with ERROR_RECOGNIZER_UNAVAILABLE (and the
 * bitmap it was given).
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class MLCnIcrCapture {

    /** No recogniser for identity cards on this device. */
    public static final int ERROR_RECOGNIZER_UNAVAILABLE = 1001;

    private final MLCnIcrCaptureConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    MLCnIcrCapture(MLCnIcrCaptureConfig config) {
        this.config = config;
    }

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    /** Reads the card side of the config through the camera. */
    public void capture(CallBack callBack, Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            main.post(callBack::onDenied);
            return;
        }
        main.post(() -> callBack.onFailure(ERROR_RECOGNIZER_UNAVAILABLE, null));
    }

    /** Reads the card side of the config from a bitmap. */
    public void captureImage(Bitmap bitmap, CallBack callBack) {
        main.post(() -> callBack.onFailure(ERROR_RECOGNIZER_UNAVAILABLE, bitmap));
    }
}
