/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.ssl.LoginResultListener: the outcome
 * of a login, told on the main thread.
 */
package com.sangfor.ssl;

import com.sangfor.ssl.common.ErrorCode;

public interface LoginResultListener {

    void onLoginFailed(ErrorCode errorCode, String message);

    /** A further step (authId: 1 password, 2 SMS, 6 Radius, 7 token, 18/20 password change, 22 image code). */
    void onLoginProcess(int authId, BaseMessage message);

    void onLoginSuccess();
}
