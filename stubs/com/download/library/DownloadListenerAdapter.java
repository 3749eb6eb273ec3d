// Stand-in for Downloader's com.download.library.DownloadListenerAdapter (library not served): the result callback of a download.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    /**
     * 下载结束回调，成功时 throwable 为 null、uri 为文件地址，失败时 uri 为 null
     */
    public boolean onResult(Throwable throwable, Uri uri, String url, Extra extra) {
        return false;
    }
}
