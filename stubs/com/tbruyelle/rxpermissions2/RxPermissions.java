/*
 * Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2, jcenter/JitPack only, not
 * served): asks the Activity for runtime permissions through a headless fragment and gives the
 * answers as RxJava 2 Observables.
 */
package com.tbruyelle.rxpermissions2;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();
    static final Object TRIGGER = new Object();

    private final FragmentManager fragmentManager;
    private RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /** The headless fragment, added to the activity (or fragment) on first use. */
    private synchronized RxPermissionsFragment fragment() {
        if (fragment == null) {
            RxPermissionsFragment existing = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(existing, TAG).commitNow();
            }
            fragment = existing;
        }
        return fragment;
    }

    /**
     * Asks for all the permissions at once and emits one Permission for them together: granted if
     * every one was granted.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.just(TRIGGER)
                .flatMap(o -> request(permissions))
                .buffer(permissions.length)
                .flatMap(list -> list.isEmpty() ? Observable.<Permission>empty()
                        : Observable.just(new Permission(list)));
    }

    private Observable<Permission> request(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        RxPermissionsFragment f = fragment();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (isRevoked(permission)) {
                answers.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            PublishSubject<Permission> subject = f.getSubject(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                f.setSubject(permission, subject);
            }
            answers.add(subject);
        }
        if (!unrequested.isEmpty()) {
            f.requestPermissionsFromFragment(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }

    /** Always true below Android 6, where permissions are granted at install. */
    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fragment().isGranted(permission);
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment().isRevoked(permission);
    }
}
