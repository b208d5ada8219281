/*
 * Callback a ProxyHandler uses to end the session when token recovery fails.
 */
package com.telritro.wsdj.net.token.proxy;

public interface IGlobalManager {
    /**
     * 退出登录
     */
    void exitLogin();
}
