/*
 * Shows a paged history list for one record, loaded through LookHistoryListPresenter with the
 * type, id and optional project_id taken from the launching intent. getData sets the page number
 * and the load-more flag, then asks the presenter for data. Results arrive through onSuccess or
 * onError, which read that flag to decide whether to append rows, replace them or roll back the
 * page. Pull-to-refresh restarts at page 1, and pulling up requests the next page.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.environment.adapter.BaseHistoryRecyclerViewAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.LookHistoryListBean;
import com.hzy.projectmanager.smartsite.environment.contract.LookHistoryListContract;
import com.hzy.projectmanager.smartsite.environment.presenter.LookHistoryListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 查看历史
 */
public class LookHistoryListActivity extends BaseMvpActivity<LookHistoryListPresenter> implements LookHistoryListContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    private SweetAlertDialog alertDialog;
    /**
     * Records whether the request in flight is a load-more, so onSuccess appends instead of
     * replacing and onError knows to roll back the page number.
     */
    private boolean isLoadMore;
    private int mPageNumber = 1;
    private String mSumId;
    private String mProjectId;
    private String mType;

    private BaseHistoryRecyclerViewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.environment_activity_history_list;
    }

    @Override
    protected void initView() {
        mPresenter = new LookHistoryListPresenter();
        mPresenter.attachView(this);//注册
        mTitleTv.setText("历史详情");
        mBackBtn.setVisibility(View.VISIBLE);
        mType = getIntent().getStringExtra("type");
        mSumId = getIntent().getStringExtra("id");
        // mProjectId stays null when the intent has no project_id or an empty one, and is passed
        // to the presenter that way.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("project_id"))) {
            mProjectId = getIntent().getStringExtra("project_id");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseHistoryRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
        initLoadMore();
        // Only the first load shows the progress dialog; the refresh and load-more gestures call
        // getData without it and rely on the refresh layout's own indicator.
        getData(false,true);

    }
    /**
     * A load-more from page 2 requests page 3, and any other call resets to page 1. The flag is
     * stored before the request so the response handlers see the mode it was made in.
     */
    private void getData(boolean isLoadMore,boolean isShowProgress) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore){
            mPageNumber++;
        }else {
            mPageNumber = 1;
        }
        if (isShowProgress){
            showLoading();
        }
        mPresenter.getInvoiceById(mSumId,mProjectId,mPageNumber,mType);
    }

    private void initLoadMore() {
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true,false));

    }

    @Override
    public void showLoading() {
        // Dismisses any dialog already showing, so repeated calls never stack two progress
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
        // Also ends the header and footer animations, so whichever gesture started the request
        // stops spinning.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(LookHistoryListBean lookHistoryListBean) {
        // A null response stops paging with no-more-data and leaves the current rows as they are.
        if (lookHistoryListBean == null){
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        List<LookHistoryListBean.SosListBean> list = lookHistoryListBean.getSosList();
        if (isLoadMore){
            if (list != null){
                // Row count before appending; with 5 existing rows, item 4 is refreshed after the
                // new rows are added.
                int before = mAdapter.getData().size() ;
                mAdapter.addData(list);
                mAdapter.notifyItemChanged(before - 1);
            }
        }else {
            mAdapter.setNewData(list);
        }

        // Ten is treated as the page size. A full page of 10 or more re-enables load-more, while 0
        // to 9 rows or a null list disables it. For example, page 3 returning 7 rows shows
        // no-more-data.
        if (list != null && list.size() >= 10){
            mSrLayout.resetNoMoreData();
        }else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
        // Undoes the increment made in getData, so the next load-more asks for the same page
        // again; a failed refresh leaves the page at 1.
        if (isLoadMore && mPageNumber > 1){
            mPageNumber--;
        }

    }
}
