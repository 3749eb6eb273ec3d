/*
 * Maps a request failure to a Chinese user message chosen by exception type, naming the given host
 * for DNS and connection failures.
 */
package com.hzy.module_network.retrofit2.common;

import com.youth.banner.util.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 描    述：错误信息处理
 */
public class ResponseErrorHandler {
    /**
     * Checks run in order and the first match wins; any other failure, including an HttpException,
     * gets the generic unknown-error text.
     */
    public static String getErrorMessage(Throwable throwable, String host) {
        LogUtils.e(throwable.toString());
        String msg;
        //网络错误处理
        if (throwable instanceof UnknownHostException) {
            msg = "无法解析主机“" + host + "”：没有与主机名相关联的地址";
        } else if (throwable instanceof ConnectException) {
            msg = "无法连接到主机“" + host + "”请检查网络是否可用";
        } else if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException) {
            msg = "与服务器的请求超时，请检查网络后重试";
        } else {
            msg = "未知错误导致的程序异常。";
        }
        return msg;
    }
}
