/*
 * Stand-in for the closed MobPush SDK's com.mob.pushsdk.MobPush: the push state of this device
 * (its alias, stopped or not). No push service exists here, so nothing is delivered.
 */
package com.mob.pushsdk;

public final class MobPush {

    private static volatile String alias;
    private static volatile boolean stopped;

    private MobPush() {
    }

    /** Forgets the alias the device was known by. */
    public static void deleteAlias() {
        alias = null;
    }

    /** Stops receiving pushes until restarted. */
    public static void stopPush() {
        stopped = true;
    }

    public static boolean isPushStopped() {
        return stopped;
    }

    public static String getAlias() {
        return alias;
    }
}
