package com.hzy.projectmanager.function.helmet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

public class SipAudioActivity extends BaseMvpActivity<SipAudioPresenter> implements SipAudioContract.View {

    private Chronometer timer;
    private TextView connectTv;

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

    @Override
    public void onSuccess(SipAudioBean sipAudioBean) {

    }

    @Override
    protected void onDestroy() {
        // The call is hung up on any destroy, including back navigation, so leaving the screen
        // always ends the call.
        super.onDestroy();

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
        registerReceiver(sipReceiver, filter);

        //累计计时器
        timer = findViewById(R.id.sipaduio_chat_timer);
        connectTv = findViewById(R.id.sipaudio_tv_connect);

        //挂断按钮
        findViewById(R.id.sip_audio_shutdowm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinPhoneMiniManager.getInstance().hangUp();
                finish();
            }
        });
    }

    //广播 监听通话状态，action为call_info时data为通话状态
    public class SipReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("action");
            // A missing "action" extra is null and switching on it throws NullPointerException.
            switch (action) {
                case "call_info":
                    //通话状态
                    String data = intent.getStringExtra("data");
                    // A missing "data" extra throws here; unlike the standalone SipReceiver, this
                    // inner receiver does not check for null.
                    if (data.startsWith("Call released")) {
                        //通话结束，关闭页面
                        finish();
                    } else if (data.equals("Connected")) {
                        //接通，开启通话计时器
                        connectTv.setVisibility(View.GONE);
                        timer.setVisibility(View.VISIBLE);
                        timer.setBase(SystemClock.elapsedRealtime());
                        // The base was set to now on the line above, so the elapsed time is about
                        // 0 and hour is always 0. The format therefore always begins "00:".
                        int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60);
                        timer.setFormat("0" + hour + ":%s");
                        timer.start();
                    }
                    break;
            }
        }
    }
}
