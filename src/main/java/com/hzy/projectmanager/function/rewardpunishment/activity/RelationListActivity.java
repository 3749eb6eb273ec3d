/*
 * Shows a paged list of business records for a project and supplier so the user can pick one to
 * link, or pick none. initData reads the ids from the extras and loads page one. Pull-to-refresh,
 * pull-up and filter searches each set isLoadMore, curPage and searchType before calling
 * getDataByType, which chooses between the unfiltered and the filtered query. onSuccess either
 * appends a page or replaces the list with a fresh first page that starts with a "no relation"
 * row. Tapping a row returns its business name and id with RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.adapter.RPRelationListAdapter;
import com.hzy.projectmanager.function.rewardpunishment.bean.RelationListBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.RelationListContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.RelationListPresenter;
import com.hzy.projectmanager.function.rewardpunishment.view.RelationListFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 关联详情
 */
public class RelationListActivity extends BaseMvpActivity<RelationListPresenter> implements RelationListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private RPRelationListAdapter mAdapter;
    private SweetAlertDialog alertDialog;

    /**
     * 是否上拉加载
     */
    private boolean isLoadMore;
    /**
     * 当前页
     */
    private int curPage;
    //查询类型：
    private int searchType = 1;
    /**
     * Project id and supplier id from the extras, sent with every query; they stay empty when the
     * screen starts without extras.
     */
    private String pro = "";
    private String reason = "";
    //筛选条件：
    private String filterTitle = "";
    private String filterSTime = "";
    private String filterETime = "";

    @Override
    protected void initView() {
        mPresenter = new RelationListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_rp_relation_title);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initAdapter();
        initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relationlist;
    }

    @Override
    public void onError(Throwable e) {

    }

    private void initAdapter() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RPRelationListAdapter(R.layout.item_relation_list);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Load-more runs only on an explicit pull-up, never when the list simply scrolls to its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The page number is advanced before the request is sent, so getDataByType asks
                // for the next page.
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isLoadMore = false;
                curPage = 1;
                //恢复第一次进入查询策略
                searchType = 1;
                getDataByType();
            }
        });
        // Position 0 of a first page is the placeholder row, so choosing it returns id "0" with
        // the no-relation text as the name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("name", mAdapter.getData().get(position).getBusinessName());
            intent.putExtra("id", mAdapter.getData().get(position).getBusinessId());
            setResult(Activity.RESULT_OK, intent);
            InputMethodUtil.hide(this);
            finish();
        });

    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested, and the list shows only its empty view.
        if (bundle != null) {
            // getString yields null for an absent key, which replaces the empty default.
            pro = bundle.getString("projectId");
            reason = bundle.getString("supplierId");
            isLoadMore = false;
            searchType = 1;
            curPage = 1;
            getDataByType();
        }
    }

    /**
     * 查询数据类型选择
     */
    private void getDataByType() {
        switch (searchType) {
            case 1:
                // Type 1 sends an empty title and empty dates, so any stored filter values are
                // ignored until a filter search sets type 2 again.
                mPresenter.getRelationList(pro, reason, curPage, "", "", "");
                break;
            case 2:
                mPresenter.getRelationList(pro, reason, curPage, filterTitle, filterSTime, filterETime);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both indicators are finished because this one callback ends either kind of request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

    }

    @Override
    public void onSuccess(List<RelationListBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!ListUtil.isEmpty(list)) {
            if (isLoadMore) {
                mAdapter.addData(list);
            } else {
                // Every first page, even a filtered one, starts with a row whose business id is
                // "0", which gives the user a way to choose no relation.
                RelationListBean emptyBean = new RelationListBean();
                emptyBean.setBusinessId("0");
                emptyBean.setBusinessName(getString(R.string.txt_rp_no_relation_toast));
                List<RelationListBean> emptyList = new ArrayList<>();
                emptyList.add(emptyBean);
                emptyList.addAll(list);
                mAdapter.setNewData(emptyList);
            }
            // Fewer than 10 rows is read as the last page: 7 rows stop further pull-ups, while
            // exactly 10 leaves load-more on until a later page comes back short or empty.
            if (list.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (!isLoadMore) {
                //第一次搜索
                RelationListBean emptyBean = new RelationListBean();
                emptyBean.setBusinessId("0");
                emptyBean.setBusinessName(getString(R.string.txt_rp_no_relation_toast));
                List<RelationListBean> emptyList = new ArrayList<>();
                emptyList.add(emptyBean);
                mAdapter.setNewData(emptyList);
            }
            // An empty page always ends paging, and on a first search the list keeps just the
            // placeholder row.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String msg) {
        // A failed load-more steps curPage back, so the next pull asks for the same page again.
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    protected void function2Click() {
        RelationListFilterDialog relationListFilterDialog = new RelationListFilterDialog(this);
        // The filter fields are cleared only when a new filter search runs, so closing the dialog
        // without a search keeps the current filter for load-more.
        relationListFilterDialog.setOnClickSearchListener((title, sTime, eTime) -> {
            cleanFilterContent();
            filterTitle = title;
            filterSTime = sTime;
            filterETime = eTime;
            isLoadMore = false;
            // Type 2 makes later pull-ups request further pages of the same filter; a
            // pull-to-refresh goes back to type 1.
            searchType = 2;
            curPage = 1;
            getDataByType();
        });
    }

    private void cleanFilterContent() {
        filterTitle = "";
        filterSTime = "";
        filterETime = "";
    }
}
