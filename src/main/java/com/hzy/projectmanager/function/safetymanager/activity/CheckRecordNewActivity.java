/*
 * Shows a pull-to-refresh list of inspection records, paged by CheckRecordNewPresenter, and
 * refreshes it each time the screen resumes. The presenter reads the search text through
 * getRequestParams. It then reports back through onSuccess, isLastPage, onError and hideLoading.
 * onSuccess replaces the rows on a refresh and appends them on a page load. Tapping a row opens
 * SafetyH5DetailAcrivity through an activity-result launcher. A NativeParams id sent back removes
 * the matching record locally, and the refresh that onResume starts follows it. The search box is
 * hidden right after setup.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.adapter.CheckRecordNewAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;
import com.hzy.projectmanager.function.safetymanager.contract.CheckRecordNewContract;
import com.hzy.projectmanager.function.safetymanager.presenter.CheckRecordNewPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 检查记录
 */
public class CheckRecordNewActivity extends BaseMvpActivity<CheckRecordNewPresenter> implements CheckRecordNewContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;

    private boolean isSecond;
    private CheckRecordNewAdapter mAdapter;
    /**
     * The current progress dialog, or null when none is shown; showLoading discards any previous
     * one before it makes a new one.
     */
    private SweetAlertDialog alertDialog;
    /**
     * Registered inside initView, because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    protected ActivityResultLauncher<Intent> h5ResultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_check_record_new;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, so it exists before onResume starts the
        // first refresh.
        mPresenter = new CheckRecordNewPresenter();
        mPresenter.attachView(this);

        // initData must run before initListener, which puts a click listener on mAdapter; with the
        // order swapped, mAdapter would still be null.
        initData();
        initListener();
        initLauncher();
        // The search listener stays registered, but a GONE view takes no touches.
        mEtSearch.setVisibility(View.GONE);
    }

    private void initData() {
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.inspect_record);
        mAdapter = new CheckRecordNewAdapter(R.layout.safety_item_check_record_new);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        // The empty view appears whenever the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initLauncher() {
        h5ResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A result without an intent changes nothing.
            if (data == null) return;
            String safetyId = data.getStringExtra("NativeParams");
            CheckRecordNewBean removeData = null;
            // A linear scan finds the first record whose id equals the returned one, and only that
            // record is removed. getId() must not be null because equals is called on it, while a
            // null safetyId simply matches nothing.
            for (CheckRecordNewBean recordNewBean : mAdapter.getData()) {
                if (recordNewBean.getId().equals(safetyId)) {
                    removeData = recordNewBean;
                    break;
                }
            }
            if (removeData != null) {
                mAdapter.remove(removeData);
            }
        });
    }

    private void initListener() {
        // With auto load-more off, a new page is fetched only by the pull-up gesture.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        mSrlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
        mEtSearch.setSearchBtnClickListener(v -> {
            showLoading();
            mPresenter.refreshData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            toH5Detail(position);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume calls refreshData, the first one and each return from the detail page
        // alike.
        showLoading();
        mPresenter.refreshData();
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one dialog, and it also ends any refresh or load-more
        // animation still running.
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
        // The null check matters because the binding's unbind sets mSrlayout to null, and
        // hideLoading may arrive after that.
        if (mSrlayout != null) {
            mSrlayout.finishRefresh();
            mSrlayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(List<CheckRecordNewBean> checkRecordNewBeans) {
        // The presenter's flag decides: true replaces all rows, as after a pull-down, and false
        // appends the next page after the rows already shown.
        if (mPresenter.isRefreshData()) {
            mAdapter.setNewData(checkRecordNewBeans);
        } else {
            mAdapter.addData(checkRecordNewBeans);
        }
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onOrganizationResult(List<ContactBean> contactBeans) {

    }

    private void toH5Detail(int position) {
        CheckRecordNewBean bean = mAdapter.getItem(position);
        // A null item is ignored, so no detail page opens.
        if (bean == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.title_check_detail));
        bundle.putString("safetyId", bean.getId());
        // The detail page gets listStatus "1" here, while MineCheckActivity passes "3" for its
        // rows.
        bundle.putString("listStatus", "1");
        Intent in = new Intent(ctx, SafetyH5DetailAcrivity.class);
        in.putExtras(bundle);
        // Starting through the launcher is what lets a NativeParams id sent back drop the row in
        // initLauncher.
        h5ResultLauncher.launch(in);
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> maps = new HashMap<>();
        // The search text is sent under this key on every refresh and page load.
        maps.put("inspectionContentDescription", mEtSearch.getSearchEtContent());
        return maps;
    }

    @Override
    public void isLastPage(boolean isLastPage) {
        // true stops further load-more attempts until it is reset.
        mSrlayout.setNoMoreData(isLastPage);
    }
}
