package com.telritro.wsdj.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.telritro.wsdj.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 存储卡上的图片文件: 由 Uri 取路径, 保存压缩后的图片.
 */
public class SDCardUtil {

    /**
     * @return Uri 对应的文件路径; 取不到时把内容复制到缓存目录, 返回副本的路径; 都失败时为 null
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index >= 0 ? cursor.getString(index) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把图片以 JPEG 保存到应用的图片目录
     *
     * @return 保存的文件路径, 失败时为 null
     */
    public static String saveToSdCard(Bitmap bitmap) {
        if (bitmap == null || App.getApp() == null) {
            return null;
        }
        File dir = App.getApp().getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(App.getApp().getFilesDir(), "images");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
