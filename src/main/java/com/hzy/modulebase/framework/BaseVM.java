/*
 * Base ViewModel that keeps a view reference for subclasses and drives a resend countdown for a
 * send-code button through LiveData. startCountDown disables the button and rewrites the label
 * once a second on the main thread. Completion or error restores the idle label and re-enables the
 * button, and onCleared disposes any running countdown.
 */
package com.hzy.modulebase.framework;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BaseVM extends ViewModel {
    protected BaseHZYView view;

    public void setView(BaseHZYView view) {
        this.view = view;
    }

    /**
     * Countdown length in seconds; the interval takes one extra tick so the label can reach 0.
     */
    private final Long TOTAL_TIME = 60L;

    private Disposable countDownDisposable;

    public MutableLiveData<Boolean> sendButtonEnabled = new MutableLiveData<>(true);
    public MutableLiveData<String> sendStringLive = new MutableLiveData<>("发送验证码");
    public MutableLiveData<Integer> successTagLive = new MutableLiveData<>();

    /**
     * Must be called on the main thread: onSubscribe runs on the calling thread and uses
     * LiveData.setValue, which rejects other threads.
     */
    public final void startCountDown() {
        // interval emits 0, 1, 2, ... starting at once, and take(61) stops after 0..60. map turns
        // these into 60 down to 0, so the label shows 60 immediately and 0 after sixty seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(TOTAL_TIME + 1)
                .map(new Function<Long, String>() {
                         @Override
                         public String apply(Long aLong) throws Exception {
                             return String.valueOf(TOTAL_TIME - aLong);
                         }
                     }
                ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        sendButtonEnabled.setValue(false);
                        // Kept so onCleared can stop the ticks if the ViewModel is cleared
                        // mid-countdown.
                        countDownDisposable = d;

                    }

                    @Override
                    public void onNext(String aLong) {
                        sendStringLive.setValue(aLong + "秒后重试");

                    }

                    @Override
                    public void onError(Throwable e) {
                        sendStringLive.setValue("发送验证码");
                        sendButtonEnabled.setValue(true);

                    }

                    @Override
                    public void onComplete() {
                        sendStringLive.setValue("发送验证码");
                        sendButtonEnabled.setValue(true);

                    }
                });
    }

    @Override
    protected void onCleared() {
        // Null when startCountDown was never called.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onCleared();
    }
}
