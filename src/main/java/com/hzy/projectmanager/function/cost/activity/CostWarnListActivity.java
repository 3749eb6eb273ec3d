/*
 * Shows a paged list of cost warning messages and keeps each row's read state in step with its
 * detail screen. getData sets the page number and the isLoadMore mode, then asks the presenter for
 * that page. The presenter answers through showLoading, hideLoading, onSuccess or onError, which
 * read that mode to decide whether to append or replace rows and whether to roll the page back.
 * Tapping a row opens the detail screen for a result, and onActivityResult marks the returned row
 * as read.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.chat.ChatMsgUtil;
import com.hzy.projectmanager.function.cost.adapter.CostWarnListAdapter;
import com.hzy.projectmanager.function.cost.bean.CostWarnListBean;
import com.hzy.projectmanager.function.cost.contract.CostWarnListContract;
import com.hzy.projectmanager.function.cost.presenter.CostWarnListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * description : 成本预警消息页面
 *
 */
public class CostWarnListActivity extends BaseMvpActivity<CostWarnListPresenter> implements CostWarnListContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;

    private SweetAlertDialog alertDialog;
    /**
     * Mode of the latest request, set by getData and read by onSuccess and onError when the reply
     * arrives.
     */
    private boolean isLoadMore;
    private int curPage;
    private CostWarnListAdapter mAdapter;

    @Override
    protected void initView() {
        mPresenter = new CostWarnListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("成本预警消息");
        setListener();
        // Only this first load shows the progress dialog; pull refreshes and load-more rely on the
        // layout's own indicator.
        getData(false, true);
    }

    private void setListener() {
        mSrlayout.setEnableAutoLoadMore(false);
        mSrlayout.setOnLoadMoreListener(refreshLayout -> getData(true, false));
        mSrlayout.setOnRefreshListener(refreshLayout -> getData(false, false));

        mAdapter = new CostWarnListAdapter(R.layout.item_cost_warn_list);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.addChildClickViewIds(R.id.ll_content);
        // The detail screen is expected to send "position" back so onActivityResult can find the
        // same row; request code 4357 must match the check there.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final CostWarnListBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getEwId());
            bundle.putString("cid", bean.getEwUserId());
            bundle.putInt("position", position);
            readyGoForResult(CostWarnDetailActivity.class, 4357, bundle);
        });
    }

    @Override
    public void showLoading() {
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

        // Also ends the pull animation, so refresh and load-more stop spinning whether the request
        // succeeded or failed.
        if (mSrlayout.isLoading()) {
            mSrlayout.finishLoadMore();
        }
        if (mSrlayout.isRefreshing()) {
            mSrlayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(List<CostWarnListBean> list) {
        // Load-more appends a page only when it is not null; a refresh replaces all rows.
        if (isLoadMore) {
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
        }
        // A page shorter than ten rows is taken as the last one, e.g. 7 rows disables load-more;
        // ten or more re-enables it after an earlier end.
        if (list == null || list.size() < 10) {
            mSrlayout.finishLoadMoreWithNoMoreData();
        } else {
            mSrlayout.resetNoMoreData();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the increment of a failed load-more, e.g. curPage 3 returns to 2 so the next pull
        // asks for page 3 again.
        if (isLoadMore && curPage > 1) {
            curPage = curPage - 1;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_costwarnlist;
    }

    @Override
    protected boolean isWhiteTitleBar() {
        return true;
    }

    private void getData(boolean isLoadMore, boolean showDialog) {
        this.isLoadMore = isLoadMore;
        if (showDialog) {
            showLoading();
        }

        if (isLoadMore) {
            curPage = curPage + 1;
        } else {
            curPage = 1;
        }
        mPresenter.getData(curPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4357) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing position extra yields -1 and leaves the list untouched.
                final int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    final CostWarnListBean bean = mAdapter.getItem(position);
                    final String readFlag = bean.getReadFlag();
                    // Only a row not yet carrying the acknowledged flag lowers the unread count,
                    // so reopening a read message does not count it twice; the "check" payload
                    // lets the adapter rebind just part of the row.
                    if (!getString(R.string.text_ack_msg).equals(readFlag)) {
                        ChatMsgUtil.getInstance().removeCostUnReadCount("action_chat_msg_cost_warn_unread_count");
                        bean.setReadFlag(getString(R.string.text_ack_msg));
                        mAdapter.notifyItemChanged(position, "check");
                    }
                }
            }
        }
    }
}
