/*
 * Shows a paged list of elevator alarm records with pull-to-refresh and pull-up paging. The
 * presenter fetches a page, and its results come back through onAlarmRecordSuccess or onError. The
 * shared page counter mCurrent decides whether a result replaces the list or is appended, and
 * onError rolls it back. A reload from page 1 runs on every resume and on every pull-down refresh.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.elevator.adapter.ElevatorAlarmRlViewAdapter;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorAlarmRecordBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorAlarmRecordContract;
import com.hzy.projectmanager.smartsite.elevator.presenter.ElevatorAlarmRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Title: ElevatorAlarmRecordActivity.java
 * @Package com.hzy.projectmanager.smartsite.elevator.activity
 * @Description: 升降机 - 预警记录界面
 */
public class ElevatorAlarmRecordActivity extends BaseMvpActivity<ElevatorAlarmRecordPresenter> implements ElevatorAlarmRecordContract.View {

    @BindView(R.id.alarm_rv)
    RecyclerView mAlarmRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the first showLoading call and reused after that, so only one progress dialog
     * ever exists for this screen.
     */
    private SweetAlertDialog mProgressDialog;
    private ElevatorAlarmRlViewAdapter mAlarmRlViewAdapter;
    /**
     * Page number of the last request; 1 means the list is replaced rather than appended, and
     * onResume reloads from page 1.
     */
    private int mCurrent = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.elevator_activity_alarm_record;
    }

    @Override
    protected void initView() {
        mPresenter = new ElevatorAlarmRecordPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.text_alarm_warning_record);
        mBackBtn.setVisibility(View.VISIBLE);
        initRecycler();
        initRefresh();
    }

    @Override
    protected void functionClick() {

    }

    /**
     * Uses a vertical linear list; the adapter shows the shared empty layout whenever it holds no
     * records.
     */
    private void initRecycler() {
        mAlarmRlViewAdapter = new ElevatorAlarmRlViewAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAlarmRv.setLayoutManager(linearLayoutManager);
        mAlarmRv.setAdapter(mAlarmRlViewAdapter);
        mAlarmRlViewAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initRefresh() {
        // More pages load only when the user pulls up, not automatically when the list is scrolled
        // to the end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.showLoading = false;
                // Pre-increments, so the next page is requested; onError steps back if it fails.
                mPresenter.getElevatorAlarmRecord(++mCurrent);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.showLoading = false;
                // Turns load-more back on at each refresh, before the list restarts from page 1.
                refreshLayout.setEnableLoadMore(true);
                mCurrent = 1;
                mPresenter.getElevatorAlarmRecord(mCurrent);
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        // Undoes the pre-increment from onLoadMore, so the next pull-up asks for the same page
        // again (a failed page 3 leaves mCurrent at 2, and the retry requests 3). Page 1 is never
        // decremented.
        if (mCurrent > 1) {
            mCurrent--;
        }
        // Both indicators are finished because the failed request could have come from either a
        // refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        TUtils.showShort(R.string.prompt_service_exception);
    }


    @Override
    public void showLoading() {
        // Dismisses any dialog already showing before showing it again.
        hideLoading();
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after initView, and reloads from page 1 so
        // the result replaces the list.
        mCurrent = 1;
        mPresenter.getElevatorAlarmRecord(mCurrent);
    }

    @Override
    public void onAlarmRecordSuccess(List<ElevatorAlarmRecordBean> record) {
        // With mCurrent 1 the records replace the list; after two pull-ups (mCurrent 3) they are
        // appended after pages 1 and 2.
        if (mCurrent == 1) {
            mAlarmRlViewAdapter.setNewData(record);
        } else {
            mAlarmRlViewAdapter.addData(record);
        }
        // Stops whichever indicator started the request; the other call has nothing to finish.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
