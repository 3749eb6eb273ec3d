/*
 * Lets the user pick devices from a paged, searchable list loaded through
 * LeaseEquipmentListPresenter and returns the chosen DeviceHomeNewBean.DataBeans to the caller.
 * Tapping a row toggles its selection. onClickAdd collects the selected rows and finishes with
 * RESULT_OK, passing them under "list". getData always sends the current search text with curPage,
 * and onSuccess appends or replaces rows according to isLoadMore. hideLoading closes the dialog
 * and stops both pull indicators.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentListContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseEquipmentListPresenter;
import com.hzy.projectmanager.function.machinery.adapter.DeviceHomeNewAdapter;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LeaseEquipmentListActivity extends BaseMvpActivity<LeaseEquipmentListPresenter> implements LeaseEquipmentListContract.View {
    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;


    private SweetAlertDialog alertDialog;
    private DeviceHomeNewAdapter mAdapter;
    /**
     * Starts at 1, so the first load in initView requests page 1. A refresh or search sets it to
     * 1.
     */
    private int curPage = 1;
    /**
     * Set by load more and cleared only by refresh or search; onSuccess reads it to choose addData
     * over setNewData.
     */
    private boolean isLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leaseequipmentlist;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseEquipmentListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("添加租赁设备");

        mAdapter = new DeviceHomeNewAdapter(R.layout.item_device_home);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        // The adapter shows this layout whenever it holds no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        initListener();
        // Shows the dialog, then requests the first page.
        showLoading();
        getData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceHomeNewBean.DataBeans item = mAdapter.getItem(position);
            // Flips the bean's flag and notifies with the payload "check", so only that row is
            // rebound.
            item.setSel(!item.isSel());
            mAdapter.notifyItemChanged(position, "check");
        });
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The page advances before the request; onError does not step it back.
                curPage += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = false;
                curPage = 1;
                getData();
            }
        });

        // Restarts at page one; because getData reads the box each time, later load-more and
        // refresh requests also use the text present at that moment.
        searchEditText.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage = 1;
            getData();
        });
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed and replaced, so at most one is on screen.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // hideLoading also ends both pull indicators, whichever one the request came from.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onPause() {
        InputMethodUtil.hide(this);
        super.onPause();
    }

    @Override
    public void onSuccess(List<DeviceHomeNewBean.DataBeans> list) {
        if (isLoadMore) {
            // A null page becomes an empty list, so addData gets a list and the size check below
            // ends paging.
            if (list == null) {
                list = new ArrayList<>();
            }
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
        // Ten rows or more re-enables load more; for example, a page of 10 keeps it on and a page
        // of 7 ends it.
        if (list != null && list.size() >= 10) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    public void onClickAdd(View view) {
        // Gathers the selected rows from the adapter; if none are selected, a toast appears and
        // the screen stays open.
        ArrayList<DeviceHomeNewBean.DataBeans> selectData = mAdapter.getSelectData();
        if (selectData.size() == 0) {
            Toast.makeText(this, getString(R.string.txt_machine_sel_device), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // The ArrayList is passed through the putExtra overload for Serializable values.
        intent.putExtra("list", selectData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void getData() {
        // Sends the search box text and curPage; the empty third argument is passed as it is.
        mPresenter.getDate(searchEditText.getSearchEtContent(), curPage, "");
    }

}
