/*
 * Lists construction projects in a paged, pull-to-refresh list and opens the construction log of a
 * tapped project. Paging state lives in the presenter: refreshData and loadMore start requests.
 * onSuccess asks isRefreshData whether to replace or append rows, and isLastPage switches the
 * footer's no-more-data state. showLoading and hideLoading recreate the progress dialog for each
 * load, and hideLoading also ends the refresh layout's spinners.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.adapter.ProjectManagementListAdapter;
import com.hzy.projectmanager.function.construction.contract.ProjectLogListContract;
import com.hzy.projectmanager.function.construction.presenter.ProjectLogListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 施工日志项目列表页
 */
public class ProjectLogListActivity extends BaseMvpActivity<ProjectLogListPresenter> implements ProjectLogListContract.View {

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_project_management)
    RecyclerView mRvProjectManagement;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    /**
     * Non-null only while a progress dialog is on screen; hideLoading dismisses it and sets it
     * back to null.
     */
    private SweetAlertDialog mSelectDialog;

    private ProjectManagementListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_project_log_list;
    }

    @Override
    protected void initView() {
        mPresenter = new ProjectLogListPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(getString(R.string.construction_log));
        mBackBtn.setVisibility(View.VISIBLE);
        // Starts with no rows; data arrives through onSuccess.
        mAdapter = new ProjectManagementListAdapter(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvProjectManagement.setLayoutManager(layoutManager);
        mRvProjectManagement.setAdapter(mAdapter);
        // The empty view is set after the adapter is attached and stands in for the list while the
        // adapter holds no rows.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        initClick();
        initLoadMore();

        // The first load uses the same presenter call as pull-to-refresh.
        mPresenter.refreshData();
    }


    private void initLoadMore() {
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        mSrLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }


    private void initClick() {
        mBackBtn.setOnClickListener(view -> {
                    InputMethodUtil.hide(this);
                    finish();
                }
        );

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConstructionProjectDTO mConstructionProject = mAdapter.getItem(position);
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            // The whole project object is passed as JSON under "projectData", so the log screen
            // receives every field of the row.
            bundle.putString("projectData", JUtils.toJson(mConstructionProject));
            readyGo(ConstructionLogActivity.class,bundle);
        });
    }


    @Override
    public void showLoading() {
        // Calling hideLoading first keeps a single dialog referenced. It also ends any refresh or
        // load-more spinner left from an earlier request.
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
        // Both finish calls run even when no dialog existed, so a pull gesture ends whichever of
        // the two started the request.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();

    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<ConstructionProjectDTO> list) {
        // A refresh replaces the rows and a load-more appends them. For example, a refresh
        // returning 10 projects shows 10, and a following load-more returning 10 shows 20.
        if (mPresenter.isRefreshData()) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void isLastPage(boolean isLastPage) {
        // true puts the footer into its no-more-data state so pulling up no longer loads; false
        // turns loading back on.
        mSrLayout.setNoMoreData(isLastPage);
    }
}
