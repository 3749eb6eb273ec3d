/*
 * Lists inspection records for one project and type passed in the intent, loading them page by
 * page through the presenter. Pull-to-refresh resets to page 1 and replaces the list; pull-up
 * advances curPage and appends. isLoadMore records which of the two is in flight, so onSuccess
 * knows whether to append and a failed load-more can undo its page step. The footer switches to
 * no-more-data once the adapter holds as many rows as the server's total.
 */
package com.hzy.projectmanager.function.management.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.adapter.QualityListAdapter;
import com.hzy.projectmanager.function.management.bean.QualityListBean;
import com.hzy.projectmanager.function.management.contract.QualityListContract;
import com.hzy.projectmanager.function.management.presenter.QualityListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * @description：安全质量页面
 */
public class QualityListActivity extends BaseMvpActivity<QualityListPresenter> implements QualityListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private QualityListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private boolean isLoadMore;  //是否加载更多
    private int curPage = 1;       //当前页数
    private String type;
    private String proId;
    /**
     * Selects the request in getDataByType; this class only ever assigns it the value 1.
     */
    private int searchType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualitylist;
    }

    @Override
    protected void initView() {
        mPresenter = new QualityListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("安全统计明细");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            proId = bundle.getString("projectId");
            // Paging is reset before the first request so that it asks for page 1.
            searchType = 1;
            curPage = 1;
            getDataByType();
        }
    }

    private void getDataByType() {
        // Both cases issue the same inspection list request with the project, type and current
        // page; any other value sends no request.
        switch (searchType) {
            case 1:
                mPresenter.getInspectionBasicList(proId, type, curPage);
                break;
            case 2:
                mPresenter.getInspectionBasicList(proId, type, curPage);
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new QualityListAdapter(R.layout.item_quality_check_list);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRcvContent.setLayoutManager(llm);
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        //设置加载更多和刷新
        mSrlayout.setEnableAutoLoadMore(false);
        // Auto load-more is switched off just above, so onLoadMore runs only when the user pulls
        // up.
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request. A failed request steps it back,
                // so the next pull asks for the same page again.
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and clears isLoadMore, so the result replaces
                // the list instead of appending to it.
                isLoadMore = false;
                curPage = 1;
                getDataByType();
            }
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Also ends both refresh-layout animations, so the header and footer stop spinning
        // whichever gesture started the request.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable throwable) {
        stepBackFailedPage();
    }

    /**
     * Only a load-more changes the page, so only a load-more is undone. After a failed request for
     * page 3, curPage drops back to 2 and the next pull asks for page 3 again. A failed refresh
     * leaves curPage at 1.
     */
    private void stepBackFailedPage() {
        if (isLoadMore) {
            isLoadMore = false;
            curPage--;
        }
    }

    @Override
    public void onSuccess(QualityListBean qualityListBean) {
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
        if (qualityListBean != null) {
            if (isLoadMore) {
                // On load-more, a null page is replaced with an empty list so that addData always
                // receives a list.
                mAdapter.addData(qualityListBean.getList() == null ? new ArrayList<>() : qualityListBean.getList());
            } else {
                mAdapter.setNewData(qualityListBean.getList());
            }

            // totalNumber is a string parsed as an int. Example: with totalNumber "25", holding 25
            // rows ends load-more, while holding 20 rows leaves it enabled.
            if (Integer.parseInt(qualityListBean.getTotalNumber()) == mAdapter.getData().size()) {
                mSrlayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null response adds no rows and ends load-more.
            mAdapter.addData(new ArrayList<>());
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String errorMsg) {
        stepBackFailedPage();
        ToastUtils.showShort(errorMsg);
    }
}
