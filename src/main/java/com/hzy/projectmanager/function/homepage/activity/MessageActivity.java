/*
 * Shows a paged, searchable list of personal messages and opens a detail screen when an item is
 * tapped. Each fetch goes through the presenter with the current page number and search text, and
 * results come back through onSuccess or onError. The shared curPage and isLoadMore fields decide
 * whether a result replaces the list or is appended, so every trigger (resume, pull-to-refresh,
 * search, load-more) sets them before calling getData. hideLoading also ends the refresh layout's
 * refresh and load-more states, so clearing the loading state stops whichever gesture is showing.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.homepage.MessageBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.homepage.adapter.MessageAdapter;
import com.hzy.projectmanager.function.homepage.contract.MessageContract;
import com.hzy.projectmanager.function.homepage.presenter.MessagePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Description: 个人消息页面
 */
public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View {


    @BindView(R.id.srlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;

    private SweetAlertDialog alertDialog;

    private MessageAdapter mAdapter;
    /**
     * Page index sent to the presenter, starting at 1; it is reset to 1 for a fresh list and
     * incremented by each load-more.
     */
    private int curPage;
    private boolean isLoadMore;//判断是不是加载更多


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_message;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before initData and initListener register
        // callbacks that call it.
        mPresenter = new MessagePresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_message_center);

        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume drops earlier pages and reloads from page 1, so the list is replaced rather
        // than extended.
        curPage = 1;
        isLoadMore = false;
        showLoading();
        getData();
    }

    /**
     * Description: 初始化控件
     */
    private void initData() {
        mAdapter = new MessageAdapter(R.layout.home_item_alert_message);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        // item点击监听
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped item's id goes under the key "id", which MessageDetailActivity reads back
            // to fetch that message.
            bundle.putString("id", mAdapter.getItem(position).getId());
            readyGo(MessageDetailActivity.class, bundle);
        });
    }

    /**
     * Description: 初始化监听
     */
    private void initListener() {
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                curPage++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                curPage = 1;
                getData();
            }
        });
        // Searching starts again from page 1 and replaces the list.
        mSearchEt.setSearchBtnClickListener(v -> {
            curPage = 1;
            isLoadMore = false;
            showLoading();
            getData();
        });
    }

    @Override
    public void showLoading() {
        // Any dialog still open is dismissed first, so repeated calls do not stack progress
        // dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(MessageBean message) {
        // A null response leaves both the list and the no-more-data state as they were.
        if (message == null) {
            return;
        }
        List<MessageBean.DetailBean> results = message.getResults();
        if (isLoadMore) {
            if (results != null) {
                mAdapter.addData(results);
            }
        } else {
            // Results for page 1 replace the whole list; only load-more appends.
            mAdapter.setNewData(results);
        }

        //设置加载更多是否可用
        if (results != null && results.size() >= 10) {
            mRefreshLayout.resetNoMoreData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable message) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Description: 获取个人消息
     */
    private void getData() {
        // The current search text goes with every page request, so paging keeps the active filter.
        mPresenter.getMessage(curPage, mSearchEt.getSearchEtContent());
    }
}
