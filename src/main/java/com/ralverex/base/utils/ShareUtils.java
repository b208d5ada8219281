/*
 * Opens the system chooser to share one file as an EXTRA_STREAM, typed by
 * MediaFileUtil.getMIMEType.
 */
package com.ralverex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {

    public static void systemShare(Context context, File file) {
        // A null or missing file returns silently, with no chooser shown.
        if (null == file || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the URI comes from FileProvider with the package name as authority, so a
            // provider registered under that authority must cover the file.
            imageUri = FileProvider.getUriForFile(context, context.getPackageName(), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType(MediaFileUtil.getMIMEType(file));
        // setFlags replaces every flag set so far, which is why the read grant is added again on
        // the next line.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享文件");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

}
