/*
 * Shows a project's monthly plan detail. On creation it reads projectId and month from the host
 * activity's intent, relabels the header columns and asks ManageIncomePresenter for plan info. The
 * answer arrives in onSuccessForPlan, which replaces the adapter's rows. The record, failure and
 * loading callbacks do nothing here, so after an error the list keeps its empty view.
 */
package com.hzy.projectmanager.function.management.incomefragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.MonthOfPlanDetailAdapter;
import com.hzy.projectmanager.function.construction.bean.ConstructionLogBean;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.projectmanager.function.management.contract.ManageIncomeContract;
import com.hzy.projectmanager.function.management.presenter.ManageIncomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

public class PlanFragment extends BaseMvpFragment<ManageIncomePresenter> implements ManageIncomeContract.View {

    private String mFiag = "1";
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;


    @BindView(R.id.tv_prace)
    TextView mTvPrace;

    private MonthOfPlanDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_plan;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new ManageIncomePresenter();
        mPresenter.attachView(this);
        // The adapter starts with no data, so the empty view shows until onSuccessForPlan delivers
        // rows.
        mAdapter = new MonthOfPlanDetailAdapter(R.layout.item_month_plan_cost_detail, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRcvContent.setLayoutManager(manager);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // Either extra is null if the launching intent lacks it; both are passed to the presenter
        // unchanged.
        String projectId = getActivity().getIntent().getStringExtra("projectId");
        String month = getActivity().getIntent().getStringExtra("month");

        // The header texts are set in code, labelling the columns plan name, quantity of work,
        // output value in yuan and unit price in yuan.
        mTvName.setText("计划名称");
        mTvCount.setText("工程量");
        mTvMoney.setText("产值(元)");
        mTvPrace.setText("单价(元)");

        mFiag = "1";
        mPresenter.getPlanMonthInfo(projectId, month, "");

    }


    @Override
    public void onSuccessForPlan(List<MonthOfPlanDetailBean> monthOfPlanDetailBeans) {
        // Replaces, not appends, the rows, so a repeated request shows only the latest result.
        mAdapter.setNewData(monthOfPlanDetailBeans);
    }

    @Override
    public void onSuccessForRecord(List<ConstructionLogBean> constructionLogBeans) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
