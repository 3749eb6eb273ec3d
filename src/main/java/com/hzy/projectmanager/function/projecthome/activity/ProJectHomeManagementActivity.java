/*
 * Shows a paged, searchable list of projects that can be narrowed by project status and opens a
 * detail screen for a tapped project. Requests go through getData, which sends the search text,
 * page number and projectState to the presenter; onSuccess and onError read isLoadMore to append
 * or replace rows and to undo a failed page step. Refresh and the search button clear the status
 * filter, while the title-bar filter button sets it from a picker and reloads page 1.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.projecthome.adapter.ProJectHomeManagementAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementBean;
import com.hzy.projectmanager.function.projecthome.contract.ProJectHomeManagementContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProJectHomeManagementPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ProJectHomeManagementActivity extends BaseMvpActivity<ProJectHomeManagementPresenter>
        implements
        ProJectHomeManagementContract.View {

    @BindView(R.id.eet_search)
    SearchEditText mEetSearch;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.rv_project)
    RecyclerView mRvProject;

    /**
     * Set by getData for each request so the callbacks know whether the returned rows belong to a
     * next page.
     */
    private boolean isLoadMore;
    private int mPageNumber = 1;
    private SweetAlertDialog mSelectDialog;

    private ProJectHomeManagementAdapter mAdapter;
    /**
     * Empty means no status filter; otherwise holds the value produced by
     * BaseStringToNum.projecStatus.
     */
    private String projectState = ""; // 工程的状态


    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_management;
    }


    @Override
    protected void initView() {
        mPresenter = new ProJectHomeManagementPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initLisenter();
        initLoadMore();
        getData(false, true);
    }

    private void initLoadMore() {
        // Load-more runs only on an explicit pull-up, not automatically at the list's end.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshlayout -> {
            projectState = "";
            getData(false, false);
        });
        mSrLayout.setOnLoadMoreListener(refreshlayout -> getData(true, false));
    }

    private void initAdapter() {
        mAdapter = new ProJectHomeManagementAdapter(R.layout.project_item_list_meas, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvProject.setLayoutManager(manager);
        mRvProject.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }


    /**
     * Fresh loads restart at page 1; a load-more after page 3 asks for page 4, and onError steps
     * back to 3 if it fails. Pull gestures pass false because the refresh layout shows its own
     * indicator.
     */
    private void getData(boolean isLoadMore, boolean showLoading) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (showLoading) {
            showLoading();
        }
        // The search text is read at call time, so refresh and load-more use whatever the box
        // currently holds.
        mPresenter.projectManagement(mEetSearch.getSearchEtContent(), mPageNumber,projectState);

    }


    private void initTittle() {
        String title = getIntent().getStringExtra("title");
        mTitleTv.setText(title);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);

        mEetSearch.setSearchBtnClickListener(view -> {
            projectState="";
            getData(false, true);
        });

        mFunctionBtn.setOnClickListener(onClick -> {
            InputMethodUtil.hide(ProJectHomeManagementActivity.this);
            String[] rectify = {"在建", "完工", "停工", "废弃"};
            BaseCompareUtil.showDilogPickers("项目状态", ProJectHomeManagementActivity.this, rectify, getClassifyType->{
                // A choice equal to "全部" clears the filter; any other label is converted by
                // BaseStringToNum.projecStatus before the reload from page 1.
                projectState = getClassifyType.equals("全部")?"":BaseStringToNum.projecStatus(getClassifyType);
                getData(false,true);
            });

        });


    }



    /**
     * 设置条目item点击监听
     */
    private void initLisenter() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(ProJectHomeManagementActivity.this);
            // The same row is read through getData and getItem; a null row is skipped and nothing
            // opens.
            ProJectHomeManagementBean resultDataBean = mAdapter.getData().get(position);
            if (resultDataBean != null) {
                Bundle bundle = new Bundle();
                // The detail screen gets the project id, the creation date under both start_time
                // and createtime, the process instance id and the raw audit status.
                bundle.putString("projectId",resultDataBean.getProject_id() );
                bundle.putString("start_time", resultDataBean.getProject_creatDate());

                bundle.putString("processInstanceId",mAdapter.getItem(position).getProcessinstance_id() );
                bundle.putString("createtime", mAdapter.getItem(position).getProject_creatDate());
                bundle.putString("state",mAdapter.getItem(position).getProject_audit_status() );
                readyGo(ProJectHomeManagementDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        // Closes any dialog still open so that only one exists, and ends a running refresh or
        // load-more animation.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Only a load-more moved the page forward, so only then is it stepped back.
        if (isLoadMore) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }


    @Override
    public void onSuccess(List<ProJectHomeManagementBean> bean) {
        // A null list on a fresh load is passed straight to setNewData, while on load-more nothing
        // is added.
        if (isLoadMore) {
            if (bean != null) {
                mAdapter.addData(bean);
            }
        } else {
            mAdapter.setNewData(bean);
        }
        // At least 10 rows keeps load-more open; 4 rows or a null list marks the end of the data.
        if (bean != null && bean.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }


}
