/*
 * Shows live status for one elevator, identified by the id passed in the intent, and keeps polling
 * for updates. onResume asks the presenter for the details. Whether the answer arrives in
 * onSuccess or onFail, a message is queued on handlerUI to request again 15 seconds later, so each
 * request leads to the next. onPause removes the pending message, which stops the loop until the
 * next resume starts it again. setData copies the fields into the views and then positions the cab
 * image along the body image according to the height percentage.
 */
package com.hzy.projectmanager.function.elevator.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.TextProgressBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.elevator.bean.ElevatorDetailBean;
import com.hzy.projectmanager.function.elevator.contract.ElevatorDetailContract;
import com.hzy.projectmanager.function.elevator.presenter.ElevatorDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * Description:电梯详情页
 */
public class ElevatorDetailActivity extends BaseMvpActivity<ElevatorDetailPresenter>
        implements ElevatorDetailContract.View {
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_user_status)
    TextView mTvUserStatus;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.pbar_weight)
    TextProgressBar mPbarWeight;
    @BindView(R.id.tv_du_y)
    TextView mTvDuY;
    @BindView(R.id.tv_du__righty)
    TextView mTvDuRY;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.pbar_height)
    TextProgressBar mPbarHeight;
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
    private String blackBoxId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_elevatordetail;
    }

    @Override
    protected void initView() {
        mPresenter = new ElevatorDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_real_time_working);
        //进行获取值；
        id = getIntent().getStringExtra("id");
        Log.d("ElevatorDetail","id = " + id);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getInfo(id);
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
            mSelectDialog.dismiss();
        }
    }

    //延迟更新
    private final int HANDLER_UI = 1;
    /**
     * Delay between polls in milliseconds: 15000 ms is 15 seconds.
     */
    private final int TIME = 15000;
    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * so getInfo is called on the main thread.
     */
    public Handler handlerUI = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == HANDLER_UI){
                mPresenter.getInfo(id);
            }
        }
    };

    @Override
    public void onSuccess(ElevatorDetailBean data) {
        setData(data);
        handlerUI.sendEmptyMessageDelayed(HANDLER_UI,TIME);
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
        handlerUI.sendEmptyMessageDelayed(HANDLER_UI,TIME);
    }

    @Override
    public void onError(Throwable e) {

    }

    private void setData(ElevatorDetailBean data) {
        mTvNumber.setText(data.getDeviceNum());
        mTvStatus.setText(data.getStatus());
        mTvTime.setText(data.getHoistTime());
        mTvName.setText(data.getDriverName());
        mTvWeight.setText(data.getWeight());
        mPbarWeight.setProgress(data.getWeightPercentage());
        mTvDuY.setText(data.getGradient1());
        mTvDuRY.setText(data.getGradient2());
        mTvHeight.setText(data.getHeight());
        mPbarHeight.setProgress(data.getHeightPercentage());
        mFrontDoor.setText(data.getFrontDoor());
        mBacktDoor.setText(data.getBackDoor());

        //设置高度
        mSjjLeftIv.post(() -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSjjLeftIv.getLayoutParams();
            int topHeight = mSjjBodyIv.getTop();
            // Inverting the height percentage gives the distance from the body's top, so a higher
            // elevator sits nearer the top.
            int progress = 100 - mPbarHeight.getProgress();
            int imgHeight = mSjjLeftIv.getHeight();
            int bodyHeight = mSjjBodyIv.getHeight();
            // For a 600 px body at 30% height, progress is 70 and needHeight is 600 * 70 / 100 =
            // 420.
            int needHeight = bodyHeight * progress / 100;
            // Near the top, the image pins to the body's top edge. Near the bottom, it sits
            // imgHeight plus 45 px above the body's bottom. Otherwise it is centred on needHeight
            // and shifted up 45 px. With a 100 px image and needHeight 420, 600 - 420 = 180 is not
            // under 100, so topMargin = top + 420 - 50 - 45 = top + 325. A needHeight equal to
            // imgHeight falls to the last branch.
            if(needHeight < imgHeight){
                params.topMargin = topHeight;
            }else if(needHeight > imgHeight && bodyHeight - needHeight < imgHeight){
                params.topMargin = topHeight + bodyHeight - imgHeight - 45;
            }else{
                params.topMargin = topHeight + needHeight - imgHeight / 2 - 45;
            }
            mSjjLeftIv.setLayoutParams(params);
        });
    }

    @Override
    protected void onPause() {
        // Drops the queued poll so no new request starts while paused; onResume starts the cycle
        // again.
        handlerUI.removeMessages(HANDLER_UI);
        super.onPause();
    }
}
