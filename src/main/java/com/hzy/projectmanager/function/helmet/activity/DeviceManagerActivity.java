/*
 * Lists devices in a pull-to-refresh list and opens DeviceDetailActivity for a tapped row.
 * initView wires up the presenter, the list and the refresh listener, then loads the list with
 * isRefresh false. The presenter answers through setData, showContent, showError and the loading
 * callbacks. When the detail screen returns RESULT_OK after an unbind, the list is fetched again.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.helmet.adapter.DeviceManagerRvAdapter;
import com.hzy.projectmanager.function.helmet.bean.DeviceInfo;
import com.hzy.projectmanager.function.helmet.contract.DeviceManagerContract;
import com.hzy.projectmanager.function.helmet.presenter.DeviceManagerPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class DeviceManagerActivity extends BaseMvpActivity<DeviceManagerPresenter> implements DeviceManagerContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.deviceManager_rv)
    RecyclerView mDeviceManagerRv;
    /**
     * Holds the device list shown in the RecyclerView. The click handler reads rows back from it
     * by position.
     */
    private DeviceManagerRvAdapter adapter;
    @BindView(R.id.contentView)
    SwipeRefreshLayout contentView;
    @BindView(R.id.errorView)
    TextView mErrorView;
    protected View loadingView;
    protected TextView errorView;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_manager;
    }

    @Override
    protected void initView() {
        mPresenter = new DeviceManagerPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.title_device_manager);
        mBackBtn.setVisibility(View.VISIBLE);
        contentView.setOnRefreshListener(this);
        contentView.setColorSchemeResources(R.color.appThemeColor);

        adapter = new DeviceManagerRvAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDeviceManagerRv.setLayoutManager(layoutManager);
        mDeviceManagerRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDeviceManagerRv.setAdapter(adapter);

        // The adapter reports only a position. getSelDevice may return null, and in that case
        // nothing is opened.
        adapter.setButtonClickListener(position -> {
            DeviceInfo deviceInfo = adapter.getSelDevice(position);
            if (deviceInfo != null) {
                Intent intent = new Intent();
                intent.setClass(this, DeviceDetailActivity.class);
                intent.putExtra("device_id", deviceInfo.getId());
                intent.putExtra("ownUserId", deviceInfo.getOwnUserId());
                // onActivityResult checks this same request code, so only results from this launch
                // can trigger a reload.
                startActivityForResult(intent, 4354);
            }
        });
        loadData(false);
    }

    @Override
    public void setData(List<DeviceInfo> allDeviceBean) {
        // A null list counts as no devices: a non-cancellable error dialog is shown, and its
        // confirm button finishes the screen. A non-null list, even an empty one, replaces the
        // adapter data and hides the error view.
        if (allDeviceBean != null) {
            mErrorView.setVisibility(View.GONE);
            adapter.setDeviceData(allDeviceBean);
            adapter.notifyDataSetChanged();
        } else {
            SweetAlertDialog mErrorData = DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure), "暂无设备信息",
                    getString(R.string.btn_confirm), sweetAlertDialog -> finish());
            mErrorData.show();
            mErrorData.setCancelable(false);
        }
    }

    /**
     * isRefresh goes straight to the presenter. It is false for the initial load and for the
     * reload after an unbind, and true for swipe-to-refresh.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getDeviceList(isRefresh);
    }

    @Override
    public void showContent() {
        // Stops the swipe spinner once content is ready.
        contentView.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * The spinner is stopped before the error and the pull-to-refresh flag are handed to
     * RefreshErrorMessage.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        contentView.setRefreshing(false);
        RefreshErrorMessage.get(e, pullToRefresh, this);
    }

    /**
     * Same reuse scheme as the detail screen: a single dialog instance, dismissed and shown again
     * if it already exists.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Only RESULT_OK for request 4354 triggers a reload. DeviceDetailActivity sets that result
     * only after a successful unbind.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 4354) {
            loadData(false);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
