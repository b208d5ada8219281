/*
 * Downloads an image from a URL on a background thread and passes it to FileUtils.saveFile, with a
 * progress dialog shown meanwhile and a toast with the outcome afterwards. downloadImg stores the
 * context and URL in static fields, opens the dialog and starts saveFileRunnable. The runnable
 * records a result text in mSaveMessage and then posts to messageHandler, which dismisses the
 * dialog and shows that text. All state is static, so a second call before the first finishes
 * overwrites the first call's URL, dialog and message.
 */
package com.telritro.wsdj.utils.file;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.wsdj.utils.FileUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DownloadImgUtil {
    private static ProgressDialog mSaveDialog;
    /**
     * Default text only; each catch and the success path in saveFileRunnable overwrite it before
     * messageHandler reads it.
     */
    private  static String mSaveMessage = "失败";
    private static Context context;
    private static Bitmap mBitmap;
    private static String filePath;

    public static void downloadImg(Context context, String url) {
        DownloadImgUtil.context = context;
        filePath = url;
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        mSaveDialog.setCanceledOnTouchOutside(true);
        new Thread(saveFileRunnable).start();
    }

    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                // When filePath is empty no download runs, and mBitmap still holds whatever an
                // earlier run decoded, or null on the first run.
                FileUtils.saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";
                mSaveDialog.dismiss();
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                mSaveDialog.dismiss();
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Reached on success and on both failure paths, so the handler's dismiss and toast run
            // for every outcome.
            Message mgs = messageHandler.obtainMessage();
            messageHandler.sendMessage(mgs);
        }
    };

    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Logger.d("mSaveMessage: "+mSaveMessage);
            ToastUtils.showShort(mSaveMessage);
        }
    };
}
