/*
 * Shows a paged list of projects fetched through the presenter, filtered by a keyword and the city
 * stored under "location". getData sets the page number and mode and then asks the presenter for
 * that page. The presenter's callbacks onSuccess, onError and hideLoading use the shared
 * isLoadMore flag to decide whether to append or replace rows and whether to roll the page counter
 * back. Tapping a row opens one of two detail screens, chosen by the row's platform flag.
 */
package com.hzy.projectmanager.information.project.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.project.adapter.InformationProjectAdapter;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.information.project.contract.InformationProjectContract;
import com.hzy.projectmanager.information.project.presenter.InformationProjectPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 项目列表
 */
public class ProjectFragment extends BaseMvpFragment<InformationProjectPresenter> implements InformationProjectContract.View {
    @BindView(R.id.class_rv)
    RecyclerView mClassRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    private InformationProjectAdapter mProjectAdapter;
    /**
     * The page number starts at 1. A refresh resets it to 1, a load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int mPageNumber = 1;
    /**
     * Set before each request so the asynchronous callbacks know whether to append rows or replace
     * them, and whether to undo the page increment.
     */
    private boolean isLoadMore;
    /**
     * When true, nothing is requested until the keyword is non-empty.
     */
    private boolean isFromSearch;
    private String keyword = "";
    private String mCity = "";

    public ProjectFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_fragment_class;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new InformationProjectPresenter();
        mPresenter.attachView(this);
        // Every request sends this city until refreshViewByCity replaces it.
        mCity = SPUtils.getInstance().getString("location");
        initListener();
        initLoadMore();
        // With arguments, the first fetch happens only when type is "1" and the keyword is
        // non-empty; for example, type "0" loads nothing. With no arguments, it fetches at once.
        if (getArguments() != null) {
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) getData(false, true);
        } else {
            getData(false, true);
        }
    }

    private void initListener() {
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mClassRv, 20);
        // The adapter starts with no data; onSuccess fills it.
        mProjectAdapter = new InformationProjectAdapter(R.layout.informationproject_item_project_list, null);
        mClassRv.setAdapter(mProjectAdapter);
        mProjectAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            InformationProjectBean.ContentBean.ListBean info = (InformationProjectBean.ContentBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getId());
            bundle.putString("name", info.getSharingCompanyInfoVo().getCompanyName());
            // "N".equals is null-tolerant, so a null or any other flag value opens
            // ProjectInfoDetailActivity, which reads the "id" extra.
            if("N".equals(info.getPlatformFlg())){
                readyGo(PaChongDetailActivity.class, bundle);
            }else {
                readyGo(ProjectInfoDetailActivity.class, bundle);
            }
        });
    }

    private void initLoadMore() {
        // With auto load-more off, the next page is requested only by an explicit pull-up.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true, false));
    }

    private void getData(boolean loadMore, boolean showLoading) {
        // In search mode with no keyword, this stops the spinner and skips the request, leaving
        // the page counter unchanged.
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            if (loadMore) {
                mSrLayout.finishLoadMore();
            } else {
                mSrLayout.finishRefresh();
            }
            return;
        }
        isLoadMore = loadMore;
        if (loadMore) {
            // For example, page 2 becomes 3 here. If the request then fails, onError sets it back
            // to 2.
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (showLoading) showLoading();
        mPresenter.getProject(mPageNumber, keyword, mCity);
    }

    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);
        if (mPresenter != null) {
            mCity = city;
            getData(false, false);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both are finished because the view does not track which gesture started the request.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable throwable) {
        // Undoing the increment makes the next pull-up ask for the same page again.
        if (isLoadMore) mPageNumber--;
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(InformationProjectBean success) {
        if (success == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Only "0" counts as success. Any other code undoes a load-more increment and stops
        // further paging.
        if ("0".equals(success.getSuccess())) {
            if (success.getContent() == null) {
                mSrLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            List<InformationProjectBean.ContentBean.ListBean> projectBeans = success.getContent().getList();
            if (isLoadMore) {
                if (projectBeans != null) mProjectAdapter.addData(projectBeans);
            } else {
                // A refresh replaces the whole list, even when the new list is null.
                mProjectAdapter.setNewData(projectBeans);
            }
            // A page of 10 or more rows re-enables load-more. Fewer rows mark the last page; for
            // example, 7 rows stop paging.
            if (projectBeans != null && projectBeans.size() >= 10) mSrLayout.resetNoMoreData();
            else mSrLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (isLoadMore) mPageNumber--;
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onBannerSuccess(BannerBean bannerBean) {
    }
}
