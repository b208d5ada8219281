/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.SFException: a call the SDK
 * refuses (bad arguments, nothing to continue).
 */
package com.sangfor.ssl;

public class SFException extends Exception {

    public SFException(String message) {
        super(message);
    }
}
