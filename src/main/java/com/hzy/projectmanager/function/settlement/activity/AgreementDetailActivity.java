/*
 * Shows the details of one supplementary agreement record and links to related screens. initTittle
 * reads the record id from the intent, and onResume uses that id to ask the presenter for the
 * record each time the screen comes to the front. onSuccess fills the text views and the
 * attachment list, and keeps the response, its form key and four further attachment lists in
 * fields. onViewClicked later reads those fields to open the approval history, the edit screen,
 * the visa list or an attachment viewer. The progress dialog shown in initView is dismissed by
 * onSuccess, onError or hideLoading.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.EngineeringVisaDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目签证 补充协议详情界面
 */
public class AgreementDetailActivity extends BaseMvpActivity<EngineeringVisaDetailPresenter> implements EngineeringVisaDetailContract.View {
    @BindView(R.id.tv_file)
    TextView mTvFile;
    @BindView(R.id.tv_visa_num_set)
    TextView mTvVisaNumSet;
    @BindView(R.id.tv_visa_name_set)
    TextView mTvVisaNameSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_contrat_num_set)
    TextView mTvContratNumSet;
    @BindView(R.id.tv_contract_money_set)
    TextView mTvContractMoneySet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.tv_visa_date_set)
    TextView mTvVisaDateSet;
    @BindView(R.id.tv_visa_money_set)
    TextView mTvVisaMoneySet;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.tv_contrat_date_set)
    TextView mTvContratDateSet;
    @BindView(R.id.ll_approval)
    LinearLayout llApproval;
    @BindView(R.id.view_approval)
    View viewApproval;
    /**
     * Progress dialog built on the first initView call and reused after that; it is dismissed only
     * while it is showing.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Holds the latest non-null response, which the approval-history click reads; initView seeds
     * it with an empty bean so that click does not dereference null before the first load.
     */
    private EngineeringVisaDetailBean mResultBean;
    private String mId;
    private BaseConmonLookPhotoAdapter mImgViewAdapter;
    /**
     * File paths in the same order as the adapter's items, so a list position also indexes this
     * list when the photo viewer opens.
     */
    private List<String> mPathList = new ArrayList<>();
    /**
     * This and the next three lists stay null until the first successful load and are handed
     * unchanged to toEclosure.
     */
    private ArrayList<EnclosureBean> mAttachmentBcxy;
    private ArrayList<EnclosureBean> mContractAttachment;
    private ArrayList<EnclosureBean> mProjectVisaAttachment;
    private ArrayList<EnclosureBean> mSettlementAttachment;
    /**
     * Form key from the response, sent as "type" to the approval-history screen.
     */
    private String mFromKey;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit or attachment screens reloads the
        // record and shows any changes; it relies on mId having been set from the intent.
        mPresenter.getBidFileBuyById(mId, "1");
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before onResume issues the first request.
        mPresenter = new EngineeringVisaDetailPresenter();
        mPresenter.attachView(this);
        // The progress dialog is only created once and shown until onSuccess, onError or
        // hideLoading dismisses it.
        if (mSelectDialog == null) {
            this.mSelectDialog = DialogUtils.progressDialog(AgreementDetailActivity.this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mResultBean = new EngineeringVisaDetailBean();
        initTittle();
        initAdapter();
    }

    /**
     * Sets the fixed title, shows the inherited back button and stores the record id later used
     * for loading, editing and the visa list.
     */
    private void initTittle() {
        getIntent().getStringExtra("state");
        mTitleTv.setText("补充协议详情");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
    }


    /**
     * The adapter starts with no data and is filled in onSuccess.
     */
    private void initAdapter() {
        // 创建适配器
        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderDetailAttachmentGv.setLayoutManager(manager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreering_detail;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Dismisses the dialog only if it exists and is showing, so extra calls do nothing.
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load closes the dialog and shows a short toast; fields from an earlier
        // successful load are kept.
        hideLoading();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSuccess(EngineeringVisaDetailBean response) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (response == null) {
            return;
        }
        mResultBean = response;
        mTvVisaNumSet.setText(response.getNo());
        mTvVisaNameSet.setText(response.getName());
        mTvProjectNameSet.setText(response.getProjectName());
        mTvConstructTypeSet.setText(response.getTypeValue());
        mAttachmentBcxy = response.getAddvisaagreementAttachment();
        mTvContractTittleSet.setText(response.getContractName());
        mTvContratNumSet.setText(response.getContractNo());
        // The total and the visa amount are formatted by two different BaseMoneyChange helpers
        // from the String form of each number.
        mTvContractMoneySet.setText(BaseMoneyChange.moneyChange(String.valueOf(response.getTotalMoney())));
        mTvReceivingUnitSet.setText(response.getCustomerName());
        mTvPaymentUnitSet.setText(response.getSubjectName());
        mTvVisaDateSet.setText(response.getApplyDate());
        mTvContratDateSet.setText(response.getContractEndDate());
        mFromKey = response.getFormKey();
        mTvVisaMoneySet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(response.getMoney())));
        if (!ListUtil.isEmpty(response.getAttachment())) {
            mTvFile.setVisibility(View.VISIBLE);
            // Cleared first so repeated loads from onResume do not append the same paths again.
            mPathList.clear();
            for (int i = 0; i < response.getAttachment().size(); i++) {
                mPathList.add(response.getAttachment().get(i).getFilePath());
            }
            // Each item stores the file path as its id and keeps the file name for display.
            List<BaseConmonLookPhotoBean> fileList = new ArrayList<>();
            if (!ListUtil.isEmpty(response.getAttachment())) {
                for (int i = 0; i < response.getAttachment().size(); i++) {
                    BaseConmonLookPhotoBean baseConmonAddPhotoBean = new BaseConmonLookPhotoBean();
                    baseConmonAddPhotoBean.setId(response.getAttachment().get(i).getFilePath());
                    baseConmonAddPhotoBean.setName(response.getAttachment().get(i).getName());
                    fileList.add(baseConmonAddPhotoBean);
                }
                mImgViewAdapter.setNewData(fileList);
            }
            mImgViewAdapter.notifyDataSetChanged();
        } else {
            // With no attachments the label is hidden and the list cleared; a later refresh that
            // brings attachments makes the label visible again.
            mTvFile.setVisibility(View.GONE);
            // With no attachments the list is emptied, so items from an earlier load do not stay
            // on screen.
            mImgViewAdapter.setNewData(null);
            mImgViewAdapter.notifyDataSetChanged();
        }
        // Set again on each load; the click chooses a viewer by looking for a document extension
        // anywhere in the item's path. For example "files/plan.pdf" opens FileDetailActivity with
        // its url and name, while "files/site.jpg" opens the photo viewer.
        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mImgViewAdapter.getData().get(position).getId().contains(".pdf")
                    || mImgViewAdapter.getData().get(position).getId().contains(".xlsx")
                    || mImgViewAdapter.getData().get(position).getId().contains(".xls")
                    || mImgViewAdapter.getData().get(position).getId().contains(".doc")
                    || mImgViewAdapter.getData().get(position).getId().contains(".docx")
                    || mImgViewAdapter.getData().get(position).getId().contains(".ppt")
                    || mImgViewAdapter.getData().get(position).getId().contains(".pptx")) {
                Intent intent = new Intent(AgreementDetailActivity.this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgViewAdapter.getData().get(position).getId());
                intent.putExtra("fileName", mImgViewAdapter.getData().get(position).getName());
                startActivity(intent);
            } else {
                Bundle bundleTo = new Bundle();
                // The photo viewer gets the tapped path, its index and the whole path list, so it
                // can page through every attachment, documents included.
                bundleTo.putString("url", mPathList.get(position));
                bundleTo.putInt("ponit", position);
                bundleTo.putSerializable("list", (Serializable) mPathList);
                readyGo(TochPhotoActivity.class, bundleTo);
            }
        });
        // These lists are kept for the attachment buttons in onViewClicked.
        mContractAttachment = response.getContractAttachment();
        mProjectVisaAttachment = response.getProjectVisaAttachment();
        mSettlementAttachment = response.getSettlementAttachment();
    }

    @Override
    public void onNoListSuccessful(String response) {

    }

    @Override
    public void onNoListSuccessful() {

    }

    /**
     * Handles all seven clickable views; every attachment button opens the same viewer in
     * read-only mode with a different title and list.
     */
    @OnClick({R.id.function_btn, R.id.ll_bcxy, R.id.ll_ht_enclosure, R.id.ll_gcqz_enclosure, R.id.tv_visa_list_set,
            R.id.ll_lsjs_enclosure, R.id.tv_audio_list_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_audio_list_set:
                Bundle bundleFlow = new Bundle();
                // Values come from the last loaded response; before any load they are whatever the
                // empty bean returns.
                bundleFlow.putString("processInstanceId", mResultBean.getProcessInstanceId());
                bundleFlow.putString("id", mId);
                bundleFlow.putString("type", mFromKey);
                bundleFlow.putString("planname", mResultBean.getName());
                bundleFlow.putString("createtime", mResultBean.getCreateDate());
                bundleFlow.putString("state", mResultBean.getAuditStatus());
                readyGo(PlanApprovalRecordActivity.class, bundleFlow);
                break;
            case R.id.function_btn://编辑
                Bundle bundle = new Bundle();
                // The edit screen gets only the id; onResume reloads the record when this screen
                // is shown again.
                bundle.putString("id", mId);
                readyGo(EngineeringVisaEditActivity.class, bundle);
                break;
            case R.id.ll_bcxy://补充协议附件
                toEclosure("补充协议附件", false, mAttachmentBcxy);
                break;
            case R.id.ll_ht_enclosure://合同附件
                toEclosure("合同附件", false, mContractAttachment);
                break;
            case R.id.ll_gcqz_enclosure://工程签证附件
                toEclosure("计量结算附件", false, mProjectVisaAttachment);
                break;
            case R.id.tv_visa_list_set:
                // Runs only after a type has been shown, and the type text is turned into a flag
                // by BaseStringToNum.contractChange.
                if (!TextUtils.isEmpty(mTvConstructTypeSet.getText().toString())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", mId);
                    bundle1.putString("flag", BaseStringToNum.contractChange(mTvConstructTypeSet.getText().toString()));
                    readyGo(ListOfVisaActivity.class, bundle1);
                }
                break;
            case R.id.ll_lsjs_enclosure://历史签证附件
                toEclosure("历史签证附件", false, mSettlementAttachment);
                break;
            default:
                break;
        }
    }
    // 跳转附件查看
    private void toEclosure(String name, boolean isNeedBtn, ArrayList<EnclosureBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putBoolean("state", isNeedBtn);
        bundle.putSerializable("list", list);
        readyGoForResult(EnclosureActivity.class, 4359, bundle);
    }

}
