/*
 * Shows one plan item's progress details using only values passed in the Intent extras; the
 * presenter is attached but its callbacks do nothing. initView copies text extras into labels and
 * substitutes a placeholder when the description, unit or "overDate" value is empty. It formats
 * three amounts with BaseMoneyChange and fills the progress bar from the "progress" extra. The
 * button opens the feedback list for the same id.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.modulebase.bean.construction.ProgressReportTreeDetailBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.construction.contract.ProgressReportTreeDetailContract;
import com.hzy.projectmanager.function.construction.presenter.ProgressReportTreeDetailPresenter;
import com.hzy.projectmanager.function.construction.units.MyProgress;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ProgressReportTreeDetailActivity extends BaseMvpActivity<ProgressReportTreeDetailPresenter> implements ProgressReportTreeDetailContract.View {
    @BindView(R.id.tv_num_set)
    TextView mTvNumSet;
    @BindView(R.id.tv_decrtie_set)
    TextView mTvDecrtieSet;
    @BindView(R.id.tv_project_all_num_set)
    TextView mTvProjectAllNumSet;
    @BindView(R.id.tv_unit_set)
    TextView mTvUnitSet;
    @BindView(R.id.tv_prace_set)
    TextView mTvPraceSet;
    @BindView(R.id.tv_finsh_set)
    TextView mTvFinshSet;
    @BindView(R.id.tv_over_set)
    TextView mTvOverSet;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.pgsBar)
    MyProgress mPgsBar;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    @Override
    protected void initView() {
        mPresenter = new ProgressReportTreeDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("进度详情");
        mBackBtn.setVisibility(View.VISIBLE);
        String id = getIntent().getStringExtra("id");//计划id
        // Each extra key is read as written, and the local names differ from the keys; for
        // example, "overDate" feeds startedAt and "hadFinsh" feeds backlogCost.
        String name = getIntent().getStringExtra("projiectName");
        String decrite = getIntent().getStringExtra("decrite");
        String amount = getIntent().getStringExtra("allProject");
        String unit = getIntent().getStringExtra("unit");
        String exp5EndAt = getIntent().getStringExtra("endDate");
        String realCost = getIntent().getStringExtra("prace");
        String backlogCost = getIntent().getStringExtra("hadFinsh");
        String startedAt = getIntent().getStringExtra("overDate");
        mTvNumSet.setText(name);
        mTvTime.setText(exp5EndAt);
        // Description, unit and the "overDate" value fall back to the 暂无 placeholder when the
        // extra is missing or empty; name and "endDate" are shown as given.
        if (!TextUtils.isEmpty(decrite)) {
            mTvDecrtieSet.setText(decrite);
        } else {
            mTvDecrtieSet.setText("暂无");
        }
        // Appending "" turns the formatted result into text whatever type moneyChangeSix returns;
        // the two cost lines append the currency character 元 instead.
        mTvProjectAllNumSet.setText(BaseMoneyChange.moneyChangeSix(amount) + "");
        if (!TextUtils.isEmpty(unit)) {
            mTvUnitSet.setText(unit);
        } else {
            mTvUnitSet.setText("暂无");
        }
        mTvPraceSet.setText(BaseMoneyChange.moneyChangeSix(realCost) + "元");
        mTvFinshSet.setText(BaseMoneyChange.moneyChangeSix(backlogCost) + "元");
        if (!TextUtils.isEmpty(startedAt)) {
            mTvOverSet.setText(startedAt);
        } else {
            mTvOverSet.setText("暂无");
        }
        mLoginBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The id is read again from the Intent at click time rather than taken from the local
            // variable; both come from the same "id" extra.
            bundle.putString("id", getIntent().getStringExtra("id"));
            readyGo(FeedbackListActive.class, bundle);
        });
        String progress = getIntent().getStringExtra("progress");
        try {
            // Progress is floored before the int cast, so "66.7" sets the bar to 66. An empty
            // string leaves the bar unchanged, and an unparsable one is logged and also leaves it
            // unchanged.
            if (!TextUtils.isEmpty(progress))
                mPgsBar.setProgress((int) Math.floor(Double.parseDouble(progress)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The label shows the raw extra, so "66.7" appears as 66.7% while the bar shows 66.
        mTvNum.setText(progress + "%");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_progress_report_tree_detail;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ProgressReportTreeDetailBean result) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
