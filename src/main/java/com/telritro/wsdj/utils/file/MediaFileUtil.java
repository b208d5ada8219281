package com.telritro.wsdj.utils.file;

import android.content.Context;

import java.io.File;

/**
 * 用其他应用打开本地文件.
 */
public class MediaFileUtil {

    /**
     * 按文件类型列出能打开它的应用, 让用户选择; Android 7 起通过 FileProvider 的 content Uri 传给对方.
     */
    public static void openFileByApp(Context context, File file) {
        com.ralverex.base.utils.MediaFileUtil.openFile(context, file);
    }
}
