/*
 * Runs the screen that creates or edits an invoice, where the intent's "stype" value "1" or "2"
 * swaps the seller labels and hides or shows the goods section. An empty or missing "id" extra
 * means add mode. A non-empty id makes the presenter load the goods, the invoice detail, both
 * parties' information and the contract totals, and the View callbacks below fill the form from
 * those results. Typing the gross amount or the tax rate recomputes the net amount and the tax.
 * Goods items are added, edited or deleted through a bottom dialog, and each change updates
 * mGoodsBeanList, the gross amount and mRemainingMoney. Either submit button first asks the
 * presenter to check the invoice number; onInvoiceNoSuccess then runs initSave, and onSuccess
 * either finishes or starts approval depending on mApprove.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.adapter.InvoiceGoodsEditAdapter;
import com.hzy.projectmanager.function.invoice.bean.DictValueBean;
import com.hzy.projectmanager.function.invoice.bean.GoodsArrayBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.bean.SumTotalMoneyBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceAddContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoiceAddPresenter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 功能: 新增或编辑发票
 */
public class InvoiceAddActivity extends BaseMvpActivity<InvoiceAddPresenter> implements InvoiceAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * 生成供货内容列表
     */
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    /**
     * 添加按钮
     */
    @BindView(R.id.ll_add_tittle)
    LinearLayout mLlAddTittle;
    /**
     * 税额
     */
    @BindView(R.id.et_make_out_invoice_amount)
    TextView mEtMakeOutInvoiceAmount;
    /**
     * 供货内容总金额
     */
    @BindView(R.id.et_amount_of_goods_set)
    TextView mEtAmountOfGoodsSet;
    /**
     * 合同名称
     */
    @BindView(R.id.tv_invoice_contract_name_set)
    TextView mTvInvoiceContractNameSet;
    /**
     * 卖家
     */
    @BindView(R.id.tv_sellers)
    TextView mTvSellers;
    /**
     * 卖方编号
     */
    @BindView(R.id.et_taxpayer_identification_number_set)
    TextView mEtTaxpayerIdentificationNumberSet;

    /**
     * 拟开票金额
     */
    @BindView(R.id.tv_make_out_invoice_money_amount)
    EditText mTvMakeOutInvoiceMoneyAmount;
    /**
     * 发票号
     */
    @BindView(R.id.et_invoice_no_set)
    EditText mEtInvoiceNoSet;

    /**
     * 发票信息
     */
    @BindView(R.id.et_the_invoice_information_set)
    EditText mEtTheInvoiceInformationSet;
    /**
     * 显示
     */
    @BindView(R.id.ll_show)
    LinearLayout mLlShow;
    /**
     * Counterparty name, written by onOtherSuccess; initEmpty requires it before saving.
     */
    @BindView(R.id.tv_sellers_set)
    TextView mTvSellersSet;
    /**
     * Shown for stype "2" and hidden for stype "1" by initShow, together with the add button and
     * mLlShow.
     */
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    /**
     * Saves without approval: mApprove becomes "1", so onSuccess finishes the screen.
     */
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    /**
     * Saves and then approves: mApprove becomes "2", so onSuccess calls approval with the returned
     * id.
     */
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    /**
     * 发票图片
     */
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    /**
     * 拟开发票日期
     */
    @BindView(R.id.tv_make_invoice_date_set)
    TextView mTvMakeInvoiceDateSet;
    /**
     * 发票类型
     */
    @BindView(R.id.tv_invoice_type_set)
    TextView mTvInvoiceTypeSet;
    /**
     * 拟开发票税率
     */
    @BindView(R.id.et_rate_make_out_invoice)
    EditText mEtRateMakeOutInvoice;
    /**
     * Label whose text initTittle swaps between the two seller strings depending on stype.
     */
    @BindView(R.id.et_the_seller_tittle)
    TextView mEtTheSellerTittle;
    /**
     * Holds our organization name, set in onOurSuccess; initEmpty requires it.
     */
    @BindView(R.id.et_the_sellers)
    TextView mEtTheSellers;
    /**
     * Visible only while mGoodsBeanList has at least one item; every goods add, edit, delete and
     * load updates it.
     */
    @BindView(R.id.ll_segmentation)
    LinearLayout mLlSegmentation;
    /**
     * 项目名称
     */
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    /**
     * 账户
     */
    @BindView(R.id.tv_bank_set)
    TextView mTvBankSet;
    /**
     * 银行账号
     */
    @BindView(R.id.tv_bank_num)
    TextView mTvBankNum;
    /**
     * 地址
     */
    @BindView(R.id.tv_billing_address_set)
    TextView mTvBillingAddressSet;

    /**
     * Contact phone; it stays non-focusable unless onOtherSuccess receives an empty phone, and
     * both submit buttons reject a non-empty value that fails isMatch().
     */
    @BindView(R.id.tv_phone_set)
    AutoCheckEditText mTvPhoneSet;
    /**
     * Grid adapter built over mImgPath; every change to mImgPath below is followed by
     * notifyDataSetChanged on it.
     */
    private AddInvoiceGridViewAdapter mAdapter;
    /**
     * Attachment entries: local paths from the camera or the gallery, plus the comma-separated
     * values from a loaded invoice's attachment field.
     */
    private List<String> mImgPath;
    /**
     * URI from Utils.takePhoto, read back when request code 2 returns RESULT_OK.
     */
    private Uri mImageUri;
    /**
     * Progress dialog created lazily and reused by showLoading, initSavePretent and onSuccess.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Empty or null means add mode; it is also sent with every save and copied into each
     * GoodsArrayBean.
     */
    private String mInvoiceId = "";
    /**
     * Calendar handed to the date picker for the invoice date field.
     */
    private Calendar mCalendar;
    /**
     * Project id from the project picker (request 100) or from the loaded invoice; passed to the
     * contract picker.
     */
    private String mProjectId;
    /**
     * Contract id from the intent or the contract picker (request 1000); a new project choice
     * clears it.
     */
    private String mContractId;
    /**
     * "1" or "2", read once from the intent; selects the labels, the picker extras and which
     * branch of initSave runs.
     */
    private String mStypes;
    /**
     * Goods items behind mGoodAdpter; onGoodsListSuccess replaces the reference with the loaded
     * list.
     */
    List<InvoiceGoodsBean> mGoodsBeanList;
    private InvoiceGoodsEditAdapter mGoodAdpter;
    /**
     * Request copy of the goods, rebuilt from mGoodsBeanList in the stype "2" branch of initSave
     * and sent with getSave.
     */
    private List<GoodsArrayBean> mGoodsArrayBeanList = new ArrayList<>();

    /**
     * Receives the five dialog field texts from onChoose, and only after all five are non-empty.
     */
    public interface callBackEdits {
        void callbacks(String addName, String addSpecification, String addCompany, String addNum, String addTextPrice);

    }

    /**
     * Comma-joined attachment entries that are not existing local files, built by initPhoto and
     * passed to getSave.
     */
    private String keywordStr;
    /**
     * Goods dialog most recently built by onChoose; its confirm and cancel handlers dismiss it.
     */
    private Dialog dialog;
    /**
     * Rate list dialog from showList; its item handler dismisses it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Last non-empty rate list shown by showList.
     */
    private String[] mItems;
    /**
     * Counterparty id from onOtherSuccess; the bank chooser refuses to open until it is set.
     */
    private String mCustomerId;
    /**
     * Bank id from the loaded invoice or the bank chooser (request 9999); sent with getSave.
     */
    private String mBankId;
    /**
     * "2" right after a contract is picked, which makes onOtherSuccess clear the bank fields once
     * in edit mode and then reset this to "1".
     */
    private String mChange = "1";
    /**
     * "1" for save only and "2" for save then approve; set by the two submit buttons and read in
     * onSuccess.
     */
    private String mApprove;
    /**
     * Total of the loaded invoice; onMoneySuccess adds it back to the remaining money for stype
     * "1" in edit mode.
     */
    private double mHadMoney;//以开发票金额

    /**
     * Contract money still free to invoice, set in onMoneySuccess and moved by each goods add,
     * edit and delete; initSave compares against it and asks for confirmation when it is exceeded.
     */
    private double mRemainingMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoiceadd;
    }

    /**
     * The order matters: initIntent must run before initEditPresent and initTittle, which read the
     * id and the stype, and initAdapter must run before initClick, which registers a listener on
     * mGoodAdpter.
     */
    @Override
    protected void initView() {
        // The presenter is attached here, before initEditPresent issues its requests.
        mPresenter = new InvoiceAddPresenter();
        mPresenter.attachView(this);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_sel, getApplicationContext().getTheme());
        Drawable drawable1 = ResourcesCompat.getDrawable(getResources(), R.mipmap.img_failure, getApplicationContext().getTheme());
        // Gives the phone field its two drawables; both submit buttons later rely on isMatch().
        mTvPhoneSet.creatCheck(176, drawable, drawable1);
        initIntent();
        initEditPresent();
        initEdit();
        initTittle();
        initAdapter();
        initClick();
    }

    /**
     * A missing extra yields null, which TextUtils.isEmpty treats like "", so a null id also means
     * add mode.
     */
    private void initIntent() {
        mStypes = getIntent().getStringExtra("stype");
        mInvoiceId = getIntent().getStringExtra("id");
        mContractId = getIntent().getStringExtra("contractId");
    }

    /**
     * The goods adapter starts with no data and scrolls horizontally; its items come later from
     * onGoodsListSuccess or the goods dialog.
     */
    private void initAdapter() {
        mImgPath = new ArrayList<>();
        mAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
        mGoodsBeanList = new ArrayList<>();
        LinearLayoutManager layManager = new LinearLayoutManager(this);
        layManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvGood.setLayoutManager(layManager);
        mGoodAdpter = new InvoiceGoodsEditAdapter(R.layout.item_goods_type_choose, null);
        mRvGood.setAdapter(mGoodAdpter);
    }

    /**
     * The title uses the edit string when an id is present. A stype other than "1" or "2" leaves
     * the labels and the goods views as the layout defines them.
     */
    private void initTittle() {
        mCalendar = Calendar.getInstance();
        if ("1".equals(mStypes)) {
            initSetTittle(!TextUtils.isEmpty(mInvoiceId), mTitleTv, getString(R.string.txt_edit_come_invoice), getString(R.string.txt_add_come_invoice));
            mTvSellers.setText(getString(R.string.sellers));
            mTvSellersSet.setHint(getString(R.string.please_choose_sellers));
            mEtTheSellerTittle.setText(getString(R.string.the_sellers));
            mEtTheSellers.setHint(getString(R.string.please_input_the_sellers));
            initShow(View.GONE);
        } else if ("2".equals(mStypes)) {
            initSetTittle(!TextUtils.isEmpty(mInvoiceId), mTitleTv, getString(R.string.txt_edit_go_invoice), getString(R.string.txt_add_go_invoice));
            mTvSellers.setText(getString(R.string.the_sellers));
            mTvSellersSet.setHint(getString(R.string.please_input_the_sellers));
            mEtTheSellerTittle.setText(getString(R.string.sellers));
            mEtTheSellers.setHint(getString(R.string.please_choose_sellers));
            initShow(View.VISIBLE);
        }
        mBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the first string when the flag is true and the second otherwise. Callers that pass the
     * same string twice therefore set it whatever the flag is.
     */
    private void initSetTittle(boolean isEmpty, TextView mTitleTv, String txtEditComeInvoice, String txtAddComeInvoice) {
        if (isEmpty) {
            mTitleTv.setText(txtEditComeInvoice);
        } else {
            mTitleTv.setText(txtAddComeInvoice);
        }
    }

    /**
     * Applies one visibility to the add button and both goods containers together.
     */
    private void initShow(int gone) {
        mLlAddTittle.setVisibility(gone);
        mLlShow.setVisibility(gone);
        mLlItem.setVisibility(gone);
    }

    /**
     * Sets input types, length limits and recalculating watchers for the amount, rate and
     * description fields.
     */
    private void initEdit() {
        mTvPhoneSet.setFocusable(false);
        mTvPhoneSet.setFocusableInTouchMode(false);
        // Phone input type gives a numeric keypad that still allows a dot.
        mEtAmountOfGoodsSet.setInputType(InputType.TYPE_CLASS_PHONE);
        mTvMakeOutInvoiceMoneyAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        // The rate and gross fields share one watcher body, so editing either recomputes the net
        // amount and the tax. The numbers 9 and 21 are the length thresholds used by initInput.
        initChange(mEtRateMakeOutInvoice, 9);
        initChange(mTvMakeOutInvoiceMoneyAmount, 21);
        mEtTheInvoiceInformationSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new CustomInputFilter()});
        // The rate is limited to two characters, so a percent sign typed after two digits cannot
        // fit.
        mEtRateMakeOutInvoice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), new CustomInputFilter()});
        // The gross amount is capped at 14 characters; MoneyValueFilter with setInt(11) filters it
        // further.
        mTvMakeOutInvoiceMoneyAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
    }

    /**
     * Each change first trims the text with initInput. When both gross and rate are non-empty, the
     * net amount is gross / (1 + rate/100) and the tax is net × rate/100. For example, gross 113
     * and rate 13 give net 100 and tax 13.
     */
    private void initChange(EditText mEtMakeAmount, int max) {
        mEtMakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                initInput(charSequence, i, i2, mEtMakeAmount, max);
                // 拟开票税率
                if (!TextUtils.isEmpty(mTvMakeOutInvoiceMoneyAmount.getText().toString()) && !TextUtils.isEmpty(mEtRateMakeOutInvoice.getText().toString())) {
                    String change = "";
                    // A trailing "%" is stripped, so "13%" and "13" both give a rate of 13.
                    if (mEtRateMakeOutInvoice.getText().toString().contains("%")) {
                        change = mEtRateMakeOutInvoice.getText().toString().replace("%", "");
                    } else {
                        change = mEtRateMakeOutInvoice.getText().toString();
                    }
                    // Text that does not parse as a number throws NumberFormatException here,
                    // since nothing catches it.
                    double temporaryPrice = Double.parseDouble(mTvMakeOutInvoiceMoneyAmount.getText().toString()) / (1 + (Double.parseDouble(change)) / 100);
                    mEtAmountOfGoodsSet.setText(BaseMoneyChange.moneyChange(temporaryPrice + ""));
                    mEtMakeOutInvoiceAmount.setText(BaseMoneyChange.moneyChange(temporaryPrice * (Double.parseDouble(change) / 100) + ""));
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // The decimal trimming runs after each change on the same Editable.
                initEditType(editable);
            }
        });
    }


    /**
     * Only edit mode loads data. These five requests fill the goods list, the form fields, both
     * parties and the contract totals.
     */
    private void initEditPresent() {
        if (!TextUtils.isEmpty(mInvoiceId)) {
            mPresenter.getGoodsList(mInvoiceId);
            mPresenter.getInvoiceById(mInvoiceId);
            mPresenter.getOurInformation(mContractId, mInvoiceId);
            mPresenter.getOpponentInformation(mContractId, mInvoiceId);
            mPresenter.getSumTotalMoneyByContractId(mContractId);
        }
    }


    /**
     * Nothing happens when there is no dot or the dot is first. With more than 10 digits after the
     * dot, the third decimal digit is removed. That deletion changes the text again, so the
     * watcher runs again until at most 10 decimals remain.
     */
    private void initEditType(Editable editable) {
        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        if (posDot <= 0) {
            return;
        }
        if (temp.length() - posDot - 1 > 10) {
            editable.delete(posDot + 3, posDot + 4);
        }
    }

    /**
     * i is the start of the change and i1 the number of characters inserted. A lone "." typed at
     * the start is cleared. Once the text reaches num characters while inserting, the last
     * character is dropped if there is no dot or there are more than two decimals. With num 9,
     * "123456789" becomes "12345678" and "12345678.123" becomes "12345678.12".
     */
    private void initInput(CharSequence charSequence, int i, int i1, EditText mEtMakeAmount, int num) {
        if (i == 0 && ".".equals(charSequence.toString()) && i1 == 1) {
            // setText re-enters this watcher with the new text.
            mEtMakeAmount.setText("");
        } else if (charSequence.toString().length() >= num && i1 != 0) {
            //当输入值超过num时，判断是否加上小数位不能超过2
            if (charSequence.toString().contains(".")) {
                String[] split = charSequence.toString().split("\\.");
                if (split.length >= 2 && split[1].length() > 2) {
                    mEtMakeAmount.setText(charSequence.toString().subSequence(0, charSequence.length() - 1));
                    mEtMakeAmount.setSelection(charSequence.toString().length() - 1);
                }
                //如果不包含"."，直接剔除超出部分
            } else {
                mEtMakeAmount.setText(charSequence.toString().subSequence(0, charSequence.toString().length() - 1));
                mEtMakeAmount.setSelection(charSequence.toString().length() - 1);
            }
        }
    }


    /**
     * Wires the pickers for invoice type, date, project and contract, the goods add and edit
     * clicks, and both submit buttons.
     */
    private void initClick() {
        mTvInvoiceTypeSet.setOnClickListener(v -> {
            InputMethodUtil.hide(InvoiceAddActivity.this);
            // These fixed type names are converted by BaseMoneyChange.invoice when the invoice is
            // saved.
            String[] items = new String[]{"增值税专用发票", "增值税普通发票", "其他发票"};
            BaseCompareUtil.showDilogPickers(getString(R.string.invoice_stype), this, items, invoice -> mTvInvoiceTypeSet.setText(invoice));
        });
        mTvMakeInvoiceDateSet.setOnClickListener(v -> {
            InputMethodUtil.hide(InvoiceAddActivity.this);
            BaseCompareUtil.showDatePickers(mCalendar, this, mTvMakeInvoiceDateSet);
        });
        // Project and contract can only be changed in add mode; in edit mode both clicks do
        // nothing.
        mTvProjectNameSet.setOnClickListener(view -> {//项目
            if (TextUtils.isEmpty(mInvoiceId)) {
                InputMethodUtil.hide(InvoiceAddActivity.this);
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("from", true);
                if ("1".equals(mStypes)) {
                    mBundle.putString("project_id_zero", "0");
                }
                // Request code 100 is handled in onActivityResult, which also clears every field
                // that depends on the contract.
                readyGoForResult(ProjectActivity.class, 100, mBundle);
            }
        });
        mTvInvoiceContractNameSet.setOnClickListener(view -> {//合同
            if (TextUtils.isEmpty(mInvoiceId)) {
                InputMethodUtil.hide(InvoiceAddActivity.this);
                // A contract can only be chosen after a project, because the picker needs
                // mProjectId.
                if (TextUtils.isEmpty(mTvProjectNameSet.getText().toString())) {
                    Toast.makeText(InvoiceAddActivity.this, getString(R.string.please_choose_project_name), Toast.LENGTH_LONG).show();
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("stype", mStypes);
                    mBundle.putString("project_id", mProjectId);
                    // Request code 1000 is handled in onActivityResult, which reloads both parties
                    // and the totals for the chosen contract.
                    readyGoForResult(NameOfTheContractActivity.class, 1000, mBundle);
                }
            }
        });
        mLlAddTittle.setOnClickListener(v -> {
            InputMethodUtil.hide(InvoiceAddActivity.this);
            initChoose();
        });
        // Tapping a goods item opens the dialog prefilled with that item.
        mGoodAdpter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(InvoiceAddActivity.this);
            initEdit(position);
        });
        mConfirmBtn.setOnClickListener(view -> {
            // A fast second tap is ignored so that one tap cannot start two saves.
            if (BaseClick.isFastClick()) {
                return;
            }
            InputMethodUtil.hide(InvoiceAddActivity.this);
            if (!TextUtils.isEmpty(mTvPhoneSet.getText()) && !mTvPhoneSet.isMatch()) {
                Toast.makeText(InvoiceAddActivity.this, "请输入正确联系方式后提交", Toast.LENGTH_LONG).show();
                return;
            }
            mApprove = "2";
            // The save does not start here: onInvoiceNoSuccess runs initSave only when the
            // presenter reports no duplicate invoice number.
            mPresenter.repeatInvoiceNos(mStypes, mEtInvoiceNoSet.getText().toString(), mInvoiceId);

        });
        mCancelBtn.setOnClickListener(view -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            // The save-only path requires the phone field to be empty or to pass the
            // AutoCheckEditText match. The confirm path checks the same.
            if (TextUtils.isEmpty(mTvPhoneSet.getText()) || mTvPhoneSet.isMatch()) {

                // Save only; onSuccess shows the saved toast and finishes.
                mApprove = "1";
                mPresenter.repeatInvoiceNos(mStypes, mEtInvoiceNoSet.getText().toString(), mInvoiceId);
            } else {
                Toast.makeText(InvoiceAddActivity.this, "请输入正确联系方式后提交", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Edits the good at position. The callback recomputes the gross total after the count, price
     * and total are updated.
     */
    private void initEdit(int position) {
        onChoose(position, mGoodsBeanList.get(position).getName(),
                mGoodsBeanList.get(position).getParameter(),
                mGoodsBeanList.get(position).getUnit(),
                mGoodsBeanList.get(position).getCount(),
                mGoodsBeanList.get(position).getPrice(),
                mGoodsBeanList.get(position).getTotal(),
                (addName, addSpecification, addCompany, addNum, addTextPrice) -> {
                    mGoodsBeanList.get(position).setName(addName);
                    mGoodsBeanList.get(position).setParameter(addSpecification);
                    mGoodsBeanList.get(position).setUnit(addCompany);
                    // Adds the item's old total back to the remaining contract money before the
                    // new total is set.
                    mRemainingMoney = mRemainingMoney + Double.parseDouble(mGoodsBeanList.get(position).getTotal());
                    if (!TextUtils.isEmpty(addNum)) {
                        mGoodsBeanList.get(position).setCount(addNum);
                    } else {
                        mGoodsBeanList.get(position).setCount("0");
                    }
                    if (!TextUtils.isEmpty(addTextPrice)) {
                        mGoodsBeanList.get(position).setPrice(addTextPrice);
                    } else {
                        mGoodsBeanList.get(position).setPrice("0");
                    }
                    if (!TextUtils.isEmpty(addNum) && !TextUtils.isEmpty(addTextPrice)) {
                        // The total is count × price formatted by moneyChange, for example 4 × 30
                        // gives 120.
                        mGoodsBeanList.get(position).setTotal(BaseMoneyChange.moneyChange(String.valueOf(Double.parseDouble(addNum) * Double.parseDouble(addTextPrice))));
                    } else {
                        mGoodsBeanList.get(position).setTotal("0");
                    }
                    // The gross amount is recomputed as the sum of all item totals, for example 60
                    // + 40 gives 100.
                    double money = 0;
                    for (int i = 0; i < mGoodsBeanList.size(); i++) {
                        money = money + Double.parseDouble(mGoodsBeanList.get(i).getTotal());
                    }
                    // Continuing the example: 600 − 120 leaves 480.
                    mRemainingMoney = mRemainingMoney - Double.parseDouble(mGoodsBeanList.get(position).getTotal());
                    // Setting the gross field fires its watcher, which recomputes the net amount
                    // and the tax from the current rate.
                    mTvMakeOutInvoiceMoneyAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(money)));
                    mGoodAdpter.setNewData(mGoodsBeanList);
                    if (ListUtil.isEmpty(mGoodsBeanList)) {
                        mLlSegmentation.setVisibility(View.GONE);
                    } else {
                        mLlSegmentation.setVisibility(View.VISIBLE);
                    }
                    mGoodAdpter.notifyDataSetChanged();
                });
    }

    /**
     * Position -1 marks a new item, so the dialog's cancel button only closes it.
     */
    private void initChoose() {
        onChoose(-1, "", "", "", "", "", "", (addName, addSpecification, addCompany, addNum, addTextPrice) -> {
            InvoiceGoodsBean bean = new InvoiceGoodsBean();
            bean.setName(addName);
            bean.setParameter(addSpecification);
            bean.setUnit(addCompany);
            if (!TextUtils.isEmpty(addNum)) {
                bean.setCount(addNum);
            } else {
                bean.setCount("0");
            }
            if (!TextUtils.isEmpty(addTextPrice)) {
                bean.setPrice(addTextPrice);
            } else {
                bean.setPrice("0");
            }
            if (!TextUtils.isEmpty(addNum) && !TextUtils.isEmpty(addTextPrice)) {
                bean.setTotal(BaseMoneyChange.moneyChange(String.valueOf(Double.parseDouble(addNum) * Double.parseDouble(addTextPrice))));
            } else {
                bean.setTotal("0");

            }
            // A null or empty list is replaced by a fresh list before the item is added.
            if (!ListUtil.isEmpty(mGoodsBeanList)) {
                mGoodsBeanList.add(bean);
            } else {
                mGoodsBeanList = new ArrayList<>();
                mGoodsBeanList.add(bean);
            }
            double money = 0;
            for (int i = 0; i < mGoodsBeanList.size(); i++) {
                money = money + Double.parseDouble(mGoodsBeanList.get(i).getTotal());
            }
            // Only the new item's total is taken from the remaining money, for example 500 − 120
            // leaves 380.
            mRemainingMoney = mRemainingMoney - Double.parseDouble(bean.getTotal());
            mTvMakeOutInvoiceMoneyAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(money)));
            mGoodAdpter.setNewData(mGoodsBeanList);
            if (ListUtil.isEmpty(mGoodsBeanList)) {
                mLlSegmentation.setVisibility(View.GONE);
            } else {
                mLlSegmentation.setVisibility(View.VISIBLE);
            }
            mGoodAdpter.notifyDataSetChanged();
        });
    }

    /**
     * Reached only after the invoice number check passes. The twelve required fields are checked
     * first; each stype branch then applies its own amount checks before getSave.
     */
    private void initSave() {
        InputMethodUtil.hide(InvoiceAddActivity.this);
        if (initEmpty()) {
            Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_must_save), Toast.LENGTH_LONG).show();
            return;
        }
        if ("1".equals(mStypes)) {
            // This branch never fills the goods array, so in practice the check rejects an empty
            // gross amount.
            if (ListUtil.isEmpty(mGoodsArrayBeanList) && TextUtils.isEmpty(mTvMakeOutInvoiceMoneyAmount.getText().toString())) {
                Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_must_save), Toast.LENGTH_LONG).show();
                return;
            }
            initPhoto();
            // For stype "1", a gross amount above the remaining contract money needs confirmation,
            // for example gross 600 against 500 remaining.
            if (mRemainingMoney < Double.parseDouble(mTvMakeOutInvoiceMoneyAmount.getText().toString())) {
                initDialog("1", null);
            } else {
                initSavePretent("1", null);
            }


        } else {
            // The array is cleared before it is rebuilt, so that repeated save attempts do not
            // send duplicate items.
            mGoodsArrayBeanList.clear();
            initAdapterList();
            initPhoto();
            if (!ListUtil.isEmpty(mGoodsArrayBeanList)) {
                // When the gross field is empty, it is filled with the item sum before the
                // comparison below.
                initAdd(0);
            } else {
                if (TextUtils.isEmpty(mTvMakeOutInvoiceMoneyAmount.getText().toString())) {
                    Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_must_save), Toast.LENGTH_LONG).show();
                    return;
                }
            }

            if (!ListUtil.isEmpty(mGoodsArrayBeanList)) {
                double money = 0;
                for (int i = 0; i < mGoodsBeanList.size(); i++) {
                    money = money + Double.parseDouble(mGoodsBeanList.get(i).getTotal());
                }
                // The gross must equal the item sum rounded by moneyChange, for
                // example 100.00 against 60 + 40.
                if (Double.parseDouble(mTvMakeOutInvoiceMoneyAmount.getText().toString()) != Double.parseDouble(BaseMoneyChange.moneyChange(String.valueOf(money)))) {
                    Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_edit_go_invoice_edit), Toast.LENGTH_LONG).show();
                    return;
                }
                // For stype "2", the items were already taken from mRemainingMoney as they were
                // entered, so a negative remainder means the contract is exceeded.
                if (mRemainingMoney < 0) {
                    initDialog("2", mGoodsArrayBeanList);
                } else {
                    initSavePretent("2", mGoodsArrayBeanList);
                }
            } else {
                // Without goods there is no item-sum check and no over-limit check.
                initSavePretent("2", mGoodsArrayBeanList);
            }
        }
    }

    /**
     * Returns true if any of twelve fields is empty. Gross amount, phone, bank and address are not
     * part of this check.
     */
    private boolean initEmpty() {
        if (TextUtils.isEmpty(mTvInvoiceTypeSet.getText().toString()) || TextUtils.isEmpty(mTvProjectNameSet.getText().toString())
                || TextUtils.isEmpty(mTvInvoiceContractNameSet.getText().toString()) || TextUtils.isEmpty(mTvMakeInvoiceDateSet.getText().toString())
                || TextUtils.isEmpty(mTvSellersSet.getText().toString()) || TextUtils.isEmpty(mEtTaxpayerIdentificationNumberSet.getText().toString())
                || TextUtils.isEmpty(mEtTheInvoiceInformationSet.getText().toString()) || TextUtils.isEmpty(mEtAmountOfGoodsSet.getText().toString())
                || TextUtils.isEmpty(mEtRateMakeOutInvoice.getText().toString()) || TextUtils.isEmpty(mEtMakeOutInvoiceAmount.getText().toString())
                || TextUtils.isEmpty(mEtTheSellers.getText().toString()) || TextUtils.isEmpty(mEtInvoiceNoSet.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Adds every item total to money and writes the sum into the gross field only when that field
     * is empty.
     */
    private void initAdd(double money) {
        for (int i = 0; i < mGoodsBeanList.size(); i++) {
            money = money + Double.parseDouble(mGoodsBeanList.get(i).getTotal());
        }
        if (TextUtils.isEmpty(mTvMakeOutInvoiceMoneyAmount.getText().toString())) {
            mTvMakeOutInvoiceMoneyAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(money)));
        }
    }

    /**
     * Copies each goods item into a request bean tagged with mInvoiceId, which is empty or null in
     * add mode; it appends to whatever is already in mGoodsArrayBeanList.
     */
    private void initAdapterList() {
        if (!ListUtil.isEmpty(mGoodsBeanList)) {
            for (int i = 0; i < mGoodsBeanList.size(); i++) {
                GoodsArrayBean bean = new GoodsArrayBean();
                bean.setCount(mGoodsBeanList.get(i).getCount());
                bean.setInvoiceId(mInvoiceId);
                bean.setName(mGoodsBeanList.get(i).getName());
                bean.setParameter(mGoodsBeanList.get(i).getParameter());
                bean.setPrice(String.valueOf(mGoodsBeanList.get(i).getPrice()));
                bean.setTotal(String.valueOf(mGoodsBeanList.get(i).getTotal()));
                bean.setUnit(mGoodsBeanList.get(i).getUnit());
                mGoodsArrayBeanList.add(bean);
            }
        }
    }

    /**
     * Warns that the contract amount is exceeded; only the confirm handler continues to
     * initSavePretent with the same check value and item list.
     */
    private void initDialog(String check, List<GoodsArrayBean> mItems) {
        DialogUtils.warningDialog(InvoiceAddActivity.this, getString(R.string.txt_edit_cont_over), getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm), sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            initSavePretent(check, mItems);
                        }).
                show();
    }

    /**
     * Sends the whole form with check "1" or "2". The full mImgPath and the remote-only keywordStr
     * are both sent; the result arrives in onSuccess(String).
     */
    private void initSavePretent(String check, List<GoodsArrayBean> mItems) {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mPresenter.getSave(mInvoiceId, check, BaseMoneyChange.invoice(mTvInvoiceTypeSet.getText().toString()), mTvMakeInvoiceDateSet.getText().toString(),
                mEtAmountOfGoodsSet.getText().toString(), mEtRateMakeOutInvoice.getText().toString()
                , mEtMakeOutInvoiceAmount.getText().toString(), mTvMakeOutInvoiceMoneyAmount.getText().toString(),
                mEtTheInvoiceInformationSet.getText().toString(), mContractId, "", mItems, mImgPath, keywordStr, mBankId, Objects.requireNonNull(mTvPhoneSet.getText()).toString(), mEtInvoiceNoSet.getText().toString());
    }

    /**
     * 拼接非本地文件的图片路径
     */
    private void initPhoto() {
        // Existing local files are skipped, so only entries that are not local files end up in
        // keywordStr.
        List<String> listPath = new ArrayList<>();
        for (int i = 0; mImgPath != null && i < mImgPath.size(); i++) {
            if (!FileUtils.isFileExists(mImgPath.get(i))) {
                listPath.add(mImgPath.get(i));
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!ListUtil.isEmpty(listPath)) {
            for (String path : listPath) {
                stringBuilder.append(path);
                stringBuilder.append(",");
            }
            // The trailing comma is removed. keywordStr is only assigned when there is at least
            // one such entry.
            keywordStr = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        }
    }

    /**
     * The bank chooser needs the counterparty id; stype "1" passes type "2" and any other stype
     * passes "1". The result comes back under request code 9999.
     */
    @OnClick(R.id.btn_your_bank_choose)
    public void onViewClicked() {
        Bundle mBundle = new Bundle();
        if (!TextUtils.isEmpty(mCustomerId)) {
            mBundle.putString("id", mCustomerId);
            if ("1".equals(mStypes)) {
                mBundle.putString("type", "2");
            } else {
                mBundle.putString("type", "1");
            }
            readyGoForResult(BaseCommonBankActivity.class, 9999, mBundle);
        } else {
            if ("1".equals(mStypes)) {
                Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_choose_suppler), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_choose_customer), Toast.LENGTH_LONG).show();

            }
        }
    }

    // 权限 添加 Files，相机，照片
    @Override
    protected void onCameraSuccess() {
        // Shows the same photo-source chooser that onItemClick opens.
        doDialog().show();
    }

    /**
     * The first listener takes a photo with the camera and the second picks images from the
     * gallery.
     */
    private Dialog doDialog() {
        return DialogUtils.chooseDialog(InvoiceAddActivity.this, getString(R.string.txt_choose_img),
                mShootingClickListener,
                mCameraClickListener);
    }

    /**
     * 拍照按钮监听器
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        // Request code 2 is read in onActivityResult, which stores this URI's path.
        mImageUri = Utils.takePhoto(InvoiceAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * 选择图片按钮监听器
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        // onActivityResult reads request code 3 with Matisse.obtainResult.
        Utils.choosePhoto(InvoiceAddActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A click on an empty list, or at the index equal to the list size, opens the picker after
        // the camera permission check. Any other index opens that attachment.
        if (mImgPath.size() == 0 || mImgPath.size() == i) {
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            doDialog().show();
        } else {
            FileUntil.IntentFile(mImgPath.get(i), mImgPath.get(i), this, i, mImgPath);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Removes the entry at the long-pressed index. An index with no entry throws, and the
        // exception is only logged.
        try {
            mImgPath.remove(i);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 3 gallery, 2 camera, 100 project, 1000 contract, 9999 bank. Any result
        // other than RESULT_OK is ignored.
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    List<Uri> result = Matisse.obtainResult(data);
                    if (result != null && result.size() > 0) {
                        for (Uri uri : result) {
                            if (uri != null) {
                                // 文件转换
                                String filePath = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(filePath);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 100:
                // A new project invalidates the contract and everything derived from it:
                // counterparty, phone, bank and our seller field are cleared, and the phone is
                // locked again.
                if (resultCode == RESULT_OK) {
                    mProjectId = data.getStringExtra("project_id");
                    String name = data.getStringExtra("project_name");
                    mTvProjectNameSet.setText(name);
                    mTvInvoiceContractNameSet.setText("");
                    mTvSellersSet.setText("");
                    mEtTaxpayerIdentificationNumberSet.setText("");
                    mTvBillingAddressSet.setText("");
                    mTvPhoneSet.setText("");
                    mTvPhoneSet.setFocusable(false);
                    mTvPhoneSet.setFocusableInTouchMode(false);
                    mTvBankSet.setText("");
                    mTvBankNum.setText("");
                    mEtTheSellers.setText("");
                    mContractId = "";
                }
                break;
            case 1000:
                if (resultCode == RESULT_OK) {
                    // The contract picker returns its id under the "project_id" key.
                    mContractId = data.getStringExtra("project_id");
                    String name = data.getStringExtra("name");
                    mTvInvoiceContractNameSet.setText(name);
                    // Marks the contract change so that the next onOtherSuccess clears the old
                    // bank in edit mode.
                    mChange = "2";
                    if (!TextUtils.isEmpty(mContractId)) {
                        mPresenter.getOurInformation(mContractId, mInvoiceId);
                        mPresenter.getOpponentInformation(mContractId, mInvoiceId);
                        mPresenter.getSumTotalMoneyByContractId(mContractId);

                    }

                }
                break;
            case 9999:
                if (resultCode == RESULT_OK) {
                    mTvBankNum.setText(data.getStringExtra("bankNum"));
                    mTvBankSet.setText(data.getStringExtra("bank"));
                    mBankId = data.getStringExtra("id");
                }
                break;
        }
    }

    /**
     * An existing dialog is dismissed and shown again instead of being created twice.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * On save-only, finishes with a toast. On save-with-approval, keeps a progress dialog up and
     * sends the returned id to approval, and onapprvalSuccess finishes.
     */
    @Override
    public void onSuccess(String id) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (!"2".equals(mApprove)) {
            Toast.makeText(InvoiceAddActivity.this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
            finish();
        } else {
            if (mSelectDialog == null) {
                mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
            }
            mSelectDialog.show();
            mPresenter.approval(id, mStypes);
        }
    }

    /**
     * Fills the counterparty fields; a null bean changes nothing. The phone becomes editable only
     * when the counterparty has none.
     */
    @Override
    public void onOtherSuccess(OpponentInformationBean beans) {
        if (beans == null) {
            return;
        }
        initSetTittle("1".equals(mStypes), mTvSellersSet, beans.getOpponentName(), beans.getOpponentName());
        mCustomerId = beans.getId();
        mEtTaxpayerIdentificationNumberSet.setText(beans.getOpponentCode()); //卖方编号
        mTvBillingAddressSet.setText(beans.getOpponentAdress());
        mTvPhoneSet.setText(beans.getOpponentContactsPhone());
        if (TextUtils.isEmpty(beans.getOpponentContactsPhone())) {
            mTvPhoneSet.setFocusable(true);
            mTvPhoneSet.setFocusableInTouchMode(true);
        } else {
            mTvPhoneSet.setFocusable(false);
            mTvPhoneSet.setFocusableInTouchMode(false);
        }
        // In edit mode the bank comes from the server unless a contract was just picked, in which
        // case it is cleared. In both cases mChange returns to "1", so only the first answer after
        // a pick clears it.
        if (!TextUtils.isEmpty(mInvoiceId)) {
            if ("2".equals(mChange)) {
                mTvBankSet.setText("");
                mTvBankNum.setText("");
            } else {
                mTvBankSet.setText(beans.getOpponentPayBankName());
                mTvBankNum.setText(beans.getOpponentPayBankCardNumber());
            }
            mChange = "1";

        }
    }

    /**
     * Both strings are the organization name, so mEtTheSellers gets it for either stype.
     */
    @Override
    public void onOurSuccess(OurInformationBean bean) {
        if (bean == null) {
            return;
        }
        initSetTittle("2".equals(mStypes), mEtTheSellers, bean.getOrganizationName(), bean.getOrganizationName());

    }


    @Override
    public void onDictValueSuccess(DictValueBean bean) {
        if (!ListUtil.isEmpty(bean.getList())){
            showList(bean.getList());
        }
    }

    /**
     * Fills the form from the loaded invoice; setting the rate and gross fields also fires their
     * recalculating watchers.
     */
    @Override
    public void onSuccess(InvoiceDetailBean bean) {
        if (bean == null) {
            return;
        }
        mTvInvoiceTypeSet.setText(bean.getInvoiceTypeName());
        mTvProjectNameSet.setText(bean.getProjectName());
        mProjectId = bean.getProjectId();
        mEtInvoiceNoSet.setText(bean.getInvoiceNo());
        mTvInvoiceContractNameSet.setText(bean.getContractName());
        mBankId = bean.getBankId();
        mTvMakeInvoiceDateSet.setText(bean.getInvoiceDate());
        mEtTheInvoiceInformationSet.setText(bean.getContent());
        mEtAmountOfGoodsSet.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getMoney())));
        mEtRateMakeOutInvoice.setText(String.valueOf(bean.getRate()));
        mEtMakeOutInvoiceAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getTaxAmount())));
        mTvMakeOutInvoiceMoneyAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getTotalMoney())));
        // The raw total is kept so that onMoneySuccess can add it back for stype "1".
        mHadMoney = Double.parseDouble(bean.getTotalMoney());
        if (!TextUtils.isEmpty(bean.getAttachment())) {
            // The attachment string is split on commas into separate entries.
            mImgPath.addAll(Arrays.asList(bean.getAttachment().split(",")));
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onGoodsListSuccess(List<InvoiceGoodsBean> beans) {
        // The list reference itself is replaced, so later goods edits change the loaded list.
        mGoodsBeanList = beans;
        if (ListUtil.isEmpty(beans)) {
            mLlSegmentation.setVisibility(View.GONE);
        } else {
            mLlSegmentation.setVisibility(View.VISIBLE);
        }
        mGoodAdpter.setNewData(beans);
        mGoodAdpter.notifyDataSetChanged();
    }

    @Override
    public void onapprvalSuccess(String id) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_audio_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * A null or empty list reuses the previous mItems. The dialog is 65% of the screen width, and
     * its height wraps for fewer than 10 items and is 60% of the screen height otherwise; on a
     * 1080-pixel-wide screen the width is 702.
     */
    public void showList(List<String> items) {
        if (!ListUtil.isEmpty(items)) {
            mItems = items.toArray(new String[items.size()]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceAddActivity.this);
        builder.setTitle(getString(R.string.rate_of_make_invoice));
        builder.setItems(mItems, (dialogInterface, i) -> {
            // Choosing a rate fires the rate watcher, which recomputes the net amount and the tax.
            mEtRateMakeOutInvoice.setText(mItems[i]);
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        WindowManager m = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Window dialogWindow = mAlertDialog.getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(dialogWindow).getAttributes(); // 获取对话框当前的参值

        lp.width = (int) (width * 0.65); // 宽度设置为屏幕的0.65
        if (!ListUtil.isEmpty(items)) {
            if (items.size() < 10) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
            } else {
                lp.height = (int) (height * 0.6); // 高度设置为屏幕的0.6
            }
        }
        mAlertDialog.getWindow().setAttributes(lp);
    }

    /**
     * Builds a full-width dialog at the bottom, prefilled with one item's values. Confirm needs
     * all five fields filled and passes them to callbacks. For an existing position, cancel
     * deletes that item and returns its total to mRemainingMoney.
     */
    public void onChoose(int position, String names, String specification, String company, String num, String price, String priceAll, callBackEdits callbacks) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_log_add, null);
        final EditText editName = (EditText) view.findViewById(R.id.addedit1_tv);
        editName.setText(names);
        final EditText editSpecification = (EditText) view.findViewById(R.id.addedit2_tv);
        editSpecification.setText(specification);
        final EditText editCompany = (EditText) view.findViewById(R.id.addedit3_tv);
        editCompany.setText(company);
        final EditText editNum = (EditText) view.findViewById(R.id.addedit4_tv);
        editNum.setText(num);
        editNum.setInputType(InputType.TYPE_CLASS_PHONE);
        final EditText editTextPrice = (EditText) view.findViewById(R.id.addedit5_tv);
        // The price is shown formatted by moneyChange before editing.
        editTextPrice.setText(BaseMoneyChange.moneyChange(price));
        editTextPrice.setInputType(InputType.TYPE_CLASS_PHONE);
        final TextView allPrice = (TextView) view.findViewById(R.id.add_all_money_tv);
        allPrice.setFocusable(false);
        allPrice.setFocusableInTouchMode(false);
        allPrice.setText(BaseMoneyChangeUtils.showDatePickersLog(priceAll));
        // The line total is always the count field's current text × price,
        // whichever field changed. For example 4 × 2.5 gives 10.
        initEditChange(editNum, editTextPrice, allPrice, editNum.getText());
        // The price watcher also reads the count field, so the total shown follows whichever field
        // changed.
        initEditChange(editTextPrice, editTextPrice, allPrice, editNum.getText());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        view.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(editName.getText().toString())
                    && !TextUtils.isEmpty(editSpecification.getText().toString())
                    && !TextUtils.isEmpty(editCompany.getText().toString())
                    && !TextUtils.isEmpty(editNum.getText().toString())
                    && !TextUtils.isEmpty(editTextPrice.getText().toString())
                    ) {
                callbacks.callbacks(editName.getText().toString(), editSpecification.getText().toString(), editCompany.getText().toString(), editNum.getText().toString(),
                        editTextPrice.getText().toString());
                dialog.dismiss();
            } else {
                Toast.makeText(InvoiceAddActivity.this, getString(R.string.txt_must_save), Toast.LENGTH_LONG).show();
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            if (-1 != position) {
                if (!ListUtil.isEmpty(mGoodsBeanList)) {
                    // For example, deleting an item totalling 120 with 480 remaining gives 600.
                    mRemainingMoney = mRemainingMoney + Double.parseDouble(mGoodsBeanList.get(position).getTotal());
                }
                mGoodsBeanList.remove(position);
                mGoodAdpter.setNewData(mGoodsBeanList);
                mGoodAdpter.notifyDataSetChanged();
                if (ListUtil.isEmpty(mGoodsBeanList)) {
                    mLlSegmentation.setVisibility(View.GONE);
                } else {
                    mLlSegmentation.setVisibility(View.VISIBLE);
                }
                double moneys = 0;
                for (int i = 0; i < mGoodsBeanList.size(); i++) {
                    moneys = moneys + Double.parseDouble(mGoodsBeanList.get(i).getTotal());
                }
                // The gross amount becomes the sum of the remaining items, which also fires the
                // gross field's watcher.
                mTvMakeOutInvoiceMoneyAmount.setText(BaseMoneyChange.moneyChange(String.valueOf(moneys)));
            }
            dialog.dismiss();

        });
    }

    /**
     * The count is read from the dialog's addedit4_tv through the root view, not from the text
     * argument. Input such as "1.2." makes parsing fail; the exception is logged and the total is
     * left unchanged.
     */
    private void initEditChange(EditText editNum, EditText editTextPrice, TextView allPrice, Editable text) {
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same threshold of 9 as the rate field.
                initInput(charSequence, i, i2, editNum, 9);
                Editable count = ((EditText) allPrice.getRootView().findViewById(R.id.addedit4_tv)).getText();
                if (!TextUtils.isEmpty(count.toString()) && !TextUtils.isEmpty(editTextPrice.getText().toString())) {
                    try {
                        String total = String.valueOf(Double.parseDouble(count.toString()) * (Double.parseDouble(
                                editTextPrice.getText().toString())));
                        allPrice.setText(BaseMoneyChangeUtils.showDatePickersLog(total));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                initEditType(editable);
            }
        });
    }

    @Override
    public void onMoneySuccess(SumTotalMoneyBean bean) {
        // If the bean or its getters throw, the exception is only logged, and mRemainingMoney
        // keeps its previous value, which starts at 0.
        try {
            if (TextUtils.isEmpty(mInvoiceId)) {
                // Remaining money is the contract total minus the amount already invoiced. When
                // editing stype "1", this invoice's own total is added back, for example
                // 1000 − 600 + 100 = 500.
                mRemainingMoney = bean.getTotalMoney() - bean.getSumTotalMoney();
            } else {
                mRemainingMoney = bean.getTotalMoney() - bean.getSumTotalMoney() + ("1".equals(mStypes) ? mHadMoney : 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty id means the invoice number is unused, so the save goes ahead; otherwise a notice
     * names the number already on record.
     */
    @Override
    public void onInvoiceNoSuccess(String id) {
        if (TextUtils.isEmpty(id)) {
            initSave();
        } else {
            initDialog("发票号: " + id + " 记录已存在，请修改或重新上传！");
        }
    }

    /**
     * Single-button notice whose only action is to dismiss it.
     */
    private void initDialog(String s) {
        DialogUtils.warningDialogNoCancel(InvoiceAddActivity.this, s, getString(R.string.dialog_ok),
                sweetAlertDialog -> sweetAlertDialog.dismiss())
                .show();
    }
}
