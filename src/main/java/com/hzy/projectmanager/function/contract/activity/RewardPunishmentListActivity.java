/*
 * Lists the reward and penalty items of one settlement. initView wires up the list, then opens the
 * progress dialog and asks the presenter once for the items, using the "id" extra. There is no
 * search and no refresh. onSuccess fills the adapter, onNoListSuccess shows the returned message
 * in a long toast, and onError only closes the dialog.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.RewardPunishmentListAdapter;
import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.function.contract.contract.RewardPunishmentListContract;
import com.hzy.projectmanager.function.contract.presenter.RewardPunishmentListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 结算单的奖罚列表：按结算单 id（intent 的 "id"）查询
 */
public class RewardPunishmentListActivity extends BaseMvpActivity<RewardPunishmentListPresenter> implements RewardPunishmentListContract.View {

    private RecyclerView mRvShow;
    private RewardPunishmentListAdapter mAdapter;
    /**
     * Created on the first showLoading and kept for reuse; null before that.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_punishment_list;
    }

    @Override
    protected void initView() {
        mRvShow = findViewById(R.id.rv_show);
        mPresenter = new RewardPunishmentListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("奖罚明细");
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new RewardPunishmentListAdapter(R.layout.item_reward_punishment_list, null);
        mRvShow.setLayoutManager(new LinearLayoutManager(this));
        mRvShow.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The dialog is opened before the request so that whichever callback answers finds it open
        // and closes it.
        showLoading();
        mPresenter.getContractSettlementJfList(getIntent().getStringExtra("id"));
    }

    @Override
    public void onSuccess(List<RewardPunishmentListBean> list) {
        hideLoading();
        // setNewData replaces any rows already in the adapter with this list.
        mAdapter.setNewData(list);
    }

    @Override
    public void onNoListSuccess(String msg) {
        hideLoading();
        // The list is left unchanged; only the message is displayed.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checks both null and isShowing, so calling it twice or before any load is harmless.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }
}
