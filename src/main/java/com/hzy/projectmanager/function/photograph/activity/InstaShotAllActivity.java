/*
 * Shows a paged list of instant-shot history records, either the current user's own or everyone's,
 * chosen by the boolean "type" extra. initView creates and attaches the presenter before initData
 * runs, because initData already calls it. Every query goes through getData, which passes the
 * search text, page, user id and date to the presenter; results come back through onSuccess or
 * onError. Refresh and search reset to page one, pull-up loads the next page, and tapping a
 * non-header row opens the detail screen.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.adapter.ShotAllHistoryAdapter;
import com.hzy.projectmanager.function.photograph.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.function.photograph.bean.InstaShotAllBean;
import com.hzy.projectmanager.function.photograph.contract.InstaShotAllContract;
import com.hzy.projectmanager.function.photograph.presenter.InstaShotAllPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description 瞬拍历史
 */
public class InstaShotAllActivity extends BaseMvpActivity<InstaShotAllPresenter> implements InstaShotAllContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    /**
     * Starts at 1, and getData resets it to 1 for every request that is not a load-more.
     */
    private int curPage; //当前页码

    private ShotAllHistoryAdapter mAdapter;

    private SweetAlertDialog alertDialog; //加载动画

    /**
     * Set by getData and read when the response arrives, so onSuccess knows whether to append or
     * replace.
     */
    private boolean isLoadMore; //是否是加载更多操作

    private boolean isMineData = false; //是否是个人瞬拍

    /**
     * In personal mode mUserId holds the uuid from preferences; in all-history mode cleanData
     * clears it, and cleanData clears mDate in both modes.
     */
    private String mUserId, mDate;

    @BindView(R.id.search_et)
    SearchEditText mSearchEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instashotall;
    }

    @Override
    protected void initView() {
        mPresenter = new InstaShotAllPresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            isMineData = bundle.getBoolean("type",false);
        }
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new ShotAllHistoryAdapter();
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        curPage = 1;
        cleanData();
        // Personal mode filters by the uuid saved in preferences. All-history mode leaves the user
        // filter open and shows the filter button.
        if (isMineData){
            mTitleTv.setText(R.string.title_insta_shot_history);
            mUserId = SPUtils.getInstance().getString("uuid");
        }else{
            mTitleTv.setText(R.string.title_insta_shot_all_history);
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
            mPresenter.getUserInfo(); //获取用户信息
        }
        // The first page is requested as soon as the screen is built.
        getData(false);
    }

    private void initListener(){
        // Load-more fires only on an explicit pull-up, not automatically when the list reaches its
        // end.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; a failed load-more steps it back in onError.
                curPage ++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops any date filter and, in all-history mode, the user filter before
                // requesting page 1. The search button below does the same with the current search
                // text.
                cleanData();
                getData(false);
            }
        });

        mSearchEt.setSearchBtnClickListener(view -> {
            cleanData();
            getData(false);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InstaShotAllBean data = mAdapter.getItem(position);
            // item type 1 is a pinned header, not a record
            if (data.getItemType() != 1){
                Bundle bundle = new Bundle();
                bundle.putString("id",data.getId());
                // The mode flag travels with the record id to the detail screen.
                bundle.putBoolean("type",isMineData);
                readyGo(InstaShotDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so only one progress dialog exists at a time.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null){
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Both the refresh and the load-more indicators are stopped, whichever one started the
        // request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<InstaShotAllBean> datas) {
        // isLoadMore here is the value set by the getData call that started this request.
        if (isLoadMore){
            mAdapter.addData(datas);
        }else{
            mAdapter.setNewData(datas);
        }
        //设置没有更多数据
        if (datas.size() < 10){
            mSrlayout.finishLoadMoreWithNoMoreData();
        }else{
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Trace: if page 2 fails, curPage returns to 1 and the next pull-up asks for page 2 again.
        // A failed first-page request leaves both the page and the shown list unchanged.
        if (isLoadMore && curPage > 1) {
            curPage--;
            isLoadMore = false;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onFunctionClick() {

    }

    /**
     * 获取数据
     * @param isLoadMore 是否是加载更多
     */
    private void getData(boolean isLoadMore){
        // Stored here for onSuccess and onError to read.
        this.isLoadMore = isLoadMore;
        if (!isLoadMore){
            // Example: in personal mode, a search for "abc" sends ("abc", 1, uuid, mDate) to the
            // presenter.
            curPage = 1;
        }
        mPresenter.getListData(mSearchEt.getSearchEtContent(),curPage,mUserId,mDate);
    }

    /**
     * 清理数据
     */
    private void cleanData() {
        // Personal mode keeps its uuid filter. The date is cleared in both modes, and the
        // presenter is told through cleanLastDate to drop its own date state before the next
        // first-page query.
        if (!isMineData){
            mUserId = "";
        }
        mDate = "";
        mPresenter.cleanLastDate();
    }
}
