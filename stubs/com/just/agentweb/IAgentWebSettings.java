// Stand-in for AgentWeb's com.just.agentweb.IAgentWebSettings (library not served): applies settings to a WebView and gives its WebSettings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
