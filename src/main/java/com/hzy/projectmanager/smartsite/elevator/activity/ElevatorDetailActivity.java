/*
 * Shows live readings for one elevator, identified by the intent's "id", and refreshes them every
 * 15 seconds while the screen is resumed. onResume issues the first request. Each reply, whether
 * onSuccess or onFail, queues a delayed HANDLER_UI message if mResumed is still set, and
 * handleMessage requests again. onPause clears the flag and drops any queued message, which stops
 * the cycle. setData fills the text fields, turns the percentage strings into progress values,
 * decodes door states from the end of the lock string, and then moves the side image along the
 * body image to match the height.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.TextProgressBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorDetailBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorDetailContract;
import com.hzy.projectmanager.smartsite.elevator.presenter.ElevatorDetailPresenter;

/**
 * 升降机详情
 */
public class ElevatorDetailActivity extends BaseMvpActivity<ElevatorDetailPresenter> implements ElevatorDetailContract.View {
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.pbar_weight)
    TextProgressBar mPbarWeight;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.pbar_height)
    TextProgressBar mPbarHeight;
    @BindView(R.id.tv_du_y)
    TextView mTvDuY;
    @BindView(R.id.tv_du__righty)
    TextView mTvDuRY;
    @BindView(R.id.tv_user_status)
    TextView mTvUserStatus;
    @BindView(R.id.sjj_body_iv)
    ImageView mSjjBodyIv;
    @BindView(R.id.sjj_left_iv)
    ImageView mSjjLeftIv;
    @BindView(R.id.front_door)
    TextView mFrontDoor;
    @BindView(R.id.back_door)
    TextView mBacktDoor;
    private SweetAlertDialog mSelectDialog;
    private String id;
    /**
     * The message code that handlerUI reacts to. All posting and removal go through this value.
     */
    private final int HANDLER_UI = 1;
    /**
     * Set only between onResume and onPause. A reply that arrives after pausing therefore does not
     * restart polling.
     */
    private boolean mResumed;
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * activity. Each HANDLER_UI message triggers exactly one getInfo.
     */
    public Handler handlerUI = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_UI:
                    mPresenter.getInfo(id);
                    break;
            }
        }
    };
    /**
     * Delay between a reply and the next request, in milliseconds (15 s).
     */
    private final int TIME = 15000;

    @Override
    protected void initView() {
        mPresenter = new ElevatorDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_real_time_working);
        // Read once at setup. It may be null if the caller sent no "id" extra.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        // Every resume fetches at once; later fetches come only from the handler.
        mPresenter.getInfo(id);
    }

    @Override
    protected void onPause() {
        mResumed = false;
        // Drops the queued fetch so nothing is requested while paused.
        handlerUI.removeMessages(HANDLER_UI);
        super.onPause();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            // Unlike the list screen, the dialog is kept after dismiss and shown again by the next
            // showLoading.
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.elevator_activity_detail;
    }

    @Override
    public void onSuccess(ElevatorDetailBean bean) {
        setData(bean);
        // Reschedules after every reply while resumed, so requests never overlap and a 15 s gap
        // always follows a finished one.
        if (mResumed) {
            handlerUI.removeMessages(HANDLER_UI);
            handlerUI.sendEmptyMessageDelayed(HANDLER_UI, TIME);
        }

    }

    @Override
    public void onFail(String errMsg) {
        TUtils.showShort(errMsg);
        // A failed reply reschedules too, so polling goes on through errors at the same 15 s pace.
        if (mResumed) {
            handlerUI.removeMessages(HANDLER_UI);
            handlerUI.sendEmptyMessageDelayed(HANDLER_UI, TIME);
        }

    }

    private void setData(ElevatorDetailBean bean) {
        mTvNumber.setText(bean.getElevatorId());
        // 0 shows offline; any other value shows online.
        if (bean.getOnLine() == 0) {
            mTvStatus.setText("离线");
        } else {
            mTvStatus.setText("在线");
        }
        mTvTime.setText(bean.getHoistTime());
        mTvName.setText(bean.getDriverName());
        mTvWeight.setText(bean.getRealtimeLiftingWeight());
        // An empty or null percentage counts as "0". Otherwise the string is parsed as a float and
        // truncated, so "75.8" becomes 75. A non-numeric string throws NumberFormatException.
        mPbarWeight.setProgress((int) Float.parseFloat(TextUtils.isEmpty(bean.getWeightPercentage()) ? "0" : bean.getWeightPercentage()));
        mTvHeight.setText(bean.getRealtimeHeight());
        mPbarHeight.setProgress((int) Float.parseFloat(TextUtils.isEmpty(bean.getHeightPercentage()) ? "0" : bean.getHeightPercentage()));
        mTvDuY.setText(bean.getRealtimeGradient1());
        mTvDuRY.setText(bean.getRealtimeGradient2());
        String lockState = bean.getLockState();
        // Strings of two characters or fewer, along with null and empty, show both doors closed.
        if (TextUtils.isEmpty(lockState) || lockState.length() <= 2) {
            mFrontDoor.setText("关闭");
            mBacktDoor.setText("关闭");
        } else {
            // The last character gives the front door and the one before it the back door. For
            // "101", s2 = "1" (front open) and s3 = "0" (back closed). Any other character leaves
            // that door's previous text unchanged.
            String s2 = lockState.substring(lockState.length() - 1);
            String s3 = lockState.substring(lockState.length() - 2, lockState.length() - 1);
            if ("1".equals(s2)) {
                mFrontDoor.setText("开启");
            } else if ("0".equals(s2)) {
                mFrontDoor.setText("关闭");
            }
            if ("1".equals(s3)) {
                mBacktDoor.setText("开启");
            } else if ("0".equals(s3)) {
                mBacktDoor.setText("关闭");
            }
        }
        // Posted so it runs after layout, when getTop and getHeight return measured values.
        mSjjLeftIv.post(() -> {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mSjjLeftIv.getLayoutParams();
            int top = mSjjBodyIv.getTop();
            // pro is the share of the body above the car. With progress 30, pro is 70; with bh =
            // 400, i = 280.
            int pro = 100 - mPbarHeight.getProgress();
            int lh = mSjjLeftIv.getHeight();
            int bh = mSjjBodyIv.getHeight();
            int i = pro * bh / 100;
            // Continuing with lh = 50: i = 280 is not below 50, and bh - i = 120 is not below 50,
            // so the else branch sets topMargin = 280 - 25 + top - 45. When i is below lh, the
            // image is pinned to the body's top. When it is within lh of the bottom, it is clamped
            // to bh - lh + top - 45. An exact i == lh goes to the else branch.
            if (i < lh) {
                layoutParams.topMargin = top;
            } else if (i > lh && bh - i < lh) {
                layoutParams.topMargin = bh - lh + top - 45;
            } else {
                layoutParams.topMargin = i - lh / 2 + top - 45;
            }

            // The new margin takes effect only when the layout params are reassigned.
            mSjjLeftIv.setLayoutParams(layoutParams);
        });
    }
}
