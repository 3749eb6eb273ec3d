/*
 * Shows the detail of one other-cost record of actual cost. It reads an id from the launching
 * intent, asks ActualCostOtherPresenter for the record, and fills the header text views and a
 * detail list from the reply. The presenter reports back through showLoading, hideLoading,
 * onSuccess and onError. onSuccess also stores the process instance id, record id and form key.
 * onClickApproval later bundles these with the shown title, date and status text to open
 * PlanApprovalRecordActivity, so a click before any reply arrives sends null ids.
 */
package com.hzy.projectmanager.function.cost.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.adapter.ActualCostOtherDetailAdapter;
import com.hzy.projectmanager.function.cost.bean.ActualCostOtherBean;
import com.hzy.projectmanager.function.cost.contract.ActualCostOtherContract;
import com.hzy.projectmanager.function.cost.presenter.ActualCostOtherPresenter;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/**
 * 实际成本-其它成本详情
 *
 * @packagename com.hzy.projectmanager.function.cost.activity
 * @fileName ActualCostOtherActivity
 */
public class ActualCostOtherActivity extends BaseMvpActivity<ActualCostOtherPresenter> implements ActualCostOtherContract.View {
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_cbs)
    TextView mTvCbs;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_tj_date)
    TextView mTvTjDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    /**
     * Adapter for the detail rows, created in initData and refilled by each onSuccess call.
     */
    private ActualCostOtherDetailAdapter mAdapter;
    /**
     * Progress dialog now on screen, or null; showLoading and hideLoading keep at most one of them
     * referenced at a time.
     */
    private SweetAlertDialog alertDialog;
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * These three are set only from a reply and stay null until one arrives; onClickApproval reads
     * them.
     */
    private String processInstanceId;
    private String mId;
    private String mFromKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actualcostother;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initData runs, because initData calls getDetail on
        // it.
        mPresenter = new ActualCostOtherPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_cost_djxq);
        initData();
    }

    private void initData() {
        // The list and its empty view are set up before the request, so the empty view shows until
        // rows arrive, and also if none do.
        mAdapter = new ActualCostOtherDetailAdapter(R.layout.item_cost_other_detail);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Without extras no request is made and the screen keeps its empty state; a missing id key
        // still sends a request, with the empty string as the id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String id = extras.getString("id", "");
            mPresenter.getDetail(id);
        }
    }

    @Override
    public void showLoading() {
        // Any dialog still referenced is dismissed before a new one is made, so back-to-back calls
        // never leave an older dialog showing with no reference to close it.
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
    public void onSuccess(ActualCostOtherBean actualCostOtherBean) {
        // A null reply only shows a toast and leaves every view as it was.
        if (actualCostOtherBean == null) {
            ToastUtils.showShort("获取详情失败");
            return;
        }
        ActualCostOtherBean.DataBean data = actualCostOtherBean.getData();
        // When data is null, the header views and the stored ids keep their earlier values, but
        // the form key and the detail list below are still taken from the reply.
        if (data != null) {
            mTvNum.setText(data.getBillNumber());
            mTvTitle.setText(data.getBillName());
            mTvProjectName.setText(data.getProjectName());
            mTvCbs.setText(data.getCbsName());
            mTvMoney.setText(MoneyDotUtil.getShowNum(data.getAmount(), true));
            mTvTjDate.setText(data.getStatPeriod());
            // The create date is turned into a Date and formatted with the default date pattern
            // for display.
            Date date = new Date(data.getCreateDate());
            String format = TimeUtils.date2String(date, Constants.Date.DEFAULT_FORMAT);
            mTvDate.setText(format);
            mTvCreate.setText(data.getRealname());
            mTvApproval.setText(getApprovalName(data.getAuditStatus()));
            mTvRemark.setText(data.getRemarks());
            processInstanceId = data.getProcessInstanceId();
            mId = data.getId();
        }
        mFromKey = actualCostOtherBean.getFormKey();
        List<ActualCostOtherBean.DetailBean> details = actualCostOtherBean.getDetails();
        // The footer total is the sum of each detail's total, and it stays 0 for null or empty
        // details. For example, totals 100.5 and 20.25 give 120.75, passed as the string "120.75"
        // to MoneyDotUtil; zero is passed as "0.0".
        double total = 0;
        if (details != null) {
            for (ActualCostOtherBean.DetailBean detail : details) {
                total += detail.getTotal();
            }
        }
        mAdapter.setNewData(details);
        mTvTotalMoney.setText(MoneyDotUtil.getShowNum(total + "", true));
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * The View argument is not read. The title, date and status are taken from the text views as
     * displayed and trimmed, so the state sent is the label chosen by getApprovalName, not the raw
     * status code.
     */
    public void onClickApproval(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("processInstanceId", processInstanceId);
        bundle.putString("id", mId);
        bundle.putString("type", mFromKey);
        bundle.putString("planname", mTvTitle.getText().toString().trim());
        bundle.putString("createtime", mTvDate.getText().toString().trim());
        bundle.putString("state", mTvApproval.getText().toString().trim());
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }

    /**
     * Maps the audit status string to one of the status string resources by exact match against
     * "-1" and "0" through "8". Any other value, null included, gives an empty string, which
     * blanks the status view.
     */
    private String getApprovalName(String name) {
        return "1".equals(name) ? getString(R.string.txt_machine_statu_pass) :
                "0".equals(name) ? getString(R.string.txt_machine_statu_spz)
                        : ("-1".equals(name) ? getString(R.string.txt_machine_statu_dss)
                        : "3".equals(name) ? getString(R.string.txt_machine_statu_cx)
                        : "4".equals(name) ? getString(R.string.txt_machine_statu_zs)
                        : "2".equals(name) ? getString(R.string.txt_machine_statu_bh)
                        : "5".equals(name) ? getString(R.string.txt_machine_statu_jj)
                        : "6".equals(name) ? getString(R.string.txt_machine_statu_js)
                        : "7".equals(name) ? getString(R.string.txt_machine_statu_tj)
                        : "8".equals(name) ? getString(R.string.txt_machine_statu_dsh)
                        : "");
    }
}
