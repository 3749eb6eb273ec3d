/*
 * Shows one project's cost summary with its month-by-month spending, and opens the detail for a
 * tapped month. initView reads the project id from the "pid" extra, prepares the month list and
 * asks the presenter once for the data. The presenter replies through onSuccess, onEmptyData or
 * onError; the first two switch between the summary layout and the empty layout, while an error
 * only shows a toast and leaves the layout as it was.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.MonthPlanCostAdapter;
import com.hzy.projectmanager.function.cost.bean.MonthPlanCostBean;
import com.hzy.projectmanager.function.cost.contract.MonthPlanCostContract;
import com.hzy.projectmanager.function.cost.presenter.MonthPlanCostPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

/**
 * description : 按月成本支出
 *
 */
public class MonthPlanCostActivity extends BaseMvpActivity<MonthPlanCostPresenter> implements MonthPlanCostContract.View {

    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_project_status)
    TextView mTvProjectStatus;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ll_base)
    LinearLayout mLlBase;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    private SweetAlertDialog mSelectDialog;

    /**
     * Stays empty when the screen starts without extras, and that empty id is still sent to the
     * presenter.
     */
    private String projectId = "";
    private MonthPlanCostAdapter costAdapter;

    @Override
    protected void initView() {
        mPresenter = new MonthPlanCostPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_cost_month_plan);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("pid", "");
        }
        costAdapter = new MonthPlanCostAdapter(R.layout.item_month_cost);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(costAdapter);
        costAdapter.setEmptyView(R.layout.layout_empty_view);

        // Sends the project id and the tapped row's month under "pid" and "item", the keys
        // MonthPlanCostDetailActivity reads.
        costAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("pid", projectId);
            bundle1.putString("item", costAdapter.getItem(position).getMonth());
            readyGo(MonthPlanCostDetailActivity.class, bundle1);
        });

        mPresenter.getMonthData(projectId);
    }

    @Override
    public void showLoading() {
        // Closes an earlier dialog first so the field never loses track of one that is still open.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onSuccess(MonthPlanCostBean planCostBean) {
        // A null reply changes nothing, so whichever layout was visible before stays.
        if (planCostBean == null) {
            return;
        }
        mLlBase.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        mTvProjectName.setText(planCostBean.getProjectName());
        setProjectStatus(planCostBean.getProjectStatus());
        mTvStartDate.setText(planCostBean.getProjectStartDate());
        mTvEndDate.setText(planCostBean.getProjectEndDate());
        // Concatenating with "" turns the total into text before MoneyDotUtil formats it for
        // display.
        mTvTotalPrice.setText(MoneyDotUtil.getShowNum(planCostBean.getTotal() + "", true));

        // Replaces all month rows; an empty list shows the adapter's empty view inside the summary
        // layout.
        costAdapter.setNewData(planCostBean.getMonthDataList());
    }

    @Override
    public void onEmptyData() {
        mLlBase.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Codes "001" to "005" each set a label and a badge background; any other value, null
     * included, leaves the status view as it was.
     */
    private void setProjectStatus(String status) {
        if ("001".equals(status)) {
            mTvProjectStatus.setText(R.string.text_status_prepare);
            mTvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_watting);
        } else if ("002".equals(status)) {
            mTvProjectStatus.setText(R.string.text_status_approval);
            mTvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_ing);
        } else if ("003".equals(status)) {
            mTvProjectStatus.setText(R.string.text_status_build);
            mTvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_pass);
        } else if ("004".equals(status)) {
            mTvProjectStatus.setText(R.string.text_status_complete);
            mTvProjectStatus.setBackgroundResource(R.drawable.shape_status_complete);
        } else if ("005".equals(status)) {
            mTvProjectStatus.setText(R.string.text_status_shutdown);
            mTvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_fail);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthplancost;
    }

}
