/*
 * Shows a paged, pull-to-refresh list of document records whose category code and type come from
 * the fragment arguments. initView attaches the presenter, wires the refresh header and footer,
 * and asks for page 1. Results come back through resultRefresh or resultLoadMore, which store the
 * page count and replace or append rows. currentPage and mTotalPage are shared by the listeners
 * and callbacks: load-more advances only while below the total, and onFailure steps back.
 */
package com.hzy.projectmanager.function.safetymanager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.PreviewFileUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.safetymanager.adapter.FileRvAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.CurrencyEnterpriseBean;
import com.hzy.projectmanager.function.safetymanager.contract.FileCommonContract;
import com.hzy.projectmanager.function.safetymanager.presenter.FileCommonPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description: 管理文件和分类文件公用的Fragment
 */

public class FileCommonFragment extends BaseMvpFragment<FileCommonPresenter> implements FileCommonContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * One-based number of the most recently requested page, advanced before a load-more request is
     * sent.
     */
    private int currentPage = 1;
    private SweetAlertDialog mLoadingDialog;
    private FileRvAdapter mAdapter;
    /**
     * Page count from the last response; it is 0 until the first result arrives, so an early
     * load-more (1 < 0 is false) ends with no more data.
     */
    private int mTotalPage;
    /**
     * Category code sent with every page request; Bundle.getInt yields 0 if the key is absent.
     */
    private int mValue;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_fragment_file_common;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new FileCommonPresenter();
        mPresenter.attachView(this);
        // Without arguments nothing is wired and nothing is requested, leaving an empty list with
        // no listeners.
        if (getArguments() != null) {
            mValue = getArguments().getInt("standardCategoryCode");
            final String type = getArguments().getString("type");
            RecyclerViewUtils.setLinearLayoutManager(getActivity(), mRecyclerView, 20);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setFocusable(false);
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
            // Pull-to-refresh resets currentPage and reloads page 1.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                currentPage = 1;
                // Clears any no-more-data state left by an earlier load-more, so the footer works
                // again after a refresh.
                refreshLayout.resetNoMoreData();
                // The last argument is false here and true when refreshMoreData asks for the next
                // page.
                mPresenter.getFileData(type, currentPage, mValue, false);
            });
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshMoreData(type, refreshLayout, true));
            mAdapter = new FileRvAdapter(R.layout.safety_item_file_detail,null);
            mAdapter.setOnItemClickListener(this::setOnItemClickListenerImp);
            mRecyclerView.setAdapter(mAdapter);
            // The first request runs only after the adapter is attached, so the result has a list
            // to fill.
            mPresenter.getFileData(type, currentPage, mValue,false);
        }
    }

    /**
     * Previews only the first attachment. Records without attachments are ignored.
     */
    private void setOnItemClickListenerImp(BaseQuickAdapter adapter, View view, int position) {
        CurrencyEnterpriseBean.Records data = (CurrencyEnterpriseBean.Records) adapter.getItem(position);
        if (data == null || data.getAttachmentVOList() == null || data.getAttachmentVOList().isEmpty()) {
            return;
        }
        PreviewFileUtil.previewFile(aty,data.getAttachmentVOList().get(0).getFilePath(),data.getAttachmentVOList().get(0).getFileName());
    }

    /**
     * While currentPage < mTotalPage the next page is requested. Otherwise the last page has
     * been loaded and load-more is finished with no more data.
     */
    private void refreshMoreData(String type, RefreshLayout refreshLayout,boolean isLoadMore) {
        if (currentPage < mTotalPage) {
            // Pre-increment: with currentPage 2 and mTotalPage 5, page 3 is requested and
            // currentPage already reads 3 when the result arrives.
            mPresenter.getFileData(type, ++currentPage, mValue,isLoadMore);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void resultRefresh(CurrencyEnterpriseBean bean) {
        mRefreshLayout.finishRefresh();
        refreshResult(bean, false);
    }

    @Override
    public void resultLoadMore(CurrencyEnterpriseBean bean) {
        mRefreshLayout.finishLoadMore();
        refreshResult(bean, true);
    }

    private void refreshResult(CurrencyEnterpriseBean bean, boolean isLoadMore) {
        // The page count is refreshed from every response, so the load-more limit follows the
        // latest total; bean is used without a null check.
        mTotalPage = bean.getPages();
        if (isLoadMore) {
            mAdapter.addData(bean.getRecords());
        } else {
            // Page 1 replaces all rows, dropping anything loaded before the refresh.
            mAdapter.setNewData(bean.getRecords());
        }
    }

    @Override
    public void requestFailure(String message) {

    }

    /**
     * FileCommonPresenter's listener returns true on failure, so the request layer reports it
     * here: the base class shows the error and the refresh or load-more is finished.
     */
    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // A failed load-more steps the page back, so the next pull asks for the same page again.
        if (currentPage > 1) {
            // For example, a failed request for page 3 puts currentPage back to 2, while a failed
            // first-page load stays at 1.
            currentPage--;
        }
        // Both finish calls run because the failure callback does not say whether a refresh or a
        // load-more failed.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
