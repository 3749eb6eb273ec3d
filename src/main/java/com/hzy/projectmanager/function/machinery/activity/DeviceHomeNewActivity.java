/*
 * A second device picker that lists devices page by page, lets rows be ticked and returns the
 * selection. Each request reads the keyword directly from the search box and passes an empty
 * string plus type to the presenter. The presenter answers through onSuccess or onError, then
 * hideLoading. A progress dialog covers the first load. Whether more pages exist is judged from
 * the size of each page rather than a server total.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.DeviceHomeNewAdapter;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.function.machinery.contract.DeviceHomeNewContract;
import com.hzy.projectmanager.function.machinery.presenter.DeviceHomeNewPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceHomeNewActivity extends BaseMvpActivity<DeviceHomeNewPresenter> implements DeviceHomeNewContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_save)
    Button mBtnSaveTemp;

    private DeviceHomeNewAdapter mAdapter;
    /**
     * Starts at 1 because the first request in initView calls getData directly, without going
     * through onRefresh.
     */
    private int curPage = 1;
    private boolean isLoadMore;
    /**
     * Not assigned anywhere in this class, so the type argument stays an empty string.
     */
    private String type = "";
    /**
     * The single progress dialog on screen. Both showLoading and hideLoading dismiss it and null
     * the field.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devicehomenew;
    }

    @Override
    protected void initView() {
        mPresenter = new DeviceHomeNewPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_add_device);

        mAdapter = new DeviceHomeNewAdapter(R.layout.item_device_home);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mBtnSaveTemp.setText(R.string.text_add_to_enter);

        initListener();

        // The dialog is opened by hand here because the first load is not started by a pull
        // gesture.
        showLoading();
        getData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceHomeNewBean.DataBeans item = mAdapter.getItem(position);
            item.setSel(!item.isSel());
            mAdapter.notifyItemChanged(position, "check");
        });

        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                curPage = 1;
                getData();
            }
        });

        searchEditText.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage = 1;
            // Search needs no stored keyword: getData reads the box on every call, so later pages
            // keep the filter as long as the text is unchanged.
            getData();
        });
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so repeated calls never stack two dialogs.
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<DeviceHomeNewBean.DataBeans> dataBeans) {
        if (isLoadMore) {
            // On load-more, a null page becomes an empty list before addData. On refresh or
            // search, the list goes to setNewData as returned.
            if (dataBeans == null) dataBeans = new ArrayList<>();
            mAdapter.addData(dataBeans);
        } else {
            mAdapter.setNewData(dataBeans);
        }
        // A page of ten or more keeps load-more open, and resetNoMoreData reopens it after an
        // earlier end. A shorter page, empty or null, marks the end. Example: pages of 10 then 4
        // close load-more after the second page.
        if (dataBeans != null && dataBeans.size() >= 10) refreshLayout.resetNoMoreData();
        else refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @OnClick(R.id.btn_save)
    public void onClickAdd() {
        ArrayList<DeviceHomeNewBean.DataBeans> selectData = mAdapter.getSelectData();
        if (selectData.size() == 0) {
            ToastUtils.showShort(getString(R.string.txt_machine_sel_device));
        } else {
            Intent intent = new Intent();
            intent.putExtra("bean", selectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void getData() {
        // The page size of 10 matches the threshold onSuccess uses to decide whether more pages
        // remain.
        mPresenter.getDate(searchEditText.getSearchEtContent(), curPage, 10, "", type);
    }
}
