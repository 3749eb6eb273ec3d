/*
 * Shows a searchable, pageable list of materiel items and hands the tapped item back to the
 * calling screen as a result. initView attaches the presenter and asks for page 1 with an empty
 * keyword. Search, pull-to-refresh and load-more each call getMaterielInfoList with the search box
 * text and curPage. The presenter answers through onSuccess, onFail or onError, which fill the
 * adapter or undo a pending page step. curPage and isLoadMore are shared between the request side
 * and the response side, so each gesture sets them before its request.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.MaterielChooseAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseMaterielBean;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseMaterielContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseChooseMaterielPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择物资界面
 */
public class LeaseChooseMaterielActivity extends BaseMvpActivity<LeaseChooseMaterielPresenter>
        implements LeaseChooseMaterielContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;

    @BindView(R.id.rcv_content)
    RecyclerView mContractRv;

    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private MaterielChooseAdapter mAdapter;

    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;

    //当前页
    private int curPage = 1;

    //是否是加载更多
    private boolean isLoadMore;

    @Override
    protected void initView() {
        mPresenter = new LeaseChooseMaterielPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_lease_choose_goods_title));
        // The adapter and listeners are set up before the first request, so the response has a
        // list to fill.
        initAdapter();
        isLoadMore = false;
        curPage = 1;
        mPresenter.getMaterielInfoList("", curPage);
    }


    private void initAdapter() {
        mAdapter = new MaterielChooseAdapter(R.layout.item_supplier_choose_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mContractRv.setLayoutManager(linearLayoutManager);
        mContractRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // Hands the tapped row back as a result intent with the extras name, id, specification and
        // unit, where unit carries the bean's unit code, then closes the screen; a null row does
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaseChooseMaterielBean bean = mAdapter.getData().get(position);
            if (null != bean) {
                Intent intent = new Intent();
                intent.putExtra("name", bean.getName());
                intent.putExtra("id", bean.getId());
                intent.putExtra("specification", bean.getSpecification());
                intent.putExtra("unit", bean.getUnitCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // A new search always restarts at page 1, and its response replaces the list rather than
        // being appended.
        mSearchSet.setSearchBtnClickListener(view -> {
            isLoadMore = false;
            curPage = 1;
            mPresenter.getMaterielInfoList(mSearchSet.getSearchEtContent(), curPage);
        });

        // Load-more runs only when the user pulls up at the bottom, not automatically while
        // scrolling.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page is advanced before the request; a failed load-more steps curPage back.
                curPage++;
                mPresenter.getMaterielInfoList(mSearchSet.getSearchEtContent(), curPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current search text, so it reloads page 1 of the same filtered
                // result.
                isLoadMore = false;
                curPage = 1;
                mPresenter.getMaterielInfoList(mSearchSet.getSearchEtContent(), curPage);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_choose_materiel;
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
        // Both indicators are finished here because either gesture may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<LeaseChooseMaterielBean> beans, int totalPage) {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On load-more the new page is appended and isLoadMore cleared; otherwise the page
        // replaces the whole list.
        if (beans != null && beans.size() > 0) {
            if (isLoadMore) {
                mAdapter.addData(beans);
                isLoadMore = false;
            } else {
                mAdapter.setNewData(beans);
            }
            // No-more-data is set only when the page just loaded equals totalPage exactly; for
            // example, with totalPage 3, a pull from page 2 loads page 3 and further load-more is
            // disabled.
            if (totalPage == curPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (isLoadMore) {
                mAdapter.addData(beans);
                isLoadMore = false;
            } else {
                // A refresh or search with no rows clears the list, so the empty view is shown.
                mAdapter.setNewData(new ArrayList<>());
            }
            if (totalPage == curPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        rollbackLoadMorePage();
    }

    /**
     * Undoes the page step taken in onLoadMore. With curPage 3 after a failed pull, curPage
     * returns to 2, so the next pull asks for page 3 again; refresh and search requests leave
     * curPage alone.
     */
    private void rollbackLoadMorePage() {
        if (isLoadMore) {
            curPage--;
            isLoadMore = false;
        }
    }

    @Override
    public void onFail(String msg) {
        rollbackLoadMorePage();
        ToastUtils.showShort(msg);
    }
}
