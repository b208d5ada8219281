/*
 * Formats a bytes-per-second count as a two-decimal string with a unit suffix, dividing by powers
 * of 1024.
 */
package com.ralverex.base.http.download2;

import java.text.DecimalFormat;

public class SpeedUtils {
    public static String FormetFileSize(long fileS) {// 转换文件大小
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSizeString;
        // Zero and negative values skip this branch and fall into the kb/s one, so zero gives
        // 0.00kb/s; 1536 gives 1.50kb/s.
        if (fileS < 1024  & 0 < fileS){
            fileSizeString = df.format((double) fileS) + "b/s";
        }else if (fileS < 1048576){
            fileSizeString = df.format((double)fileS / 1024) + "kb/s";
        }else if (fileS < 1073741824){
            fileSizeString = df.format((double)fileS / (1024 * 1024)) + "m/s";
        }else  {
            fileSizeString = df.format((double)fileS / (1024 * 1024* 1024)) + "g/s";
        }
        return fileSizeString;
    }

}
