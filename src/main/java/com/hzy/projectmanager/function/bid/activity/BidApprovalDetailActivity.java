/*
 * Shows one bid project record, loaded by the "id" extra, and lets its creator or leader change
 * its state and progress. After that it submits the change with the confirm button. initDate
 * requests the record and the list of states. onSuccess fills the fields, keeps the bean and
 * requests the progress options for the current state. onBidState and onBidProgress turn their
 * lists into pick-list dialogs. Picking a new state requests fresh progress options and clears the
 * progress chosen before. Both a successful update and any failure end with a toast and finish.
 * Returning from the bid-book screen with RESULT_OK reloads everything.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidProgressBean;
import com.hzy.projectmanager.function.bid.bean.BidStateBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalDetailContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalDetailPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 招标管理-投标立项-详情
 */
public class BidApprovalDetailActivity extends BaseMvpActivity<BidApprovalDetailPresenter> implements BidApprovalDetailContract.View {

    @BindView(R.id.tv_bid_code)
    TextView mTvBidCode;
    @BindView(R.id.tv_bid_project_name)
    TextView mTvBidProjectName;
    @BindView(R.id.tv_bid_creater)
    TextView mTvBidCreater;
    @BindView(R.id.tv_bid_create_time)
    TextView mTvBidCreateTime;
    @BindView(R.id.tv_bid_state)
    TextView mTvBidState;
    @BindView(R.id.tv_bid_state_progress)
    TextView mTvBidStateProgress;
    @BindView(R.id.tv_bid_date)
    TextView mTvBidDate;
    @BindView(R.id.tv_bid_leader)
    TextView mTvBidLeader;
    @BindView(R.id.tv_bid_pro_address)
    TextView mTvBidProAddress;
    @BindView(R.id.tv_bid_pro_type)
    TextView mTvBidProType;
    @BindView(R.id.tv_bid_busi_cost)
    TextView mTvBidBusiCost;
    @BindView(R.id.tv_bid_rate)
    TextView mTvBidRate;
    @BindView(R.id.tv_bid_busi_employer)
    TextView mTvBidBusiEmployer;
    @BindView(R.id.tv_bid_cons_unit)
    TextView mTvBidConsUnit;
    @BindView(R.id.tv_bid_pros_unit)
    TextView mTvBidProsUnit;
    @BindView(R.id.tv_bid_design_unit)
    TextView mTvBidDesignUnit;
    @BindView(R.id.tv_bid_supervisor_unit)
    TextView mTvBidSupervisorUnit;
    @BindView(R.id.tv_bid_bond)
    TextView mTvBidBond;
    @BindView(R.id.tv_bid_pro_nature)
    TextView mTvBidProNature;
    @BindView(R.id.tv_bid_con_money)
    TextView mTvBidConMoney;

    //其他
    @BindView(R.id.tv_bid_pro_info)
    TextView mTvBidProInfo;
    @BindView(R.id.tv_bid_book)
    TextView mTvBidBook;
    @BindView(R.id.tv_bid_file)
    TextView mTvBidFile;
    @BindView(R.id.line_bid_book)
    View mLineBidBook;
    @BindView(R.id.tv_bid_approval_record)
    TextView mTvBidApprovalRecord;

    //底部按钮
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    @BindView(R.id.tv_bid_bid_bond)
    TextView mTvBidBidBond;
    @BindView(R.id.tv_bid_opcost)
    TextView mTvBidOpcost;
    @BindView(R.id.tv_bid_file_buy)
    TextView mTvBidFileBuy;
    @BindView(R.id.tv_bid_cooperation_unit)
    TextView mTvBidCooperationUnit;
    @BindView(R.id.tv_bid_compete_unit)
    TextView mTvBidCompeteUnit;
    @BindView(R.id.tv_bid_self)
    TextView mTvBidSelf;
    @BindView(R.id.tv_bid_field)
    TextView mTvBidField;
    @BindView(R.id.tv_bid_mission)
    TextView mTvBidMission;
    @BindView(R.id.tv_bid_pro_record)
    TextView mTvBidProRecord;

    private SweetAlertDialog mSelectDialog;
    private BidApprovalDetailBean mResultBean;
    /**
     * Id from the launching extras; it is used for the load, for reloads and for the
     * approval-record screen.
     */
    private String itemId = "";
    private String mFromKey = "";
    /**
     * Copy of the loaded bean's id, empty until onSuccess; the cooperation and competitor screens
     * receive it.
     */
    private String projectId = "";
    /**
     * State and progress codes sent by updateStatus; set from the bean, then replaced by dialog
     * picks.
     */
    private String mBidStateValue = "";
    private String mBidProgressValue = "";
    /**
     * Stays null until a non-empty state list arrives, and a tap on the state field does nothing
     * while it is null.
     */
    private Dialog mBidStateDialog;
    /**
     * Set back to null when the state changes, so progress options for the old state cannot be
     * picked; rebuilt when onBidProgress gets a non-empty list.
     */
    private Dialog mBidProgressDialog;
    /**
     * Passed to the bid-book screen as "isedit"; true only for the creator or leader of a record
     * whose audit status is not "0".
     */
    private boolean isEditBook = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_approval_detail;
    }

    @Override
    protected void initView() {
        mPresenter = new BidApprovalDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_detail_title));

        initDate();
        initListener();
    }

    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested and the screen stays empty rather than closing.
        if (bundle != null) {
            itemId = bundle.getString("id");
            // An empty id cannot be loaded, so the screen shows a toast and closes.
            if (!TextUtils.isEmpty(itemId)) {
                mPresenter.getBidProjectById(itemId);
                mPresenter.getBidState();
            } else {
                ToastUtils.showShort(R.string.toast_bid_detail_error_id);
                finish();
            }
        }
    }

    private void initListener() {
        // The cooperation and competitor listeners do not wait for data, so a tap before onSuccess
        // passes an empty project id.
        mTvBidCooperationUnit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", true);
            bundle.putBoolean("isedit", false);
            bundle.putString("projectId", projectId);
            readyGo(BidApprovalDetailCooperationActivity.class, bundle);
        });
        mTvBidCompeteUnit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isedit", false);
            bundle.putBoolean("state", true);
            bundle.putString("inoutId", projectId);
            readyGo(CompetitorActivity.class, bundle);
        });
        mTvBidFile.setOnClickListener(v -> {
            if (mResultBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("name", getString(R.string.txt_bid_approval_detail_file));
                // The cast needs the attachment list's runtime type to implement Serializable, or
                // it throws ClassCastException.
                bundle.putSerializable("file", (Serializable) mResultBean.getProjectAttachmentList());
                readyGo(BidApprovalPicShowActivity.class, bundle);
            }
        });
        mTvBidBook.setOnClickListener(v -> {
            if (mResultBean != null) {
                String file = mResultBean.getDocumentMembers();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isedit", isEditBook);
                bundle.putString("file", file);
                bundle.putString("id", mResultBean.getId());
                // Request code 2033 is the one onActivityResult checks before reloading the
                // record.
                readyGoForResult(BidBookAddActivity.class, 2033, bundle);
            }
        });
        mTvBidFileBuy.setOnClickListener(v -> {
            if (mResultBean != null) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                // The three entries open the same list screen and differ only in mShowType "1",
                // "2" or "3".
                bundle.putString("mShowType", "1");
                bundle.putString("projectId", mResultBean.getId());
                readyGo(BidMainListForApprovalDelActivity.class, bundle);
            }
        });
        mTvBidSelf.setOnClickListener(v -> {
            if (mResultBean != null) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("mShowType", "2");
                bundle.putString("projectId", mResultBean.getId());
                readyGo(BidMainListForApprovalDelActivity.class, bundle);
            }
        });
        mTvBidField.setOnClickListener(v -> {
            if (mResultBean != null) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("mShowType", "3");
                bundle.putString("projectId", mResultBean.getId());
                readyGo(BidMainListForApprovalDelActivity.class, bundle);
            }
        });
        mTvBidBidBond.setOnClickListener(v -> {
            if (mResultBean != null) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                // The bond and cost entries share one money list screen and differ only in
                // mShowType "1" or "2".
                bundle.putString("mShowType", "1");
                bundle.putString("projectId", mResultBean.getId());
                readyGo(BidDelListForMoneyActivity.class, bundle);
            }
        });
        mTvBidOpcost.setOnClickListener(v -> {
            if (mResultBean != null) {
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("mShowType", "2");
                bundle.putString("projectId", mResultBean.getId());
                readyGo(BidDelListForMoneyActivity.class, bundle);
            }
        });
        mTvBidState.setOnClickListener(v -> {
            // Audit status "0" makes the state read-only; the same value hides the confirm button
            // in onSuccess.
            if (mResultBean == null || "0".equals(mResultBean.getAuditStatus())) return;
            String uuid = SPUtils.getInstance().getString("uuid");
            // Only the user whose saved "uuid" matches the record's creator or leader id may
            // change state or progress; everyone else gets a toast.
            if (!uuid.equals(mResultBean.getCreateUserId()) && !uuid.equals(mResultBean.getLeaderUserId())) {
                ToastUtils.showShort(getString(R.string.txt_bid_not_modify));
                return;
            }
            if (mBidStateDialog != null && !mBidStateDialog.isShowing()) {
                mBidStateDialog.show();
            }
        });
        mTvBidStateProgress.setOnClickListener(v -> {
            if (mResultBean == null || "0".equals(mResultBean.getAuditStatus())) return;
            String uuid = SPUtils.getInstance().getString("uuid");
            if (!uuid.equals(mResultBean.getCreateUserId()) && !uuid.equals(mResultBean.getLeaderUserId())) {
                ToastUtils.showShort(getString(R.string.txt_bid_not_modify));
                return;
            }
            // A null progress dialog means no options have arrived for the current state, for
            // example right after a state pick whose progress list came back empty.
            if (mBidProgressDialog == null) ToastUtils.showShort(getString(R.string.txt_bid_detail_progress_toast));
            if (mBidProgressDialog != null && !mBidProgressDialog.isShowing()) {
                mBidProgressDialog.show();
            }
        });
        mTvBidProRecord.setOnClickListener(v -> {
            if (mResultBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mResultBean.getProjectId());
                readyGo(BidCustomerActivity.class, bundle);
            }
        });
        mTvBidMission.setOnClickListener(v -> {
            if (mResultBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mResultBean.getId());
                readyGo(RelationTaskActivity.class, bundle);
            }
        });
        mTvBidApprovalRecord.setOnClickListener(v -> {
            // Rapid repeated taps are dropped so the record screen is not opened twice.
            if(BaseClick.isFastClick()){
                return;
            }
            if (mResultBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("processInstanceId", mResultBean.getProcessInstanceId());
                // The record screen gets the launching id and the form key stored in onSuccess,
                // not the bean's own id.
                bundle.putString("id", itemId);
                bundle.putString("type", mFromKey);
                bundle.putString("planname", mResultBean.getName());
                bundle.putString("createtime", mResultBean.getCreateDateStr());
                bundle.putString("state", mResultBean.getStatusName());
                readyGo(PlanApprovalRecordActivity.class, bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(BidApprovalDetailActivity.this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSuccess(BidApprovalDetailBean bean) {
        // A null bean changes nothing; fields and earlier selections stay as they were.
        if (bean == null) return;
        mResultBean = bean;
        projectId = mResultBean.getId();

        mTvBidCode.setText(bean.getProjectNo());
        mTvBidProjectName.setText(bean.getName());
        mTvBidCreater.setText(bean.getCreateUserRealName());
        mTvBidCreateTime.setText(bean.getCreateDateStr());
        mTvBidState.setText(bean.getStatusName());
        mTvBidStateProgress.setText(bean.getProgressName());

        mTvBidDate.setText(bean.getApplyDate());
        mTvBidLeader.setText(bean.getLeaderUserRealName());
        mTvBidProAddress.setText(bean.getProjectAddress());
        mTvBidProType.setText(bean.getTypeName());
        mTvBidProNature.setText(bean.getNatureName());
        mTvBidProInfo.setText(bean.getDescription());

        mTvBidBond.setText(bean.getBondMoney());
        mTvBidConMoney.setText(bean.getContractMoney());
        mTvBidBusiCost.setText(bean.getBusinessMoney());
        mTvBidRate.setText(bean.getTaxRate());
        mTvBidBusiEmployer.setText(bean.getOwnerCompany());
        mTvBidConsUnit.setText(bean.getBuildCompany());
        mTvBidProsUnit.setText(bean.getProspectingCompany());
        mTvBidDesignUnit.setText(bean.getDesignCompany());
        mTvBidSupervisorUnit.setText(bean.getSupervisorCompany());

        mBidProgressValue = mResultBean.getProgress();
        mBidStateValue = mResultBean.getStatus();

        // The progress options depend on the state, so they are requested for the current state
        // code; the dialog is built in onBidProgress.
        mPresenter.getBidProgress(mBidStateValue);
        mFromKey = mResultBean.getFormKey();
        if ("0".equals(mResultBean.getAuditStatus())) {
            mConfirmBtn.setVisibility(View.GONE);
        }

        //显示投标书
        String uuid = SPUtils.getInstance().getString("uuid");
        // The bid-book row is shown to the creator, the leader, or anyone when seeDocument is
        // "true". Only the creator and leader get edit rights; a viewer allowed through
        // seeDocument alone keeps the earlier isEditBook value, false on first load.
        if (uuid.equals(mResultBean.getCreateUserId()) || uuid.equals(mResultBean.getLeaderUserId()) || "true".equals(mResultBean.getSeeDocument())) {
            isEditBook = uuid.equals(mResultBean.getCreateUserId()) || uuid.equals(mResultBean.getLeaderUserId());
        } else {
            mTvBidBook.setVisibility(View.GONE);
            mLineBidBook.setVisibility(View.GONE);
        }

        //投标书查看时
        if ("0".equals(mResultBean.getAuditStatus())) isEditBook = false;
    }

    @Override
    public void onBidState(List<BidStateBean> list) {
        // An empty state list builds no dialog and leaves any earlier one in place.
        if (list == null || list.size() == 0) return;
        List<String> mArrays = new ArrayList<>();
        for (BidStateBean bean : list) {
            mArrays.add(bean.getLabel());
        }
        // Labels are copied in list order, so the dialog's which index also selects the matching
        // BidStateBean.
        String[] array = new String[mArrays.size()];
        mArrays.toArray(array);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, array);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            // A new state invalidates the progress. Its text, its value and its dialog are cleared
            // while the options for the new state are requested; until a new progress is picked,
            // confirm refuses any state other than "6".
            mBidStateValue = list.get(which).getValue();
            mTvBidState.setText(adapter.getItem(which));
            mPresenter.getBidProgress(mBidStateValue);
            mTvBidStateProgress.setText("");
            mBidProgressValue = "";
            mBidProgressDialog = null;
        });
        mBidStateDialog = builder.create();
    }

    @Override
    public void onBidProgress(List<BidProgressBean> list) {
        // With an empty list the progress dialog stays null, so a tap on progress shows the
        // no-options toast.
        if (list == null || list.size() == 0) return;
        List<String> mArrays = new ArrayList<>();
        for (BidProgressBean bean : list) {
            mArrays.add(bean.getName());
        }
        String[] array = new String[mArrays.size()];
        mArrays.toArray(array);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, array);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            // Only the code and visible text change here; nothing is sent until confirm is
            // pressed.
            mBidProgressValue = list.get(which).getValue();
            mTvBidStateProgress.setText(adapter.getItem(which));
        });
        mBidProgressDialog = builder.create();
    }

    @Override
    public void onUpdateSuccess(String msg) {
        // After a successful update the screen closes instead of reloading.
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the bid book is saved, the record and state list are reloaded. The new onSuccess
        // resets the state and progress codes to the server values and discards unsaved picks.
        if (resultCode == RESULT_OK && requestCode == 2033) {
            if (!TextUtils.isEmpty(itemId)) {
                mPresenter.getBidProjectById(itemId);
                mPresenter.getBidState();
            }
        }
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        if(BaseClick.isFastClick()){
            return;
        }
        // State "6" is submitted even with no progress chosen, so the progress code may be empty.
        // Any other state needs visible progress text; for example, a state pick followed by no
        // progress pick only shows a toast.
        if ("6".equals(mBidStateValue)) {
            mPresenter.updateStatus(mResultBean.getId(), mBidProgressValue, mBidStateValue);
        } else {
            if (!TextUtils.isEmpty(mTvBidStateProgress.getText().toString())) {
                mPresenter.updateStatus(mResultBean.getId(), mBidProgressValue, mBidStateValue);
            } else {
                ToastUtils.showShort(R.string.hint_bid_approval_detail_progress);

            }
        }
    }

    @Override
    public void onFailure(String error) {
        // Any reported failure closes the screen after its toast, unlike the plain toast on the
        // person-choosing screen.
        ToastUtils.showShort(error);
        finish();
    }
}
