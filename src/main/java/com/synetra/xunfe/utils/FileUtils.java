package com.synetra.xunfe.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Files of the dictation screen: the text of a recording is saved next to it.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 创建文件（及其目录），已存在时不变
     */
    public static File createFile(String path, String fileName) {
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 把文字写入文件（覆盖原内容，UTF-8）
     */
    public static boolean writeToFile(String content, String path, String fileName) {
        File file = createFile(path, fileName);
        if (file == null) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
