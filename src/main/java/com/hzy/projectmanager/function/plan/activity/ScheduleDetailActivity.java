/*
 * Shows the details of one plan item, identified by the id passed in through launcherActivity.
 * initView sets the title, records today's date, shows a progress dialog and asks a newly attached
 * ScheduleDetailPresenter for the detail. onSuccess and onError both dismiss the dialog. onSuccess
 * also fills the text fields, lists the bean's schedule entries in a list that cannot scroll, and
 * uses timeCompare to turn the start date, expiry date, today's date and completion into a status
 * label.
 */
package com.hzy.projectmanager.function.plan.activity;

import android.app.Activity;
import android.content.Intent;
import android.icu.util.Calendar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.adapter.ScheduleDetailAdapter;
import com.hzy.projectmanager.function.plan.bean.ScheduleDetailBean;
import com.hzy.projectmanager.function.plan.contract.ScheduleDetailContract;
import com.hzy.projectmanager.function.plan.presenter.ScheduleDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScheduleDetailActivity extends BaseMvpActivity<ScheduleDetailPresenter> implements ScheduleDetailContract.View {

    @BindView(R.id.tv_plan_name_set)
    TextView mTvPlanNameSet;
    @BindView(R.id.tv_plan_people_set)
    TextView mTvPlanPeopleSet;
    @BindView(R.id.tv_start_time_set)
    TextView mTvStartTimeSet;
    @BindView(R.id.tv_end_time_set)
    TextView mTvEndTimeSet;
    @BindView(R.id.tv_long_date_set)
    TextView mTvLongDateSet;
    @BindView(R.id.tv_plan_progress_set)
    TextView mTvPlanProgressSet;
    @BindView(R.id.tv_plan_status_set)
    TextView mTvPlanStatusSet;
    @BindView(R.id.tv_describe_set)
    TextView mTvDescribeSet;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    /**
     * Today's date in year-month-day form. initView sets it and onSuccess passes it to timeCompare
     * as the present date.
     */
    private String mTime;
    /**
     * Created lazily and reused. It is shown while the detail request is pending and closed by
     * whichever callback answers.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * The "tittle" and "id" keys used here are the ones initView reads back, so both sides must
     * change together.
     */
    public static void launcherActivity(Activity activity, String tittle, String id) {
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.putExtra("tittle", tittle);
        intent.putExtra("id", id);

        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 得到传过来的数据
        String id = getIntent().getStringExtra("id");
        String tittle = getIntent().getStringExtra("tittle");

        mTitleTv.setText(tittle + getString(R.string.plan_detail));

        // 初始化数据
        mBackBtn.setVisibility(View.VISIBLE);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; a MONTH value of 3 becomes "4". Fields are
        // not zero-padded, and the yyyy-MM-dd parser in timeCompare still reads such single-digit
        // parts.
        mTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);

        // The null check keeps a single dialog instance even if initView runs again.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        // The presenter is attached before requestDetail so that the response can reach onSuccess
        // or onError.
        mPresenter = new ScheduleDetailPresenter();
        mPresenter.attachView(this);
        mPresenter.requestDetail(id);
    }

    @Override
    public void onSuccess(ScheduleDetailBean bean) {
        // The dialog is dismissed here on success and in onError on failure.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // 设置数据
        mTvPlanNameSet.setText(bean.getName());
        mTvPlanPeopleSet.setText(bean.getExecutor());
        mTvStartTimeSet.setText(bean.getStart_date());
        mTvEndTimeSet.setText(bean.getExpire_date());


        // The status is only computed when a start date is present; otherwise the status view
        // keeps the text it already had.
        if (!TextUtils.isEmpty(bean.getStart_date())
                && !TextUtils.isEmpty(mTime) && !TextUtils.isEmpty(String.valueOf(bean.getComplete_quantities()))) {

            // 把string形式的时间转为Date对象，这个步骤要做好异常处理
            timeCompare(bean.getStart_date(), bean.getExpire_date(), mTime, bean.getComplete_quantities());
        }
        mTvLongDateSet.setText(bean.getDuration());

        // The double is concatenated as is, so a completion of 40 displays as "40.0%".
        if (!TextUtils.isEmpty(String.valueOf(bean.getComplete_quantities()))) {
            mTvPlanProgressSet.setText(bean.getComplete_quantities() + "%");
        } else {
            mTvPlanProgressSet.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getDescribe())) {
            mTvDescribeSet.setText(bean.getDescribe());
        } else {
            mTvDescribeSet.setText(getString(R.string.null_plan));
        }

        // 设置适配器
        ScheduleDetailAdapter adapter = new ScheduleDetailAdapter(R.layout.item_plan_detail, bean.getWorkPlanSchedules());
        // Vertical scrolling is turned off on this list's own layout manager, so the list does not
        // scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvDetail.setLayoutManager(layoutManager);
        mRvDetail.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable throwable) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheduledetail;
    }

    /**
     * Parses the three dates with yyyy-MM-dd and compares their millisecond values, which are
     * equal for the same calendar day. The branches are checked in order: before the start day
     * gives not_at_the; before expiry gives ongoing, or ahead_of_schedule if completion is exactly
     * 100; on the expiry day gives unfinished, or has_been_completed at 100; after expiry gives
     * delay_pending, or has_been_completed at 100. For example, today equal to the expiry day with
     * completion 80 selects unfinished. If any date fails to parse, the exception is caught and
     * the status text is left unchanged.
     */
    public void timeCompare(String startTime, String expireTime, String presentTime, double completion_quantities) {
        // 把string形式的时间转为Date对象，这个步骤要做好异常处理
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = dateFormat.parse(startTime);
            Date expireDate = dateFormat.parse(expireTime);
            Date presentDate = dateFormat.parse(presentTime);

            // The start day itself is not before the start, so on that day the method falls
            // through to the expiry comparisons.
            if (presentDate.getTime() < startDate.getTime()) {
                mTvPlanStatusSet.setText(getString(R.string.not_at_the));
            } else if (presentDate.getTime() < expireDate.getTime() && completion_quantities != 100) {
                mTvPlanStatusSet.setText(getString(R.string.ongoing));
            } else if (presentDate.getTime() < expireDate.getTime() && completion_quantities == 100) {
                mTvPlanStatusSet.setText(getString(R.string.ahead_of_schedule));
            } else if (presentDate.getTime() == expireDate.getTime() && completion_quantities != 100) {
                mTvPlanStatusSet.setText(getString(R.string.unfinished));
            } else if (presentDate.getTime() == expireDate.getTime() && completion_quantities == 100) {
                mTvPlanStatusSet.setText(getString(R.string.has_been_completed));
            } else if (presentDate.getTime() > expireDate.getTime() && completion_quantities != 100) {
                mTvPlanStatusSet.setText(getString(R.string.delay_pending));
            } else if (presentDate.getTime() > expireDate.getTime() && completion_quantities == 100) {
                mTvPlanStatusSet.setText(getString(R.string.has_been_completed));
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
