/*
 * Shows a paged, refreshable list of LeaseWeekAccountBean rows fetched through
 * LeaseEquipmentAccountPresenter, which replies through the onSuccess and onFailure callbacks.
 * getType selects the query: an unfiltered list, a text search, or the filter popup's values.
 * curPage and isLoadMore decide which page is requested and whether a reply is appended to the
 * list or replaces it. Confirm collects the rows whose isQuit is true and sends their ids,
 * together with a value entered in a dialog, to quitEquipment; success reloads page one.
 * onActivityResult passes project and supplier picks back into the filter popup and reloads the
 * list after an add.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.adapter.LeaseEquipmentAudioListAdapter;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAccountContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseEquipmentAccountPresenter;
import com.hzy.projectmanager.function.lease.view.EquipmentExitDialog;
import com.hzy.projectmanager.function.lease.view.WeekAccountFilterPopWindow;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LeaseEquipmentAudioActivity extends BaseMvpActivity<LeaseEquipmentAccountPresenter> implements LeaseEquipmentAccountContract.View {
    @BindView(R.id.ll_base)
    RelativeLayout llBase;

    @BindView(R.id.rcv_content)
    RecyclerView mRcvcontent;
    @BindView(R.id.search_et)
    SearchEditText searchEditText;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyView;
    /**
     * One-based page sent with every request; load more advances it before requesting, and a
     * failed load more steps it back.
     */
    private int curPage = 1;
    private LeaseEquipmentAudioListAdapter mAdapter;

    /**
     * True only from a load-more request until its reply; onSuccess uses it to append rather than
     * replace, and every reply path clears it.
     */
    private boolean isLoadMore;

    /**
     * Created lazily on first use and reused, so overlapping requests share one dialog.
     */
    private SweetAlertDialog mSelectDialog;

    private int getType = 1;//获取审批列表类型（1：之前获取列表 2：输入框查询列表 3：筛选条件查询列表）

    private WeekAccountFilterPopWindow popupWindow;
    /**
     * The popup's last search values; mode 3 reuses them for later pages and refreshes, and they
     * stay empty until a filter search runs.
     */
    private String mproname = "";
    private String msupname = "";
    private String mmatername = "";
    private String mstate = "";
    private String ms_date = "";
    private String me_date = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leaseequipmentaudio;
    }

    @Override
    protected void initView() {
        // The presenter is attached before initData sets up listeners that call it.
        mPresenter = new LeaseEquipmentAccountPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_equipment_lease_account));

        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);

        initData();
        initListener();
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The isShowing check keeps a second request from calling show on a dialog that is already
        // visible.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns it reloads page one in unfiltered mode, dropping any search
        // or filter, and asks for equipment names for the popup.
        isLoadMore = false;
        curPage = 1;
        getType = 1;
        getDataListByType();
        mPresenter.getEquipmentNameList();
    }

    @Override
    protected void function2Click() {
        // The popup is built in initData, so a tap before that point does nothing; it is shown
        // anchored at the bottom centre of llBase.
        if (popupWindow != null) {
            popupWindow.clearTV();
            popupWindow.backgroundAlpha(0.7f);
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void initData() {
        mAdapter = new LeaseEquipmentAudioListAdapter(this);
        mRcvcontent.setLayoutManager(new LinearLayoutManager(this));
        mRcvcontent.setAdapter(mAdapter);

        initListener();

        popupWindow = new WeekAccountFilterPopWindow(this);
        popupWindow.initData();
        popupWindow.setTypeTitle();
        popupWindow.setOutsideTouchable(true);// 可以在外边消除
        popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);
        // The lambda's parameters shadow the fields, hence the this. prefix; storing them lets
        // later load-more and refresh requests in mode 3 repeat the same filter.
        popupWindow.setOnClickSearchListener((mproname, msupname, mmatername, mstate, ms_date, me_date) -> {
            isLoadMore = false;
            this.mproname = mproname;
            this.msupname = msupname;
            this.mmatername = mmatername;
            this.mstate = mstate;
            this.ms_date = ms_date;
            this.me_date = me_date;
            curPage = 1;
            getType = 3;
            getDataListByType();
        });

    }

    private void initListener() {
        searchEditText.setSearchBtnClickListener(view -> {
            // Returns early when BaseClick.isFastClick() is true, so a repeated tap does not start
            // a second request.
            if (BaseClick.isFastClick()) return;
            isLoadMore = false;
            curPage = 1;
            // The text is read later in getDataListByType, so later pages use whatever the box
            // holds at that moment.
            getType = 2;
            getDataListByType();
        });
        // Clearing the box does not reload the list; the current getType stays in effect.
        searchEditText.setSearchCleanIvClickListener(view -> searchEditText.setSearchEtContent(""));

        mConfirmBtn.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) return;
            packExitAccount();
        });

        //上拉加载下拉刷新
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isLoadMore = true;
                curPage++;
                getDataListByType();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh keeps the current getType, so a search or filter remains applied to
                // page one.
                isLoadMore = false;
                curPage = 1;
                getDataListByType();

            }
        });

        mAdapter.setOnItemClickListener((position, bean) -> {
            if (BaseClick.isFastClick()) return;
            Bundle bundle = new Bundle();
            // Passes the tapped row's id under "id"; onActivityResult has no case for request
            // 2022, and the list is reloaded by onResume on return.
            bundle.putString("id", mAdapter.getData().get(position).getId());
            readyGoForResult(LeaseAudioListActivity.class, 2022, bundle);
        });
    }

    private void packExitAccount() {
        // Scans every loaded page, not only the visible rows; null or empty data yields no ids and
        // leads to the toast below.
        List<LeaseWeekAccountBean> data = mAdapter.getData();
        List<String> ids = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (LeaseWeekAccountBean bean : data) {
                if (bean.isQuit()) {
                    ids.add(bean.getId());
                }
            }
        }

        if (ids.size() > 0) {
            EquipmentExitDialog exitDialog = new EquipmentExitDialog(this);
            // The dialog title is formatted with the number of selected ids.
            exitDialog.setTitle(getString(R.string.dialog_equipment_exit_title, ids.size()));
            exitDialog.setOnClickBottomListener(new EquipmentExitDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick(String value) {
                    exitDialog.dismiss();
                    // The dialog's entered value is sent along with the ids; onSuccessQuit reloads
                    // the list.
                    mPresenter.quitEquipment(ids, value);
                }

                @Override
                public void onNegtiveClick() {
                }
            });
            exitDialog.show();
        } else {
            Toast.makeText(this, getString(R.string.toast_week_exit), Toast.LENGTH_LONG).show();
        }
    }

    private void getDataListByType() {
        // Example: after a filter search, a load more with curPage 2 calls
        // getWeekMaterialListForFilter(2, …) with the stored values; mode 1 passes a null keyword.
        switch (getType) {
            case 1:
                mPresenter.getLeaseEquipmentList(null, curPage);
                break;
            case 2:
                String searchEtContent = searchEditText.getSearchEtContent();
                mPresenter.getLeaseEquipmentList(searchEtContent, curPage);
                break;
            case 3:
                mPresenter.getWeekMaterialListForFilter(curPage, mproname, msupname, mmatername, mstate, ms_date, me_date);
                break;
        }
    }

    public void onClickAddAquipmentLease(View view) {
        if (BaseClick.isFastClick()) return;
        // Hides the keyboard before opening the add screen; a RESULT_OK reply to 2028 reloads page
        // one.
        InputMethodUtil.hide(this);
        readyGoForResult(LeaseEquipmentAddActivity.class, 2028);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(List<LeaseWeekAccountBean> list, int total) {
        // Both indicators are stopped because the reply may answer either a refresh or a load
        // more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            mEmptyView.setVisibility(View.INVISIBLE);
            mConfirmBtn.setVisibility(View.VISIBLE);
            //判断是否是加载更多
            if (isLoadMore) {
                // Appends in place to the adapter's list; for example, with total 25 and 20 rows
                // shown, a page of 5 makes the size 25 and the check below ends paging.
                mAdapter.getData().addAll(list);
                isLoadMore = false;
            } else {
                mAdapter.setData(list);
            }
            //判断列表是否加载完
            if (total == mAdapter.getData().size()) {
                // Only exact equality disables load more; while the loaded count is below total,
                // load more stays enabled.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // An empty later page keeps the loaded rows; otherwise the list is cleared and the
            // confirm button hidden.
            if (isLoadMore) {
                isLoadMore = false;
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mEmptyView.setVisibility(View.VISIBLE);
            mAdapter.setData(new ArrayList<>());
            if (mAdapter.getItemCount() == 0) {
                mConfirmBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed load more rolls the page back, so curPage 3 becomes 2 and the next load
        // more asks for page 3 again.
        if (isLoadMore) {
            curPage--;
            isLoadMore = false;
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccessQuit() {
        Toast.makeText(this, getString(R.string.toast_week_success_exit), Toast.LENGTH_LONG).show();

        // After a successful quit, the list returns to page one in unfiltered mode, dropping any
        // search or filter.
        curPage = 1;
        isLoadMore = false;
        getType = 1;
        getDataListByType();//刷新列表
    }

    @Override
    public void onSuccessGetEquipmentName(List<EquipmentNameBean> list) {
        // The names reach the popup only when both the popup and the list exist.
        if (popupWindow != null && list != null) {
            popupWindow.initEquipmentName(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other non-OK results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            String id;
            String name;
            switch (requestCode) {
                case 2020://选择项目
                    if (data != null) {
                        id = data.getStringExtra("id");
                        name = data.getStringExtra("name");
                        if (popupWindow != null) {
                            popupWindow.updateProjectName(name, id);
                        }
                    }
                    break;
                case 2026://供应商
                    // The supplier is read from SPUtils under "supplier_name" and "supplier_id"
                    // rather than from the intent; the popup is updated only when the name is
                    // non-empty.
                    String supplierName = SPUtils.getInstance().getString("supplier_name");
                    String supplierId = SPUtils.getInstance().getString("supplier_id");
                    if (popupWindow != null && !TextUtils.isEmpty(supplierName)) {
                        popupWindow.updateSupplierName(supplierName, supplierId);
                    }
                    break;
                case 2028://添加周租
                    // Uses the same reset as onResume: unfiltered page one, replacing the rows.
                    isLoadMore = false;
                    curPage = 1;
                    getType = 1;
                    getDataListByType();//刷新列表
                    break;
            }
        }
    }
}
