/*
 * Screen for creating or editing one individual supplier. The "id" intent extra picks the mode.
 * Without it the form starts blank with today's date. With it the presenter loads the record,
 * onDetailSuccess fills the form, and an area request turns the stored region codes back into
 * names. The type dialog, the region picker and the bank-account dialog each write into shared
 * fields (mTypeCode, the province/city/district names and codes, mBankList), and the submit button
 * validates these and passes them to the presenter's save or update. Results come back through the
 * contract's View callbacks, and a successful submit closes the screen.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.activity.ListconStructionContractsActivity;
import com.hzy.projectmanager.function.customer.activity.CustmomerEditAddActivity;
import com.hzy.projectmanager.function.customer.adapter.BaseBankOrNumAdapter;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.invoice.activity.InvoiceListActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListActivity;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierEditAddBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierEditAddPeopleContract;
import com.hzy.projectmanager.function.supplier.presenter.SupplierEditAddPeoplePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * @Description:个人供应商编辑新增
 */
public class SupplierEditAddPeopleActivity extends BaseMvpActivity<SupplierEditAddPeoplePresenter> implements SupplierEditAddPeopleContract.View {

    @BindView(R.id.et_cusmomer_set)
    EditText mEtCusmomerSet;
    @BindView(R.id.et_card_id)
    AutoCheckEditText mEtCardId;
    @BindView(R.id.tv_custmomer_type_set)
    TextView mTvCustmomerTypeSet;
    @BindView(R.id.tv_custmomer_nature_set)
    TextView mTvCustmomerNatureSet;
    @BindView(R.id.tv_this_date_set)
    TextView mTvThisDateSet;
    @BindView(R.id.tv_had_choose_address)
    TextView mTvHadChooseAddress;
    @BindView(R.id.et_zip_code_set)
    EditText mEtZipCodeSet;
    @BindView(R.id.et_fax_set)
    EditText mEtFaxSet;
    @BindView(R.id.et_detailed_address_set)
    EditText mEtDetailedAddressSet;
    @BindView(R.id.ll_no_id)
    LinearLayout mLlNoId;
    @BindView(R.id.et_remark_set)
    EditText mEtRemarkSet;
    @BindView(R.id.tv_content_project_set)
    TextView mTvContentProjectSet;
    @BindView(R.id.et_company_point_set)
    EditText mEtCompanyPointSet;
    @BindView(R.id.et_phone_set)
    AutoCheckEditText mEtPhoneSet;
    @BindView(R.id.et_email_set)
    AutoCheckEditText mEtEmailSet;
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    private Calendar mCalendar;
    private String mId;
    /**
     * Labels shown by the type dialog, in the same order as the dictionary list given to showList,
     * so a tapped index also selects the matching value; it holds a single placeholder entry when
     * that list is empty.
     */
    private String[] mItems;
    private CityPicker mCityPicker;
    private AlertDialog mAlertDialog;
    /**
     * Region codes sent on submit; they come from the loaded record or are resolved from the
     * picked names in onAreaSuccess.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;
    /**
     * Region display names; they come from the city picker or are resolved from codes in
     * onAreaSuccess, and they also seed the picker's starting selection.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Value of the chosen supplier type sent on submit, taken from the loaded record or from the
     * dictionary entry picked in showList.
     */
    private String mTypeCode;
    /**
     * Bank accounts passed to save or update. The add-account dialog appends to it, and the loaded
     * record's list replaces it when that list is non-empty.
     */
    List<BaseBankOrNumBean> mBankList = new ArrayList<>();
    private BaseBankOrNumAdapter mBaseBankOrNumAdapter;
    /**
     * Starts as an empty bean and is replaced by the loaded record in onDetailSuccess.
     */
    private InputTypeBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suppliereditaddpeople;
    }

    @Override
    protected void initView() {
        // The presenter is attached before initTittle runs, because initTittle may call
        // mPresenter.detail at once.
        mPresenter = new SupplierEditAddPeoplePresenter();
        mPresenter.attachView(this);

        mBean = new InputTypeBean();
        // Valid and invalid markers shared by the three checked fields. creatCheck receives a
        // numeric code plus these two drawables, and the submit handler later tests the same
        // fields with isMatch.
        Drawable right = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_check_sel, getApplicationContext().getTheme());
        Drawable error = ResourcesCompat.getDrawable(getResources(),
                R.mipmap.img_failure, getApplicationContext().getTheme());
        mEtEmailSet.creatCheck(178, right, error);
        mEtPhoneSet.creatCheck(176, right, error);
        mEtCardId.creatCheck(182, right, error);
        initTittle();
        initAddBank();

    }

    /**
     * Sets up the bank-account list. Tapping a row reopens the account dialog, prefilled with that
     * row's bank name, number and account name. The confirmed values are written back into the
     * same row, tagged with mId as parent and type "1". Tapping a row's delete icon asks for
     * confirmation before the row is removed.
     */
    private void initAddBank() {
        mBaseBankOrNumAdapter = new BaseBankOrNumAdapter(R.layout.item_bank_or_num_add, null);
        // Vertical scrolling is switched off for this layout manager, so the account list never
        // scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvItem.setLayoutManager(linearLayoutManager);
        mRvItem.setAdapter(mBaseBankOrNumAdapter);
        // The dialog's callback returns (bank name, bank number, account name) in the same order
        // the row's values were passed in, so a confirm with no edits writes back the values
        // unchanged.
        mBaseBankOrNumAdapter.setOnItemClickListener((adapter, view, i) -> onChoose(mBaseBankOrNumAdapter.getData().get(i).getBankName(),
                mBaseBankOrNumAdapter.getData().get(i).getBankNo(), mBaseBankOrNumAdapter.getData().get(i).getAccountName(), (bankAccount, bank, account) -> {
                    mBaseBankOrNumAdapter.getData().get(i).setBankName(bankAccount);
                    mBaseBankOrNumAdapter.getData().get(i).setBankNo(bank);
                    mBaseBankOrNumAdapter.getData().get(i).setAccountName(account);
                    // When creating a supplier, mId may be null or empty here, so the edited row
                    // gets that parent id.
                    mBaseBankOrNumAdapter.getData().get(i).setParentId(mId);
                    mBaseBankOrNumAdapter.getData().get(i).setType("1");
                    mBaseBankOrNumAdapter.notifyDataSetChanged();
                }));
        mBaseBankOrNumAdapter.addChildClickViewIds(R.id.iv_del);
        mBaseBankOrNumAdapter.setOnItemChildClickListener((adapter, view, i) -> DialogUtils.warningDialog(SupplierEditAddPeopleActivity.this, "删除后无法恢复,是否确认删除?", getString(R.string.btn_cancel), getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            // Index i is the position the click reported; the row is removed from the adapter's
            // own data and the whole list is redrawn.
            mBaseBankOrNumAdapter.getData().remove(i);
            mBaseBankOrNumAdapter.notifyDataSetChanged();

        }).show());

    }

    /**
     * Sets the title, reads the record id and shows today's date, which onDetailSuccess later
     * replaces with the stored creation date in edit mode. Six free-text fields get a 50-character
     * limit together with CustomInputFilter.
     */
    private void initTittle() {
        mTitleTv.setText("个人供应商信息");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        initThisDay();
        // With no id the mLlNoId section is hidden; with an id the stored record is requested, and
        // the form is filled when it arrives in onDetailSuccess.
        if (TextUtils.isEmpty(mId)) {
            mLlNoId.setVisibility(View.GONE);
        } else {
            mPresenter.detail(mId);
        }
        mEtCusmomerSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtZipCodeSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtFaxSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtDetailedAddressSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtRemarkSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCompanyPointSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
    }

    /**
     * Formats the current date as year-month-day with a two-digit month and day. Calendar.MONTH
     * counts from 0, hence the increment: the third month reads 2, becomes 3 and is padded to
     * "03". Day 5 becomes "05", while values of 10 and above are used as they are.
     */
    private void initThisDay() {
        mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        month++;
        String newMonth;
        if (month <= 9) {
            newMonth = "0" + month;
        } else {
            newMonth = String.valueOf(month);
        }
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        String newDay;
        if (day <= 9) {
            newDay = "0" + day;
        } else {
            newDay = String.valueOf(day);
        }
        mTvThisDateSet.setText(year + "-" + newMonth + "-" + newDay);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every failed request shows the same network message and leaves the form as it was, so the
     * user can submit again.
     */
    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "网络错误请重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {

    }

    /**
     * The returned bean is not read; success only shows a message and closes the screen.
     */
    @Override
    public void onSuccess(SupplierEditAddBean data) {
        Toast.makeText(this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Resolves the region twice against the same area list. The first three loops turn the picked
     * names (mProvince, mCity, mDistrict) into ids. The last three turn the ids back into names,
     * so data loaded through onDetailSuccess, which sets only codes, also gets display names. Each
     * lookup stops at its first match; a city name is matched only among its province's ids and a
     * district name among its city's (their leading 2 and 4 digits), as names repeat across
     * regions. A value with no match keeps its old content, so a stale code can survive a new pick.
     */
    @Override
    public void onAreaSuccess(AreaListBean data) {
        // Name-to-id pass for the province; when mProvince is empty no entry can match, and
        // mProvinceCode keeps its earlier value.
        for (int i = 0; i < data.getProvince().size(); i++) {
            if (!TextUtils.isEmpty(mProvince) && mProvince.equals(data.getProvince().get(i).getName())) {
                mProvinceCode = data.getProvince().get(i).getId();
                break;
            }
        }
        // Example: with mProvinceCode "320000", a city entry with id "320100" passes, because
        // regionMatches compares the first two characters, "32" with "32". A city of the same name
        // under "330000" is skipped. If no province code is known, the first city with that name
        // wins.
        for (int i = 0; i < data.getCity().size(); i++) {
            if (!TextUtils.isEmpty(mCity) && mCity.equals(data.getCity().get(i).getName())
                    && (TextUtils.isEmpty(mProvinceCode) || data.getCity().get(i).getId().regionMatches(0, mProvinceCode, 0, 2))) {
                mCityCode = data.getCity().get(i).getId();
                break;
            }
        }
        // The same filter on four characters: with mCityCode "320100", only area ids starting with
        // "3201" are accepted.
        for (int i = 0; i < data.getArea().size(); i++) {
            if (!TextUtils.isEmpty(mDistrict) && mDistrict.equals(data.getArea().get(i).getName())
                    && (TextUtils.isEmpty(mCityCode) || data.getArea().get(i).getId().regionMatches(0, mCityCode, 0, 4))) {
                mDistrictCode = data.getArea().get(i).getId();
                break;
            }
        }
        // Id-to-name passes. In edit mode only codes were set, so the names that later seed the
        // city picker come from here.
        for (int i = 0; i < data.getProvince().size(); i++) {
            if (!TextUtils.isEmpty(mProvinceCode) && mProvinceCode.equals(data.getProvince().get(i).getId())) {
                mProvince = data.getProvince().get(i).getName();
                break;
            }
        }
        for (int i = 0; i < data.getCity().size(); i++) {
            if (!TextUtils.isEmpty(mCityCode) && mCityCode.equals(data.getCity().get(i).getId())) {
                mCity = data.getCity().get(i).getName();
                break;
            }
        }
        for (int i = 0; i < data.getArea().size(); i++) {
            if (!TextUtils.isEmpty(mDistrictCode) && mDistrictCode.equals(data.getArea().get(i).getId())) {
                mDistrict = data.getArea().get(i).getName();
                break;
            }
        }
    }


    /**
     * Shows the presenter's message text and changes no form state.
     */
    @Override
    public void onNoListSuccess(String msg) {
        Toast.makeText(SupplierEditAddPeopleActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The supplier-type values requested when the type field is tapped arrive here and open the
     * choice dialog.
     */
    @Override
    public void onDictValueSuccess(List<DictValueListBean> data) {
        showList(data);
    }

    /**
     * Builds and shows a single-choice list of supplier types. Labels are copied in order, so a
     * tap at position items maps to data.get(items). An empty or null list shows one placeholder
     * entry instead.
     */
    public void showList(List<DictValueListBean> data) {
        if (!ListUtil.isEmpty(data)) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                stringList.add(data.get(i).getLabel());
            }
            mItems = stringList.toArray(new String[stringList.size()]);
        } else {
            mItems = new String[]{"暂无"};
        }

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("供应商类型类型");
        singleChoiceDialog.setItems(mItems, (dialog, items) -> {
            // Checking for the placeholder keeps data.get(items) from being called on an empty
            // list; choosing the placeholder only clears the type text.
            if (!"暂无".equals(mItems[items])) {
                mTvCustmomerTypeSet.setText(mItems[items]);
                mTypeCode = data.get(items).getValue();
            } else {
                mTvCustmomerTypeSet.setText("");
            }
            mAlertDialog.dismiss();
        });
        mAlertDialog = singleChoiceDialog.create();
        mAlertDialog.show();
        // The dialog is sized from the screen: the width is 65% of the screen width, so 1080 px
        // gives 702 px.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        WindowManager.LayoutParams params =
                Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        params.width = (int) (width * 0.65);
        // Fewer than 10 entries wrap their content; 10 or more cap the height at 60% of the
        // screen, so 2340 px gives 1404 px. For an empty list the height is not changed.
        if (!ListUtil.isEmpty(data)) {
            if (data.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(params);
    }


    /**
     * Sends the form to the presenter. No id means a new record through save; an id means update
     * of that record. Both calls take the same fields in the same order: region codes rather than
     * names, and the fixed value "1" before the ID number. It is reached only after the checks in
     * onViewClicked pass.
     */
    private void initPic() {
        if (TextUtils.isEmpty(mId)) {
            mPresenter.save(mEtCusmomerSet.getText().toString(), Objects.requireNonNull(mEtPhoneSet.getText()).toString(),
                    mTypeCode, Objects.requireNonNull(mEtEmailSet.getText()).toString(),
                    mEtDetailedAddressSet.getText().toString(), mEtZipCodeSet.getText().toString(),
                    mEtFaxSet.getText().toString(), mProvinceCode, mCityCode,
                    mDistrictCode, mEtRemarkSet.getText().toString(), mEtCompanyPointSet.getText().toString(), mBankList, "1", mEtCardId.getText().toString());
        } else {
            mPresenter.update(mId, mEtCusmomerSet.getText().toString(),
                    Objects.requireNonNull(mEtPhoneSet.getText()).toString(),
                    mTypeCode, Objects.requireNonNull(mEtEmailSet.getText()).toString(),
                    mEtDetailedAddressSet.getText().toString(), mEtZipCodeSet.getText().toString(),
                    mEtFaxSet.getText().toString(), mProvinceCode, mCityCode,
                    mDistrictCode, mEtRemarkSet.getText().toString(), mEtCompanyPointSet.getText().toString(), mBankList, "1", mEtCardId.getText().toString());
        }
    }

    /**
     * Handles the form's taps. The type field loads supplier-type values, and the add-account link
     * opens an empty bank dialog. The supply, contract, invoice and payment-plan links open lists
     * keyed by mId. The address row opens the region picker, and the submit button validates the
     * form and sends it.
     */
    @OnClick({R.id.tv_custmomer_type_set, R.id.tv_construction_of_click, R.id.tv_content_project_set, R.id.tv_invoice_set, R.id.tv_money_remark_set,
            R.id.ll_choose_address, R.id.tv_contract_set, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custmomer_type_set:
                mPresenter.getDictValue("supplierCode");
                break;
            case R.id.tv_construction_of_click:
                // The new account is tagged with the parent id only when editing. It is appended
                // to mBankList, and the adapter is then given that list to display.
                onChoose("", "", "", (bankAccount, bank, account) -> {
                    BaseBankOrNumBean baseBankOrNumBean = new BaseBankOrNumBean();
                    baseBankOrNumBean.setAccountName(account);
                    baseBankOrNumBean.setBankName(bankAccount);
                    baseBankOrNumBean.setBankNo(bank);
                    if (!TextUtils.isEmpty(mId)) {
                        baseBankOrNumBean.setParentId(mId);
                    }
                    baseBankOrNumBean.setType("1");
                    if (ListUtil.isEmpty(mBankList)) {
                        mBankList = new ArrayList<>();
                    }
                    mBankList.add(baseBankOrNumBean);
                    mBaseBankOrNumAdapter.setNewData(mBankList);
                    mBaseBankOrNumAdapter.notifyDataSetChanged();
                });
                break;
            case R.id.tv_content_project_set://供应清单
                // Each of the four link bundles carries mId under "contractId"; for a new supplier
                // that value may be null or empty.
                Bundle bundle = new Bundle();
                bundle.putString("contractId", mId);
                readyGo(SuppliesListActivity.class, bundle);
                break;
            case R.id.tv_contract_set://合同
                Bundle contract = new Bundle();
                contract.putString("contractId", mId);
                contract.putString("stype", "2");
                contract.putString("position", "1");
                readyGo(ListconStructionContractsActivity.class, contract);
                break;
            case R.id.tv_invoice_set://发票
                Bundle invoice = new Bundle();
                invoice.putString("stype", "1");
                invoice.putString("position", "1");
                invoice.putString("contractId", mId);
                readyGo(InvoiceListActivity.class, invoice);
                break;
            case R.id.tv_money_remark_set://付款计划管理
                Bundle remark = new Bundle();
                remark.putString("type", "1");
                remark.putString("position", "1");
                remark.putString("contractId", mId);
                readyGo(PayPlanListActivity.class, remark);
                break;
            case R.id.ll_choose_address:
                // Empty names are seeded with a default region so the picker opens on a valid
                // selection. These defaults stay in the fields even if the picker is closed
                // without a choice.
                if (TextUtils.isEmpty(mProvince)) {
                    mProvince = "北京市";
                }
                if (TextUtils.isEmpty(mCity)) {
                    mCity = "北京市";
                }
                if (TextUtils.isEmpty(mDistrict)) {
                    mDistrict = "朝阳区";
                }
                initChooseAddress(mProvince, mCity, mDistrict);
                mCityPicker.show();
                break;
            case R.id.login_btn:
                // Validation order: name, type and ID number are required; the name must then be
                // at least 2 characters, so "A" is rejected; the ID number must pass its check;
                // phone and email are checked only if filled in. The first failure shows its
                // message and stops the submit.
                if (TextUtils.isEmpty(mEtCusmomerSet.getText().toString()) || TextUtils.isEmpty(mTvCustmomerTypeSet.getText().toString()) || TextUtils.isEmpty(mEtCardId.getText().toString())) {
                    Toast.makeText(this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
                } else {
                    if (mEtCusmomerSet.getText().toString().length() < 2) {
                        Toast.makeText(this, "供应商名称应长度大于2个字符", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!TextUtils.isEmpty(mEtCardId.getText())) {
                        if (!mEtCardId.isMatch()) {
                            Toast.makeText(this, "请输入正确身份证号后提交", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mEtPhoneSet.getText())) {
                        if (!mEtPhoneSet.isMatch()) {
                            Toast.makeText(this, "请输入正确手机号后提交", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mEtEmailSet.getText())) {
                        if (!mEtEmailSet.isMatch()) {
                            Toast.makeText(this, "请输入正确邮箱后提交", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    initPic();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Fills the form from a loaded record. Only region codes are stored, so the area list is
     * requested to turn them into names for the picker; the address text shown comes straight from
     * the record. The bank list is replaced only when the record has accounts.
     */
    @Override
    public void onDetailSuccess(InputTypeBean data) {
        mBean = data;
        mEtCusmomerSet.setText(data.getName());
        mEtCompanyPointSet.setText(data.getSuprange());
        mTvCustmomerTypeSet.setText(data.getTypeName());
        mTypeCode = data.getType();
        mEtCardId.setText(data.getCode());
        mEtPhoneSet.setText(data.getCompanyPhone());
        mEtEmailSet.setText(data.getEmail());
        mTvThisDateSet.setText(data.getCreateDate());
        mEtZipCodeSet.setText(data.getZipcode());
        mEtFaxSet.setText(data.getFax());
        mEtDetailedAddressSet.setText(data.getAddressDetail());
        mEtRemarkSet.setText(data.getRemarks());
        mTvHadChooseAddress.setText(data.getAddress());
        mProvinceCode = data.getProvince();
        mCityCode = data.getCity();
        mDistrictCode = data.getCounty();
        mPresenter.area();
        if (!ListUtil.isEmpty(data.getBankInfoList())) {
            mBankList = data.getBankInfoList();
            mBaseBankOrNumAdapter.setNewData(data.getBankInfoList());
        }
    }

    public interface bankCallBacks {
        void callbacks(String account, String bank, String name);
    }

    /**
     * Opens a bottom-anchored dialog with three fields prefilled from the arguments. Confirm
     * passes the three texts to backs in the same order and closes the dialog, but only when none
     * of them is empty; otherwise a message appears and the dialog stays open. Cancel closes it
     * without calling backs.
     */
    public void onChoose(String account, String bank, String name, CustmomerEditAddActivity.bankCallBacks backs) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_input_bank_log_list, null);
        TextView bankAccount = contentView.findViewById(R.id.et_bank);
        bankAccount.setText(account);
        TextView bankPass = contentView.findViewById(R.id.et_bank_num);
        bankPass.setText(bank);
        TextView bankName = contentView.findViewById(R.id.et_bank_name);
        bankName.setText(name);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // The width is set after show(), on the shown window's attributes, so the dialog spans the
        // full screen width.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        contentView.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            if (TextUtils.isEmpty(bankAccount.getText().toString()) || TextUtils.isEmpty(bankPass.getText().toString()) || TextUtils.isEmpty(bankName.getText().toString())) {
                Toast.makeText(this, "请填写完整后提交", Toast.LENGTH_LONG).show();
            } else {
                backs.callbacks(bankAccount.getText().toString(), bankPass.getText().toString(), bankName.getText().toString());
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.cancel_button).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Builds a new region picker on every call, starting on the given province, city and district
     * names, and shows it.
     */
    private void initChooseAddress(String s, String s1, String s2) {
        mCityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("公司地址")
                .province(s)
                .city(s1)
                .district(s2)
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        mCityPicker.show();
        // On selection, indices 0 to 2 hold the province, city and district names, and index 3
        // holds a code that is written into the zip field. Only names are known at this point, so
        // the area list is requested and onAreaSuccess resolves them into the codes sent on
        // submit.
        mCityPicker.setOnCityItemClickListener(citySelectedParams -> {
            mProvince = citySelectedParams[0];
            mCity = citySelectedParams[1];
            mDistrict = citySelectedParams[2];
            String code = citySelectedParams[3];
            mTvHadChooseAddress.setText(mProvince + "-" + mCity.trim() + "-" + mDistrict.trim());
            mEtZipCodeSet.setText(code);
            mPresenter.area();
        });

    }
}
