package com.telritro.wsdj.utils.permiss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 检查、申请, 以及处理申请结果(已授予 / 被拒绝 / 被拒绝且不再询问).
 */
public class AppPermissionUtils {

    /**
     * 权限已具备时的回调
     */
    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    /**
     * 多个权限申请结果的回调
     */
    public interface PermissionCheckCallBack {
        /** 全部已授予 */
        void onHasPermission();

        /** 这些权限被拒绝了(还可以再次申请) */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** 这些权限被拒绝且选了不再询问, 只能到设置里打开 */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 已有权限时直接回调; 没有时(context 是 Activity 才能)申请, 结果回到 onRequestPermissionsResult
     */
    public static void checkAndRequestPermission(Context context, String permission, int requestCode,
                                                 PermissionRequestSuccessCallBack callBack) {
        if (checkPermission(context, permission)) {
            callBack.onHasPermission();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }

    /**
     * 全部已有时直接回调; 否则申请还没有的那些
     */
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> missing = missingPermissions(context, permissions);
        if (missing.isEmpty()) {
            callBack.onHasPermission();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * @return 申请结果是否全部授予
     */
    public static boolean isPermissionRequestSuccess(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 在 onRequestPermissionsResult 中调用: 按当前状态回调全部授予、被拒绝或被拒绝且不再询问
     */
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions,
                                                      PermissionCheckCallBack callBack) {
        List<String> missing = missingPermissions(activity, permissions);
        if (missing.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        List<String> dontAsk = new ArrayList<>();
        for (String permission : missing) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                dontAsk.add(permission);
            }
        }
        if (dontAsk.isEmpty()) {
            callBack.onUserHasAlreadyTurnedDown(missing.toArray(new String[0]));
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(dontAsk.toArray(new String[0]));
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static List<String> missingPermissions(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
