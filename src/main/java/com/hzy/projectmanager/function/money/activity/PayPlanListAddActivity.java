/*
 * Form for creating or editing a settlement-based payment or receipt. The user picks a supplier or
 * customer, optionally a project and a contact, then ticks settlement rows from the fetched list
 * and enters an amount per row; the sum of those amounts is shown as the total. When an id is
 * present, preCreate loads the saved record, and onSuccess fills the form and then requests the
 * settlement list. Picker screens answer through onActivityResult, keyed by request code, updating
 * mConId, mProId, mPeopleId and mBankId, which save later sends. Attachments sit in mImgPath as a
 * mix of local file paths and stored entries.
 */
package com.hzy.projectmanager.function.money.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.invoice.activity.BaseCommonBankActivity;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.money.adapter.PayPlanListAddAdapter;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.function.money.bean.SaveMoneyBean;
import com.hzy.projectmanager.function.money.contract.PayPlanListAddContract;
import com.hzy.projectmanager.function.money.presenter.PayPlanListAddPresenter;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.hzy.projectmanager.utils.UserUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Describe 新增/编辑清单付款（"type" 为 "1"）或清单收款（"type" 为 "2"），编辑时带 "id"。
 * 列表为所选供应商/客户、项目下的结算单，勾选并填写本次金额后保存。
 */
public class PayPlanListAddActivity extends BaseMvpActivity<PayPlanListAddPresenter> implements PayPlanListAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    EditText mTvMoneyPalnSet;
    TextView mTvMoneyPalnNameSet;
    TextView mTvMoneyPalnSupplyNameSet;
    TextView mTvFounderSet;
    TextView mTvCreatDateSet;
    TextView mTvNameOfTheAccountSet;
    TextView mTvBankNumberSet;
    TextView mTvCreatBankSet;
    TextView mTvContactPhoneNumberSet;
    TextView mTvNumberPhoneSet;
    EditText mTvPlanToDescribeTittleSet;
    RecyclerView mRvPayPlan;
    Button mConfirmBtn;
    Button mCancelBtn;
    TextView mTvTittle;
    TextView mTvPeople;
    TextView mTvThisTittle;
    TextView mTvThisSet;
    WrapGirdView mOrderDetailAttachmentGv;
    TextView mTvMoneyTypeTittle;
    TextView mTvMoneyChooose;
    TextView mTvDateChooose;
    LinearLayout mLlMoneyPayGone;
    TextView mTvMoneyDate;

    /**
     * mConId is the chosen supplier or customer, mProId the project, mPeopleId the contact and
     * mBankId the selected bank account; mStype is the intent's "type" extra.
     */
    private String mId, mStype, mProId, mConId, mPeopleId, mBankId;
    /**
     * 结算单合同类型：1 收款，2 付款
     */
    private String mPay;
    /**
     * Attachment entries that are not existing local files, comma-joined in initSave.
     */
    private String imgwordStr;
    /**
     * Settlement ids saved on an edited record; onSeetListSuccess ticks the rows whose id is in
     * it. After onSuccess it is a fixed-size list from Arrays.asList.
     */
    private List<String> listId = new ArrayList<>();
    /**
     * Rows shown by the adapter, replaced whole on each list response. Click positions index into
     * this list, so it must be the same object passed to setNewData.
     */
    private List<PayPlanListAddBean> mList = new ArrayList<>();
    /**
     * Attachment entries in grid order. A grid click at index size() is treated as the add cell in
     * onItemClick.
     */
    private List<String> mImgPath = new ArrayList<>();
    private PayPlanListAddAdapter mAdapter;
    private AddInvoiceGridViewAdapter mImgAdapter;
    private Calendar mCalendar;
    /**
     * Output target of the last camera capture, read back when request code 2 returns.
     */
    private Uri mImageUri;
    private SweetAlertDialog mSelectDialog;
    /**
     * Request code 2 matches the onActivityResult branch that appends mImageUri's path.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(PayPlanListAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(PayPlanListAddActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payplanadd;
    }

    @Override
    protected void initView() {
        mPresenter = new PayPlanListAddPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mCalendar = Calendar.getInstance();
        // The title is capped at 50 characters and the remarks at 200; both also pass through
        // CustomInputFilter.
        mTvMoneyPalnSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mTvPlanToDescribeTittleSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new CustomInputFilter()});
        // The founder defaults to the signed-in user's name and the date to
        // BaseCompareUtil.initDate(); onSuccess overwrites both when editing.
        mTvFounderSet.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        mTvCreatDateSet.setText(BaseCompareUtil.initDate());
        mId = getIntent().getStringExtra("id");
        mStype = getIntent().getStringExtra("type");
        // Any type other than "1", including a missing extra, falls into the receipt branch.
        if ("1".equals(mStype)) {
            mPay = "2";
            mTitleTv.setText(TextUtils.isEmpty(mId) ? "新增清单付款" : "编辑清单付款");
            mTvMoneyTypeTittle.setText("付款方式");
            mLlMoneyPayGone.setVisibility(View.GONE);
        } else {
            mPay = "1";
            mTitleTv.setText(TextUtils.isEmpty(mId) ? "新增清单收款" : "编辑清单收款");
            mTvTittle.setText("收款清单列表");
            mTvPeople.setText(getString(R.string.customer));
            mTvThisTittle.setText(R.string.this_receipt);
            mTvMoneyTypeTittle.setText("收款方式");
            mLlMoneyPayGone.setVisibility(View.VISIBLE);
        }

        // The adapter starts with no data; the fixed "1" and mStype are passed through to its row
        // rendering.
        mAdapter = new PayPlanListAddAdapter(R.layout.item_add_pay_list, null, "1", mStype);
        // Vertical scrolling is disabled so the list lays out fully and the outer page does the
        // scrolling.
        mRvPayPlan.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvPayPlan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mAdapter.addChildClickViewIds(R.id.iv_click, R.id.tv_this_money);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Toggles the row flag between "1" and "0". Any value other than "1" counts as
            // unticked, so a null flag becomes "1".
            if (view.getId() == R.id.iv_click) {
                PayPlanListAddBean bean = mList.get(position);
                bean.setSelected("1".equals(bean.getSelected()) ? "0" : "1");
                countMoney();
            } else if (view.getId() == R.id.tv_this_money) {
                onChoose(position);
            }
        });

        mImgAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mImgAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);

        // The picker writes the chosen date straight into the date field, and mCalendar keeps the
        // last choice.
        mTvCreatDateSet.setOnClickListener(view -> {
            InputMethodUtil.hide(this);
            BaseCompareUtil.showDatePickers(mCalendar, this, mTvCreatDateSet);
        });
        // The supplier or customer chosen here returns as request code 100, which resets the
        // project and bank account and reloads the list.
        mTvMoneyPalnSupplyNameSet.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            bundle.putString("stype", "1");
            readyGoForResult(SupplierContactListActivity.class, 100, bundle);
        });
        // The project picker is filtered by the current mConId, which is still null before any
        // supplier or customer is chosen. Its result returns as request code 1001.
        mTvMoneyPalnNameSet.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            bundle.putString("id", mConId);
            readyGoForResult(MoneyProjectNameListActivity.class, 1001, bundle);
        });
        // Contacts belong to the chosen supplier or customer, so the picker stays blocked until
        // mConId is set. Its result returns as request code 1000.
        mTvNumberPhoneSet.setOnClickListener(v -> {
            InputMethodUtil.hide(this);
            if (TextUtils.isEmpty(mConId)) {
                Toast.makeText(this, "1".equals(mStype) ? "请先选择供应商" : "请先选择客户", Toast.LENGTH_LONG).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            bundle.putString("id", mConId);
            readyGoForResult(ContantsPeopleActivity.class, 1000, bundle);
        });
        // Both buttons save and differ only in the isAudit flag: "0" for cancel and "1" for
        // confirm.
        mCancelBtn.setOnClickListener(view -> initSave("0"));
        mConfirmBtn.setOnClickListener(view -> initSave("1"));

        // A new record stays empty until a supplier or customer is chosen; an edit fetches the
        // saved record first.
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.preCreate(mId, mStype);
        }
    }

    /**
     * Uses the current mProId and mConId, so it is called again after either changes to keep the
     * rows matching the selection.
     */
    private void getSettlementList() {
        mPresenter.getSettlementList(mProId, mConId, mId, "1", mId, mPay, "");
    }

    /**
     * 合计已勾选结算单的本次金额
     */
    private void countMoney() {
        // Rows with an empty amount are skipped. For example, ticked rows of "100" and "50.5" plus
        // an unticked "30" give 150.5, which BaseNumberUtils.showDatePickersLog formats for
        // display.
        double num = 0;
        for (PayPlanListAddBean bean : mList) {
            if ("1".equals(bean.getSelected()) && !TextUtils.isEmpty(bean.getThisPayment())) {
                num += Double.parseDouble(bean.getThisPayment());
            }
        }
        mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(num)));
        // The refresh also redraws the tick icons that the click handler just changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 填写某条结算单的本次金额
     */
    private void onChoose(int position) {
        EditText num = new EditText(this);
        // Decimal-only input; the field starts with the row's current amount.
        num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        num.setText(mList.get(position).getThisPayment());
        new AlertDialog.Builder(this)
                .setTitle(mTvThisTittle.getText())
                .setView(num)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_confirm, (dialog, which) -> {
                    String numTv = num.getText().toString();
                    if (!TextUtils.isEmpty(numTv)) {
                        try {
                            // Passing the input through Double normalises it, so "12" is stored as
                            // "12.0". Input the parser rejects, such as ".", closes the dialog
                            // with no change and no recount.
                            mList.get(position).setThisPayment(String.valueOf(Double.parseDouble(numTv)));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        countMoney();
                    }
                })
                .show();
    }

    private void initSave(String isAudit) {
        // BaseClick.isFastClick drops rapid repeat taps.
        if (BaseClick.isFastClick()) {
            return;
        }
        // Title, date, supplier or customer, and payment method are required; project, contact and
        // bank account are not checked here.
        if (TextUtils.isEmpty(mTvMoneyPalnSet.getText().toString()) || TextUtils.isEmpty(mTvCreatDateSet.getText().toString())
                || TextUtils.isEmpty(mTvMoneyPalnSupplyNameSet.getText().toString()) || TextUtils.isEmpty(mTvMoneyChooose.getText().toString())) {
            Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
            return;
        }
        InputMethodUtil.hide(this);
        List<SaveMoneyBean> recordList = new ArrayList<>();
        StringBuilder selectIds = new StringBuilder();
        for (PayPlanListAddBean bean : mList) {
            if (!"1".equals(bean.getSelected())) {
                continue;
            }
            // Any ticked row with an empty or zero amount aborts the whole save, and the amount
            // must parse as a number.
            if (TextUtils.isEmpty(bean.getThisPayment()) || Double.parseDouble(bean.getThisPayment()) == 0) {
                Toast.makeText(this, "请添加本次金额后提交", Toast.LENGTH_LONG).show();
                return;
            }
            SaveMoneyBean saveMoneyBean = new SaveMoneyBean();
            saveMoneyBean.setMoney(bean.getThisPayment());
            saveMoneyBean.setProjectId(mProId);
            saveMoneyBean.setRecordType(bean.getType());
            // 0 为合同结算单，其余为最终结算
            if ("0".equals(bean.getType())) {
                saveMoneyBean.setSettlementId(bean.getId());
            } else {
                saveMoneyBean.setFinalaccount_id(bean.getId());
            }
            recordList.add(saveMoneyBean);
            // Ids build up as "a,b,c," and the trailing comma is removed after the loop.
            selectIds.append(bean.getId()).append(",");
        }
        if (recordList.isEmpty()) {
            Toast.makeText(this, "请选择结算单后提交", Toast.LENGTH_LONG).show();
            return;
        }
        // recordList is non-empty here, so at least one "id," was appended and the last character
        // is always that comma.
        selectIds.deleteCharAt(selectIds.length() - 1);
        // 已上传的附件（非本地文件）以逗号连接
        List<String> imgList = new ArrayList<>();
        for (String path : mImgPath) {
            // The full mImgPath is also passed to save, alongside this joined string of entries
            // that are not existing files.
            if (!FileUtils.isFileExists(path)) {
                imgList.add(path);
            }
        }
        imgwordStr = TextUtils.join(",", imgList);
        // The progress dialog is created once and reused; hideLoading, onError and onSaveSuccess
        // dismiss it.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // The payment-method label is converted by BaseStringToNum.PayType. The total sent is the
        // formatted text in mTvThisSet, not a recomputed number.
        mPresenter.save(mId, mTvMoneyPalnSet.getText().toString(), mConId, mProId,
                mTvCreatDateSet.getText().toString(),
                mPeopleId,
                UserUtils.getUserName(SPUtils.getInstance().getString("uuid")),
                mTvPlanToDescribeTittleSet.getText().toString(),
                "2",
                mStype,
                recordList,
                mTvThisSet.getText().toString(),
                isAudit,
                mBankId,
                selectIds.toString(),
                mImgPath,
                imgwordStr, BaseStringToNum.PayType(mTvMoneyChooose.getText().toString()), mTvDateChooose.getText().toString(),
                mTvMoneyDate.getText().toString());
    }

    @Override
    public void onSuccess(PayPlanDetailBean payPlanDetailBean) {
        // A missing entity leaves the form as initView set it.
        if (payPlanDetailBean == null || payPlanDetailBean.getEntity() == null) {
            return;
        }
        PayPlanDetailBean.EntityBean entity = payPlanDetailBean.getEntity();
        mTvMoneyChooose.setText(entity.getMethodStr());
        mTvDateChooose.setText(entity.getExpireDate());
        mTvMoneyDate.setText(entity.getBackMoneyDate());
        mTvMoneyPalnSet.setText(entity.getTitle());
        mTvMoneyPalnNameSet.setText(entity.getProjectName());
        mTvFounderSet.setText(entity.getApplyBy());
        mTvMoneyPalnSupplyNameSet.setText(entity.getCustomerName());
        mTvCreatDateSet.setText(entity.getApplyDate());
        mTvNameOfTheAccountSet.setText(entity.getAccountname());
        // mBankId, mConId, mProId and mPeopleId are restored so that an unchanged form saves the
        // same references.
        mBankId = entity.getBankId();
        mTvBankNumberSet.setText(entity.getAccount());
        mTvCreatBankSet.setText(entity.getBank());
        mTvNumberPhoneSet.setText(entity.getCustomerContactName());
        mTvContactPhoneNumberSet.setText(entity.getCustomerContactPhone());
        mTvPlanToDescribeTittleSet.setText(entity.getRemarks());
        // Shows the saved total until the settlement list arrives and countMoney recomputes it
        // from the ticked rows.
        mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(entity.getMoney())));
        mConId = entity.getCusId();
        mProId = entity.getPjId();
        mPeopleId = entity.getCustomerContactId();
        if (!TextUtils.isEmpty(entity.getAttachments())) {
            // Stored attachments arrive comma-separated and are appended to mImgPath.
            mImgPath.addAll(Arrays.asList(entity.getAttachments().split(",")));
            mImgAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(entity.getSelectIds())) {
            // Must be set before the list request below, because onSeetListSuccess reads it to
            // tick rows.
            listId = Arrays.asList(entity.getSelectIds().split(","));
        }
        if (!TextUtils.isEmpty(mConId)) {
            getSettlementList();
        }
    }

    @Override
    public void onSeetListSuccess(List<PayPlanListAddBean> payPlanListAddBeanList) {
        // A null list becomes empty, so the index and loop code after it never sees null.
        mList = payPlanListAddBeanList == null ? new ArrayList<>() : payPlanListAddBeanList;
        // 编辑时预选已保存的结算单
        for (PayPlanListAddBean bean : mList) {
            // Every row's flag is overwritten. On a new record listId is empty, so all rows start
            // unticked; on an edit only the saved ids are ticked. Reloading after a supplier
            // change therefore also drops any ticks not in listId.
            bean.setSelected(listId.contains(bean.getId()) ? "1" : "0");
        }
        mAdapter.setNewData(mList);
        countMoney();
    }

    @Override
    public void onContactPhoneSuccess(String contactPhone) {
        mTvContactPhoneNumberSet.setText(contactPhone);
    }

    @Override
    public void onCustomerLinkageBeanSuccess(CustomerLinkageBean customerLinkageBean) {

    }

    @Override
    public void onSaveSuccess(String bean) {
        // The dialog is dismissed for any response, but only an empty string counts as success and
        // closes the screen.
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (TextUtils.isEmpty(bean)) {
            Toast.makeText(this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Closes the progress dialog before showing the generic failure toast.
        hideLoading();
        Toast.makeText(this, getString(R.string.text_operate_fail), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An index equal to size() is the add cell. If doCheckPermission returns false, nothing
        // more happens here; onCameraSuccess opens the same chooser.
        if (mImgPath.size() == position) {
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            // Existing entries open through FileUntil with the tapped entry, its position and the
            // whole list.
            FileUntil.IntentFile(mImgPath.get(position), mImgPath.get(position), this, position, mImgPath);
        }
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press on the add cell is ignored. Returning true consumes the long press, so no
        // click follows it.
        if (position < mImgPath.size()) {
            mImgPath.remove(position);
            mImgAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave all state untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            // The photo path comes from mImageUri, which was set when the capture started.
            mImgPath.add(mImageUri.getPath());
            mImgAdapter.notifyDataSetChanged();
        } else if (requestCode == 3) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (!ListUtil.isEmpty(selected)) {
                for (Uri uri : selected) {
                    if (uri != null) {
                        // Each picked Uri is converted to a file path; null entries are skipped.
                        mImgPath.add(Utils.getRealPathFromURI(uri, this));
                    }
                }
                mImgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 100) {
            // A new supplier or customer invalidates the project and bank account, so both are
            // cleared before supplier info and the settlement list are reloaded with mProId empty.
            mConId = data.getStringExtra("id");
            mTvMoneyPalnSupplyNameSet.setText(data.getStringExtra("name"));
            mProId = "";
            mTvMoneyPalnNameSet.setText("");
            mTvNameOfTheAccountSet.setText("");
            mTvBankNumberSet.setText("");
            mTvCreatBankSet.setText("");
            mBankId = "";
            mPresenter.getProjectAndSupInfo(mConId, mStype);
            getSettlementList();
        } else if (requestCode == 1001) {
            mProId = data.getStringExtra("id");
            mTvMoneyPalnNameSet.setText(data.getStringExtra("name"));
            // Changing the project narrows the settlement list to mConId plus this project.
            getSettlementList();
        } else if (requestCode == 1000) {
            mPeopleId = data.getStringExtra("id");
            mTvNumberPhoneSet.setText(data.getStringExtra("name"));
            // The contact's phone arrives later through onContactPhoneSuccess.
            mPresenter.getContactPhone(mPeopleId);
        } else if (requestCode == 9999) {
            // Bank account chosen in BaseCommonBankActivity; its id is kept for save.
            mTvNameOfTheAccountSet.setText(data.getStringExtra("PeopleName"));
            mTvBankNumberSet.setText(data.getStringExtra("bankNum"));
            mTvCreatBankSet.setText(data.getStringExtra("bank"));
            mBankId = data.getStringExtra("id");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money_chooose:
                String[] collectContion = new String[]{"现金", "银行转账", "支票", "承兑汇票"};
                // Four fixed methods. The dialog title follows the payment or receipt label that
                // initView set.
                BaseCompareUtil.showDilogPickers(mTvMoneyTypeTittle.getText().toString(), this, collectContion, text -> mTvMoneyChooose.setText(text));
                break;
            case R.id.tv_date_chooose:
                BaseCompareUtil.showDatePickers(mCalendar, this, mTvDateChooose);
                break;
            case R.id.tv_money_date:
                BaseCompareUtil.showDatePickers(mCalendar, this, mTvMoneyDate);
                break;
            case R.id.ll_click:
                // Bank accounts are listed for the chosen supplier or customer, so one is required
                // first.
                if (TextUtils.isEmpty(mConId)) {
                    Toast.makeText(this, "1".equals(mStype) ? "请选择供应商后选择" : "请选择客户后选择", Toast.LENGTH_LONG).show();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mConId);
                // The bank screen's type is flipped relative to mStype: payment mode ("1") asks
                // for "2", and receipt mode asks for "1".
                bundle.putString("type", "1".equals(mStype) ? "2" : "1");
                readyGoForResult(BaseCommonBankActivity.class, 9999, bundle);
                break;
            default:
                break;
        }
    }
}
