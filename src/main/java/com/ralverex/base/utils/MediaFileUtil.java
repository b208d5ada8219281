package com.ralverex.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ralverex.base.global.Constants;

import java.io.File;
import java.util.Locale;

/**
 * MIME types of files, and opening a file in another app.
 */
public class MediaFileUtil {

    /**
     * The MIME type of the file by its extension, "*&#47;*" when unknown.
     */
    public static String getMIMEType(File file) {
        String type = null;
        String extension = extension(file.getName());
        if (!extension.isEmpty()) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type == null ? "*/*" : type;
    }

    /**
     * @return true when the path names an image file by its extension
     */
    public static boolean isImageFileType(String path) {
        if (path == null) {
            return false;
        }
        String extension = extension(path);
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
            case "heic":
            case "heif":
                return true;
            default:
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                return type != null && type.startsWith("image/");
        }
    }

    /**
     * 打开文件: offers the apps that view the file's type; a content Uri is used from Android 7 on.
     */
    public static void openFile2(Activity activity, File file) {
        openFile(activity, file);
    }

    /**
     * 打开文件: offers the apps that view the file's type; a content Uri is used from Android 7 on.
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, Constants.getFileProviderName(), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMIMEType(file));
        Intent chooser = Intent.createChooser(intent, "选择打开方式");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
