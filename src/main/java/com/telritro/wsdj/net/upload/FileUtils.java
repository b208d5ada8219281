/*
 * Reads a file in fixed-size pieces, either as one block at a byte offset or as a run of numbered
 * sibling files. Both helpers are static and keep no state.
 */
package com.telritro.wsdj.net.upload;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * Opens the file read-only on each call, seeks to offset and does one read of up to blockSize
     * bytes. It returns null at end of file or after an IOException, and closes the file in every
     * case.
     */
    public static byte[] getBlock(long offset, File file, int blockSize) {
        byte[] result = new byte[blockSize];
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            accessFile.seek(offset);
            int readSize = accessFile.read(result);
            if (readSize == -1) {
                return null;
            } else if (readSize == blockSize) {
                return result;
            } else {
                // A short read is trimmed to size. For example, offset 2,097,152 in a
                // 2,621,440-byte file with blockSize 1,048,576 gives a 524,288-byte array.
                byte[] tmpByte = new byte[readSize];
                System.arraycopy(result, 0, tmpByte, 0, readSize);
                return tmpByte;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e1) {
                }
            }
        }
        return null;
    }

    /**
     * Writes each read of up to 1 MiB into a new file in the parent directory. An empty file gives
     * an empty list, and an existing piece of the same name is overwritten.
     */
    public static List<File> splitFile(File file) throws IOException {
        int maxFileSize = 1024 * 1024;
        List<File> splitTempFiles = new ArrayList<>();
        byte[] byteArray = new byte[maxFileSize];
        try (FileInputStream fis = new FileInputStream(file);
                BufferedInputStream bis = new BufferedInputStream(fis)) {
            int len;
            int count = 1;

            String fileName = file.getName();
            while ((len = bis.read(byteArray)) > 0) {
                // Pieces are named name.001, name.002 and so on; after 999 the counter simply
                // grows to four digits.
                File tmpFile = new File(file.getParent(), fileName + "."
                        + String.format("%03d", count++));
                try (FileOutputStream os = new FileOutputStream(tmpFile)) {
                    os.write(byteArray, 0, len);
                }
                splitTempFiles.add(tmpFile);
            }
        }
        return splitTempFiles;
    }

}
