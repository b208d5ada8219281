package com.zx.vpn.view;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入页面时检查子类所需的权限：缺少的一次性向系统申请，
 * 全部通过回调 permissionGrantedSuccess()，有未通过的回调 permissionGrantedFail()。
 */
public abstract class BaseCheckPermissionActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 0x10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermissions();
    }

    /** 本页面需要的权限 */
    protected abstract String[] getNeedPermissions();

    /** 所需权限全部已授予 */
    protected abstract void permissionGrantedSuccess();

    /** 有权限被拒绝 */
    protected abstract void permissionGrantedFail();

    protected void checkPermissions() {
        List<String> denied = findDeniedPermissions(getNeedPermissions());
        if (denied.isEmpty()) {
            permissionGrantedSuccess();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length == 0) {
            permissionGrantedFail();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionGrantedFail();
                return;
            }
        }
        permissionGrantedSuccess();
    }
}
