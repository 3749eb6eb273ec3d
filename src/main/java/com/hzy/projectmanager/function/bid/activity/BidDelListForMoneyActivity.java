/*
 * Shows one project's records as a paged list with pull-to-refresh, either security records or
 * business-fee records, chosen by the "mShowType" extra ("1" or "2"). initView attaches the
 * presenter, and initTittle then reads the extras, sets the title, builds the matching adapter and
 * asks for page 1. getDataByType sends each request to the presenter call for the current type.
 * Results are handled in onSecuritySuccess, onBusinessSuccess or onError. curPage and isLoadMore
 * are shared by the refresh listener and those callbacks. Together they decide which page is
 * fetched and whether a result replaces the list or extends it.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.adapter.BidBusinessAdapter;
import com.hzy.projectmanager.function.bid.adapter.BidSecurityAdapter;
import com.hzy.projectmanager.function.bid.bean.BaseBidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BidSecurityBean;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;
import com.hzy.projectmanager.function.bid.contract.BidDelListForMoneyContract;
import com.hzy.projectmanager.function.bid.presenter.BidDelListForMoneyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BidDelListForMoneyActivity extends BaseMvpActivity<BidDelListForMoneyPresenter> implements BidDelListForMoneyContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private SweetAlertDialog mSelectDialog;
    /**
     * "1" selects security records and "2" selects business-fee records. initTittle overwrites
     * this default with the intent extra.
     */
    private String mShowType = "1";
    private String mTittle;
    private BidSecurityAdapter mAdapter;
    private BidBusinessAdapter mAdapter1;
    private String proId;
    /**
     * The 1-based page sent with each request. A refresh sets it back to 1 and a load-more adds 1.
     */
    private int curPage = 1;
    /**
     * True when the latest request came from a load-more, so the success callbacks append the rows
     * instead of replacing the list.
     */
    private boolean isLoadMore;


    @Override
    protected void initView() {
        // The presenter must be attached before initTittle, because initTittle ends by sending a
        // data request through mPresenter.
        mPresenter = new BidDelListForMoneyPresenter();
        mPresenter.attachView(this);
        initTittle();
    }

    private void initTittle() {
        // Both extras are read before initAdapter and getDataByType run, because both depend on
        // mShowType and proId.
        mShowType = getIntent().getStringExtra("mShowType");
        proId = getIntent().getStringExtra("projectId");
        if ("1".equals(mShowType)) {
            mTittle = "保证金";
        } else if ("2".equals(mShowType)) {
            mTittle = "业务费";
        }

        mTitleTv.setText(mTittle);
        mBackBtn.setVisibility(View.VISIBLE);

        // The adapter has to exist before the first request, so the success callback has a list to
        // fill.
        initAdapter();

        getDataByType();

    }

    private void initAdapter() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));

        if ("1".equals(mShowType)) {
            mAdapter = new BidSecurityAdapter(R.layout.item_bid_security);
            mRcvContent.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_empty_view);
            // Each tap passes the tapped record's id, process instance id and audit status to the
            // detail screen, with "stype" fixed to false and "item" fixed to true.
            mAdapter.setOnItemClickListener((adapter, view, i) -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("stype", false);
                bundle.putString("id", mAdapter.getItem(i).getId());
                bundle.putBoolean("item", true);
                bundle.putString("processInstanceId", mAdapter.getItem(i).getProcessInstanceId());
                bundle.putString("state", mAdapter.getItem(i).getAuditStatus());
                readyGo(BidSecurityDetailActivity.class, bundle);
            });
        } else if ("2".equals(mShowType)) {
            mAdapter1 = new BidBusinessAdapter(R.layout.item_bid_business);
            mRcvContent.setAdapter(mAdapter1);
            mAdapter1.setEmptyView(R.layout.layout_empty_view);
            mAdapter1.setOnItemClickListener((adapter, view, i) -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("stype", false);
                bundle.putString("id", mAdapter1.getItem(i).getId());
                bundle.putBoolean("item", true);
                bundle.putString("processInstanceId", mAdapter1.getItem(i).getProcessInstanceId());
                bundle.putString("state", mAdapter1.getItem(i).getAuditStatus());
                // Unlike the security branch, this branch opens the detail screen with
                // readyGoForResult and a request code.
                readyGoForResult(BusinessDetailActivity.class, 0x1102, bundle);
            });
        }

        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so the success callback appends rather than replaces. A
                // failed load-more steps curPage back in onError.
                isLoadMore = true;
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears isLoadMore and goes back to page 1, so the next success
                // replaces the list instead of appending to it.
                isLoadMore = false;
                curPage = 1;
                getDataByType();
            }
        });

    }

    /**
     * Any type other than "1" or "2" sends no request.
     */
    private void getDataByType() {
        if ("1".equals(mShowType)) {
            mPresenter.getSecurityData(curPage, proId);
        } else if ("2".equals(mShowType)) {
            mPresenter.getBusinessData(curPage, proId);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_biddellistformoney;
    }


    @Override
    public void showLoading() {
        // The dialog is created once and reused. It is shown only when it is not already showing,
        // so repeated calls do not stack dialogs.
        if (mSelectDialog==null){
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        if (!mSelectDialog.isShowing()){
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog!=null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSecuritySuccess(BaseBidSecurityBean bidSecurityBean) {
        // A null response returns before any change to the list or the refresh state.
        if (bidSecurityBean==null){
            return;
        }
        List<BidSecurityBean> results = bidSecurityBean.getResults();
        if (isLoadMore) {
            // A null page is appended as an empty list, so addData always gets a list. On a
            // replace, setNewData receives results as they are.
            mAdapter.addData(results == null ? new ArrayList<>() : results);
        } else {
            mAdapter.setNewData(results);
            mSrlayout.finishRefresh();
        }
        // Ten rows are treated as a full page. With 10 rows, loading finishes and the no-more-data
        // flag is cleared, so another pull can load. With 7 rows or none, the footer is set to no
        // more data until a later full page resets it.
        if (null != results && results.size() >= 10) {
            mSrlayout.finishLoadMore();
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onBusinessSuccess(BusinessBean businessBean) {
        if (businessBean==null){
            return;
        }
        List<BusinessBean.DetailBean> results = businessBean.getResults();
        if (isLoadMore) {
            mAdapter1.addData(results == null ? new ArrayList<>() : results);
        } else {
            mAdapter1.setNewData(results);
            mSrlayout.finishRefresh();
        }
        // Uses the same full-page rule as the security list: 10 or more rows keep load-more open,
        // and fewer rows close it.
        if (null != results && results.size() >= 10) {
            mSrlayout.finishLoadMore();
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a failed load-more hands its page back. If page 3 fails, curPage returns to 2, and
        // the next pull asks for page 3 again.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        // Both finish calls are made, so whichever animation is running stops.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }
}
