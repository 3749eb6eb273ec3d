/*
 * Form for publishing a device offer, for lease or for sale. initView loads the device-type list
 * through the presenter and wires the lease and sale toggles, the rent-mode radio group, the
 * contact dialog and the two address pickers. save validates fields in screen order, stops at the
 * first empty required one with a toast, works out the price and rent mode, and hands everything
 * to the presenter. Presenter callbacks show or hide a progress dialog, finish the screen on
 * success, and toast failure messages.
 */
package com.hzy.projectmanager.information.device.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.contract.DeviceInfoAddContract;
import com.hzy.projectmanager.information.device.presenter.DeviceInfoAddPresenter;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:设备信息添加界面
 */
public class DeviceInfoAddActivity extends BaseMvpActivity<DeviceInfoAddPresenter> implements DeviceInfoAddContract.View {

    @BindView(R.id.title_et)
    EditText mTitleEt;
    @BindView(R.id.type_sp)
    MySpinner mTypeSp;
    @BindView(R.id.model_et)
    EditText mModelEt;
    @BindView(R.id.num_et)
    EditText mNumEt;
    @BindView(R.id.bid_contact_tv)
    TextView mBidContactTv;
    @BindView(R.id.service_addr_tv)
    TextView mServiceAddrTv;
    @BindView(R.id.device_addr_tv)
    TextView mDeviceAddrTv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.note_et)
    EditText mNoteEt;
    @BindView(R.id.choose_lease_in_tv)
    TextView mChooseLeaseInTv;
    @BindView(R.id.choose_lease_out_tv)
    TextView mChooseLeaseOutTv;
    @BindView(R.id.rentGroup)
    RadioGroup rentGroup;

    @BindView(R.id.rentPriceInput)
    EditText rentPriceInput;

    @BindView(R.id.sellPriceInput)
    EditText sellPriceInput;

    @BindView(R.id.sellPriceLayout)
    LinearLayout sellPriceLayout;

    @BindView(R.id.rentPriceInputLayout)
    LinearLayout rentPriceInputLayout;

    @BindView(R.id.rentPriceLayout)
    LinearLayout rentPriceLayout;

    /**
     * Filled only by the contact dialog; save sends these two values, not the label text, to the
     * presenter.
     */
    private String mContact = "";
    private String mPhone = "";

    /**
     * Codes and names of the chosen device location; only the device-address picker result fills
     * them, and they stay "" until it does.
     */
    private String province = "", city = "", country = "";
    private String provinceName = "", cityName = "", countryName = "";
    private ContactAddDialog contactAddDialog;

    private SweetAlertDialog mSelectDialog;

    private boolean isLease = true; // 是否是租赁 true 租赁，false 出售

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_add;
    }

    @Override
    protected void initView() {
        mPresenter = new DeviceInfoAddPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_device_info_add);
        mBackBtn.setVisibility(View.VISIBLE);

        mTypeSp.setDrawableState(false);
        mTypeSp.setTextColor(ContextCompat.getColor(ctx, R.color.column_black));

        // The quantity field allows at most 11 characters and also passes input through
        // MoneyValueFilter with setInt(8).
        mNumEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(8)});
        initListener();
        initRentMode();
        // The type spinner stays empty until onQuerydictForUnit returns; if that reply has no
        // content the screen closes.
        mPresenter.querydictForUnit();
    }

    private void initListener() {
        // BaseClickApp.isFastClick ignores taps that come too soon after the previous one, so a
        // double tap cannot publish twice.
        mConfirmBtn.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            save();
        });

        mChooseLeaseInTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // The lease and sale buttons act as a pair: each sets isLease, swaps the two buttons'
            // colors, and shows only its own price section.
            isLease = true;
            mChooseLeaseInTv.setTextColor(getResources().getColor(R.color.white));
            mChooseLeaseInTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_btn_send_new));

            mChooseLeaseOutTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseLeaseOutTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_info_device_gray));

            sellPriceLayout.setVisibility(View.GONE);
            rentPriceLayout.setVisibility(View.VISIBLE);
        });

        mChooseLeaseOutTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isLease = false;
            mChooseLeaseOutTv.setTextColor(getResources().getColor(R.color.white));
            mChooseLeaseOutTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_btn_send_new));

            mChooseLeaseInTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseLeaseInTv.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_info_device_gray));

            rentPriceLayout.setVisibility(View.GONE);
            sellPriceLayout.setVisibility(View.VISIBLE);
        });

        mBidContactTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is made per tap and preloaded with the current values; they are
            // replaced only when the dialog reports a contact and phone back.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((contact, phone) -> {
                mContact = contact;
                mPhone = phone;
                mBidContactTv.setText(mContact + " " + mPhone);
            });
        });
    }

    private void initRentMode() {
        // Choosing negotiable hides the rent price input; any other rent mode shows it.
        rentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rentModeNegotiable) {
                rentPriceInputLayout.setVisibility(View.GONE);
            } else {
                rentPriceInputLayout.setVisibility(View.VISIBLE);
            }
        });
        // Calling check() after the listener is set fires it, so the day mode starts selected and
        // the price input is visible.
        rentGroup.check(R.id.rentModeDay);
    }

    /**
     * 发布
     */
    private void save() {
        String titleStr = mTitleEt.getText().toString().trim();
        if (TextUtils.isEmpty(titleStr)) {
            TUtils.showShort(R.string.txt_device_info_title);
            return;
        }

        String typeStr = mTypeSp.getText().toString().trim();
        if (TextUtils.isEmpty(typeStr)) {
            TUtils.showShort(R.string.hint_device_type);
            return;
        }
        // The spinner's selected id is sent as the type code, while only its visible text is
        // checked for emptiness.
        String typeCodeStr = mTypeSp.getSelId();

        String modelStr = mModelEt.getText().toString().trim();
        if (TextUtils.isEmpty(modelStr)) {
            TUtils.showShort(R.string.hint_device_model);
            return;
        }

        String numStr = mNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(numStr)) {
            TUtils.showShort(R.string.hint_device_num);
            return;
        }

        String noteStr = mNoteEt.getText().toString().trim();

        // Price stays "" for negotiable leases. For leases with a price mode, whatever was typed
        // is sent, even "". For sales, an empty input or exactly "0" also becomes "".
        String price = "";
        if (isLease) {
            if(rentGroup.getCheckedRadioButtonId() != R.id.rentModeNegotiable) {
                price = rentPriceInput.getText().toString().trim();
            }
        } else {
            price = sellPriceInput.getText().toString().trim();
            // Only the literal "0" is cleared; "0.0" or "00" are sent as typed.
            if (price.length() <= 0 || price.equals("0")) {
                price = "";
            }
        }

        String serviceAddr = mServiceAddrTv.getText().toString().trim();
        if (TextUtils.isEmpty(serviceAddr)) {
            TUtils.showShort(R.string.hint_device_service);
            return;
        }

        // The device address is required, and it is also the only step that fills the province,
        // city and country values sent below.
        String deviceAddrNote = mDeviceAddrTv.getText().toString().trim();
        if (TextUtils.isEmpty(deviceAddrNote)) {
            TUtils.showShort("请选择设备位置");
            return;
        }

        // The offer type sent is "0" for lease and "1" for sale.
        String type = isLease ? "0" : "1";

        // The label shows contact and phone joined by a space, so with both empty it is " ", which
        // trims to "" and blocks publishing.
        String contactWays = mBidContactTv.getText().toString().trim();
        if (TextUtils.isEmpty(contactWays)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }

        int rentMode;
        if (isLease) {
            // The rent mode is the checked button's position in the group plus one; if the third
            // child is checked, rentMode is 3. This assumes every child of the group before it is
            // counted.
            rentMode = rentGroup.indexOfChild(rentGroup.findViewById(rentGroup.getCheckedRadioButtonId())) + 1;
        } else {
            // Sales always send rent mode 4.
            rentMode = 4;
        }

        // The service address is sent only as its label text, and the argument before rentMode is
        // always "".
        mPresenter.send(titleStr, typeCodeStr, modelStr, numStr, noteStr, type, mContact, mPhone, serviceAddr, price, this.province, provinceName,
                this.city, cityName, this.country, countryName, "", rentMode);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created on first use and then reused; it is shown only if it is
        // not already visible.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean data) {
        TUtils.showShort("设备信息发布成功");
        finish();
    }

    @Override
    public void onFail(String data) {
        TUtils.showShort(data);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        // Each dictionary entry becomes a spinner item with its code as id and its name as text,
        // so getSelId in save returns a dictionary code.
        if (bean != null && bean.getContent() != null) {
            List<SpinnerBean> str = new ArrayList<>();
            for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
                SpinnerBean spinnerBean = new SpinnerBean(contentBean.getCode(), contentBean.getName());
                str.add(spinnerBean);
            }
            mTypeSp.setAdapter(str);
        } else {
            // Without type data the form cannot be completed, so the screen closes after the
            // toast.
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @OnClick({R.id.service_addr_layout, R.id.device_addr_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.device_addr_layout:
                // The two request codes tell the results apart in onActivityResult: 0x7E4 for the
                // device address, 0x7F2 for the service address.
                readyGoForResult(CityChooseActivity.class, 0x7E4);
                break;
            case R.id.service_addr_layout:
                readyGoForResult(CityChooseActivity.class, 0x7F2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and a null data intent leave the previous selection unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x7E4) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    provinceName = data.getStringExtra("provincename");
                    cityName = data.getStringExtra("cityname");
                    countryName = data.getStringExtra("countryname");
                    mDeviceAddrTv.setText(name);
                    this.province = data.getStringExtra("province");
                    this.city = data.getStringExtra("city");
                    this.country = data.getStringExtra("country");

                }
            } else if (requestCode == 0x7F2) {
                // The service-address pick keeps only the display name; the location code fields
                // are not touched here.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    mServiceAddrTv.setText(name);
                }
            }
        }

    }
}
