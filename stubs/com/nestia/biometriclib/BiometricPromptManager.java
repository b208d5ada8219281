/*
 * Stand-in for com.nestia.biometriclib.BiometricPromptManager (a local biometric module, not
 * published): fingerprint authentication through the system's BiometricPrompt (Android 9+) or
 * FingerprintManager (Android 6 to 8), answered through OnBiometricIdentifyCallback on the main
 * thread. The prompt's negative button means "use the password instead".
 */
package com.nestia.biometriclib;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class BiometricPromptManager {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded();

        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private BiometricPromptManager(Context context) {
        this.context = context;
    }

    public static BiometricPromptManager from(Context context) {
        return new BiometricPromptManager(context);
    }

    /** Fingerprint hardware, at least one enrolled fingerprint, and a secure lock screen. */
    public boolean isBiometricPromptEnable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    public boolean isHardwareDetected() {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    public boolean isKeyguardSecure() {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardSecure();
    }

    public void authenticate(OnBiometricIdentifyCallback callback) {
        authenticate(new CancellationSignal(), callback);
    }

    private void authenticate(CancellationSignal cancel, final OnBiometricIdentifyCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                    .setTitle("指纹验证")
                    .setDescription("请验证已有指纹")
                    .setNegativeButton("使用密码", context.getMainExecutor(), (dialog, which) -> {
                        cancel.cancel();
                        callback.onUsePassword();
                    })
                    .build();
            prompt.authenticate(cancel, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    callback.onSucceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFailed();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED
                            || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                        callback.onCancel();
                    } else {
                        callback.onError(errorCode, String.valueOf(errString));
                    }
                }
            });
            return;
        }
        androidx.core.os.CancellationSignal compatCancel = new androidx.core.os.CancellationSignal();
        cancel.setOnCancelListener(compatCancel::cancel);
        FingerprintManagerCompat.from(context).authenticate(null, 0, compatCancel,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        callback.onSucceeded();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        if (errMsgId == 5 /* FINGERPRINT_ERROR_CANCELED */) {
                            callback.onCancel();
                        } else {
                            callback.onError(errMsgId, String.valueOf(errString));
                        }
                    }
                }, main);
    }
}
