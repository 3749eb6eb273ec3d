/*
 * Shows one project's detail record. initView creates and attaches the presenter, shows a progress
 * dialog, reads the project id and other extras from the launching Intent and requests the project
 * info, then sets up the image, licence and member lists. The presenter answers through onSuccess,
 * onFailure or onError, and each of these dismisses the dialog. onSuccess stores the bean in mData
 * and fills the text fields and lists from it. The stored bean and the Intent extras later feed
 * two navigation actions: the change-record button and the approval-record link.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.adapter.ImgViewDetailAdapter;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.common.utils.ContactUtils;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.projecthome.adapter.ProJectPeopleAdapter;
import com.hzy.projectmanager.function.projecthome.adapter.ProJectStructionAdapter;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementDetailBean;
import com.hzy.projectmanager.function.projecthome.contract.ProJectHomeManagementDetailContract;
import com.hzy.projectmanager.function.projecthome.presenter.ProJectHomeManagementDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 项目管理详情
 */
public class ProJectHomeManagementDetailActivity extends BaseMvpActivity<ProJectHomeManagementDetailPresenter>
        implements ProJectHomeManagementDetailContract.View {
    @BindView(R.id.tv_project_num_set)
    TextView mTvProjectNumSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_project_jce_set)
    TextView mTvProjectJceSet;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.tv_contact_num_set)
    TextView mTvContactNumSet;
    @BindView(R.id.tv_king_of_project_set)
    TextView mTvKingOfProjectSet;
    @BindView(R.id.tv_project_type_set)
    TextView mTvProjectTypeSet;
    @BindView(R.id.tv_project_status_set)
    TextView mTvProjectStatusSet;
    @BindView(R.id.tv_project_biaoq_set)
    TextView mTvProjectBiaoqSet;
    @BindView(R.id.tv_project_start_time_set)
    TextView mTvProjectStartTimeSet;
    @BindView(R.id.tv_project_finsh_time_set)
    TextView mTvProjectFinshTimeSet;
    @BindView(R.id.tv_project_money_set)
    TextView mTvProjectMoneySet;
    @BindView(R.id.tv_project_mianj_set)
    TextView mTvProjectMianjSet;
    @BindView(R.id.tv_project_people_set)
    TextView mTvProjectPeopleSet;
    @BindView(R.id.tv_project_is_set)
    TextView mTvProjectIsSet;
    @BindView(R.id.tv_project_bank_set)
    TextView mTvProjectBankSet;
    @BindView(R.id.tv_bank_code_set)
    TextView mTvBankCodeSet;
    @BindView(R.id.tv_bank_num_set)
    TextView mTvBankNumSet;
    @BindView(R.id.tv_unit_name_set)
    TextView mTvUnitNameSet;
    @BindView(R.id.tv_unit_code_set)
    TextView mTvUnitCodeSet;
    @BindView(R.id.tv_rade_set)
    TextView mTvRadeSet;
    @BindView(R.id.tv_project_address_set)
    TextView mTvProjectAddressSet;
    @BindView(R.id.tv_detail_address_set)
    TextView mTvDetailAddressSet;
    @BindView(R.id.tv_ramark_set)
    TextView mTvRamarkSet;
    @BindView(R.id.tv_location_set)
    TextView mTvLocationSet;
    @BindView(R.id.rv_construction)
    RecyclerView mRvConstruction;
    @BindView(R.id.rv_people)
    RecyclerView mRvPeople;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    @BindView(R.id.tv_audio_of_set)
    TextView mTvAudioOfSet;
    @BindView(R.id.tv_creay_by_set)
    TextView mTvCreayBySet;
    @BindView(R.id.tv_cread_date_set)
    TextView mTvCreadDateSet;

    /**
     * Project id taken from the "projectId" extra; it is sent to the presenter and later passed to
     * the approval-record screen as "id".
     */
    private String proId;
    private ImgViewDetailAdapter mImgViewAdapter;//图片附件
    private ProJectPeopleAdapter mPeopleAdapter;//人员配置
    private ProJectStructionAdapter mStructionAdapter;//施工许可

    /**
     * Value of the "type" extra; "1" hides the change-record button.
     */
    private String mType;
    /**
     * The "start_time" extra, forwarded unchanged as "pro_create" when the change list is opened.
     */
    private String mCreatDate;
    /**
     * Stays null until onSuccess receives a non-null bean; onViewClicked relies on this to choose
     * between navigating and showing a toast.
     */
    private ProJectHomeManagementDetailBean mData;
    /**
     * Form key copied from the bean in updateView and passed as "type" to the approval-record
     * screen.
     */
    private String mFromKey;

    /**
     * Created lazily and shown once in initDetailTitle; updateView, onFailure and onError each
     * dismiss it if it is showing.
     */
    private SweetAlertDialog mSelectDialog;

    //列表缩略图
    List<String> mPathList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_management_detail;
    }

    @Override
    protected void initView() {
        // The presenter has to exist before initDetailTitle runs, because that method calls
        // getProjectInfo on it.
        mPresenter = new ProJectHomeManagementDetailPresenter();
        mPresenter.attachView(this);

        initDetailTitle();
        //初始化图片Adapter
        initImgAdapter();
        //初始化施工许可Adapter
        initStructionAdapter();
        //初始化人员配置Adapter
        initPeopleAdapter();
    }

    private void initImgAdapter() {
        mImgViewAdapter =
                new ImgViewDetailAdapter(R.layout.invoice_item_purchase_grid_detail, null,
                        this);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        // This horizontal manager replaces the vertical one set just above, so the thumbnails
        // scroll in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置滑动方向为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置RecyclerView 布局
        mOrderDetailAttachmentGv.setLayoutManager(manager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
    }

    // Not an override: BaseMvpActivity.onCreate runs initTitle() before the views are bound and the presenter exists.
    private void initDetailTitle() {
        super.initTitle();
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The dialog is shown before the request is made so it covers the wait for the presenter's
        // answer.
        mSelectDialog.show();

        mTitleTv.setText("项目详情");
        mBackBtn.setVisibility(View.VISIBLE);

        mCreatDate = getIntent().getStringExtra("start_time");
        mType = getIntent().getStringExtra("type");
        // Any other value, including a missing extra, leaves the change-record button visible.
        if ("1".equals(mType)) {
            mTvChange.setVisibility(View.GONE);
        }
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is sent and none of the callbacks that dismiss the dialog are
        // triggered.
        if (bundle != null) {
            proId = bundle.getString("projectId");
            mPresenter.getProjectInfo(proId);
        }
    }

    private void initPeopleAdapter() {
        mPeopleAdapter = new ProJectPeopleAdapter(R.layout.project_item_conmon_meas, null);
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvPeople.setLayoutManager(manager);
        mRvPeople.setAdapter(mPeopleAdapter);
    }

    private void initStructionAdapter() {
        mStructionAdapter = new ProJectStructionAdapter(R.layout.project_item_conmon_meas, null);
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvConstruction.setLayoutManager(manager);
        mRvConstruction.setAdapter(mStructionAdapter);
    }

    /**
     * Left empty because the activity handles its progress display through mSelectDialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(ProJectHomeManagementDetailBean bean) {
        // A null bean leaves mData and every view unchanged.
        if (bean != null) {
            mData = bean;
            updateView(bean);
        }
    }

    /**
     * The fields are read from mData, which onSuccess sets to this same bean first. Only the click
     * listener below uses the parameter directly.
     */
    private void updateView(ProJectHomeManagementDetailBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mTvCreayBySet.setText(mData.getCreate_by());
        // A timestamp longer than 10 characters keeps only its first 10. For example, a
        // 19-character value is cut to its first 10 characters. A value of 10 characters or fewer
        // is not written, so the view keeps its layout text.
        if (!TextUtils.isEmpty(mData.getCreate_date()) && mData.getCreate_date().length() > 10) {
            mTvCreadDateSet.setText(mData.getCreate_date().substring(0, 10));
        }
        mTvProjectNumSet.setText(mData.getProject_no());
        mTvProjectNameSet.setText(mData.getProject_name());
        mTvProjectJceSet.setText(mData.getProject_simpleName());
        mTvContactNumSet.setText(mData.getProject_contract_num());
        mTvKingOfProjectSet.setText(mData.getProject_category());
        mTvProjectTypeSet.setText(mData.getProject_property());
        mTvProjectStatusSet.setText(mData.getProject_status());
        mTvProjectBiaoqSet.setText(mData.getProject_label());
        mTvProjectStartTimeSet.setText(mData.getProject_start());
        mTvProjectFinshTimeSet.setText(mData.getProject_end());
        // Cost and area go through BaseMoneyChange for display, and the cost is set only when it
        // is non-empty.
        if (!TextUtils.isEmpty(mData.getProject_cost())) {
            mTvProjectMoneySet.setText(BaseMoneyChange.moneyChange(String.valueOf(mData.getProject_cost())));
        }
        if (!TextUtils.isEmpty(String.valueOf(mData.getProject_area()))) {
            mTvProjectMianjSet.setText(BaseMoneyChange.moneyChange(String.valueOf(mData.getProject_area())));
        }
        // The leader value is resolved to a display name through ContactUtils rather than shown
        // raw.
        mTvProjectPeopleSet.setText(ContactUtils.getContactName(mData.getProject_leader()));
        mTvProjectIsSet.setText(mData.getProject_is_bid());
        mTvProjectBankSet.setText(mData.getProject_payBankName());
        mTvBankCodeSet.setText(mData.getProject_payBankCode());
        mTvBankNumSet.setText(mData.getProject_payBankCardNumber());
        mTvUnitNameSet.setText(mData.getProject_build_corp_name());
        mTvUnitCodeSet.setText(mData.getProject_build_corp_code());
        mTvRadeSet.setText(mData.getProject_tax_rate());

        // Province, city and county are joined with no separator between them.
        mTvProjectAddressSet.setText(mData.getProject_province() +
                mData.getProject_city() +
                mData.getProject_county());
        mTvDetailAddressSet.setText(mData.getProject_address());
        mTvRamarkSet.setText(mData.getProject_remarks());

        mFromKey = mData.getFormKey();

        // The member and licence lists replace adapter data only when they are non-empty, so an
        // empty list leaves the adapter as it was.
        if (!ListUtil.isEmpty(mData.getProject_members())) {
            mPeopleAdapter.setNewData(mData.getProject_members());
        }

        if (!ListUtil.isEmpty(mData.getProject_builder_licenses())) {
            mStructionAdapter.setNewData(mData.getProject_builder_licenses());
        }

        // Image paths arrive as one comma-separated string. For example, "a.jpg,b.jpg" becomes two
        // list entries.
        if (!TextUtils.isEmpty(mData.getProject_image())) {
            mPathList = Arrays.asList(mData.getProject_image().split(","));
            mImgViewAdapter.setNewData(mPathList);
            mImgViewAdapter.notifyDataSetChanged();
        }

        // The createtime extra is cut to its first 10 characters when longer; a missing or shorter
        // one is passed on as it is.
        mTvAudioOfSet.setOnClickListener(v -> {
            // Each tap reads the Intent extras at click time, together with proId, mFromKey and
            // the bean captured by this updateView call.
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", getIntent().getStringExtra("processInstanceId"));
            bundle.putString("id", proId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", bean.getProject_name());
            String createTime = getIntent().getStringExtra("createtime");
            bundle.putString("createtime", createTime != null && createTime.length() > 10 ? createTime.substring(0, 10) : createTime);
            bundle.putString("state", getIntent().getStringExtra("state"));
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }

    /**
     * The error text is ignored, and only the dialog is closed.
     */
    @Override
    public void onFailure(String result) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * The click comes from the listener that the generated binding attaches to tv_change. The
     * project id is taken from the loaded bean, not from proId.
     */
    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        if (mData != null) {
            String projectId = mData.getProject_id();
            Bundle bundle = new Bundle();
            bundle.putString("projectId", projectId);
            bundle.putString("pro_name", mData.getProject_name());
            bundle.putString("pro_create", mCreatDate);
            bundle.putString("state", mData.getProject_audit_status());
            readyGo(ProjectChangeListActivity.class, bundle);
        } else {
            // mData is still null when no successful response has arrived, so a toast is shown
            // instead of opening the list.
            Toast.makeText(this, "暂无变更记录", Toast.LENGTH_LONG).show();
        }
    }
}
