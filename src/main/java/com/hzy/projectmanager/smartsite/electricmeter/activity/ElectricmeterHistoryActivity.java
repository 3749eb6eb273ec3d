/*
 * History list of electric meter records, paged and filtered by two text fields. getData sets the
 * page number and filter, can show a progress dialog, and asks the presenter to merge records for
 * that page. The presenter answers with onSuccess, which replaces or appends the list, or with
 * onError. Pull to refresh restarts at page one with no filter, and load more fetches the next
 * page with the current filter. The title button opens a dialog: confirm applies a new filter and
 * cancel clears it.
 */
package com.hzy.projectmanager.smartsite.electricmeter.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.function.instashot.adapter.decoration.PinnedHeaderItemDecoration;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.electricmeter.adapter.ElectricmeterHistoryAdapter;
import com.hzy.projectmanager.smartsite.electricmeter.bean.ElectricmeterHistoryBean;
import com.hzy.projectmanager.smartsite.electricmeter.contract.ElectricmeterHistoryContract;
import com.hzy.projectmanager.smartsite.electricmeter.presenter.ElectricmeterHistoryPresenter;
import com.hzy.projectmanager.smartsite.electricmeter.view.BaseDialogchooseDownChooseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.widget.EditText;

import java.util.List;

public class ElectricmeterHistoryActivity extends BaseMvpActivity<ElectricmeterHistoryPresenter>
        implements ElectricmeterHistoryContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;

    /**
     * The page last requested; it starts at 1 and each load more raises it before the request.
     */
    private int mPageNumber = 1;
    /**
     * Whether the latest request was a load more, so onSuccess knows whether to append or replace.
     */
    private boolean isLoadMore;
    /**
     * 加载提示框
     */
    private SweetAlertDialog alertDialog;
    private ElectricmeterHistoryAdapter mAdapter;
    /**
     * Filter values: address comes from the dialog's tower field and style from its machine field.
     * They start null, but the first load resets them to empty strings.
     */
    String address;
    String style;


    @Override
    protected void initView() {
        // The presenter must be attached before getData runs, since getData calls it directly.
        mPresenter = new ElectricmeterHistoryPresenter();
        mPresenter.attachView(this);
        initAdapter();
        initLoadMore();
        initTitle();
        initSearch();

        // The first load asks for page 1, shows the progress dialog and clears the filter.
        getData(false, true, true);
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        mTitleTv.setText("历史记录");
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initSearch() {
        mFunctionBtn.setOnClickListener(
                view -> {
                    BaseDialogchooseDownChooseView baseDialogchooseDownChooseView = new BaseDialogchooseDownChooseView(ElectricmeterHistoryActivity.this) {

                        @Override
                        public void btnConfirmsTake(EditText etMahcine, EditText etTower) {
                            // Confirming reloads from page 1 and keeps these two values as the
                            // filter.
                            address = etTower.getText().toString().trim();
                            style = etMahcine.getText().toString().trim();
                            getData(false, true, false);
                        }

                        @Override
                        protected void btnCancelsTake() {
                            // Cancel clears the filter and reloads the unfiltered first page with
                            // the progress dialog.
                            getData(false, true, true);
                        }
                    };
                    baseDialogchooseDownChooseView.show();
                }
        );
    }


    private void initAdapter() {
        mAdapter = new ElectricmeterHistoryAdapter();
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mRcvContent.addItemDecoration(new PinnedHeaderItemDecoration());

        // 添加分割线
        RecyclerViewUtils.setLinearLayoutManager(this, mRcvContent, 40);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initLoadMore() {
        // Auto load more is off, so the next page loads only when the user pulls up.
        mSrLayout.setEnableAutoLoadMore(false);
        // 下拉刷新
        mSrLayout.setOnRefreshListener((refreshLayout) -> getData(false, false, true));
        // 上拉加载
        mSrLayout.setOnLoadMoreListener((refreshLayout) -> getData(true, false, false));
    }

    final void getData(boolean isLoadMore, boolean showLoading, boolean isReset) {
        this.isLoadMore = isLoadMore;
        // 加载下一页
        if (isLoadMore) {
            // Adds to the page number before the request; onError rolls it back if the load more fails.
            mPageNumber += 1;
        } else {
            // Any refresh or filter change starts over at page 1, and onSuccess then replaces the
            // list.
            mPageNumber = 1;
        }

        //第一次进入加载显示加载提示
        if (showLoading) {
            showLoading();
        }

        // The reset runs before the request so the presenter gets the empty filter; a call without
        // reset sends whatever the dialog last stored.
        if (isReset) {
            address = "";
            style = "";
        }
        // Example: after two load mores from the first page, the call is mergeRecords(3, address,
        // style).
        mPresenter.mergeRecords(mPageNumber, address, style);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.electricmeter_activity_history;
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog already showing, so repeated calls leave one dialog instead of
        // stacking them.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Also ends the refresh and load more animations, so one hideLoading covers every kind of
        // load.
        mSrLayout.finishRefresh();
        mSrLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Shows a message; the list stays as it is and a failed load more rolls the page number back.
        if (isLoadMore && mPageNumber > 1) {
            // Example: a load more from page 2 to 3 that fails sets the page back to 2; the guard
            // keeps page 1 from dropping to 0.
            mPageNumber -= 1;
        }
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<ElectricmeterHistoryBean.RecordsBean> data) {
        // On load more a null result adds nothing; on refresh the result goes to setNewData as it
        // is, even when null.
        if (isLoadMore) {
            // 加载
            if (data != null) {
                mAdapter.addData(data);
            }
        } else {
            // 下拉刷新
            mAdapter.setNewData(data);
        }

        // A full page means 10 or more records: 10 keeps load more available, while 9 or a null
        // list marks that there is no more data.
        if (data != null && data.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
