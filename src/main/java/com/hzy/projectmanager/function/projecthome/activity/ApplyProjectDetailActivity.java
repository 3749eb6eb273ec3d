/*
 * Shows one project's full details, loaded by id, and lets the user move an approved project to a
 * new status. initView attaches the presenter and then calls the init methods in order:
 * initShowView shows the progress dialog and requests data with applyList, the three list adapters
 * are created, and initClickStatus sets up the status button. The presenter answers through
 * onSuccess, which fills every field, or through onNoListSuccessful or onError, and each of these
 * closes the dialog. A status change goes through presenter.add; onStatusSuccess then calls
 * applyList again, so the shown status and the choices offered next come from fresh data.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.ImgViewDetailAdapter;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.projecthome.adapter.ApplyPeopleProjectAdapter;
import com.hzy.projectmanager.function.projecthome.adapter.ApplyProjectAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectDetailBean;
import com.hzy.projectmanager.function.projecthome.contract.ApplyProjectDetailContract;
import com.hzy.projectmanager.function.projecthome.presenter.ApplyProjectDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ApplyProjectDetailActivity extends BaseMvpActivity<ApplyProjectDetailPresenter>
        implements ApplyProjectDetailContract.View {
    /**
     * Form key from the last loaded bean, sent as "type" to the approval record screen.
     */
    private String fromKey;
    @BindView(R.id.tv_project_num_set)//项目编号
    TextView mTvProjectNumSet;
    @BindView(R.id.tv_project_name_set)//项目名称
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_project_jce_set)//项目简称
    TextView mTvProjectJceSet;
    @BindView(R.id.order_detail_attachment_gv)//附件
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.tv_contact_num_set)//合同编号
    TextView mTvContactNumSet;
    @BindView(R.id.tv_king_of_project_set)//项目类别
    TextView mTvKingOfProjectSet;
    @BindView(R.id.tv_project_type_set)//项目性质
    TextView mTvProjectTypeSet;
    @BindView(R.id.tv_project_status_set)//项目状态
    TextView mTvProjectStatusSet;
    @BindView(R.id.tv_project_biaoq_set)//项目标签
    TextView mTvProjectBiaoqSet;
    @BindView(R.id.tv_project_start_time_set)//项目开始时间
    TextView mTvProjectStartTimeSet;
    @BindView(R.id.tv_project_finsh_time_set)//项目结束时间
    TextView mTvProjectFinshTimeSet;
    @BindView(R.id.tv_project_money_set)//项目造价
    TextView mTvProjectMoneySet;
    @BindView(R.id.tv_project_mianj_set)//项目面积
    TextView mTvProjectMianjSet;
    @BindView(R.id.tv_project_people_set)//项目负责人
    TextView mTvProjectPeopleSet;
    @BindView(R.id.tv_project_is_set)//是否为投标项目
    TextView mTvProjectIsSet;
    @BindView(R.id.tv_project_bank_set)//项目资金账号银行
    TextView mTvProjectBankSet;
    @BindView(R.id.tv_bank_code_set)//项目资金账号银行代码
    TextView mTvBankCodeSet;
    @BindView(R.id.tv_bank_num_set)//项目资金账号银行账号
    TextView mTvBankNumSet;
    @BindView(R.id.tv_unit_name_set)//单位工程名称
    TextView mTvUnitNameSet;
    @BindView(R.id.tv_unit_code_set)//单位工程编号
    TextView mTvUnitCodeSet;
    @BindView(R.id.tv_rade_set)//税率
    TextView mTvRadeSet;
    @BindView(R.id.tv_project_address_set)//项目地址
    TextView mTvProjectAddressSet;
    @BindView(R.id.tv_detail_address_set)//地址详情
    TextView mTvDetailAddressSet;
    @BindView(R.id.tv_ramark_set)//备注
    TextView mTvRamarkSet;
    @BindView(R.id.tv_location_set)//地理位置
    TextView mTvLocationSet;
    @BindView(R.id.rv_construction)
    RecyclerView mRvConstruction;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.bt_click)
    TextView mBtClick;
    @BindView(R.id.tv_creay_by_set)
    TextView mTvCreayBySet;
    @BindView(R.id.tv_cread_date_set)
    TextView mTvCreadDateSet;
    @BindView(R.id.tv_audio_of_set)
    TextView mTvAudioOfSet;
    @BindView(R.id.rl_approval)
    RelativeLayout mRlApproval;
    @BindView(R.id.view_approval)
    View mViewApproval;
    @BindView(R.id.ll_h5)
    LinearLayout mLlH5;
    private ImgViewDetailAdapter mImgViewAdapter;
    /**
     * Attachment paths shown by mImgViewAdapter; replaced in onSuccess only when the image string
     * is non-empty.
     */
    List<String> mPathList = new ArrayList<>();
    private SweetAlertDialog mSelectDialog;
    /**
     * Project id from the intent extra "id", used both to load the details and to change the
     * status.
     */
    private String id;
    private ApplyProjectAdapter mProjectAdapter;
    private ApplyPeopleProjectAdapter mPeopleAdapter;
    /**
     * Starts as an empty bean so the status button can read getIsBid before any load has finished;
     * onSuccess replaces it with the loaded bean.
     */
    private ApplyProjectDetailBean mData = new ApplyProjectDetailBean();
    /**
     * Status choices for the current picker, rebuilt on each click from the status that is
     * showing.
     */
    private String[] mStatusItems;

    @Override
    protected void initView() {
        // The presenter must be created and attached before initShowView, because that method
        // calls mPresenter.applyList at once.
        mPresenter = new ApplyProjectDetailPresenter();
        mPresenter.attachView(this);
        initShowView();
        initPicAdapter();
        initStructionAdapter();
        initPeopleAdapter();
        initClickStatus();
    }

    /**
     * 设置状态变更按钮
     */
    private void initClickStatus() {
        // Only an intent "state" of "已通过" shows the button; INVISIBLE hides it but keeps its place
        // in the layout.
        if ("已通过".equals(getIntent().getStringExtra("state"))) {
            mBtClick.setVisibility(View.VISIBLE);
            mBtClick.setOnClickListener(v -> {
                InputMethodUtil.hide(this);
                // The current status is read from the status text at click time, which onSuccess
                // fills from getStatusName, so the choices follow the last load. A status not in
                // this chain (or an empty text before the first load) opens no picker.
                if ("筹备".equals(mTvProjectStatusSet.getText().toString())) {
                    // From "筹备" every later status is offered; for example, picking "在建" sends id,
                    // BaseStringToNum.projecStatus("在建") and the loaded bid flag to presenter.add.
                    mStatusItems = new String[]{"立项", "在建", "完工", "停工"};
                    BaseCompareUtil.showDilogPickers("项目状态", this, mStatusItems, item -> {
                        mPresenter.add(id, BaseStringToNum.projecStatus(item), mData.getIsBid());
                    });
                } else if ("立项".equals(mTvProjectStatusSet.getText().toString())) {
                    mStatusItems = new String[]{"在建", "完工", "停工"};
                    BaseCompareUtil.showDilogPickers("项目状态", this, mStatusItems, item -> {
                        mPresenter.add(id, BaseStringToNum.projecStatus(item), mData.getIsBid());
                    });
                } else if ("在建".equals(mTvProjectStatusSet.getText().toString())) {
                    mStatusItems = new String[]{"完工", "停工"};
                    BaseCompareUtil.showDilogPickers("项目状态", this, mStatusItems, item -> {
                        mPresenter.add(id, BaseStringToNum.projecStatus(item), mData.getIsBid());
                    });
                } else if ("停工".equals(mTvProjectStatusSet.getText().toString())) {
                    mStatusItems = new String[]{"在建", "完工"};
                    BaseCompareUtil.showDilogPickers("项目状态", this, mStatusItems, item -> {
                        mPresenter.add(id, BaseStringToNum.projecStatus(item), mData.getIsBid());
                    });
                } else if ("完工".equals(mTvProjectStatusSet.getText().toString())) {
                    // From "完工" the project can only go back to "在建" or move to "停工".
                    mStatusItems = new String[]{"在建", "停工"};
                    BaseCompareUtil.showDilogPickers("项目状态", this, mStatusItems, item -> {
                        mPresenter.add(id, BaseStringToNum.projecStatus(item), mData.getIsBid());
                    });
                }
            });
        } else {
            mBtClick.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化图片适配器
     */
    private void initPicAdapter() {
        // Starts with no data; onSuccess supplies the paths later.
        mImgViewAdapter = new ImgViewDetailAdapter(R.layout.invoice_item_purchase_grid_detail, null, this);
        // This vertical manager is replaced two lines below by a horizontal one, so attachments
        // scroll sideways.
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mOrderDetailAttachmentGv.setLayoutManager(linearLayoutManager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
    }

    //初始化标题并请求数据
    private void initShowView() {
        // The progress dialog is created once and then reused by showLoading, hideLoading and the
        // result callbacks.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mTitleTv.setText("项目详情");
        mBackBtn.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        mPresenter.applyList(id);
    }

    private void initPeopleAdapter() {
        // Both list adapters start empty and use the same item layout; onSuccess fills them.
        mPeopleAdapter = new ApplyPeopleProjectAdapter(R.layout.project_item_conmon_meas, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(linearLayoutManager);
        mRvPeople.setAdapter(mPeopleAdapter);
    }

    /**
     * 初始化施工许可证列表
     */
    private void initStructionAdapter() {
        mProjectAdapter = new ApplyProjectAdapter(R.layout.project_item_conmon_meas, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvConstruction.setLayoutManager(linearLayoutManager);
        mRvConstruction.setAdapter(mProjectAdapter);
    }

    @Override
    public void showLoading() {
        // The null and isShowing checks let these calls run in any order without showing twice or
        // dismissing a hidden dialog.
        if (mSelectDialog != null && !mSelectDialog.isShowing()) {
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
    public void onSuccess(ApplyProjectDetailBean data) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        //数据填充部分
        mData = data;
        // The creator name is set only when a creator object exists; otherwise the layout's
        // default text stays.
        if (data.getCreateBy() != null) {
            mTvCreayBySet.setText(data.getCreateBy().getRealname());
        }
        // Unlike the approval extras below, the creation date here is formatted by
        // BaseCompareUtil.stampToDateTimeNew.
        mTvCreadDateSet.setText(BaseCompareUtil.stampToDateTimeNew(data.getCreateDate()));
        mTvProjectNumSet.setText(data.getNo());//项目编号
        mTvProjectNameSet.setText(data.getName());//项目名称
        mTvProjectJceSet.setText(data.getSimpleName());//项目简称
        mTvContactNumSet.setText(data.getContractNum());//合同编号
        mTvKingOfProjectSet.setText(data.getCategoryName());//项目类别
        mTvProjectTypeSet.setText(data.getPropertyName());//项目性质
        mTvProjectStatusSet.setText(data.getStatusName());//项目状态
        mTvProjectBiaoqSet.setText(data.getLabel());//项目标签
        mTvProjectStartTimeSet.setText(data.getStartDate());//开始时间
        mTvProjectFinshTimeSet.setText(data.getEndDate());//结束时间
        // Cost and area are formatted by moneyChange only when present; when empty, the view keeps
        // its previous text.
        if (!TextUtils.isEmpty(data.getCost())) {
            mTvProjectMoneySet.setText(BaseMoneyChange.moneyChange(data.getCost()));//造价
        }
        if (!TextUtils.isEmpty(data.getArea())) {
            mTvProjectMianjSet.setText(BaseMoneyChange.moneyChange(data.getArea()));//面积
        }
        mTvProjectPeopleSet.setText(data.getLeader());//负责人
        mTvProjectIsSet.setText(data.getIsBid());//是否为投标项目
        mTvProjectBankSet.setText(data.getPayBankName());//项目资金账号银行
        mTvBankCodeSet.setText(data.getPayBankCode());//项目资金账号银行代码
        mTvBankNumSet.setText(data.getPayBankCardNumber());//项目资金账号银行账号
        mTvUnitNameSet.setText(data.getBuildCorpName());//单位工程名称
        mTvUnitCodeSet.setText(data.getBuildCorpCode());//单位工程代码
        mTvRadeSet.setText(data.getTaxRate());//税率
        // Province, city and county are joined without separators; under Java string concatenation
        // a null part appears as the text "null".
        mTvProjectAddressSet.setText(data.getProvince() + data.getCity() + data.getCounty());//项目地址
        mTvDetailAddressSet.setText(data.getAddress());//地址详情
        mTvRamarkSet.setText(data.getRemarks());
        fromKey = data.getFormKey();
        // The image field is a comma-separated list of paths; "a.jpg,b.jpg" gives two attachment
        // items. Arrays.asList returns a fixed-size list backed by the split array.
        if (!TextUtils.isEmpty(data.getImage())) {
            mPathList = Arrays.asList(data.getImage().split(","));
            mImgViewAdapter.setNewData(mPathList);
            mImgViewAdapter.notifyDataSetChanged();
        }
        // Each list is replaced only when the new one is non-empty, so a reload that returns an
        // empty list leaves the earlier rows on screen.
        if (!ListUtil.isEmpty(data.getMembersList())) {
            mPeopleAdapter.setNewData(data.getMembersList());
        }
        if (!ListUtil.isEmpty(data.getBuilderLicensesList())) {
            mProjectAdapter.setNewData(data.getBuilderLicensesList());
        }
        // The listener is set again on each success, so it always captures the latest bean; the
        // creation date is read as epoch milliseconds by new Date(long).
        mTvAudioOfSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId",data.getProcessInstanceId());
            bundle.putString("id",id);
            bundle.putString("type",fromKey);
            bundle.putString("planname",data.getName());
            bundle.putString("createtime",TimeUtils.date2String(new Date(data.getCreateDate()), Constants.Date.DEFAULT_FORMAT));
            bundle.putString("state",data.getAuditStatusName());
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }

    @Override
    public void onStatusSuccess(String msg) {
        //请求数据
        mPresenter.applyList(id);
        Toast.makeText(this, "变更成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNoListSuccessful(String str) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // The warning has a single OK button that only closes it; the screen stays open.
        initDialog(str);
    }

    private void initDialog(String str) {
        DialogUtils.warningDialogNoCancel(this, str, getString(R.string.dialog_ok),
                SweetAlertDialog::dismiss).show();
    }

    @Override
    public void onNoListSuccessful() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures only dismiss the loader; nothing is shown to the user.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_apply_detail;
    }
}
