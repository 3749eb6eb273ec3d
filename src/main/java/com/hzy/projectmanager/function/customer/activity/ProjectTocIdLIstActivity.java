/*
 * Lists the projects of the contract whose id arrives in the "contractId" extra, fetching them ten
 * at a time through the presenter. mPageNumber starts at 1 and loadMore increments it before each
 * request. onSuccess therefore treats page 1 as a replacement of the list and later pages as
 * appends. It also decides whether load-more continues: a short page, or a list size equal to the
 * server total, ends it. The progress dialog shown at start is dismissed by whichever success
 * callback arrives.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.adapter.ProjectTocIdLIstAdapter;
import com.hzy.projectmanager.function.customer.bean.ProjectTocIdLIstBean;
import com.hzy.projectmanager.function.customer.contract.ProjectTocIdLIstContract;
import com.hzy.projectmanager.function.customer.presenter.ProjectTocIdLIstPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProjectTocIdLIstActivity extends BaseMvpActivity<ProjectTocIdLIstPresenter> implements ProjectTocIdLIstContract.View {

    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;
    private ProjectTocIdLIstAdapter mAdapter;
    private List<ProjectTocIdLIstBean.ResultsBean> mList;
    private SweetAlertDialog mSelectDialog;
    private String mCid;
    /**
     * One-based; only loadMore advances it.
     */
    private int mPageNumber = 1;
    private static final int PAGE_SIZE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_projecttocidlist;
    }

    @Override
    protected void initView() {
        mPresenter = new ProjectTocIdLIstPresenter();
        mPresenter.attachView(this);
        initDate();
        initShowDialog();
        initAdapter();
        initLoadMore();
    }

    private void initDate() {
        mTitleTv.setText("项目列表");
        mBackBtn.setVisibility(View.VISIBLE);
        mCid = getIntent().getStringExtra("contractId");
        // The first page is requested with page 1 and size 10; page 1's reply replaces mList, so
        // the empty list created next is only a placeholder.
        mPresenter.getProjectLIst(String.valueOf(mPageNumber), String.valueOf(PAGE_SIZE), mCid);
        mList = new ArrayList<>();
    }

    private void initAdapter() {
        mAdapter = new ProjectTocIdLIstAdapter(R.layout.item_project_list_name, null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvInvoice.setLayoutManager(mLayoutManager);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initShowDialog() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this,
                    getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            // Listeners are attached only if the adapter provides a load-more module.
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // Load-more does not fire when the first page does not fill the screen.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // Pre-increment sends the next page number, for example 2 after the first page.
        mPresenter.getProjectLIst(String.valueOf(++mPageNumber), String.valueOf(PAGE_SIZE), mCid);
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(ProjectTocIdLIstBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // A null reply leaves the rows and the load-more state unchanged.
        if (bean == null) return;
        // An empty first page clears all rows. An empty later page ends load-more.
        if (ListUtil.isEmpty(bean.getResults())) {
            if (mPageNumber == 1) {
                mAdapter.setNewData(null);
            } else {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            }
            return;
        }
        if (mPageNumber == 1) {
            // Page 1 adopts the returned list itself, and later pages add to that same list.
            mList = bean.getResults();
            mAdapter.setNewData(mList);
        } else {
            mList.addAll(bean.getResults());
            mAdapter.setNewData(mList);
        }
        // A page shorter than PAGE_SIZE must be the last. Otherwise the total decides: with total
        // 23, pages of 10 and 10 give 20 rows and loading continues, then 3 rows end it. With
        // total 20, the second page reaches 20 and ends loading without asking for an empty third
        // page.
        if (bean.getResults().size() < PAGE_SIZE) {
            {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
            }
        } else if (mList.size() == bean.getTotal()) {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
        } else {
            Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
        }
    }

    /**
     * Both onNoListSuccessful overloads only dismiss the progress dialog; rows and load-more state
     * are left as they are.
     */
    @Override
    public void onNoListSuccessful(String result) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }
}
