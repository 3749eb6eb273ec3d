/*
 * Shows the paged list of all work tasks with pull-to-refresh and manual load-more; the tv_cban
 * button never appears here. Every load goes through getData, which records whether it is a
 * load-more, sets curPage and asks AllTaskPresenter for that page with the four current filters.
 * Answers come back through onSuccess or onError. A load requested while the fragment is hidden
 * only sets needRefresh and runs when onHiddenChanged reports it shown. Tapping a row opens its H5
 * detail page.
 */
package com.hzy.projectmanager.function.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.task.adapter.WorkTaskAdapter;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;
import com.hzy.projectmanager.function.task.contract.AllTaskContract;
import com.hzy.projectmanager.function.task.presenter.AllTaskPresenter;
import com.hzy.projectmanager.function.webview.activity.H5WebViewActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class AllTaskFragment extends BaseMvpFragment<AllTaskPresenter> implements AllTaskContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private WorkTaskAdapter mAdapter;//全部任务适配器
    private SweetAlertDialog alertDialog;

    private int curPage;//当前页码
    private boolean isLoadMore;//是否加载更多
    private boolean needRefresh;//是否需要刷新
    /**
     * These filter values are sent with every request and stay empty strings until setSearchData
     * supplies others.
     */
    private String mExigency = "";
    private String mUserId = "";
    private String mStatus = "";
    private String mKeyword = "";

    public static AllTaskFragment newInstance() {
        AllTaskFragment fragment = new AllTaskFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alltask;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, before onResume and the refresh listeners
        // start loads through mPresenter.
        mPresenter = new AllTaskPresenter();
        mPresenter.attachView(this);

        initData();
        initListener();
    }

    private void initData() {
        mAdapter = new WorkTaskAdapter(R.layout.item_work_task,false);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on every resume while the fragment is visible; a hidden fragment only
        // sets needRefresh.
        if (isVisible()) {
            showLoading();
            getData(false);
        } else {
            needRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && needRefresh) {
            // The flag is cleared before loading, so a pending reload runs once per show.
            needRefresh = false;
            showLoading();
            getData(false);
        }
    }

    private void initListener() {
        // With auto load-more off, the next page is fetched only when the user pulls up, through
        // getData(true).
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));

        mAdapter.setOnItemClickListener((adapter, view, position) -> toH5Detail(position));
    }

    private void toH5Detail(int position) {
        WorkTaskBean bean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("name", getString(R.string.menu_gzrw) + getString(R.string.txt_see_detail));
        bundle.putBoolean("receiver_msg", true);
        // The detail address is the relative path "menu/#/" followed by the bean's url, and the
        // title joins two string resources.
        bundle.putString("h5url", "menu/#/" + bean.getUrl());
        readyGo(H5WebViewActivity.class, bundle);
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so repeated calls leave only one dialog on screen.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // Both SmartRefreshLayout animations are ended, whichever gesture started the load.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<WorkTaskBean> list) {

        // A load-more appends the page, while a refresh replaces the whole list, dropping rows
        // added by earlier load-mores.
        if (isLoadMore) {
            if (list != null) {
                mAdapter.addData(list);//加载更多
            }
        } else {
            mAdapter.setNewData(list);
        }
        // Ten rows count as a full page: 10 or more keeps load-more enabled, while 7 rows, an
        // empty list or null marks the end.
        if (list != null && list.size() >= 10) {
            mSrlayout.resetNoMoreData();//恢复没有更多数据的原始状态
        } else {
            //没有更多数据
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more gives its page step back: if a pull moved curPage from 2 to 3 and
        // failed, it returns to 2 so the next pull asks for 3 again. Page 1 is never lowered.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 加载数据
     *
     * @param isLoadMore 是否加载更多
     */
    private void getData(boolean isLoadMore) {
        // Saved so onSuccess knows how to merge the result. curPage moves forward before the
        // response, and onError steps it back when a load-more fails.
        this.isLoadMore = isLoadMore;

        if (isLoadMore) {//加载更多
            curPage++;
        } else {
            curPage = 1;
        }
        mPresenter.getData(curPage,mKeyword,mUserId,mExigency,mStatus);
    }

    public void setSearchData(String keyword,String userId,String exigency,String status) {
        // The filters are stored first, so both the immediate load and any deferred one use them.
        this.mUserId = userId;
        this.mKeyword = keyword;
        this.mExigency = exigency;
        this.mStatus = status;
        // New filters are applied immediately only when visible; otherwise they take effect on the
        // next load, which comes when the tab is shown again.
        if (isVisible()) {
            showLoading();
            getData(false);
        } else {
            needRefresh = true;
        }
    }
}
