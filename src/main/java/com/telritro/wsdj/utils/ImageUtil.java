package com.telritro.wsdj.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member.AddByQrCodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具: 截取视图, 保存到存储卡, 由 Uri 取图片路径, 按尺寸压缩读取.
 */
public class ImageUtil {

    /**
     * 把视图当前的样子画成图片, 在主线程回调 result
     */
    public static void getBitmapFromView(Activity activity, View view, AddByQrCodeActivity.CacheResult result) {
        view.post(() -> {
            int width = Math.max(1, view.getWidth());
            int height = Math.max(1, view.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            if (!activity.isFinishing() && result != null) {
                result.result(bitmap);
            }
        });
    }

    /**
     * 把图片以 PNG 保存为 dirPath 目录下的 fileName, 并通知媒体库
     *
     * @return 是否保存成功
     */
    public static boolean savePhotoToSDCard(Context context, Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                file.delete();
                return false;
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * 按宽高压缩读取图片, 结果不小于 reqWidth x reqHeight 所需的采样
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 由图片的 Uri 取得文件的绝对路径; 拿不到路径时(如云端文件)把内容复制到缓存目录并返回副本路径
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    path = docId.substring(4);
                } else {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        path = queryData(context, contentUri, null, null);
                    } catch (NumberFormatException ignored) {
                    }
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                if (split.length > 1) {
                    path = queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            path = queryData(context, uri, null, null);
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File out = new File(context.getCacheDir(), "image_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
