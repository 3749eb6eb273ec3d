/*
 * Collects a labour recruitment request in a form and submits it through a PeopleDemandPresenter,
 * which initView creates and attaches. At startup it asks the presenter for categories and the
 * recruitment dictionary. The presenter's callbacks (onSalarys, onEdus, onAge, onWorkTime, onBoon)
 * fill the spinners and the benefit grid. Toggle taps store the job nature and gender requirement
 * in fields, and two child screens started with request codes 2020 and 2021 return the address and
 * position category through onActivityResult. Save runs save, which checks the fields in a fixed
 * order, and then send builds a PeopleDemandBean for the presenter; onSuccess closes the screen
 * and onFail shows an error dialog.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.labour.adapter.PeopleBoonAdapter;
import com.hzy.projectmanager.information.labour.bean.BoonBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandBean;
import com.hzy.projectmanager.information.labour.bean.PeopleSuccessBean;
import com.hzy.projectmanager.information.labour.contract.PeopleDemandContract;
import com.hzy.projectmanager.information.labour.presenter.PeopleDemandPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class PeopleDemandActivity extends BaseMvpActivity<PeopleDemandPresenter> implements PeopleDemandContract.View {


    /**
     * Views are assigned by PeopleDemandActivity_ViewBinding, which throws during binding if the
     * layout lacks an id or it has the wrong type.
     */
    @BindView(R.id.et_hills_name_set)
    EditText mEtHillsNameSet;

    @BindView(R.id.et_demand_num_set)
    EditText mEtDemandNumSet;

    @BindView(R.id.address_tv)
    TextView mAddressTv;

    @BindView(R.id.choose_jian_tv)
    TextView mChooseJianTv;

    @BindView(R.id.choose_none_sex_tv)
    TextView mChooseNoneSexTv;

    @BindView(R.id.contact_tv)
    TextView mContactTv;

    /**
     * For each MySpinner, save reads getText to check that a choice exists and getSelId for the
     * code that is sent.
     */
    @BindView(R.id.tv_work_years_set)
    MySpinner mTvWorkYearsSet;


    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.type_tv)
    TextView mTypeTv;

    @BindView(R.id.et_money_remarks_set)
    MySpinner mEtMoneyRemarksSet;

    @BindView(R.id.choose_quan_tv)
    TextView mChooseQuanTv;

    @BindView(R.id.welfare_rv)
    RecyclerView mWelfareRv;

    /**
     * Holds the BoonBean items delivered by onBoon; save sends the code of every item whose
     * isSelect is true.
     */
    private PeopleBoonAdapter mAdapter;

    @BindView(R.id.sex_man_tv)
    TextView mSexManTv;
    @BindView(R.id.sex_woman_tv)
    TextView mSexWomanTv;

    @BindView(R.id.tv_years_set)
    MySpinner mTvYearsSet;
    @BindView(R.id.tv_min_school_set)
    MySpinner mTvMinSchoolSet;


    @BindView(R.id.et_job_specification_set)
    EditText mEtJobSpecificationSet;

    @BindView(R.id.et_job_remark_set)
    EditText mEtJobRemarkSet;

    /**
     * mContact and mPhone change only in the contact dialog callback; send puts mContact into both
     * linkman name fields and mPhone into the contact mode.
     */
    private String mContact = "";
    private String mPhone = "";
    private ContactAddDialog contactAddDialog;

    /**
     * Codes returned for request 2020. getStringExtra gives null for an absent extra, so these can
     * become null and are passed unchanged to packageAddress.
     */
    private String province = "";
    private String city = "";
    private String country = "";

    /**
     * Display names from the same 2020 result, paired index by index with the codes above in
     * packageAddress.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * Both set from the 2021 result; only mCodeTwo is sent, as the type-of-work id.
     */
    private String mCodeOne = "";
    private String mCodeTwo = "";
    /**
     * True by default; save maps true and false to two fixed job-nature labels.
     */
    private boolean isQuanZhi = true;

    /**
     * Sent as the sex requirement exactly as stored: "Male", "Female" or "NoRequire", with "Male"
     * until another option is tapped.
     */
    private String isMan = "Male";



    /**
     * The presenter must be attached before getCategoryList and getRecruitDict run, so that their
     * callbacks reach this view. The listeners are set before the data arrives.
     */
    @Override
    protected void initView() {
        mPresenter = new PeopleDemandPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_labour_req_submit_title);
        mBackBtn.setVisibility(View.VISIBLE);

        initLayout();
        initListener();

        mPresenter.getCategoryList();
        mPresenter.getRecruitDict();
    }

    /**
     * The four spinners get setDrawableState(false). The benefit grid has 3 columns, so for
     * example 7 benefits take 3 rows.
     */
    private void initLayout() {


        mEtMoneyRemarksSet.setDrawableState(false);
        mTvYearsSet.setDrawableState(false);
        mTvMinSchoolSet.setDrawableState(false);
        mTvWorkYearsSet.setDrawableState(false);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mWelfareRv.setLayoutManager(layoutManager);
        mWelfareRv.setHasFixedSize(true);
        mWelfareRv.setNestedScrollingEnabled(false);
        mAdapter = new PeopleBoonAdapter(R.layout.informationlabour_item_people_boon);
        mWelfareRv.setAdapter(mAdapter);


    }

    /**
     * Each handler returns early when BaseClickApp.isFastClick() is true, dropping the repeated
     * tap.
     */
    private void initListener() {

        mSaveBtn.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            save();
        });

        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new dialog is made on each tap and filled with the current contact. Its callback
            // shows "name mobile" in mContactTv, and save requires that text to be non-empty.
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);

            contactAddDialog.setOnClickSearchListener((name, mobile) -> {
                mContact = name;
                mPhone = mobile;
                mContactTv.setText(mContact + " " + mPhone);
            });
        });

        // The full-time and part-time views act as a pair: the tapped one gets white text on
        // shape_btn_send_new and the other turns gray.
        mChooseQuanTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isQuanZhi = true;
            mChooseQuanTv.setTextColor(getResources().getColor(R.color.white));
            mChooseQuanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseJianTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseJianTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });


        mChooseJianTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isQuanZhi = false;
            mChooseJianTv.setTextColor(getResources().getColor(R.color.white));
            mChooseJianTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseQuanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseQuanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));

        });

        // The three gender options work the same way: the tapped one is highlighted, the other two
        // are grayed, and isMan takes its value.
        mSexManTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isMan = "Male";
            mSexManTv.setTextColor(getResources().getColor(R.color.white));
            mSexManTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mSexWomanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mSexWomanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseNoneSexTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNoneSexTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        mSexWomanTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isMan = "Female";
            mSexWomanTv.setTextColor(getResources().getColor(R.color.white));
            mSexWomanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mSexManTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mSexManTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseNoneSexTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNoneSexTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        mChooseNoneSexTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isMan = "NoRequire";
            mChooseNoneSexTv.setTextColor(getResources().getColor(R.color.white));
            mChooseNoneSexTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mSexManTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mSexManTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mSexWomanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mSexWomanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });



    }

    /**
     * The isShowing check keeps overlapping requests from calling show twice on the shared dialog.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    /**
     * Does nothing when no request has shown the dialog yet.
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();

        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onCategory(List<SpinnerBean> list) {

    }

    /**
     * Shows a toast and closes the form, so the entries are not kept.
     */
    @Override
    public void onSuccess(PeopleSuccessBean dict) {
        TUtils.showShort("需求发布成功");
        finish();
    }

    @Override
    public void onGender(List<SpinnerBean> list) {

    }

    /**
     * These four callbacks hand each dictionary list straight to its spinner.
     */
    @Override
    public void onSalarys(List<SpinnerBean> list) {
        mEtMoneyRemarksSet.setAdapter(list);
    }

    @Override
    public void onEdus(List<SpinnerBean> list) {
        mTvMinSchoolSet.setAdapter(list);
    }

    @Override
    public void onAge(List<SpinnerBean> list) {
        mTvYearsSet.setAdapter(list);
    }

    /**
     * Unlike the other three spinners, this one calls setDefaultSelFirst(true) before setAdapter.
     * save reads its getSelId without any text check.
     */
    @Override
    public void onWorkTime(List<SpinnerBean> list) {
        mTvWorkYearsSet.setDefaultSelFirst(true);
        mTvWorkYearsSet.setAdapter(list);
    }

    /**
     * A null or empty list leaves the grid's current data in place.
     */
    @Override
    public void onBoon(List<BoonBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.setNewData(list);
        }
    }

    /**
     * Error code "000036" gets a fixed dialog whose confirm button closes the screen. Any other
     * code shows the server message and leaves the form open for another try.
     */
    @Override
    public void onFail(String errorCode, String msg) {
        if ("000036".equals(errorCode)) {
            DialogUtils.errorDialog(PeopleDemandActivity.this, getString(R.string.txt_labour_send_fail), getString(R.string.txt_labour_send_fail_content), getString(R.string.btn_confirm),
                    sweetAlertDialog -> finish()).show();
        } else {
            DialogUtils.errorDialog(PeopleDemandActivity.this, msg, getString(R.string.btn_confirm)).show();
        }
    }


    /**
     * Checks run in this order: name, count, type, address, salary, benefits, age, education,
     * requirements, description, contact. The first empty one shows its hint and returns, so
     * nothing is sent. For example, a filled name with an empty count toasts hint_recruit_count
     * and checks nothing further.
     */
    private void save() {
        String name = mEtHillsNameSet.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            TUtils.showShort(R.string.hint_recruit_name);
            return;
        }

        String count = mEtDemandNumSet.getText().toString().trim();
        if (TextUtils.isEmpty(count)) {
            TUtils.showShort(R.string.hint_recruit_count);
            return;
        }

        String type = mTypeTv.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            TUtils.showShort(R.string.hint_recruit_position_type);
            return;
        }

        String address = mAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            TUtils.showShort(R.string.hint_recruit_address);
            return;
        }
        // Built from the fields set by the last 2020 result. Only the displayed address text is
        // checked, not these codes.
        List<AddressBean.ContentBean> addArray = packageAddress(province, provinceName, city, cityName, country, countryName);

        String nature = isQuanZhi ? "全职" : "兼职";

        String salary = mEtMoneyRemarksSet.getText().toString().trim();
        if (TextUtils.isEmpty(salary)) {
            TUtils.showShort(R.string.hint_recruit_money);
            return;
        }
        String salaryCode = mEtMoneyRemarksSet.getSelId();

        // Example: items A (selected), B and C (selected) give benefits [A.code, C.code]. With
        // none selected, save stops with hint_recruit_welfare.
        List<BoonBean> boonBeanList = mAdapter.getData();
        List<String> benefits = new ArrayList<>();
        for (BoonBean boonBean : boonBeanList) {
            if (boonBean.isSelect()) {
                benefits.add(boonBean.getCode());
            }
        }
        if (benefits.size() == 0) {
            TUtils.showShort(R.string.hint_recruit_welfare);
            return;
        }

        String age = mTvYearsSet.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            TUtils.showShort(R.string.hint_recruit_age);
            return;
        }
        String ageCode = mTvYearsSet.getSelId();

        String edu = mTvMinSchoolSet.getText().toString().trim();
        if (TextUtils.isEmpty(edu)) {
            TUtils.showShort(R.string.hint_recruit_edu);
            return;
        }
        String eduCode = mTvMinSchoolSet.getSelId();

        String worker = mTvWorkYearsSet.getSelId();

        String ability = mEtJobSpecificationSet.getText().toString().trim();
        if (TextUtils.isEmpty(ability)) {
            TUtils.showShort(R.string.hint_recruit_job_req);
            return;
        }

        String desc = mEtJobRemarkSet.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            TUtils.showShort(R.string.hint_recruit_descrition);
            return;
        }

        // Unlike the other fields, this text is not trimmed before the check.
        String contact = mContactTv.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }

        // mCodeTwo is the classifyId and the trimmed type label is the classify name; the job
        // nature label comes last.
        send(name, count, mCodeTwo, type, addArray, benefits, isMan, ageCode, eduCode, worker, salaryCode, ability, desc, nature);

    }


    /**
     * Always returns three entries in province, city, county order, each pairing a code with its
     * name. Empty or null values pass through as given.
     */
    private List<AddressBean.ContentBean> packageAddress(String provinceId, String provinceName, String cityId, String cityName,
                                                         String countyId, String countyName) {
        List<AddressBean.ContentBean> list = new ArrayList<>();
        AddressBean.ContentBean first = new AddressBean.ContentBean();
        first.setCode(provinceId);
        first.setName(provinceName);
        list.add(first);

        AddressBean.ContentBean second = new AddressBean.ContentBean();
        second.setCode(cityId);
        second.setName(cityName);
        list.add(second);

        AddressBean.ContentBean three = new AddressBean.ContentBean();
        three.setCode(countyId);
        three.setName(countyName);
        list.add(three);

        return list;
    }


    /**
     * 发布需求，请求接口
     *
     * @param name           招聘职位名称
     * @param count          招聘人数
     * @param classifyId     职位类别
     * @param classify       职位分类名称
     * @param workAddress    工作地点
     * @param boonBeanList   福利待遇
     * @param sex            性别
     * @param age            年龄
     * @param education      最低学历
     * @param workYear       工作年限
     * @param salaryCode     薪资范围Code
     * @param aiblity        职位要求
     * @param description    职位描述
     * @param nature         工作性质
     */
    private void send(String name, String count, String classifyId, String classify, List<AddressBean.ContentBean> workAddress,
                      List<String> boonBeanList, String sex, String age, String education, String workYear,
                      String salaryCode, String aiblity, String description, String nature) {
        PeopleDemandBean peopleDemandBean = new PeopleDemandBean();
        peopleDemandBean.setJobName(name);
        peopleDemandBean.setHeadCount(count);
        peopleDemandBean.setJobNature(nature);
        peopleDemandBean.setTypeWork(classifyId);
        peopleDemandBean.setTypeWorkName(classify);
        peopleDemandBean.setWorkAddr(workAddress);
        peopleDemandBean.setBenefit(boonBeanList);
        peopleDemandBean.setSex(sex);
        peopleDemandBean.setAge(age);
        peopleDemandBean.setEduRequire(education);
        peopleDemandBean.setWorkTime(workYear);
        peopleDemandBean.setPayRanges(salaryCode);
        peopleDemandBean.setJobRequire(aiblity);
        peopleDemandBean.setJobDesc(description);
        // The contact fields come from the dialog state, not from the mContactTv text.
        peopleDemandBean.setLinkmanNm(mContact);
        peopleDemandBean.setLinkman(mContact);
        peopleDemandBean.setLinkmanMode(mPhone);
        // These three values are fixed and do not come from the form.
        peopleDemandBean.setResources("");
        peopleDemandBean.setWorkDoor("公司");
        peopleDemandBean.setAction("0");
        mPresenter.send(peopleDemandBean);
    }


    /**
     * Called by the binding class for the two views. The request codes must match the cases in
     * onActivityResult.
     */
    @OnClick({R.id.type_tv, R.id.address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.address_tv:
                readyGoForResult(CityChooseActivity.class, 2020);
                break;

            case R.id.type_tv:
                readyGoForResult(PeopleChooseClassifyActivity.class, 2021);
                break;

        }
    }

    /**
     * Results other than RESULT_OK are ignored, so backing out of a child screen keeps the
     * previous address or type.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Shows the "name" extra and stores the province, city and county names and codes
                // that save later packs into addArray.
                case 2020:
                    if (data != null) {
                        String str = data.getStringExtra("name");

                        provinceName = data.getStringExtra("provincename");
                        cityName = data.getStringExtra("cityname");
                        countryName = data.getStringExtra("countryname");
                        mAddressTv.setText(str);
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        country = data.getStringExtra("country");
                    }
                    break;

                // Shows "code_name" as the type text, which save validates; stores "code_one" and
                // "code_two".
                case 2021:
                    if (data != null) {
                        String str = data.getStringExtra("code_name");
                        mTypeTv.setText(str);
                        mCodeOne = data.getStringExtra("code_one");
                        mCodeTwo = data.getStringExtra("code_two");
                    }
                    break;
            }
        }
    }

    /**
     * Used by the base activity to inflate the form layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_people_demand;
    }
}
