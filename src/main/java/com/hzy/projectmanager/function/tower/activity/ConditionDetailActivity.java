/*
 * Shows live working data for one tower-crane device and refreshes it every two seconds while the
 * screen is visible. The device comes from the "blackId" extra read in initView. onStart starts a
 * one-thread scheduler that posts message 200 to the main-thread handler, and the handler asks the
 * presenter for data, which comes back through onSuccess. onSuccess fills the text and progress
 * views, slides the hook images along the jib by changing their horizontal bias and height, and
 * turns the pointer image from the angle kept in preFloat to the new one. onStop shuts the
 * scheduler down, so polling stops until the next onStart.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.hzy.projectmanager.function.tower.bean.ConditionDetailBean;
import com.hzy.projectmanager.function.tower.contract.ConditionDetailContract;
import com.hzy.projectmanager.function.tower.presenter.ConditionDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Description:塔机设备实时工作详情
 */
public class ConditionDetailActivity extends BaseMvpActivity<ConditionDetailPresenter> implements ConditionDetailContract.View {

    /*百分比ProgressBar*/
    @BindView(R.id.torque_pgb)
    TextProgressBar mTorquePgb;
    @BindView(R.id.weight_pgb)
    TextProgressBar mWeightPgb;
    @BindView(R.id.wind_pgb)
    TextProgressBar mWindPgb;

    @BindView(R.id.tower_rotation_tv)
    TextView mTowerRotationTv;//塔机回转位置
    @BindView(R.id.height_tv)
    TextView mHeightTv;//吊钩高度
    @BindView(R.id.dip_angle_tv)
    TextView mDipAngleTv;//塔机倾角
    @BindView(R.id.safe_lifting_tv)
    TextView mSafeLiftingTv;//安全起重量
    @BindView(R.id.safe_torque_tv)
    TextView mSafeTorqueTv;//安全力矩
    @BindView(R.id.rate_tv)
    TextView mRateTv;//倍率

    @BindView(R.id.tower_constraint)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tower_body_iv)
    ImageView bodyImage;//塔身
    @BindView(R.id.tower_hook_bottom)
    ImageView hookBottomIv;//吊钩底部
    @BindView(R.id.tower_hook_center)
    ImageView hookCenterIv;//吊钩中间
    @BindView(R.id.tower_hook_top)
    ImageView hookTopIv;//吊钩顶部
    @BindView(R.id.tower_pointer_iv)
    ImageView imageView;
    @BindView(R.id.blackBoxIdTv)
    TextView tvBlackBoxId;
    @BindView(R.id.time_tv)
    TextView mTimeTv;


    /**
     * Last rotation angle applied to the pointer, starting at 0; each animation starts from it so
     * a turn continues from where the previous one ended.
     */
    private float preFloat;
    private String blackBoxId;
    /**
     * Optional "proid" extra; when it is empty, the handler falls back to the project stored for
     * "function_tdjc".
     */
    private String projectId;
    /**
     * A new scheduler is created in every onStart because one that has been shut down cannot be
     * reused.
     */
    private ScheduledExecutorService mService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conditiondetail;
    }

    @Override
    protected void initView() {
        mPresenter = new ConditionDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_title_real_time_working);
        mBackBtn.setVisibility(View.VISIBLE);
        // Null when the extra is absent; the handler still passes the value to the presenter.
        blackBoxId = getIntent().getStringExtra("blackId");
        projectId = getIntent().getStringExtra("proid");
        // The label shows the bare device number until the first onSuccess rewrites it with the
        // online state.
        if (!TextUtils.isEmpty(blackBoxId)) {
            tvBlackBoxId.setText(String.format("%s%s", getString(R.string.text_current_equipment_number), blackBoxId));
        }
    }

    @Override
    public void onSuccess(ConditionDetailBean result) {
        //设置在线或离线
        if (blackBoxId != null) {
            // Only the exact string "1" counts as online; null or any other value shows offline.
            if ("1".equals(result.getIsOnline())) {
                tvBlackBoxId.setText(String.format("%s%s(%s)", getString(R.string.text_current_equipment_number), blackBoxId, getString(R.string.text_online)));
            } else {
                tvBlackBoxId.setText(String.format("%s%s(%s)", getString(R.string.text_current_equipment_number), blackBoxId, getString(R.string.text_offline)));
            }
        }

        //设置当前数据时间
        mTimeTv.setText(String.format("%s%s", getString(R.string.text_current_time), result.getDataTime()));

        // The casts truncate, so 87.9 percent shows as 87.
        mTorquePgb.setProgress((int) result.getCrane_torque_percentage());//起重力矩设置进度条
        mWeightPgb.setProgress((int) result.getCrane_weight_percentage());//载重量设置进度条
        mWindPgb.setProgress((int) result.getCrane_wind_speed_percentage());//风速设置进度条
        // String concatenation prints the float as is, for example 45.0.
        mTowerRotationTv.setText(result.getCrane_rotation() + "");//塔机回转

        mHeightTv.setText(result.getCrane_height());//高度
        mDipAngleTv.setText(result.getCrane_tilt_angle());//倾角
        mSafeLiftingTv.setText(result.getSecurity_weight());//安全起重量
        mSafeTorqueTv.setText(result.getSecurity_torque());//安全力矩
        mRateTv.setText(result.getRope_ratio());//倍率
        float heightPercentage = result.getHeightPercentage();
        float lengthPercentage = result.getLengthPercentage();
        float next = result.getCrane_rotation();
        Log.e("prefloat1", result.getCrane_rotation() + "");
        // Maps the length fraction into a bias of 0.45 to 1.0, so the hook never sits left of 45
        // percent of the layout width; 0 gives 0.45, 0.5 gives 0.725 and 1 gives 1.0.
        final float next1 = (float) (0.45f + 0.55 * lengthPercentage);
        Log.e("next", next1 + "");
        // All three hook pieces get the same bias so they move as one, and commit applies the
        // change with the animation set up by beginWithAnim.
        final ConstraintUtil.ConstraintBegin constraintBegin = new ConstraintUtil(constraintLayout).beginWithAnim();
        constraintBegin.setHorizontal_bias(R.id.tower_hook_center, next1);
        constraintBegin.setHorizontal_bias(R.id.tower_hook_bottom, next1);
        constraintBegin.setHorizontal_bias(R.id.tower_hook_top, next1);
        constraintBegin.commit();
        // The middle hook piece is 60 dp tall at full height, so a fraction of 0.5 gives 30 dp,
        // which is converted to pixels for the layout params.
        hookCenterIv.getLayoutParams().height = DpOrPxUtils.dip2px(this, 60 * heightPercentage);
        //回转
        RotateAnimation animation = new RotateAnimation(preFloat, next, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animation.setInterpolator(linearInterpolator);
        animation.setRepeatCount(0);
        imageView.startAnimation(animation);
        // Stored so the next update starts from the angle now shown.
        preFloat = next;
        Log.e("prefloat2", preFloat + "");
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. Scheduler ticks therefore reach the presenter and the views on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                Log.d("devuser","111111");
                // With no "proid" extra, the project saved for the "function_tdjc" feature is
                // used.
                if(TextUtils.isEmpty(projectId)){
                    mPresenter.getRequestData(blackBoxId, FunctionProjectUtil.getFunctionProject("function_tdjc").getProjectId());
                }else{
                    mPresenter.getRequestData(blackBoxId, projectId);
                }

            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        mService = Executors.newScheduledThreadPool(1);
        // An initial delay of 0 makes the first request run at once, and later requests follow
        // every 2 seconds.
        mService.scheduleAtFixedRate(() -> {
            handler.sendEmptyMessage(200);
        }, 0, 2, TimeUnit.SECONDS);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The check covers a stop that arrives with no running scheduler and a scheduler that is
        // already shut down.
        if (mService != null && (!mService.isShutdown())) {
            mService.shutdown();
        }
    }

    /**
     * Errors are ignored; the scheduler keeps polling and the views keep their last values.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
