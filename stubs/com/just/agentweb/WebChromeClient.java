/*
 * Stand-in for AgentWeb's com.just.agentweb.WebChromeClient: the chrome client an app hands to
 * AgentWeb, an android.webkit.WebChromeClient.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
