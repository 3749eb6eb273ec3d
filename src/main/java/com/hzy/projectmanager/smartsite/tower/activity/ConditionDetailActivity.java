/*
 * Shows the live working condition of one tower crane and refreshes it by polling. initView reads
 * the blackBoxId and towerId extras, and onStart starts a one-thread scheduler that posts message
 * 200 to a main-thread Handler at once and then every 2 seconds. The Handler asks the presenter
 * for towerId's data. The presenter answers through onSuccess, which fills the bars and texts,
 * slides the hook images along the jib, sizes the cable image and rotates the pointer on from the
 * last angle. onStop shuts the scheduler down, so polling runs only between onStart and onStop.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.utils.ConstraintUtil;
import com.hzy.modulebase.widget.TextProgressBar;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionDetailBean;
import com.hzy.projectmanager.smartsite.tower.contract.ConditionDetailContract;
import com.hzy.projectmanager.smartsite.tower.presenter.ConditionDetailPresenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @Description 塔吊实时工况
 **/
public class ConditionDetailActivity extends BaseMvpActivity<ConditionDetailPresenter> implements ConditionDetailContract.View {
    @BindView(R.id.torque_pgb)
    TextProgressBar mTorquePgb;
    @BindView(R.id.weight_pgb)
    TextProgressBar mWeightPgb;
    @BindView(R.id.wind_pgb)
    TextProgressBar mWindPgb;
    @BindView(R.id.tower_rotation_tv)
    TextView mTowerRotationTv;
    @BindView(R.id.height_tv)
    TextView mHeightTv;
    @BindView(R.id.dip_angle_tv)
    TextView mDipAngleTv;
    @BindView(R.id.safe_lifting_tv)
    TextView mSafeLiftingTv;
    @BindView(R.id.safe_torque_tv)
    TextView mSafeTorqueTv;
    @BindView(R.id.rate_tv)
    TextView mRateTv;
    @BindView(R.id.tower_constraint)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tower_body_iv)
    ImageView bodyImage;
    @BindView(R.id.tower_hook_bottom)
    ImageView hookBottomIv;
    @BindView(R.id.tower_hook_center)
    ImageView hookCenterIv;
    @BindView(R.id.tower_hook_top)
    ImageView hookTopIv;
    @BindView(R.id.tower_pointer_iv)
    ImageView imageView;
    @BindView(R.id.blackBoxIdTv)
    TextView tvBlackBoxId;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    /**
     * Created fresh in every onStart, because an executor that onStop has shut down cannot be
     * scheduled again.
     */
    private ScheduledExecutorService mService;
    /**
     * Last rotation angle shown by the pointer, used as the start angle of the next animation; it
     * is 0 before the first response.
     */
    private float preFloat;
    /**
     * Comes from the intent; when it is null, onSuccess leaves the equipment label without an
     * online or offline suffix.
     */
    private String blackBoxId;
    /**
     * Sent with every poll request; it is the "towerId" extra put by the list and map screens.
     */
    private String towerId;

    @Override
    protected int getLayoutId() {
        return R.layout.tower_activity_condition_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new ConditionDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_real_time_working);
        mBackBtn.setVisibility(View.VISIBLE);
        blackBoxId = getIntent().getStringExtra("blackBoxId");
        towerId = getIntent().getStringExtra("towerId");
        // Before the first response arrives, the label shows the equipment number without any
        // status.
        if (!TextUtils.isEmpty(blackBoxId)) {
            tvBlackBoxId.setText(String.format("%s%s", getString(R.string.text_current_equipment_number), blackBoxId));
        }
    }

    @Override
    public void onSuccess(ConditionDetailBean bean) {
        // The check is for null only, so an empty id still gets a status suffix here.
        if (blackBoxId != null) {
            // Only an online value of 1 counts as online; any other value shows offline.
            if (1 == bean.getOnLine()) {
                tvBlackBoxId.setText(String.format("%s%s(%s)", getString(R.string.text_current_equipment_number), blackBoxId, getString(R.string.text_online)));
            } else {
                tvBlackBoxId.setText(String.format("%s%s(%s)", getString(R.string.text_current_equipment_number), blackBoxId, getString(R.string.text_offline)));
            }
        }

        mTimeTv.setText(String.format("%s%s", getString(R.string.text_current_data_time), bean.getRecordTime()));

        // Null or empty strings parse as 0. Text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        float mFloat1 = Float.parseFloat(TextUtils.isEmpty(bean.getMoment()) ? "0" : bean.getMoment());
        float mFloat2 = Float.parseFloat(TextUtils.isEmpty(bean.getMaximumTorque()) ? "0" : bean.getMaximumTorque());
        // Torque percent is moment over maximum torque, e.g. 30 / 120 gives 25. A zero maximum
        // shows 0.
        mTorquePgb.setProgress(mFloat2 == 0 ? 0 : (int) ((mFloat1 / mFloat2) * 100));

        // Weight percentage is read as a fraction and scaled: 0.75 gives 75. The int cast
        // truncates.
        mWeightPgb.setProgress((int) (Float.parseFloat(TextUtils.isEmpty(bean.getWeightPercentage()) ? "0" : bean.getWeightPercentage()) * 100));

        // Wind percentage is read as a whole percent and used as is: 62.8 gives 62.
        mWindPgb.setProgress((int) Float.parseFloat(TextUtils.isEmpty(bean.getWindSpeedPercentage()) ? "0" : bean.getWindSpeedPercentage()));

        // The raw strings are shown unformatted.
        mTowerRotationTv.setText(bean.getTurn());
        mHeightTv.setText(bean.getHeight());
        mDipAngleTv.setText(bean.getDipAngle());
        mSafeLiftingTv.setText(bean.getMaximumLiftingWeight());
        mSafeTorqueTv.setText(bean.getMaximumTorque());
        mRateTv.setText(bean.getRopeRatio());

        // mFloat1 and mFloat2 are reused here for the hook height and the boom height.
        mFloat1 = Float.parseFloat(TextUtils.isEmpty(bean.getHeight()) ? "0" : bean.getHeight());
        mFloat2 = Float.parseFloat(TextUtils.isEmpty(bean.getBoomHeight()) ? "0" : bean.getBoomHeight());
        // Hook height as a fraction of boom height; it sets the cable length below. A zero boom
        // height gives 0.
        float height = mFloat2 == 0 ? 0 : mFloat1 / mFloat2;
        // Turn is read in degrees, the unit RotateAnimation uses.
        float rotationFlaot = Float.parseFloat(!TextUtils.isEmpty(bean.getTurn()) ? bean.getTurn() : "0");

        mFloat1 = Float.parseFloat(TextUtils.isEmpty(bean.getRange()) ? "0" : bean.getRange());
        mFloat2 = Float.parseFloat(TextUtils.isEmpty(bean.getBoomLength()) ? "0" : bean.getBoomLength());
        // Trolley range as a fraction of boom length; a zero boom length gives 0.
        float rangeFloat = mFloat2 == 0 ? 0 : mFloat1 / mFloat2;
        // Maps the range fraction 0..1 onto bias 0.45..1.0, e.g. range 20 on a 50 boom gives 0.4,
        // so the bias is 0.45 + 0.22 = 0.67. A range longer than the boom gives a bias above 1.
        float bias = (float) (0.45f + rangeFloat * 0.55);

        ConstraintUtil.ConstraintBegin constraint2 = new ConstraintUtil(constraintLayout).beginWithAnim();
        // All three hook images get the same bias so they stay stacked in one column; commit
        // applies the change.
        constraint2.setHorizontal_bias(R.id.tower_hook_center, bias);
        constraint2.setHorizontal_bias(R.id.tower_hook_bottom, bias);
        constraint2.setHorizontal_bias(R.id.tower_hook_top, bias);
        constraint2.commit();

        ViewGroup.LayoutParams para1 = hookCenterIv.getLayoutParams();
        // Cable length is the height fraction times 60 dp, e.g. height 30 on a 40 boom gives 0.75,
        // which is 45 dp.
        para1.height = DpOrPxUtils.dip2px(ConditionDetailActivity.this, height * 60);

        //幅叉旋转
        RotateAnimation animation = new RotateAnimation(preFloat, rotationFlaot,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The rotation lasts half a second.
        animation.setDuration(500);//设置动画持续时间
        // Keeps the pointer at the end angle after the animation, so the next animation starts
        // where this one visibly stopped.
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(0);//设置重复次数
        // Rotates from the previous angle, e.g. from 30 to 90 turns 60 degrees, pivoting on the
        // image centre.
        imageView.startAnimation(animation);
        // Saved so the next poll continues from this angle.
        preFloat = rotationFlaot;
    }


    /**
     * Loading and error callbacks do nothing, so a failed poll leaves the last values on screen
     * and polling continues.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onStart() {
        super.onStart();
        mService = Executors.newScheduledThreadPool(1);
        // The task runs on the pool thread and only posts a message, so the view work happens on
        // the Handler's thread. The first run has no delay and the period is 2 seconds.
        mService.scheduleAtFixedRate(() -> handler.sendEmptyMessage(200), 0, 2, TimeUnit.SECONDS);
    }

    @Override
    public void onStop() {
        super.onStop();
        // shutdown stops future runs, but a message already posted may still trigger one more
        // request.
        if (mService != null && !mService.isShutdown()) {
            mService.shutdown();
        }
    }

    /**
     * The no-argument constructor binds the Handler to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                // Each poll sends the tower id and the project id that FunctionProjectUtil returns
                // for the key "function_TowerCrane".
                mPresenter.getRequestData(towerId, FunctionProjectUtil.getFunctionProjectId("function_TowerCrane"));
            }
        }
    };

}
