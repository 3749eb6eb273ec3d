/*
 * Screen that lists discharge platform history records page by page, with a search box and
 * pull-to-refresh. getDataListByType resets or advances curPage and asks the presenter for that
 * page with the search text and empty filters. onSuccess appends or replaces rows depending on
 * isLoadMore, and onError rolls the page back after a failed load-more. Tapping a row opens
 * DischargeHistoryDetailActivity with that row's bean.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.discharge.adapter.DischargeEquipmentListAdapter;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;
import com.hzy.projectmanager.function.discharge.contract.DischargeHistoryContract;
import com.hzy.projectmanager.function.discharge.presenter.DischargeHistoryPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * description：卸料平台历史记录
 */
public class DischargeHistoryActivity extends BaseMvpActivity<DischargeHistoryPresenter>
        implements DischargeHistoryContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.search_et)
    SearchEditText mSearchEt;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private DischargeEquipmentListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    /**
     * One-based page index of the last page requested.
     */
    private int curPage = 1;
    /**
     * Marks the pending request as a load-more. Neither onSuccess nor onError clears it; only the
     * next getDataListByType call sets it again.
     */
    private boolean isLoadMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discharge_history;
    }

    @Override
    protected void initView() {
        mPresenter = new DischargeHistoryPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_discharge_menu_history_title));
        mBackBtn.setVisibility(View.VISIBLE);

        // The adapter and listeners are set up before the first request, so its result has a list
        // to fill.
        initAdapter();
        initListener();
        showLoading();
        getDataListByType(false);
    }

    /**
     * hideLoading runs first, so the old progress dialog is dismissed before a new one is shown.
     */
    @Override
    public void showLoading() {
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    /**
     * Ends both refresh animations and clears mSelectDialog, so a repeated call dismisses nothing.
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

    private void initAdapter() {
        mAdapter = new DischargeEquipmentListAdapter(R.layout.item_discharge_equipment_info_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The whole row bean, not just an id, is put under the key "id"; the cast requires the
            // bean to be Serializable.
            bundle.putSerializable("id", (Serializable) mAdapter.getData().get(position));
            readyGo(DischargeHistoryDetailActivity.class, bundle);
        });
    }

    private void initListener() {
        mSearchEt.setSearchBtnClickListener(v -> {
            showLoading();
            getDataListByType(false);
        });
        // The clear icon only empties the box; the list keeps its rows until the next search or
        // refresh.
        mSearchEt.setSearchCleanIvClickListener(v -> mSearchEt.setSearchEtContent(""));

        // Pages load only on an explicit pull-up, and pull gestures skip showLoading.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> getDataListByType(false));
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getDataListByType(true));
    }

    /**
     * The page is advanced before requesting; onError steps it back when a load-more fails.
     */
    private void getDataListByType(boolean isFlip) {
        this.isLoadMore = isFlip;
        if (isFlip) {
            curPage++;
        } else {
            curPage = 1;
        }
        // Empty strings stand in the slots where the equipment screen sends its filter code, name
        // and position.
        mPresenter.getUnloadingPlatformList(mSearchEt.getSearchEtContent(),
                curPage, "", "", "");
    }

    /**
     * A null page on a load-more is ignored; a fresh load replaces the list.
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
        // Ten items count as a full page: 10 keeps load-more on, while 4 or null marks the list
        // finished.
        if (dischargeEquipmentBeans != null && dischargeEquipmentBeans.size() >= 10) {
            mSrlayout.resetNoMoreData();
        } else {
            mSrlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more steps curPage back, for example from 3 to 2, so the next pull-up
        // requests the same page.
        if (isLoadMore) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

}
