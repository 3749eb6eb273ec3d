/*
 * Shows a SIP voice-call screen that is driven entirely by local broadcasts with the action
 * "receive_main_activity". initView attaches the presenter and registers the nested SipReceiver. A
 * "call_info" broadcast of "Connected" swaps the connecting label for a running timer, and "Call
 * released" closes the screen. Both the end-call button and onDestroy hang up through
 * LinPhoneMiniManager, so every exit ends the call, and onDestroy also unregisters the receiver.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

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
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.bean.SipAudioBean;
import com.hzy.projectmanager.smartsite.helmet.contract.SipAudioContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.SipAudioPresenter;

import java.util.Locale;

/**
 * @Description: 语音对讲
 */
public class SipAudioActivity extends BaseMvpActivity<SipAudioPresenter> implements SipAudioContract.View {

    /**
     * Made visible and restarted from zero when a "Connected" broadcast arrives.
     */
    private Chronometer timer;
    private TextView connectTv;
    private SipReceiver sipReceiver;

    @Override
    protected void initView() {
        mPresenter = new SipAudioPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("语音通话");
        mBackBtn.setVisibility(View.VISIBLE);
        initFindViewById();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hangs up on every exit, including a finish triggered by a "Call released" broadcast;
        // unregistering relies on initView having registered sipReceiver first.
        LinPhoneMiniManager.getInstance().hangUp();
        unregisterReceiver(sipReceiver);
    }

    private void initFindViewById() {
        // Keeps the display on for as long as this window is shown, so the call screen does not
        // sleep mid-call.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        IntentFilter filter = new IntentFilter("receive_main_activity");
        sipReceiver = new SipReceiver();
        // The registerReceiver overload that takes an export flag exists from API 33;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(sipReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sipReceiver, filter);
        }
        timer = findViewById(R.id.sipaduio_chat_timer);
        connectTv = findViewById(R.id.sipaudio_tv_connect);

        findViewById(R.id.sip_audio_shutdowm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hangs up before finishing; onDestroy hangs up again, so this path calls hangUp
                // twice.
                LinPhoneMiniManager.getInstance().hangUp();
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_sip_audio;
    }

    /**
     * No-op: this screen updates only from call_info broadcasts, not from presenter results; the
     * same holds for the three callbacks below.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(SipAudioBean sipAudioBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Reacts in place by touching this activity's views; it can only do so between registration in
     * initFindViewById and removal in onDestroy.
     */
    public class SipReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            //用于判断是否监控通话状态
            String action = intent.getStringExtra("action");
            // A missing "action" extra is treated as an empty action and ignored; only "call_info"
            // is handled.
            switch (action == null ? "" : action) {
                case "call_info": {
                    String data = intent.getStringExtra("data");
                    // A "Call released" prefix closes the screen, and onDestroy then hangs up and
                    // unregisters this receiver. A missing "data" extra is ignored.
                    if (data != null && data.startsWith("Call released")) {
                        finish();
                    } else if ("Connected".equals(data)) {
                        connectTv.setVisibility(View.GONE);
                        timer.setVisibility(View.VISIBLE);
                        timer.setBase(SystemClock.elapsedRealtime());//计时器清零
                        // Each tick shows the elapsed time as HH:MM:SS, e.g. "00:01:05" after 65
                        // seconds.
                        timer.setOnChronometerTickListener(chronometer -> {
                            long sec = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                            chronometer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
                        });
                        timer.start();
                    }
                    break;
                }
            }
        }
    }

}
