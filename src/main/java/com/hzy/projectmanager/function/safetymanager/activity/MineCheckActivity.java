/*
 * Lists the user's review records with the row adapter and layout that the inspection record list
 * also uses, loaded in pages by MineCheckPresenter. Each resume shows a progress dialog and
 * refreshes. A pull-down refreshes and a pull-up loads the next page, and onSuccess replaces or
 * appends rows by the presenter's refresh flag. Tapping a row opens SafetyH5DetailAcrivity with
 * listStatus "3" and expects no result, so the list changes only on the next refresh.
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
import com.hzy.projectmanager.function.safetymanager.contract.MineCheckContract;
import com.hzy.projectmanager.function.safetymanager.presenter.MineCheckPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 我的复核Activity
 */
public class MineCheckActivity extends BaseMvpActivity<MineCheckPresenter> implements MineCheckContract.View {
    @BindView(R.id.mineMod_rv)
    RecyclerView mMineModRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private CheckRecordNewAdapter mCheckRecordAdapter;
    /**
     * Null when no dialog is shown, so both loading methods can test it before dismissing.
     */
    private SweetAlertDialog alertDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_mine_check;
    }

    @Override
    protected void initView() {
        mPresenter = new MineCheckPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("我的复核");

        mMineModRv.setLayoutManager(new LinearLayoutManager(this));
        mCheckRecordAdapter = new CheckRecordNewAdapter(R.layout.safety_item_check_record_new);
        mMineModRv.setAdapter(mCheckRecordAdapter);
        mCheckRecordAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Runs after the adapter is created, because it registers a click listener on that
        // adapter.
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        mPresenter.refreshData();
    }

    private void initListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        mSrlayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
        mCheckRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Relies on position being a valid row index, since item is used directly.
            CheckRecordNewBean item = mCheckRecordAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的复核");
            bundle.putString("safetyId", item.getId());
            // "3" here matches no other list in this package, where CheckRecordNewActivity sends
            // "1".
            bundle.putString("listStatus", "3");
            readyGo(SafetyH5DetailAcrivity.class, bundle);
        });
    }


    @Override
    public void showLoading() {
        // Dismissing any earlier dialog keeps a single one on screen.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // Both calls end whichever gesture, refresh or load-more, started the request.
        mSrlayout.finishLoadMore();
        mSrlayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<CheckRecordNewBean> result) {
        // true replaces every row, as on resume or a pull-down, and false appends the new page.
        if (mPresenter.isRefreshData()) {
            mCheckRecordAdapter.setNewData(result);
        } else {
            mCheckRecordAdapter.addData(result);
        }
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // An empty map: this list sends no search or filter values.
        Map<String, Object> maps = new HashMap<>();
        return maps;
    }

    @Override
    public void isLastPage(boolean isLastPage) {
        // true turns off further load-more until a later call passes false.
        mSrlayout.setNoMoreData(isLastPage);
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

}
