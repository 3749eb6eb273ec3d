// Stand-in for AgentWeb's com.just.agentweb.DefaultDownloadImpl (library not served): the WebView's download listener, downloading each new URL once through a ResourceRequest.
package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class DefaultDownloadImpl implements DownloadListener {

    /**
     * 正在下载的链接
     */
    protected final Set<String> mDownloadTasks = new HashSet<>();
    protected final Activity mActivity;

    /**
     * This stub ignores the WebView and the permission interceptor, so no storage permission is
     * checked before a download starts.
     */
    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.mActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (!mDownloadTasks.add(url)) {
            return;
        }
        taskEnqueue(new ResourceRequest(mActivity, url, userAgent, contentDisposition, mimetype));
    }

    protected void taskEnqueue(ResourceRequest resourceRequest) {
        resourceRequest.enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, Uri uri, String url, Extra extra) {
                mDownloadTasks.remove(url);
                return super.onResult(throwable, uri, url, extra);
            }
        });
    }
}
