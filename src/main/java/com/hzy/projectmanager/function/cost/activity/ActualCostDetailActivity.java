/*
 * Shows the cost entries of one project and lets the user narrow them by text, cost type and date
 * range. initData reads the project id and default dates from the launching extras, installs the
 * adapter, runs an unfiltered query and asks for the cost-type list. Results arrive in onSuccess
 * and replace the adapter's data. The filter button builds a dialog seeded with the cost types and
 * default dates, and its search callback runs the same query path as the search box.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.ActualCostDetailAdapter;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBaseBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostDetailContract;
import com.hzy.projectmanager.function.cost.presenter.ActualCostDetailPresenter;
import com.hzy.projectmanager.function.cost.view.DialogCostFilter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 实际成本详情
 */
public class ActualCostDetailActivity extends BaseMvpActivity<ActualCostDetailPresenter>
        implements ActualCostDetailContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;

    /**
     * Set only from the pid extra; it stays null when the activity starts without extras and is
     * then passed to the presenter as is.
     */
    private String projectId;
    /**
     * Default date range for the filter dialog, taken from the state and item extras. Both are
     * empty when no extras are given, and may become null when a key is absent, since getString
     * has no default here.
     */
    private String startDate = "";
    private String endDate = "";

    private ActualCostDetailAdapter mAdapter;

    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actualcostdetail;
    }

    @Override
    protected void initView() {
        mPresenter = new ActualCostDetailPresenter();
        mPresenter.attachView(this);

        //设置导航
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        mTitleTv.setText(R.string.title_actual_cost_detail);

        initData();
        initListener();
    }

    @Override
    public void showLoading() {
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
    public void onSuccess(ActualCostDetailBaseBean bean) {
        // Replaces the whole list with the new result; the empty view set in initData covers an
        // empty list.
        mAdapter.setNewData(bean.getList());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected void function2Click() {
        super.function2Click();

        // A fresh dialog is built on every click, seeded with the cost types the presenter holds
        // at that moment and the default dates.
        DialogCostFilter dialogCostFilter = new DialogCostFilter(this);
        dialogCostFilter.init(mPresenter.getCostTypeData(), startDate, endDate);
        dialogCostFilter.setOnClickSearchListener((queryCondition, costTypeId, starT, enD) -> doSearch(queryCondition, costTypeId, starT, enD));
    }

    //-----------内部方法----------------------------------------------------------------------------------------------------------

    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projectId = bundle.getString("pid");
            startDate = bundle.getString("state");
            endDate = bundle.getString("item");
        }
        mAdapter = new ActualCostDetailAdapter(R.layout.item_actual_cost_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The empty layout is set before the first query so that an empty first result shows it.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The first query uses empty filters, not startDate and endDate, which only seed the
        // filter dialog.
        doSearch("", "", "", "");
        mPresenter.requestCostTypeData(projectId);
    }

    private void initListener() {
        // A search-box query sends only the typed text and clears cost type and dates, even if the
        // dialog had set them.
        searchEditText.setSearchBtnClickListener(view -> doSearch(searchEditText.getSearchEtContent(), "", "", ""));
    }

    private void doSearch(String queryCondition, String costTypeId, String starT, String enD) {
        mPresenter.getActualCostDetailData(projectId, queryCondition, costTypeId, starT, enD);
    }
}
