/*
 * Collects a device requirement form and passes it to the presenter's send method. initView
 * attaches the presenter, wires the listeners and then requests the type dictionary, which
 * onQuerydictForUnit loads into the spinner. The address comes from CityChooseActivity through
 * onActivityResult and is kept in the region fields. The contact comes from the ContactAddDialog
 * callback and is kept in mContact and mPhone. save checks the fields in a fixed order and stops
 * at the first gap, while onSuccess closes the screen.
 */
package com.hzy.projectmanager.information.device.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.hzy.projectmanager.information.device.contract.DeviceRequirementAddContract;
import com.hzy.projectmanager.information.device.presenter.DeviceRequirementAddPresenter;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * des:设备需求发布
 */
public class DeviceRequirementAddActivity extends BaseMvpActivity<DeviceRequirementAddPresenter> implements DeviceRequirementAddContract.View {
    /**
     * These views are assigned by DeviceRequirementAddActivity_ViewBinding from the layout ids,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.title_et)
    EditText mTitleEt;
    @BindView(R.id.type_sp)
    MySpinner mTypeSp;
    @BindView(R.id.model_et)
    EditText mModelEt;
    @BindView(R.id.num_et)
    EditText mNumEt;
    @BindView(R.id.device_addr_tv)
    TextView mDeviceAddrTv;
    @BindView(R.id.choose_lease_tv)
    TextView mChooseLeaseTv;
    @BindView(R.id.choose_buy_tv)
    TextView mChooseBuyTv;
    @BindView(R.id.lease_time_et)
    EditText mLeaseTimeEt;
    @BindView(R.id.lease_time_ll)
    LinearLayout mLeaseTimeLl;
    @BindView(R.id.lease_time_line)
    View mLeaseTimeLine;
    @BindView(R.id.enter_time_tv)
    TextView mEnterTimeTv;
    @BindView(R.id.validity_time_tv)
    TextView mValidityTimeTv;
    @BindView(R.id.note_et)
    EditText mNoteEt;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Created on the first showLoading call and reused after that, so at most one progress dialog
     * exists.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Defaults to lease and is flipped only by the two choice views. It decides the mode code sent
     * by save and whether the lease time is required.
     */
    private boolean isLease = true;
    /**
     * Both start empty and change only through the ContactAddDialog callback. They are passed back
     * to the dialog to prefill it and sent as-is by save.
     */
    private String mContact = "", mPhone = "";
    private ContactAddDialog contactAddDialog;
    /**
     * Region codes and names start as empty strings and are overwritten by the city picker result.
     * A missing extra there makes getStringExtra return null, so a field can become null after a
     * pick.
     */
    private String
            province = "",
            city = "",
            country = "",
            provinceName = "",
            cityName = "",
            countryName = "";

    @Override
    protected void initView() {
        // The presenter must be created and attached before any call below uses it.
        mPresenter = new DeviceRequirementAddPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_device_add);
        mBackBtn.setVisibility(View.VISIBLE);

        mTypeSp.setDrawableState(false);

        // Both filters run on every edit: the first caps the whole entry at 11 characters and the
        // second limits the integer part.
        mNumEt.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11),
                new MoneyValueFilter().setInt(8)//. 前面的位数
        });

        initListener();

        // This is requested last, after the listeners exist; the reply arrives in
        // onQuerydictForUnit.
        mPresenter.querydictForUnit();
    }

    private void initListener() {
        // Each handler here returns early when BaseClickApp.isFastClick() is true, so a rapid
        // second tap does not submit twice or stack dialogs.
        mConfirmBtn.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            save();
        });

        mEnterTimeTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Calendar.getInstance() holds the current time, so the picker opens on today.
            Calendar a = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                // DatePickerDialog reports months from 0, so the value is raised by one and then
                // padded. For example, month index 2 and day 5 become "03" and "05", giving
                // year-03-05.
                monthOfYear++;
                String y = monthOfYear + "";
                if (monthOfYear < 10) {
                    y = "0" + y;
                }
                String d = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    d = "0" + d;
                }
                mEnterTimeTv.setText(String.format("%d-%s-%s", year, y, d));
            }, a.get(Calendar.YEAR), a.get(Calendar.MONTH),
                    a.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Uses the same formatting as the entry date; the two dates are picked on their own, with
        // no link between them.
        mValidityTimeTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            Calendar a = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                monthOfYear++;
                String y = monthOfYear + "";
                if (monthOfYear < 10) {
                    y = "0" + y;
                }
                String d = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    d = "0" + d;
                }
                mValidityTimeTv.setText(String.format("%d-%s-%s", year, y, d));
            }, a.get(Calendar.YEAR), a.get(Calendar.MONTH),
                    a.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Selects lease: sets the flag, swaps the highlight styles between the two choices, and
        // shows the lease-time row and its divider line.
        mChooseLeaseTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isLease = true;
            mChooseLeaseTv.setTextColor(getResources().getColor(R.color.white));
            mChooseLeaseTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseBuyTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseBuyTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mLeaseTimeLl.setVisibility(View.VISIBLE);
            mLeaseTimeLine.setVisibility(View.VISIBLE);
        });

        // Selects buy and hides the lease-time row. Any text already typed there stays in the
        // field, and save still reads and sends it.
        mChooseBuyTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isLease = false;
            mChooseBuyTv.setTextColor(getResources().getColor(R.color.white));
            mChooseBuyTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseLeaseTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseLeaseTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mLeaseTimeLl.setVisibility(View.GONE);
            mLeaseTimeLine.setVisibility(View.GONE);
        });

        mContactTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is built on each tap and prefilled with the current contact. The lambda
            // parameters shadow the fields, so "this." is needed to store them.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((mContact, mPhone) -> {
                this.mContact = mContact;
                this.mPhone = mPhone;
                // If both values come back empty, the text is a single space, which save trims to
                // "" and rejects.
                mContactTv.setText(this.mContact + " " + this.mPhone);
            });
        });
    }

    @Override
    public void showLoading() {
        // The check for isShowing keeps repeated calls from showing the dialog twice.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    /**
     * Each required check shows its own hint toast and returns, so nothing reaches the presenter
     * until every check passes. The note is the only free-text field that may be empty.
     */
    private void save() {
        //标题
        String title = mTitleEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            TUtils.showShort(R.string.hint_device_title);
            return;
        }

        //设备类型
        if (TextUtils.isEmpty(mTypeSp.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_device_type);
            return;
        }
        String eqcode = mTypeSp.getSelId();

        //设备型号
        String model = mModelEt.getText().toString().trim();
        if (TextUtils.isEmpty(model)) {
            TUtils.showShort(R.string.hint_device_model);
            return;
        }

        //设备数量
        String num = mNumEt.getText().toString().trim();
        // The value is only limited by the input filters; it is sent as a string and not parsed
        // here.
        if (TextUtils.isEmpty(num)) {
            TUtils.showShort(R.string.hint_device_num);
            return;
        }

        //详细说明
        String note = mNoteEt.getText().toString().trim();

        //设备地址
        if (TextUtils.isEmpty(mDeviceAddrTv.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_device_req_address_hint);
            return;
        }

        //服务类型
        String mode = isLease ? "0" : "1";

        //使用时间
        String liseTime = mLeaseTimeEt.getText().toString().trim();
        // The lease time is required only while lease is selected.
        if (isLease && TextUtils.isEmpty(liseTime)) {
            TUtils.showShort(R.string.hint_device_use_time);
            return;
        }

        //需求进场时间
        String enterTime = mEnterTimeTv.getText().toString().trim();
        if (TextUtils.isEmpty(enterTime)) {
            TUtils.showShort(R.string.hint_device_enter_time);
            return;
        }

        //信息有效期
        String validityTime = mValidityTimeTv.getText().toString().trim();
        if (TextUtils.isEmpty(validityTime)) {
            TUtils.showShort(R.string.hint_device_validity_time);
            return;
        }

        //选择联系人
        if (TextUtils.isEmpty(mContactTv.getText().toString().trim())) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }

        // All arguments are strings in a fixed order, which must match the presenter's send
        // parameters.
        mPresenter.send(title, eqcode, model, num, note, mode, liseTime, mContact, mPhone, enterTime, validityTime,
                province, provinceName,
                city, cityName,
                country, countryName);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already closed.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(PriceComparisonSuccessBean bean) {
        // The screen closes on success, so the filled form is discarded.
        TUtils.showShort("设备需求发布成功");
        finish();
    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    @Override
    public void onQuerydictForUnit(PriceDictBean bean) {
        // A null reply or null content leaves no types to choose from, so the screen shows a toast
        // and closes. Otherwise each entry becomes a SpinnerBean built from its code and name, in
        // the reply's order.
        if (bean != null && bean.getContent() != null) {
            List<SpinnerBean> listData = new ArrayList<>();
            for (PriceDictBean.ContentBean contentBean : bean.getContent()) {
                listData.add(new SpinnerBean(contentBean.getCode(), contentBean.getName()));
            }
            mTypeSp.setAdapter(listData);
        } else {
            TUtils.showShort("获取分类单位数据失败，请稍后重试");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationdevice_activity_requirement_add;
    }

    @OnClick(R.id.device_addr_tv)
    public void onViewClicked() {
        readyGoForResult(CityChooseActivity.class, 2020);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 2020 and non-null data is used; otherwise the previous
        // address and region fields stay as they were.
        if (resultCode == RESULT_OK && requestCode == 2020 && data != null) {
            // The displayed text comes from the "name" extra, while the region codes and names are
            // stored separately for send.
            String departName = data.getStringExtra("name");
            provinceName = data.getStringExtra("provincename");
            cityName = data.getStringExtra("cityname");
            countryName = data.getStringExtra("countryname");
            mDeviceAddrTv.setText(departName);
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            country = data.getStringExtra("country");
        }
    }
}
