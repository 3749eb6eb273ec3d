/*
 * Shows an ongoing SIP voice call and ends it. initView attaches the presenter and calls
 * initFindViewById. That method keeps the screen on, registers the inner SipReceiver for
 * "receive_main_activity" broadcasts and wires the hang-up button. Call-state broadcasts then
 * drive the screen: "Connected" replaces the connecting text with a running timer, and a state
 * starting with "Call released" closes the page. onDestroy hangs up through LinPhoneMiniManager
 * and unregisters that receiver.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import com.hzy.library.linphone.LinPhoneMiniManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.bean.SipAudioBean;
import com.hzy.projectmanager.function.helmet.contract.SipAudioContract;
import com.hzy.projectmanager.function.helmet.presenter.SipAudioPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Locale;

public class SipAudioActivity extends BaseMvpActivity<SipAudioPresenter> implements SipAudioContract.View {

    private Chronometer timer;
    private TextView connectTv;

    /**
     * Registered in initFindViewById and unregistered in onDestroy; both calls must use this same
     * instance.
     */
    private SipReceiver sipReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sip_audio;
    }

    @Override
    protected void initView() {
        mPresenter = new SipAudioPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("语音通话");
        mBackBtn.setVisibility(View.VISIBLE);
        initFindViewById();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Presenter results are ignored here; the call state comes from broadcasts instead.
     */
    @Override
    public void onSuccess(SipAudioBean sipAudioBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Hanging up here also ends the call when the page closes without the hang-up button, for
        // example through back navigation.
        LinPhoneMiniManager.getInstance().hangUp();
        //取消对SIP通话广播的监听
        unregisterReceiver(sipReceiver);
    }

    private void initFindViewById() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //注册Sip通话广播
        IntentFilter filter = new IntentFilter("receive_main_activity");
        sipReceiver = new SipReceiver();
        //注意点：广播发送和注册 时的action要匹配，不然执行不到onReceive里面
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above the receiver is registered as not exported, so broadcasts from
            // other apps do not reach it.
            registerReceiver(sipReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sipReceiver, filter);
        }

        //累计计时器
        timer = findViewById(R.id.sipaduio_chat_timer);
        connectTv = findViewById(R.id.sipaudio_tv_connect);

        //挂断按钮
        findViewById(R.id.sip_audio_shutdowm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is hung up before the page finishes.
                LinPhoneMiniManager.getInstance().hangUp();
                finish();
            }
        });
    }

    //广播 监听通话状态，action为call_info时data为通话状态
    public class SipReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The type of message is chosen by the "action" extra, not by the Intent's own action.
            String action = intent.getStringExtra("action");
            // A missing "action" extra is treated as an empty action and ignored.
            switch (action == null ? "" : action) {
                // Only "call_info" is handled; any other action leaves the switch with no effect.
                case "call_info":
                    //通话状态
                    String data = intent.getStringExtra("data");
                    // A missing "data" extra matches neither state and is ignored.
                    if (data != null && data.startsWith("Call released")) {
                        //通话结束，关闭页面
                        finish();
                    } else if ("Connected".equals(data)) {
                        //接通，开启通话计时器
                        connectTv.setVisibility(View.GONE);
                        timer.setVisibility(View.VISIBLE);
                        // The base is set to the moment of connection, so the timer counts from
                        // when the call connects.
                        timer.setBase(SystemClock.elapsedRealtime());
                        // Each tick shows the elapsed time as HH:MM:SS.
                        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                            @Override
                            public void onChronometerTick(Chronometer chronometer) {
                                // Elapsed seconds are split into hours, minutes and seconds; for
                                // example, 3725 seconds shows as 01:02:05.
                                long sec = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                                chronometer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
                            }
                        });
                        timer.start();
                    }
                    break;
            }
        }
    }
}
