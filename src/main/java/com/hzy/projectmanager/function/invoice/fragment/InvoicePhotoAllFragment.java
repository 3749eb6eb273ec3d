/*
 * Shows one invoice record from a list, lets the user correct its fields, and writes every edit
 * back into the list entry at mPosition. initView reads the "bean", "list" and "position"
 * arguments and fills the views. The numeric watchers from initEdit are already attached during
 * the fill, so the total and rate recompute the derived amounts at once. The shared mTextWatcher
 * is attached only after the fill; from then on each change copies every field into the entry and
 * passes the list to the host activity through MyListener. Project and contract picks return
 * through onActivityResult, and a contract pick asks the presenter for our organization data,
 * which onOurSuccess checks against the invoice.
 */
package com.hzy.projectmanager.function.invoice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.invoice.activity.InvoicePhotoEditAllActivity;
import com.hzy.projectmanager.function.invoice.activity.NameOfTheContractActivity;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBaiduBean;
import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoAllBean;
import com.hzy.modulebase.bean.invoice.InvoicePhotoSaveBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoicePhotoEditPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpFragment;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The host activity must be an InvoicePhotoEditAllActivity that also implements MyListener, since
 * initIntent and onAttach cast it to both types.
 */
public class InvoicePhotoAllFragment extends BaseMvpFragment<InvoicePhotoEditPresenter> implements InvoicePhotoEditContract.View {
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_invoice_contract_name_set)
    TextView mTvInvoiceContractNameSet;
    @BindView(R.id.tv_make_invoice_date_set)
    TextView mTvMakeInvoiceDateSet;
    /**
     * Read-only field computed by the rate watcher; afterTextChanged saves it as the entry's tax
     * amount.
     */
    @BindView(R.id.et_make_out_invoice_amount)
    TextView mEtMakeOutInvoiceAmount;

    @BindView(R.id.tv_sellers_set)
    EditText mXiaoshoufangSet;
    @BindView(R.id.et_taxpayer_identification_number_set)
    EditText mEtTaxpayerIdentificationNumberSet;
    @BindView(R.id.tv_bank_set)
    EditText mTvBankSet;
    @BindView(R.id.tv_billing_address_set)
    EditText mTvBillingAddressSet;
    @BindView(R.id.tv_invoice_demo)
    EditText mTvInvoiceDemo;
    /**
     * Read-only field computed by the rate watcher from total and rate; afterTextChanged saves it
     * as the entry's money value.
     */
    @BindView(R.id.et_amount_of_goods_set)
    TextView mEtAmountOfGoodsSet;
    @BindView(R.id.et_invoice_detail)
    EditText mEtInvoiceDetail;
    @BindView(R.id.et_make_out_invoice_money_amount)
    EditText mEtMakeOutInvoiceMoneyAmount;
    @BindView(R.id.et_rate_make_out_invoice)
    EditText mEtRateMakeOutInvoice;
    @BindView(R.id.et_the_sellers)
    EditText mEtTheSellers;
    @BindView(R.id.et_taxpayer_identification_number_set_other)
    EditText mEtTaxpayerIdentificationNumberSetOther;
    @BindView(R.id.tv_bank_set_other)
    EditText mTvBankSetOther;
    @BindView(R.id.tv_billing_address_set_other)
    EditText mTvBillingAddressSetOther;
    @BindView(R.id.tv_invoice_no_set)
    EditText mTvInvoiceNoSet;

    @BindView(R.id.tv_no)
    TextView mTvNo;
    /**
     * Type code read from the host activity in initIntent; "1" decides which field group is saved
     * as seller and which as purchaser, and which group the presenter callbacks fill or check.
     */
    private String mStypes;
    /**
     * Host activity cast in onAttach; every report of the list, after a fill, edit, page show or
     * picker result, goes through it.
     */
    private MyListener myListener;
    //传递的内容
    private InvoicePhotoSaveBean bean;
    //传递的代办数据
    private List<InvoicePhotoSaveBean> mSaveList;
    /**
     * Index of this page's record in mSaveList; every write in the watchers and in
     * onActivityResult targets this entry.
     */
    private int mPosition;
    /**
     * Calendar handed to the date picker, so the picker reuses it on each open.
     */
    private Calendar mCalendar;
    //项目id 合同id
    private String mProjectId, mContractId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoicephotoall;
    }

    /**
     * Order matters: the presenter must be attached before any callback, initIntent needs the host
     * activity, and initEdit must run before the fill so the numeric watchers see the loaded total
     * and rate.
     */
    @Override
    protected void initView(View requestCode) {
        mPresenter = new InvoicePhotoEditPresenter();
        mPresenter.attachView(this);
        initIntent();
        initEdit();
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (InvoicePhotoSaveBean) bundle.getSerializable("bean");
            mSaveList = (List<InvoicePhotoSaveBean>) bundle.getSerializable("list");
            mPosition = bundle.getInt("position");
            if (bean != null) {
                mProjectId = bean.getProjectId();
                mContractId = bean.getContractId();
                // The codes map to fixed labels, and afterTextChanged maps the labels back to "1",
                // "2" or "3", so these strings must match those in the watcher exactly.
                if ("1".equals(bean.getInvoiceType())) {
                    mTvName.setText("增值税专用发票");
                } else if ("2".equals(bean.getInvoiceType())) {
                    mTvName.setText("增值税普通发票");
                } else {
                    mTvName.setText("其他发票");
                }
                mTvInvoiceDemo.setText(bean.getInvoiceCode());
                mTvInvoiceNoSet.setText(bean.getInvoiceNo());
                String InvoiceDate = bean.getInvoiceDate();
                // The Chinese year and month markers become hyphens and the day marker is dropped;
                // a result that verifyDateLegal rejects leaves the date field empty instead of
                // showing a bad value.
                if (!TextUtils.isEmpty(InvoiceDate)) {
                    InvoiceDate = InvoiceDate.replace("年", "-");
                    InvoiceDate = InvoiceDate.replace("月", "-");
                    InvoiceDate = InvoiceDate.replace("日", "");
                    InvoiceDate = InvoiceDate.replace("日", "");
                    if (!verifyDateLegal(InvoiceDate)) {
                        mTvMakeInvoiceDateSet.setText("");
                    } else {
                        mTvMakeInvoiceDateSet.setText(InvoiceDate);
                    }
                }
                mEtMakeOutInvoiceMoneyAmount.setText(bean.getTotalMoney());
                // The percent sign is stripped because the rate field holds a bare number that the
                // watcher divides by 100, and its length filter allows only two characters.
                if (!TextUtils.isEmpty(bean.getRate())) {
                    if (bean.getRate().contains("%")) {
                        mEtRateMakeOutInvoice.setText(bean.getRate().replace("%", ""));
                    } else {
                        mEtRateMakeOutInvoice.setText(bean.getRate());
                    }
                }
                mXiaoshoufangSet.setText(bean.getSellerName());
                mEtTaxpayerIdentificationNumberSet.setText(bean.getSellerCode());
                mTvBillingAddressSetOther.setText(bean.getPurchaserAddres());
                mTvBankSetOther.setText(bean.getPurchaserBankName());
                mEtTheSellers.setText(bean.getPurchaserName());
                mEtTaxpayerIdentificationNumberSetOther.setText(bean.getPurchaserCode());
                mTvBillingAddressSet.setText(bean.getSellerAdress());
                mTvBankSet.setText(bean.getSellerBankName());
                mEtInvoiceDetail.setText(bean.getContent());
                mTvProjectNameSet.setText(bean.getProjectName());
                mTvInvoiceContractNameSet.setText(bean.getContractName());
                // Stamps the entry with its own index as a string; the page-number loop below
                // compares these idDel values.
                mSaveList.get(mPosition).setIdDel(mPosition + "");
                // Loads the invoice photo by appending the attachment path to a fixed base
                // address.
                Glide.with(this).load("http://file-server.example/" + bean.getAttachment()).into(mImgType);
                // 把当前展示的项目信息传递出去
                myListener.sendContent(mSaveList, -1, bean.getContractId(), bean.getProjectId());
                //设置页数
                for (int i = 0; !ListUtil.isEmpty(mSaveList) && i < mSaveList.size(); i++) {
                    if (bean.getIdDel().equals(mSaveList.get(i).getIdDel())) {
                        mTvNo.setText((i + 1) + " / " + mSaveList.size());
                    }
                }
            }
        }
        initChange();
        // The photo opens full size, with the attachment path passed under "url".
        mImgType.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", bean.getAttachment());
            readyGo(LookPhotoActivity.class, bundle1);
        });
    }

    /**
     * When the pager shows this page, the list is reported with this page's own index rather than
     * -1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!ListUtil.isEmpty(mSaveList)) {
                myListener.sendContent(mSaveList, mPosition, bean.getContractId(), bean.getProjectId());
            }
        }
    }

    /**
     * One shared watcher on every field means any single edit rewrites the whole entry, not only
     * the changed field.
     */
    private void initChange() {
        mTvProjectNameSet.addTextChangedListener(mTextWatcher);
        mTvName.addTextChangedListener(mTextWatcher);
        mTvInvoiceContractNameSet.addTextChangedListener(mTextWatcher);
        mTvInvoiceDemo.addTextChangedListener(mTextWatcher);
        mTvInvoiceNoSet.addTextChangedListener(mTextWatcher);
        mTvMakeInvoiceDateSet.addTextChangedListener(mTextWatcher);
        mEtInvoiceDetail.addTextChangedListener(mTextWatcher);
        mEtMakeOutInvoiceMoneyAmount.addTextChangedListener(mTextWatcher);
        mEtAmountOfGoodsSet.addTextChangedListener(mTextWatcher);
        mEtRateMakeOutInvoice.addTextChangedListener(mTextWatcher);
        mEtMakeOutInvoiceAmount.addTextChangedListener(mTextWatcher);
        mEtTheSellers.addTextChangedListener(mTextWatcher);
        mEtTaxpayerIdentificationNumberSetOther.addTextChangedListener(mTextWatcher);
        mTvBillingAddressSetOther.addTextChangedListener(mTextWatcher);
        mTvBankSetOther.addTextChangedListener(mTextWatcher);
        mXiaoshoufangSet.addTextChangedListener(mTextWatcher);
        mEtTaxpayerIdentificationNumberSet.addTextChangedListener(mTextWatcher);
        mTvBillingAddressSet.addTextChangedListener(mTextWatcher);
        mTvBankSet.addTextChangedListener(mTextWatcher);
    }
    /**
     * Attached only after initView has filled the views, so loading the record does not trigger a
     * write-back.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The label shown in mTvName is mapped back to a type code, then every visible field
            // is copied into the entry at mPosition.
            if (!ListUtil.isEmpty(mSaveList)) {
                String types;
                if ("增值税专用发票".equals(mTvName.getText().toString())) {
                    types = "1";
                } else if ("增值税普通发票".equals(mTvName.getText().toString())) {
                    types = "2";
                } else {
                    types = "3";
                }
                mSaveList.get(mPosition).setIdDel(mPosition + "");
                mSaveList.get(mPosition).setType(mStypes);
                mSaveList.get(mPosition).setProjectName(mTvProjectNameSet.getText().toString());
                mSaveList.get(mPosition).setInvoiceDate(mTvMakeInvoiceDateSet.getText().toString());
                mSaveList.get(mPosition).setInvoiceCode(mTvInvoiceDemo.getText().toString());
                mSaveList.get(mPosition).setMoney(mEtAmountOfGoodsSet.getText().toString());
                mSaveList.get(mPosition).setTotalMoney(mEtMakeOutInvoiceMoneyAmount.getText().toString());
                mSaveList.get(mPosition).setRate(mEtRateMakeOutInvoice.getText().toString());
                mSaveList.get(mPosition).setTaxAmount(mEtMakeOutInvoiceAmount.getText().toString());
                mSaveList.get(mPosition).setInvoiceNo(mTvInvoiceNoSet.getText().toString());
                // For type "1" the first group (seller name, code, address, bank) is stored as
                // seller and the second group as purchaser; for any other type the two groups are
                // swapped.
                if ("1".equals(mStypes)) {
                    mSaveList.get(mPosition).setSellerName(mXiaoshoufangSet.getText().toString());
                    mSaveList.get(mPosition).setSellerCode(mEtTaxpayerIdentificationNumberSet.getText().toString());
                    mSaveList.get(mPosition).setSellerAdress(mTvBillingAddressSet.getText().toString());
                    mSaveList.get(mPosition).setSellerBankName(mTvBankSet.getText().toString());

                    mSaveList.get(mPosition).setPurchaserName(mEtTheSellers.getText().toString());
                    mSaveList.get(mPosition).setPurchaserCode(mEtTaxpayerIdentificationNumberSetOther.getText().toString());
                    mSaveList.get(mPosition).setPurchaserAddres(mTvBillingAddressSetOther.getText().toString());
                    mSaveList.get(mPosition).setPurchaserBankName(mTvBankSetOther.getText().toString());
                } else {
                    mSaveList.get(mPosition).setPurchaserName(mXiaoshoufangSet.getText().toString());
                    mSaveList.get(mPosition).setPurchaserCode(mEtTaxpayerIdentificationNumberSet.getText().toString());
                    mSaveList.get(mPosition).setPurchaserAddres(mTvBillingAddressSet.getText().toString());
                    mSaveList.get(mPosition).setPurchaserBankName(mTvBankSet.getText().toString());

                    mSaveList.get(mPosition).setSellerName(mEtTheSellers.getText().toString());
                    mSaveList.get(mPosition).setSellerCode(mEtTaxpayerIdentificationNumberSetOther.getText().toString());
                    mSaveList.get(mPosition).setSellerAdress(mTvBillingAddressSetOther.getText().toString());
                    mSaveList.get(mPosition).setSellerBankName(mTvBankSetOther.getText().toString());
                }
                // The attachment always comes from the original bean because this page cannot
                // change the photo.
                mSaveList.get(mPosition).setAttachment(bean.getAttachment());
                mSaveList.get(mPosition).setInvoiceType(types);
                mSaveList.get(mPosition).setContractName(mTvInvoiceContractNameSet.getText().toString());
                mSaveList.get(mPosition).setContent(mEtInvoiceDetail.getText().toString());
                myListener.sendContent(mSaveList, -1, bean.getContractId(), bean.getProjectId());
            }
        }
    };

    /**
     * A host that does not implement MyListener fails here with a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        myListener = (MyListener) getActivity();
    }

    /**
     * requireNonNull throws if the fragment is not yet attached, so this must run from initView or
     * later.
     */
    private void initIntent() {
        mStypes = ((InvoicePhotoEditAllActivity) Objects.requireNonNull(getActivity())).getDateId().getStype();
        mCalendar = Calendar.getInstance();
    }


    /**
     * Phone input type brings up a numeric keypad. The rate field is length-checked at 9 and the
     * total at 21 through initInput, while the filters cap the rate at 2 characters and the total
     * at 14, with MoneyValueFilter configured by setInt(11).
     */
    private void initEdit() {
        mEtAmountOfGoodsSet.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtMakeOutInvoiceMoneyAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        initChange(mEtRateMakeOutInvoice, 9);
        initChange(mEtMakeOutInvoiceMoneyAmount, 21);
        mEtRateMakeOutInvoice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), new CustomInputFilter()});
        mEtMakeOutInvoiceMoneyAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
    }

    /**
     * Watcher shared by the rate and total fields: on each change it trims the input, resets an
     * invalid rate to "0" and recomputes the pre-tax and tax amounts. Every setText inside it runs
     * this watcher again.
     */
    private void initChange(EditText mEtMakeAmount, int i) {

        mEtMakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initInput(s, start, count, mEtMakeAmount, i);
                // Nothing is computed until both the total and the rate have text.
                if (!TextUtils.isEmpty(mEtMakeOutInvoiceMoneyAmount.getText().toString())
                        && !TextUtils.isEmpty(mEtRateMakeOutInvoice.getText().toString())) {
                    // Matches any character in the common CJK ideograph range; a rate containing
                    // one, a "*" or any ASCII letter is replaced with "0", which then passes these
                    // checks on the nested call.
                    Pattern pattern1 = Pattern.compile("[\u4E00-\u9FA5]");
                    if (pattern1.matcher(mEtRateMakeOutInvoice.getText().toString()).find()) {
                        mEtRateMakeOutInvoice.setText("0");
                    }
                    if (mEtRateMakeOutInvoice.getText().toString().contains("*")) {
                        mEtRateMakeOutInvoice.setText("0");
                    }
                    if (mEtRateMakeOutInvoice.getText().toString().contains("a") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("b") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("c") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("d") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("e") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("f") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("g") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("h") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("i") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("j") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("k") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("l") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("m") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("n") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("o") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("p") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("q") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("r") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("s") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("t") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("u") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("v") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("w") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("x") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("y") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("z") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("A") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("B") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("C") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("D") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("E") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("F") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("G") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("H") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("I") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("J") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("K") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("L") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("M") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("N") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("O") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("P") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("Q") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("R") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("S") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("T") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("U") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("V") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("W") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("X") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("Y") ||
                            mEtRateMakeOutInvoice.getText().toString().contains("Z")) {
                        mEtRateMakeOutInvoice.setText("0");
                    }
                    // The computation runs only if none of the four amount fields contains CJK
                    // characters.
                    if (!pattern1.matcher(mEtMakeOutInvoiceMoneyAmount.getText().toString()).find()
                            && !pattern1.matcher(mEtAmountOfGoodsSet.getText().toString()).find()
                            && !pattern1.matcher(mEtRateMakeOutInvoice.getText().toString()).find()
                            && !pattern1.matcher(mEtMakeOutInvoiceAmount.getText().toString()).find()) {
                        String rates;
                        if (mEtRateMakeOutInvoice.getText().toString().contains("%")) {
                            rates = mEtRateMakeOutInvoice.getText().toString().replace("%", "");
                        } else {
                            rates = mEtRateMakeOutInvoice.getText().toString();
                        }
                        // The total is treated as tax-inclusive: with total 113 and rate 13, sum =
                        // 113 / 1.13, about 100, and tax = 100 × 0.13, about 13. A number that
                        // does not parse, such as a lone ".", is caught, and the derived fields
                        // keep their old values.
                        try {
                            double sum = Double.parseDouble(mEtMakeOutInvoiceMoneyAmount.getText().toString())
                                    / (Double.parseDouble(rates) / 100 + 1);
                            mEtAmountOfGoodsSet.setText(BaseMoneyChange.moneyChange("" + sum));
                            mEtMakeOutInvoiceAmount.setText(BaseMoneyChange.moneyChange("" + (sum * (Double.parseDouble(rates) / 100))));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to trim extra decimals; see initEditType.
                initEditType(s);
            }
        });
    }


    /**
     * 输入达到长度上限或小数超过两位时删除最后一个字符
     */
    private void initInput(CharSequence s, int start, int count, EditText mEtMakeAmount, int i) {
        // A lone "." typed first clears the field. Trimming applies only when the length has
        // reached i and characters were inserted (count != 0). With a dot, only a fraction longer
        // than two digits is cut: with i = 9, "12345.678" becomes "12345.67". Without a dot, the
        // last character is always cut. The cursor moves to the end of the shortened text.
        if (start == 0 && ".".equals(s.toString()) && count == 1) {
            mEtMakeAmount.setText("");
        } else if (s.toString().length() >= i && count != 0) {
            if (s.toString().contains(".")) {
                String[] split = s.toString().split("\\.");
                if (split.length >= 2) {
                    if (split[1].length() > 2) {
                        mEtMakeAmount.setText(s.toString().subSequence(0, s.length() - 1));
                        mEtMakeAmount.setSelection(s.toString().length() - 1);
                    }
                }
            } else {
                mEtMakeAmount.setText(s.toString().subSequence(0, s.toString().length() - 1));
                mEtMakeAmount.setSelection(s.toString().length() - 1);
            }
        }
    }


    /**
     * Returns early when there is no dot or the dot comes first. With more than ten digits after
     * the dot, it deletes the third decimal; with the dot at index 1, the character at index 4 is
     * removed.
     */
    private void initEditType(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot <= 0)
            return;
        if (temp.length() - posDot - 1 > 10) {
            s.delete(posDot + 3, posDot + 4);
        }
    }

    /**
     * Only onOtherSuccess and onOurSuccess act on presenter results; the other callbacks the view
     * contract requires are empty here.
     */
    @Override
    public void onPicSuccess(List<InvoicePhotoAllBean> bean) {

    }

    @Override
    public void onNoSuccess(String bean) {

    }

    @Override
    public void onNoSaveSuccess(String bean) {

    }

    @Override
    public void onInvoiceNoSuccess(String bean) {

    }

    @Override
    public void onSaveListSuccess(String bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDetailSuccess(InvoiceDetailBaiduBean bean) {

    }

    @Override
    public void onEditSuccess(String bean) {

    }

    /**
     * Fills the counterparty's code, name and address into the first group for type "1" and into
     * the second group otherwise; the bank field is not touched, and a null result is ignored.
     */
    @Override
    public void onOtherSuccess(OpponentInformationBean bean) {
        if (bean == null) {
            return;
        }
        if ("1".equals(mStypes)) {
            mEtTaxpayerIdentificationNumberSet.setText(bean.getOpponentCode());
            mXiaoshoufangSet.setText(bean.getOpponentName());
            mTvBillingAddressSet.setText(bean.getOpponentAdress());
        } else {
            mEtTaxpayerIdentificationNumberSetOther.setText(bean.getOpponentCode());
            mEtTheSellers.setText(bean.getOpponentName());
            mTvBillingAddressSetOther.setText(bean.getOpponentAdress());
        }
    }

    /**
     * Reached after a contract pick in onActivityResult. Our organization name is compared with
     * the second group's name for type "1" and with the first group's name otherwise; a mismatch
     * shows the warning.
     */
    @Override
    public void onOurSuccess(OurInformationBean bean) {
        if (bean == null) {
            return;
        }
        if ("1".equals(mStypes)) {
            if (!mEtTheSellers.getText().toString().equals(bean.getOrganizationName())) {
                initDialog();
            }
        } else {
            if (!mXiaoshoufangSet.getText().toString().equals(bean.getOrganizationName())) {
                initDialog();
            }
        }
    }


    /**
     * Warning with only a confirm button, which just dismisses the dialog.
     */
    private void initDialog() {
        DialogUtils.warningDialogNoCancel(getActivity(),
                "该合同下实际信息与发票不符",
                Objects.requireNonNull(getActivity()).getString(R.string.dialog_ok),
                SweetAlertDialog::dismiss).show();
    }

    /**
     * Implemented by the host activity; it receives the whole list, the page index or -1, and the
     * current contract and project ids.
     */
    public interface MyListener {
        /**
         * 发送当前发票数据
         */
        void sendContent(List<InvoicePhotoSaveBean> mSaveList, int mPosition, String mContractId, String pid);
    }

    /**
     * Request 100 comes from the project picker and 1000 from the contract picker; results without
     * RESULT_OK or data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                // A new project clears the contract name and id, so a contract from the earlier
                // project is not kept.
                mProjectId = data.getStringExtra("project_id");
                String name = data.getStringExtra("project_name");
                mTvProjectNameSet.setText(name);
                mTvInvoiceContractNameSet.setText("");
                mContractId = "";
                //添加传递给上一页
                mSaveList.get(mPosition).setContractId(mContractId);
                mSaveList.get(mPosition).setProjectId(mProjectId);
                myListener.sendContent(mSaveList, mPosition, mContractId, mProjectId);
            } else if (requestCode == 1000) {
                // The contract picker returns the contract id under the "project_id" extra.
                mContractId = data.getStringExtra("project_id");
                //添加传递给上一页
                mSaveList.get(mPosition).setContractId(mContractId);
                mSaveList.get(mPosition).setProjectId(mProjectId);
                myListener.sendContent(mSaveList, mPosition, mContractId, mProjectId);
                String name = data.getStringExtra("name");
                mTvInvoiceContractNameSet.setText(name);
                // Our organization data is requested only for a non-empty contract id; the reply
                // arrives in onOurSuccess.
                if (!TextUtils.isEmpty(mContractId)) {
                    mPresenter.getOurInformation(mContractId,"");
                }
            }
        }
    }

    /**
     * The contract picker opens only once a project id is known, and it receives the type and
     * project id. The date picker writes into the date field, and the shared watcher saves it. The
     * project picker is sent "from" = true and, for type "1", "project_id_zero" = "0".
     */
    @OnClick({R.id.tv_project_name_set, R.id.tv_invoice_contract_name_set, R.id.tv_make_invoice_date_set, 2131297677})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_invoice_contract_name_set:
                if (!TextUtils.isEmpty(mProjectId)) {
                    Intent intent1 = new Intent(getActivity(), NameOfTheContractActivity.class);
                    intent1.putExtra("stype", mStypes);
                    intent1.putExtra("project_id", mProjectId);
                    startActivityForResult(intent1, 1000);
                }
                break;
            case R.id.tv_make_invoice_date_set:
                BaseCompareUtil.showDatePickers(mCalendar, getActivity(), mTvMakeInvoiceDateSet);
                break;
            case R.id.tv_project_name_set:
                Intent intent = new Intent(getActivity(), ProjectActivity.class);
                intent.putExtra("from", true);
                if ("1".equals(mStypes)) {
                    intent.putExtra("project_id_zero", "0");
                }
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    //对日期的校验
    private static boolean verifyDateLegal(String datetime) {
        // A string that mixes two separator kinds is rejected. Dots and slashes become hyphens,
        // the text is split at a space, and the time part is padded to eight characters with ":"
        // at indexes 2 and 5 and "0" elsewhere: "12" becomes "12:00:00", "12:30" becomes
        // "12:30:00", and a date alone gets "00:00:00". Strict, non-lenient parsing then rejects
        // out-of-range values such as month 13.
        if ((datetime.contains("-") && datetime.contains("/")) || (datetime.contains("-") && datetime.contains(".")) || (datetime.contains("/") && datetime.contains("."))) {
            return false;
        }
        datetime = datetime.trim();
        StringBuilder datetimeSB = new StringBuilder();
        String regEx = "[\\.]|[//]";
        String[] dates = datetime.replaceAll(regEx, "-").split(" ");

        datetimeSB.append(dates[0]);
        datetimeSB.append(" ");

        if (dates.length > 1) {
            datetimeSB.append(dates[1]);
        }
        for (int i = dates.length > 1 ? dates[1].length() : 0; i < 8; i++) {
            if (i == 2 || i == 5) {
                datetimeSB.append(":");
            } else {
                datetimeSB.append("0");
            }
        }
        datetime = datetimeSB.toString();
        boolean tag;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sdf.setLenient(false);
            sdf.parse(datetime);
            tag = true;
        } catch (ParseException e) {
            tag = false;
        }
        return tag;
    }
}
