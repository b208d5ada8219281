/*
 * Stand-in for the closed MobSDK's com.mob.MobSDK: keeps the user's answer to the privacy policy,
 * which Mob's services wait for before they start.
 */
package com.mob;

public final class MobSDK {

    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    /** Records whether the user accepted the privacy policy; the callback (may be null) hears it is done. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The recorded answer, or null before one. */
    public static Boolean isPolicyGranted() {
        return policyGranted;
    }
}
