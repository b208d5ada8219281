/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.OnStatusChangedListener: told
 * when the VPN goes on or off line.
 */
package com.sangfor.ssl;

public interface OnStatusChangedListener {

    void onStatusCallback(IConstants.VPNStatus vpnStatus, StatusChangedReason reason);
}
