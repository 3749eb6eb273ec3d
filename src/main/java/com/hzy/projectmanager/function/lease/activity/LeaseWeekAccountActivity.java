/*
 * Shows a paged list of week-material account rows and lets the user search, filter, open a row
 * for confirmation, add new material entries and send checked rows out in one batch. getType
 * chooses one of three presenter queries, and curPage and isLoadMore hold the paging state that
 * every presenter callback reads and resets. Each callback decides from isLoadMore whether to
 * append or replace rows, and rolls the page back when a load-more fails or comes back empty. A
 * successful exit, and a RESULT_OK from the add or confirm screen, reloads page 1 of the plain
 * list.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.adapter.LeaseWeekAccountOneAdapter;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.function.lease.contract.LeaseWeekAccountContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseWeekAccountPresenter;
import com.hzy.projectmanager.function.lease.view.EquipmentExitDialog;
import com.hzy.projectmanager.function.lease.view.WeekAccountFilterPopWindow;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description :周材台账页面
 */
public class LeaseWeekAccountActivity extends BaseMvpActivity<LeaseWeekAccountPresenter> implements LeaseWeekAccountContract.View {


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

    /**
     * True only while a load-more request is pending. onSuccess, onFailure and onError read it to
     * choose between appending and replacing, then set it back to false.
     */
    private boolean isLoadMore;
    private LeaseWeekAccountOneAdapter mAdapter;
    /**
     * 滚动分页，当前页的记录
     */
    private int curPage = 1;
    /**
     * Filter popup. Its search callback copies its fields into the m* strings below and switches
     * the screen to query mode 3.
     */
    private WeekAccountFilterPopWindow popupWindow;
    private SweetAlertDialog mSelectDialog;
    /**
     * Picks the query that getDataListByType sends: 1 is the plain list, 2 is a keyword search
     * using the search box text, 3 uses the stored filter fields. It is kept between requests so
     * refresh and load-more repeat the same kind of query.
     */
    private int getType = 1;

    @BindView(R.id.empty_ll)
    LinearLayout mEmptyView;

    /**
     * Filter values from the popup's last search, sent again with every page while getType is 3.
     */
    private String mproname = "", msupname = "", mmatername = "", mstate = "", mSdate = "", mEdate = "";

    @Override
    protected void initView() {
        // The presenter is attached before initData and the first request because
        // getDataListByType calls mPresenter directly.
        mPresenter = new LeaseWeekAccountPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_week_lease_account));
        mFunctionBtn.setVisibility(View.GONE);
        mFunction2Btn.setVisibility(View.VISIBLE);
        mFunction2Btn.setImageResource(R.drawable.ic_filter_white);
        initData();
        initListener();

        isLoadMore = false;
        getType = 1;
        // The first load asks for page 1 of the plain list, with no keyword.
        getDataListByType();

        // Equipment names are fetched for the filter popup and arrive in
        // onSuccessGetEquipmentName.
        mPresenter.getEquipmentNameList();
    }


    @Override
    public void showLoading() {
        // The progress dialog is built once, on first use, and then reused for later requests.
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

        // Ending the pull-to-refresh and load-more states here stops their animations once any
        // request finishes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<LeaseWeekAccountBean> data, int totalElements) {
        //停止刷新
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page clears the list, except for a load-more, which keeps the rows already
        // shown and stops paging.
        if (data != null && data.size() > 0) {
            mEmptyView.setVisibility(View.INVISIBLE);
            mConfirmBtn.setVisibility(View.VISIBLE);
            if (isLoadMore) {
                //加载更多
                mAdapter.addData(data);
                isLoadMore = false;
            } else {
                //刷新
                mAdapter.setNewData(data);
            }
            // Paging stops when the adapter holds as many rows as the server total. For example,
            // with totalElements 25, the page that brings the adapter to 25 rows also shows "no
            // more data".
            if (totalElements == mAdapter.getData().size()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isLoadMore) {
            isLoadMore = false;
            // Undoes the curPage++ from onLoadMore, so the next pull asks for the same page again.
            curPage--;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mAdapter.setNewData(new ArrayList<>());
            // The batch-exit button is hidden when no rows remain, because there is nothing to
            // select.
            if (mAdapter.getItemCount() == 0) {
                mConfirmBtn.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onSuccessQuit() {
        ToastUtils.showShort(getString(R.string.toast_week_success_exit));
        // After an exit, the list reloads from page 1 in plain mode, and any keyword or filter is
        // dropped.
        isLoadMore = false;
        curPage = 1;
        getType = 1;
        getDataListByType();
    }

    @Override
    public void onFailure(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more undoes its page increment. A failed refresh leaves curPage unchanged.
        if (isLoadMore) {
            isLoadMore = false;
            curPage--;
        }
        ToastUtils.showShort(msg);
    }


    @Override
    public void onError(Throwable throwable) {
        // Only the paging state is rolled back here. No message is shown.
        if (isLoadMore) {
            isLoadMore = false;
            curPage--;
        }
    }

    @Override
    public void onSuccessGetEquipmentName(List<EquipmentNameBean> listBeans) {
        // The names are dropped if the popup is not built yet or the list is null.
        if (popupWindow != null && listBeans != null) {
            popupWindow.initEquipmentName(listBeans);
        }
    }

    private void initData() {
        //适配器
        mAdapter = new LeaseWeekAccountOneAdapter(R.layout.item_lease_week_account_list, this);
        //线性布局
        mRcvcontent.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mRcvcontent.setAdapter(mAdapter);

        initListener();
        popupWindow = new WeekAccountFilterPopWindow(this);
        popupWindow.initData();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.bottomMenuAnimStyle);
        // A filter search starts again from page 1 in mode 3. The popup's values are stored so
        // later pages reuse them.
        popupWindow.setOnClickSearchListener((proname, supname, matername, state, Sdate, Edate) -> {
            isLoadMore = false;
            mproname = proname;
            msupname = supname;
            mmatername = matername;
            mstate = state;
            mSdate = Sdate;
            mEdate = Edate;
            curPage = 1;
            getType = 3;
            getDataListByType();
        });
    }

    private void initListener() {
        searchEditText.setSearchBtnClickListener((View v) -> {
            // Fast repeat taps are ignored, so one tap sends only one request.
            if (BaseClick.isFastClick()) {
                return;
            }
            isLoadMore = false;
            curPage = 1;
            // Keyword mode. getDataListByType reads the keyword from the search box again for each
            // page.
            getType = 2;
            getDataListByType();
        });
        mConfirmBtn.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            packExitAccount();
        });

        // With auto load-more off, a new page is requested only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number is raised before the request and rolled back if it fails or
                // returns nothing.
                curPage++;
                getDataListByType();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Refresh keeps the current getType, so the same query runs again from page 1.
                curPage = 1;
                getDataListByType();
            }
        });

        // Only tv_confirm_action is registered, so the child-click listener below fires for that
        // view alone.
        mAdapter.addChildClickViewIds(R.id.tv_confirm_action);
        //item点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LeaseWeekAccountBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean);
            // The row is passed as a Serializable. A RESULT_OK for request 2031 reloads the list
            // in onActivityResult.
            readyGoForResult(LeaseWeekConfirmActivity.class, 2031,
                    bundle);
        });
    }

    /**
     * @Description : 打包出场
     */
    private void packExitAccount() {
        // Only rows already loaded into the adapter are checked, and only ids with isQuit() true
        // are collected.
        List<LeaseWeekAccountBean> list = mAdapter.getData();
        List<String> value = new ArrayList<>();
        if (list.size() > 0) {
            for (LeaseWeekAccountBean bean : list) {
                if (bean.isQuit()) {
                    value.add(bean.getId());
                }
            }
        }
        if (value.size() > 0) {
            EquipmentExitDialog exitDialog = new EquipmentExitDialog(LeaseWeekAccountActivity.this);
            // The dialog title is formatted with the number of selected rows.
            exitDialog.setTitle(getString(R.string.dialog_weekaccount_exit_title, value.size()));
            exitDialog.setOnClickBottomListener(new EquipmentExitDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick(String date) {
                    exitDialog.dismiss();
                    // The selected ids and the date picked in the dialog are sent. onSuccessQuit
                    // then reloads the list.
                    mPresenter.quitWeekMaterial(value, date);
                }

                @Override
                public void onNegtiveClick() {
                }
            });

            exitDialog.show();
        } else {
            // If no row is selected, only a toast is shown and no dialog opens.
            ToastUtils.showShort(getString(R.string.toast_week_exit));
        }
    }

    private void getDataListByType() {
        // A getType other than 1, 2 or 3 sends no request.
        switch (getType) {
            case 1:
                mPresenter.getWeekMaterialList(null, curPage);
                break;
            case 2:
                mPresenter.getWeekMaterialList(searchEditText.getSearchEtContent(), curPage);
                break;
            case 3:
                mPresenter.getWeekMaterialListForFilter(curPage, mproname, msupname, mmatername, mstate, mSdate,
                        mEdate);
                break;
        }
    }

    /**
     * @Description : 周转材料进场点击事件
     */
    public void onClickAddWeekLease(View view) {
        if (BaseClick.isFastClick()) {
            return;
        }
        // The keyboard is hidden before the add screen opens. A RESULT_OK for request 2027 reloads
        // the list.
        InputMethodUtil.hide(this);
        readyGoForResult(LeaseWeekAccountAddActivity.class, 2027);
    }


    @Override
    protected void function2Click() {
        if (null != popupWindow) {
            popupWindow.clearTV();
            popupWindow.backgroundAlpha(0.7f);
            // clearTV is called on the popup, backgroundAlpha is set to 0.7f, and the popup then
            // opens at the bottom centre of the root layout llBase.
            popupWindow.showAtLocation(llBase, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2020:
                // Request 2020 returns a project id and name in the intent, and they are passed on
                // to the filter popup.
                if (resultCode == RESULT_OK && null != data) {
                    String id = data.getStringExtra("project_id");
                    String name = data.getStringExtra("project_name");
                    if (null != popupWindow) {
                        popupWindow.updateProjectName(name, id);
                    }
                }
                break;
            case 2026:
                if (resultCode == RESULT_OK) {
                    // For request 2026 the supplier is read from SPUtils, not from the intent. It
                    // is ignored when the name is empty.
                    String supplier_name = SPUtils.getInstance().getString("supplier_name");
                    String supplier_id = SPUtils.getInstance().getString("supplier_id");
                    if (null != popupWindow && !TextUtils.isEmpty(supplier_name)) {
                        popupWindow.updateSupplierName(supplier_name, supplier_id);
                    }
                }
                break;
            // Both codes reset to page 1 of the plain list, dropping any search or filter.
            case 2031:
            case 2027:
                if (resultCode == RESULT_OK) {
                    isLoadMore = false;
                    curPage = 1;
                    getType = 1;
                    getDataListByType();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_week_account;
    }
}
