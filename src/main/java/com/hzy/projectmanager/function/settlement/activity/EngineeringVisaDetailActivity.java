/*
 * Loads one engineering visa record by the id in the Intent and shows its fields, its attachment
 * list and links to related screens. initView creates the presenter, shows the progress dialog and
 * sets up the adapter with no rows. onResume asks the presenter for the record each time the
 * screen comes back to the front, so changes made on the edit screen are reloaded. onSuccess or
 * onError then closes the dialog. The attachment groups stored by onSuccess are later handed to
 * EnclosureActivity in read-only mode by onViewClicked.
 */
package com.hzy.projectmanager.function.settlement.activity;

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
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.function.settlement.contract.EngineeringVisaDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.EngineeringVisaDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 签证单详情
 */
public class EngineeringVisaDetailActivity extends BaseMvpActivity<EngineeringVisaDetailPresenter> implements EngineeringVisaDetailContract.View {

    @BindView(R.id.tv_visa_num_set)
    TextView mTvVisaNumSet;
    @BindView(R.id.tv_visa_name_set)
    TextView mTvVisaNameSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_visa_date_set)
    TextView mTvVisaDateSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_contrat_num_set)
    TextView mTvContratNumSet;
    @BindView(R.id.tv_contract_money_set)
    TextView mTvContractMoneySet;
    @BindView(R.id.tv_contrat_date_set)
    TextView mTvContratDateSet;
    @BindView(R.id.tv_visa_money_set)
    TextView mTvVisaMoneySet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.view_approval)
    View viewApproval;
    @BindView(R.id.ll_approval)
    LinearLayout llApproval;
    @BindView(R.id.tv_file)
    TextView mTvFile;

    /**
     * Record id from the Intent extra id; it is used for every load and passed on to the edit,
     * visa-list and approval screens.
     */
    private String mId;
    private SweetAlertDialog mSelectDialog;
    private BaseConmonLookPhotoAdapter mImgViewAdapter;

    /**
     * Last loaded record, read by the approval-record click.
     */
    private EngineeringVisaDetailBean mResultBean;
    private ArrayList<EnclosureBean> mAttachmentBcxy; //补充协议附件
    private ArrayList<EnclosureBean> mContractAttachment; //合同附件
    private ArrayList<EnclosureBean> mProjectVisaAttachment; //工程签证附件
    private ArrayList<EnclosureBean> mSettlementAttachment; //历史签证附件
    /**
     * Form key taken from the record and forwarded as the type extra of the approval-record
     * screen.
     */
    private String mFromKey;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineeringvisadetail;
    }

    /**
     * File paths of the main attachments, in the same order as the adapter rows, so a row's
     * position indexes its path here; it is rebuilt on each successful load.
     */
    private List<String> mPathList = new ArrayList<>();

    @Override
    protected void initView() {
        mPresenter = new EngineeringVisaDetailPresenter();
        mPresenter.attachView(this);
        // Created once and kept; hideLoading and onSuccess only dismiss it and never drop the
        // reference.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The dialog stays up until onSuccess, onError or hideLoading closes it.
        mSelectDialog.show();

        // Placeholder until the first load, so the approval-record click reads the fields of an
        // empty bean rather than a null reference.
        mResultBean = new EngineeringVisaDetailBean();

        initTittle();
        initAdapter();
    }

    private void initTittle() {
        String stateID = getIntent().getStringExtra("state");
        mTitleTv.setText("签证单详情");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
    }

    /**
     * The adapter starts with no rows and onSuccess supplies them; the vertical manager set last
     * is the one the list uses.
     */
    private void initAdapter() {
        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderDetailAttachmentGv.setLayoutManager(mLayoutManager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so the record is fetched
        // again after returning from any screen opened here.
        mPresenter.getBidFileBuyById(mId, "0");
    }


    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void hideLoading() {

        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Left empty: the only progress dialog is the one shown in initView, so reloads from later
     * resumes run without one.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(EngineeringVisaDetailBean bean) {

        // The dialog closes before the null check, so a null result still ends the loading state;
        // a null bean leaves the earlier values on screen.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (null == bean) {
            return;
        }

        mResultBean = bean;
        mTvVisaNumSet.setText(bean.getNo());
        mTvVisaNameSet.setText(bean.getName());
        mTvProjectNameSet.setText(bean.getProjectName());
        mTvConstructTypeSet.setText(bean.getTypeValue());
        mAttachmentBcxy = bean.getAddvisaagreementAttachment();
        mTvContractTittleSet.setText(bean.getContractName());
        mTvContratNumSet.setText(bean.getContractNo());
        // The contract total and the visa amount go through different formatting helpers.
        mTvContractMoneySet.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getTotalMoney())));
        mTvReceivingUnitSet.setText(bean.getCustomerName());
        mTvPaymentUnitSet.setText(bean.getSubjectName());
        mTvVisaDateSet.setText(bean.getApplyDate());
        mTvContratDateSet.setText(bean.getContractEndDate());
        mFromKey = bean.getFormKey();
        mTvVisaMoneySet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(bean.getMoney())));

        // Each attachment's file path is stored twice: in mPathList and as the row's id, next to
        // its name. For example, two attachments give two rows and a two-entry path list with
        // matching indices.
        if (!ListUtil.isEmpty(mResultBean.getAttachment())) {
            mTvFile.setVisibility(View.VISIBLE);
            mPathList.clear();
            for (int i = 0; i < mResultBean.getAttachment().size(); i++) {
                mPathList.add(mResultBean.getAttachment().get(i).getFilePath());
            }

            List<BaseConmonLookPhotoBean> enclosureBeans = new ArrayList<>();
            if (!ListUtil.isEmpty(mResultBean.getAttachment())) {
                for (int a = 0; a < mResultBean.getAttachment().size(); a++) {
                    BaseConmonLookPhotoBean mPuAnnexBean = new BaseConmonLookPhotoBean();
                    mPuAnnexBean.setId(mResultBean.getAttachment().get(a).getFilePath());
                    mPuAnnexBean.setName(mResultBean.getAttachment().get(a).getName());
                    enclosureBeans.add(mPuAnnexBean);
                }
                mImgViewAdapter.setNewData(enclosureBeans);
            }

            mImgViewAdapter.notifyDataSetChanged();

        } else {
            // Hides the attachment heading when there are none; a later reload with attachments
            // shows it again.
            mTvFile.setVisibility(View.GONE);
            // Clearing the rows keeps a reload that returns no attachments from still listing the
            // earlier ones.
            mImgViewAdapter.setNewData(null);
            mImgViewAdapter.notifyDataSetChanged();
        }

        // Tapping row n passes that row's path and name, n and the full path list to
        // FileUntil.IntentFile; each load sets the listener again, replacing the previous one.
        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileUntil.IntentFile(mImgViewAdapter.getData().get(position).getId(),
                    mImgViewAdapter.getData().get(position).getName(),
                    this, position,
                    mPathList);
        });
        // These lists stay null until a load succeeds, so an attachment row tapped before then
        // passes null to EnclosureActivity.
        mContractAttachment = bean.getContractAttachment();
        mProjectVisaAttachment = bean.getProjectVisaAttachment();
        mSettlementAttachment = bean.getSettlementAttachment();
    }


    @Override
    public void onNoListSuccessful(String reason) {

    }

    /**
     * The four attachment rows open EnclosureActivity read-only with their own group. function_btn
     * opens the edit screen with mId, and tv_audio_list_set opens the approval record with fields
     * from mResultBean.
     */
    @OnClick({R.id.function_btn, R.id.tv_visa_list_set, R.id.tv_audio_list_set, R.id.ll_ht_enclosure, R.id.ll_bcxy, R.id.ll_gcqz_enclosure, R.id.ll_lsjs_enclosure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ht_enclosure://合同

                toEclosure("合同附件", false, mContractAttachment);

                break;
            case R.id.ll_bcxy://补充协议
                toEclosure("补充协议附件", false, mAttachmentBcxy);
                break;
            case R.id.ll_gcqz_enclosure://计量结算
                toEclosure("计量结算附件", false, mProjectVisaAttachment);
                break;
            case R.id.ll_lsjs_enclosure://历史签证
                toEclosure("历史签证附件", false, mSettlementAttachment);

                break;


            case R.id.function_btn://修改
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                readyGo(EngineeringVisaEditActivity.class, bundle);
                break;
            case R.id.tv_visa_list_set://查看签证单
                // The visa list opens only once a construction type is shown, because that text is
                // converted into the flag extra.
                if (!TextUtils.isEmpty(mTvConstructTypeSet.getText().toString())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", mId);
                    bundle2.putString("flag", BaseStringToNum.contractChange(mTvConstructTypeSet.getText().toString()));
                    readyGo(ListOfVisaActivity.class, bundle2);
                }
                break;
            case R.id.tv_audio_list_set:
                Bundle bundle3 = new Bundle();
                // Before the first load these values come from the placeholder bean.
                bundle3.putString("processInstanceId", mResultBean.getProcessInstanceId());
                bundle3.putString("id", mId);
                bundle3.putString("type", mFromKey);
                bundle3.putString("planname", mResultBean.getName());
                bundle3.putString("createtime", mResultBean.getCreateDate());
                bundle3.putString("state",mResultBean.getAuditStatus());
                readyGo(PlanApprovalRecordActivity.class, bundle3);


                break;
        }
    }

    /**
     * The name, state and list keys are the extras EnclosureActivity reads for its title, edit
     * mode and rows; with b false it finishes without setting a result.
     */
    private void toEclosure(String s, boolean b, ArrayList<EnclosureBean> mPayProPertyList) {
        Bundle bundle = new Bundle();
        bundle.putString("name", s);
        bundle.putBoolean("state", b);
        bundle.putSerializable("list", mPayProPertyList);

        readyGoForResult(EnclosureActivity.class, 4359, bundle);
    }
}
