/*
 * Observes an RxJava stream of ResponseBody values and ties each request's lifecycle to a listener
 * and, optionally, a view. onSubscribe keeps the Disposable, calls onStart on an
 * HttpResultListener and shows loading when showProgress is set. onComplete and onError both hide
 * loading and then call onFinished. On error it takes a code and message from an HTTP error body
 * when it can, and otherwise falls back to -1 and a message chosen by exception type. The listener
 * then decides whether the view or TUtils.l reports the message, and onNext ignores the body in
 * this class.
 */
package com.hzy.module_network.retrofit2.common;

import android.text.TextUtils;

import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.module_network.retrofit2.common.callback.HttpResultListener;
import com.hzy.modulebase.framework.BaseView;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.TUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 描    述：网络请求响应与失败
 */
public abstract class BaseObserver<V extends BaseView> implements Observer<ResponseBody> {

    /**
     * Optional, and every use is null-checked, so a null view only suppresses loading and failure
     * display.
     */
    protected V mView;
    protected boolean showProgress;
    /**
     * May be null; onStart and onFinished fire only for an HttpResultListener, while onError works
     * with any BaseResultListener.
     */
    protected BaseResultListener resultListener;
    protected String baseUrl;

    public BaseObserver(BaseResultListener listener, String baseUrl, V v, boolean showProgress) {
        resultListener = listener;
        this.baseUrl = baseUrl;
        mView = v;
        this.showProgress = showProgress;
    }

    public BaseObserver(BaseResultListener listener, String baseUrl, V v) {
        this(listener, baseUrl, v, false);
    }

    /**
     * Set in onSubscribe, so getDisposable returns null before subscription.
     */
    private Disposable d;

    public Disposable getDisposable() {
        return d;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        if (resultListener != null && resultListener instanceof HttpResultListener) {
            ((HttpResultListener) resultListener).onStart();
        }
        if (mView != null && showProgress) {
            mView.showLoading();
        }
    }

    @Override
    public void onNext(ResponseBody value) {
    }

    @Override
    public void onError(Throwable throwable) {
        if (mView != null && showProgress) {
            mView.hideLoading();
        }
        try {
            //HTTP错误时解析服务端返回的错误体
            if (throwable instanceof HttpException) {
                Response<?> response = ((HttpException) throwable).response();
                // Each null or unparsable step throws into the catch below, which reports the
                // original throwable with code -1 instead of a server message.
                if (response == null) throw new NullPointerException("服务器未响应");
                ResponseBody body = response.errorBody();
                if (body == null) throw new NullPointerException("无法识别的请求错误");
                //获取返回服务器的错误信息
                String message = body.string();
                ResponseBean apiException = JUtils.parseObject(message, ResponseBean.class);
                if (apiException == null) throw new NullPointerException("无法获取responseBody中的String内容");
                // Example: a body parsed to code 1001 and msg "token expired" gives
                // errorMsgHandler(throwable, 1001, "token expired").
                errorMsgHandler(throwable, apiException.getCode(), apiException.getMsg());
            }else{
                errorMsgHandler(throwable, -1, null);
            }
        } catch (Exception e) {
            // A failure while parsing keeps the original throwable, so the message comes from
            // the request failure.
            errorMsgHandler(throwable, -1, null);
        }
        // Runs after errorMsgHandler, so listeners get onError before onFinished.
        if (resultListener != null && resultListener instanceof HttpResultListener) {
            ((HttpResultListener) resultListener).onFinished();
        }
    }

    @Override
    public void onComplete() {
        if (mView != null && showProgress) {
            mView.hideLoading();
        }
        if (resultListener != null && resultListener instanceof HttpResultListener) {
            ((HttpResultListener) resultListener).onFinished();
        }
    }

    /**
     * 错误处理封装
     *
     * @param throwable 发生的异常
     * @param code      服务端返回的错误码，非服务端错误时为-1
     * @param msg       有值表示服务端返回的错误
     */
    private void errorMsgHandler(Throwable throwable, int code, String msg) {
        LUtils.e(throwable);
        String errorMsg = ResponseErrorHandler.getErrorMessage(throwable, baseUrl);
        // A non-empty server message wins: it becomes both the shown text and the throwable given
        // to the listener, which then no longer sees the original exception type.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            throwable = new Throwable(msg);
        } else {
            msg = errorMsg;
        }
        // The listener's boolean return decides display: false, or a null listener, means nothing
        // is shown.
        if (resultListener != null && resultListener.onError(throwable, code)) {
            if (mView != null) {
                mView.onFailure(msg);
            } else {
                TUtils.l(msg);
            }
        }
    }
}
