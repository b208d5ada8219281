/*
 * Stand-in for PermissionGen's kr.co.namee.permissiongen.PermissionGen (com.lovedise:permissiongen,
 * jcenter-only): asks the Activity for the permissions not yet granted, then runs the method of
 * the Activity annotated @PermissionSuccess or @PermissionFail with the request code.
 */
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        needPermission(activity, requestCode, permissions);
    }

    public static void needPermission(Activity activity, int requestCode, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            invoke(activity, PermissionSuccess.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }

    /** To be called from the Activity's onRequestPermissionsResult. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean allGranted = true;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        invoke(activity, allGranted && grantResults.length > 0 ? PermissionSuccess.class : PermissionFail.class,
                requestCode);
    }

    private static void invoke(Object target, Class<? extends Annotation> kind, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Annotation a = m.getAnnotation(kind);
                int code = a instanceof PermissionSuccess ? ((PermissionSuccess) a).requestCode()
                        : a instanceof PermissionFail ? ((PermissionFail) a).requestCode() : Integer.MIN_VALUE;
                if (code == requestCode && m.getParameterTypes().length == 0) {
                    try {
                        m.setAccessible(true);
                        m.invoke(target);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                    }
                    return;
                }
            }
        }
    }
}
