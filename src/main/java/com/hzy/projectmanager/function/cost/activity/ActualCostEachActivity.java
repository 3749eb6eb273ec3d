/*
 * Lists the cost entries of one item of a project, with their total, and sends each entry to the
 * screen that matches its source. initData reads name and id from the extras, uses the name as
 * title, installs the adapter and asks the presenter for the data; results come back through
 * onSuccess. Taps go through toCostDetail, which compares the entry's source text with string
 * resources and opens a web page, a settlement screen or a generic detail screen.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.ActualCostEachAdapter;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBaseBean;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostEachContract;
import com.hzy.projectmanager.function.cost.presenter.ActualCostEachPresenter;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceDetailActivity;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;

/**
 * 实际成本-二级列表
 */
public class ActualCostEachActivity extends BaseMvpActivity<ActualCostEachPresenter>
        implements ActualCostEachContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    private ActualCostEachAdapter mAdapter;

    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actualcosteach;
    }

    @Override
    protected void initView() {
        // Attaching before initData matters because initData ends with the presenter query.
        mPresenter = ActualCostEachPresenter.getInstance();
        mPresenter.attachView(this);

        initData();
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
        if (bean != null) {
            // A null list becomes an empty one so the adapter shows its empty view instead of
            // receiving null; a null bean leaves the screen unchanged.
            mAdapter.setNewData(bean.getList() == null ? new ArrayList<>() : bean.getList());
            // The total is turned into a string by concatenation and formatted by MoneyDotUtil
            // with the flag set to true.
            tvTotalMoney.setText(MoneyDotUtil.getShowNum(bean.getTotal() + "", true));
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    //-------内部方法----------------------------------------------------------------------------------------------------------

    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        // Both default to empty, so a missing bundle or key gives an empty title and an empty id.
        String proName = "", proId = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            proName = bundle.getString("name", "");
            proId = bundle.getString("pid", "");
        }
        mTitleTv.setText(proName);
        mAdapter = new ActualCostEachAdapter(R.layout.item_actual_cost_each);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // position indexes the adapter's current data, which onSuccess replaces as a whole.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActualCostDetailBean bean = mAdapter.getItem(position);
            toCostDetail(bean);
        });

        mPresenter.getEachCostData(proId, proName);
    }

    private void toCostDetail(ActualCostDetailBean bean) {
        // Source is matched against localized string resources, so it must equal the resource text
        // exactly; anything unmatched falls through to ActualCostOtherActivity.
        String source = bean.getSource();
        Bundle bundle = new Bundle();
        // The bill id goes in the bundle used by the readyGo branches; the two web branches put it
        // into the URL instead.
        bundle.putString("id", bean.getBillId());
        if (getString(R.string.txt_cost_wltk).equals(source)) {
            Intent intent = new Intent(ActualCostEachActivity.this, H5WebViewActivity.class);
            // The web route carries the uuid stored in SPUtils, a staus value and the bill id;
            // item true is passed along as an extra.
            intent.putExtra("h5url", "#/Candetails?uuid=" + SPUtils.getInstance().getString("uuid") + "&staus=5&id=" + bean.getBillId());
            intent.putExtra("item", true);
            startActivity(intent);
        } else if (getString(R.string.txt_cost_wlck).equals(source)) {//材料出库详情
            Intent intent = new Intent(ActualCostEachActivity.this, H5WebViewActivity.class);
            intent.putExtra("h5url", "#/Billslist?uuid=" + SPUtils.getInstance().getString("uuid") + "&staus=3&id=" + bean.getBillId());
            intent.putExtra("item", true);
            startActivity(intent);
        } else if (getString(R.string.title_contract_settle).equals(source)) {
            // Contract settlement detail receives three boolean flags beside the id, which that
            // screen reads.
            bundle.putBoolean("item", true);
            bundle.putBoolean("stype", false);
            bundle.putBoolean("state", true);
            readyGo(ContractSettlementDetailActivity.class, bundle);
        } else if (getString(R.string.txt_final_settlement).equals(source)) {//最终付款
            readyGo(FinalBalanceDetailActivity.class, bundle);
        } else {
            // Fallback for every other source, including null, since equals on the resource string
            // returns false for null.
            readyGo(ActualCostOtherActivity.class, bundle);
        }
    }

}
