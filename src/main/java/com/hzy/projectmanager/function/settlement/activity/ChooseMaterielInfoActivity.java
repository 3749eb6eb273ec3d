/*
 * Shows a paged list of material entries for the id in the intent and returns the tapped entry to
 * the caller. initView shows a progress dialog and asks the presenter for page 1 with 10 rows per
 * page. Scrolling near the end calls loadMore for the next page. Every presenter callback closes
 * the dialog. onSuccess either replaces or extends the accumulated list, depending on mPageNumber,
 * and tells the load-more module whether more pages remain. A failed later page rolls mPageNumber
 * back.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.ChooseMaterielInfoAdapter;
import com.hzy.projectmanager.function.settlement.bean.ChooseMaterielInfoBean;
import com.hzy.projectmanager.function.settlement.contract.ChooseMaterielInfoContract;
import com.hzy.projectmanager.function.settlement.presenter.ChooseMaterielInfoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseMaterielInfoActivity extends BaseMvpActivity<ChooseMaterielInfoPresenter> implements ChooseMaterielInfoContract.View {

    @BindView(R.id.rv_constant)
    RecyclerView mRvConstant;
    private ChooseMaterielInfoAdapter mAdapter;
    /**
     * Accumulated rows of every page loaded. Item clicks read from this list by position, so it
     * has to match what the adapter shows.
     */
    private List<ChooseMaterielInfoBean> mList;
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page number, shared by loadMore and the callbacks that settle it.
     */
    private int mPageNumber = 1;
    private SweetAlertDialog mSelectDialog;
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosematerielinfo;
    }

    @Override
    protected void initView() {
        mPresenter = new ChooseMaterielInfoPresenter();
        mPresenter.attachView(this);
        // The dialog is created only once. Every callback dismisses it if it is still showing.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText("物资编码库");
        mList = new ArrayList<>();
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        initAdapter();
        initLoadMore();
        // The first request is made after the adapter and the load-more listener are in place, so
        // its result has somewhere to land.
        mPresenter.getBidProjectList(mPageNumber, PAGE_SIZE, mId);
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            // Pages load on their own as the list nears its end. When the first page does not fill
            // the screen, no further pages load on their own.
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // The page is incremented before the request, and a failed request rolls it back, so that
        // page is requested again on the next load.
        mPresenter.getBidProjectList(++mPageNumber, PAGE_SIZE, mId);
    }

    private void initAdapter() {

        mAdapter = new ChooseMaterielInfoAdapter(R.layout.item_choosematerielinfo, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvConstant.setLayoutManager(linearLayoutManager);
        mRvConstant.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // The tapped row is taken from mList and its specification, name, unit code, system price,
        // code and id are returned with RESULT_OK before the screen closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("guige", mList.get(position).getSpecification());
            intent.putExtra("name", mList.get(position).getName());
            intent.putExtra("danwei", mList.get(position).getUnitCode());
            intent.putExtra("danjia", mList.get(position).getSysPrice());
            intent.putExtra("code", mList.get(position).getCode());
            intent.putExtra("materielInfoId", mList.get(position).getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

    }

    @Override
    public void onSuccess(List<ChooseMaterielInfoBean> mList) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // An empty or null page returns early after calling loadMoreEnd, so further loading stops.
        if (mList == null) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }
        if (ListUtil.isEmpty(mList)) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            return;
        }

        // Page 1 replaces the list. Later pages are appended, and the whole accumulated list is
        // given to the adapter again.
        if (mPageNumber == 1) {
            this.mList = mList;
            mAdapter.setNewData(mList);

        } else {
            this.mList.addAll(mList);
            mAdapter.setNewData(this.mList);
        }
        // A short page marks the end. Example: pages of 10, 10 and 4 rows give 24 rows, and the
        // last page stops loading because 4 < 10.
        if (mList.size() < PAGE_SIZE) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }

    }

    @Override
    public void onNoListSuccessful(String msg) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (mPageNumber > 1) {
            mPageNumber--;
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreFail();
        }
    }

    @Override
    public void onNoListSuccessful() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }
}
