/*
 * Equipment detail list for one category and one project, both read from the launching intent's
 * extras. The presenter returns results through onSuccess, which swaps the adapter's data. The
 * filter button opens a dialog whose search reruns the query with the same project and title plus
 * dates and a project name. A reusable progress dialog covers each request.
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
import com.hzy.projectmanager.function.management.adapter.EquipmentListAdapter;
import com.hzy.projectmanager.function.management.bean.EquipmentListBean;
import com.hzy.projectmanager.function.management.contract.EquipmentListContract;
import com.hzy.projectmanager.function.management.presenter.EquipmentListPresenter;
import com.hzy.projectmanager.function.management.view.EquipmentListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备明细
 */
public class EquipmentListActivity extends BaseMvpActivity<EquipmentListPresenter> implements EquipmentListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    //适配器
    private EquipmentListAdapter mAdapter;
    //loading
    private SweetAlertDialog mSelectDialog;

    /**
     * proId and title are kept from the extras so that filtered searches run against the same
     * project and category.
     */
    private String proId;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipmentlist;
    }

    @Override
    protected void initView() {
        mPresenter = new EquipmentListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        // The second function button shows a filter icon; its click is handled in function2Click.
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initAdapter();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no request is sent, and proId and title stay null for any later filter
        // search.
        if (bundle != null) {
            title = bundle.getString("title");
            mTitleTv.setText(title + "明细");
            proId = bundle.getString("projectId");
            // The first query sends empty strings for the start time, end time and project-name
            // filters.
            mPresenter.getEquipmentList(proId, title,"","","");
        }
    }

    private void initAdapter() {
        mAdapter = new EquipmentListAdapter(R.layout.item_pay_money_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(layoutManager);
        mRcvContent.setAdapter(mAdapter);
        // The empty layout is shown whenever the adapter has no items.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    protected void function2Click() {
        // The dialog's search callback reruns getEquipmentList with the stored proId and title and
        // the chosen dates and project name.
        new EquipmentListFilterDialog(this)
                .setOnClickSearchListener((startTime, endTime, projectName) ->
                        mPresenter.getEquipmentList(proId, title, startTime, endTime, projectName));
    }

    @Override
    public void onSuccess(List<EquipmentListBean> list) {
        // A null or empty result is replaced by a new empty list, so the adapter's empty view
        // appears instead of stale rows.
        mAdapter.setNewData(ListUtil.isEmpty(list) ? new ArrayList<EquipmentListBean>() : list);
    }

    @Override
    public void onFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused. It is shown only if it is not already
        // visible, so overlapping requests do not stack dialogs.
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
}
