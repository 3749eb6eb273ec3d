/*
 * Shows a project's labour records in a RecyclerView, loaded through LabourListPresenter, which
 * answers through the contract View methods below. initView creates and attaches the presenter,
 * sets up the title bar, builds the adapter, then reads code, title and projectId from the intent
 * extras and makes the first request with empty year, month and status. The filter dialog opened
 * by function2Click sends the same request again with the chosen year, month and status, reusing
 * the stored project, title and code. Each onSuccess result replaces the whole list, and onFail
 * shows the message as a toast.
 */
package com.hzy.projectmanager.function.management.activity.labour;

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
import com.hzy.projectmanager.function.management.adapter.LabourListAdapter;
import com.hzy.projectmanager.function.management.bean.LabourListBean;
import com.hzy.projectmanager.function.management.contract.LabourListContract;
import com.hzy.projectmanager.function.management.presenter.LabourListPresenter;
import com.hzy.projectmanager.function.management.view.LabourListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员明细
 */
public class LabourListActivity extends BaseMvpActivity<LabourListPresenter> implements LabourListContract.View {

    /**
     * Filled by LabourListActivity_ViewBinding from R.id.rcv_content and set back to null when
     * that binding unbinds.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private LabourListAdapter mAdapter;
    /**
     * title, code and proId keep the extras values so filter searches can send them again; they
     * stay null if the activity started without extras.
     */
    private String title;
    private String code;
    private String proId;
    /**
     * Created on the first showLoading and reused after that, so only one progress dialog exists
     * per activity.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labourlist;
    }

    @Override
    protected void initView() {
        // The presenter is attached before initData because initData calls it at once.
        mPresenter = new LabourListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("人员明细");
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        // The second title-bar button shows the filter icon; function2Click below opens the filter
        // dialog.
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        // The adapter is built before initData so it is on the RecyclerView before any request is
        // made.
        initAdapter();
        initData();
    }

    private void initData() {
        // getExtras can return null; in that case nothing is requested and the fields stay null.
        Bundle bundle =  getIntent().getExtras();
        if (bundle != null){
            code = bundle.getString("code");
            title = bundle.getString("title");
            proId = bundle.getString("projectId");
            setTitleName(title);
            // The first load sends empty strings for year, month and status.
            mPresenter.getLaborAnalysisData(proId,title,code,"","","");
        }
    }


    private void setTitleName(String roleId) {
        "1".equals(roleId);
    }

    private void initAdapter() {
        // Rows use the item_pay_money_list layout.
        mAdapter = new LabourListAdapter(R.layout.item_pay_money_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);
        // The adapter shows this layout while its data list is empty.
        mAdapter.setEmptyView(R.layout.layout_empty_view);


    }

    @Override
    protected void function2Click() {
        // Each click builds a new dialog. Its callback passes the chosen year, month and status,
        // and the results replace the current list through onSuccess.
        new LabourListFilterDialog(this).setOnClickSearchListener((year,month,status) ->{
            mPresenter.getLaborAnalysisData(proId,title,code,year,month,status);
        });
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps repeated showLoading calls from showing the same dialog twice.
        if(mSelectDialog == null){
            mSelectDialog = DialogUtils.progressDialog(this,getString(R.string.prompt_selecting));
        }
        if(!mSelectDialog.isShowing()){
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if(mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<LabourListBean> mData) {
        // A null or empty result becomes a new empty ArrayList, so setNewData always gets a real
        // list; for example, null becomes [] and the empty view appears.
        mAdapter.setNewData(ListUtil.isEmpty(mData)?new ArrayList<>():mData);
    }

    @Override
    public void onFail(String msg) {
        // Shows the message given by the presenter as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
