/*
 * Lists PurchaseVolumeListBean rows for one project and month through PurchaseVolumeListPresenter.
 * initView attaches the presenter, sets the title and back button, creates the adapter, then
 * initData reads projectId and month from the intent extras and makes a single
 * getMonthPurchaseDesc request. No filter method is overridden here, so that request is the only
 * one this screen makes. The presenter reports back through the loading methods, through
 * onSuccess, which replaces the list, and through onFail, which shows a toast.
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
import com.hzy.projectmanager.function.management.adapter.PruchaseVolumeListAdapter;
import com.hzy.projectmanager.function.management.bean.PurchaseVolumeListBean;
import com.hzy.projectmanager.function.management.contract.PurchaseVolumeListContract;
import com.hzy.projectmanager.function.management.presenter.PurchaseVolumeListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购数量明细
 */
public class PurchaseVolumeListActivity extends BaseMvpActivity<PurchaseVolumeListPresenter> implements PurchaseVolumeListContract.View {

    /**
     * Filled by PurchaseVolumeListActivity_ViewBinding and cleared on unbind.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private PruchaseVolumeListAdapter mAdapter;
    /**
     * Created on the first showLoading and reused for later calls.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_volume_list;
    }

    @Override
    protected void initView() {
        // Attached before initData, which calls the presenter at once.
        mPresenter = new PurchaseVolumeListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("采购数量明细");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initData();
    }

    private void initData() {
        Bundle bundle =  getIntent().getExtras();
        // If the activity was started without extras, no request is made.
        if (bundle != null){
            // month and proId are local variables because nothing after this single request needs
            // them.
            String month = bundle.getString("month");
            String proId = bundle.getString("projectId");
            mPresenter.getMonthPurchaseDesc(proId,month);
        }
    }

    private void initAdapter() {
        // Uses the item_pay_money_list row layout.
        mAdapter = new PruchaseVolumeListAdapter(R.layout.item_pay_money_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);
        // The adapter shows this layout while its list is empty.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void showLoading() {
        // Creating the dialog only once avoids building a new one for each request.
        if(mSelectDialog == null){
            mSelectDialog = DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        }
        if(!mSelectDialog.isShowing()){
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run before showLoading without failing.
        if(mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<PurchaseVolumeListBean> mData) {
        // A null or empty result is turned into a new empty ArrayList, so setNewData never
        // receives null.
        mAdapter.setNewData(ListUtil.isEmpty(mData)?new ArrayList<>():mData);
    }

    @Override
    public void onFail(String msg) {
        // Shows the presenter's message as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
