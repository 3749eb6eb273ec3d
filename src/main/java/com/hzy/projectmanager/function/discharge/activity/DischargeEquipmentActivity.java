/*
 * Screen that lists discharge platform equipment page by page, with search, a filter dialog and a
 * detail popup. Taps, pulls and searches call getData, which resets or advances curPage and asks
 * the presenter for that page with the search text and three filter values. The presenter answers
 * through onSuccess or onError. isLoadMore tells those callbacks whether to append or replace the
 * list, and whether to roll the page back. An item tap requests its detail, which onDetailSuccess
 * shows in a dialog.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.discharge.adapter.DischargeEquipmentListAdapter;
import com.hzy.projectmanager.function.discharge.bean.DischargeDetailBean;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.function.discharge.contract.DischargeEquipmentContract;
import com.hzy.projectmanager.function.discharge.presenter.DischargeEquipmentPresenter;
import com.hzy.projectmanager.function.discharge.view.DischargeFliterDialog;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * description：卸料平台信息维护
 */
public class DischargeEquipmentActivity extends BaseMvpActivity<DischargeEquipmentPresenter>
        implements DischargeEquipmentContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private DischargeEquipmentListAdapter mAdapter;
    /**
     * Progress dialog shown for explicit searches and the first load; it is null whenever none is
     * showing.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * One-based page index of the last page requested.
     */
    private int curPage = 1;
    /**
     * True while the pending list request is a load-more, so onSuccess appends instead of
     * replacing and onError rolls curPage back.
     */
    private boolean isLoadMore;
    private DischargeFliterDialog mFliterDialog;

    /**
     * 筛选条件
     */
    private String fliterCode;
    private String fliterName;
    private String fliterPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discharge_equipment;
    }

    @Override
    protected void initView() {
        mPresenter = new DischargeEquipmentPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_discharge_menu_equipment_title));
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.ic_filter_white);
        mFunctionBtn.setVisibility(View.VISIBLE);
        initData();
    }

    /**
     * cleanData runs before the first request so the presenter receives empty strings rather than
     * null filter values.
     */
    private void initData() {
        initListener();
        initFilter();
        cleanData();
        showLoading();
        getData(false);
    }

    /**
     * hideLoading runs first, so a second call replaces the progress dialog instead of stacking
     * another one, and any running refresh or load-more animation ends.
     */
    @Override
    public void showLoading() {
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    /**
     * Ends both refresh-layout animations because either gesture may have started the request.
     * Clearing mSelectDialog makes a repeated call dismiss nothing.
     */
    @Override
    public void hideLoading() {
        mSrlayout.finishRefresh();
        mSrlayout.finishLoadMore();
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    private void initFilter() {
        mFliterDialog = new DischargeFliterDialog(this);
        // The three values are kept for every later request, including refreshes and load-mores,
        // and the list restarts from page 1.
        mFliterDialog.setOnClickSearchListener((fliterCode, fliterName, fliterPosition) -> {
            this.fliterCode = fliterCode;
            this.fliterName = fliterName;
            this.fliterPosition = fliterPosition;
            showLoading();
            getData(false);
        });
    }

    private void initListener() {
        mAdapter = new DischargeEquipmentListAdapter(R.layout.item_discharge_equipment_info_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // A tap loads that row's detail through the presenter; the result arrives in
        // onDetailSuccess.
        mAdapter.setOnItemClickListener((adapter, view, position) -> getDetail(position));

        // With auto load-more off, a new page is requested only when the user pulls up at the end
        // of the list.
        mSrlayout.setEnableAutoLoadMore(false);
        // Pull gestures skip showLoading; hideLoading later ends their animations.
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true));

        mSearchEt.setSearchBtnClickListener(v -> {
            showLoading();
            getData(false);
        });
    }

    /**
     * On a load-more, a null page is ignored and the list keeps what it had.
     */
    @Override
    public void onSuccess(List<DischargeEquipmentBean> dischargeEquipmentBeans) {
        if (isLoadMore) {
            if (dischargeEquipmentBeans != null) {
                mAdapter.addData(dischargeEquipmentBeans);
            }
        } else {
            mAdapter.setNewData(dischargeEquipmentBeans);
        }
        // Pages are treated as ten items. A full page keeps load-more enabled, while a shorter
        // page, for example 7 rows, or a null one marks the list as finished.
        if (dischargeEquipmentBeans != null && dischargeEquipmentBeans.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
        // The page has arrived, so a later failed detail request does not step the page back.
        isLoadMore = false;
    }

    /**
     * A null detail only shows a toast. Otherwise a new dialog with the bottom dialog theme is
     * built for each call, and its OK button dismisses it.
     */
    @Override
    public void onDetailSuccess(DischargeDetailBean dischargeDetailBean) {
        if (dischargeDetailBean == null) {
            ToastUtils.showShort("获取详情失败");
            return;
        }
        View view = View.inflate(this, R.layout.dialog_detail, null);
        Dialog popDialog = new Dialog(this, R.style.BottomDialogTheme);
        popDialog.setContentView(view);
        popDialog.show();

        TextView tvCompany = view.findViewById(R.id.tv_company);
        TextView tvUser = view.findViewById(R.id.tv_user);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvPower = view.findViewById(R.id.tv_power);
        TextView tvWeight = view.findViewById(R.id.tv_weight);
        TextView tvOk = view.findViewById(R.id.tv_ok);

        tvCompany.setText(dischargeDetailBean.getEnterpriseName());
        tvUser.setText(dischargeDetailBean.getLinkman());
        tvPhone.setText(dischargeDetailBean.getLinkTel());
        tvDate.setText(dischargeDetailBean.getRecordTime());
        // The charge value gets a literal percent sign, so 85 shows as 85%. An empty or null value
        // shows blank rather than a bare %.
        tvPower.setText(TextUtils.isEmpty(dischargeDetailBean.getElectricQuantity()) ? "" :
                String.format("%s%%", dischargeDetailBean.getElectricQuantity()));
        tvWeight.setText(dischargeDetailBean.getWeight());
        tvOk.setOnClickListener(v -> popDialog.dismiss());
    }

    /**
     * The dialog is rebuilt only if absent; initData normally creates it, so later clicks reuse
     * the same instance.
     */
    @Override
    public void onFunctionClick() {
        if (mFliterDialog == null) {
            initFilter();
        }
        mFliterDialog.show();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more steps the page back, so the next pull asks for it again.
        if (isLoadMore) {
            curPage--;
            isLoadMore = false;
        }
        // The toast appears for every failure, including the first load and refreshes, which leave
        // curPage at 1.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Reads the search box at request time, so text typed without pressing search still applies to
     * the next refresh or page.
     */
    private void getData(boolean isFlip) {
        this.isLoadMore = isFlip;
        // curPage changes before the request; onError steps it back when a load-more fails.
        if (isFlip) {
            // For example, after pages 1 and 2 a pull-up asks for page 3; if that fails, onError
            // brings curPage back to 2.
            curPage++;
        } else {
            curPage = 1;
        }
        mPresenter.getUnloadingPlatformList(mSearchEt.getSearchEtContent(),
                curPage, fliterCode, fliterName, fliterPosition);
    }

    /**
     * Empty strings are the "no filter" values that the presenter receives.
     */
    private void cleanData() {
        fliterCode = "";
        fliterName = "";
        fliterPosition = "";
    }

    /**
     * The position must index the adapter's current data; the presenter requests the detail by
     * that item's id.
     */
    private void getDetail(int position) {
        mPresenter.getDetail(mAdapter.getItem(position).getId());
    }

}
