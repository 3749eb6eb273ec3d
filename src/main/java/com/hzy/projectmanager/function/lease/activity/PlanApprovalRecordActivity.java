/*
 * Shows the approval history of a plan: intent extras fill the header and give the approval type
 * and record id, with which the presenter loads the plan's approval processes, and onTypeSuccess
 * turns them into spinner entries. Choosing an entry, or the spinner's default first selection,
 * asks the presenter for that process's records, which onSuccess puts into the list. One progress
 * dialog is shared through showLoading and hideLoading, and processId, read from the extras,
 * becomes the first spinner entry when present.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.lease.adapter.PlanApprovalRecordAdapter;
import com.hzy.projectmanager.function.lease.bean.ApprovalTypeBean;
import com.hzy.projectmanager.function.lease.bean.PlanApprovalRecordBean;
import com.hzy.projectmanager.function.lease.contract.PlanApprovalRecordContract;
import com.hzy.projectmanager.function.lease.presenter.PlanApprovalRecordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanApprovalRecordActivity extends BaseMvpActivity<PlanApprovalRecordPresenter> implements PlanApprovalRecordContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_status)
    TextView mTvState;
    @BindView(R.id.rcv_content)
    RecyclerView mRvPayList;
    @BindView(R.id.sp_type)
    MySpinner mSpType;

    private PlanApprovalRecordAdapter mAdapter;
    private String processId;
    private SweetAlertDialog mSelectDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.lease_activity_plan_approval_record;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before updateView, because updateView calls
        // it at once.
        mPresenter = new PlanApprovalRecordPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("审批流程");
        mBackBtn.setVisibility(View.VISIBLE);
        initAdapter();
        updateView();
    }

    private void initAdapter() {
        mAdapter = new PlanApprovalRecordAdapter(R.layout.lease_item_approval_record_list);
        mRvPayList.setLayoutManager(new LinearLayoutManager(this));
        mRvPayList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);

        mSpType.setHint(true, "请选择审批流");
        // With the first entry selected by default, onTypeSuccess can read a selection straight
        // after setting the adapter.
        mSpType.setDefaultSelFirst(true);
        mSpType.setOnItemClick(view -> {
            showLoading();
            // A selected id of "0" stands for no process: the list is cleared and the dialog
            // closed instead of sending a request.
            if (!"0".equals(mSpType.getSelId())) {
                mPresenter.getApprovalRecord(mSpType.getSelId());
            } else {
                mAdapter.setNewData(null);
                hideLoading();
            }
        });
    }

    private void updateView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTvTitle.setText(bundle.getString("planname"));
            String createTime = bundle.getString("createtime", "");
            // Every ".0" in the time text is removed, such as the fractional-second tail of a
            // timestamp string.
            mTvTime.setText(String.format("%s%s", getString(R.string.text_plan_create_date_title), createTime.replace(".0", "")));
            String state = bundle.getString("state");
            if (!TextUtils.isEmpty(state)) {
                mTvState.setText(state);
                mTvState.setBackgroundResource(R.drawable.shape_status_prepare);
            } else {
                mTvState.setVisibility(View.INVISIBLE);
            }
            // Kept for onTypeSuccess, where a non-empty id becomes the first spinner entry.
            processId = bundle.getString("processInstanceId", "");

            String id = bundle.getString("id", "");
            String type = bundle.getString("type", "");

            // Without a type no processes are requested, so the spinner and the list stay empty.
            if (TextUtils.isEmpty(type)) {
                TUtils.showShort("审批KEY获取失败，请返回重试！");
                return;
            }
            mPresenter.getApprovalType(type, id);
        }
    }

    @Override
    public void showLoading() {
        // Closing any open dialog first keeps a second call from leaving an earlier dialog on
        // screen with no reference to it.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            // Nulling the field makes a later hideLoading a no-op.
            mSelectDialog = null;
        }

    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSuccess(List<PlanApprovalRecordBean> list) {
        // An empty or null result clears the list, so records of another process are not kept.
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.setNewData(null);
        }
    }

    @Override
    public void onTypeSuccess(List<ApprovalTypeBean> list) {
        List<SpinnerBean> data = new ArrayList<>();
        // Added before the loaded processes so the default first selection picks the current
        // process.
        if (!TextUtils.isEmpty(processId)) {
            data.add(new SpinnerBean(processId, getString(R.string.txt_cur_approval_liu)));
        }
        if (list != null) {
            for (ApprovalTypeBean bean : list) {
                // Each label holds the subhead, the start and finish times in the default date
                // format, and the result text, on three lines.
                data.add(new SpinnerBean(bean.getProcessInstanceId(), bean.getSubhead() + "\n审核时间：" + TimeUtils.date2String(new Date(bean.getCreateDate()), Constants.Date.DEFAULT_FORMAT) + "至" + TimeUtils.date2String(new Date(bean.getFinishDate()), Constants.Date.DEFAULT_FORMAT) + "\n审核结果：" + bean.getTaskStatusString()));
            }
            mSpType.setAdapter(data);

            // The selection is now the first entry, so its records are loaded unless its id is
            // "0".
            if (!"0".equals(mSpType.getSelId())) {
                mPresenter.getApprovalRecord(mSpType.getSelId());
            } else {
                mAdapter.setNewData(null);
                hideLoading();
            }
        } else if (data.size() != 0) {
            mSpType.setAdapter(data);
            if (!"0".equals(data.get(0).getId())) {
                mPresenter.getApprovalRecord(mSpType.getSelId());
            } else {
                mAdapter.setNewData(null);
                hideLoading();
            }
        } else {
            // Neither source gave an entry, so only the dialog is closed.
            hideLoading();
        }
    }

    @Override
    @JavascriptInterface
    public void onFailure(String message) {
        TUtils.showShort(message);
    }
}
