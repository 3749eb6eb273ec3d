/*
 * Shows a list of PurchaseTypeListBean rows for one project and month, fetched by
 * StockTypeListPresenter.getStockSecondTypeList, using the same adapter and row layout as the
 * purchase category screen. initView attaches the presenter, sets the title and back button,
 * builds the adapter, then initData reads month and projectId from the intent extras and sends one
 * request with the last two arguments empty. The presenter answers through the loading methods,
 * through onSuccess, which replaces the list, and through onFail, which shows a toast.
 */
package com.hzy.projectmanager.function.management.activity.material;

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
import com.hzy.projectmanager.function.management.adapter.PruchaseTypeListAdapter;
import com.hzy.projectmanager.function.management.bean.PurchaseTypeListBean;
import com.hzy.projectmanager.function.management.contract.StockTypeListContract;
import com.hzy.projectmanager.function.management.presenter.StockTypeListPresenter;
import com.hzy.projectmanager.function.management.view.PayMoneyListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购库存明细
 */
public class StockTypeListActivity extends BaseMvpActivity<StockTypeListPresenter> implements StockTypeListContract.View {

    /**
     * Filled by StockTypeListActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    /**
     * The adapter type is shared with PurchaseTypeListActivity because both screens show
     * PurchaseTypeListBean items.
     */
    private PruchaseTypeListAdapter mAdapter;
    /**
     * month and proId keep the extras values and stay null when there were no extras.
     */
    private String month;
    private String proId;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_typelist;
    }

    @Override
    protected void initView() {
        // Attached before initData because initData calls the presenter immediately.
        mPresenter = new StockTypeListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("采购库存明细");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initData();
    }

    private void initData() {
        Bundle bundle =  getIntent().getExtras();
        // Without an extras bundle, nothing is requested.
        if (bundle != null){
            month = bundle.getString("month");
            proId = bundle.getString("projectId");
            // The first load passes empty strings for the last two arguments.
            mPresenter.getStockSecondTypeList(proId,month,"","");
        }
    }


    private void initAdapter() {
        mAdapter = new PruchaseTypeListAdapter(R.layout.item_pay_money_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);
        // The adapter shows this layout while its data is empty.
        mAdapter.setEmptyView(R.layout.layout_empty_view);


    }

    @Override
    protected void function2Click() {
        new PayMoneyListFilterDialog(this);
    }


    @Override
    public void showLoading() {
        // Built on the first call and reused after that; the isShowing check avoids showing it
        // twice.
        if(mSelectDialog == null){
            mSelectDialog = DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        }
        if(!mSelectDialog.isShowing()){
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading.
        if(mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<PurchaseTypeListBean> mData) {
        // A null or empty result becomes a new empty ArrayList, so the adapter always gets a
        // non-null list and shows its empty view.
        mAdapter.setNewData(ListUtil.isEmpty(mData)?new ArrayList<>():mData);
    }

    @Override
    public void onFail(String msg) {
        // Shows the presenter's failure message as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
