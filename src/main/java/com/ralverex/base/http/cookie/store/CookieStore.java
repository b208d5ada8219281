package com.ralverex.base.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * <p>描述：Cookie存储器操作类</p>
 * <p>
 * 1.添加(或保存)Cookie<br>
 * 2.获取Cookie<br>
 * 3.移除Cookie<br>
 *
 */
public interface CookieStore {

    /**
     * 添加(或保存) url对应的cookie
     *
     * @param url    HttpUrl
     * @param cookie Cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * @return 加载此Cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 添加(或保存) url对应的所有cookie集合
     *
     * @param url     HttpUrl
     * @param cookies Cookie集合
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 获取 url 对应的cookie集合, 一般情况下,一个Url只对应一个Cookie
     *
     * @param url HttpUrl
     * @return url对应的Cookie集合
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * @return 获取全部的cookie集合
     */
    List<Cookie> getAllCookie();

    /**
     * 移除 url对应的cookie
     *
     * @param url HttpUrl
     * @return true cookie 移除成功, 否则失败
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 移除 url对应的 cookie
     *
     * @param url    HttpUrl
     * @param cookie Cookie
     * @return true cookie 移除成功, 否则失败
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除全部的cookie
     *
     * @return true cookie 移除成功, 否则失败
     */
    boolean removeAllCookie();
}
