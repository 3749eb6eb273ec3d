/*
 * Reports download progress for requests whose exact URL string has a listener in LISTENER_MAP.
 * intercept wraps only those response bodies. The wrapper's source counts bytes as the consumer
 * reads them and turns the count into a percent of contentLength. A listener hears only changed
 * values and is removed once the count reaches the full length, so it must be added again for
 * another download of the same URL.
 */
package com.hzy.modulebase.interceptor.glide;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 图片下载进度拦截器：按请求地址通知已注册的进度监听（0~100）
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Synchronized because addListener and removeListener callers and the thread reading a body
     * all touch it.
     */
    static final Map<String, ProgressListener> LISTENER_MAP = Collections.synchronizedMap(new HashMap<>());

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ResponseBody body = response.body();
        // The key is request.url().toString(), so addListener must get the URL in that exact form;
        // unmatched or bodyless responses pass through untouched.
        if (body == null || !LISTENER_MAP.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final String url;
        private final ResponseBody responseBody;
        private BufferedSource bufferedSource;

        ProgressResponseBody(String url, ResponseBody responseBody) {
            this.url = url;
            this.responseBody = responseBody;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one byte counter.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private class ProgressSource extends ForwardingSource {

            private long totalBytesRead = 0;
            private int currentProgress;

            ProgressSource(Source source) {
                super(source);
            }

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                long fullLength = responseBody.contentLength();
                if (bytesRead == -1) {
                    // At end of stream the count is set to contentLength, which forces 100 when
                    // the length is known.
                    totalBytesRead = fullLength;
                } else {
                    totalBytesRead += bytesRead;
                }
                // E.g. 500 of 2000 bytes gives 25; an unknown length of -1 always gives 0.
                int progress = fullLength <= 0 ? 0 : (int) (100f * totalBytesRead / fullLength);
                ProgressListener listener = LISTENER_MAP.get(url);
                // currentProgress starts at 0, so 0 is never reported, and a value equal to the
                // last one is skipped.
                if (listener != null && progress != currentProgress) {
                    listener.onProgress(progress);
                }
                // With an unknown length this also holds at end of stream, when both are -1, so
                // the listener is still removed.
                if (listener != null && totalBytesRead == fullLength) {
                    LISTENER_MAP.remove(url);
                }
                currentProgress = progress;
                return bytesRead;
            }
        }
    }
}
