/*
 * Stand-in for the closed SenseTime silent-liveness SDK's
 * com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi. The SDK and its models are not
 * here; its version says so.
 */
package com.sensetime.senseid.sdk.liveness.silent;

public final class SilentLivenessApi {

    private SilentLivenessApi() {
    }

    /** The version of the liveness SDK in the app: this stand-in, not a SenseTime release. */
    public static String getVersion() {
        return "stand-in (no SenseTime SDK)";
    }
}
