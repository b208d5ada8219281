/*
 * Stand-in for the closed iFlytek MSC SDK's com.iflytek.cloud.InitListener: told whether the
 * recogniser is ready (0) or the error code why not.
 */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
