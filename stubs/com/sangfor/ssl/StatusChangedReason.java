/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.StatusChangedReason: why the VPN
 * state changed.
 */
package com.sangfor.ssl;

public enum StatusChangedReason {
    LOGIN_SUCCESS, LOGOUT
}
