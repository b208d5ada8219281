/*
 * Part of the RxPermissions stand-in: the headless fragment that asks the Activity for
 * permissions and passes each answer to the subject waiting for it, as the library's does.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void requestPermissionsFromFragment(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }

    boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && requireActivity().getPackageManager()
                .isPermissionRevokedByPolicy(permission, requireActivity().getPackageName());
    }

    PublishSubject<Permission> getSubject(String permission) {
        return subjects.get(permission);
    }

    boolean containsSubject(String permission) {
        return subjects.containsKey(permission);
    }

    void setSubject(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }
}
