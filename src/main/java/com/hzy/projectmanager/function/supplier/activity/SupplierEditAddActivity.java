/*
 * Drives one screen that either creates a supplier record or edits an existing one, chosen by
 * whether the launching intent carries an "id" extra. In edit mode the presenter's detail response
 * fills every field. The address codes it returns are then resolved into names by a second area
 * request. On submit, local checks run first, then the credit code is checked remotely, and only a
 * "200" reply leads to save or update through initPic. Attachment paths, bank accounts, contacts
 * and contact records are held in fields that the pickers, sub-screens and onActivityResult modify
 * and that the final presenter call reads. Dictionary pickers rely on mCliskStatus being set
 * before the request whose reply opens the choice dialog.
 */
package com.hzy.projectmanager.function.supplier.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.hzy.projectmanager.function.construction.activity.LookPhotoActivity;
import com.hzy.projectmanager.function.contract.activity.ListconStructionContractsActivity;
import com.hzy.projectmanager.function.customer.activity.CustmomerEditAddActivity;
import com.hzy.projectmanager.function.customer.adapter.BaseBankOrNumAdapter;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.customer.view.WrapGirdView;
import com.hzy.projectmanager.function.invoice.activity.InvoiceListActivity;
import com.hzy.projectmanager.function.money.activity.PayPlanListActivity;
import com.hzy.projectmanager.function.supplier.adapter.AddGridSupplierrViewAdapter;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierEditAddBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierEditAddContract;
import com.hzy.projectmanager.function.supplier.presenter.SupplierEditAddPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the contract's View for all presenter replies and as the click and long-click listener
 * of the attachment grid.
 */
public class SupplierEditAddActivity extends BaseMvpActivity<SupplierEditAddPresenter> implements SupplierEditAddContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Bank account rows, fed from mBankList or the loaded record and edited through onChoose.
     */
    @BindView(R.id.rv_item)
    RecyclerView mRvItem;
    @BindView(R.id.et_cusmomer_low_set)
    EditText mEtCusmomerLowSet;
    /**
     * Attachment grid backed by mImgPath; each cell tap or long press is handled in this class.
     */
    @BindView(R.id.order_detail_attachment_gv)
    WrapGirdView mOrderDetailAttachmentGv;
    @BindView(R.id.et_credit_code_set)
    EditText mEtCreditCodeSet;
    @BindView(R.id.tv_custmomer_type_set)
    TextView mTvCustmomerTypeSet;
    @BindView(R.id.tv_custmomer_nature_set)
    TextView mTvCustmomerNatureSet;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
    /**
     * Checked at submit with isMatch only when the user typed something.
     */
    @BindView(R.id.et_email_set)
    AutoCheckEditText mEtEmailSet;
    @BindView(R.id.et_phone_set)
    AutoCheckEditText mEtPhoneSet;
    /**
     * Starts as today's date from initThisDay and is replaced by the record's creation date in
     * edit mode.
     */
    @BindView(R.id.tv_this_date_set)
    TextView mTvThisDateSet;
    @BindView(R.id.et_company_point_set)
    EditText mEtCompanyPointSet;
    @BindView(R.id.tv_had_choose_address)
    TextView mTvHadChooseAddress;
    @BindView(R.id.et_detailed_address_set)
    EditText mEtDetailedAddressSet;
    @BindView(R.id.et_company_introduction_set)
    EditText mEtCompanyIntroductionSet;
    @BindView(R.id.et_cusmomer_set)
    EditText mEtCusmomerSet;
    @BindView(R.id.et_people_set)
    EditText mEtPeopleSet;
    @BindView(R.id.et_bank_set)
    EditText mEtBankSet;
    @BindView(R.id.et_bank_num_set)
    EditText mEtBankNumSet;
    @BindView(R.id.et_zip_code_set)
    EditText mEtZipCodeSet;
    @BindView(R.id.et_http_set)
    EditText mEtHttpSet;
    @BindView(R.id.et_fax_set)
    EditText mEtFaxSet;
    @BindView(R.id.et_remark_set)
    EditText mEtRemarkSet;
    @BindView(R.id.tv_content_project_set)
    TextView mTvContentProjectSet;
    /**
     * Hidden in create mode, when there is no id yet.
     */
    @BindView(R.id.ll_no_id)
    LinearLayout mLlNoId;

    private AlertDialog mAlertDialog;
    /**
     * Labels of the last dictionary dialog; a tap's index selects both the label here and the
     * value in the same-ordered bean list.
     */
    private String[] mItems;
    /**
     * "1" means the type picker and any other value means the nature picker; showList reads it to
     * pick the title and the target field.
     */
    private String mCliskStatus;
    /**
     * Dictionary value sent on save; it changes only when a real entry is picked or a record is
     * loaded.
     */
    private String mTypeCode;
    private String mStatusCode;
    private AddGridSupplierrViewAdapter mAdapter;
    /**
     * Holds both stored picture strings from a loaded record and local file paths from the camera
     * or gallery; initPic tells them apart by file existence.
     */
    private List<String> mImgPath;
    /**
     * Set before the camera starts and read back when request code 2 returns.
     */
    private Uri mImageUri;
    private CityPicker mCityPicker;
    /**
     * Names come from the city picker and codes from the loaded record; onAreaSuccess fills
     * whichever side is missing.
     */
    private String mProvinceCode, mCityCode, mDistrictCode, mProvince, mCity, mDistrict;
    /**
     * Contact people, replaced by the loaded record or by the result of request 1002.
     */
    private List<ContactPeopleBean> mList;
    private Calendar mCalendar;
    private String mId;
    /**
     * Contact records from request 1004; only the update call sends them.
     */
    private List<SupplierContactFeedAddBean> mConstantList;
    private InputTypeBean mBean;
    /**
     * Comma-joined stored picture strings, rebuilt by initPic before every save or update.
     */
    private String mPicStr;
    private BaseBankOrNumAdapter mBaseBankOrNumAdapter;
    /**
     * Bank accounts passed to save and update; package-private, unlike the other fields.
     */
    List<BaseBankOrNumBean> mBankList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suppliereditadd;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initTittle, which may call mPresenter.detail.
        mPresenter = new SupplierEditAddPresenter();
        mPresenter.attachView(this);

        mBean = new InputTypeBean();

        // Pass and fail icons that the two checked inputs show next to their text.
        Drawable pass = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_sel, getApplicationContext().getTheme());
        Drawable error = ResourcesCompat.getDrawable(getResources(), R.mipmap.img_failure, getApplicationContext().getTheme());
        mEtEmailSet.creatCheck(178, pass, error);
        mEtPhoneSet.creatCheck(176, pass, error);

        // onDetailSuccess writes into mAdapter and mBaseBankOrNumAdapter, which are created by the
        // two calls after this one. The detail reply must therefore arrive after initView returns.
        initTittle();
        initAdapter();
        initAddBank();
    }

    /**
     * Sets up the bank account list: tap a row to edit it in the onChoose dialog, tap its delete
     * icon to remove it after confirmation.
     */
    private void initAddBank() {
        // Starts without data; rows arrive through setNewData from the add button or the loaded
        // record.
        mBaseBankOrNumAdapter = new BaseBankOrNumAdapter(R.layout.item_bank_or_num_add, null);

        // Vertical scrolling is turned off, so the list does not scroll on its own and every row
        // is laid out.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvItem.setLayoutManager(manager);
        mRvItem.setAdapter(mBaseBankOrNumAdapter);

        // Opens the input dialog prefilled with this row's values. Once confirmed, the three
        // values are written back into the same row object, along with the current mId (null in
        // create mode) and type "1".
        mBaseBankOrNumAdapter.setOnItemClickListener((adapter, view, position) -> {
            onChoose(
                    mBaseBankOrNumAdapter.getData().get(position).getBankName(),
                    mBaseBankOrNumAdapter.getData().get(position).getBankNo(),
                    mBaseBankOrNumAdapter.getData().get(position).getAccountName(),
                    (callbacks, bankNamess, bankAccount) -> {
                        mBaseBankOrNumAdapter.getData().get(position).setBankName(callbacks);
                        mBaseBankOrNumAdapter.getData().get(position).setBankNo(bankNamess);
                        mBaseBankOrNumAdapter.getData().get(position).setAccountName(bankAccount);
                        mBaseBankOrNumAdapter.getData().get(position).setParentId(mId);
                        mBaseBankOrNumAdapter.getData().get(position).setType("1");
                        mBaseBankOrNumAdapter.notifyDataSetChanged();
                    }
            );
        });

        // Only taps on the delete icon reach the child click listener below.
        mBaseBankOrNumAdapter.addChildClickViewIds(R.id.iv_del);

        mBaseBankOrNumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DialogUtils.warningDialog(this,
                    "删除后无法恢复,是否确认删除?",
                    getString(R.string.btn_cancel),
                    getString(R.string.btn_confirm),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // Removes the row from the adapter's data list and then redraws;
                        // cancelling the dialog leaves the row in place.
                        mBaseBankOrNumAdapter.getData().remove(position);
                        mBaseBankOrNumAdapter.notifyDataSetChanged();
                    }
            ).show();

        });
    }


    /**
     * The grid adapter is given mImgPath itself, so adding to or removing from mImgPath followed
     * by notifyDataSetChanged updates the grid.
     */
    private void initAdapter() {
        mImgPath = new ArrayList<>();
        mAdapter = new AddGridSupplierrViewAdapter(this, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(mAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener(this);
        mOrderDetailAttachmentGv.setOnItemLongClickListener(this);
    }

    /**
     * Sets the title, reads the record id and applies input limits. An empty id means create mode;
     * otherwise the record is requested.
     */
    private void initTittle() {
        mTitleTv.setText("供应商信息");
        mBackBtn.setVisibility(View.VISIBLE);

        mList = new ArrayList<>();
        mConstantList = new ArrayList<>();
        // This value decides create versus edit everywhere else: save or update in initPic, the id
        // passed to checkUscc, and the id handed to the linked screens.
        mId = getIntent().getStringExtra("id");
        // Runs before the detail request so the date field has a default until the record
        // overwrites it.
        initThisDay();

        if (TextUtils.isEmpty(mId)) {
            mLlNoId.setVisibility(View.GONE);
        } else {
            mPresenter.detail(mId);
        }

        // Every free-text field is capped at 50 characters and also passes through
        // CustomInputFilter.
        mEtCusmomerSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCusmomerLowSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCreditCodeSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtPeopleSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtBankSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtBankNumSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtZipCodeSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtHttpSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtFaxSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtDetailedAddressSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCompanyIntroductionSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtRemarkSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtCompanyPointSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});

    }

    /**
     * Writes today's date as year-month-day, with month and day padded to two digits.
     * Calendar.MONTH is zero-based, hence the +1: a MONTH value of 2 becomes "03", and day 7
     * becomes "07".
     */
    private void initThisDay() {
        mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = (mCalendar.get(Calendar.MONTH) + 1);
        String monthS;
        if (month <= 9) {
            monthS = "0" + month;
        } else {
            monthS = String.valueOf(month);
        }
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        String dayS;
        if (day <= 9) {
            dayS = "0" + day;
        } else {
            dayS = String.valueOf(day);
        }
        String date = year + "-" + monthS + "-" + dayS;
        mTvThisDateSet.setText(date);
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

    /**
     * Called after either save or update succeeds; the screen closes.
     */
    @Override
    public void onSuccess(SupplierEditAddBean bean) {
        Toast.makeText(this, getString(R.string.save_successful), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Reply to checkUscc. Only code "200" goes on to initPic, which sends the save or update; any
     * other code shows the server message and nothing is saved.
     */
    @Override
    public void onInputSuccess(String code, String msg) {
        if ("200".equals(code)) {
            initPic();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resolves names and codes against the area list in two passes. The first pass maps the names
     * chosen in the picker to ids. The second maps ids back to names, which fills the names when
     * only codes came from onDetailSuccess. Each loop stops at its first match; a city name is
     * matched only among its province's ids and a district name among its city's (their leading 2
     * and 4 digits), as names repeat across regions. If nothing matches, the field keeps its
     * previous value.
     */
    @Override
    public void onAreaSuccess(AreaListBean bean) {
        // First pass: names to ids. Each name is skipped when empty.
        for (int i = 0; i < bean.getProvince().size(); i++) {
            if (!TextUtils.isEmpty(mProvince) && mProvince.equals(bean.getProvince().get(i).getName())) {
                mProvinceCode = bean.getProvince().get(i).getId();
                break;
            }
        }

        for (int i = 0; i < bean.getCity().size(); i++) {
            if (!TextUtils.isEmpty(mCity) && mCity.equals(bean.getCity().get(i).getName())
                    && (TextUtils.isEmpty(mProvinceCode) || bean.getCity().get(i).getId().regionMatches(0, mProvinceCode, 0, 2))) {
                mCityCode = bean.getCity().get(i).getId();
                break;
            }
        }

        for (int i = 0; i < bean.getArea().size(); i++) {
            if (!TextUtils.isEmpty(mDistrict) && mDistrict.equals(bean.getArea().get(i).getName())
                    && (TextUtils.isEmpty(mCityCode) || bean.getArea().get(i).getId().regionMatches(0, mCityCode, 0, 4))) {
                mDistrictCode = bean.getArea().get(i).getId();
                break;
            }
        }

        // Second pass: ids to names. After a picker choice it only confirms the names just
        // matched; after a detail load it supplies the names.
        for (int i = 0; i < bean.getProvince().size(); i++) {
            if (!TextUtils.isEmpty(mProvinceCode) && mProvinceCode.equals(bean.getProvince().get(i).getId())) {
                mProvince = bean.getProvince().get(i).getName();
                break;
            }
        }

        for (int i = 0; i < bean.getCity().size(); i++) {
            if (!TextUtils.isEmpty(mCityCode) && mCityCode.equals(bean.getCity().get(i).getId())) {
                mCity = bean.getCity().get(i).getName();
                break;
            }
        }

        for (int i = 0; i < bean.getArea().size(); i++) {
            if (!TextUtils.isEmpty(mDistrictCode) && mDistrictCode.equals(bean.getArea().get(i).getId())) {
                mDistrict = bean.getArea().get(i).getName();
                break;
            }
        }
    }

    /**
     * Shows the server message for a reply that carries no list.
     */
    @Override
    public void onNoListSuccess(String o) {
        Toast.makeText(this, o, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDictValueSuccess(List<DictValueListBean> bean) {
        showList(bean);
    }

    /**
     * Opens a single-choice dialog of dictionary labels. An empty or null list yields a single
     * placeholder row, and tapping it clears the text field but leaves the stored code as it was.
     */
    public void showList(List<DictValueListBean> bean) {
        if (!ListUtil.isEmpty(bean)) {
            List<String> list = new ArrayList<>();
            for (int a = 0; a < bean.size(); a++) {
                list.add(bean.get(a).getLabel());
            }
            mItems = list.toArray(new String[list.size()]);
        } else {
            String[] ss = {"暂无"};
            mItems = ss;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("1".equals(mCliskStatus) ? "供应商类型" : "供应商性质");
        // Index i refers to both mItems and bean, because the labels were built from bean in
        // order. The placeholder check comes first, because bean may be empty at that point.
        builder.setItems(mItems, (dialogInterface, i) -> {

            if (!"暂无".equals(mItems[i])) {
                if ("1".equals(mCliskStatus)) {
                    mTvCustmomerTypeSet.setText(mItems[i]);
                    mTypeCode = bean.get(i).getValue();
                } else {
                    mTvCustmomerNatureSet.setText(mItems[i]);
                    mStatusCode = bean.get(i).getValue();
                }
            } else {
                if ("1".equals(mCliskStatus)) {
                    mTvCustmomerTypeSet.setText("");
                } else {
                    mTvCustmomerNatureSet.setText("");
                }
            }
            mAlertDialog.dismiss();
        });

        mAlertDialog = builder.create();
        mAlertDialog.show();

        // Width is 65% of the screen, so a 1080-pixel-wide screen gives 702. Height wraps for
        // fewer than 10 entries and is 60% of the screen height otherwise. An empty list keeps the
        // dialog's default height.
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(display);
        int width = display.widthPixels;
        int height = display.heightPixels;

        WindowManager.LayoutParams attributes = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        attributes.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(bean)) {
            if (bean.size() < 10) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                attributes.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(attributes);
    }

    /**
     * Builds mPicStr from the entries in mImgPath that are not existing local files, i.e. the
     * paths that came from the record's stored picture string. The full mImgPath is also passed,
     * so local files travel separately. If no such entries exist, mPicStr is null.
     */
    private void initPic() {
        // Reset on every call so a value from an earlier attempt cannot be sent again.
        mPicStr = null;
        List<String> imgs = new ArrayList<>();
        if (mImgPath != null) {
            for (int a = 0; a < mImgPath.size(); a++) {
                // Existing local files are left out here; they reach the presenter only inside the
                // full mImgPath list.
                if (!FileUtils.isFileExists(mImgPath.get(a))) {
                    imgs.add(mImgPath.get(a));
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            if (!ListUtil.isEmpty(imgs)) {
                for (String s : imgs) {
                    stringBuilder.append(s);
                    stringBuilder.append(",");
                }
                // Drops the trailing comma: entries "a" and "b" build "a,b," and become "a,b".
                mPicStr = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
            }
        }
        // Create and edit send the same form values. Update also sends mId and mConstantList,
        // while save sends neither.
        boolean empty = TextUtils.isEmpty(mId);
        if (empty) {
            mPresenter.save(
                    mEtCusmomerSet.getText().toString(),
                    mEtCreditCodeSet.getText().toString(),
                    mTypeCode,
                    Objects.requireNonNull(mEtPhoneSet.getText()).toString(),
                    mStatusCode,
                    Objects.requireNonNull(mEtEmailSet.getText()).toString(),
                    mTvCreatDateSet.getText().toString(),
                    mEtPeopleSet.getText().toString(),
                    mEtDetailedAddressSet.getText().toString(),
                    mEtCusmomerLowSet.getText().toString(),
                    mEtZipCodeSet.getText().toString(),
                    mEtHttpSet.getText().toString(),
                    mEtFaxSet.getText().toString(),
                    mEtCompanyIntroductionSet.getText().toString(),
                    mImgPath,
                    mEtBankSet.getText().toString(),
                    mEtBankNumSet.getText().toString(),
                    mProvinceCode,
                    mCityCode,
                    mDistrictCode,
                    mList,
                    mPicStr,
                    mEtRemarkSet.getText().toString(),
                    mEtCompanyPointSet.getText().toString(),
                    mBankList
            );
        } else {
            mPresenter.update(
                    mId,
                    mEtCusmomerSet.getText().toString(),
                    mEtCreditCodeSet.getText().toString(),
                    mTypeCode,
                    Objects.requireNonNull(mEtPhoneSet.getText()).toString(),
                    mStatusCode,
                    Objects.requireNonNull(mEtEmailSet.getText()).toString(),
                    mTvCreatDateSet.getText().toString(),
                    mEtPeopleSet.getText().toString(),
                    mEtDetailedAddressSet.getText().toString(),
                    mEtCusmomerLowSet.getText().toString(),
                    mEtZipCodeSet.getText().toString(),
                    mEtHttpSet.getText().toString(),
                    mEtFaxSet.getText().toString(),
                    mEtCompanyIntroductionSet.getText().toString(),
                    mImgPath,
                    mEtBankSet.getText().toString(),
                    mEtBankNumSet.getText().toString(),
                    mProvinceCode,
                    mCityCode,
                    mDistrictCode,
                    mList,
                    mPicStr,
                    mConstantList,
                    mEtRemarkSet.getText().toString(),
                    mEtCompanyPointSet.getText().toString(),
                    mBankList
            );
        }
    }

    /**
     * Builds and shows the address picker preset to the given names. A confirmed choice stores the
     * three names, writes the fourth value into the zip code field, shows the joined names, and
     * requests the area list so onAreaSuccess can resolve the codes.
     */
    private void initChooseAddress(String province, String city, String district) {
        mCityPicker = new CityPicker.Builder(this).textSize(14).
                title("公司地址")
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        mCityPicker.show();
        mCityPicker.setOnCityItemClickListener(cityBean -> {
            mProvince = cityBean[0];
            mCity = cityBean[1];
            mDistrict = cityBean[2];
            String code = cityBean[3];
            // Trimming applies only to the displayed text; mCity and mDistrict keep their raw
            // values for the name matching in onAreaSuccess.
            mTvHadChooseAddress.setText(mProvince + "-" + mCity.trim() + "-" + mDistrict.trim());
            mEtZipCodeSet.setText(code);
            mPresenter.area();
        });
    }


    /**
     * A tap on position mImgPath.size(), one past the last image, or any tap when the list is
     * empty, opens the camera-or-gallery chooser. Any other position opens the image viewer with
     * that entry.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        if (mImgPath.size() == 0 || mImgPath.size() == i) {
            // Without the camera permission nothing opens here; onCameraSuccess shows the same
            // chooser instead.
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                return;
            }
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener)
                    .show();
        } else {
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            bundle.putString("url", mImgPath.get(i));
            readyGo(LookPhotoActivity.class, bundle);
        }
    }

    /**
     * Camera option: request code 2 matches the camera case in onActivityResult, which reads the
     * URI kept in mImageUri.
     */
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        mImageUri = Utils.takePhoto(this, 2);
        sweetAlertDialog.dismiss();
    };

    /**
     * Gallery option: its picks come back through Matisse and are handled under request code 3 in
     * onActivityResult.
     */
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };


    @Override
    protected void onCameraSuccess() {
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener)
                .show();
    }

    /**
     * Removes the pressed image. Positions at or past the end of mImgPath are ignored. Returning
     * true consumes the press so no tap follows.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i < mImgPath.size()) {
            mImgPath.remove(i);
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // photo taken with the camera
            case 2:
                if (resultCode == RESULT_OK) {
                    // The new path is a local file, so initPic keeps it out of mPicStr and it
                    // travels only in mImgPath.
                    mImgPath.add(mImageUri.getPath());
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // photos picked from the gallery
            case 3:
                if (resultCode == RESULT_OK) {
                    List<Uri> imgStr = Matisse.obtainResult(data);
                    if (imgStr != null && imgStr.size() > 0) {
                        for (Uri uri : imgStr) {
                            if (uri != null) {
                                // Each picked content URI is turned into a file path before it is
                                // added.
                                String filePath = Utils.getRealPathFromURI(uri, this);
                                mImgPath.add(filePath);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;

            case 1002:
                if (resultCode == RESULT_OK) {
                    // Replaces the whole contact list with what the contact screen returned.
                    mList = (List<ContactPeopleBean>) data.getSerializableExtra("peopleList");
                }
                break;

            case 1004:
                if (resultCode == RESULT_OK) {
                    // Replaces the contact records with what the record screen returned; they are
                    // sent only on update.
                    mConstantList = (List<SupplierContactFeedAddBean>) data.getSerializableExtra("constantList");
                }
                break;
            default:
                break;

        }
    }


    /**
     * Handles every button on the form; the linked screens all receive mId, which is null in
     * create mode.
     */
    @OnClick({R.id.tv_invoice_set, R.id.tv_money_remark_set, R.id.tv_contact_record_set, R.id.tv_content_project_set, R.id.tv_contract_set, R.id.tv_creat_date_set, R.id.tv_people_set, R.id.ll_choose_address, R.id.tv_custmomer_nature_set, R.id.tv_custmomer_type_set, R.id.tv_construction_of_click, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_choose_address:
                // Empty address names are given defaults before the picker opens. The fields
                // themselves are written, so they keep these values even if the picker is
                // dismissed.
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

            case R.id.tv_custmomer_type_set:
                // Set before the request so that showList, run on the reply, titles the dialog and
                // fills the type field.
                mCliskStatus = "1";
                mPresenter.getDictValue("supplierCode");
                break;

            case R.id.tv_custmomer_nature_set:
                mCliskStatus = "2";
                mPresenter.getDictValue("enterpriseType");
                break;

            case R.id.tv_creat_date_set:
                BaseCompareUtil.showDatePickers(mCalendar, this, mTvCreatDateSet);
                break;

            // Sends the current contacts and id; the edited list comes back under request 1002.
            case R.id.tv_people_set:

                Bundle bundle = new Bundle();
                bundle.putSerializable("peopleList", (Serializable) mList);
                bundle.putSerializable("id", mId);
                readyGoForResult(SupplierContactPeopleActivity.class, 1002, bundle);
                break;

            // Adds a new bank account through an empty onChoose dialog. The parent id is set only
            // in edit mode, and mBankList is recreated when it is null or empty before the row is
            // appended.
            case R.id.tv_construction_of_click:
                onChoose("", "", "", (callbacks, bankNamess, bankAccount) -> {
                    BaseBankOrNumBean bean = new BaseBankOrNumBean();
                    bean.setAccountName(bankAccount);
                    bean.setBankName(callbacks);
                    bean.setBankNo(bankNamess);
                    if (!TextUtils.isEmpty(mId)) {
                        bean.setParentId(mId);
                    }
                    bean.setType("1");
                    if (ListUtil.isEmpty(mBankList)) {
                        mBankList = new ArrayList<>();
                    }
                    mBankList.add(bean);
                    mBaseBankOrNumAdapter.setNewData(mBankList);
                    mBaseBankOrNumAdapter.notifyDataSetChanged();
                });
                break;

            case R.id.login_btn:
                // Required fields are name, credit code and the type label. Then phone and email
                // are checked only if filled in, and the name must be at least 5 characters: 4 is
                // rejected, 5 passes. Only then is the credit code sent for the remote check.
                boolean isEmpty = TextUtils.isEmpty(mEtCusmomerSet.getText().toString())
                        || TextUtils.isEmpty(mEtCreditCodeSet.getText().toString())
                        || TextUtils.isEmpty(mTvCustmomerTypeSet.getText().toString());
                if (!isEmpty) {

                    if (!TextUtils.isEmpty(mEtPhoneSet.getText()) && !mEtPhoneSet.isMatch()) {
                        Toast.makeText(SupplierEditAddActivity.this, "请输入正确手机号后提交", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!TextUtils.isEmpty(mEtEmailSet.getText()) && !mEtEmailSet.isMatch()) {
                        Toast.makeText(SupplierEditAddActivity.this, "请输入正确邮箱后提交", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (mEtCusmomerSet.getText().toString().length() < 5) {
                        Toast.makeText(SupplierEditAddActivity.this, "供应商名称应长度大于5个字符", Toast.LENGTH_LONG).show();
                        return;
                    }

                    mPresenter.checkUscc(mId, mEtCreditCodeSet.getText().toString());

                } else {
                    Toast.makeText(SupplierEditAddActivity.this, "请将必填项填写完整后提交", Toast.LENGTH_LONG).show();
                }

                break;

            // Opens the supplies list for this record, passing mId under "contractId".
            case R.id.tv_content_project_set:

                Bundle bundlek = new Bundle();
                bundlek.putString("contractId", mId);
                readyGo(SuppliesListActivity.class, bundlek);

                break;

            case R.id.tv_contract_set:
                Bundle bundle1 = new Bundle();
                bundle1.putString("contractId", mId);
                bundle1.putString("stype", "2");
                readyGo(ListconStructionContractsActivity.class, bundle1);
                break;

            // Hands over contact records, contacts, id, name, introduction and type label; the
            // edited records come back under request 1004.
            case R.id.tv_contact_record_set:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("constantList", (Serializable) mConstantList);
                bundle2.putSerializable("peopleList", (Serializable) mList);
                bundle2.putSerializable("id", mId);
                bundle2.putSerializable("name", mEtCusmomerSet.getText().toString());
                bundle2.putSerializable("remark", mEtCompanyIntroductionSet.getText().toString());
                bundle2.putSerializable("stasus", mTvCustmomerTypeSet.getText().toString());
                readyGoForResult(SupplierContactFeedAddActivity.class, 1004, bundle2);
                break;

            // The payment plan list and the invoice list below differ only in target and extras;
            // both pass mId as "contractId" with position "1".
            case R.id.tv_money_remark_set:

                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "1");
                bundle3.putString("position", "1");
                bundle3.putString("contractId", mId);
                readyGo(PayPlanListActivity.class, bundle3);

                break;

            case R.id.tv_invoice_set:

                Bundle bundle4 = new Bundle();
                bundle4.putString("stype", "1");
                bundle4.putString("position", "1");
                bundle4.putString("contractId", mId);
                readyGo(InvoiceListActivity.class, bundle4);

                break;

            default:
                break;
        }
    }

    /**
     * Fills the form from the loaded record. The address comes back only as codes, so area() is
     * called to resolve the names in onAreaSuccess. Pictures and bank accounts are appended or
     * replaced only when the record has them.
     */
    @Override
    public void onDetailSuccess(InputTypeBean bean) {
        mBean = bean;
        mList = bean.getCcList();
        //基本信息
        mEtCusmomerSet.setText(bean.getName());
        mEtCusmomerLowSet.setText(bean.getShortname());
        mEtCompanyPointSet.setText(bean.getSuprange());

        mEtCreditCodeSet.setText(bean.getCode());
        mTvCustmomerTypeSet.setText(bean.getTypeName());
        mTypeCode = bean.getType();

        mTvCustmomerNatureSet.setText(bean.getCompanyThemeName());
        mStatusCode = bean.getCompanyTheme();

        mEtPhoneSet.setText(bean.getCompanyPhone());
        mEtEmailSet.setText(bean.getEmail());
        mTvCreatDateSet.setText(bean.getRegisterDate());
        // Overwrites the today's date set by initThisDay with the record's creation date.
        mTvThisDateSet.setText(bean.getCreateDate());

        //拓展信息
        mEtPeopleSet.setText(bean.getLegalPerson());
        mEtBankSet.setText(bean.getBank());
        mEtBankNumSet.setText(bean.getAccount());
        mEtZipCodeSet.setText(bean.getZipcode());
        mEtHttpSet.setText(bean.getWebaddress());
        mEtFaxSet.setText(bean.getFax());
        mEtDetailedAddressSet.setText(bean.getAddressDetail());
        mEtCompanyIntroductionSet.setText(bean.getIntroduce());
        mEtRemarkSet.setText(bean.getRemarks());
        mTvHadChooseAddress.setText(bean.getAddress());
        mProvinceCode = bean.getProvince();
        mCityCode = bean.getCity();
        mDistrictCode = bean.getCounty();
        mPresenter.area();

        if (!TextUtils.isEmpty(bean.getPicture())) {
            // Arrays.asList gives a fixed-size view, but addAll copies the entries into mImgPath,
            // so the list can still grow and shrink. These entries are not local files, so initPic
            // puts them into mPicStr.
            List<String> pic = Arrays.asList(bean.getPicture().split(","));
            mImgPath.addAll(pic);
            mAdapter.notifyDataSetChanged();
        }

        if (!ListUtil.isEmpty(bean.getBankInfoList())) {
            // mBankList is assigned the record's list, so later additions in the add-account
            // handler go to that list.
            mBankList = bean.getBankInfoList();
            mBaseBankOrNumAdapter.setNewData(bean.getBankInfoList());
        }
    }

    /**
     * Shows a bottom dialog with three fields prefilled from the arguments. Confirm requires all
     * three to be non-empty, then passes bank name, account number and account holder name, in
     * that order, to the callback and closes. Cancel closes without calling it. The callback type
     * is the one declared in CustmomerEditAddActivity.
     */
    public void onChoose(String bankName, String bankNum, String bankNamee, CustmomerEditAddActivity.bankCallBacks callbacks) {

        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.dialog_input_bank_log_list, null);

        TextView etBank = textEntryView.findViewById(R.id.et_bank);
        etBank.setText(bankName);
        TextView etBankNum = textEntryView.findViewById(R.id.et_bank_num);
        etBankNum.setText(bankNum);
        TextView etBankName = textEntryView.findViewById(R.id.et_bank_name);
        etBankName.setText(bankNamee);

        AlertDialog.Builder ad = new AlertDialog.Builder(SupplierEditAddActivity.this);
        ad.setView(textEntryView);

        Dialog alertDialog = ad.create();

        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        alertDialog.show();

        // Full width is applied after show(), on the window that is already displayed.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);

        textEntryView.findViewById(R.id.confirm_button).setOnClickListener(v -> {

            if (TextUtils.isEmpty(etBank.getText().toString())
                    || TextUtils.isEmpty(etBankNum.getText().toString())
                    || TextUtils.isEmpty(etBankName.getText().toString())) {
                Toast.makeText(SupplierEditAddActivity.this, "请填写完整后提交", Toast.LENGTH_LONG).show();

            } else {
                callbacks.callbacks(etBank.getText().toString(), etBankNum.getText().toString(), etBankName.getText().toString());
                alertDialog.dismiss();
            }
        });

        textEntryView.findViewById(R.id.cancel_button).setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * Same three-string shape as the callback onChoose takes: bank name, account number, account
     * holder name.
     */
    public interface bankCallBacks {
        void callbacks(String bank, String bankNum, String bankName);
    }
}
