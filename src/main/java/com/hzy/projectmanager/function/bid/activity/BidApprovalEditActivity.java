/*
 * Edits a bid approval record, either a new one or one loaded by id from the launching intent's
 * extras, and saves it as a draft through BidApprovalEditPresenter. The presenter calls back into
 * this view: onSuccess fills the form from a stored record, and five customer-list callbacks plus
 * onProjectNature build the pick-list dialogs that the matching fields open. Child screens for the
 * project, leader, attachments, competitors and cooperation units return their data through
 * onActivityResult under fixed request codes. Those results update the ids and lists held in
 * fields. checkNullText validates the form and passes everything to sendData, and onSaveSuccess
 * then closes the screen with RESULT_OK.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalDetailCooperationBean;
import com.hzy.projectmanager.function.bid.bean.BidApprovalEditCustomerBean;
import com.hzy.projectmanager.function.bid.bean.BidChooseProjectBean;
import com.hzy.projectmanager.function.bid.bean.BidProgressBean;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.function.bid.bean.ProjectNatureBean;
import com.hzy.projectmanager.function.bid.contract.BidApprovalEditContract;
import com.hzy.projectmanager.function.bid.presenter.BidApprovalEditPresenter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BidApprovalEditActivity extends BaseMvpActivity<BidApprovalEditPresenter> implements
        BidApprovalEditContract.View {

    @BindView(R.id.tv_bid_code)
    TextView mTvBidCode;
    @BindView(R.id.tv_bid_state)
    TextView mTvBidState;
    @BindView(R.id.tv_bid_creater)
    TextView mTvBidCreater;
    @BindView(R.id.tv_bid_create_time)
    TextView mTvBidCreateTime;
    @BindView(R.id.tv_bid_date)
    TextView mTvBidDate;
    @BindView(R.id.tv_bid_leader)
    TextView mTvBidLeader;
    @BindView(R.id.tv_bid_pro_address)
    EditText mTvBidProAddress;
    @BindView(R.id.tv_bid_pro_info)
    EditText mTvBidProInfo;
    @BindView(R.id.tv_bid_bond)
    EditText mTvBidBond;
    @BindView(R.id.tv_bid_con_money)
    EditText mTvBidConMoney;
    @BindView(R.id.tv_bid_busi_cost)
    EditText mTvBidBusiCost;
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
    @BindView(R.id.tv_bid_compete_unit)
    TextView mTvBidCompeteUnit;
    @BindView(R.id.tv_bid_file)
    TextView mTvBidFile;
    @BindView(R.id.tv_bid_project_name)
    TextView mTvBidProjectName;
    @BindView(R.id.ll_bid_date)
    LinearLayout mLlBidDate;
    @BindView(R.id.img_sta_period)
    ImageView mImgStaPeriod;
    @BindView(R.id.tv_bid_state_progress)
    TextView mTvBidStateProgress;
    @BindView(R.id.draft_btn)
    Button mDraftBtn;
    @BindView(R.id.tv_bid_pro_type)
    TextView mTvBidProType;
    @BindView(R.id.tv_bid_pro_nature)
    TextView mTvBidProNature;
    @BindView(R.id.tv_bid_cooperation_unit)
    TextView mTvBidCooperationUnit;
    @BindView(R.id.et_bid_busi_employer)
    EditText mEtBidBusiEmployer;
    @BindView(R.id.et_bid_cons_unit)
    EditText mEtBidConsUnit;
    @BindView(R.id.et_bid_pros_unit)
    EditText mEtBidProsUnit;
    @BindView(R.id.et_bid_design_unit)
    EditText mEtBidDesignUnit;
    @BindView(R.id.et_bid_supervisor_unit)
    EditText mEtBidSupervisorUnit;
    @BindView(R.id.tv_bid_rate)
    EditText mEtBidRate;

    /**
     * Logged-in user loaded from the local database by getProjectFromDb; updateView reads its name
     * for the creator field of a new record.
     */
    private UserBean userInfo;
    /**
     * Ids and coded values sent with the save; they start empty and are filled by onSuccess,
     * onGetProjectApplyInfo, onBidProgress, the nature dialog or the leader result. auditStatus
     * starts as "-1" and is replaced only when a stored record is loaded.
     */
    private String detailId = "", projectId = "",
            mStatusValue = "", mProjectNatureValue = "",
            mBidProgressValue = "", auditStatus = "-1",
            createUserId = "";
    /**
     * Chooses what onSaveSuccess does: true sends the record for approval via approvalItem, false
     * shows a toast and finishes. The draft button sets it to false.
     */
    private boolean isSubmit = false;
    /**
     * The single progress dialog shown while the presenter works; showLoading replaces it and
     * hideLoading clears it.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Attachment paths: onSuccess appends the stored comma-separated attachments, and request 2032
     * replaces the whole list. checkUrl reports which of these paths are not local files.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Sent to sendData together with the comma-joined list of its missing paths from checkUrl.
     */
    private List<String> bookList = new ArrayList<>();
    private List<String> contarctList = new ArrayList<>();
    /**
     * Competitor and cooperation units for a new record; they are handed to the child screens and
     * replaced by the results of requests 2033 and 2031.
     */
    private List<CompetitorBean> competitorList = new ArrayList<>();
    private List<BidApprovalDetailCooperationBean> cooperationList = new ArrayList<>();
    /**
     * Project type codes copied from the loaded record or the chosen project and passed unchanged
     * to sendData.
     */
    private String mType, mBidType;
    // 业主单位
    private Dialog mEmployerDialog;
    // 建设单位
    private Dialog mConsUnitDialog;
    // 勘查单位
    private Dialog mProsUnitDialog;
    // 设计单位
    private Dialog mDesignUnitDialog;
    // 监理单位
    private Dialog mSupervisorUniDialog;
    // 项目性质
    private Dialog mProjectNatureDialog;
    // 是否编辑模式
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_approval_edit;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before initDate, because initDate starts presenter
        // requests whose callbacks land on this view.
        mPresenter = new BidApprovalEditPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_edit_title));
        // Loads userInfo first, since initDate may call updateView, which reads the user's name.
        getProjectFromDb();
        initDate();
        initListener();
    }

    /**
     * Reads the launch extras: a non-empty "id" loads that record through the presenter (answered
     * in onSuccess), otherwise the creator and create time are filled for a new record. "isedit"
     * switches the screen into edit mode. When there are no extras, neither branch runs.
     */
    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String id = bundle.getString("id");
            isEdit = bundle.getBoolean("isedit", false);
            if (!TextUtils.isEmpty(id)) {
                mPresenter.getBidProjectById(id);
            } else {
                updateView();
            }
        }
        // 在这里初始化 Dialog

        // 业主单位
        mPresenter.getCustemerCompanyListForBusiEmployer();
        // 建设单位
        mPresenter.getCustemerCompanyListForConsUnit();
        // 勘查单位
        mPresenter.getCustemerCompanyListForProsUnit();
        // 设计单位
        mPresenter.getCustemerCompanyListForDesignUnit();
        // 监理单位
        mPresenter.getCustemerCompanyListForSupervisorUnit();
        // 项目性质
        mPresenter.getProjectNature();

        // 税费
        mEtBidRate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6),new MoneyValueFilter().setInt(3)});
        // 保证金
        mTvBidBond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14),new MoneyValueFilter().setInt(11)});
        // 金额
        mTvBidConMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14),new MoneyValueFilter().setInt(11)});
        // 布置费用
        mTvBidBusiCost.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14),new MoneyValueFilter().setInt(11)});
    }

    /**
     * Wires the click handlers. Fields that open child screens use request codes 2030, 2025, 2031,
     * 2033 and 2032, and onActivityResult handles each of them. Nature, cooperation, competitor
     * and attachment clicks are refused with a toast until a project name is shown.
     */
    private void initListener() {
        // 跳转到项目选择页面
        mTvBidProjectName.setOnClickListener(v -> {
            // In edit mode the project cannot be changed, so the click is ignored.
            if (isEdit) {
                return;
            }
            Bundle bundle = new Bundle();
            // Passes the currently chosen project id so the chooser can show it; the chosen bean
            // comes back as "bidprojectName".
            bundle.putString("id", projectId);
            readyGoForResult(BidChooseProjectActivity.class, 2030, bundle);
        });

        // 负责人选择
        mTvBidLeader.setOnClickListener(v -> {
            // Hides the soft keyboard before leaving, because the form's text fields may still
            // have focus.
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("title", "负责人选择");
            readyGoForResult(BidApprovalChoosePersonActivity.class, 2025, bundle);
        });

        // 业主单位
        mTvBidBusiEmployer.setOnClickListener(v -> {
            // The dialog stays null when its customer list came back null or empty, so the click
            // is silently ignored; the isShowing check stops a second show while it is open.
            if (null != mEmployerDialog) {
                if (!mEmployerDialog.isShowing()) {
                    mEmployerDialog.show();
                }
            }
        });

        // 建设单位
        mTvBidConsUnit.setOnClickListener(v -> {
            if (null != mConsUnitDialog) {
                if (!mConsUnitDialog.isShowing()) {
                    mConsUnitDialog.show();
                }
            }
        });

        // 勘察单位
        mTvBidProsUnit.setOnClickListener(v -> {
            if (null != mProsUnitDialog) {
                if (!mProsUnitDialog.isShowing()) {
                    mProsUnitDialog.show();
                }
            }
        });

        // 设计单位
        mTvBidDesignUnit.setOnClickListener(v -> {
            if (null != mDesignUnitDialog) {
                if (!mDesignUnitDialog.isShowing()) {
                    mDesignUnitDialog.show();
                }
            }
        });

        // 监理单位
        mTvBidSupervisorUnit.setOnClickListener(v -> {
            if (null != mSupervisorUniDialog) {
                if (!mSupervisorUniDialog.isShowing()) {
                    mSupervisorUniDialog.show();
                }
            }
        });

        // 项目性质
        mTvBidProNature.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTvBidProjectName.getText().toString())) {
                ToastUtils.showShort(R.string.hint_choose_project);
                return;
            }
            if (null != mProjectNatureDialog) {
                if (!mProjectNatureDialog.isShowing()) {
                    mProjectNatureDialog.show();
                }
            }
        });

        // 联合经营单位
        mTvBidCooperationUnit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTvBidProjectName.getText().toString())) {
                ToastUtils.showShort(R.string.hint_choose_project);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isedit", true);
            // The record id (detailId), not the project id, goes under the "projectId" key here.
            bundle.putString("projectId", detailId);
            // A new record keeps its cooperation units locally and takes the edited list back
            // through request 2031. In edit mode the screen is opened without a result, so
            // cooperationList is not updated from it.
            if (!isEdit) {
                bundle.putBoolean("new", true);
                bundle.putSerializable("datalist", (Serializable) cooperationList);
                readyGoForResult(BidApprovalDetailCooperationActivity.class, 2031, bundle);
            } else {
                readyGo(BidApprovalDetailCooperationActivity.class, bundle);
            }
        });

        // 竞争单位
        mTvBidCompeteUnit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTvBidProjectName.getText().toString())) {
                ToastUtils.showShort(R.string.hint_choose_project);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("projectId", projectId);
            bundle.putString("name", mTvBidProjectName.getText().toString());
            bundle.putBoolean("isedit", true);
            bundle.putBoolean("state", true);
            bundle.putString("inoutId", detailId);
            // Same split as the cooperation units: only a new record passes competitorList and
            // reads the result of request 2033.
            if (!isEdit) {
                bundle.putBoolean("new", true);
                bundle.putSerializable("datalist", (Serializable) competitorList);
                readyGoForResult(CompetitorActivity.class, 2033, bundle);
            } else {
                readyGo(CompetitorActivity.class, bundle);
            }
        });

        // 相关附件
        mTvBidFile.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTvBidProjectName.getText().toString())) {
                ToastUtils.showShort(R.string.hint_choose_project);
                return;
            }
            Bundle bundle = new Bundle();
            // The current path list is passed in and the full replacement list comes back through
            // request 2032, for new and edited records alike.
            bundle.putSerializable("datalist", (Serializable) fileList);
            readyGoForResult(BidApprovalAddPicActivity.class, 2032, bundle);
        });
        mLlBidDate.setOnClickListener(v -> {
            // The picker opens on today's date.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                // 将月份换为标准月份
                int mouth = month + 1;
                String mM = mouth + "";
                String mD = dayOfMonth + "";
                if (mouth < 10) {
                    mM = "0" + mouth;
                }
                if (dayOfMonth < 10) {
                    mD = "0" + dayOfMonth;
                }
                mTvBidDate.setText(String.format("%d-%s-%s", year, mM, mD));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
    }

    /**
     * Used only for a new record: the creator is the logged-in user and the create time is now, in
     * the default format.
     */
    private void updateView() {
        mTvBidCreater.setText(userInfo.getName());
        mTvBidCreateTime.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
    }

    @OnClick({R.id.draft_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.draft_btn) {
            // Validates and sends the form with operate type "0"; isSubmit is set to false so that
            // onSaveSuccess finishes instead of sending for approval.
            checkNullText("0");
            isSubmit = false;
        }
    }

    /**
     * Returns the comma-joined paths in urlList for which FileUtils.isFileExists is false, or ""
     * when the list is null, empty or fully present. With paths a and b both missing, the builder
     * holds "a,b," and deleting the last character gives "a,b".
     */
    private String checkUrl(List<String> urlList) {
        List<String> failList = new ArrayList<>();
        // The null check in the loop condition lets a null list pass through as no failures.
        for (int i = 0; null != urlList && i < urlList.size(); i++) {
            if (!FileUtils.isFileExists(urlList.get(i))) {
                failList.add(urlList.get(i));
            }
        }

        StringBuilder sb = new StringBuilder();
        String backStr = "";

        List<String> StringList;
        if (!ListUtil.isEmpty(failList)) {
            StringList = failList;
            for (String str : StringList) {
                sb.append(str + ",");
            }
            // Safe only because failList is non-empty here, so the builder ends with a comma to
            // remove.
            backStr = sb.deleteCharAt(sb.length() - 1).toString();
        }

        return backStr;
    }

    /**
     * Returns early when clicks come too fast, or at the first empty required field, showing that
     * field's hint. It checks in form order: project, date, leader, address, nature, description,
     * bond, contract money, business cost and owner. Rate and the construction, prospecting,
     * design and supervisor units may be empty.
     */
    private void checkNullText(String operateType) {
        if (BaseClick.isFastClick()) {
            return;
        }
        String projectName = mTvBidProjectName.getText().toString().trim();
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showShort(R.string.hint_choose_project);
            return;
        }
        String applyDate = mTvBidDate.getText().toString().trim();
        if (TextUtils.isEmpty(applyDate)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_date);
            return;
        }
        String leader = mTvBidLeader.getText().toString().trim();
        if (TextUtils.isEmpty(leader)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_learder);
            return;
        }
        String proAddress = mTvBidProAddress.getText().toString().trim();
        if (TextUtils.isEmpty(proAddress)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_proadress);
            return;
        }
        String proNature = mTvBidProNature.getText().toString().trim();
        if (TextUtils.isEmpty(proNature)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_pronature);
            return;
        }
        String proInfo = mTvBidProInfo.getText().toString().trim();
        if (TextUtils.isEmpty(proInfo)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_proinfo);
            return;
        }
        String bond = mTvBidBond.getText().toString().trim();
        if (TextUtils.isEmpty(bond)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_bond);
            return;
        }
        String conMoney = mTvBidConMoney.getText().toString().trim();
        if (TextUtils.isEmpty(conMoney)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_con_money);
            return;
        }
        String busiCost = mTvBidBusiCost.getText().toString().trim();
        if (TextUtils.isEmpty(busiCost)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_busicost);
            return;
        }
        String employer = mEtBidBusiEmployer.getText().toString().trim();
        if (TextUtils.isEmpty(employer)) {
            ToastUtils.showShort(R.string.hint_bid_approval_detail_employer);
            return;
        }
        String rate = mEtBidRate.getText().toString().trim();
        String consUnit = mEtBidConsUnit.getText().toString().trim();
        String prosUnit = mEtBidProsUnit.getText().toString().trim();
        String designUnit = mEtBidDesignUnit.getText().toString().trim();
        String supervisorUnit = mEtBidSupervisorUnit.getText().toString().trim();
        // 判断文件是否存在
        String str1 = checkUrl(fileList);
        String str2 = checkUrl(bookList);
        String str3 = checkUrl(contarctList);
        // createUserId holds the chosen leader's id once one is picked (request 2025). Otherwise
        // it holds the loaded record's leader id.
        mPresenter.sendData(detailId, projectId, projectName, proAddress, mType, mBidType, applyDate, createUserId
                , mProjectNatureValue, proInfo, bond, conMoney, busiCost, employer, consUnit, prosUnit, designUnit, supervisorUnit,
                contarctList, str3, bookList, str2, fileList, str1, auditStatus, operateType,
                mBidProgressValue, mStatusValue, competitorList, cooperationList, rate);
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier progress dialog first, so repeated calls never leave more than one
        // open.
        if (null != mSelectDialog) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    /**
     * Fills the form from a stored record and keeps its ids and codes in fields for the later
     * save; a null bean leaves the form as it was.
     */
    @Override
    public void onSuccess(BidApprovalDetailBean detailBean) {
        if (null == detailBean) {
            return;
        }
        projectId = detailBean.getProjectId();
        detailId = detailBean.getId();
        mType = detailBean.getType();
        mBidType = detailBean.getBidType();
        mTvBidCode.setText(detailBean.getProjectNo());
        mTvBidProjectName.setText(detailBean.getName());
        mTvBidCreater.setText(detailBean.getCreateUserRealName());

        // The loaded record's leader id goes into createUserId, which sendData sends in the leader
        // position; a pick from request 2025 overwrites it.
        createUserId = detailBean.getLeaderUserId();
        mTvBidCreateTime.setText(detailBean.getCreateDateStr());
        mTvBidState.setText(detailBean.getStatusName());
        mTvBidStateProgress.setText(detailBean.getProgressName());
        mBidProgressValue = detailBean.getProgress();
        mTvBidDate.setText(detailBean.getApplyDate());
        mTvBidLeader.setText(detailBean.getLeaderUserRealName());

        mTvBidProAddress.setText(detailBean.getProjectAddress());
        mTvBidProNature.setText(detailBean.getNatureName());
        mProjectNatureValue = detailBean.getNature();
        mTvBidProInfo.setText(detailBean.getDescription());
        mTvBidBond.setText(detailBean.getBondMoney());
        mTvBidConMoney.setText(detailBean.getContractMoney());
        mTvBidBusiCost.setText(detailBean.getBusinessMoney());
        mEtBidRate.setText(detailBean.getTaxRate());

        mEtBidBusiEmployer.setText(detailBean.getOwnerCompany());
        mEtBidConsUnit.setText(detailBean.getBuildCompany());
        mEtBidProsUnit.setText(detailBean.getProspectingCompany());
        mEtBidDesignUnit.setText(detailBean.getDesignCompany());
        mEtBidSupervisorUnit.setText(detailBean.getSupervisorCompany());

        mStatusValue = detailBean.getStatus();
        auditStatus = detailBean.getAuditStatus();

        mTvBidProType.setText(detailBean.getTypeName());

        String projectAttachment = detailBean.getProjectAttachment();
        if (!TextUtils.isEmpty(projectAttachment)) {
            // Stored attachments are split on commas and appended, not assigned, so anything
            // already in fileList stays.
            List<String> list = Arrays.asList(projectAttachment.split(","));
            fileList.addAll(list);
        }




    }

    /**
     * Applies the project chosen in request 2030: it copies ids, type codes and display fields and
     * clears the description. It then asks the presenter for bid progress for the project's
     * status, which onBidProgress receives.
     */
    public void onGetProjectApplyInfo(BidChooseProjectBean projectBean) {
        projectId = projectBean.getId();
        mType = projectBean.getType();
        mBidType = projectBean.getBidType();
        mTvBidCode.setText(projectBean.getProjectNo());
        mTvBidProjectName.setText(projectBean.getName());

        mTvBidProType.setText(projectBean.getTypeName());
        mTvBidProAddress.setText(projectBean.getProjectAddress());
        mTvBidProInfo.setText("");
        mTvBidState.setText(projectBean.getStatusName());

        mStatusValue = projectBean.getStatus();


        mPresenter.getBidProgress(mStatusValue);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Builds the owner pick-list from the customer names; choosing an entry writes that name into
     * the owner text field, which can also be typed into directly. A null or empty list leaves
     * mEmployerDialog null.
     */
    @Override
    public void onBusiEmployer(List<BidApprovalEditCustomerBean> bidApprovalEditCustomerBeanList) {
        if (null == bidApprovalEditCustomerBeanList || bidApprovalEditCustomerBeanList.size() == 0) {
            return;
        }
        String[] items = listToArray(bidApprovalEditCustomerBeanList);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, items);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            mEtBidBusiEmployer.setText((String) adapter.getItem(which));
        });
        mEmployerDialog = builder.create();
    }

    @Override
    public void onConsUnit(List<BidApprovalEditCustomerBean> bidApprovalEditCustomerBeanList) {
        if (null == bidApprovalEditCustomerBeanList || bidApprovalEditCustomerBeanList.size() == 0) {
            return;
        }
        String[] items = listToArray(bidApprovalEditCustomerBeanList);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, items);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            mEtBidConsUnit.setText((String) adapter.getItem(which));
        });
        mConsUnitDialog = builder.create();
    }

    @Override
    public void onProsUnit(List<BidApprovalEditCustomerBean> bidApprovalEditCustomerBeanList) {
        if (null == bidApprovalEditCustomerBeanList || bidApprovalEditCustomerBeanList.size() == 0) {
            return;
        }
        String[] items = listToArray(bidApprovalEditCustomerBeanList);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, items);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            mEtBidProsUnit.setText((String) adapter.getItem(which));
        });
        mProsUnitDialog = builder.create();
    }

    @Override
    public void onDesignUnit(List<BidApprovalEditCustomerBean> bidApprovalEditCustomerBeanList) {
        if (null == bidApprovalEditCustomerBeanList || bidApprovalEditCustomerBeanList.size() == 0) {
            return;
        }
        String[] items = listToArray(bidApprovalEditCustomerBeanList);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, items);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            mEtBidDesignUnit.setText((String) adapter.getItem(which));
        });
        mDesignUnitDialog = builder.create();
    }

    @Override
    public void onSupervisorUnit(List<BidApprovalEditCustomerBean> bidApprovalEditCustomerBeanList) {
        if (null == bidApprovalEditCustomerBeanList || bidApprovalEditCustomerBeanList.size() == 0) {
            return;
        }
        String[] items = listToArray(bidApprovalEditCustomerBeanList);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, items);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            mEtBidSupervisorUnit.setText((String) adapter.getItem(which));
        });
        mSupervisorUniDialog = builder.create();
    }

    /**
     * List转数组
     */
    private String[] listToArray(List<BidApprovalEditCustomerBean> list) {
        // Keeps list order, so array index i holds the name of list element i.
        List<String> stringList = new ArrayList<>();
        for (BidApprovalEditCustomerBean myObject : list) {
            stringList.add(myObject.getName());
        }
        String[] stringArray = new String[stringList.size()];
        stringList.toArray(stringArray);
        return stringArray;
    }

    @Override
    public void onProjectNature(List<ProjectNatureBean> list) {
        if (null == list || list.size() == 0) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (ProjectNatureBean proNatureBean : list) {
            items.add(proNatureBean.getLabel());
        }
        String[] strings = new String[items.size()];
        items.toArray(strings);

        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, strings);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setAdapter(adapter, (dialog, which) -> {
            mProjectNatureValue = list.get(which).getValue();
            mTvBidProNature.setText((String) adapter.getItem(which));
        });
        mProjectNatureDialog = builder.create();
    }

    /**
     * Only the first progress entry is used; its name is shown and its value kept for sendData. A
     * null or empty list changes nothing.
     */
    @Override
    public void onBidProgress(List<BidProgressBean> list) {
        if (null == list || list.size() == 0) {
            return;
        }

        mTvBidStateProgress.setText(list.get(0).getName());
        mBidProgressValue = list.get(0).getValue();
    }

    /**
     * Runs after the presenter reports a successful save; the approval step needs detailId, and
     * onApprovalItemSuccess then closes the screen.
     */
    @Override
    public void onSaveSuccess(String mgs) {
        if (isSubmit) {
            // 送审
            mPresenter.approvalItem(detailId);
        } else {
            ToastUtils.showShort("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onApprovalItemSuccess() {
        ToastUtils.showShort("送审成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code, such as a cancelled child screen, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2032:
                    if (null != data) {
                        Bundle bundle = data.getExtras();
                        if (null != bundle) {
                            // Replaces fileList with whatever the attachment screen returned under
                            // "datalist".
                            fileList = (List<String>) bundle.getSerializable("datalist");
                        }
                    }
                    break;
                case 2030:
                    if (null != data) {
                        // The chosen project arrives under "bidprojectName" and is applied through
                        // onGetProjectApplyInfo.
                        BidChooseProjectBean tendererBean = (BidChooseProjectBean) data.getExtras().get("bidprojectName");
                        if (null != tendererBean) {
                            onGetProjectApplyInfo(tendererBean);
                        }
                    }
                    break;
                case 2033:
                    if (null != data) {
                        Bundle bundle = data.getExtras();
                        if (null != bundle) {
                            // The competitor screen returns its list under "list".
                            competitorList = (List<CompetitorBean>) bundle.getSerializable("list");
                        }
                    }
                    break;
                case 2025:
                    if (null != data) {
                        // The cast of "contact_info" sits in a try block, so a failing cast is
                        // only logged and the leader stays unchanged.
                        try {
                            ProjectLeaderBean mProjectLeaderBean = (ProjectLeaderBean) data.getSerializableExtra("contact_info");
                            if (null != mProjectLeaderBean) {
                                mTvBidLeader.setText(mProjectLeaderBean.getRealname());
                                // The chosen leader's id replaces createUserId, which is sent to
                                // sendData in the leader position.
                                createUserId = mProjectLeaderBean.getId();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2031:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (null != bundle) {
                            // The cooperation screen returns its list under "cooperation".
                            cooperationList = (List<BidApprovalDetailCooperationBean>) bundle.getSerializable("cooperation");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks up the logged-in user by the "uuid" stored in SPUtils, in the database session opened
     * for that uuid; unique() gives the single match or null.
     */
    public void getProjectFromDb() {
        String uuid = SPUtils.getInstance().getString("uuid");
        userInfo = GreenDaoManager.getInstance(uuid).getDaoSession().getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.Uuid.eq(uuid)).unique();
    }
}
