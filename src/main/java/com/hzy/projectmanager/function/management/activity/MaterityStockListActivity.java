/*
 * Screen for the stock material report, with a list, a search box, a filter dialog and paging by
 * pull gestures. initView attaches the presenter, replaces the function button with a filter icon,
 * and then sets up the list and the listeners. Each trigger records the kind of query it wants in
 * searchType, curPage and the filter fields, then calls getDataByType. The search button sets
 * searchType to 3 and the filter dialog sets it to 2 along with its three criteria; refresh and
 * load-more keep the current type. Responses arrive through onSuccess, and both onSuccess and
 * hideLoading stop the refresh and load-more indicators.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.management.adapter.MaterityStockListAdapter;
import com.hzy.projectmanager.function.management.bean.MaterityStockListBean;
import com.hzy.projectmanager.function.management.contract.MaterityStockListContract;
import com.hzy.projectmanager.function.management.presenter.MaterityStockListPresenter;
import com.hzy.projectmanager.function.management.view.MaterityStockFilterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * <pre>
 *     desc   : 库存材料报表展示页面
 * </pre>
 */
public class MaterityStockListActivity extends BaseMvpActivity<MaterityStockListPresenter> implements MaterityStockListContract.View {

    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    private MaterityStockListAdapter mAdapter;

    /**
     * True after a pull-up; refresh, search and filter set it back to false.
     */
    private boolean isLoadMore;
    /**
     * Page to request. Refresh, search and filter reset it to 1, and load-more increases it by
     * one.
     */
    private int curPage=1;
    private SweetAlertDialog mSelectDialog;
    /**
     * Replaced by a new dialog on every click of the filter button.
     */
    private MaterityStockFilterDialog mFilterDialog;
    private int searchType=1;//2代表条件查询,3代表搜索
    private String filterStock="";//选择库存编码
    private String filterMaterial="";//选择材料编码条件
    private String filterModel="";//选择型号规格条件
    @Override
    protected void initView() {
        mPresenter = new MaterityStockListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("库存材料报表");
        mBackBtn.setVisibility(View.VISIBLE);
        // The default function button is hidden, and the second one serves as the filter trigger
        // handled in function2Click.
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initDate();
        initListener();
    }

    private void initDate() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MaterityStockListAdapter(R.layout.item_material_stock_list);
        mRvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        // Paging happens only on an explicit pull-up at the end of the list.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                curPage++;
                getDataByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps searchType and the stored filter values, so it repeats the last
                // kind of query from page 1.
                isLoadMore = false;
                curPage=1;
                getDataByType();
            }
        });
        mSearchSet.setSearchBtnClickListener(view -> {
            // Repeated taps in quick succession are ignored, as decided by BaseClick.isFastClick.
            if (BaseClick.isFastClick()){
                return;
            }
            isLoadMore = false;
            searchType=3;
            curPage=1;
            getDataByType();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materity_stock_list;
    }
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused; it is shown only if it is not already
        // up.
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
        // Ends both pull indicators as well as the dialog, whichever gesture started the request.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
    }

    @Override
    public void onSuccess(MaterityStockListBean mMaterialKanBanBean) {
        // Ends both pull indicators, whether the request came from refresh or from load-more.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    protected void function2Click() {
        // Builds a new filter dialog on each click and registers the callback that applies its
        // criteria.
        mFilterDialog = new MaterityStockFilterDialog(this);
        mFilterDialog.setOnClickSearchListener((filterStock, filterMaterial,filterModel) -> {
            // The callback overwrites all three stored filters at once and switches to a condition
            // query from page 1.
            isLoadMore = false;
            searchType=2;
            curPage=1;
            this.filterStock = filterStock;
            this.filterMaterial = filterMaterial;
            this.filterModel = filterModel;
            getDataByType();
        });
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        filterStock="";
        filterMaterial="";
        filterModel="";
    }
    private void getDataByType() {

    }


}
