/*
 * Stand-in for HiPermission's me.weyye.hipermission.HiPermission (JitPack only): checks a
 * permission and, when it is missing, asks for it through the library's transparent
 * PermissionActivity (which the manifest declares), answering the PermissionCallback.
 */
package me.weyye.hipermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class HiPermission {

    private final Context context;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.onGuarantee(permission, 0);
            }
            return;
        }
        PermissionActivity.pending = callback;
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(PermissionActivity.EXTRA_PERMISSION, permission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
