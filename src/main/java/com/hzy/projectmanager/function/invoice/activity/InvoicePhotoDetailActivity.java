/*
 * Shows one entered invoice as a read-only detail page. initIntent reads the type code, invoice id
 * and contract id from the intent and sets the title. It can also show an edit button that
 * forwards these values to InvoicePhotoEditActivity. onResume asks the presenter for the invoice
 * by id, and onDetailSuccess writes a received invoice into the views. initEdit locks the total
 * and rate fields and attaches watchers. Whenever both fields hold text, the watchers split the
 * tax-inclusive total into a goods amount and a tax, so the setText calls in onDetailSuccess also
 * fill those derived fields.
 */
package com.hzy.projectmanager.function.invoice.activity;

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

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.bumptech.glide.Glide;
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
import com.hzy.projectmanager.utils.ContactUtils;

import java.util.List;

public class InvoicePhotoDetailActivity extends BaseMvpActivity<InvoicePhotoEditPresenter>
    implements InvoicePhotoEditContract.View {

  @BindView(R.id.img_type)
  ImageView mImgType;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_invoice_demo)
  TextView mTvInvoiceDemo;
  @BindView(R.id.tv_invoice_no_set)
  TextView mTvInvoiceNoSet;
  @BindView(R.id.tv_make_invoice_date_set)
  TextView mTvMakeInvoiceDateSet;
  @BindView(R.id.et_make_out_invoice_money_amount)
  EditText mEtMakeOutInvoiceMoneyAmount;
  @BindView(R.id.et_rate_make_out_invoice)
  EditText mEtRateMakeOutInvoice;
  @BindView(R.id.tv_sellers_set)
  TextView mXiaoshoufangSet;
  @BindView(R.id.et_taxpayer_identification_number_set)
  TextView mEtTaxpayerIdentificationNumberSet;
  @BindView(R.id.tv_billing_address_set)
  TextView mTvBillingAddressSet;
  @BindView(R.id.tv_bank_set)
  TextView mTvBankSet;
  @BindView(R.id.et_the_sellers)
  TextView mEtTheSellers;
  @BindView(R.id.tv_billing_address_set_other)
  TextView mTvBillingAddressSetOther;
  @BindView(R.id.et_taxpayer_identification_number_set_other)
  TextView mEtTaxpayerIdentificationNumberSetOther;
  @BindView(R.id.tv_bank_set_other)
  TextView mTvBankSetOther;
  @BindView(R.id.et_amount_of_goods_set)
  TextView mEtAmountOfGoodsSet;
  @BindView(R.id.et_make_out_invoice_amount)
  TextView mEtMakeOutInvoiceAmount;
  @BindView(R.id.et_invoice_detail)
  EditText mEtInvoiceDetail;
  @BindView(R.id.tv_creat_people_set)
  TextView mTvCreatPeopleSet;
  @BindView(R.id.tv_creat_date_set)
  TextView mTvCreatDateSet;
  @BindView(R.id.tv_project_name_set)
  TextView mTvProjectNameSet;
  @BindView(R.id.tv_invoice_contract_name_set)
  TextView mTvInvoiceContractNameSet;

  /**
   * mStypes chooses the title and is forwarded to the edit screen. mContractId starts from the
   * intent and is overwritten by each received detail.
   */
  private String mStypes;
  private String mInvoiceId = "";
  private String mContractId;
  @Override
  protected void initView() {
    mPresenter = new InvoicePhotoEditPresenter();
    mPresenter.attachView(this);
    initIntent();
    initEdit();
  }

  @Override protected void onResume() {
    super.onResume();
   // Requesting here rather than in initView fetches the invoice again each time the page returns
   // to the foreground, for example after the edit screen closes.
   mPresenter.saveDetail(mInvoiceId);
  }

  private void initIntent() {
    mStypes = getIntent().getStringExtra("stype");
    mInvoiceId = getIntent().getStringExtra("id");
    mContractId = getIntent().getStringExtra("contractId");
    String showBtn = getIntent().getStringExtra("showBtn");
    mBackBtn.setVisibility(View.VISIBLE);
    // The edit button appears only when the caller passes a non-empty showBtn extra.
    if (!TextUtils.isEmpty(showBtn)){
      mFunctionBtn.setVisibility(View.VISIBLE);
      mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
      // The lambda reads the fields at click time, so it forwards a contract id that
      // onDetailSuccess has updated.
      mFunctionBtn.setOnClickListener(view -> {
        Bundle bundle = new Bundle();
        bundle.putString("stype",mStypes);
        bundle.putString("id",mInvoiceId);
                bundle.putString("contractId",mContractId);
        readyGo(InvoicePhotoEditActivity.class,bundle);
      });
    }
    // Any stype other than "1" or "2" leaves the title text untouched.
    if ("1".equals(mStypes)) {
      mTitleTv.setText(getString(R.string.input_invoice_management_details));
    } else if ("2".equals(mStypes)) {
      mTitleTv.setText(getString(R.string.input_destruction_management_detail));
    }
  }
  private void initEdit() {
    // 不能获取焦点
    mEtMakeOutInvoiceMoneyAmount.setFocusable(false);
    mEtMakeOutInvoiceMoneyAmount.setFocusableInTouchMode(false);
    // Fields that cannot take focus still accept setText, so the watchers below fire for server
    // data while the user cannot type.
    mEtInvoiceDetail.setFocusable(false);
    mEtInvoiceDetail.setFocusableInTouchMode(false);
    mEtRateMakeOutInvoice.setFocusable(false);
    mEtRateMakeOutInvoice.setFocusableInTouchMode(false);

    mEtAmountOfGoodsSet.setInputType(InputType.TYPE_CLASS_PHONE);
    mEtMakeOutInvoiceMoneyAmount.setInputType(InputType.TYPE_CLASS_PHONE);

    // These are the maximum lengths used by initInput: 9 characters for the rate and 21 for the
    // total.
    initChange(mEtRateMakeOutInvoice, 9);
    initChange(mEtMakeOutInvoiceMoneyAmount, 21);
    // setFilters replaces the whole filter array, so each field ends up with exactly these two
    // filters, including a length cap of 2 for the rate and 14 for the total.
    mEtRateMakeOutInvoice.setFilters(
            new InputFilter[] { new InputFilter.LengthFilter(2), new CustomInputFilter() });
    mEtMakeOutInvoiceMoneyAmount.setFilters(
            new InputFilter[] { new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11) });

  }

  private void initChange(EditText mEtMakeAmount, final int maxLength) {
    mEtMakeAmount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // initInput may shorten the text with setText, which re-enters this watcher with the
        // shorter value before the calculation below runs.
        initInput(s, start, count, mEtMakeAmount,maxLength);
        // Both watchers run the same calculation, so a change to either field refreshes the
        // derived amounts. If either field is empty, the derived fields keep their previous text.
        if (!TextUtils.isEmpty(mEtMakeOutInvoiceMoneyAmount.getText().toString()) && !TextUtils.isEmpty(
                mEtRateMakeOutInvoice.getText().toString())) {
          String rate = "";
          if (mEtRateMakeOutInvoice.getText().toString().contains("%")) {
            rate =mEtRateMakeOutInvoice.getText().toString().replace("%", "");
          } else {
            rate =mEtRateMakeOutInvoice.getText().toString();
          }
          // The total is treated as tax-inclusive: goods = total / (1 + rate/100) and tax = goods
          // × rate/100. Example: a total of 113 at a rate of 13 gives goods 100 and tax 13, each
          // formatted by BaseMoneyChange.moneyChange.
          double allMoney =
                  Double.parseDouble(mEtMakeOutInvoiceMoneyAmount.getText().toString()) / (1 + Double.parseDouble(
                          rate) / 100);
          mEtAmountOfGoodsSet.setText(BaseMoneyChange.moneyChange(allMoney + ""));
          mEtMakeOutInvoiceAmount.setText(BaseMoneyChange.moneyChange((allMoney * (Double.parseDouble(rate) / 100) + "")));
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // 校验金额小数点后几位数
        initEditType(editable);
      }
    });
  }

  /**
   * 输入框输入逻辑
   *
   * @param s 输入内容
   * @param start
   * @param count 新输入的字符数
   */
  private void initInput(CharSequence s, int start, int count, EditText editText,int maxLength) {
    // A lone "." typed into an empty field is cleared, so a value cannot start with the dot.
    if (start == 0 && ".".equals(s.toString()) && count == 1) {
      editText.setText("");
    } else if (s.toString().length()>=maxLength&&count!=0) {
      if (s.toString().contains(".")) {
        String[] beanArr = s.toString().split("\\.");
        if (beanArr.length >= 2 && beanArr[1].length() > 2) {
          editText.setText(s.toString().subSequence(0, s.length() - 1));
          editText.setSelection(s.toString().length() - 1);
        }
      } else {
        editText.setText(s.toString().subSequence(0, s.toString().length() - 1));
        editText.setSelection(s.toString().length() - 1);
      }
    }
  }


  /**
   * 校验金额小数点
   *
   * @param editable
   */
  private void initEditType(Editable editable) {
    String temp = editable.toString();
    //找到小数点的位置
    int posDot = temp.indexOf(".");
    // No dot, or a dot in the first position, leaves nothing to check.
    if (posDot <= 0) return;
    //如果小数点后面的位数大于10位则删除小数点后的第三位
    if (temp.length() - posDot - 1 > 10) {
      // Example: "1.12345678901" has 11 decimals, so the character at posDot + 3 ("3") is removed.
      // The deletion re-runs the watcher, which repeats this until at most 10 decimals remain.
      editable.delete(posDot + 3, posDot + 4);
    }
  }



  @Override
  public void onDetailSuccess(InvoiceDetailBaiduBean data) {
    // A null response leaves every field as it was.
    if (data == null){
      return;
    }
    // Type code "1" is a special VAT invoice and "2" an ordinary VAT invoice. Any other code,
    // including null, is shown as other.
    if ("1".equals(data.getInvoiceType())){
      mTvName.setText("增值税专用发票");
    }else if ("2".equals(data.getInvoiceType())){
      mTvName.setText("增值税普通发票");
    }else{
      mTvName.setText("其他发票");
    }
    mTvInvoiceDemo.setText(data.getInvoiceCode());
    mTvInvoiceNoSet.setText(data.getInvoiceNo());
    mTvMakeInvoiceDateSet.setText(data.getInvoiceDate());
    // Setting the total fires its watcher while the rate field still holds its old value. Setting
    // the rate next recomputes, so the goods amount and tax end up matching both server values.
    mEtMakeOutInvoiceMoneyAmount.setText(data.getTotalMoney());
    // A "%" in the rate is stripped before display; a null rate leaves the field empty.
    if (data.getRate() != null && data.getRate().contains("%")){
      mEtRateMakeOutInvoice.setText(data.getRate().replace("%",""));
    }else {
      mEtRateMakeOutInvoice.setText(data.getRate());
    }
    mXiaoshoufangSet.setText(data.getSellerName());//供应商
    mEtTaxpayerIdentificationNumberSet.setText(data.getSellerCode());
    mTvBillingAddressSetOther.setText(data.getPurchaserAddres());
    mTvBankSetOther.setText(data.getPurchaserBankName());
    mEtTheSellers.setText(data.getPurchaserName());//公司
    mEtTaxpayerIdentificationNumberSetOther.setText(data.getPurchaserCode());
    mTvBillingAddressSet.setText(data.getSellerAdress());
    mTvBankSet.setText(data.getSellerBankName());
    mEtInvoiceDetail.setText(data.getContent());
    mTvProjectNameSet.setText(data.getProjectName());
    // This replaces the contract id from the intent, so from now on the edit button forwards the
    // server's value.
    mContractId = data.getContractId();
    this.mTvInvoiceContractNameSet.setText(data.getContractName());
    // The thumbnail URL is the attachment appended to a fixed remote file host prefix. The click
    // below passes the bare attachment value to LookPhotoActivity under "url".
    Glide.with(this).load("http://file2.files.example/"+data.getAttachment()).into(mImgType);
    mImgType.setOnClickListener(view -> {
      Bundle bundle = new Bundle();
      bundle.putString("url",data.getAttachment());
      readyGo(LookPhotoActivity.class,bundle);
    });
    // 录入人
    if (data.getCreateBy() != null) {
      // Only the creator's id is used, and ContactUtils maps it to a display name. When createBy
      // is null, the previous creator text stays.
      this.mTvCreatPeopleSet.setText(ContactUtils.getContactName(data.getCreateBy().getId()));
    }
    // 录入日期
    mTvCreatDateSet.setText(data.getCreateDateStr());
  }

  @Override
  public void onNoSuccess(String data) {

  }

  @Override
  public void onNoSaveSuccess(String data) {

  }

  @Override
  public void onOurSuccess(OurInformationBean data) {

  }

  @Override
  public void onOtherSuccess(OpponentInformationBean data) {

  }

  @Override
  public void onSaveListSuccess(String data) {

  }

  @Override
  public void onPicSuccess(List<InvoicePhotoAllBean> data) {

  }

  @Override
  public void onEditSuccess(String data) {

  }

  @Override
  public void onInvoiceNoSuccess(String data) {

  }


  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_invoicephotodetail;
  }
}
