/*
 * Cuts a URL down to its scheme and host, keeping everything up to the first slash after the
 * scheme.
 */
package com.ralverex.base.http.download2;

public class UrlUtils {
    /**
     * @param url:请求的地址 截取http://ip:port/获取baseurl
     * @return 协议头加主机部分
     */
    public static String getBasUrl(String url) {
        int head = 0;
        String headStr = "";
        if (url.indexOf("://") != -1) {
            head = url.indexOf("://") + 3;
        } else {
            head = 0;
        }
        headStr = url.substring(0, head);
        url = url.substring(head);
        if (url.indexOf("/") != -1) {
            head = url.indexOf("/") + 1;
            url = url.substring(0, head);
        }
        return headStr + url;
    }
}
