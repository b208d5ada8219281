/*
 * Stand-in for AgentWeb's com.just.agentweb.WebViewClient (com.just.agentweb, not served): the
 * page client an app hands to AgentWeb, an android.webkit.WebViewClient.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
