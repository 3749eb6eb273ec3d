/*
 * Customizes AgentWeb's download handling for web pages so that each download goes into the office
 * file directory and its finished path is handed to the H5DownloadUtil singleton.
 */
package com.hzy.projectmanager.common.utils;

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

/**
 * desc ： h5加载用
 */
public class H5DownloadImpl extends DefaultDownloadImpl {

    public H5DownloadImpl(Activity activity, WebView webview, PermissionInterceptor permissionInterceptor) {
        super(activity, webview, permissionInterceptor);
        // Creating a handler resets the singleton, so a name or path left over from an earlier
        // page cannot pair with a new download.
        H5DownloadUtil.getInstance().clean();
    }

    @Override
    protected void taskEnqueue(ResourceRequest resourceRequest) {

        //目录清一下吧，要不占用空间
        FileUtils.deleteAllInDir(Constants.FilePath.OFFICE_PATH);
        resourceRequest.target(new File(Constants.FilePath.OFFICE_PATH));
        resourceRequest.enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, Uri uri, String s, Extra extra) {
                // Entry s is removed from the inherited mDownloadTasks before the base class
                // handles the result.
                mDownloadTasks.remove(s);
                // Reports the path to H5DownloadUtil, which copies the file once the name is also
                // known. A failed download reports no path.
                if (throwable == null && uri != null) {
                    H5DownloadUtil.getInstance().setFilePath(uri.getPath());
                }
                return super.onResult(throwable, uri, s, extra);

            }
        });
    }


}
