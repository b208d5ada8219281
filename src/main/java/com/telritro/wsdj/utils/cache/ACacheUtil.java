package com.telritro.wsdj.utils.cache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存(内部和外部缓存目录)的大小与清除
 */
public class ACacheUtil {

    /**
     * @return 缓存总大小, 如 "0K"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        size += folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 清除内部和外部缓存目录中的全部文件
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
