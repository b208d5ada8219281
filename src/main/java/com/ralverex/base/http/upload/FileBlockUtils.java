package com.ralverex.base.http.upload;

import com.ralverex.base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cutting a file into blocks for chunked upload.
 */
public class FileBlockUtils {
    //默认块大小 1M
    public static final int DEFAULT_BLOCK_SIZE = 1024 * 1024;

    /**
     * 读取文件的一块: up to blockSize bytes from offset; the last block is shorter. Null when the
     * file can't be read or the offset is past its end.
     */
    public static byte[] getBlock(long offset, File file, int blockSize) {
        byte[] result = new byte[blockSize];
        try (RandomAccessFile accessFile = new RandomAccessFile(file, "r")) {
            if (offset >= accessFile.length()) {
                return null;
            }
            accessFile.seek(offset);
            int readSize = accessFile.read(result);
            if (readSize == -1) {
                return null;
            } else if (readSize == blockSize) {
                return result;
            } else {
                return Arrays.copyOf(result, readSize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 文件拆分: cuts the file into 1 MB blocks, written as the files 0, 1, ... of the folder
     * upload_blocks/&lt;name&gt; in the app's cache, and lists them in order.
     */
    public static List<File> splitFile(File file) {
        return splitFile(file, DEFAULT_BLOCK_SIZE);
    }

    /**
     * 文件拆分 into blocks of blockSize bytes; an empty list when the file can't be read.
     */
    public static List<File> splitFile(File file, int blockSize) {
        List<File> blocks = new ArrayList<>();
        if (file == null || !file.isFile()) {
            return blocks;
        }
        File dir = new File(Utils.getContext().getCacheDir(), "upload_blocks" + File.separator + file.getName());
        if (!dir.exists() && !dir.mkdirs()) {
            return blocks;
        }
        long length = file.length();
        int count = (int) ((length + blockSize - 1) / blockSize);
        for (int i = 0; i < count; i++) {
            byte[] block = getBlock((long) i * blockSize, file, blockSize);
            if (block == null) {
                break;
            }
            File blockFile = new File(dir, String.valueOf(i));
            try (FileOutputStream out = new FileOutputStream(blockFile)) {
                out.write(block);
            } catch (IOException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
            blocks.add(blockFile);
        }
        return blocks;
    }
}
