/*
 * Shows a paged list of material items from MaterialsPresenter in a pull-to-refresh list, narrowed
 * by keyword and city and ordered by a choice from a sort dialog. initView creates the presenter,
 * reads the city from the "location" preference and wires the list and the gestures. With
 * arguments (the search host) it loads only for type "1" with a non-empty keyword; without them it
 * builds the sort dialog and loads page 1. getData records isLoadMore and mPageNumber, which
 * onSuccess and onError read to append or replace rows and to roll back a failed page. Tapping a
 * row opens the detail screen by id.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.bean.main.BannerBean;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.information.main.adapter.RecommdMaterialAdapter;
import com.hzy.projectmanager.information.materials.activity.AskPriceDetailActivity;
import com.hzy.projectmanager.information.materials.activity.MaterialsClassifyChooseActivity;
import com.hzy.projectmanager.information.materials.bean.DemandListResponse;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.bean.SupplyResponse;
import com.hzy.projectmanager.information.materials.contract.MaterialsContract;
import com.hzy.projectmanager.information.materials.presenter.MaterialsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 询价采购
 */
public class AskPriceFragment extends BaseMvpFragment<MaterialsPresenter> implements MaterialsContract.View {

    @BindView(R.id.askPrice_rv)
    RecyclerView mAskPriceRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.paixu_layout)
    LinearLayout mPaixuLayout;
    @BindView(R.id.shaixuan_layout)
    LinearLayout mShaixuanLayout;
    @BindView(R.id.fliter_layout)
    LinearLayout mFliterLayout;

    private RecommdMaterialAdapter mMaterialsAdapter;
    /**
     * True while the request in flight is a page append; set in getData only after the
     * empty-search guard passes.
     */
    private boolean isLoadMore;
    /**
     * One-based page number: getData resets it to 1 on refresh and increments it on load more, and
     * onError decrements it.
     */
    private int mPageNumber = 1;
    private Dialog sortDialog;
    /**
     * -1 means no sort chosen yet; otherwise the tapped dialog position, 0 for creation time and 1
     * for end time.
     */
    private int sortIndex = -1;
    /**
     * Read from the "form" argument; when true with an empty keyword, getData sends no request.
     */
    private boolean isFromSearch;
    private String keyword = "";
    /**
     * Starts from the "location" preference and is replaced by refreshViewByCity.
     */
    private String mCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.informationmaterials_fragment_ask_price;
    }

    @Override
    protected void initView(View view) {
        // The presenter must exist and be attached before any getData call, because getData calls
        // it directly.
        mPresenter = new MaterialsPresenter();
        mPresenter.attachView(this);
        //首次进入页面
        mCity = SPUtils.getInstance().getString("location");
        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mAskPriceRv, 0);
        // Starts with no rows, so the empty view shows until onSuccess supplies data.
        mMaterialsAdapter = new RecommdMaterialAdapter(R.layout.information_item_recommend_cl, null);
        mAskPriceRv.setAdapter(mMaterialsAdapter);
        mMaterialsAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        initListener();
        initLoadMore();
        mFliterLayout.setVisibility(View.GONE);
        if (getArguments() != null) {
            isFromSearch = getArguments().getBoolean("form");
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            if ("1".equals(type)) {
                mFliterLayout.setVisibility(View.GONE);
            }
            // In search mode nothing loads for other types or an empty keyword, and the sort
            // dialog is never built.
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(false, true, mCity);
            }
        } else {
            //  不是搜索界面
            initPaixu();
            getData(false, true, mCity);
        }
    }

    @Override
    public void refreshViewByCity(String city) {
        // The reload is skipped while the presenter has not yet been created in initView;
        // otherwise it fetches page 1 for the new city without a loading indicator.
        super.refreshViewByCity(city);
        if (mPresenter != null) {
            this.mCity = city;
            getData(false, false, mCity);
        }

    }

    private void initPaixu() {
        List<String> spList = new ArrayList<>();
        spList.add("创建时间");
        spList.add("结束时间");
        String[] user = spList.toArray(new String[0]);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), android.R.layout.simple_expandable_list_item_1, user);
        // The tapped position indexes spList, so it doubles as the sort value sent to the
        // presenter.
        sortDialog = new AlertDialog.Builder(getActivity()).setAdapter(adapter, (dialog, wich) -> {
            sortIndex = wich;
            //排序
            getData(false, false, mCity);
        }).create();
    }

    private void initListener() {
        mMaterialsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are the ListBean objects that onSuccess put into the adapter.
            MaterialsBean.ContentBean.ListBean listBean = (MaterialsBean.ContentBean.ListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.getId());
            readyGo(AskPriceDetailActivity.class, bundle);
        });
        mPaixuLayout.setOnClickListener(v -> {
            // sortDialog stays null in search mode, so a tap on the sort bar does nothing there.
            if (sortDialog != null && !sortDialog.isShowing()) sortDialog.show();
        });
        mShaixuanLayout.setOnClickListener(v -> {
            // Request code 2030 marks the result coming back from the category chooser.
            readyGoForResult(MaterialsClassifyChooseActivity.class, 2030);
        });

    }

    private void getData(boolean isLoadMore, boolean isShowLoading, String city) {
        //搜索为空时
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            // Ends whichever animation the gesture started, so the layout does not keep spinning
            // when no request is sent.
            if (isLoadMore) {
                mSrLayout.finishLoadMore();
            } else {
                mSrLayout.finishRefresh();
            }
            return;
        }
        this.isLoadMore = isLoadMore;
        // For example, two pull-ups after the first load ask for pages 2 and 3; a pull-down goes
        // back to 1.
        if (isLoadMore) {
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }
        if (isShowLoading) {
            showLoading();
        }
        // Refresh and paging keep the sort chosen in the dialog; 0 is sent until one is chosen.
        mPresenter.getMaterials(keyword, "", "", "", "", sortIndex < 0 ? 0 : sortIndex, mPageNumber, city);
    }

    private void initLoadMore() {
        // Load more then happens only on an explicit pull-up, never by reaching the list end.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> {
            getData(false, false, mCity);
        });
        mSrLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(true, false, mCity);
        });
    }


    @Override
    public void onSuccess(MaterialsBean data) {
        // A missing reply or content ends loading and keeps the current rows.
        if (data == null) {
            mSrLayout.finishRefreshWithNoMoreData();
            return;
        }
        if (data.getContent() == null) {
            mSrLayout.finishRefreshWithNoMoreData();
            return;
        }
        List<MaterialsBean.ContentBean.ListBean> list = data.getContent().getList();
        // An append skips a null list, while a refresh passes the list to setNewData as it is,
        // even when null.
        if (isLoadMore) {
            if (list != null) mMaterialsAdapter.addData(list);
        } else {
            mMaterialsAdapter.setNewData(list);
        }
        //没有更多时，显示没有更多数据
        if (list == null || list.size() < 10) {
            mSrLayout.finishRefreshWithNoMoreData();
        } else {
            mSrLayout.resetNoMoreData();
        }
    }

    @Override
    public void onBannerSuccess(BannerBean data) {

    }

    @Override
    public void onSupplyListSuccess(SupplyResponse data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both animations are ended because hideLoading cannot tell whether a refresh or a load
        // more was running.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the increment from getData: if page 3 fails, the counter returns to 2 so the next
        // pull-up asks for page 3 again; page 1 is never decremented.
        if (isLoadMore && mPageNumber > 1) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onDemandListSuccess(DemandListResponse data) {

    }

    @Override
    public void onEasyOutSuccess(DemandListResponse data) {

    }
}
