/*
 * Lists the cost entries of one project for one month and filters them by a search keyword.
 * initView reads "pid" and "item" from the extras, loads the list with an empty keyword and binds
 * the search button to repeat the same request with the typed text. The presenter answers through
 * onSuccess, onEmptyData or onError. With no extras the screen shows the empty layout, never calls
 * the presenter and leaves the search button without a listener.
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
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.MonthPlanCostDetailAdapter;
import com.hzy.projectmanager.function.cost.bean.MonthPlanCostDetailBean;
import com.hzy.projectmanager.function.cost.contract.MonthPlanCostDetailContract;
import com.hzy.projectmanager.function.cost.presenter.MonthPlanCostDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * Description :  按月成本包含详细
 *
 */
public class MonthPlanCostDetailActivity extends BaseMvpActivity<MonthPlanCostDetailPresenter> implements MonthPlanCostDetailContract.View {

    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_base)
    LinearLayout mLlBase;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;


    private SweetAlertDialog mSelectDialog;
    private MonthPlanCostDetailAdapter detailAdapter;

    @Override
    protected void initView() {
        mPresenter = new MonthPlanCostDetailPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_month_cost_detail);

        detailAdapter = new MonthPlanCostDetailAdapter(R.layout.item_month_cost_detail);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(detailAdapter);
        detailAdapter.setEmptyView(R.layout.layout_empty_view);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys default to empty strings, which are passed on to the presenter
            // unchanged.
            String projectId = bundle.getString("pid", "");

            String itemName = bundle.getString("item", "");
            mPresenter.getMonthDetail(projectId, itemName, "");

            // Column captions are set only when extras exist.
            mTvName.setText(R.string.txt_month_cost_km);
            mTvCount.setText(R.string.txt_month_cost_count);
            mTvMoney.setText(R.string.txt_month_cost_price);
            // The lambda captures projectId and itemName, so each search reuses the same project
            // and month and only the keyword changes.
            mEtSearch.setSearchBtnClickListener(view -> {
                mPresenter.getMonthDetail(projectId, itemName, mEtSearch.getSearchEtContent());
            });
        } else {
            onEmptyData();
        }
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
    public void onSuccess(List<MonthPlanCostDetailBean> costDetailBeans) {
        // Rows are replaced before the check, so a null or empty reply both clears the list and
        // switches to the empty layout, while any row at all shows the list layout.
        detailAdapter.setNewData(costDetailBeans);
        if (costDetailBeans != null && costDetailBeans.size() > 0) {
            mLlBase.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);
        } else {
            mLlBase.setVisibility(View.GONE);
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyData() {
        mLlBase.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the current rows and layout and only shows a toast.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthplancostdetail;
    }

}
