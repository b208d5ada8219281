package com.telritro.wsdj.utils.permiss;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 运行时权限的检查与申请
 */
public class CheckPermissionUtils {

    /**
     * 相机权限
     */
    public static final String[] camera = {Manifest.permission.CAMERA};
    /**
     * 定位权限
     */
    public static final String[] location = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 拍照、保存图片需要的权限
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * @return 拍照、读写存储权限中还没有授予的那些; 都已授予时为空数组
     */
    public static String[] checkPermission(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * @return 是否已有相机权限
     */
    public static boolean cameraPer(Context context) {
        return EasyPermissions.hasPermissions(context, camera);
    }

    /**
     * @return 是否已有定位权限
     */
    public static boolean locationPer(Context context) {
        return EasyPermissions.hasPermissions(context, location);
    }

    /**
     * 申请权限, 用户曾拒绝过时先显示 rationale 说明用途; 结果回到 activity 的 onRequestPermissionsResult
     */
    public static void requestPermission(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }
}
