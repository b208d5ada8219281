package com.ralverex.base.global;

import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

/**
 * Device values sent at sign-in and token refresh, the app's storage folder and the file-disk
 * thumbnail addresses.
 */
public class Constant {
    //是否打印网络日志
    public static boolean SHOW_DEBUG_LOG = true;

    //应用的存储目录（外部存储下以应用包名命名）：下载的文件在其 download/ 下，本地文件页从那里列出
    public static String APP_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppUtils.getAppPackageName() + "/";

    //登录时上报的设备信息
    public static String login_deviceinfo = Build.MODEL;
    //设备名称
    public static String devicename = Build.MANUFACTURER + " " + Build.MODEL;
    //推送的设备令牌，取到后赋值
    public static String umDeviceToken = "";
    //设备的MAC地址，取到后赋值
    public static String macAddress = "";

    //文件服务地址：删除文件时上报
    public static final String FILE_SERVICE_URL = ApiName.Project_Api.Project_Filedisk;
    //图片缩略图：后接图片的预览路径
    public static final String URL_IMAGE_THUMBNAIL = ApiName.Project_Api.Project_Filedisk + "file/download/compressImg/";
    //文件服务的图片：后接 服务代码/文件id
    public static final String URL_IMAGE_THUMBNAIL2 = ApiName.Project_Api.Project_Faas + "fileapi/download/";
    //视频缩略图：后接取到的缩略图路径
    public static final String URL_VIDEO_THUMBNAIL = ApiName.Project_Api.Project_Filedisk + "file/downloadVideoImg/filenumber/";
}
