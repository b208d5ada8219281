package com.telritro.wsdj.ui.ai.ocr;

import android.content.Context;
import android.util.Log;

import com.telritro.wsdj.ui.ai.asr.AsrRecFileLists;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * 识别功能用到的文件工具: 拍照保存的文件, 建目录, 写入/读出文本, 按后缀列出文件.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 拍照识别时照片的保存文件, 每次都是应用私有目录下的同一个文件.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * 创建目录(含上级目录), 已存在时不做处理.
     */
    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists() && !file.mkdirs()) {
            Log.e(TAG, "makeRootDirectory: 创建目录失败 " + filePath);
        }
    }

    /**
     * 创建目录, 同 {@link #makeRootDirectory(String)}.
     */
    public static void createDir(String dirPath) {
        makeRootDirectory(dirPath);
    }

    /**
     * @return 当前时间, 用作文件名的一部分, 如 20240101120000
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * 把文本写入 filePath 目录下的 fileName 文件(没有目录时先创建, 已有文件时覆盖).
     */
    public static void writeTxtToFile(String content, String filePath, String fileName) {
        makeRootDirectory(filePath);
        File file = new File(filePath, fileName);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
        } catch (IOException e) {
            Log.e(TAG, "writeTxtToFile: 写入文件失败 " + file, e);
        }
    }

    /**
     * @return 文本文件的全部内容, 读取失败时为空字符串
     */
    public static String getFileContent(File file) {
        StringBuilder content = new StringBuilder();
        if (file == null || !file.isFile()) {
            return "";
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    content.append('\n');
                }
                content.append(line);
                first = false;
            }
        } catch (IOException e) {
            Log.e(TAG, "getFileContent: 读取文件失败 " + file, e);
        }
        return content.toString();
    }

    /**
     * 列出目录下以 suffix 结尾的文件, 最新修改的在前.
     */
    public static ArrayList<AsrRecFileLists> getFileName(String path, String suffix) {
        ArrayList<AsrRecFileLists> result = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files == null) {
            return result;
        }
        ArrayList<File> matched = new ArrayList<>();
        for (File f : files) {
            if (f.isFile() && f.getName().endsWith(suffix)) {
                matched.add(f);
            }
        }
        Collections.sort(matched, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (File f : matched) {
            AsrRecFileLists item = new AsrRecFileLists();
            item.setFile(f);
            item.setFileName(f.getName());
            item.setCreateTime(format.format(new Date(f.lastModified())));
            item.setFilePath(f.getAbsolutePath());
            result.add(item);
        }
        return result;
    }
}
