package com.ralverex.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.util.Locale;

/**
 * File sizes, comparisons and checksums of the file disk.
 */
public class FileUtils {

    /**
     * 格式化文件大小, e.g. 1536 gives "1.50KB"; below 1 KB it is in bytes ("512B").
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return round(kb) + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return round(mb) + "MB";
        }
        double gb = mb / 1024d;
        if (gb < 1024) {
            return round(gb) + "GB";
        }
        return round(gb / 1024d) + "TB";
    }

    private static String round(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The size of the file, formatted as formatFileSize does; "0B" when it does not exist.
     */
    public static String getFileSize(File file) {
        return formatFileSize(file != null && file.exists() ? file.length() : 0);
    }

    /**
     * The length in bytes of the file at the path, -1 when there is none.
     */
    public static long getFileLength(String filePath) {
        if (filePath == null) {
            return -1;
        }
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }

    /**
     * 只统计文件: the number of files (not folders) directly in the folder; 0 when it does not
     * exist.
     */
    public static int getPathSizesOnlyFile(String path) {
        if (path == null) {
            return 0;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return 0;
        }
        int count = 0;
        for (File f : files) {
            if (f.isFile()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Orders two files by "name" (Chinese by pinyin order), "size" or "update_time" (last
     * modified), ascending; any other key orders by name. Folders come before files.
     */
    public static int compareFile(File file1, File file2, String sortBy) {
        if (file1.isDirectory() && !file2.isDirectory()) {
            return -1;
        }
        if (!file1.isDirectory() && file2.isDirectory()) {
            return 1;
        }
        if ("size".equals(sortBy)) {
            return Long.compare(file1.length(), file2.length());
        }
        if ("update_time".equals(sortBy)) {
            return compareByDate(file1.lastModified(), file2.lastModified());
        }
        return Collator.getInstance(Locale.CHINA).compare(file1.getName(), file2.getName());
    }

    /**
     * Orders two times ascending.
     */
    public static int compareByDate(long time1, long time2) {
        return Long.compare(time1, time2);
    }

    /**
     * The MD5 of the file's content, as 32 lower-case hex digits; "" when it can't be read.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * 用第三方应用打开文件
     */
    public static void openFileWithThirdPartAPP(Context context, File file) {
        if (file == null || !file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        MediaFileUtil.openFile(context, file);
    }
}
