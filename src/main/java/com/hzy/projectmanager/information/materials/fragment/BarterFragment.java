/*
 * Shows a paged list of demand items in a RecyclerView. It asks MaterialsPresenter for pages of
 * PAGE_SIZE and takes the results in onDemandListSuccess or onError. These three share
 * mPageNumber: loadMore raises it before each request, onError lowers it again, and
 * onDemandListSuccess reads it to replace the list on page 1 or append later pages. Tapping a row
 * opens BarterComeDetailActivity with that row's demand id. Of the view callbacks, only onError
 * and onDemandListSuccess do anything.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.materials.activity.BarterComeDetailActivity;
import com.hzy.projectmanager.information.materials.adapter.BarterAdapter;
import com.hzy.projectmanager.information.materials.bean.DemandListResponse;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;
import com.hzy.projectmanager.information.materials.contract.MaterialsContract;
import com.hzy.projectmanager.information.materials.presenter.MaterialsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.Objects;

/**
 * 以物易物
 */
public class BarterFragment extends BaseMvpFragment<MaterialsPresenter> implements MaterialsContract.View {

    @BindView(R.id.barter_rv)
    RecyclerView mBarterRv;

    private BarterAdapter mAdapter;
    /**
     * One-based index of the last page asked for; it starts at 1 so the first request fetches the
     * first page.
     */
    private int mPageNumber = 1;
    /**
     * Search text sent with every page request; it stays empty when the fragment is created
     * without arguments.
     */
    private String keyword = "";
    private static final int PAGE_SIZE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_fragment_barter;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MaterialsPresenter();
        mPresenter.attachView(this);
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mBarterRv, 20);
        // The adapter starts with no data; rows arrive only through onDemandListSuccess.
        mAdapter = new BarterAdapter(R.layout.informationmaterials_item_barter, null);
        mBarterRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        initLoadMore();
        mAdapter.addChildClickViewIds(R.id.tv_detail);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mAdapter.getItem(position).getDemandId());
            readyGo(BarterComeDetailActivity.class, bundle);
        });
        // With arguments, the first page is requested only when type is "1" and data holds a
        // non-empty keyword; otherwise nothing is requested and the empty view stays. Without
        // arguments the list loads with an empty keyword.
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            keyword = getArguments().getString("data");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                mPresenter.getDemandList(this, mPageNumber, PAGE_SIZE, keyword, "0");
            }
        } else {
            mPresenter.getDemandList(this, mPageNumber, PAGE_SIZE, keyword, "0");
        }
    }

    private void initLoadMore() {
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.setOnLoadMoreListener(this::loadMore);
            loadMoreModule.setAutoLoadMore(true);
            // Load-more is not triggered while the loaded rows do not fill the screen;
            // onDemandListSuccess then decides from the page size whether loading has ended.
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        }
    }

    private void loadMore() {
        // The page number is increased before the request and is rolled back if the request
        // fails, so a retry asks for the same page.
        mPresenter.getDemandList(this, ++mPageNumber, PAGE_SIZE, keyword, "0");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // The guard keeps the page at 1 or above, so a failed first request leaves it at 1.
        // loadMoreFail then shows the footer's failed state so the user can try again.
        if (mPageNumber > 1) {
            mPageNumber--;
        }
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule != null) {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(MaterialsBean response) {

    }

    @Override
    public void onSupplyListSuccess(SupplyResponse response) {

    }

    /**
     * A response with an empty list marks the end of loading and returns early.
     */
    @Override
    public void onDemandListSuccess(DemandListResponse response) {
        // A null response or null content changes nothing, not even the load-more footer.
        if (response != null && response.getContent() != null) {
            if (ListUtil.isEmpty(response.getContent().getList())) {
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreEnd();
                return;
            }
            // Page 1 replaces the rows; any later page is appended to them.
            if (mPageNumber == 1) {
                mAdapter.setNewData(response.getContent().getList());
            } else {
                mAdapter.addData(response.getContent().getList());
            }
            // A short page is the last one: 7 rows of 10 ends loading, while a full 10 marks this
            // load complete and allows another request, which may come back empty and then ends
            // loading through the branch above.
            if (response.getContent().getList().size() < PAGE_SIZE) {
                BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
                Objects.requireNonNull(loadMoreModule).loadMoreEnd();
            } else {
                BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
                Objects.requireNonNull(loadMoreModule).loadMoreComplete();
            }
        }
    }

    @Override
    public void onBannerSuccess(BannerBean response) {

    }

    @Override
    public void onEasyOutSuccess(DemandListResponse response) {

    }

}
