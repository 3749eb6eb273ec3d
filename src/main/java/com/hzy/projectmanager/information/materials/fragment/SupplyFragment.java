/*
 * Shows recommended supply products in a pull-to-refresh list; tapping one opens its product page
 * in a web screen. Paging uses an item offset in steps of 10 that is sent to the presenter's
 * getRecommendProduct. Results come back through onSupplyListSuccess, while the other contract
 * callbacks do nothing here. getData is the single place that sets isLoadMore and the offset
 * before each request, and onSupplyListSuccess reads isLoadMore to append or replace items.
 * showLoading shows a progress dialog, and hideLoading closes it and stops the refresh animations.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.materials.adapter.SupplyListAdapter;
import com.hzy.projectmanager.information.materials.bean.DemandListResponse;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;
import com.hzy.projectmanager.information.materials.contract.MaterialsContract;
import com.hzy.projectmanager.information.materials.presenter.MaterialsPresenter;
import com.hzy.projectmanager.information.webview.activity.InformationShoppingWebActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class SupplyFragment extends BaseMvpFragment<MaterialsPresenter> implements MaterialsContract.View {
    @BindView(R.id.supply_rv)
    RecyclerView mSupplyRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    /**
     * Offset of the first requested item: 0 for the first page, then 10, 20 and so on with each
     * load-more.
     */
    private int mPageNumber = 0;
    private SupplyListAdapter mMaterialsAdapter;
    private boolean isLoadMore;//是否是加载更多
    private String keyword = "";//搜索框输入内容
    private boolean isFromSearch;

    /**
     * Holds at most one progress dialog at a time, because showLoading closes any existing dialog
     * before creating a new one.
     */
    private SweetAlertDialog alertDialog;
    private String mCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_fragment_supply;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MaterialsPresenter();
        mPresenter.attachView(this);
        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mSupplyRv, 0);
        mMaterialsAdapter = new SupplyListAdapter(R.layout.informationmaterials_item_supply, null);
        mSupplyRv.setAdapter(mMaterialsAdapter);
        mMaterialsAdapter.setEmptyView(R.layout.base_layout_empty_view_info);

        mPageNumber = 0;
        isLoadMore = false;

        setListener();

        if (getArguments() != null) {
            isFromSearch = getArguments().getBoolean("form");
            // These reads have no defaults, so type or keyword may be null; the null-safe equals
            // and TextUtils.isEmpty checks treat null as no match or empty.
            String type = getArguments().getString("type");
            keyword = getArguments().getString("data");

            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(false, true);
            }
        } else {
            getData(false, true);
        }
    }

    private void setListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        // Refresh and load-more each go through getData, with the flag telling it which kind of
        // request this is.
        mSrlayout.setOnRefreshListener(refreshLayout -> {//刷新
            getData(false, false);
        });
        mSrlayout.setOnLoadMoreListener(refreshLayout -> {//加载更多
            getData(true, false);
        });

        mMaterialsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("name", "商品详情");
            // The id comes from the adapter's current data at the tapped position and opens the
            // web screen with type "1" and a fixed title.
            bundle.putString("id", mMaterialsAdapter.getData().get(position).getProductId());
            readyGo(InformationShoppingWebActivity.class, bundle);
        });
    }

    /**
     * 获取数据
     *  @param isLoadMore   是否是加载更多
     */
    private void getData(boolean isLoadMore, boolean isInitial) {
        // This returns before isLoadMore or the offset is touched, so a refused search request
        // leaves the paging state unchanged.
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            if (isLoadMore) {
                mSrlayout.finishLoadMore();
            } else {
                mSrlayout.finishRefresh();
            }
            return;
        }
        // The parameter shadows the field, so it is copied explicitly for onSupplyListSuccess to
        // read.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            // The offset is advanced before the request is sent, so the presenter receives the
            // offset of the new page.
            mPageNumber += 10;
        } else {
            mPageNumber = 0;
        }
        mPresenter.getRecommendProduct(mPageNumber, keyword, mCity);
    }

    @Override
    public void refreshViewByCity(String city) {
        super.refreshViewByCity(city);
        if (mPresenter != null) {
            // As in initView, the offset and flag are reset before a full reload for the new city.
            mCity = city;
            mPageNumber = 0;
            isLoadMore = false;
            getData(false, true);
        }
    }

    /**
     * These callbacks come from the shared materials contract; this screen uses only the
     * supply-list result.
     */
    @Override
    public void onDemandListSuccess(DemandListResponse demandListResponse) {
    }

    @Override
    public void onEasyOutSuccess(DemandListResponse demandListResponse) {
    }

    @Override
    public void onSuccess(MaterialsBean materialsBean) {

    }

    @Override
    public void onBannerSuccess(BannerBean materialsBannerBean) {

    }

    @Override
    public void onSupplyListSuccess(SupplyResponse supplyResponse) {
        // A missing level at any depth of the response counts as the end of the data: load-more is
        // closed and the list is left unchanged.
        if (supplyResponse == null) {
            mSrlayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (supplyResponse.getContent() == null) {
            mSrlayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (supplyResponse.getContent().getProduct() == null) {
            mSrlayout.finishLoadMoreWithNoMoreData();
            return;
        }
        List<SupplyResponse.ContentBean.ProductBean.ProductListBean> productLists = supplyResponse.getContent().getProduct().getProductList();
        if (isLoadMore) {
            if (productLists != null) {
                mMaterialsAdapter.addData(productLists);
            }
        } else {
            // A refresh replaces the list, even with a null product list.
            mMaterialsAdapter.setNewData(productLists);
        }
        // The threshold of 10 matches the offset step, so a full page keeps load-more open.
        if (productLists != null) {
            if (productLists != null && productLists.size() >= 10) {
                mSrlayout.resetNoMoreData();
            } else {
                mSrlayout.finishLoadMoreWithNoMoreData();//全部加载结束
            }
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();//全部加载结束
        }
    }

    @Override
    public void showLoading() {
        // Calling hideLoading first keeps repeated showLoading calls from leaving an older dialog
        // on screen.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(getContext(), getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Only a toast is shown; the list, the offset and the flag stay as getData left them.
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
