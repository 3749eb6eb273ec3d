/*
 * Edits one settlement list line item and returns it to the caller. initView attaches the
 * presenter and runs initData, which reads the intent extras, fills the form from the passed
 * SettlementListBean (or asks the presenter for it when opened from a detail view), installs the
 * input filters and a shared text watcher, then sets which fields are editable. As the user types,
 * the watcher recomputes the tax-exclusive price, the tax amount and this period's amount from the
 * tax-inclusive price, the rate and the current quantity. With a contract type and no incoming
 * bean, tapping the name field loads a type list, and the chosen entry opens
 * ChooseMaterielInfoActivity, whose result fills the name, unit, spec and price. onClickSave
 * validates the form, writes it into the bean and sends it back with setResult.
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
import com.hzy.projectmanager.function.settlement.contract.SettlementListDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementListDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View side of the settlement detail MVP pair; the presenter reports back through onSuccess,
 * onTypeSuccess and onError.
 */
public class SettlementListDetailActivity extends BaseMvpActivity<SettlementListDetailPresenter> implements SettlementListDetailContract.View {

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
    @BindView(R.id.et_can_count)
    EditText mEtCanCount;
    @BindView(R.id.et_cur_calc_count)
    EditText mEtCurCalcCount;
    @BindView(R.id.tv_cur_calc_money)
    TextView mTvCurCalcMoney;
    @BindView(R.id.et_cur_appro_money)
    EditText mEtCurApproMoney;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;

    /**
     * When true, the incoming bean is used only for its id, and the full data is fetched through
     * mPresenter.getDetail.
     */
    private boolean isFromDetail;
    private boolean isSdMoney;
    /**
     * Index of the edited item in the caller's list, sent back on save; -1 (the default) marks a
     * new entry, and only then are name, unit, price and spec editable.
     */
    private int position;
    /**
     * When set, the contractual quantity field is editable and gets a hint; otherwise it is
     * locked.
     */
    private boolean isNew;
    /**
     * The incoming item; onClickSave writes the form into it (creating one if null) and returns it
     * as the "item" extra.
     */
    private SettlementListBean bean;
    private boolean stateCanEdit;
    private SweetAlertDialog wattingDialog;
    /**
     * Double.MIN_VALUE is a sentinel meaning no numeric contractual quantity is known, so the
     * watcher skips its over-limit check; it is replaced only when the bean's count parses as a
     * number.
     */
    private double totalCount = Double.MIN_VALUE;
    private String mContype;
    /**
     * mMaterielInfoId and mCode are set only from the material picker's result; setData resets
     * them to "", so a save without a pick stores empty strings.
     */
    private String mMaterielInfoId;
    private String mCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementlistdetail;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initData, because setData may call mPresenter.getDetail.
        mPresenter = new SettlementListDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so repeated calls never stack two progress dialogs.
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
    public void onSuccess(SettlementListBean bean) {
        if (bean == null) {
            return;
        }
        // Each setText on a watched field fires afterTextChanged, so needChange is cleared while
        // loaded data is filled in; this suppresses the over-limit toast for stored values, and it
        // is restored at the end.
        needChange = false;
        mEtQdName.setText(bean.getName());
        mEtUnit.setText(bean.getUnit());
        mEtHsMoney.setText(MoneyDotUtil.getShowNum(bean.getPrice()));
        // Tax amount and current amount are not set here; setting the price and rate fields
        // triggers the watcher, which derives them.
        mTvPrice.setText(MoneyDotUtil.getShowNum(this.bean.getRatePrice()));
        mEtMode.setText(bean.getParameter());
        mTvCompleteCount.setText(MoneyDotUtil.getShowNum(bean.getGrantFinishConut()));
        mTvCalcCount.setText(MoneyDotUtil.getShowNum(bean.getFinishConut()));
        mEtCanCount.setText(MoneyDotUtil.getShowNum(bean.getCount()));
        // totalCount changes only when the count is numeric; otherwise it keeps its previous
        // value.
        if (!TextUtils.isEmpty(bean.getCount()) && Check.isNumber(bean.getCount())) {
            totalCount = Double.parseDouble(bean.getCount());
        }
        mEtShui.setText(bean.getRate());
        // A stored quantity of 0 leaves the field empty, so the watcher clears the current amount
        // instead of showing zero.
        if (!TextUtils.isEmpty(bean.getCurConut()) && Check.isNumber(bean.getCurConut()) &&
                Double.parseDouble(bean.getCurConut()) != 0) {
            mEtCurCalcCount.setText(MoneyDotUtil.getShowNum(bean.getCurConut()));
        }
        needChange = true;
    }

    @Override
    public void onTypeSuccess(List<SettlementListDetailBean> list) {
        // Each type becomes a SpinnerBean of id and name; a null list still opens the dialog, just
        // empty.
        List<SpinnerBean> spinnerBeanList = new ArrayList<>();
        if (list != null) {
            for (SettlementListDetailBean obj : list) {
                spinnerBeanList.add(new SpinnerBean(obj.getId(), obj.getName()));
            }
        }
        showList(spinnerBeanList);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void initData() {
        // Absent extras keep the defaults: all flags false, position -1, type "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stateCanEdit = bundle.getBoolean("state", false);
            isNew = bundle.getBoolean("form", false);
            bean = (SettlementListBean) bundle.getSerializable("bean");
            isFromDetail = bundle.getBoolean("item", false);
            position = bundle.getInt("position", -1);
            mContype = bundle.getString("type", "");
            isSdMoney = bundle.getBoolean("sd_money_change", false);
        }

        mTitleTv.setText(isFromDetail ? "清单详情" : "添加清单");
        // Locale.US forces a dot decimal separator whatever the device locale, with six fraction
        // digits; it must exist before setFilter attaches the watcher that uses it.
        decimalFormat = new DecimalFormat("#0.000000", DecimalFormatSymbols.getInstance(Locale.US));
        // Order matters: setData fills the fields before setFilter adds the watcher, so the
        // initial fill shows the bean's stored price, tax and amount unchanged instead of
        // recomputing them.
        setData();
        setFilter();
        setViewState();

        // In type-picker mode, name, unit and spec are chosen rather than typed; setEditEnabled
        // leaves the views enabled, so the click listener on the name field still fires.
        if(!TextUtils.isEmpty(mContype) && bean == null) {
            setEditEnabled(mEtQdName, false);
            setEditEnabled(mEtUnit, false);
            setEditEnabled(mEtMode, false);
            mEtQdName.setOnClickListener(v -> {
                InputMethodUtil.hide(SettlementListDetailActivity.this);
                mPresenter.getDeviceTypeList(mContype);
            });
        }

        if(isNew) {
            mEtCanCount.setHint("请输入可结算数量");
        }
        // Runs last and overrides any earlier state: the contractual quantity is editable only for
        // isNew.
        setEditEnabled(mEtCanCount, isNew);
    }

    /**
     * Read by the watcher; false only while onSuccess fills the form.
     */
    private boolean needChange = true;
    private void setFilter() {
        // Each field gets a length cap plus a MoneyValueFilter configured through setInt and
        // setDigits; the caps are 5 for the rate, 15 for the price, 11 for the contractual
        // quantity and 15 for the current quantity.
        InputFilter[] inputFilterForShui = new InputFilter[]{new InputFilter.LengthFilter(5),
                new MoneyValueFilter().setInt(2)};
        InputFilter[] inputFilterForHsMoney = new InputFilter[]{new InputFilter.LengthFilter(15),
                new MoneyValueFilter().setInt(8).setDigits(6)};
        InputFilter[] inputFilterForCanCount = new InputFilter[]{new InputFilter.LengthFilter(11),
                new MoneyValueFilter().setInt(8).setDigits(2)};
        InputFilter[] inputFilterForCurCalcCount = new InputFilter[]{new InputFilter.LengthFilter(15),
                new MoneyValueFilter().setInt(8).setDigits(6)};
        // One watcher serves the rate, price and current quantity, so editing any of them
        // recomputes all three derived views; the contractual quantity has no watcher, so editing
        // it does not update totalCount.
        mEtShui.addTextChangedListener(mSwatcher);
        mEtHsMoney.addTextChangedListener(mSwatcher);
        mEtCurCalcCount.addTextChangedListener(mSwatcher);
        mEtShui.setFilters(inputFilterForShui);
        mEtHsMoney.setFilters(inputFilterForHsMoney);
        mEtCurCalcCount.setFilters(inputFilterForCurCalcCount);
        mEtCanCount.setFilters(inputFilterForCanCount);
    }

    private void setData() {
        mMaterielInfoId = "";
        mCode = "";
        if (bean != null) {
            // Detail mode shows nothing yet; the fields are filled later, when onSuccess receives
            // the fetched bean.
            if (isFromDetail) {
                mPresenter.getDetail(bean.getId());
            }else {
                mEtQdName.setText(bean.getName());
                mEtUnit.setText(bean.getUnit());
                mEtHsMoney.setText(MoneyDotUtil.getShowNum(bean.getPrice()));
                mTvPrice.setText(MoneyDotUtil.getShowNum(bean.getRatePrice()));
                mTvShuiMoney.setText(MoneyDotUtil.getShowNum(bean.getRateMoney()));
                mEtMode.setText(bean.getParameter());
                mTvCompleteCount.setText(MoneyDotUtil.getShowNum(bean.getGrantFinishConut()));
                mTvCalcCount.setText(MoneyDotUtil.getShowNum(bean.getFinishConut()));
                mEtCanCount.setText(MoneyDotUtil.getShowNum(bean.getCount()));
                if (!TextUtils.isEmpty(bean.getCount()) && Check.isNumber(bean.getCount())) {
                    totalCount = Double.parseDouble(bean.getCount());
                }
                mEtShui.setText(bean.getRate());
                if (!TextUtils.isEmpty(bean.getCurConut()) && Check.isNumber(bean.getCurConut()) &&
                        Double.parseDouble(bean.getCurConut()) != 0) {
                    mEtCurCalcCount.setText(MoneyDotUtil.getShowNum(bean.getCurConut()));
                }
                // Unlike onSuccess, this path shows the stored tax and current amount directly,
                // because no watcher is attached yet.
                mTvCurCalcMoney.setText(MoneyDotUtil.getShowNum(bean.getPayMoney()));
            }
        }
    }

    private TextWatcher mSwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads all three watched fields on every change, whichever one was edited.
            String hsMoney = mEtHsMoney.getText().toString().trim();
            String shui = mEtShui.getText().toString().trim();
            String curCalcCount = mEtCurCalcCount.getText().toString().trim();

            // Without a price nothing can be derived, so all three outputs are cleared.
            if (!TextUtils.isEmpty(hsMoney)) {
                double dhsMoney = Double.parseDouble(hsMoney);
                if (!TextUtils.isEmpty(shui)) {
                    double dshui = Double.parseDouble(shui);
                    // The price includes tax and the rate is a percentage: a price of 113 at rate
                    // 13 gives 113 / 1.13 = 100 net and 113 - 100 = 13 tax, each formatted to six
                    // decimals before display.
                    double price = dhsMoney / (1+dshui/100);
                    mTvPrice.setText(MoneyDotUtil.getShowNum(decimalFormat.format(price)));
                    mTvShuiMoney.setText(MoneyDotUtil.getShowNum(decimalFormat.format(dhsMoney - price)));
                } else {
                    mTvPrice.setText("");
                    mTvShuiMoney.setText("");
                }
                if (!TextUtils.isEmpty(curCalcCount)) {
                    double dCurCalcCount = Double.parseDouble(curCalcCount);
                    // Only warns: the value is kept and saving is not blocked.
                    if(needChange && totalCount != Double.MIN_VALUE) {
                        if(dCurCalcCount > totalCount) {
                            ToastUtils.showShort("本期结算数量已大于合同可结算数量！");
                        }
                    }
                    // Uses the tax-inclusive price: a quantity of 5 at 113 gives 565.
                    mTvCurCalcMoney.setText(MoneyDotUtil.getShowNum(decimalFormat.format(dCurCalcCount * dhsMoney)));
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

    private void setViewState() {
        // Name, unit, price and spec need both an editable state and a new entry; the rate needs
        // only stateCanEdit; the current quantity is also editable when isSdMoney is set.
        setEditEnabled(mEtQdName, stateCanEdit && position == -1);
        setEditEnabled(mEtUnit, stateCanEdit && position == -1);
        setEditEnabled(mEtHsMoney, stateCanEdit && position == -1);
        setEditEnabled(mEtMode, stateCanEdit && position == -1);
        setEditEnabled(mEtShui, stateCanEdit);
        setEditEnabled(mEtCurCalcCount, isSdMoney || stateCanEdit);

        // The button row is shown in exactly the cases where the current quantity is editable.
        mLlBtn.setVisibility((isSdMoney || stateCanEdit) ? View.VISIBLE : View.GONE);

        if(stateCanEdit && position == -1) {
            mEtMode.setHint("请输入规格型号");
        }
    }

    /**
     * Changes only focus and the cursor; the view stays enabled, so it still receives clicks but
     * cannot take keyboard input.
     */
    private void setEditEnabled(EditText editText, boolean enabled) {
        editText.setCursorVisible(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    private DecimalFormat decimalFormat;
    /**
     * The derived values are read back from their text views, so the bean stores the displayed
     * strings, not recomputed numbers.
     */
    public void onClickSave(View v) {
        String qdName = mEtQdName.getText().toString().trim();
        String hsMoney = mEtHsMoney.getText().toString().trim();
        String price = mTvPrice.getText().toString().trim();
        String shuiMoney = mTvShuiMoney.getText().toString().trim();
        String unit = mEtUnit.getText().toString().trim();
        String shui = mEtShui.getText().toString().trim();
        String canCount = mEtCanCount.getText().toString();
        String calcCount = mTvCalcCount.getText().toString();
        String completeCount = mTvCompleteCount.getText().toString();
        String curCalcCount = mEtCurCalcCount.getText().toString().trim();
        String curCalcMoney = mTvCurCalcMoney.getText().toString().trim();
        String mode = mEtMode.getText().toString().trim();

        if(!checkInput(qdName, hsMoney, curCalcCount)) {
            return;
        }
        // A new bean is created only when none was passed in; otherwise the caller's object is
        // changed in place and returned.
        if(bean == null) {
            bean = new SettlementListBean();
        }
        bean.setName(qdName);
        bean.setUnit(unit);
        bean.setPrice(hsMoney);
        bean.setRatePrice(price);
        bean.setRate(shui);
        bean.setRateMoney(shuiMoney);
        bean.setCount(canCount);
        bean.setFinishConut(calcCount);
        bean.setGrantFinishConut(completeCount);
        bean.setCurConut(curCalcCount);
        bean.setPayMoney(curCalcMoney);
        bean.setParameter(mode);
        bean.setMaterielInfoId(mMaterielInfoId);
        bean.setCode(mCode);

        Intent intent = new Intent();
        intent.putExtra("item", bean);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks the name, then the price, then the current quantity, and toasts only the first one
     * that is empty; values are checked for emptiness only.
     */
    private boolean checkInput(String qdName, String hsMoney, String curCalcCount) {
        if(TextUtils.isEmpty(qdName)) {
            ToastUtils.showShort("请输入清单名称");
            return false;
        }
        if(TextUtils.isEmpty(hsMoney)) {
            ToastUtils.showShort("请输入含税单价");
            return false;
        }
        if(TextUtils.isEmpty(curCalcCount)) {
            ToastUtils.showShort("请输入本期结算数量");
            return false;
        }
        return true;
    }

    /**
     * Selecting an entry passes its id as "id" to ChooseMaterielInfoActivity under request code
     * 0x1105, which must match onActivityResult; a null item does nothing.
     */
    public void showList(List<SpinnerBean> list) {
        ArrayAdapter<SpinnerBean> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_expandable_list_item_1,
                list);
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("名称");
        mDialog.setAdapter(adapter, (dialog, which) -> {
            dialog.dismiss();
            SpinnerBean bean = adapter.getItem(which);
            if(bean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                readyGoForResult(ChooseMaterielInfoActivity.class, 0x1105, bundle);
            }
        });
        AlertDialog mDialog1 = mDialog.create();
        mDialog1.show();
    }

    @Override
    protected void onDestroy() {
        // Detaches the shared watcher from all three fields and dismisses any progress dialog
        // before the base class tears down.
        mEtShui.removeTextChangedListener(mSwatcher);
        mEtHsMoney.removeTextChangedListener(mSwatcher);
        mEtCurCalcCount.removeTextChangedListener(mSwatcher);
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the material picker's OK result; a cancel or any other request leaves the
        // form unchanged.
        if (requestCode == 0x1105 && resultCode == RESULT_OK) {
            if(data != null) {
                mEtMode.setText(data.getStringExtra("guige"));
                mEtQdName.setText(data.getStringExtra("name"));
                mEtUnit.setText(data.getStringExtra("danwei"));
                // A missing or empty price becomes "0", so a pick never leaves the price empty,
                // and the watcher derives zero amounts.
                if(!TextUtils.isEmpty(data.getStringExtra("danjia"))) {
                    mEtHsMoney.setText(data.getStringExtra("danjia"));
                }else {
                    mEtHsMoney.setText("0");
                }
                mCode = data.getStringExtra("code");
                mMaterielInfoId = data.getStringExtra("materielInfoId");
            }
        }
    }
}
