/*
 * Shows a paged, pull-to-refresh list of device supply offers filtered by keyword and city, and
 * opens a supply detail screen for a tapped row. Requests go through
 * DevicePresenter.getDeviceInfo. Results are handled in onDeviceRequirementSuccess, the contract's
 * only list callback. getData is the single entry point for the first load, refresh, load-more and
 * city change, and it records mPageNumber and isLoadMore so the response and error handlers can
 * append, replace or roll the page back.
 */
package com.hzy.projectmanager.information.device.fragment;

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
import com.hzy.projectmanager.information.device.activity.DeviceSupplyDetailActivity;
import com.hzy.projectmanager.information.device.adapter.DevicePrivideAdapter;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.device.contract.DeviceContract;
import com.hzy.projectmanager.information.device.presenter.DevicePresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class DeviceSupplyFragment extends BaseMvpFragment<DevicePresenter> implements DeviceContract.View {

    @BindView(R.id.deviceSupply_rv)
    RecyclerView mDeviceSupplyRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    private DevicePrivideAdapter mAdapter;
    /**
     * Page last requested. Refresh sets it to 1 and each load-more adds one.
     */
    private int mPageNumber = 1;
    /**
     * Title filter for every request. It is empty unless the "data" argument supplies it.
     */
    private String keyword = "";
    /**
     * City filter. It starts from the stored "location" preference and changes through
     * refreshViewByCity.
     */
    private String mCity = "";

    private SweetAlertDialog alertDialog;
    /**
     * Kind of the most recent request. It decides between appending and replacing, and whether a
     * failure rolls the page back.
     */
    private boolean isLoadMore;
    /**
     * From the "form" argument. If true and the keyword is empty, no request is ever sent.
     */
    private boolean isFromSearch;

    @Override
    protected void initView(View view) {
        // Created before any getData call, since getData calls the presenter without a null check.
        mPresenter = new DevicePresenter();
        mPresenter.attachView(this);

        mCity = SPUtils.getInstance().getString("location");

        RecyclerViewUtils.setLinearLayoutManager(getActivity(), mDeviceSupplyRv, 20);
        mAdapter = new DevicePrivideAdapter(R.layout.informationdevice_item_privide_list, null);
        mDeviceSupplyRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view_info);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The tapped item is read from the adapter's live data, so positions stay right after
            // appended pages.
            DeviceInfoBean.ContentBean.ListBean listBean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // Only the record id is handed to the detail screen, under key "id".
            bundle.putString("id", listBean.getId());
            readyGo(DeviceSupplyDetailActivity.class, bundle);
        });
        initLoadMore();

        // Opened from search: only load when a keyword of type "1" was passed
        if (getArguments() != null) {
            isFromSearch = getArguments().getBoolean("form");
            // With no type the value is "0", so a search-opened fragment waits for a refresh or a
            // city change. type "1" with a non-empty keyword loads immediately.
            String type = getArguments().getString("type", "0");
            keyword = getArguments().getString("data", "");
            if ("1".equals(type) && !TextUtils.isEmpty(keyword)) {
                getData(false, true);
            }
        } else {
            getData(false, true);
        }
    }

    private void initLoadMore() {
        // Load-more is started only by an explicit pull.
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false, false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true, false));
    }

    @Override
    public void refreshViewByCity(String data) {
        super.refreshViewByCity(data);
        // Until initView has attached a presenter the call returns early, and mCity keeps its old
        // value.
        if (mPresenter == null) {
            return;
        }
        mCity = data;
        getData(false, false);
    }

    private void getData(boolean isLoadMore, boolean canShowProgress) {
        // With an empty keyword a search screen sends nothing. The running refresh or load-more
        // animation is still finished.
        if (isFromSearch && TextUtils.isEmpty(keyword)) {
            if (isLoadMore) {
                mSrLayout.finishLoadMore();
            } else {
                mSrLayout.finishRefresh();
            }
            return;
        }

        // Recorded before sending so onDeviceRequirementSuccess and onError can tell a load-more
        // from a refresh.
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            // Example: page 1 on the first load, then 2 and 3 after two pulls up, and back to 1
            // after a pull down.
            mPageNumber++;
        } else {
            mPageNumber = 1;
        }

        // Only the loads started from initView show the blocking dialog.
        if (canShowProgress) {
            showLoading();
        }
        mPresenter.getDeviceInfo(keyword, mPageNumber, mCity);
    }


    @Override
    public void showLoading() {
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

        // Both indicators are finished no matter which load was running.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives back its page, so a failure on page 4 leaves the counter at 3
        // and the next pull asks for 4 again. A failed refresh stays at 1.
        if (isLoadMore && mPageNumber > 1) {
            mPageNumber--;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_fragment_supply;
    }


    @Override
    public void onBannerSuccess(BannerBean data) {

    }

    @Override
    public void onDeviceRequirementSuccess(DeviceInfoBean deviceInfoBean) {
        // A null bean, a success code other than "0" or null content all mark the list as having
        // no more data and keep the rows already shown.
        if (deviceInfoBean == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        if(!deviceInfoBean.getSuccess().equals("0")){
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        DeviceInfoBean.ContentBean content = deviceInfoBean.getContent();
        if (content == null) {
            mSrLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        List<DeviceInfoBean.ContentBean.ListBean> dataList = content.getList();

        // A null list adds nothing on load-more. On refresh it replaces the whole list.
        if (isLoadMore) {
            if (dataList != null) {
                mAdapter.addData(dataList);
            }
        } else {
            mAdapter.setNewData(dataList);
        }

        // A page of fewer than 10 items means there is nothing more to load
        if (dataList != null && dataList.size() >= 10) {
            // Re-enables load-more if an earlier short page had turned it off.
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
