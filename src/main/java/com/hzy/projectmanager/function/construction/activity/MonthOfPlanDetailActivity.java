/*
 * Lists the cost lines of one project's monthly construction plan, loaded through
 * MonthOfPlanDetailPresenter and shown in a RecyclerView under a search box. The project id and
 * month come from the intent and are reused for every search. mFiag records whether the latest
 * request came from a search, so empty or failed replies clear the list only after a search.
 * Tapping a row opens a dialog showing that row's description.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.MonthOfPlanDetailAdapter;
import com.hzy.projectmanager.function.construction.contract.MonthOfPlanDetailContract;
import com.hzy.projectmanager.function.construction.presenter.MonthOfPlanDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * @Description: 月计划详情
 */
public class MonthOfPlanDetailActivity extends BaseMvpActivity<MonthOfPlanDetailPresenter> implements MonthOfPlanDetailContract.View {


    @BindView(R.id.et_search)
    SearchEditText            mEtSearch;
    @BindView(R.id.tv_name)
    TextView                  mTvName;
    @BindView(R.id.tv_count)
    TextView                  mTvCount;
    @BindView(R.id.tv_money)
    TextView                  mTvMoney;
    @BindView(R.id.rcv_content)
    RecyclerView              mRcvContent;
    @BindView(R.id.tv_prace)
    TextView                  mTvPrace;
    private MonthOfPlanDetailAdapter mAdapter;
    /**
     * "1" marks the initial load and "2" a search; onNoListSuccess and onNoSuccess read it and
     * reset it to "1".
     */
    private String                   mFiag = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_month_plan_detail;
    }

    @Override
    protected void initView() {
        // The presenter is attached before the first getPlanMonthInfo call below, so replies have
        // a view to report to.
        mPresenter = new MonthOfPlanDetailPresenter();
        mPresenter.attachView(this);
        // The adapter starts with no rows; data arrives only through onSuccess.
        mAdapter = new MonthOfPlanDetailAdapter(R.layout.constructionlog_item_month_plan_cost_detail, null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRcvContent.setLayoutManager(mLayoutManager);
        mRcvContent.setAdapter(mAdapter);

        String projectId = getIntent().getStringExtra("project_id");
        String time = getIntent().getStringExtra("month");
        mTitleTv.setText("施工月计划详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mTvName.setText("计划名称");
        mTvCount.setText("工程量");
        mTvMoney.setText("产值(元)");
        mTvPrace.setText("单价(元)");

        mFiag = "1";
        // The first load sends an empty keyword.
        mPresenter.getPlanMonthInfo(projectId, time, "");

        // Each search keeps the project id and month from the intent and changes only the keyword.
        // Setting mFiag first lets an empty or failed reply clear the old rows.
        mEtSearch.setSearchBtnClickListener(o -> {
            mFiag = "2";
            mPresenter.getPlanMonthInfo(projectId, time, mEtSearch.getSearchEtContent());
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            View inflate = View.inflate(MonthOfPlanDetailActivity.this, R.layout.constructionlog_dialog_describe, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(MonthOfPlanDetailActivity.this);
            builder.setView(inflate);
            Dialog alertDialog = builder.create();
            alertDialog.show();
            TextView tvName = inflate.findViewById(R.id.tv_name);
            TextView tvOk = inflate.findViewById(R.id.tv_ok);
            // A null or empty description shows as "无" instead of leaving the dialog blank.
            if (!TextUtils.isEmpty(mAdapter.getItem(position).getDescribe())) {
                tvName.setText(mAdapter.getItem(position).getDescribe());
            } else {
                tvName.setText("无");
            }
            // The OK button only closes the dialog.
            tvOk.setOnClickListener(v -> alertDialog.dismiss());
        });
    }


    @Override
    public void onSuccess(List<MonthOfPlanDetailBean> inspectionsItemBeanList) {
        // Each successful reply replaces the whole list instead of appending to it.
        mAdapter.setNewData(inspectionsItemBeanList);
    }

    @Override
    public void onNoListSuccess() {
        // After a search with no rows, the previous results are cleared. After the initial load,
        // the list is left as it is.
        if ("2".equals(mFiag)) {
            mAdapter.setNewData(null);
            mFiag = "1";
        }
    }

    @Override
    public void onNoSuccess(String error) {
        // A failure is handled like an empty result: rows are cleared only if the failing request
        // was a search.
        if ("2".equals(mFiag)) {
            mAdapter.setNewData(null);
            mFiag = "1";
        }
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
