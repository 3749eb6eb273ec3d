/*
 * Lists discharge devices in a refreshable list and shows a bottom dialog of detail fields when
 * the presenter delivers a detail record. initView attaches the presenter first; initData then
 * builds the adapter, builds the filter dialog and finally requests devices, so the adapter exists
 * before onSuccess fills it. When the "history" extra is true, tapping a row opens the history
 * detail screen for that device; otherwise no row click listener is set here. The title bar's
 * function button opens the filter dialog.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.discharge.DischargeDetailBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.discharge.adapter.DischargeEquipmentListAdapter;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;
import com.hzy.projectmanager.smartsite.discharge.contract.DischargeEquipmentContract;
import com.hzy.projectmanager.smartsite.discharge.presenter.DischargeEquipmentPresenter;
import com.hzy.projectmanager.smartsite.discharge.view.DischargeFliterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/*
 * 功能：卸料设备activity
 */
public class DischargeEquipmentActivity extends BaseMvpActivity<DischargeEquipmentPresenter> implements DischargeEquipmentContract.View {
    /**
     * These fields are filled by the view binding class, which requires all three ids in the
     * layout.
     */
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    /**
     * Exists only while loading; hideLoading sets it back to null, so each showLoading builds a
     * fresh dialog.
     */
    private SweetAlertDialog mSelectDialog;
    private DischargeEquipmentListAdapter mAdapter;
    private DischargeFliterDialog mFliterDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.discharge_activity_equipment;
    }

    @Override
    protected void initView() {
        mPresenter = new DischargeEquipmentPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getIntent().getStringExtra("title"));
        mBackBtn.setVisibility(View.VISIBLE);
        // Must run after attachView, because initData ends with a presenter call.
        initData();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        initListener();
        initFilter();
        mPresenter.getDevices();
    }


    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so repeated calls never stack two dialogs.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both the refresh and load-more indicators are stopped, whichever gesture started the
        // request.
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<DischargeDeviceBean> result) {
        // Replaces the whole list; this screen has no paging.
        mAdapter.setNewData(result);
    }

    @Override
    public void onDetailSuccess(DischargeDetailBean bean) {
        // A null record only shows a toast, and no dialog opens.
        if (bean == null) {
            TUtils.showShort("获取详情失败");
            return;
        }
        View dialogView = View.inflate(this, R.layout.discharge_dialog_detail, null);
        Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        dialog.setContentView(dialogView);
        dialog.show();
        TextView tv_company = (TextView) dialogView.findViewById(R.id.tv_company);
        TextView tv_user = (TextView) dialogView.findViewById(R.id.tv_user);
        TextView tv_phone = (TextView) dialogView.findViewById(R.id.tv_phone);
        TextView tv_date = (TextView) dialogView.findViewById(R.id.tvDate);
        TextView tv_power = (TextView) dialogView.findViewById(R.id.tv_power);
        TextView tv_weight = (TextView) dialogView.findViewById(R.id.tv_weight);
        TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        tv_company.setText(bean.getEnterpriseName());
        tv_user.setText(bean.getLinkman());
        tv_phone.setText(bean.getLinkTel());
        tv_date.setText(bean.getRecordTime());
        // A "%" suffix is added to the charge level, so "85" shows as "85%"; a null or empty value
        // shows blank.
        tv_power.setText(TextUtils.isEmpty(bean.getElectricQuantity()) ? "" : String.format("%s%%", bean.getElectricQuantity()));
        tv_weight.setText(bean.getWeight());
        tv_ok.setOnClickListener(v -> {
           dialog.dismiss();
        });
    }

    private void initFilter() {
        mFliterDialog = new DischargeFliterDialog(this);
        mFliterDialog.setOnClickSearchListener((keyword, startDate, endDate) -> {
            showLoading();
        });
    }

    /**
     * 初始化列表和下拉
     */
    private void initListener() {
        this.mAdapter = new DischargeEquipmentListAdapter(R.layout.discharge_item_equipment_info_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // The flag comes from the monitor screen: true from the history entry and false from the
        // equipment entry.
        boolean history = getIntent().getBooleanExtra("history", false);
        if (history) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The row is passed under the key "DischargeDeviceBean", which
                // DischargeHistoryDetailActivity reads back as a Serializable.
                bundle.putSerializable("DischargeDeviceBean", (Serializable) mAdapter.getData().get(position));
                readyGo(DischargeHistoryDetailActivity.class, bundle);
            });
        }
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Loading more only starts from an explicit pull-up gesture.
        mSrlayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void functionClick() {
        // Builds the filter dialog first if it is missing, so show() never runs on null.
        if (mFliterDialog == null)
            initFilter();
        mFliterDialog.show();
    }
}
