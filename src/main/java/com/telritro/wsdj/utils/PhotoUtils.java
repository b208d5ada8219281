package com.telritro.wsdj.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 调用系统相机拍照
 */
public class PhotoUtils {

    /**
     * 拍照并把照片写到 imageUri, 结果回到 activity 的 onActivityResult(requestCode)
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的相机");
        }
    }
}
