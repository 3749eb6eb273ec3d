// Stand-in for AgentWeb's com.just.agentweb.WebViewClient (library not served): a plain WebViewClient handed to the WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
