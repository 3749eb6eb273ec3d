/*
 * Shows the actual-cost list as an expandable tree and sends taps on to the next screen. initView
 * attaches the presenter, then loads data using the search box text and a status string. The
 * presenter answers through onSuccess or onError and the loading-dialog methods. The status is
 * shared state: it stays empty until the filter popup's search sets it, and every later search-box
 * query reuses it. Tapping a leaf node opens either the detail screen or the per-item list,
 * depending on whether the node has a parent.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.ActualCostAdapter;
import com.hzy.projectmanager.function.cost.bean.ActualCostBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostContract;
import com.hzy.projectmanager.function.cost.presenter.ActualCostPresenter;
import com.hzy.projectmanager.function.cost.view.ActualCostFilter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 实际成本
 */
public class ActualCostActivity extends BaseMvpActivity<ActualCostPresenter>
        implements ActualCostContract.View {

    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.rcv_content)
    RecyclerView recyclerView;

    @BindView(R.id.empty_ll)
    LinearLayout llEmpty;

    /**
     * Status sent with every query; it is empty until the filter popup supplies one, and
     * search-box queries then keep using the last chosen value.
     */
    private String mStatus = "";

    /**
     * Holds the progress dialog currently shown, or null; showLoading and hideLoading keep only
     * one here so that it can always be dismissed.
     */
    private SweetAlertDialog mSelectDialog;
    private ActualCostFilter costFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actualcost;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData, because initData calls getData, which
        // dereferences mPresenter.
        mPresenter = ActualCostPresenter.getInstance();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open first; otherwise the field would be overwritten and the
        // earlier dialog could never be dismissed.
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
    public void onSuccess(List<Node> list) {
        // Null and empty lists both show the empty placeholder and hide the list; the adapter is
        // still rebuilt below with the same list.
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // A new adapter is built for every result, so both click listeners below are attached
        // again each time.
        ActualCostAdapter costAdapter = new ActualCostAdapter(recyclerView, this, list, 0, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        recyclerView.setAdapter(costAdapter);

        // Only nodes without children react. A top-level leaf opens the detail screen with its
        // project id and project start and end dates. A nested leaf opens the per-item list with
        // the node name and project id.
        costAdapter.setOnTreeNodeClickListener((node, pos) -> {
            //父布局根据不同情况启动不同页面
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                //一级父标题数据
                if (node.getParent() == null) {
                    ActualCostBean bean = (ActualCostBean) node.bean;
                    toDetailActivity(bean.getProjectId(), bean.getProjectStartDate(), bean.getProjectEndDate());
                } else {//二级父标题数据
                    Bundle bundle = new Bundle();
                    bundle.putString("name", node.getName());
                    bundle.putString("pid", ((ActualCostBean) node.bean).getProjectId());
                    readyGo(ActualCostEachActivity.class, bundle);
                }
            }
        });

        //二级父标题下列表数据点击
        costAdapter.setOnItemClickListener(this::toDetailActivity);

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * These extras keys are shared with ActualCostDetailActivity.initData, which reads state as
     * the start date and item as the end date; the tree click passes project start and end dates
     * in those slots.
     */
    private void toDetailActivity(String pid, String state, String item) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putString("state", state);
        bundle.putString("item", item);
        readyGo(ActualCostDetailActivity.class, bundle);
    }

    private void initFilter() {
        costFilter = new ActualCostFilter(this);

        // Shows the loading dialog, stores the chosen status, then queries again with the current
        // search text.
        costFilter.setOnClickSearchListener((status) -> {
            showLoading();
            mStatus = status;
            getData();
        });
    }

    @Override
    public void functionClick() {
        // The filter popup is created on first use, and the same instance is shown on every later
        // click.
        if (costFilter == null) {
            initFilter();
        }
        costFilter.show();
    }

    //-------内部方法--------------------------------------------

    private void initData() {
        //设置导航
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_actual_cost));
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        // The layout manager is set before the first query, so the adapter created in onSuccess
        // has one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    private void initListener() {
        // The search button queries with the typed text and the last filter status, without
        // calling showLoading here.
        searchEditText.setSearchBtnClickListener(view -> getData());
    }

    private void getData() {
        mPresenter.getActualData(searchEditText.getSearchEtContent(), mStatus);
    }
}
