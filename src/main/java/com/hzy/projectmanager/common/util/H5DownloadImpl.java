/*
 * Routes web-page downloads into the office folder and passes the finished file's path to the
 * H5DownloadUtil singleton, which copies the file once a file name is also known. Constructing it
 * resets that singleton's pending name and path. Each enqueued task first empties the office
 * folder, so earlier downloads there are removed before the new one starts.
 */
package com.hzy.projectmanager.common.util;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.FileUtils;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.PermissionInterceptor;

import java.io.File;

public class H5DownloadImpl extends DefaultDownloadImpl {

    public H5DownloadImpl(Activity activity, WebView webView, PermissionInterceptor interceptor) {
        super(activity, webView, interceptor);

        // 初始化
        H5DownloadUtil.getInstance().clean();
    }

    @Override
    protected void taskEnqueue(ResourceRequest task) {
        // Emptying the folder before the new task is queued keeps old files out of it.
        FileUtils.deleteAllInDir(Constants.FilePath.OFFICE_PATH);

        task.target(new File(Constants.FilePath.OFFICE_PATH));
        task.enqueue(new DownloadListenerAdapter() {

                    @Override
                    public boolean onResult(Throwable throwable, Uri uri, String url, Extra extra) {
                        // The finished URL is dropped from the inherited task map on both success
                        // and failure, before delegating.
                        mDownloadTasks.remove(url);

                        // Pairs with setFileName: the copy to the user's documents only happens
                        // once both values are set, in either order. A failed download sets no
                        // path.
                        if (throwable == null && uri != null) {
                            H5DownloadUtil.getInstance().setFilePath(uri.getPath());
                        }

                        // Delegates to the adapter's default result handling after the path has
                        // been recorded.
                        return super.onResult(throwable, uri, url, extra);
                    }
                });
    }
}
