/*
 * Part of the HiPermission stand-in: the transparent activity that asks the system for one
 * permission and tells the waiting PermissionCallback the answer.
 */
package me.weyye.hipermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PermissionActivity extends Activity {

    static final String EXTRA_PERMISSION = "hipermission.permission";
    private static final int REQUEST = 0x31;

    static PermissionCallback pending;

    private PermissionCallback callback;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
        String permission = getIntent().getStringExtra(EXTRA_PERMISSION);
        if (permission == null) {
            finish();
            return;
        }
        requestPermissions(new String[]{permission}, REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST || permissions.length == 0) {
            return;
        }
        answered = true;
        if (callback != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permissions[0], 0);
                callback.onFinish();
            } else {
                callback.onDeny(permissions[0], 0);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!answered && isFinishing() && callback != null) {
            callback.onClose();
        }
    }
}
