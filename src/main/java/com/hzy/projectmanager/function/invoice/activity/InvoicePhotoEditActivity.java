/*
 * Screen for editing an incoming or outgoing invoice that has an attached image. It loads the
 * invoice detail through the presenter, fills the form, recomputes goods amount and tax from the
 * total and rate as the user types, and sends the edited fields back. initView attaches the
 * presenter, reads the intent extras, installs input rules and watchers, then requests the detail,
 * which arrives in onDetailSuccess. Saving runs from btn_save validation to a duplicate
 * invoice-number check, then onInvoiceNoSuccess, initSave, getEdit and finally onEditSuccess.
 * mStypes, mInvoiceId, mContractId and the invoice-kind text in mTvName are state that the save
 * path reads.
 */
package com.hzy.projectmanager.function.invoice.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBaiduBean;
import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoAllBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditContract;
import com.hzy.projectmanager.function.invoice.presenter.InvoicePhotoEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.Calendar;
import java.util.List;

/**
 * @desc 编辑发票
 */

public class InvoicePhotoEditActivity extends BaseMvpActivity<InvoicePhotoEditPresenter> implements InvoicePhotoEditContract.View {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_invoice_contract_name_set)
    TextView mTvInvoiceContractNameSet;
    @BindView(R.id.tv_invoice_demo)
    EditText mTvInvoiceDemo;
    @BindView(R.id.tv_invoice_no_set)
    EditText mTvInvoiceNoSet;
    @BindView(R.id.tv_bank_set)
    EditText mTvBankSet;
    @BindView(R.id.tv_make_invoice_date_set)
    TextView mTvMakeInvoiceDateSet;
    @BindView(R.id.et_invoice_detail)
    EditText mEtInvoiceDetail;
    @BindView(R.id.et_make_out_invoice_money_amount)
    EditText mEtMakeOutInvoiceMoneyAmount;
    @BindView(R.id.et_amount_of_goods_set)
    TextView mEtAmountOfGoodsSet;
    @BindView(R.id.et_rate_make_out_invoice)
    EditText mEtRateMakeOutInvoice;
    @BindView(R.id.et_make_out_invoice_amount)
    TextView mEtMakeOutInvoiceAmount;
    @BindView(R.id.et_the_sellers)
    EditText mEtTheSellers;
    @BindView(R.id.et_taxpayer_identification_number_set_other)
    EditText mEtTaxpayerIdentificationNumberSetOther;
    @BindView(R.id.tv_billing_address_set_other)
    EditText mTvBillingAddressSetOther;
    @BindView(R.id.tv_bank_set_other)
    EditText mTvBankSetOther;
    /**
     * Shows the bean's seller name, while mEtTheSellers shows the purchaser name; initSave relies
     * on this pairing.
     */
    @BindView(R.id.tv_sellers_set)
    EditText mXiaoshoufangSet;
    @BindView(R.id.et_taxpayer_identification_number_set)
    EditText mEtTaxpayerIdentificationNumberSet;
    @BindView(R.id.tv_billing_address_set)
    EditText mTvBillingAddressSet;

    /**
     * Created in initIntent and passed to the date picker each time the invoice date field is
     * clicked.
     */
    private Calendar mCalendar;
    private String mInvoiceId = "";//发票的id
    /**
     * Also chooses the screen title and the argument order in initSave; values other than "1" and
     * "2" leave the title unset.
     */
    private String mStypes;//1:进项，2：销项
    /**
     * Only assigned in the save click handler, from the text shown in mTvName.
     */
    private String type;//1:增值税专用发票，2：增值税普通发票，3其他发票
    private String mContractId;//合同id

    @Override
    protected void initView() {
        mPresenter = new InvoicePhotoEditPresenter();
        mPresenter.attachView(this);
        initIntent();
        // initEdit must run before the detail request so the watchers are already attached when
        // onDetailSuccess fills the total and rate.
        initEdit();
        // The reply arrives in onDetailSuccess.
        mPresenter.saveDetail(mInvoiceId);
    }

    private void initIntent() {
        mStypes = getIntent().getStringExtra("stype");
        mInvoiceId = getIntent().getStringExtra("id");
        mContractId = getIntent().getStringExtra("contractId");
        mBackBtn.setVisibility(View.VISIBLE);
        // The edit title is used when an invoice id was passed, and the add title when it is null
        // or empty.
        if ("1".equals(mStypes)) {
            initSetTittle(!TextUtils.isEmpty(mInvoiceId), mTitleTv, getString(R.string.txt_edit_come_invoice), getString(R.string.txt_add_come_invoice));
        } else if ("2".equals(mStypes)) {
            initSetTittle(!TextUtils.isEmpty(mInvoiceId), mTitleTv, getString(R.string.txt_edit_go_invoice), getString(R.string.txt_add_go_invoice));
        }

        mCalendar = Calendar.getInstance();
    }

    /**
     * Shows one when isType is true, otherwise two.
     */
    private void initSetTittle(boolean isType, TextView textView, String one, String two) {
        if (isType) {
            textView.setText(one);
        } else {
            textView.setText(two);
        }
    }

    private void initEdit() {
        //设值为电话号码键盘类型
        mEtAmountOfGoodsSet.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtMakeOutInvoiceMoneyAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        // Rate and total share one watcher body, so editing either field recomputes the goods
        // amount and tax; 9 and 21 are the length thresholds handed to initInput.
        initChange(mEtRateMakeOutInvoice, 9);
        initChange(mEtMakeOutInvoiceMoneyAmount, 21);
        //百分比输入规则
        mEtRateMakeOutInvoice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2), new CustomInputFilter()});
        //金钱输入规则
        mEtMakeOutInvoiceMoneyAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
    }

    /**
     * Each keystroke first runs the length rules on the edited field, then recomputes the derived
     * amounts; afterTextChanged trims overlong decimals.
     */
    private void initChange(final EditText mEtMakeAmount, final int number) {
        mEtMakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initInput(s, start, count, mEtMakeAmount, number);
                // Both total and rate must be non-empty, and a "%" in the rate is stripped before
                // parsing; parseDouble throws NumberFormatException on text that is not a number.
                if (!TextUtils.isEmpty(mEtMakeOutInvoiceMoneyAmount.getText().toString()) && !TextUtils.isEmpty(mEtRateMakeOutInvoice.getText().toString())) {
                    String rate = "";
                    if (mEtRateMakeOutInvoice.getText().toString().contains("%")) {
                        rate = mEtRateMakeOutInvoice.getText().toString().replace("%", "");
                    } else {
                        rate = mEtRateMakeOutInvoice.getText().toString();
                    }
                    // Net goods amount equals total / (1 + rate/100); for example, a total of 113
                    // with rate 13 gives 113 / 1.13 = 100.
                    double one = Double.parseDouble(mEtMakeOutInvoiceMoneyAmount.getText().toString()) / (Double.parseDouble(rate) / 100 + 1);
                    mEtAmountOfGoodsSet.setText(BaseMoneyChange.moneyChange(one + ""));
                    // Tax is the net amount times rate/100; continuing the example, 100 × 0.13 =
                    // 13, and 100 + 13 gives back the total of 113.
                    mEtMakeOutInvoiceAmount.setText(BaseMoneyChange.moneyChange(one * (Double.parseDouble(rate) / 100) + ""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //控制小数位长度
                initEditType(s);
            }
        });
    }

    /**
     * 输入长度控制
     */
    private void initInput(CharSequence s, int i, int count, EditText mEt, int other) {
        // A lone "." typed into an empty field is cleared, so a value cannot start with the dot.
        if (i == 0 && ".".equals(s.toString()) && count == 1) {
            mEt.setText("");
        } else if (s.toString().length() >= other && count != 0) {
            if (s.toString().contains(".")) {
                String[] split = s.toString().split("\\.");
                // With more than two decimals the last character is dropped; with threshold 9,
                // "1234567.891" becomes "1234567.89".
                if (split.length >= 2 && split[1].length() > 2) {
                    CharSequence substring = s.toString().subSequence(0, s.length() - 1);
                    mEt.setText(substring);
                    mEt.setSelection(s.toString().length() - 1);
                }
            } else {
                // Text without a dot that reaches the threshold is cut back by one character, so
                // it stays below that length.
                CharSequence substring = s.toString().subSequence(0, s.toString().length() - 1);
                mEt.setText(substring);
                // The cursor is placed at the old length minus one.
                mEt.setSelection(s.toString().length() - 1);
            }
        }
    }

    /**
     * 金钱编辑长度控制
     */
    private void initEditType(Editable s) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        // Returns both when there is no dot (-1) and when the dot is the first character (0).
        if (posDot <= 0) return;
        // When more than ten digits follow the dot, one character is deleted at posDot + 3, the
        // third decimal place; for "1.12345678901" that removes the "3".
        if (temp.length() - posDot - 1 > 10) {
            s.delete(posDot + 3, posDot + 4);
        }
    }

    @Override
    public void onDetailSuccess(InvoiceDetailBaiduBean detailBean) {
        // The code "1" maps to the special VAT label and "2" to the ordinary VAT label; any other
        // code, null included, shows the "other invoice" label, which the save handler later maps
        // back to a code.
        if ("1".equals(detailBean.getInvoiceType())) {
            mTvName.setText("增值税专用发票");
        } else if ("2".equals(detailBean.getInvoiceType())) {
            mTvName.setText("增值税普通发票");
        } else {
            mTvName.setText("其他发票");
        }
        mTvInvoiceDemo.setText(detailBean.getInvoiceCode());
        mTvInvoiceNoSet.setText(detailBean.getInvoiceNo());
        mTvMakeInvoiceDateSet.setText(detailBean.getInvoiceDate());
        // Setting the total and rate fires the watchers, which fill the goods amount and tax
        // fields; those two fields are never taken from the bean.
        mEtMakeOutInvoiceMoneyAmount.setText(detailBean.getTotalMoney());
        if (detailBean.getRate() != null && detailBean.getRate().contains("%")) {
            mEtRateMakeOutInvoice.setText(detailBean.getRate().replace("%",""));
        } else {
            mEtRateMakeOutInvoice.setText(detailBean.getRate());
        }

        // Seller data goes into mXiaoshoufangSet, mEtTaxpayerIdentificationNumberSet,
        // mTvBillingAddressSet and mTvBankSet, and purchaser data into the "Other" fields and
        // mEtTheSellers.
        mXiaoshoufangSet.setText(detailBean.getSellerName());
        mEtTaxpayerIdentificationNumberSet.setText(detailBean.getSellerCode());

        mTvBillingAddressSetOther.setText(detailBean.getPurchaserAddres());
        mTvBankSetOther.setText(detailBean.getPurchaserBankName());
        mEtTheSellers.setText(detailBean.getPurchaserName());
        mEtTaxpayerIdentificationNumberSetOther.setText(detailBean.getPurchaserCode());

        mTvBillingAddressSet.setText(detailBean.getSellerAdress());
        mTvBankSet.setText(detailBean.getSellerBankName());

        mEtInvoiceDetail.setText(detailBean.getContent());
        mTvProjectNameSet.setText(detailBean.getProjectName());

        // Replaces the contract id read from the intent, so later saves use the bean's contract
        // unless the user picks another.
        mContractId = detailBean.getContractId();
        mTvInvoiceContractNameSet.setText(detailBean.getContractName());
        // The image is loaded from a fixed file-server prefix joined to the attachment path, while
        // the click passes only the raw attachment path to LookPhotoActivity under "url".
        Glide.with(this).load("http://file2.example/" + detailBean.getAttachment()).into(mImgType);
        mImgType.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", detailBean.getAttachment());
            readyGo(LookPhotoActivity.class, bundle);
        });
    }

    @Override
    public void onEditSuccess(String message) {
        // The server message is ignored; a fixed success toast is shown and the screen closes.
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPicSuccess(List<InvoicePhotoAllBean> mListAll) {

    }

    @Override
    public void onSaveListSuccess(String message) {

    }

    @Override
    public void onNoSaveSuccess(String message) {

    }

    @Override
    public void onNoSuccess(String message) {

    }

    @Override
    public void onOurSuccess(OurInformationBean ourInformationBean) {

    }

    @Override
    public void onOtherSuccess(OpponentInformationBean detailBean) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Picking a project (request 100) also clears the contract name and id, so a
                // contract chosen under the previous project is not kept.
                if (requestCode == 100) {
                    String project_name = data.getStringExtra("project_name");
                    mTvProjectNameSet.setText(project_name);
                    mTvInvoiceContractNameSet.setText("");
                    mContractId = "";
                } else if (requestCode == 1000) {
                    // A contract pick (request 1000) reads its id from the "project_id" extra and
                    // its display name from "name".
                    mContractId = data.getStringExtra("project_id");
                    String name = data.getStringExtra("name");
                    mTvInvoiceContractNameSet.setText(name);
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicephotoedit;
    }

    @OnClick({R.id.img_type, R.id.tv_make_invoice_date_set, R.id.tv_creat_date_set})
    public void onViewClicked(View view) {
        // Among the views bound to this handler, only the invoice date field reacts; it opens a
        // date picker that writes into that field.
        if (view.getId() == R.id.tv_make_invoice_date_set) {
            BaseCompareUtil.showDatePickers(mCalendar, this, mTvMakeInvoiceDateSet);
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // Invoice code, billing addresses and bank fields are optional; if any other listed field
        // is blank, only the toast is shown.
        if (!TextUtils.isEmpty(mTvInvoiceNoSet.getText().toString())
                && !TextUtils.isEmpty(mTvMakeInvoiceDateSet.getText().toString())
                && !TextUtils.isEmpty(mEtInvoiceDetail.getText().toString())
                && !TextUtils.isEmpty(mEtMakeOutInvoiceMoneyAmount.getText().toString())
                && !TextUtils.isEmpty(mEtAmountOfGoodsSet.getText().toString())
                && !TextUtils.isEmpty(mEtRateMakeOutInvoice.getText().toString())
                && !TextUtils.isEmpty(mEtMakeOutInvoiceAmount.getText().toString())
                && !TextUtils.isEmpty(mEtTheSellers.getText().toString())
                && !TextUtils.isEmpty(mEtTaxpayerIdentificationNumberSetOther.getText().toString())
                && !TextUtils.isEmpty(mXiaoshoufangSet.getText().toString())
                && !TextUtils.isEmpty(mEtTaxpayerIdentificationNumberSet.getText().toString())
                && !TextUtils.isEmpty(mTvProjectNameSet.getText().toString())
                && !TextUtils.isEmpty(mTvInvoiceContractNameSet.getText().toString())) {
            // The type code comes from the label text set in onDetailSuccess, so these strings
            // must match those labels exactly.
            if ("增值税专用发票".equals(mTvName.getText().toString())) {
                type = "1";
            } else if ("增值税普通发票".equals(mTvName.getText().toString())) {
                type = "2";
            } else {
                type = "3";
            }
            // Saving waits for the duplicate-number check; the presenter answers through
            // onInvoiceNoSuccess.
            mPresenter.repeatInvoiceNos(mStypes, mTvInvoiceNoSet.getText().toString(), mInvoiceId);
        } else {
            Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Both branches send the same arguments except that the two party groups swap places: for
     * stype "1" the seller-side fields come before the purchaser-side fields, and otherwise the
     * purchaser side comes first.
     */
    private void initSave() {
        if ("1".equals(mStypes)) {
            mPresenter.getEdit(mInvoiceId, mStypes, type, mTvMakeInvoiceDateSet.getText().toString(),
                    mEtAmountOfGoodsSet.getText().toString(), mEtMakeOutInvoiceMoneyAmount.getText().toString(),
                    mEtRateMakeOutInvoice.getText().toString(), mEtMakeOutInvoiceAmount.getText().toString(),
                    mContractId, mTvInvoiceNoSet.getText().toString(), mTvInvoiceDemo.getText().toString(),
                    mXiaoshoufangSet.getText().toString(), mEtTaxpayerIdentificationNumberSet.getText().toString(),
                    mTvBillingAddressSet.getText().toString(), mTvBankSet.getText().toString(),
                    mEtTheSellers.getText().toString(), mEtTaxpayerIdentificationNumberSetOther.getText().toString(),
                    mTvBillingAddressSetOther.getText().toString(), mTvBankSetOther.getText().toString(),
                    mEtInvoiceDetail.getText().toString());
        } else {
            mPresenter.getEdit(mInvoiceId, mStypes, type, mTvMakeInvoiceDateSet.getText().toString(),
                    mEtAmountOfGoodsSet.getText().toString(), mEtMakeOutInvoiceMoneyAmount.getText().toString(),
                    mEtRateMakeOutInvoice.getText().toString(), mEtMakeOutInvoiceAmount.getText().toString(),
                    mContractId, mTvInvoiceNoSet.getText().toString(), mTvInvoiceDemo.getText().toString(),
                    mEtTheSellers.getText().toString(), mEtTaxpayerIdentificationNumberSetOther.getText().toString(),
                    mTvBillingAddressSetOther.getText().toString(), mTvBankSetOther.getText().toString(),
                    mXiaoshoufangSet.getText().toString(), mEtTaxpayerIdentificationNumberSet.getText().toString(),
                    mTvBillingAddressSet.getText().toString(), mTvBankSet.getText().toString(),
                    mEtInvoiceDetail.getText().toString());
        }

    }

    @Override
    public void onInvoiceNoSuccess(String no/*已存在的发票号*/) {
        // An empty or null number means no duplicate was found, so the edit is sent; otherwise a
        // warning names the existing number and nothing is saved.
        if (TextUtils.isEmpty(no)) {
            initSave();
        } else {
            initDialog("发票号: " + no + " 记录已存在，请修改或重新上传！");
        }
    }

    private void initDialog(String showMsg) {
        // The dialog has only an OK button, which dismisses it and leaves the user on the form to
        // correct the number.
        DialogUtils.warningDialogNoCancel(this, showMsg, getString(R.string.dialog_ok), (SweetAlertDialog sweetAlertDialog) -> {
            sweetAlertDialog.dismiss();
        }).show();
    }

}
