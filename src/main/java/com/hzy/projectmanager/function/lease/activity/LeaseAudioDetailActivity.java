/*
 * Approval detail for a lease cost: the header shows device, project, date and total cost, and the
 * list below shows cost rows. initView takes the id and approval fields from the extras and starts
 * the detail and cost-list requests. onDelSuccess fills the header from a LeaseDetailBean and
 * replaces the stored approval fields, while onSuccess fills the list. A row's duration can be
 * edited while the state is rejected, withdrawn or awaiting submission, and onEditSuccess reloads
 * the list. The audit view opens PlanApprovalRecordActivity with the current approval fields.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.LeaseAudioDetailAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioDetailBean;
import com.hzy.projectmanager.function.lease.bean.LeaseDetailBean;
import com.hzy.projectmanager.function.lease.contract.LeaseAudioDetailContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseAudioDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 租赁费用审批详情：上方显示设备信息，下方为费用明细，驳回、撤销、待送审时可修改时长
 */
public class LeaseAudioDetailActivity extends BaseMvpActivity<LeaseAudioDetailPresenter> implements LeaseAudioDetailContract.View {

    @BindView(R.id.tv_name_set)
    TextView mTvNameSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_date_set)
    TextView mTvDateSet;
    @BindView(R.id.tv_money_set)
    TextView mTvMoneySet;
    @BindView(R.id.tv_code_set)
    TextView mTvCodeSet;
    @BindView(R.id.tv_audio_set)
    TextView mTvAudioSet;
    @BindView(R.id.v_show)
    View mView;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;

    private SweetAlertDialog mSelectDialog;
    private LeaseAudioDetailAdapter mAdapter;
    /**
     * Set from the extras, then overwritten by onDelSuccess when a detail arrives; the click
     * handlers read them at tap time, so they use whichever values are newest.
     */
    private String mId, mProcessInstanceId, mCreateTime, mState, mFromKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leaseaudiodetail;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseAudioDetailPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("审批详情");
        mBackBtn.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
            mProcessInstanceId = bundle.getString("processInstanceId");
            mCreateTime = bundle.getString("createtime");
            mState = bundle.getString("state");
            mFromKey = bundle.getString("from");
        }

        // The plan name is taken from the header text, so before the detail loads it is whatever
        // the layout shows.
        mTvAudioSet.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("processInstanceId", mProcessInstanceId);
            b.putString("id", mId);
            b.putString("type", mFromKey);
            b.putString("planname", mTvNameSet.getText().toString().trim());
            b.putString("createtime", mCreateTime);
            b.putString("state", mState);
            readyGo(PlanApprovalRecordActivity.class, b);
        });

        mAdapter = new LeaseAudioDetailAdapter(R.layout.item_leaseaudio_detail, null);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 只有驳回、撤销、待送审的审批可以修改时长
            if (getString(R.string.txt_machine_statu_bh).equals(mState)
                    || getString(R.string.txt_machine_statu_cx).equals(mState)
                    || getString(R.string.txt_machine_statu_dss).equals(mState)) {
                // mState is the argument of equals, so a null state fails all three checks and
                // editing stays blocked.
                showDurationDialog(mAdapter.getData().get(position));
            }
        });

        // The detail and list requests start together and share the one loading dialog.
        showLoading();
        mPresenter.getDetil(mId);
        mPresenter.getInvoiceList(mId, 1, 10000);
    }

    /**
     * 修改时长
     */
    private void showDurationDialog(LeaseAudioDetailBean.ResultsBean item) {
        // The dialog is dismissed before its input is read; an empty entry sends nothing,
        // otherwise the row id and the typed text go to the presenter's two-argument
        // getInvoiceList as they are, with no number check here.
        SweetAlertDialog editDialog = DialogUtils.editDialog(this, "使用时长", sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            String time = sweetAlertDialog.getInputEdit().getText().toString();
            if (!TextUtils.isEmpty(time)) {
                showLoading();
                mPresenter.getInvoiceList(item.getId(), time);
            }
        });
        editDialog.show();
        // Prefilled with the row's current duration converted to text.
        editDialog.getInputEdit().setText(String.valueOf(item.getDuration()));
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
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(LeaseAudioDetailBean bean) {
        // A null bean passes null straight to the adapter instead of an empty list.
        mAdapter.setNewData(bean == null ? null : bean.getResults());
    }

    @Override
    public void onNoListSuccessful() {
        hideLoading();
    }

    @Override
    public void onNoListSuccessful(String message) {
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void onEditSuccess(String msg) {
        // 修改后重新获取明细
        mPresenter.getInvoiceList(mId, 1, 10000);
    }

    @Override
    public void onDelSuccess(LeaseDetailBean bean) {
        // A null detail leaves the header empty and the approval fields as they came from the
        // extras.
        if (bean == null) {
            return;
        }
        mTvNameSet.setText(bean.getEquipmentName());
        mTvCodeSet.setText(bean.getEquipmentCode());
        mTvProjectNameSet.setText(bean.getProjectName());
        mTvDateSet.setText(bean.getCreateDate());
        mTvMoneySet.setText(bean.getTotalCost());
        mProcessInstanceId = bean.getProcessInstanceId();
        mCreateTime = bean.getCreateDate();
        // The state name replaces the extras value, so the edit check in the item click follows
        // the loaded approval state.
        mState = bean.getAuditStateName();
        mFromKey = bean.getFormKey();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
    }
}
