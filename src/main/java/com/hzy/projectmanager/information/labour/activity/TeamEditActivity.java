/*
 * Form for publishing a team resume. It collects a name, a work type from the spinner, an area
 * from CityChooseActivity, a people count, a contact from a dialog, a service range from a city
 * picker and a description. initView attaches the presenter and requests the category list, which
 * comes back in onCategoryForTwo to fill the spinner. save validates the required fields and hands
 * everything to packageSave, reading the area codes and names set in onActivityResult and
 * mContact/mPhone set by the dialog callback. onSuccess shows a toast and closes the screen.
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
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.CityPickerUtil;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.labour.bean.ClassSuccessBean;
import com.hzy.projectmanager.information.labour.contract.TeamEditContract;
import com.hzy.projectmanager.information.labour.presenter.TeamEditPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 劳务 -- 班组简历 -- 新增
 *
 */

public class TeamEditActivity extends BaseMvpActivity<TeamEditPresenter> implements TeamEditContract.View, CityPickerUtil.OnCitySelectListener {

    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.type_sp)
    MySpinner mTypeSp;
    @BindView(R.id.count_et)
    EditText mCountEt;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.service_tv)
    TextView mServiceTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.req_des_et)
    EditText mReqDesEt;

    /**
     * Created in initView with this activity as its selection listener and released in onDestroy.
     */
    private CityPickerUtil cityPickerUtil;

    private ContactAddDialog contactAddDialog;
    private SweetAlertDialog mSelectDialog;
    /**
     * Start as empty strings so the first contact dialog is seeded with empty values; replaced by
     * the dialog callback.
     */
    private String mContact = "", mPhone = "";

    @Override
    protected void initView() {
        // Applies the city picker theme to this activity before the picker is created.
        setTheme(R.style.DefaultCityPickerTheme);
        mPresenter = new TeamEditPresenter();
        mPresenter.attachView(this);
        cityPickerUtil = new CityPickerUtil(this, this);
        initTittle();
    }

    private void initTittle() {
        // Phone input type gives the people-count field a numeric phone keypad.
        mCountEt.setInputType(InputType.TYPE_CLASS_PHONE);
        mTitleTv.setText("\u73ed\u7ec4\u7b80\u5386");
        mBackBtn.setVisibility(View.VISIBLE);
        mTypeSp.setDrawableState(false);
        initListener();
        // The spinner stays empty until onCategoryForTwo supplies the list.
        mPresenter.getCategoryList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_team_edit;
    }

    /**
     * Area codes and names stay empty until a CityChooseActivity result sets them; save passes
     * them as they are.
     */
    private String province = "";
    private String city = "";
    private String country = "";

    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";

    private void initListener() {
        //联系方式
        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is made on every tap and seeded with the last contact and phone, so
            // editing starts from the previous values.
            contactAddDialog = new ContactAddDialog(TeamEditActivity.this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((contact, phone) -> {
                mContact = contact;
                mPhone = phone;
                // The label shows contact and phone joined by a space; save only checks this label
                // for emptiness but sends mContact and mPhone themselves.
                mContactTv.setText(mContact + " " + mPhone);
            });
        });
        //所在地区
        mAddressTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // 2020 is the request code that onActivityResult matches to pick up the chosen area.
            readyGoForResult(CityChooseActivity.class, 2020);
        });
    }

    @Override
    public void showLoading() {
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

    @OnClick({R.id.save_btn})
    public void onViewClicked(View view) {
        if (BaseClickApp.isFastClick()) {
            return;
        }
        // Only save_btn is routed to this handler; the service field has its own no-argument
        // handler.
        if (view.getId() == R.id.save_btn) {//提交
            save();
        }
    }


    /**
     * Checks name, work type, area and contact label in that order, and the first empty one shows
     * its hint and stops. People count, description and service range may be empty.
     */
    private void save() {
        String name = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.txt_class_demand_name_hint);
            return;
        }
        String typeWorkName = mTypeSp.getText().toString().trim();
        if (TextUtils.isEmpty(typeWorkName)) {
            TUtils.showShort(R.string.txt_class_demand_type_hint);
            return;
        }
        // The spinner's selected id is sent alongside its displayed name.
        String typeWork = mTypeSp.getSelId();//工作类型
        String jobWordaddr = mAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(jobWordaddr)) {
            TUtils.showShort(R.string.txt_class_info_addr_hint);
            return;
        }
        String peopleNumber = mCountEt.getText().toString().trim();
        String contact = mContactTv.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }
        String reqDesc = mReqDesEt.getText().toString().trim();//描述
        String value = mServiceTv.getText().toString().trim();//服务范围
        // Arguments must follow packageSave's parameter order: contact, phone, then name/code
        // pairs for province, city and county, then description, work type name and id, people
        // count, service range and name.
        mPresenter.packageSave(mContact, mPhone, provinceName, province, cityName, city, countryName, country, reqDesc, typeWorkName, typeWork, peopleNumber, value, name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Cancelled results or other request codes leave the area unchanged; each extra read
            // below is null if the result lacks it.
            if (requestCode == 2020 && data != null) {
                //所在地区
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
    public void onSuccess(ClassSuccessBean data) {
        // Shows a fixed toast text and closes the screen.
        TUtils.showShort("\u53d1\u5e03\u6210\u529f");
        finish();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onCategoryForTwo(List<SpinnerBean> providerList) {
        // Fills the work type spinner with the category list the presenter returns.
        mTypeSp.setAdapter(providerList);
    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    @OnClick(R.id.service_tv)
    public void onViewClicked() {
        // Opens the city picker; the chosen place arrives in onCitySelect.
        cityPickerUtil.showPicker();
    }

    @Override
    public void onCitySelect(String city, String country) {
        // Posts the selected county under the "localtion_changed_event" key on the default
        // EventBus, then shows it as the service range; the city argument is not used.
        EventBus.getDefault().post(new EventBusBean("localtion_changed_event", country));
        mServiceTv.setText(country);
    }

    @Override
    protected void onDestroy() {
        // Releases the picker before the activity's own teardown.
        cityPickerUtil.onDestory();
        super.onDestroy();
    }
}
