/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.inter.VideoWebListener: told when a page's video
 * goes full screen and back.
 */
package com.ycbjie.webviewlib.inter;

public interface VideoWebListener {

    void showVideoFullView();

    void hindVideoFullView();

    void showWebView();

    void hindWebView();
}
