package com.telritro.wsdj.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.utils.glide.DataCacheKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件工具: 文件大小的显示, 本地文件长度, 拍照/头像文件, 保存图片, Glide 的磁盘缓存.
 */
public class FileUtils {

    /**
     * 头像压缩后的最长边
     */
    private static final int HEADER_MAX_SIDE = 800;
    /**
     * 头像压缩的 JPEG 质量
     */
    private static final int HEADER_QUALITY = 80;

    /**
     * @return 文件长度(字节), 文件不存在时为 -1
     */
    public static long getFileLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }

    /**
     * 文件大小, 保留两位小数, 如 1.25MB
     */
    public static String formatFileSize(long size) {
        return format(size, new DecimalFormat("0.00"));
    }

    /**
     * 文件大小, 最多一位小数, 如 1.3MB
     */
    public static String formatFileSizeShort(long size) {
        return format(size, new DecimalFormat("0.#"));
    }

    private static String format(long size, DecimalFormat df) {
        if (size < 0) {
            size = 0;
        }
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        } else {
            return df.format(size / (1024d * 1024 * 1024)) + "GB";
        }
    }

    /**
     * 应用私有目录下名为 name 的照片文件(如拍身份证的 IDCardFront / IDCardBack), 同一个 name 总是同一个文件.
     */
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }

    /**
     * 把选好的头像压缩后写回原文件: 最长边不超过 800 像素, JPEG 质量 80.
     */
    public static void compressHeader(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= HEADER_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > HEADER_MAX_SIDE) {
            float scale = HEADER_MAX_SIDE / (float) longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, HEADER_QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * 把图片保存到相册(DCIM/Camera), 并通知媒体库.
     */
    public static File saveFile(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("没有可保存的图片");
        }
        File dir = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM + File.separator + "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
        if (App.getApp() != null) {
            App.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }

    /**
     * 在 Glide 的磁盘缓存中查找这个地址的原图.
     *
     * @return 缓存文件, 没有缓存时为 null
     */
    public static File getCacheFile2(String url) {
        if (TextUtils.isEmpty(url) || App.getApp() == null) {
            return null;
        }
        File cacheDir = Glide.getPhotoCacheDir(App.getApp());
        if (cacheDir == null) {
            return null;
        }
        DataCacheKey key = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
        String safeKey = new SafeKeyGenerator().getSafeKey(key);
        File file = new File(cacheDir, safeKey + ".0");
        return file.exists() ? file : null;
    }
}
