/*
 * Shows the current user's rectification records as a paged list that can be refreshed. It reloads
 * the first page, behind a progress dialog, each time the screen resumes. Pull-to-refresh and
 * load-more both go through the presenter. The presenter calls back onSuccess with each page,
 * isLastPage for the footer and hideLoading to close the dialog and stop both animations. Tapping
 * a record opens the detail page with its id.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.adapter.CheckRecordNewAdapter;
import com.hzy.projectmanager.function.safetymanager.bean.CheckRecordNewBean;
import com.hzy.projectmanager.function.safetymanager.contract.MineModContract;
import com.hzy.projectmanager.function.safetymanager.presenter.MineModPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineModActivity extends BaseMvpActivity<MineModPresenter> implements MineModContract.View {

    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    @BindView(R.id.mineMod_rv)
    RecyclerView mMineModRv;
    private CheckRecordNewAdapter mCheckRecordAdapter;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_mine_mod;
    }

    @Override
    protected void initView() {
        // attachView lets the presenter call back into this view: loading, onSuccess, isLastPage,
        // onError and getRequestParams.
        mPresenter = new MineModPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("我的整改");

        mMineModRv.setLayoutManager(new LinearLayoutManager(this));
        mCheckRecordAdapter = new CheckRecordNewAdapter(R.layout.safety_item_check_record_new);
        mMineModRv.setAdapter(mCheckRecordAdapter);
        // Shown whenever the adapter holds no items, for example after a refresh that returns an
        // empty list.
        mCheckRecordAdapter.setEmptyView(R.layout.base_layout_empty_view);

        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when coming back from the detail page, so the list is rebuilt from
        // the first page each time and shows changes made there.
        showLoading();
        mPresenter.refreshData();
    }

    private void initListener() {
        // With auto load-more off, the next page is requested only when the user drags up at the
        // bottom of the list.
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        mSrlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

        mCheckRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            //进入详情
            CheckRecordNewBean item = mCheckRecordAdapter.getItem(position);

            // The detail page gets a fixed title, the record id and a list status of "2" for this
            // list.
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的整改");
            bundle.putString("safetyId", item.getId());
            bundle.putString("listStatus", "2");
            readyGo(SafetyH5DetailAcrivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {
        // Dismissing any open dialog first keeps exactly one progress dialog referenced. Otherwise
        // a second showLoading would leave the earlier dialog on screen with no reference to close
        // it.
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(MineModActivity.this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Both finish calls run on every hide, whichever gesture started the request. Any
        // exception they throw is only logged.
        try {
            mSrlayout.finishLoadMore();
            mSrlayout.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(List<CheckRecordNewBean> data) {
        // The presenter's flag picks replace or append. A refresh result replaces the list, and a
        // load-more result is added after it. For example, 10 items followed by a next page of 10
        // gives 20 rows.
        if (mPresenter.isRefreshData()) {
            mCheckRecordAdapter.setNewData(data);
        } else {
            mCheckRecordAdapter.addData(data);
        }
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // This screen adds no filter parameters of its own.
        return new HashMap<>();
    }

    @Override
    public void isLastPage(boolean isLastPage) {
        // Passing true shows the no-more-data footer and stops further load-more until it is
        // reset.
        mSrlayout.setNoMoreData(isLastPage);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a toast is shown. The list keeps whatever it held before.
        TUtils.showShort(R.string.prompt_service_exception);
    }
}
