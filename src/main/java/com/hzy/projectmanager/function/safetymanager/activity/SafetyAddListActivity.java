/*
 * Lists open check tasks (status "0") whose title matches the search box, with pull-to-refresh and
 * paged load-more handled by the presenter. Unlike a resume-driven screen, it loads once at start.
 * After that it reloads only on refresh, on search, or when the add screen returns success.
 * Tapping a task opens the add screen with the whole task object, and that screen's result is
 * matched by request code 2038.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.function.safetymanager.adapter.SafetyAddListAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;
import com.hzy.projectmanager.function.safetymanager.contract.SafetyAddListContract;
import com.hzy.projectmanager.function.safetymanager.presenter.SafetyAddListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafetyAddListActivity extends BaseMvpActivity<SafetyAddListPresenter> implements SafetyAddListContract.View {

    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.rv_mission)
    RecyclerView mRvMission;

    private SafetyAddListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_add_list;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before refreshData below, because it reads this view's
        // parameters and calls back its methods.
        mPresenter = new SafetyAddListPresenter();
        mPresenter.attachView(this);

        //一些基本设置操作
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("检查任务");

        //初始化监听等操作
        initListener();
        initLoadMore();

        //请求数据
        mPresenter.refreshData();
    }

    private void initListener() {
        mAdapter = new SafetyAddListAdapter(R.layout.safety_item_mission_list);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvMission.setLayoutManager(manager);
        mRvMission.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        // Searching restarts from the first page. getRequestParams reads the box's text at request
        // time, so the new filter takes effect on this request.
        mEtSearch.setSearchBtnClickListener(view -> mPresenter.refreshData());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是快速点击就不做操作
            if (BaseClickApp.isFastClick()) {
                return;
            }
            SafetyAddListBean safetyAddListBean = mAdapter.getData().get(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", safetyAddListBean);
            // Request code 2038 must match the check in onActivityResult, or the list will not
            // reload after a task is added.
            readyGoForResult(SafeAddActivity.class, 2038, bundle);

        });
    }

    private void initLoadMore() {
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        mSrLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @Override
    public void showLoading() {
        // Calling hideLoading first closes any earlier dialog. As a side effect it also ends the
        // refresh and load-more animations.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(SafetyAddListActivity.this, getString(R.string.prompt_selecting));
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
    public void onError(Throwable throwable) {

    }

    @Override
    public void onGetMissionList(List<SafetyAddListBean> data) {
        // A refresh result replaces the list, and a load-more result is appended. For example, a
        // first page of 10 plus a second page of 10 gives 20 tasks.
        if (mPresenter.isRefreshData()) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // Every request asks for status "0" and filters by the current search text.
        params.put("status", "0");
        params.put("title", mEtSearch.getSearchEtContent());
        return params;
    }

    @Override
    public void isLastPage(boolean isLastPage) {
        // Passing true shows the no-more-data footer and blocks further load-more.
        mSrLayout.setNoMoreData(isLastPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads the list. A cancelled return leaves
        // it unchanged.
        if (requestCode == 2038 && resultCode == Activity.RESULT_OK) {
            //刷新数据
            mPresenter.refreshData();
        }
    }
}
