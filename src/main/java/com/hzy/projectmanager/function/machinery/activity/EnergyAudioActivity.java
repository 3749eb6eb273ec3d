/*
 * Lists machinery energy records in a paged, searchable list and lets the user narrow it with a
 * filter dialog. Every load goes through getData, which passes the search text, curPage, a page
 * size of 10 and six filter fields to the presenter. The presenter answers through onSuccess or
 * onError. Refresh, search and the filter dialog reset curPage to 1, while load-more advances it,
 * and isLoadMore tells onSuccess whether to append or replace. cleanData empties the filters, so a
 * plain refresh or search drops any filter chosen earlier.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.adapter.EnergyAdapter;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.function.machinery.contract.EnergyAudioContract;
import com.hzy.projectmanager.function.machinery.presenter.EnergyAudioPresenter;
import com.hzy.projectmanager.function.machinery.view.EnergyAudioFilterDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnergyAudioActivity extends BaseMvpActivity<EnergyAudioPresenter> implements EnergyAudioContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filter values sent with every request. cleanData sets all six to empty strings, and
     * projectId is filled only from the project picker result.
     */
    private String projectId, mTypeId, mEquipmentId, mEnterType, mStartDate, mEndDate;
    private EnergyAudioFilterDialog filterDialog;

    private EnergyAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private boolean isLoadMore;// 是否加载更多
    /**
     * One-based page index. onError steps it back after a failed load-more, so the next attempt
     * asks for the same page.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energyaudio;
    }

    @Override
    protected void initView() {
        mPresenter = new EnergyAudioPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_energy);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        mAdapter = new EnergyAdapter(R.layout.item_energy);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // The device name and type lists are fetched up front so function2Click can hand them to
        // the filter dialog through the presenter's getters.
        mPresenter.getDeviceNameList();
        mPresenter.getDeviceTypeList();
        setListener();
        showLoading();
        cleanData();
        getData();
    }

    private void setListener() {
        // Opens the audit list for the tapped record, passing its id under the key "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getData().get(position).getId());
            readyGo(MachineryAudioListActivity.class, bundle);
        });
        // Load-more runs only when the user pulls up, not automatically when the end of the list
        // scrolls into view.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Page advances before the request; curPage starts at 1, so the first load-more
                // requests page 2.
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                cleanData();
                getData();
            }
        });
        // A new search starts over from page 1 with all filters cleared, keeping only the typed
        // text.
        searchEt.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage = 1;
            cleanData();
            getData();
        });
    }

    @Override
    protected void function2Click() {
        super.function2Click();
        // Filters are cleared as the dialog opens, so the following search uses only what is
        // picked in this dialog plus any project chosen while it is open.
        cleanData();
        filterDialog = new EnergyAudioFilterDialog(EnergyAudioActivity.this);
        filterDialog.setData(mPresenter.getTypeBean(), mPresenter.getNameBean());
        filterDialog.setOnClickSearchListener(new EnergyAudioFilterDialog.OnClickSearchListener() {
            // Does not call cleanData, so the values just stored and any projectId picked through
            // onClickToProject are all sent; rows are replaced because isLoadMore is false.
            @Override
            public void onClickSearch(String typeId, String equipmentId, String enterType, String startDate, String endDate) {
                mTypeId = typeId;
                mEquipmentId = equipmentId;
                mEnterType = enterType;
                mStartDate = startDate;
                mEndDate = endDate;

                isLoadMore = false;
                curPage = 1;
                getData();
            }

            @Override
            public void onClickToProject() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                // The result comes back in onActivityResult under request code 4356 with the
                // chosen project's id and name.
                readyGoForResult(ProjectActivity.class, 4356, bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        // The progress dialog is built once and reused; if it already exists it is dismissed
        // before show, so a repeated call leaves one dialog up.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Both pull indicators are finished, so whichever of the header or footer started the
        // request stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        if (isLoadMore) {
            // Undoes the increment made in onLoadMore; for example, a failed request for page 3
            // leaves curPage at 2.
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(int total, List<EnergyBean> list) {
        if (isLoadMore) {
            // A null page becomes an empty list so addData still runs; on replace the list goes to
            // setNewData as it is.
            mAdapter.addData(list == null ? new ArrayList<>() : list);
        } else {
            mAdapter.setNewData(list);
        }
        // Stops further load-more once the adapter holds the server's total; for example, total 23
        // is reached after pages of 10, 10 and 3.
        if (total == mAdapter.getItemCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // An OK result for request 4353 reloads page 1 with filters cleared.
            if (requestCode == 4353) {
                isLoadMore = false;
                curPage = 1;
                cleanData();
                getData();
            } else if (requestCode == 4356 && data != null) {
                projectId = data.getStringExtra("project_id");
                String name = data.getStringExtra("project_name");
                // The project name is shown only while the dialog that asked for it is still open;
                // projectId is kept either way.
                if (filterDialog != null && filterDialog.isShowing()) {
                    filterDialog.setProjectName(name);
                }
            }
        }
    }

    private void getData() {
        mPresenter.getEnergyData(searchEt.getSearchEtContent(), curPage, 10, mEquipmentId, projectId, mTypeId, mEnterType, mStartDate, mEndDate);
    }

    private void cleanData() {
        projectId = "";
        mTypeId = "";
        mEquipmentId = "";
        mEnterType = "";
        mStartDate = "";
        mEndDate = "";
    }
}
