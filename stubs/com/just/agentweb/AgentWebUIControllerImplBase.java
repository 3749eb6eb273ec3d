// Stand-in for AgentWeb's com.just.agentweb.AgentWebUIControllerImplBase (library not served): the UI controller base a subclass overrides.
package com.just.agentweb;

import android.os.Handler;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    public void onShowMessage(String message, String from) {
    }

    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
    }
}
