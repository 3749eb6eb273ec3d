/*
 * Screen with two switches that turn automatic clock-in and clock-out on or off, stored in
 * preferences under "clock_auto_in" and "clock_auto_out", both defaulting to true. initData
 * records the starting values and shows them on the switches; each tap flips a switch and writes
 * the new value at once. On leaving, by back key or back button, the clock-in service is started
 * if either switch now differs from its starting value and AutoClockHelper reports that auto
 * clocking is possible.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.services.ClockInService;
import com.hzy.projectmanager.function.chat.bean.ChatSettingBean;
import com.hzy.projectmanager.function.chat.contract.ChatSettingContract;
import com.hzy.projectmanager.function.chat.presenter.ChatSettingPresenter;
import com.hzy.projectmanager.function.checking.util.AutoClockHelper;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ClockSettingActivity extends BaseMvpActivity<ChatSettingPresenter> implements ChatSettingContract.View {

    @BindView(R.id.btn_clock_in)
    EaseSwitchButton mBtnClockIn;
    @BindView(R.id.btn_clock_out)
    EaseSwitchButton mBtnClockOut;

    /**
     * Starting switch values, set in initData and compared on exit; they must be set before
     * onBackBtnClick runs.
     */
    private Boolean oldIn;
    private Boolean oldOut;

    @Override
    protected void initView() {
        mPresenter = new ChatSettingPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("考勤设置");
        mControlBackBtn = false;

        initData();
    }

    private void initData() {
        boolean clock_auto_in = SPUtils.getInstance().getBoolean("clock_auto_in", true);
        boolean clock_auto_out = SPUtils.getInstance().getBoolean("clock_auto_out", true);
        oldIn = clock_auto_in;
        oldOut = clock_auto_out;

        // The switches are set to match the stored values, so the screen opens showing the current
        // settings.
        if (clock_auto_in) {
            mBtnClockIn.openSwitch();
        } else {
            mBtnClockIn.closeSwitch();
        }
        if (clock_auto_out) {
            mBtnClockOut.openSwitch();
        } else {
            mBtnClockOut.closeSwitch();
        }
    }

    @OnClick({R.id.btn_clock_in, R.id.btn_clock_out, R.id.tv_more})
    public void onClickBtn(View view) {
        if (view.getId() == R.id.btn_clock_in) {
            // The state is read before toggling and its negation is stored, e.g. an open switch is
            // closed and false is saved.
            boolean switchOpen = mBtnClockIn.isSwitchOpen();
            if (switchOpen) {
                mBtnClockIn.closeSwitch();
            } else {
                mBtnClockIn.openSwitch();
            }
            SPUtils.getInstance().put("clock_auto_in", !switchOpen);
        } else if (view.getId() == R.id.btn_clock_out) {
            boolean switchOpen = mBtnClockOut.isSwitchOpen();
            if (switchOpen) {
                mBtnClockOut.closeSwitch();
            } else {
                mBtnClockOut.openSwitch();
            }
            SPUtils.getInstance().put("clock_auto_out", !switchOpen);
        } else if (view.getId() == R.id.tv_more) {
            readyGo(ClockMoreActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same check as the title-bar back button.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        Boolean switchIn = mBtnClockIn.isSwitchOpen();
        Boolean switchOut = mBtnClockOut.isSwitchOpen();

        // Only the net change counts: turning clock-in off and on again equals the starting value,
        // so the service is not started.
        if (!oldIn.equals(switchIn) || !oldOut.equals(switchOut)) {
            startService();
        }
        finish();
    }

    /**
     * 启动自动打卡服务
     */
    private void startService() {
        // When auto clocking is not possible nothing is started, although the new preferences are
        // already saved.
        if (AutoClockHelper.checkCanAutoClock()) {
            Intent service = new Intent(getApplicationContext(), ClockInService.class);
            // From Android 8.0 a service that will run in the foreground is started with
            // startForegroundService, and the service must then call startForeground within the
            // platform's time limit.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        }
    }

    @Override
    public void onSuccess(ChatSettingBean bean) {

    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity; it must contain the three ids bound in the view
        // binding.
        return R.layout.checkingin_activity_clock_setting;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
