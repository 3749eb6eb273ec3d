/*
 * Shows, adds or edits one settlement list item and hands it back to the calling screen as an
 * activity result. Intent extras pick the mode. A passed item is either copied into the fields
 * directly or reloaded through the presenter, whose view callbacks fill them in. A new item with a
 * type gets its name from a type dialog and then a material chooser screen. One shared text
 * watcher on the tax-inclusive price, the tax rate and the current count recomputes the pre-tax
 * price, the tax amount and the current amount on every edit. Saving checks three fields, writes
 * every shown value into the item and finishes with RESULT_OK.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListDetailBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementListEditContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementListEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 结算清单详情
 */
public class SettlementListEditActivity extends BaseMvpActivity<SettlementListEditPresenter> implements SettlementListEditContract.View {
    @BindView(R.id.et_qd_name)
    EditText mEtQdName;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.et_hs_money)
    EditText mEtHsMoney;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_shui)
    EditText mEtShui;
    @BindView(R.id.tv_shui_money)
    TextView mTvShuiMoney;
    @BindView(R.id.et_mode)
    EditText mEtMode;
    @BindView(R.id.tv_complete_count)
    TextView mTvCompleteCount;
    @BindView(R.id.tv_calc_count)
    TextView mTvCalcCount;
    @BindView(R.id.tv_can_count)
    TextView mTvCanCount;
    @BindView(R.id.et_cur_calc_count)
    EditText mEtCurCalcCount;
    @BindView(R.id.tv_cur_calc_money)
    TextView mTvCurCalcMoney;
    @BindView(R.id.et_cur_appro_money)
    EditText mEtCurApproMoney;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;

    private boolean stateCanEdit; // 页面编辑状态：true 可编辑
    /**
     * Item being edited, from the "bean" extra; it stays null for a new item until onClickSave
     * creates one.
     */
    private SettlementListBean bean;
    /**
     * True when opened from a detail view: the title changes and the item is reloaded by id
     * instead of copied from the extra.
     */
    private boolean isFromDetail;

    /**
     * At most one progress dialog is held here; showLoading replaces it and hideLoading clears it.
     */
    private SweetAlertDialog wattingDialog;

    /**
     * Double.MIN_VALUE marks that no contract count has been parsed yet, and the over-count toast
     * is skipped while it is still this value.
     */
    private double totalCount = Double.MIN_VALUE;
    /**
     * Uses Locale.US symbols so the decimal separator is always '.', whatever the device locale,
     * and always writes six fraction digits.
     */
    private DecimalFormat decimalFormat;
    /**
     * Index of the item in the caller's list, echoed back on save; -1 (the default when the extra
     * is absent) is what unlocks name, unit, price and model for editing.
     */
    private int position;
    /**
     * Type passed to the presenter to fetch the name list; a non-empty value with no item forces
     * names to be chosen rather than typed.
     */
    private String mContype;
    /**
     * Set only from the material chooser result and copied onto newly created items on save.
     */
    private String mMaterielInfoId;
    private String mCode;

    /**
     * Cleared while onSuccess fills fields by code, so the watcher those setText calls trigger
     * does not raise the over-count toast.
     */
    private boolean needChange = true;
    /**
     * Lets the current count be edited and the button bar be shown even when the page is otherwise
     * read-only.
     */
    private boolean isSdMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementlistedit;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before initData, because setData may call
        // getDetail on it straight away.
        mPresenter = new SettlementListEditPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed first, so repeated loads never stack progress dialogs.
        if (wattingDialog != null) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }

        wattingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        wattingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (wattingDialog != null) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }
    }

    @Override
    public void onSuccess(SettlementListBean dataInfo) {
        // A null result leaves the fields as they were and needChange untouched.
        if (dataInfo == null) {
            return;
        }

        needChange = false;
        mEtQdName.setText(dataInfo.getName());
        mEtUnit.setText(dataInfo.getUnit());
        mEtHsMoney.setText(MoneyDotUtil.getShowNum(dataInfo.getPrice()));
        mTvPrice.setText(MoneyDotUtil.getShowNum(bean.getRatePrice()));
        mEtMode.setText(dataInfo.getParameter());
        mTvCompleteCount.setText(MoneyDotUtil.getShowNum(dataInfo.getGrantFinishConut()));
        mTvCalcCount.setText(MoneyDotUtil.getShowNum(dataInfo.getFinishConut()));
        mTvCanCount.setText(MoneyDotUtil.getShowNum(dataInfo.getCount()));
        // The contract count is stored only when it parses as a number; otherwise the sentinel
        // stays and no over-count warning can fire.
        if (!TextUtils.isEmpty(dataInfo.getCount()) && Check.isNumber(dataInfo.getCount())) {
            totalCount = Double.parseDouble(dataInfo.getCount());
        }
        mEtShui.setText(dataInfo.getRate());
        // A current count of zero is left blank rather than shown as 0, so the user has to type a
        // value that passes checkInput.
        if (!TextUtils.isEmpty(dataInfo.getCurConut()) && Check.isNumber(dataInfo.getCurConut()) && Double.parseDouble(dataInfo.getCurConut()) != 0) {
            mEtCurCalcCount.setText(MoneyDotUtil.getShowNum(dataInfo.getCurConut()));
        }
        needChange = true;
    }

    @Override
    public void onNoSuccess(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onTypeSuccess(List<SettlementListDetailBean> dataInfo) {
        // A null list still produces an empty dialog rather than skipping it.
        List<SpinnerBean> getData = new ArrayList<>();
        if (dataInfo != null) {
            for (SettlementListDetailBean bean : dataInfo) {
                getData.add(new SpinnerBean(bean.getId(), bean.getName()));
            }
        }
        showList(getData);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stateCanEdit = bundle.getBoolean("state", false);
            bean = (SettlementListBean) bundle.getSerializable("bean");
            isFromDetail = bundle.getBoolean("item", false);
            // Missing extras fall back to false, -1 and an empty type, which give the read-only
            // add layout.
            position = bundle.getInt("position", -1);
            mContype = bundle.getString("type", "");
            isSdMoney = bundle.getBoolean("sd_money_change", false);
        }

        mTitleTv.setText(isFromDetail ? "清单详情" : "添加清单");

        decimalFormat = new DecimalFormat("#0.000000", DecimalFormatSymbols.getInstance(Locale.US));

        // setData runs before setFilter adds the watchers, so the values copied from the extra do
        // not trigger a recalculation or the count warning.
        setData();
        setFilter();
        setViewState();

        // 新建且有类型时，名称等只能从物料列表中选择
        if (!TextUtils.isEmpty(mContype)&&bean==null) {
            // These calls override setViewState for these three fields; setEditEnabled leaves the
            // views enabled, so a click still reaches the listener below.
            setEditEnabled(mEtQdName, false);
            setEditEnabled(mEtUnit, false);
            setEditEnabled(mEtMode, false);

            // Tapping the name hides the keyboard and asks the presenter for the type list;
            // onTypeSuccess then opens the picker.
            mEtQdName.setOnClickListener(v -> {
                InputMethodUtil.hide(this);
                mPresenter.getDeviceTypeList(mContype);
            });
        }
    }

    private void setFilter() {
        mEtShui.addTextChangedListener(mSwatcher);
        mEtHsMoney.addTextChangedListener(mSwatcher);
        mEtCurCalcCount.addTextChangedListener(mSwatcher);

        // Tax rate allows up to 5 characters with a 2-digit integer part; price and count allow 15
        // characters with 8 integer and 6 fraction digits.
        mEtShui.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5), new MoneyValueFilter().setInt(2)});
        mEtHsMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), new MoneyValueFilter().setInt(8).setDigits(6)});
        mEtCurCalcCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), new MoneyValueFilter().setInt(8).setDigits(6)});
    }

    private void setData() {
        mMaterielInfoId = "";
        mCode = "";
        if (bean != null) {
            // A detail view reloads the item by id and fills the fields in onSuccess; otherwise
            // every field, including derived amounts, is copied from the extra.
            if (isFromDetail) {
                mPresenter.getDetail(bean.getId());
            } else {
                mEtQdName.setText(bean.getName());
                mEtUnit.setText(bean.getUnit());
                mEtHsMoney.setText(MoneyDotUtil.getShowNum(bean.getPrice()));
                mTvPrice.setText(MoneyDotUtil.getShowNum(bean.getRatePrice()));
                mTvShuiMoney.setText(MoneyDotUtil.getShowNum(bean.getRateMoney()));
                mEtMode.setText(bean.getParameter());
                mTvCompleteCount.setText(MoneyDotUtil.getShowNum(bean.getGrantFinishConut()));
                mTvCalcCount.setText(MoneyDotUtil.getShowNum(bean.getFinishConut()));
                mTvCanCount.setText(MoneyDotUtil.getShowNum(bean.getCount()));
                if (!TextUtils.isEmpty(bean.getCount()) && Check.isNumber(bean.getCount())) {
                    totalCount = Double.parseDouble(bean.getCount());
                }
                mEtShui.setText(bean.getRate());
                if (!TextUtils.isEmpty(bean.getCurConut()) && Check.isNumber(bean.getCurConut()) && Double.parseDouble(bean.getCurConut()) != 0) {
                    mEtCurCalcCount.setText(MoneyDotUtil.getShowNum(bean.getCurConut()));
                }
                mTvCurCalcMoney.setText(MoneyDotUtil.getShowNum(bean.getPayMoney()));
            }
        }
    }

    private void setViewState() {
        // Identity fields are editable only for an item with no list position; the tax rate needs
        // only edit state.
        setEditEnabled(mEtQdName, stateCanEdit && this.position == -1);
        setEditEnabled(mEtUnit, stateCanEdit && this.position == -1);
        setEditEnabled(mEtHsMoney, stateCanEdit && this.position == -1);
        setEditEnabled(mEtMode, stateCanEdit && this.position == -1);
        setEditEnabled(mEtShui, stateCanEdit);
        // The current count and the save bar follow either the edit state or the sd_money_change
        // extra.
        setEditEnabled(mEtCurCalcCount, isSdMoney || stateCanEdit);
        mLlBtn.setVisibility(isSdMoney || stateCanEdit ? View.VISIBLE : View.GONE);
        if (stateCanEdit && this.position == -1) {
            mEtMode.setHint("请输入规格型号");
        }
    }

    /**
     * Only focus and cursor are switched, so a disabled field still shows its text and still takes
     * clicks.
     */
    private void setEditEnabled(EditText editText, boolean enabled) {
        editText.setCursorVisible(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    /**
     * Reads every field, including computed text views, so the returned item carries the derived
     * prices and amounts exactly as displayed.
     */
    public void onClickSave(View view) {
        String qdName = mEtQdName.getText().toString().trim();
        String priceHs = mEtHsMoney.getText().toString().trim();
        String priceBs = mTvPrice.getText().toString().trim();
        String priceBsm = mTvShuiMoney.getText().toString().trim();
        String unit = mEtUnit.getText().toString().trim();
        String taxRate = mEtShui.getText().toString().trim();
        String canCount = mTvCanCount.getText().toString();
        String completeCount = mTvCalcCount.getText().toString();
        String yjwg = mTvCompleteCount.getText().toString();
        String mCurCalcCount = mEtCurCalcCount.getText().toString().trim();
        String mcurCalcMoney = mTvCurCalcMoney.getText().toString().trim();
        String mode = mEtMode.getText().toString().trim();

        if (!checkInput(qdName, priceHs, mCurCalcCount)) {
            return;
        }
        // A new item is built only here, after validation, so a failed check never leaves a
        // half-filled item in the field.
        boolean isNewBean = bean == null;
        if (isNewBean) {
            bean = new SettlementListBean();
        }
        bean.setName(qdName);
        bean.setUnit(unit);
        bean.setPrice(priceHs);
        bean.setRatePrice(priceBs);
        bean.setRate(taxRate);
        bean.setRateMoney(priceBsm);
        bean.setCount(canCount);
        bean.setFinishConut(completeCount);
        bean.setGrantFinishConut(yjwg);
        bean.setCurConut(mCurCalcCount);
        bean.setPayMoney(mcurCalcMoney);
        bean.setParameter(mode);

        // Material id and code are written only on new items, so editing an existing one keeps its
        // original ids.
        if (isNewBean) {
            bean.setMaterielInfoId(mMaterielInfoId);
            bean.setCode(mCode);
        }

        // The caller gets the item under "item" and the unchanged position, which is -1 for
        // additions.
        Intent intent = new Intent();
        intent.putExtra("item", bean);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only name, tax-inclusive price and current count are required; the first empty one shows its
     * own toast and stops the save.
     */
    private boolean checkInput(String qdName, String priceHs, String mCurCalcCount) {
        if (TextUtils.isEmpty(qdName)) {
            ToastUtils.showShort("请输入清单名称");
            return false;
        }
        if (TextUtils.isEmpty(priceHs)) {
            ToastUtils.showShort("请输入含税单价");
            return false;
        }
        if (TextUtils.isEmpty(mCurCalcCount)) {
            ToastUtils.showShort("请输入本期结算数量");
            return false;
        }
        return true;
    }

    public void showList(List<SpinnerBean> beanList) {
        AlertDialog.Builder builder;
        AlertDialog alertDialog;
        // ArrayAdapter labels each row with SpinnerBean.toString().
        final ArrayAdapter<SpinnerBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, beanList);

        builder = new AlertDialog.Builder(this);
        builder.setTitle("名称");
        // The chosen row's id opens ChooseMaterielInfoActivity with request code 0x1105, the same
        // code onActivityResult checks for.
        builder.setAdapter(adapter, (dialog, which) -> {
            dialog.dismiss();

            SpinnerBean model = adapter.getItem(which);
            if (model != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", model.getId());
                readyGoForResult(ChooseMaterielInfoActivity.class, 0x1105, bundle);
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Watchers are removed and the dialog is dismissed before destruction so neither outlives
        // the window.
        mEtShui.removeTextChangedListener(mSwatcher);
        mEtHsMoney.removeTextChangedListener(mSwatcher);
        mEtCurCalcCount.removeTextChangedListener(mSwatcher);
        hideLoading();
        super.onDestroy();
    }

    /**
     * Shared by tax rate, price and current count, so a change to any one recomputes all three
     * derived fields from the current text of all inputs.
     */
    private TextWatcher mSwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String strPriceHs = mEtHsMoney.getText().toString().trim();
            String shui = mEtShui.getText().toString().trim();
            String calc = mEtCurCalcCount.getText().toString().trim();
            // Without a tax-inclusive price, every derived field is cleared, whatever the rate and
            // count say.
            if (!TextUtils.isEmpty(strPriceHs)) {
                double priceHs = Double.parseDouble(strPriceHs);
                if (!TextUtils.isEmpty(shui)) {
                    // Pre-tax price divides out the rate as a percentage: price 113 and rate 13
                    // give 113 / 1.13 = 100, and tax amount 113 - 100 = 13.
                    double priceBs = priceHs / (Double.parseDouble(shui) / 100 + 1);
                    mTvPrice.setText(MoneyDotUtil.getShowNum(decimalFormat.format(priceBs)));
                    mTvShuiMoney.setText(MoneyDotUtil.getShowNum(decimalFormat.format(priceHs - priceBs)));
                } else {
                    mTvPrice.setText("");
                    mTvShuiMoney.setText("");
                }
                if (!TextUtils.isEmpty(calc)) {
                    double calcCount = Double.parseDouble(calc);
                    // Warns but does not block: with a contract count of 5 and 6 typed, the toast
                    // shows and the amount is still computed.
                    if (needChange && totalCount != Double.MIN_VALUE && calcCount > totalCount) {
                        ToastUtils.showShort("本期结算数量已大于合同可结算数量！");
                    }
                    // Current amount is count times tax-inclusive price: 2 × 113 gives 226.000000
                    // before display formatting.
                    mTvCurCalcMoney.setText(MoneyDotUtil.getShowNum(decimalFormat.format(calcCount * priceHs)));
                } else {
                    mTvCurCalcMoney.setText("");
                }
            } else {
                mTvPrice.setText("");
                mTvShuiMoney.setText("");
                mTvCurCalcMoney.setText("");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the material chooser result with data is handled; a cancelled pick leaves the
        // fields as they were.
        if (requestCode == 0x1105 && resultCode == RESULT_OK && data != null) {
            mEtMode.setText(data.getStringExtra("guige"));
            mEtQdName.setText(data.getStringExtra("name"));
            mEtUnit.setText(data.getStringExtra("danwei"));
            // An empty price becomes "0" so the watcher computes zero amounts instead of clearing
            // them.
            if (!TextUtils.isEmpty(data.getStringExtra("danjia"))) {
                mEtHsMoney.setText(data.getStringExtra("danjia"));
            } else {
                mEtHsMoney.setText("0");
            }
            // Code and material id are only stored here and are attached to the item in
            // onClickSave.
            mCode = data.getStringExtra("code");
            mMaterielInfoId = data.getStringExtra("materielInfoId");
        }
    }
}
