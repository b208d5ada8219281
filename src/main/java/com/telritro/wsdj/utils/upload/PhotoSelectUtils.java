package com.telritro.wsdj.utils.upload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ralverex.base.global.Constants;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 拍照或从相册选图(可选正方形裁剪), 得到图片文件后回调 PhotoSelectListener.
 * 调用方需在 onActivityResult 中调用 attachToActivityForResult.
 */
public class PhotoSelectUtils {

    public static final int REQ_TAKE_PHOTO = 10001;
    public static final int REQ_SELECT_PHOTO = 10002;

    /**
     * 得到图片
     */
    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean shouldCrop;
    private File photoFile;

    /**
     * @param shouldCrop 得到图片后是否先裁剪成正方形
     */
    public PhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        this.activity = activity;
        this.listener = listener;
        this.shouldCrop = shouldCrop;
    }

    private File newImageFile(String prefix) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        photoFile = newImageFile("photo_");
        Uri uri = FileProvider.getUriForFile(activity, Constants.getFileProviderName(), photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQ_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的相机");
        }
    }

    /**
     * 从相册选图
     */
    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQ_SELECT_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的相册");
        }
    }

    /**
     * 在 onActivityResult 中调用, 处理拍照、选图和裁剪的结果
     */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_TAKE_PHOTO) {
            if (photoFile != null && photoFile.length() > 0) {
                handleImage(Uri.fromFile(photoFile));
            }
        } else if (requestCode == REQ_SELECT_PHOTO) {
            if (data != null && data.getData() != null) {
                handleImage(data.getData());
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            Uri output = data == null ? null : UCrop.getOutput(data);
            if (output != null && output.getPath() != null) {
                listener.onFinish(new File(output.getPath()), output);
            }
        }
    }

    private void handleImage(Uri source) {
        File output = newImageFile("crop_");
        if (shouldCrop) {
            UCrop.of(source, Uri.fromFile(output)).withAspectRatio(1, 1).start(activity, UCrop.REQUEST_CROP);
        } else if ("file".equals(source.getScheme()) && source.getPath() != null) {
            listener.onFinish(new File(source.getPath()), source);
        } else {
            if (copy(source, output)) {
                listener.onFinish(output, Uri.fromFile(output));
            }
        }
    }

    private boolean copy(Uri source, File target) {
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(source);
             java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (java.io.IOException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }
}
