/*
 * Screen for publishing a team demand. It collects a name, a type from a spinner, a region, a head
 * count, a date, a contact and a description, and hands them to a TeamDemandPresenter. At startup
 * it attaches the presenter and asks it for the category list, which comes back through
 * onCategoryForTwo to fill the type spinner. The region arrives from a city-picker screen through
 * onActivityResult and the contact from a dialog; both are kept in fields until save validates the
 * form and calls packageSave. A successful publish shows a toast and closes the screen.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.labour.bean.ClassSuccessBean;
import com.hzy.projectmanager.information.labour.contract.TeamDemandContract;
import com.hzy.projectmanager.information.labour.presenter.TeamDemandPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Calendar;
import java.util.List;

/**
 * 功能描述：创建班组需求
 */

public class TeamDemandActivity extends BaseMvpActivity<TeamDemandPresenter> implements TeamDemandContract.View {


    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.type_sp)
    MySpinner mTypeSp;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.count_et)
    EditText mCountEt;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.req_des_et)
    EditText mReqDesEt;
    /**
     * Progress dialog created on first showLoading and reused for later calls.
     */
    private SweetAlertDialog mSelectDialog;
    private Calendar mCalendar;

    /**
     * Contact name and phone as chosen in the dialog; these, not the text shown in mContactTv, are
     * what save sends.
     */
    private String mContact = "";

    private String mPhone = "";
    /**
     * Region codes and display names from the city picker; they stay empty until a result is
     * received.
     */
    private String province = "";
    private String city = "";
    private String country = "";
    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";


    private ContactAddDialog contactAddDialog;

    @Override
    protected void initView() {
        // The presenter must be attached before initTittle, because that method asks the presenter
        // for the category list.
        mPresenter = new TeamDemandPresenter();
        mPresenter.attachView(this);
        initTittle();
    }

    private void initTittle() {
        mCalendar = Calendar.getInstance();
        mTypeSp.setDrawableState(false);
        // A phone-style input type gives the head count field a numeric keypad.
        mCountEt.setInputType(InputType.TYPE_CLASS_PHONE);
        mTitleTv.setText("班组需求发布");
        mBackBtn.setVisibility(View.VISIBLE);

        initListener();
        mPresenter.getCategoryList();
    }

    private void initListener() {
        // Each tap builds a new dialog filled with the current contact and phone, so earlier
        // entries appear for editing.
        mContactTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            contactAddDialog = new ContactAddDialog(TeamDemandActivity.this);
            contactAddDialog.setData(mContact, mPhone);
            // The callback updates both stored values and the label together, so the label text
            // and the values sent by save stay in step.
            contactAddDialog.setOnClickSearchListener((contact, phone) -> {
                mContact = contact;
                mPhone = phone;
                mContactTv.setText(mContact + " " + mPhone);
            });
        });

        mAddressTv.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Request code 2020 must match the check in onActivityResult, or the chosen region is
            // ignored.
            readyGoForResult(CityChooseActivity.class, 2020);
        });

        // The date picker writes the picked date straight into mTimeTv, which save reads as the
        // time.
        mTimeTv.setOnClickListener(v -> BaseCompareUtil.showDatePickers(mCalendar, TeamDemandActivity.this, mTimeTv));
    }

    @Override
    public void showLoading() {
        // Lazy creation plus the isShowing check means repeated calls show one dialog only.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(TeamDemandActivity.this, getString(R.string.prompt_selecting));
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
    public void onSuccess(ClassSuccessBean classSuccessBean) {
        TUtils.showShort("发布成功");
        finish();
    }


    @Override
    public void onCategoryForTwo(List<SpinnerBean> result) {
        mTypeSp.setAdapter(result);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Checks name, type, address, head count and contact in that order and stops at the first
     * empty one with its own hint; description and time are sent even when empty.
     */
    private void save() {
        String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.txt_class_demand_name_hint);
            return;
        }
        String type = mTypeSp.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            TUtils.showShort(R.string.txt_class_demand_type_hint);
            return;
        }
        // Reads the id of the selected category from the spinner alongside its visible text, and
        // both are sent.
        String typeId = mTypeSp.getSelId();
        String address = mAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            TUtils.showShort(R.string.txt_class_demand_address_hint);
            return;
        }

        String count = mCountEt.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            TUtils.showShort(R.string.txt_class_demand_count_hint);
            return;
        }

        // The check is on the label text, which the contact dialog fills, while the values passed
        // on are mContact and mPhone.
        String contact = mContactTv.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }
        String desc = mReqDesEt.getText().toString().trim();
        String time = mTimeTv.getText().toString().trim();
        mPresenter.packageSave(time, mContact, mPhone, "",
                provinceName, province, cityName, city, countryName, country, desc, type, typeId, count, name);
    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    /**
     * requestCode:请求标示
     * resultCode:结果标示
     * data:返回参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 2020 is used; a cancel or null data leaves the
        // earlier region and label unchanged.
        if (resultCode == RESULT_OK && requestCode == 2020) {
            if (data != null) {
                String address = data.getStringExtra("name");
                provinceName = data.getStringExtra("provincename");
                cityName = data.getStringExtra("cityname");
                countryName = data.getStringExtra("countryname");
                mAddressTv.setText(address);
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                country = data.getStringExtra("country");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_team_demand;
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // Returns early when BaseClickApp reports a fast click, so a double tap does not publish
        // twice.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        save();
    }
}
