/*
 * Shows one project's monthly construction plan. initView attaches the presenter, reads the
 * project id from the launching intent, sets up an empty list and asks the presenter for the plan.
 * onSuccess fills the list with the month entries. It also fills the header views with the
 * project's name, status, dates and formatted total price. Tapping a month opens
 * MonthOfPlanDetailActivity with the same project id and that row's month, so the id read in
 * initView is state shared by the request and the click handler.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.construction.MonthOfPlanListBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.construction.adapter.MonthOfPlanListAdapter;
import com.hzy.projectmanager.function.construction.contract.MonthOfPlanListContract;
import com.hzy.projectmanager.function.construction.presenter.MonthOfPlanListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class MonthOfPlanListActivity extends BaseMvpActivity<MonthOfPlanListPresenter> implements MonthOfPlanListContract.View {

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

    private MonthOfPlanListAdapter mAdapter;

    /**
     * Taken from the "project_id" intent extra and null when the caller passed none; it is both
     * sent to the presenter and forwarded to the detail screen.
     */
    private String mProjectId;

    @Override
    protected void initView() {
        // The presenter must be attached before getPlanMonthInfoList runs at the end of this
        // method, because its result is delivered back through onSuccess on this view.
        mPresenter = new MonthOfPlanListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("施工月计划");
        mBackBtn.setVisibility(View.VISIBLE);

        mProjectId = getIntent().getStringExtra("project_id");

        // Starts with no data; rows arrive later through setNewData in onSuccess, and until then
        // the empty-view layout set below is what the list shows.
        mAdapter = new MonthOfPlanListAdapter(R.layout.constructionlog_item_month_paln_list, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcvContent.setLayoutManager(manager);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        mPresenter.getPlanMonthInfoList(mProjectId);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_month_plan_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(MonthOfPlanListBean monthOfPlanListBean) {
        // Each block is guarded on its own, so a response carrying only project info or only month
        // data still updates the part it has.
        if (monthOfPlanListBean.getPlanTotalPriceMonth() != null) {
            mAdapter.setNewData(monthOfPlanListBean.getPlanTotalPriceMonth().getMonthList());
        }

        if (monthOfPlanListBean.getProjectMap() != null) {
            mTvProjectName.setText(monthOfPlanListBean.getProjectMap().getSimpleName());
            mTvProjectStatus.setText(monthOfPlanListBean.getProjectMap().getStatusName());
            mTvStartDate.setText(monthOfPlanListBean.getProjectMap().getStartDate());
            mTvEndDate.setText(monthOfPlanListBean.getProjectMap().getEndDate());
            mTvTotalPrice.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(monthOfPlanListBean.getProjectMap().getTotalPrice())));
        }

        // The listener is set again on every success and captures this response, so a tap at a
        // position reads the month from the list that was just shown. The detail screen receives
        // both "project_id" and "month".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("project_id", mProjectId);
            bundle.putString("month", monthOfPlanListBean.getPlanTotalPriceMonth().getMonthList().get(position).getMonth());
            readyGo(MonthOfPlanDetailActivity.class, bundle);

        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNoListSuccess() {

    }

    @Override
    public void onNoSuccess(String msg) {

    }
}
