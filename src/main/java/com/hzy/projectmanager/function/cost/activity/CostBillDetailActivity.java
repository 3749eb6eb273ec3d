/*
 * Shows a cost bill's detail as an expandable tree list and links to its approval record. initView
 * reads the bill id from the intent, keeps it in mId and asks CostBillDetailPresenter for the
 * detail. The presenter answers through the loading callbacks and onSuccess, which receives an
 * approval header and the tree nodes. onSuccess keeps the header for the approval-record click and
 * switches between the list and the empty layout. The click handler opens
 * PlanApprovalRecordActivity only once a header has arrived.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.BillDetailAdapter;
import com.hzy.projectmanager.function.cost.bean.CostBillDetailBean;
import com.hzy.projectmanager.function.cost.contract.CostBillDetailContract;
import com.hzy.projectmanager.function.cost.presenter.CostBillDetailPresenter;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.multilevel.treelist.Node;

import java.util.Date;
import java.util.List;

public class CostBillDetailActivity extends BaseMvpActivity<CostBillDetailPresenter> implements CostBillDetailContract.View {
    @BindView(R.id.ll_approval_record)
    LinearLayout mLlApprovalRecord;
    @BindView(R.id.view_line_approval)
    View mViewLineApproval;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.empty_ll)
    LinearLayout llEmpty;
    private SweetAlertDialog alertDialog;
    /**
     * mId is sent again as the record id when the approval record is opened.
     */
    private String mId;
    /**
     * Last non-null approval header received; until one arrives it is null, and the
     * approval-record click then does nothing.
     */
    private CostBillDetailBean.ApprovalBean approvalBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_costbilldetail;
    }

    @Override
    protected void initView() {
        mPresenter = new CostBillDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.contract_details));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getString("id", "");
            mPresenter.getDetail(mId);
        }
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
    }

    @Override
    public void onSuccess(CostBillDetailBean.ApprovalBean approvalBean, List<Node> nodes) {
        // A null header does not overwrite one kept from an earlier reply.
        if (approvalBean != null) {
            this.approvalBean = approvalBean;
        }
        // The list shows only when there is at least one node; null or empty nodes show the empty
        // layout instead.
        if (nodes != null && nodes.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            mRcvContent.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are made on every reply, even for null nodes, so the
        // list is rebuilt rather than updated. The nodes are passed to BillDetailAdapter along
        // with 0 and the down and right arrow drawables.
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        BillDetailAdapter adapter = new BillDetailAdapter(mRcvContent, this, nodes, 0, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        mRcvContent.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @OnClick(R.id.ll_approval_record)
    public void onClickApproval() {
        if (approvalBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("processInstanceId", approvalBean.getProcessInstanceId());
        bundle.putString("id", mId);
        bundle.putString("type", approvalBean.getFormKey());
        bundle.putString("planname", approvalBean.getName());
        // The creation date is formatted with the default pattern, but the state is passed as the
        // raw audit status value, not a display label.
        Date date = new Date(approvalBean.getCreatDate());
        String format = TimeUtils.date2String(date, Constants.Date.DEFAULT_FORMAT);
        bundle.putString("createtime", format);
        bundle.putString("state", approvalBean.getAuditStatus());
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }
}
