/*
 * Lists the change records of an approved amount for one parent item and lets the user submit,
 * recall or delete each record. The intent supplies an id and a type. The id drives every reload
 * through getData, and the type picks the detail screen and goes along with each submission. Row
 * buttons ask for confirmation before calling the presenter. The presenter's callbacks then remove
 * a row, reload the list, or offer an approver list whose pick resubmits the same record. Any
 * deletion or submission sets a flag, and leaving the screen then returns RESULT_OK.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.SettlementApprovalAdapter;
import com.hzy.projectmanager.function.settlement.bean.SettlementApprovalBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementApprovalContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementApprovalPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class SettlementApprovalActivity extends BaseMvpActivity<SettlementApprovalPresenter> implements SettlementApprovalContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    private SettlementApprovalAdapter mAdapter;
    /**
     * Id of the record in the latest submission; onAudioSuccess reuses it so the follow-up
     * submission targets the same record.
     */
    private String mId;
    private SweetAlertDialog alertDialog;
    /**
     * Id of the parent item; the first load and every reload use it.
     */
    private String mDetailId;
    /**
     * Set after a deletion or submission and read only when leaving, to decide whether RESULT_OK
     * is returned.
     */
    private boolean typeChanged;
    private String mType;

    @Override
    protected void initView() {
        mPresenter = new SettlementApprovalPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("确认审定金额变更记录");
        mControlBackBtn = false;

        initAdapter();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested, and the list shows only its empty view.
        if (bundle != null) {
            mDetailId = bundle.getString("id", "");
            mType = bundle.getString("type", "");
            mPresenter.getData(mDetailId);
        }

    }

    private void initAdapter() {
        mAdapter = new SettlementApprovalAdapter(R.layout.item_settlement_approval);

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Only these two child ids reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.btn_operate, R.id.img_del);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_operate) {
                String auditStatus = mAdapter.getItem(position).getAuditStatus();
                // Status "-1", "3" or "2" leads to submission and "0" to recall; any other status
                // makes the button do nothing.
                if ("-1".equals(auditStatus) || "3".equals(auditStatus) || "2".equals(auditStatus)) {
                    //审批
                    DialogUtils.warningDialog(this, getString(R.string.txt_are_you_audio), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                        dialog.dismiss();
                        // The id is stored before sending so a later approver choice in
                        // onAudioSuccess resends for this record.
                        mId = mAdapter.getItem(position).getId();
                        // The first submission sends a null approver list; if the presenter
                        // answers with choices, a second call carries the one the user picked.
                        mPresenter.sendApproval(mId, null, mType);
                    }).show();
                } else if ("0".equals(auditStatus)) {
                    //撤回
                    DialogUtils.warningDialog(this, getString(R.string.txt_are_you_chehui), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                        dialog.dismiss();
                        // A recall is keyed by the record's process instance id, not by its record
                        // id.
                        mPresenter.sendRecall(mAdapter.getItem(position).getProcessInstanceId());
                    }).show();
                }
            } else if (view.getId() == R.id.img_del) {
                //删除
                DialogUtils.warningDialog(this, getString(R.string.dialog_machine_title_del_bid), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), dialog -> {
                    dialog.dismiss();
                    // The position is passed through so refrushViewAfterDel can drop that row
                    // without reloading.
                    mPresenter.delSelData(mAdapter.getItem(position).getId(), position);
                }).show();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", mAdapter.getItem(position).getId());
            // Type "1" opens the balance detail screen; any other value, including "", opens the
            // contract settlement screen. Both use request code 4354.
            if ("1".equals(mType)) {
                readyGoForResult(FinalBalanceMoneyDetailActivity.class, 4354, bundle1);
            } else {
                readyGoForResult(ContractSettlementShowApprovalActivity.class, 4354, bundle1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_approval;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when the detail screen returns RESULT_OK for request 4354.
        if (requestCode == 4354 && resultCode == RESULT_OK) {
            mPresenter.getData(mDetailId);
        }
    }

    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so repeated calls never stack dialogs.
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
    }

    @Override
    public void onSuccess(List<SettlementApprovalBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onAudioSuccess(List<AudioListBean> list) {
        // The picked entry is wrapped in a one-element list and sent with the same record id and
        // type as the first attempt.
        BaseCompareUtil.showList(this, list, selected -> {
            List mList = new ArrayList<>();
            mList.add(selected);
            mPresenter.sendApproval(mId, mList, mType);
        });
    }

    @Override
    public void refrushViewAfterDel(int position) {
        typeChanged = true;
        ToastUtils.showShort("删除成功");
        // Only the local row is removed; the list is not fetched again.
        mAdapter.remove(position);
    }

    @Override
    public void refrushViewAfterSend(String msg) {
        typeChanged = true;
        // After a submission the whole list is fetched again, because record statuses change on
        // the server.
        mPresenter.getData(mDetailId);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onResult(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the title back button, so both report changes
        // to the caller.
        onBackBtnClick();
    }

    @Override
    protected void onBackBtnClick() {
        if (typeChanged) {
            // If nothing changed, no result is set, and the caller gets the default
            // RESULT_CANCELED.
            setResult(RESULT_OK);
        }
        finish();
    }
}
