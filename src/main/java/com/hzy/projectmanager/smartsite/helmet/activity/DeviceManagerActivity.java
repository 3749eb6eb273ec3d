/*
 * Lists devices in a pull-to-refresh RecyclerView and opens DeviceDetailActivity for the device
 * whose item button is pressed. initView wires the adapter and refresh listener, then loads the
 * list through DeviceManagerPresenter. The presenter answers through setData, showContent,
 * showError and the loading callbacks. The detail screen is started with request code 0x1102, and
 * the list reloads when it returns RESULT_OK after an unbind.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.adapter.DeviceManagerRvAdapter;
import com.hzy.projectmanager.smartsite.helmet.bean.DeviceInfo;
import com.hzy.projectmanager.smartsite.helmet.contract.DeviceManagerContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.DeviceManagerPresenter;

import java.util.List;

/**
 * des:设备管理页面
 */
public class DeviceManagerActivity extends BaseMvpActivity<DeviceManagerPresenter> implements DeviceManagerContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.deviceManager_rv)
    RecyclerView mDeviceManagerRv;

    @BindView(R.id.contentView)
    SwipeRefreshLayout contentView;
    @BindView(R.id.errorView)
    TextView mErrorView;
    protected View loadingView;
    protected TextView errorView;
    /**
     * Holds the device list shown in the RecyclerView and supplies the selected item on button
     * clicks.
     */
    private DeviceManagerRvAdapter adapter;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        //初始化presenter
        mPresenter = new DeviceManagerPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.title_device_manager);

        mBackBtn.setVisibility(View.VISIBLE);
        contentView.setOnRefreshListener(this);
        contentView.setColorSchemeResources(R.color.appThemeColor);

        adapter = new DeviceManagerRvAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDeviceManagerRv.setLayoutManager(linearLayoutManager);
        mDeviceManagerRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mDeviceManagerRv.setAdapter(adapter);
        // The button callback passes a position; if getSelDevice returns null, nothing opens.
        adapter.setButtonClickListener((selPosition) -> {
            DeviceInfo sel = adapter.getSelDevice(selPosition);
            if (sel != null) {
                Intent i = new Intent();
                i.setClass(DeviceManagerActivity.this, DeviceDetailActivity.class);
                i.putExtra("device_id", sel.getId());
                // ownUserId may be null, and the detail screen then hides its unbind button.
                i.putExtra("ownUserId", sel.getOwnUserId());
                // Request code 0x1102 is checked in onActivityResult to reload after an unbind.
                startActivityForResult(i, 0x1102);
            }
        });

        // The first load is not a pull-to-refresh.
        loadData(false);
    }

    @Override
    public void setData(List<DeviceInfo> deviceInfos) {
        // A non-null list, even an empty one, replaces the adapter data and hides the error text.
        // Null shows a "no device information" dialog that closes the screen.
        if (deviceInfos != null) {
            mErrorView.setVisibility(View.GONE);
            adapter.setDeviceData(deviceInfos);
            adapter.notifyDataSetChanged();
        } else {
            SweetAlertDialog dialog = DialogUtils.errorDialog(this, getString(R.string.prompt_select_failure), "暂无设备信息", getString(R.string.btn_confirm), dialogInterface -> {
                finish();
            });
            dialog.show();
            // Not cancelable, so the confirm button, which finishes the activity, is the only way
            // out.
            dialog.setCancelable(false);
        }
    }


    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * The flag tells the presenter whether the request came from the swipe gesture; it is passed
     * through unchanged.
     */
    public void loadData(boolean pullToRefresh) {
        mPresenter.getDeviceList(pullToRefresh);
    }

    @Override
    public void showContent() {
        // Stops the swipe spinner once content is shown.
        contentView.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // The spinner is stopped before the error is reported.
        contentView.setRefreshing(false);
        RefreshErrorMessage.get(e, pullToRefresh, this);
    }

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen, sent after an unbind, triggers a reload; plain
        // back navigation leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1102) {
            loadData(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_device_manager;
    }
}
