// Stand-in for Downloader's com.download.library.ResourceRequest (library not served): downloads one URL to a file with okhttp and reports the result on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResourceRequest extends Extra {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mUrl;
    private final String mUserAgent;
    private final String mContentDisposition;
    private final String mMimetype;
    private File mTarget;

    public ResourceRequest(Context context, String url, String userAgent, String contentDisposition, String mimetype) {
        this.mUrl = url;
        this.mUserAgent = userAgent;
        this.mContentDisposition = contentDisposition;
        this.mMimetype = mimetype;
        this.mTarget = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 下载目标：目录（文件名取自响应或链接）或文件
     */
    public ResourceRequest target(File target) {
        this.mTarget = target;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        Request.Builder builder = new Request.Builder().url(mUrl);
        if (mUserAgent != null) {
            builder.header("User-Agent", mUserAgent);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onResult(e, null, mUrl, ResourceRequest.this));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = save(response);
                    handler.post(() -> listener.onResult(null, Uri.fromFile(file), mUrl, ResourceRequest.this));
                } catch (IOException e) {
                    handler.post(() -> listener.onResult(e, null, mUrl, ResourceRequest.this));
                } finally {
                    response.close();
                }
            }
        });
    }

    private File save(Response response) throws IOException {
        File file = mTarget;
        if (file.isDirectory() || !file.exists() && file.getName().indexOf('.') < 0) {
            String disposition = response.header("Content-Disposition", mContentDisposition);
            String mimetype = mMimetype != null ? mMimetype : response.header("Content-Type");
            file = new File(mTarget, URLUtil.guessFileName(mUrl, disposition, mimetype));
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }
}
