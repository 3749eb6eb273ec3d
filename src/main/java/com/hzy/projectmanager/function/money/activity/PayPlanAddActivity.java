/*
 * Screen for creating or editing a payment plan (type "1") or a collection plan (any other type).
 * It lets the user pick a counterparty, project, contact, bank account and attachments, and enter
 * amounts against the counterparty's contracts. Opened with an id, it asks the presenter for the
 * plan detail; onSuccess fills the form and requests the contract list, and onConSuccess marks the
 * plan's stored ids as selected. Without an id it loads the contract list straight away. Picker
 * screens return through onActivityResult, where each request code updates the shared id fields
 * (mConId, mProId, mPeopleId, mBankId) and, where needed, reloads the contract list. Saving goes
 * initSave, then initPaySave or initShouKuan, then presenter.save, and ends in onSaveSuccess.
 */
package com.hzy.projectmanager.function.money.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseStringToNum;
import com.hzy.projectmanager.function.invoice.activity.BaseCommonBankActivity;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.function.money.adapter.PayPlanAddAdapter;
import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.PayPlanAddBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.SaveMoneyBean;
import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;
import com.hzy.projectmanager.function.money.contract.PayPlanAddContract;
import com.hzy.projectmanager.function.money.presenter.PayPlanAddPresenter;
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
 * Acts as the presenter's view and listens to the attachment grid. The grid's click adds or opens
 * an image and its long-press removes one; onDismiss is a no-op.
 */
public class PayPlanAddActivity extends BaseMvpActivity<PayPlanAddPresenter> implements PayPlanAddContract.View, DialogInterface.OnDismissListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Comma-joined contract ids and remote attachment paths built just before a save. Each keeps
     * its previous value when nothing is joined on a later save.
     */
    private String keywordStr, imgwordStr;
    /**
     * mStype is "1" for payment and anything else for collection. mContractType ("2" for payment,
     * "1" for collection) is the matching code sent when loading contracts.
     */
    private String mId, mStype, mProId, mConId, mPeopleId, mContractType;
    private String mBankId;
    private String[] mItems;
    private Uri mImageUri;
    /**
     * Row of the contract list whose amount is being edited in the onChoose dialog. It is set by
     * the tv_all_money child click.
     */
    private int currentPosition = -1;
    private String mMoneyStr;
    /**
     * mList is the row list shown by the adapter. mListTag is rebuilt from the same bean objects
     * in onConSuccess, so tagging a bean through mListTag also changes the row in mList.
     */
    private List<ContractListForBean> mList, mListTag;
    /**
     * Contract ids stored on an edited plan. onConSuccess uses them to preselect rows.
     */
    private List<String> listId;
    /**
     * Attachment paths shown by the grid: local file paths from the camera or gallery, plus
     * entries split from the detail's attachment string.
     */
    private List<String> mImgPath;
    private Calendar mCalendar;
    private Dialog dialog;
    private List<String> mStrList;
    /**
     * Each contract row's this-payment as first loaded, by index. onChoose compares a new amount
     * with it to decide the row's tag.
     */
    private List<Double> mStrTag;
    @BindView(R.id.tv_this_tittle)
    TextView mTvThisTittle;
    @BindView(R.id.rv_pay_plan)
    RecyclerView mRvPayPlan;
    @BindView(R.id.tv_money_paln_name_set)
    TextView mTvMoneyPalnNameSet;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.tv_plan_to_describe_tittle_set)
    EditText mTvPlanToDescribeTittleSet;
    @BindView(R.id.tv_founder_set)
    TextView mTvFounderSet;
    @BindView(R.id.tv_this_set)
    TextView mTvThisSet;
    private SweetAlertDialog mSelectDialog;
    private PayPlanAddAdapter mAdapter;
    @BindView(R.id.tv_money_paln_supply_name_set)
    TextView mTvMoneyPalnSupplyNameSet;
    @BindView(R.id.tv_number_phone_set)
    TextView mTvNumberPhoneSet;
    @BindView(R.id.tv_contact_phone_number_set)
    TextView mTvContactPhoneNumberSet;
    @BindView(R.id.tv_money_paln_set)
    EditText mTvMoneyPalnSet;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.tv_name_of_the_account_set)
    TextView mTvNameOfTheAccountSet;
    @BindView(R.id.tv_bank_number_set)
    TextView mTvBankNumberSet;
    @BindView(R.id.tv_creat_bank_set)
    TextView mTvCreatBankSet;
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    @BindView(R.id.tv_money_chooose)
    TextView mTvMoneyChooose;
    @BindView(R.id.tv_date_chooose)
    TextView mTvDateChooose;
    @BindView(R.id.tv_money_date)
    TextView mTvMoneyDate;
    @BindView(R.id.ll_money_pay_gone)
    LinearLayout mLlMoneyPayGone;
    @BindView(R.id.tv_money_type_tittle)
    TextView mTvMoneyTypeTittle;
    private AlertDialog mAlertDialog;
    private AddInvoiceGridViewAdapter mImgAdapter;
    /**
     * Camera choice: the Uri from Utils.takePhoto is kept so that the request-code-2 result can
     * add its path once the capture returns RESULT_OK.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(PayPlanAddActivity.this, 2);
        sweetAlertDialog.dismiss();
    };
    /**
     * Gallery choice; results for it are read under request code 3 with Matisse.
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(PayPlanAddActivity.this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payplanadd;
    }

    /**
     * Creates and attaches the presenter before ininTittle, which calls it. ininTittle must also
     * run before initAdapter, because the adapter is built with mStype, which ininTittle reads
     * from the intent.
     */
    @Override
    protected void initView() {
        // The presenter is created here rather than injected, so every later presenter call
        // depends on this line running first.
        mPresenter = new PayPlanAddPresenter();
        mPresenter.attachView(this);
        ininTittle();
        initAdapter();
        initClick();
    }

    /**
     * Sets up the contract row list and the attachment grid. initClick registers child-click ids
     * on mAdapter, so it has to run after this method.
     */
    private void initAdapter() {
        mAdapter = new PayPlanAddAdapter(R.layout.item_payplanlist_add, null, mStype);
        // Vertical scrolling is turned off in this layout manager, so the row list does not scroll
        // by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvPayPlan.setLayoutManager(linearLayoutManager);
        mRvPayPlan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // The grid adapter is given this very list, so later add and remove calls on mImgPath only
        // need notifyDataSetChanged.
        mImgPath = new ArrayList<>();
        mImgAdapter = new AddInvoiceGridViewAdapter(PayPlanAddActivity.this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mImgAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);

    }

    /**
     * Reads id and type from the intent and switches labels and visibility between payment and
     * collection mode. It then starts the first load: the plan detail when editing, or an
     * unfiltered contract list when creating.
     */
    private void ininTittle() {
        // Title is capped at 50 characters and the description at 200, each also passed through
        // CustomInputFilter.
        mTvMoneyPalnSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mTvPlanToDescribeTittleSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new CustomInputFilter()});
        mCalendar = Calendar.getInstance();
        mList = new ArrayList<>();
        mListTag = new ArrayList<>();
        mStrList = new ArrayList<>();
        mStrTag = new ArrayList<>();
        // Creator defaults to the current user, found by the uuid stored in SPUtils. An edited
        // plan's detail may overwrite it.
        mTvFounderSet.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        mTvCreatDateSet.setText(BaseCompareUtil.initDate());
        mId = getIntent().getStringExtra("id");
        mStype = getIntent().getStringExtra("type");
        if ("1".equals(mStype)) {
            //支出
            if (TextUtils.isEmpty(mId)) {
                mTitleTv.setText(getString(R.string.add_plan_pay));
            } else {
                mTitleTv.setText("编辑付款计划");
            }
            // Contract-type code sent with every getContractListForInfo call in payment mode.
            mContractType = "2";
            mTvMoneyTypeTittle.setText("付款方式");
            mLlMoneyPayGone.setVisibility(View.GONE);
        } else {
            //收入
            if (TextUtils.isEmpty(mId)) {
                mTitleTv.setText(getString(R.string.add_plan_collection));
            } else {
                mTitleTv.setText("编辑收款计划");
            }
            mTvTittle.setText(getString(R.string.collection_contion_list));
            mTvPeople.setText(getString(R.string.customer));
            mContractType = "1";
            mTvThisTittle.setText(R.string.this_receipt);
            // In collection mode the confirm button is hidden, so only the cancel button, which
            // saves with flag "0", is left.
            mConfirmBtn.setVisibility(View.GONE);
            mTvMoneyTypeTittle.setText("收款方式");
            mLlMoneyPayGone.setVisibility(View.VISIBLE);
        }
        mBackBtn.setVisibility(View.VISIBLE);
        // Edit mode: preCreate leads to onSuccess(PayPlanDetailBean), and that callback requests
        // the filtered contract list itself.
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.preCreate(mId, mStype);
        } else {
            // New plan: no plan id, counterparty or project yet, so the list is requested with
            // empty strings for those filters.
            mPresenter.getContractListForInfo("", mContractType, "", "");
        }
    }

    /**
     * Wires the date field, the counterparty, project and contact pickers, the contract row child
     * clicks and the two save buttons.
     */
    private void initClick() {
        mTvCreatDateSet.setOnClickListener(view -> {
            InputMethodUtil.hide(PayPlanAddActivity.this);
            BaseCompareUtil.showDatePickers(mCalendar, PayPlanAddActivity.this, mTvCreatDateSet);
        });
        // Opens the supplier or customer list under request code 100 and passes the current mode.
        // The result sets mConId and clears project and bank data.
        mTvMoneyPalnSupplyNameSet.setOnClickListener(v -> {
            InputMethodUtil.hide(PayPlanAddActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            bundle.putString("stype", "1");
            readyGoForResult(SupplierContactListActivity.class, 100,bundle);
        });

        // Project list under request code 1001. It receives the chosen counterparty id, which may
        // still be null if none was picked.
        mTvMoneyPalnNameSet.setOnClickListener(v -> {
            InputMethodUtil.hide(PayPlanAddActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString("type", mStype);
            bundle.putString("id", mConId);
            readyGoForResult(MoneyProjectNameListActivity.class, 1001,bundle);
        });
        mTvNumberPhoneSet.setOnClickListener(this::onClick);
        mAdapter.addChildClickViewIds(R.id.tv_all_money);
        mAdapter.addChildClickViewIds(R.id.iv_click);
        // Two row actions: tv_all_money edits the row's amount, and iv_click changes which rows
        // are selected. After a selection change the total shows the sum of this-payment over
        // selected rows only.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_all_money) {
                currentPosition = position;

                if (view.getId() == R.id.tv_all_money) {
                    // A zero amount opens the dialog empty. Otherwise it opens prefilled with the
                    // amount as formatted by BaseNumberUtils.
                    if (0 != mList.get(position).getThisPayment()) {
                        onChoose(BaseNumberUtils.showDatePickersLog(String.valueOf(mList.get(position).getThisPayment())));
                    } else {
                        onChoose("");
                    }
                }
            } else if (view.getId() == R.id.iv_click) {

                double num = 0;
                // Payment mode toggles only the tapped row, so any number of rows can be selected.
                // Collection mode selects the tapped row and clears every other, so at most one
                // stays selected.
                if ("1".equals(mStype)) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {

                            if ("1".equals(mList.get(position).getSelected())) {
                                mList.get(i).setSelected("0");
                            } else {
                                mList.get(i).setSelected("1");
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            mList.get(i).setSelected("1");
                        } else {
                            mList.get(i).setSelected("0");
                        }
                    }
                }


                // Example: selected rows with 300 and 200 give a total of 500, and an unselected
                // row with 100 is left out.
                if (!ListUtil.isEmpty(mList)) {
                    for (int i = 0; i < mList.size(); i++) {
                        if ("1".equals(mList.get(i).getSelected())) {
                            num += mList.get(i).getThisPayment();
                        }

                    }
                }
                mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(num)));
                mAdapter.notifyDataSetChanged();
            }

        });

        // Both buttons go through initSave. The flag "0" or "1" is passed on to presenter.save
        // unchanged.
        mCancelBtn.setOnClickListener(view -> initSave("0"));

        mConfirmBtn.setOnClickListener(view -> initSave("1"));
    }

    /**
     * Common entry for saving. BaseClick.isFastClick drops rapid repeat taps, and the plan title,
     * create date, counterparty name and payment method must all be non-empty before the
     * mode-specific save runs.
     */
    private void initSave(String num) {
        if (BaseClick.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(mTvMoneyPalnSet.getText().toString()) || TextUtils.isEmpty(mTvCreatDateSet.getText().toString()) || TextUtils.isEmpty(mTvMoneyPalnSupplyNameSet.getText().toString()) || TextUtils.isEmpty(mTvMoneyChooose.getText().toString())) {
            Toast.makeText(PayPlanAddActivity.this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
        } else {
            InputMethodUtil.hide(PayPlanAddActivity.this);
            if ("1".equals(mStype)) {
                // 支出
                initPaySave(num);
            } else {
                //收入
                initShouKuan(num);
            }
        }
    }

    /**
     * Opens the contact picker under request code 1000 for the chosen counterparty. Without a
     * counterparty it shows a mode-specific prompt instead.
     */
    private void initPeople() {
        InputMethodUtil.hide(PayPlanAddActivity.this);
        Bundle bundle = new Bundle();
        bundle.putString("type", mStype);
        bundle.putString("id", mConId);
        if (!TextUtils.isEmpty(mConId)) {
            readyGoForResult(ContantsPeopleActivity.class, 1000,bundle);

        } else {
            if ("1".equals(mStype)) {
                Toast.makeText(PayPlanAddActivity.this, "请先选择供应商", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(PayPlanAddActivity.this, "请先选择客户", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Collection save. It requires at least one selected row with a non-zero amount. Unlike the
     * payment path, it sends a SaveMoneyBean and an id for every row in mList, selected or not.
     */
    private void initShouKuan(String num) {
        String tag = "1";
        mStrList.clear();
        // Example: rows (selected, 0) and (selected, 500) set tag to "2". All unselected rows, or
        // only selected rows at 0, keep "1" and end at the toast below.
        for (int i = 0; null != mList && i < mList.size(); i++) {
            if ("1".equals(mList.get(i).getSelected()) && 0 != mList.get(i).getThisPayment()) {
                tag = "2";
                break;
            }
        }

        List<String> list1 = new ArrayList<>();
        List<SaveMoneyBean> list2 = new ArrayList<>();

        list2.clear();
        for (int i = 0; null != mList && i < mList.size(); i++) {
            SaveMoneyBean bean = new SaveMoneyBean();
            list1.add(mList.get(i).getId());
            bean.setMoney(String.valueOf(mList.get(i).getThisPayment()));
            bean.setContractid(String.valueOf(mList.get(i).getId()));
            bean.setProjectId(String.valueOf(mList.get(i).getProjectId()));
            bean.setRecordType("2");
            list2.add(bean);

        }
        // Ids are joined as "a,b,c". The trailing comma is removed only when at least one id was
        // appended, so deleteCharAt never runs on an empty builder.
        StringBuilder builder = new StringBuilder();
        if (!ListUtil.isEmpty(list1)) {
            for (String s : list1) {
                builder.append(s).append(",");
            }
            keywordStr = builder.deleteCharAt(builder.length() - 1).toString();
        }

        // initPhoto has to run before presenter.save because it fills imgwordStr, which the save
        // sends.
        if ("2".equals(tag)) {

            initPhoto();
            int a = -1;
            // Finds the first selected row whose amount exceeds its pending balance. Example:
            // pending 1000 with 1200 entered warns and names that contract's number.
            for (int i = 0; null != mList && i < mList.size(); i++) {
                if ("1".equals(mList.get(i).getSelected())) {
                    if (mList.get(i).getThisPayment() > mList.get(i).getPendingPayment()) {
                        a = i;
                        break;
                    }
                }
            }
            if (-1 != a) {
                // The save only happens from the confirm callback of the warning, so cancelling
                // the warning leaves the form unsaved.
                DialogUtils.warningDialog(this, "合同(" + mList.get(a).getNo() + ")" + "实际收款金额大于应收款余额，请确认", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (mSelectDialog == null) {
                        mSelectDialog = DialogUtils.progressDialog(PayPlanAddActivity.this, getString(R.string.prompt_selecting));
                    }
                    mSelectDialog.show();

                    mPresenter.save(mId, mTvMoneyPalnSet.getText().toString(), mConId, mProId,
                            mTvCreatDateSet.getText().toString(),
                            mPeopleId,
                            UserUtils.getUserName(SPUtils.getInstance().getString("uuid")),
                            mTvPlanToDescribeTittleSet.getText().toString(),
                            "1",
                            mStype,
                            list2,
                            mTvThisSet.getText().toString(),
                            num,
                            mBankId,
                            keywordStr,
                            mImgPath,
                            imgwordStr, BaseStringToNum.PayType(mTvMoneyChooose.getText().toString()), mTvDateChooose.getText().toString(),
                            mTvMoneyDate.getText().toString()
                    );
                }).show();
            } else {
                if (mSelectDialog == null) {
                    mSelectDialog = DialogUtils.progressDialog(PayPlanAddActivity.this, getString(R.string.prompt_selecting));
                }
                mSelectDialog.show();
                mPresenter.save(mId, mTvMoneyPalnSet.getText().toString(), mConId, mProId,
                        mTvCreatDateSet.getText().toString(),
                        mPeopleId,
                        UserUtils.getUserName(SPUtils.getInstance().getString("uuid")),
                        mTvPlanToDescribeTittleSet.getText().toString(),
                        "1",
                        mStype,
                        list2,
                        mTvThisSet.getText().toString(),
                        num,
                        mBankId,
                        keywordStr,
                        mImgPath,
                        imgwordStr, BaseStringToNum.PayType(mTvMoneyChooose.getText().toString()), mTvDateChooose.getText().toString()
                        , mTvMoneyDate.getText().toString()
                );
            }

        } else {
            Toast.makeText(PayPlanAddActivity.this, "请添加本次金额后提交", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds imgwordStr from the attachment paths for which FileUtils.isFileExists is false, such
     * as entries taken from a loaded plan rather than files on the device. Local files are still
     * passed separately as the whole mImgPath list.
     */
    private void initPhoto() {
        List<String> imgList = new ArrayList<>();
        for (int i = 0; null != mImgPath && i < mImgPath.size(); i++) {
            if (!FileUtils.isFileExists(mImgPath.get(i))) {
                imgList.add(mImgPath.get(i));
            }
        }

        StringBuilder builder2 = new StringBuilder();
        if (!ListUtil.isEmpty(imgList)) {
            for (String s : imgList) {
                builder2.append(s).append(",");
            }
            imgwordStr = builder2.deleteCharAt(builder2.length() - 1).toString();
        }

    }


    /**
     * Payment save. Only selected rows are sent. Every selected row must carry a non-zero amount,
     * and at least one row must be selected.
     */
    private void initPaySave(String num) {

        String tag = "1";
        // The break on the first selected zero amount forces "1", whatever rows came before.
        // Example: selected amounts 500 then 0 give "1" and the toast; 500 then 300 give "2".
        for (int i = 0; null != mList && i < mList.size(); i++) {

            if ("1".equals(mList.get(i).getSelected())) {
                if (0 == mList.get(i).getThisPayment()) {
                    tag = "1";
                    break;
                } else {
                    tag = "2";
                }
            }
        }

        List<SaveMoneyBean> list2 = new ArrayList<>();

        list2.clear();
        List<String> list1 = new ArrayList<>();
        for (int i = 0; null != mList && i < mList.size(); i++) {
            if ("1".equals(mList.get(i).getSelected())) {// 1选中
                SaveMoneyBean bean = new SaveMoneyBean();
                list1.add(mList.get(i).getId());
                bean.setMoney(String.valueOf(mList.get(i).getThisPayment()));
                bean.setContractid(String.valueOf(mList.get(i).getId()));
                bean.setProjectId(String.valueOf(mList.get(i).getProjectId()));
                bean.setRecordType("2");
                list2.add(bean);
            }

        }

        StringBuilder builder = new StringBuilder();
        if (!ListUtil.isEmpty(list1)) {
            for (String s : list1) {
                builder.append(s).append(",");
            }
            keywordStr = builder.deleteCharAt(builder.length() - 1).toString();


        }
        if ("1".equals(tag)) {
            Toast.makeText(PayPlanAddActivity.this, "请添加付款金额后提交", Toast.LENGTH_LONG).show();
        } else {
            // A row is flagged when its amount exceeds its pending balance or 80% of it; for a
            // non-negative pending value this is simply more than 80%. Example: pending 1000 with
            // 850 entered is flagged because 850 > 800.
            int aa = -1;
            for (int i = 0; null != mList && i < mList.size(); i++) {
                if ("1".equals(mList.get(i).getSelected())) {
                    if (mList.get(i).getThisPayment() > mList.get(i).getPendingPayment() || mList.get(i).getThisPayment() > (mList.get(i).getPendingPayment() * 0.8)) {
                        aa = i;
                        break;
                    }
                }
            }

            // Collects every flagged contract number, not just the first, so the warning can list
            // them all, for example "C1,C3".
            StringBuilder builder3 = new StringBuilder();
            for (int i = 0; null != mList && i < mList.size(); i++) {
                if ("1".equals(mList.get(i).getSelected())) {
                    if (mList.get(i).getThisPayment() > mList.get(i).getPendingPayment() || mList.get(i).getThisPayment() > (mList.get(i).getPendingPayment() * 0.8)) {
                        builder3.append(mList.get(i).getNo()).append(",");
                    }
                }
            }

            // builder3 is non-empty whenever aa was set by the loop above, so mMoneyStr is fresh
            // every time the warning below is shown.
            if (!TextUtils.isEmpty(builder3)) {
                mMoneyStr = builder3.deleteCharAt(builder3.length() - 1).toString();
            }
            initPhoto();
            if (-1 != aa) {
                DialogUtils.warningDialog(this, "合同(" + mMoneyStr + ")" + "实际付款金额大于应付金额的80%，请确认", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    if (mSelectDialog == null) {
                        mSelectDialog = DialogUtils.progressDialog(PayPlanAddActivity.this, getString(R.string.prompt_selecting));
                    }
                    mSelectDialog.show();
                    mPresenter.save(mId, mTvMoneyPalnSet.getText().toString(), mConId, mProId,
                            mTvCreatDateSet.getText().toString(),
                            mPeopleId,
                            UserUtils.getUserName(SPUtils.getInstance().getString("uuid")),
                            mTvPlanToDescribeTittleSet.getText().toString(),
                            "1",
                            mStype,
                            list2,
                            mTvThisSet.getText().toString(),
                            num,
                            mBankId,
                            keywordStr,
                            mImgPath,
                            imgwordStr, BaseStringToNum.PayType(mTvMoneyChooose.getText().toString()), mTvDateChooose.getText().toString()
                            ,mTvMoneyDate.getText().toString()
                    );
                }).show();
            } else {
                if (mSelectDialog == null) {
                    mSelectDialog = DialogUtils.progressDialog(PayPlanAddActivity.this, getString(R.string.prompt_selecting));
                }
                mSelectDialog.show();
                mPresenter.save(mId, mTvMoneyPalnSet.getText().toString(), mConId, mProId,
                        mTvCreatDateSet.getText().toString(),
                        mPeopleId,
                        UserUtils.getUserName(SPUtils.getInstance().getString("uuid")),
                        mTvPlanToDescribeTittleSet.getText().toString(),
                        "1",
                        mStype,
                        list2,
                        mTvThisSet.getText().toString(),
                        num,
                        mBankId,
                        keywordStr,
                        mImgPath,
                        imgwordStr, BaseStringToNum.PayType(mTvMoneyChooose.getText().toString()), mTvDateChooose.getText().toString()
                        , mTvMoneyDate.getText().toString()
                );
            }
        }

    }


    @Override
    public void showLoading() {

    }

    /**
     * Also called from onError, so the progress dialog is closed when a request fails as well as
     * when it succeeds.
     */
    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Toast.makeText(PayPlanAddActivity.this, getString(R.string.text_operate_fail), Toast.LENGTH_LONG).show();
    }

    /**
     * Fills the form from a loaded plan and asks for that plan's contract list filtered by its
     * counterparty and project. It also restores the ids and attachments that a later save sends
     * back.
     */
    @Override
    public void onSuccess(PayPlanDetailBean payPlanDetailBean) {
        if (payPlanDetailBean != null && payPlanDetailBean.getEntity() != null) {
            mTvMoneyChooose.setText(payPlanDetailBean.getEntity().getMethodStr());
            mTvDateChooose.setText(payPlanDetailBean.getEntity().getExpireDate());
            mTvMoneyDate.setText(payPlanDetailBean.getEntity().getBackMoneyDate());
            mTvMoneyPalnSet.setText(payPlanDetailBean.getEntity().getTitle());
            mTvMoneyPalnNameSet.setText(payPlanDetailBean.getEntity().getProjectName());
            // The creator label is replaced with the apply-by name only when the create-by field
            // is non-null.
            if (null != payPlanDetailBean.getEntity().getCreateBy()) {
                mTvFounderSet.setText(payPlanDetailBean.getEntity().getApplyBy());
            }
            mTvMoneyPalnSupplyNameSet.setText(payPlanDetailBean.getEntity().getCustomerName());
            mTvCreatDateSet.setText(payPlanDetailBean.getEntity().getApplyDate());
            mTvNameOfTheAccountSet.setText(payPlanDetailBean.getEntity().getAccountname());

            mBankId = payPlanDetailBean.getEntity().getBankId();
            mTvBankNumberSet.setText(payPlanDetailBean.getEntity().getAccount());
            mTvCreatBankSet.setText(payPlanDetailBean.getEntity().getBank());

            mTvNumberPhoneSet.setText(payPlanDetailBean.getEntity().getCustomerContactName());
            mTvContactPhoneNumberSet.setText(payPlanDetailBean.getEntity().getCustomerContactPhone());
            mTvPlanToDescribeTittleSet.setText(payPlanDetailBean.getEntity().getRemarks());
            // The contract list is only requested when the plan has a counterparty id; otherwise
            // the row list stays as it was.
            if (!TextUtils.isEmpty(payPlanDetailBean.getEntity().getCusId())) {
                mPresenter.getContractListForInfo(mId, mContractType, payPlanDetailBean.getEntity().getCusId(), payPlanDetailBean.getEntity().getPjId());
            }
            mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(payPlanDetailBean.getEntity().getMoney())));
            mConId = payPlanDetailBean.getEntity().getCusId();
            mProId = payPlanDetailBean.getEntity().getPjId();
            mPeopleId = payPlanDetailBean.getEntity().getCustomerContactId();

            // The stored attachments are one comma-separated string. It is split and appended to
            // the grid's list.
            if (!TextUtils.isEmpty(payPlanDetailBean.getEntity().getAttachments())) {
                List<String> str = Arrays.asList(payPlanDetailBean.getEntity().getAttachments().split(","));
                mImgPath.addAll(str);
                mImgAdapter.notifyDataSetChanged();
            }

            // listId is reset to an empty list before parsing, so a plan without selected ids
            // leaves no rows preselected in onConSuccess. Arrays.asList gives a fixed-size list,
            // which is only read here.
            listId = new ArrayList<>();
            if (!TextUtils.isEmpty(payPlanDetailBean.getEntity().getSelectIds())) {
                listId = Arrays.asList(payPlanDetailBean.getEntity().getSelectIds().split(","));
            }
        }


    }

    @Override
    public void onNoListSuccess() {

    }

    @Override
    public void onCustomerLinkageBeanSuccess(CustomerLinkageBean customerLinkageBean) {

    }

    @Override
    public void onContactPhoneSuccess(String phone) {
        mTvContactPhoneNumberSet.setText(phone);
    }

    /**
     * Replaces the contract rows. It clears all selections, marks rows whose id appears in listId,
     * keeps the loaded amounts in mStrTag for later comparison, and shows a total of every row's
     * amount, selected or not.
     */
    @Override
    public void onConSuccess(List<ContractListForBean> list) {

        mListTag.clear();
        // Every row starts unselected, so selections from an earlier list never carry over after a
        // counterparty or project change.
        for (int i = 0; !ListUtil.isEmpty(list) && i < list.size(); i++) {
            list.get(i).setSelected("0");
        }

        for (int l = 0; !ListUtil.isEmpty(listId) && l < listId.size(); l++) {
            for (int k = 0; k < list.size(); k++) {
                if (listId.get(l).equals(list.get(k).getId())) {
                    list.get(k).setSelected("1");
                }
            }
        }

        mList = list;

        if (!ListUtil.isEmpty(mList)) {
            mListTag.addAll(mList);
        }

        mAdapter.setNewData(mList);
        mStrTag.clear();
        for (int i = 0; null != mList && i < mList.size(); i++) {
            mStrTag.add(mList.get(i).getThisPayment());
        }
        double num = 0;
        if (!ListUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                num += list.get(i).getThisPayment();
            }
        }
        mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(num)));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(List<SubJectChooseBean> subJectChooseBeans) {

    }

    @Override
    public void onSuccess(PayPlanAddBean payPlanAddBean) {

    }

    /**
     * Closes the progress dialog first. Only an empty result string shows the success toast and
     * finishes the screen; a non-empty one leaves the form open.
     */
    @Override
    public void onSaveSuccess(String s) {
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(PayPlanAddActivity.this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
            finish();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Grid tap: with no images, or at the position one past the last path, it checks the camera
     * permission and offers camera or gallery. Any other position opens that attachment through
     * FileUntil.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (0 == mImgPath.size() || mImgPath.size() == position) {
            // When the permission check returns false the chooser is not shown here;
            // onCameraSuccess opens the same chooser.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            if (!ListUtil.isEmpty(mImgPath)) {
                FileUntil.IntentFile(mImgPath.get(position), mImgPath.get(position), PayPlanAddActivity.this, position, mImgPath);
            }
        }
    }

    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener,
                mCameraClickListener).show();
    }

    /**
     * Long-press removes the image at that position. Returning true consumes the event, so no item
     * click follows. An exception from remove is printed and ignored.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            mImgPath.remove(position);
            mImgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }


    /**
     * Routes picker results by request code: 2 for camera, 3 for gallery, 100 for counterparty,
     * 1001 for project, 1000 for contact and 9999 for bank account. Every branch acts only on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Uses the Uri kept by mShootingClickListener, because the camera result itself is
                // not read.
                mImgPath.add(mImageUri.getPath());
                mImgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                List<Uri> mSelected;
                mSelected = Matisse.obtainResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    //获取图片信息更新界面
                    for (Uri uri : mSelected) {
                        if (uri != null) {
                            // Each returned Uri is turned into a file path before being added, so
                            // the grid list only holds path strings.
                            String path = Utils.getRealPathFromURI(uri, this);
                            mImgPath.add(path);
                            mImgAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
        } else if (100 == requestCode) {
            if (resultCode == RESULT_OK) {
                mConId = data.getStringExtra("id");

                String name = data.getStringExtra("name");
                mTvMoneyPalnSupplyNameSet.setText(name);
                //清空项目和银行账户信息
                mProId ="";
                mTvMoneyPalnNameSet.setText("");
                mTvNameOfTheAccountSet.setText("");
                mTvBankNumberSet.setText("");
                mTvCreatBankSet.setText("");
                mBankId = "";

                // Asks the presenter for the new counterparty's data and reloads the contract
                // list, which ends in onConSuccess with every row unselected unless listId
                // matches.
                mPresenter.getProjectAndSupInfo(mConId, mStype);
                mPresenter.getContractListForInfo(mId, mContractType, mConId, mProId);
            }
        }

        if (1001 == requestCode) {
            if (resultCode == RESULT_OK) {
                mProId = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                mTvMoneyPalnNameSet.setText(name);

                // A project change reloads the contracts filtered by both the current counterparty
                // and the new project.
                mPresenter.getContractListForInfo(mId, mContractType, mConId, mProId);

            }
        }

        if (1000 == requestCode) {
            if (resultCode == RESULT_OK) {
                mPeopleId = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                mTvNumberPhoneSet.setText(name);
                // The contact's phone number arrives later through onContactPhoneSuccess.
                mPresenter.getContactPhone(mPeopleId);
            }
        }


        if (9999 == requestCode) {
            if (resultCode == RESULT_OK) {
                mTvNameOfTheAccountSet.setText(data.getStringExtra("PeopleName"));
                mTvBankNumberSet.setText(data.getStringExtra("bankNum"));
                mTvCreatBankSet.setText(data.getStringExtra("bank"));
                mBankId = data.getStringExtra("id");
            }

        }
    }


    private void onClick(View view) {
        initPeople();
    }

    /**
     * Opens a bottom, full-width dialog for editing the amount of the row at currentPosition.
     * Confirm writes the parsed value into that row, tags the row when it differs from its loaded
     * amount, and resets the total to the sum of every row's amount.
     */
    public void onChoose(String s) {
        View collectType = LayoutInflater.from(PayPlanAddActivity.this).inflate(R.layout.dialog_input_num_log, null);
        EditText num = collectType.findViewById(R.id.addedit_num_tv);
        num.setText(s);
        // The phone input class brings up a numeric keypad; the two watcher steps below limit the
        // length and the decimal places.
        num.setInputType(InputType.TYPE_CLASS_PHONE);
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                initInput(s, start, count, num);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();

                // Keeps at most two decimals. Example: "12.345" has its dot at index 2 with three
                // digits after it, so the character at index 5 is deleted, leaving "12.34". No
                // dot, or a leading dot (pos 0), is left alone.
                int pos = editable.indexOf(".");
                if (pos <= 0) {
                    return;
                } else {
                    int length = editable.length();

                    if ((length - pos - 1) > 2) {
                        s.delete(pos + 3, pos + 4);
                    }
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(collectType);
        dialog = builder.create();
        Window window = dialog.getWindow();
        // The window is styled before show(). Its width is set after show(), once the dialog's
        // window attributes can be read and changed.
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        collectType.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            String numTv = num.getText().toString();
            if (!TextUtils.isEmpty(numTv)) {
                double value;
                try {
                    // A value that does not parse, such as "1.2.3", makes confirm do nothing and
                    // keeps the dialog open.
                    value = Double.parseDouble(numTv);
                } catch (NumberFormatException e) {
                    return;
                }
                mList.get(currentPosition).setThisPayment(value);
                // Example: a row loaded with 500 and confirmed as 500 gets an empty tag; confirmed
                // as 450 it gets tag "1".
                if (value == (mStrTag.get(currentPosition))) {
                    mListTag.get(currentPosition).setTag("");
                } else {
                    mListTag.get(currentPosition).setTag("1");
                }
                double mun = 0;
                if (!ListUtil.isEmpty(mList)) {
                    for (int i = 0; i < mList.size(); i++) {
                        mun += mList.get(i).getThisPayment();
                    }
                }
                mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(mun)));
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        collectType.findViewById(R.id.cancel_button).setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Called on every text change. A lone "." typed first is cleared. Once the text reaches 11
     * characters during an insertion, the last character is dropped when the text has no dot, or
     * when it has more than two decimals.
     */
    private void initInput(CharSequence s, int start, int count, EditText n) {
        if (start == 0 && s.toString().equals(".") && count == 1) {
            n.setText("");
        } else {
            // Example: typing an eleventh digit into "1234567890" trims it back to ten digits. The
            // setText call fires this watcher again with the shorter text, which no longer meets
            // the length test.
            if (s.toString().length() >= 11 && count != 0) {
                if (s.toString().contains(".")) {
                    String[] addData = s.toString().split("\\.");
                    if (addData.length >= 2) {
                        if (addData[1].length() > 2) {
                            n.setText(s.toString().subSequence(0, s.length() - 1));
                            n.setSelection(s.toString().length() - 1);
                        }
                    }
                } else {
                    n.setText(s.toString().subSequence(0, s.toString().length() - 1));
                    n.setSelection(s.toString().length() - 1);
                }
            }
        }

    }

    /**
     * Field clicks handled through ButterKnife: payment method, the two date fields and the bank
     * account row. The bank account row needs a counterparty first.
     */
    @OnClick({R.id.tv_money_chooose, R.id.tv_date_chooose, R.id.tv_money_date, R.id.ll_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money_chooose:
                // The same four methods are offered in both modes. The picker's title comes from
                // the mode-specific label set in ininTittle.
                String[] mCollectContion = new String[]{"现金", "银行转账", "支票", "承兑汇票"};
                String tittle = mTvMoneyTypeTittle.getText().toString();
                BaseCompareUtil.showDilogPickers(tittle, this, mCollectContion, text -> mTvMoneyChooose.setText(text));
                break;
            case R.id.tv_date_chooose:
                // Both date fields share mCalendar with the create-date picker.
                BaseCompareUtil.showDatePickers(mCalendar, this, mTvDateChooose);
                break;
            case R.id.tv_money_date:
                BaseCompareUtil.showDatePickers(mCalendar, this, mTvMoneyDate);
                break;
            case R.id.ll_click:
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(mConId)) {
                    bundle.putString("id", mConId);
                    if ("1".equals(mStype)) {
                        // The bank list receives the same type codes as mContractType: "2" for
                        // payment and "1" for collection. The chosen account comes back under
                        // request code 9999.
                        bundle.putString("type", "2");
                    } else {
                        bundle.putString("type", "1");
                    }
                    readyGoForResult(BaseCommonBankActivity.class, 9999,bundle);
                } else {
                    if ("1".equals(mStype)) {
                        Toast.makeText(PayPlanAddActivity.this, "请选择供应商后选择", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(PayPlanAddActivity.this, "请选择客户后选择", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            default:
                break;
        }
    }
}
