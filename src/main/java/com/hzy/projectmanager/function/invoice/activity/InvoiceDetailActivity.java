/*
 * Shows one invoice read-only. On creation it reads the intent extras (stype, id, showBtn,
 * contractId), relabels the seller and buyer rows for the stype, shows a progress dialog and
 * prepares the attachment and goods lists. Every onResume sends four separate presenter requests:
 * the invoice itself, our side, the other party and the goods list. Each reply has its own
 * callback, which fills only its own views, so the replies may arrive in any order. onSuccess
 * keeps the invoice bean and its form key for the approval-record link, and the optional edit
 * button forwards the same id, stype and contractId to InvoiceAddActivity.
 */
package com.hzy.projectmanager.function.invoice.activity;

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

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.adapter.InvoiceGoodsEditAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceDetailContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoiceDetailPresenter;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.ContactUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * <p>发票详情</p>
 */
public class InvoiceDetailActivity extends BaseMvpActivity<InvoiceDetailPresenter> implements InvoiceDetailContract.View {

    @BindView(R.id.tv_file)
    TextView mTvFile;
    /**
     * Starts as an empty bean and is replaced by each non-null onSuccess reply; onViewClicked
     * reads its process id, type name, create date and audit status.
     */
    private InvoiceDetailBean resultBean = new InvoiceDetailBean();
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    @BindView(R.id.tv_invoice_type_set)
    TextView mTvInvoiceTypeSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_invoice_contract_name_set)
    TextView mTvInvoiceContractNameSet;
    @BindView(R.id.tv_make_invoice_date_set)
    TextView mTvMakeInvoiceDateSet;
    @BindView(R.id.tv_sellers_set)
    TextView mTvSellersSet;
    @BindView(R.id.et_taxpayer_identification_number_set)
    TextView mEtTaxpayerIdentificationNumberSet;
    @BindView(R.id.tv_billing_address_set)
    TextView mTvBillingAddressSet;
    @BindView(R.id.tv_phone_set)
    TextView mTvPhoneSet;
    @BindView(R.id.tv_bank_set)
    TextView mTvBankSet;
    @BindView(R.id.tv_bank_num)
    TextView mTvBankNum;
    @BindView(R.id.et_the_invoice_information_set)
    TextView mEtTheInvoiceInformationSet;
    @BindView(R.id.et_amount_of_goods_set)
    TextView mEtAmountOfGoodsSet;
    @BindView(R.id.et_rate_make_out_invoice)
    TextView mEtRateMakeOutInvoice;
    @BindView(R.id.et_make_out_invoice_amount)
    TextView mEtMakeOutInvoiceAmount;
    @BindView(R.id.et_make_out_invoice_money_amount)
    TextView mEtMakeOutInvoiceMoneyAmount;
    @BindView(R.id.et_the_sellers)
    TextView mEtTheSellers;
    @BindView(R.id.tv_sellers)
    TextView mTvSellers;
    @BindView(R.id.et_the_seller_tittle)
    TextView mEtTheSellerTittle;
    /***销售货物或提供劳务清单 */
    @BindView(R.id.tv_good)
    TextView mTvgood;
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_creat_people_set)
    TextView mTvCreatPeopleSet;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
    private BaseConmonLookPhotoAdapter mImgViewAdapter;
    /**
     * 查询中加载框
     */
    private SweetAlertDialog mSelectDialog;

    /***
     * 入口区分 1入账，2销毁
     */
    private String mStypes;
    /***
     * id
     */
    private String mId;
    /**
     * Sent with the invoice id to both party-information requests and forwarded to the edit
     * screen.
     */
    private String mContractId;
    @BindView(R.id.ll_segmentation)
    LinearLayout mLlSegmentation;
    /*** 销售货物或提供劳务清单 */
    List<InvoiceGoodsBean> mGoodsBeanList;
    /**
     * Starts with no data; onGoodsListSuccess fills it on every reply.
     */
    private InvoiceGoodsEditAdapter mGoodAdpter;
    @BindView(R.id.ll_show)
    LinearLayout mLlShow;
    @BindView(R.id.tv_choose_tittle)
    TextView tvChooseTittle;
    /*** 附件路径列表 */
    private List<String> mPathList= new ArrayList<>();
    /**
     * Stays null until the first invoice reply sets it from getFormKey; it is sent as the "type"
     * extra to the approval-record screen.
     */
    private String mFromKey;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_invoice_no_set)  TextView mTvInvoiceNoSet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicedetail;
    }

    @Override
    protected void initView() {
        // The presenter is attached here, but the requests are only sent from onResume, through
        // initPresenter.
        mPresenter = new InvoiceDetailPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
    }

   /**
    * 初始化接口
    *
    * @param mId
    */
    private void initPresenter(String mId, String mContractId) {
        // The four requests are independent. Only onSuccess and onError dismiss the progress
        // dialog, so a reply to any of the other three leaves it showing.
        mPresenter.getInvoiceById(mId);
        mPresenter.getOurInformation(mContractId, mId);
        mPresenter.getOpponentInformation(mContractId, mId);
        mPresenter.getGoodsList(mId);
    }


    private void initAdapter() {
        //附件列表
        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderDetailAttachmentGv.setLayoutManager(mLayoutManager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
        //销售货物或提供劳务清单
        mGoodsBeanList = new ArrayList<>();
        LinearLayoutManager mLayoutLeftManager = new LinearLayoutManager(this);
        // The goods list scrolls sideways, unlike the vertical attachment list above it.
        mLayoutLeftManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvGood.setLayoutManager(mLayoutLeftManager);
        mGoodAdpter = new InvoiceGoodsEditAdapter(R.layout.item_goods_type_choose, null);
        mRvGood.setAdapter(mGoodAdpter);
    }


    private void initTittle() {
        // The dialog is built only once and then reused. It is shown before the extras are read,
        // and is closed later by onSuccess or by hideLoading.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mStypes = getIntent().getStringExtra("stype");
        mId = getIntent().getStringExtra("id");
        // Any non-empty showBtn value shows the edit button; the value itself is never read.
        String isShowBtn = getIntent().getStringExtra("showBtn");
        mContractId = getIntent().getStringExtra("contractId");
        // In input mode ("1") the top row is the seller to choose and the lower row is the buyer
        // to type. Output-invoice mode ("2") reverses both the labels and the hints, and also shows
        // mLlShow at once. Any other stype keeps the layout's own labels.
        if ("1".equals(mStypes)) {
            mTitleTv.setText(getString(R.string.input_invoice_management_details));
            mTvSellers.setText(getString(R.string.sellers));
            mTvSellersSet.setText(getString(R.string.please_choose_sellers));
            mEtTheSellerTittle.setText(getString(R.string.the_sellers));
            mEtTheSellers.setText(getString(R.string.please_input_the_sellers));
            mLlShow.setVisibility(View.GONE);
        } else if ("2".equals(mStypes)) {
            mTitleTv.setText(getString(R.string.input_destruction_management_detail));
            mTvSellers.setText(getString(R.string.the_sellers));
            mTvSellersSet.setText( getString(R.string.please_input_the_sellers));
            mEtTheSellerTittle.setText(getString(R.string.sellers));
            mEtTheSellers.setText(getString(R.string.please_choose_sellers));
            mLlShow.setVisibility(View.VISIBLE);
        }
        mBackBtn.setVisibility(View.VISIBLE);
         //编辑
        if (!TextUtils.isEmpty(isShowBtn)) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            // Passes on the same stype, id and contractId this screen was opened with, so the edit
            // screen loads the same invoice.
            mFunctionBtn.setOnClickListener(view -> {
                Bundle bundle = new Bundle(); //1入账  2 销毁
                bundle.putString("stype", mStypes);
                bundle.putString("id", mId);
                bundle.putString("contractId", mContractId);
                readyGo(InvoiceAddActivity.class, bundle);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView and again each time the activity returns to the foreground, for
        // example after the edit screen closes, so all four parts are fetched again.
        initPresenter(mId, mContractId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both checks make repeated calls harmless, whether the dialog was never built or was
        // already dismissed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // Any failed request lands here: it closes the dialog and shows a short toast, and the
        // views keep whatever they showed before.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_choose_tittle)
    public void onViewClicked() {
        // All values come from the last invoice loaded. Before the first reply, resultBean is the
        // empty bean and mFromKey is null. createtime is getCreateDate turned into a Date and
        // formatted with Constants.Date.DEFAULT_FORMAT.
        Bundle mExtars = new Bundle();
        mExtars.putString("processInstanceId", resultBean.getProcessInstanceId());
        mExtars.putString("id", mId);
        mExtars.putString("type", mFromKey);
        mExtars.putString("planname", resultBean.getInvoiceTypeName());
        mExtars.putString("createtime", TimeUtils.date2String(new Date(resultBean.getCreateDate()), Constants.Date.DEFAULT_FORMAT));
        mExtars.putString("state", resultBean.getAuditStatusName());
        readyGo(PlanApprovalRecordActivity.class, mExtars);
    }

    @Override
    public void onSuccess(InvoiceDetailBean resultBean) {
        // A null reply changes nothing, and this includes the progress dialog, which stays open.
        if (resultBean == null) {
            return;
        }
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Stored so that a later tap on the approval-record link reads this reply.
        this.resultBean = resultBean;
        mTvInvoiceTypeSet.setText(resultBean.getInvoiceTypeName());//发票类型
        mTvProjectNameSet.setText(resultBean.getProjectName());//项目名称
        mTvInvoiceContractNameSet.setText(resultBean.getContractName());//关联合同名称
        mTvMakeInvoiceDateSet.setText(resultBean.getInvoiceDate());//开票日期
        mEtTheInvoiceInformationSet.setText(resultBean.getContent());//发票信息表头
        mTvInvoiceNoSet.setText(resultBean.getInvoiceNo());//发票号

        // The three money values go through String.valueOf and then BaseMoneyChange.moneyChange,
        // but the tax rate is shown as the raw String.valueOf text.
        mEtAmountOfGoodsSet.setText(BaseMoneyChange.moneyChange(String.valueOf(resultBean.getMoney())));//货物或应税劳务、服务金额
        mEtRateMakeOutInvoice.setText(String.valueOf(resultBean.getRate()));//税率
        mEtMakeOutInvoiceAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(resultBean.getTaxAmount())));//开票税额
        mEtMakeOutInvoiceMoneyAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(resultBean.getTotalMoney())));//开票价税合计

        // The creator's display name is looked up by id through ContactUtils. If createBy is null,
        // this view keeps its earlier text.
        if (resultBean.getCreateBy() != null) {
            mTvCreatPeopleSet.setText(ContactUtils.getContactName(resultBean.getCreateBy().getId())); //创建人
        }
        mTvCreatDateSet.setText(resultBean.getCreateDateStr());//创建时间

        mFromKey = resultBean.getFormKey();
        // mPathList keeps the comma-split attachment paths and is handed to the file viewer with
        // the clicked position. The viewer therefore relies on this split order matching
        // getAttachmentList. When the attachment string is empty, the list is cleared.
        if (!TextUtils.isEmpty(resultBean.getAttachment())) {
            mPathList = Arrays.asList(resultBean.getAttachment().split(","));
        } else {
            mPathList = new ArrayList<>();
        }
        // Each attachment becomes one row. Its file path is stored as the row id and its file name
        // as the row name, and initLookImg hands both back to the file viewer.
        List<BaseConmonLookPhotoBean> fileList = new ArrayList<>();
        if (!ListUtil.isEmpty(resultBean.getAttachmentList())) {
            for (int i = 0; i < resultBean.getAttachmentList().size(); i++) {
                BaseConmonLookPhotoBean mFilebean = new BaseConmonLookPhotoBean();
                mFilebean.setId(resultBean.getAttachmentList().get(i).getFilepath());
                mFilebean.setName(resultBean.getAttachmentList().get(i).getFilename());
                fileList.add(mFilebean);
            }
            // The list is replaced rather than appended to, so a reload after onResume does not
            // repeat the rows.
            mImgViewAdapter.setNewData(fileList);  //文件列表
        }else {
            // The title is hidden and adapter rows from an earlier reply are cleared.
            mTvFile.setVisibility(View.GONE);
            mImgViewAdapter.setNewData(fileList);
        }
        //查看文件
        initLookImg();
    }

    /***
     * 查看文件
     */
    private void initLookImg() {
        // Called on every invoice reply, so the new listener replaces the old one. A click passes
        // the row's path and name, its position and the whole mPathList to FileUntil.IntentFile.
        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> FileUntil.IntentFile(mImgViewAdapter.getData()
                .get(position).getId(), mImgViewAdapter.getData().get(position).getName(), this, position, mPathList));
    }

    @Override
    public void onOtherSuccess(OpponentInformationBean resultBean) {
        if (resultBean == null) {
            return;
        }
        if ("1".equals(mStypes)) {
            // In either mode the other party's name replaces the hint that initTittle put into
            // mTvSellersSet.
            mTvSellersSet.setText(resultBean.getOpponentName());
        } else {
            mTvSellersSet.setText(resultBean.getOpponentName());
        }
        // The tax number, address, phone and bank fields are filled the same way whatever the
        // stype.
        mEtTaxpayerIdentificationNumberSet.setText(resultBean.getOpponentCode());
        mTvBillingAddressSet.setText(resultBean.getOpponentAdress());
        mTvPhoneSet.setText(resultBean.getOpponentContactsPhone());
        mTvBankSet.setText(resultBean.getOpponentPayBankName());
        mTvBankNum.setText(resultBean.getOpponentPayBankCardNumber());

    }

    @Override
    public void onOurSuccess(OurInformationBean resultBean) {
        if (resultBean == null) {
            return;
        }
        if ("2".equals(mStypes)) {
            // Our organization's name replaces the hint that initTittle put into mEtTheSellers,
            // whatever the stype.
            mEtTheSellers.setText(resultBean.getOrganizationName());
        } else {
            mEtTheSellers.setText(resultBean.getOrganizationName());
        }
    }

    @Override
    public void onGoodsListSuccess(List<InvoiceGoodsBean> mList) {
        mGoodsBeanList = mList;
        // This overrides the visibility set in initTittle. For example, in mode "2" initTittle
        // shows mLlShow, but a null or empty goods list hides it here. In mode "1" mLlShow starts
        // hidden, but a non-empty list shows it.
        if (ListUtil.isEmpty(mList)) {
            mTvgood.setVisibility(View.GONE);
            mLlShow.setVisibility(View.GONE);
        } else {
            mLlShow.setVisibility(View.VISIBLE);
            mTvgood.setVisibility(View.VISIBLE); //标题
        }
        // setNewData takes the list given, even a null one, and the notifyDataSetChanged call
        // redraws the whole goods list.
        mGoodAdpter.setNewData(mList);//列表
        mGoodAdpter.notifyDataSetChanged();
    }
}
