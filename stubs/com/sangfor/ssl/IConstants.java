/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.IConstants: the VPN modes and
 * connection states.
 */
package com.sangfor.ssl;

public interface IConstants {

    enum VPNMode {
        L3VPN, EASYAPP
    }

    enum VPNStatus {
        VPNONLINE, VPNOFFLINE, VPNRECONNECTED
    }
}
