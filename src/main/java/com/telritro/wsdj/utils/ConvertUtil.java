package com.telritro.wsdj.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件与字节、Base64 的转换
 */
public class ConvertUtil {

    /**
     * @return 图片文件的全部字节; 读取失败时为空数组
     */
    public static byte[] image2Bytes(String path) {
        if (TextUtils.isEmpty(path)) {
            return new byte[0];
        }
        try (InputStream in = new FileInputStream(path);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * @return 图片文件内容的 Base64 编码(不换行); 读取失败时为空字符串
     */
    public static String imageToBase64(String path) {
        byte[] bytes = image2Bytes(path);
        if (bytes.length == 0) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 图片的 Base64 编码, 用于拼成 data:image/jpeg;base64, 形式的地址
     */
    public static String getImageUri(String path) {
        return imageToBase64(path);
    }
}
