/*
 * Shows a searchable list of plan-cost entries and opens the cost-category tree for the entry the
 * user taps. initView attaches the presenter, builds the list, registers listeners, then calls
 * getData. getData sends the search box text and the current approval filter to the presenter,
 * which answers through showLoading/hideLoading and then onSuccess or onError. mApprovalId is
 * shared state: the search button clears it and the filter dialog sets it, so a keyword search and
 * an approval filter replace each other rather than combine.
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
import com.hzy.projectmanager.function.cost.adapter.PlanCostAdapter;
import com.hzy.projectmanager.function.cost.bean.PlanCostBean;
import com.hzy.projectmanager.function.cost.contract.PlanCostContract;
import com.hzy.projectmanager.function.cost.presenter.PlanCostPresenter;
import com.hzy.projectmanager.function.cost.view.PlanCostFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class PlanCostActivity extends BaseMvpActivity<PlanCostPresenter> implements PlanCostContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;

    private PlanCostAdapter mAdapter;
    private List<PlanCostBean> mCostData;
    /*审批编号*/
    private String mApprovalId = "";
    /**
     * Holds the progress dialog while a request runs; it is null whenever no dialog is on screen.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plancost;
    }

    @Override
    protected void initView() {
        //创建Presenter
        mPresenter = PlanCostPresenter.getInstance();
        mPresenter.attachView(this);
        // initData must run before initListener, because initListener registers a listener on the
        // adapter that initData creates. Both must run before getData so the results land in a
        // ready adapter.
        initData();
        initListener();
        getData();
    }
    @Override
    public void showLoading() {
        // Dismisses any dialog still open, so two back-to-back loads never leave an earlier dialog
        // stranded on screen.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            // Clearing the reference lets hideLoading be called more than once and makes the next
            // showLoading start fresh.
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is not inspected: every failure shows the same toast, and the list keeps
        // whatever it showed before.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<PlanCostBean> data) {
        mCostData = data;
        // A null response becomes an empty list, so the adapter shows its empty view instead of
        // receiving null.
        if (mCostData == null) mCostData = new ArrayList<>();
        //数据展示
        mAdapter.setNewData(mCostData);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_plan_cost));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        mCostData = new ArrayList<>();
        mAdapter = new PlanCostAdapter(R.layout.item_plan_cost,this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter holds no items, including before the first
        // response arrives.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Only the tapped row's project id is passed on; PlanCostCenterActivity reads it back
            // under the same "project_id" key.
            bundle.putString("project_id", mAdapter.getItem(position).getProjectId());
            readyGo(PlanCostCenterActivity.class, bundle);
        });
        searchEditText.setSearchBtnClickListener(view -> {
            // A keyword search drops any approval filter picked earlier, so the request carries
            // only the typed text.
            mApprovalId = "";
            getData();
        });
    }

    @Override
    public void function2Click() {
        // The filter is cleared as soon as the dialog is created. Only a confirmed choice sets a
        // new approval id and reloads.
        mApprovalId = "";
        PlanCostFilterDialog dialog = new PlanCostFilterDialog(this);
        dialog.setOnClickSearchListener(approvalId -> {
            this.mApprovalId = approvalId;
            getData();
        });
    }

    /**
     * 获取网络数据
     */
    private void getData(){
        // Both arguments are read at call time, so each request reflects the current search text
        // and filter.
        mPresenter.getPlanCostRequest(searchEditText.getSearchEtContent(), mApprovalId);
    }

}
