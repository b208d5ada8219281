package com.ralverex.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Scaling images down and encoding them.
 */
public class ImageUtil {

    /**
     * 按路径压缩图片: decodes the image with the largest power-of-two sample size that keeps it
     * at least pixelW × pixelH.
     *
     * @return the bitmap, or null when the file is no image
     */
    public static Bitmap compressBitmapByPath(String imgPath, float pixelW, float pixelH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int inSampleSize = 1;
        if (w > 0 && h > 0 && pixelW > 0 && pixelH > 0) {
            while (w / (inSampleSize * 2) >= pixelW && h / (inSampleSize * 2) >= pixelH) {
                inSampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(imgPath, options);
    }

    /**
     * 把图片转成Base64字符串: the image scaled to at most about 480 × 800, as JPEG quality 60.
     *
     * @return the Base64 text, or "" when the file is no image
     */
    public static String bitmapToString(String filePath) {
        Bitmap bm = compressBitmapByPath(filePath, 480f, 800f);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }
}
