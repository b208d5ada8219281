package com.telritro.wsdj.utils;

/**
 * assets 中文件的地址
 */
public class GetAssetsFilesUtil {

    /**
     * @return WebView 可以加载的 assets 文件地址, 如 file:///android_asset/idcard.html
     */
    public static String getFilePathFromAssets(String fileName) {
        return "file:///android_asset/" + fileName;
    }
}
