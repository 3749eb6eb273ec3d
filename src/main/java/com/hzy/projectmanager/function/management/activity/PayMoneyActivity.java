/*
 * Shows one project's payment list for one month. The project id and month arrive as intent
 * extras, the presenter is asked for the totals list, and each result replaces the adapter
 * contents. The title bar's second function button opens a filter dialog whose choices rerun the
 * same query with the stored project and month. One progress dialog is created on first use and
 * reused for every request through showLoading and hideLoading.
 */
package com.hzy.projectmanager.function.management.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.adapter.PayMoneyListAdapter;
import com.hzy.projectmanager.function.management.bean.GetMoneyBean;
import com.hzy.projectmanager.function.management.contract.PayMoneyContract;
import com.hzy.projectmanager.function.management.presenter.PayMoneyPresenter;
import com.hzy.projectmanager.function.management.view.PayMoneyListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：付款页面
 */
public class PayMoneyActivity extends BaseMvpActivity<PayMoneyPresenter> implements PayMoneyContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private PayMoneyListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * Month and project id from the launching intent; they are never changed after initData and
     * are reused by every filter query.
     */
    private String month;
    private String proId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paymoney;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before initData runs, because initData calls it
        // straight away.
        mPresenter = new PayMoneyPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_management_paymoney_title);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initAdapter();
        initListener();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the list keeps showing its empty view.
        if (bundle != null) {
            month = bundle.getString("month");
            proId = bundle.getString("projectId");

            //默认查询当月所有
            mPresenter.getFundsTotalList(proId, month, "", "", "");
        }
    }

    private void initAdapter() {
        mAdapter = new PayMoneyListAdapter(R.layout.item_pay_money_list);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(llm);
        mRcvContent.setAdapter(mAdapter);
        // The adapter shows this layout whenever its data is empty, including after an empty or
        // null result.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {

    }

    /**
     * Opens a new filter dialog on each tap. The callback's second argument, named proId and so
     * shadowing the field, is passed as the fourth query parameter. this.proId and month keep the
     * query on the launched project and month, and the status and GPS choice fill the other slots.
     */
    @Override
    protected void function2Click() {
        //筛选
        new PayMoneyListFilterDialog(this).setOnClickSearchListener((status, proId, isUpGps) -> mPresenter.getFundsTotalList(this.proId, month, isUpGps, proId, status));
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused afterwards, so repeated requests never stack
        // dialogs.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(List<GetMoneyBean> list) {
        // A null or empty result is swapped for a new empty list, so the adapter always gets a
        // non-null list and falls back to its empty view.
        mAdapter.setNewData(!ListUtil.isEmpty(list) ? list : new ArrayList<>());
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
