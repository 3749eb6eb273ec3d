/*
 * Form screen for publishing a labour demand. It wires pickers and toggle buttons to private
 * fields, collects results from two child screens and a contact dialog, validates the form on the
 * next button, and hands a filled PeopleDemandBean to DemandAndHillsPresenter. initView attaches
 * the presenter and asks it for recruit dictionaries, which come back through onEdus, onAge and
 * onWorkTime to fill the spinners. Address and job-type choices arrive in onActivityResult under
 * request codes 2020 and 2021 and are held in fields until submit. The presenter answers through
 * onSuccess, which closes the screen, or onFail, which shows an error dialog.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.annotation.SuppressLint;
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
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.device.view.ContactAddDialog;
import com.hzy.projectmanager.information.labour.bean.BoonBean;
import com.hzy.projectmanager.information.labour.bean.PeopleDemandBean;
import com.hzy.projectmanager.information.labour.bean.PeopleSuccessBean;
import com.hzy.projectmanager.information.labour.contract.DemandAndHillsContract;
import com.hzy.projectmanager.information.labour.presenter.DemandAndHillsPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DemandAndHillsActivity extends BaseMvpActivity<DemandAndHillsPresenter> implements DemandAndHillsContract.View {
    @BindView(R.id.et_hills_name_set)
    EditText mEtHillsNameSet;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.et_demand_num_set)
    EditText mEtDemandNumSet;
    @BindView(R.id.choose_quan_tv)
    TextView mChooseQuanTv;
    @BindView(R.id.choose_jian_tv)
    TextView mChooseJianTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.sp_edu)
    MySpinner mSpEdu;
    @BindView(R.id.sp_age)
    MySpinner mSpAge;
    @BindView(R.id.sp_work_experience)
    MySpinner mSpWorkExperience;
    @BindView(R.id.tv_demand_date_set)
    TextView mTvDemandDateSet;
    @BindView(R.id.choose_linshi_tv)
    TextView mChooseLinshiTv;
    @BindView(R.id.choose_changqi_tv)
    TextView mChooseChangqiTv;
    @BindView(R.id.et_job_remark_set)
    EditText mEtJobRemarkSet;
    @BindView(R.id.et_job_specification_set)
    EditText mEtJobSpecificationSet;
    @BindView(R.id.et_money_remarks_set)
    EditText mEtMoneyRemarksSet;
    @BindView(R.id.choose_man_tv)
    TextView mChooseManTv;
    @BindView(R.id.choose_woman_tv)
    TextView mChooseWomanTv;
    @BindView(R.id.choose_none_sex_tv)
    TextView mChooseNoneSexTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    /**
     * Toggle state read at submit: isXianChang picks jobNature, isChangQi picks partTime, and
     * isMan is sent as the sex value, one of "Male", "Female" or "NoRequire". Each keeps the value
     * set here until its buttons are clicked.
     */
    private boolean isXianChang = true; //默认现场办公
    private boolean isChangQi = true; //默认常期
    private String isMan = "Male"; //默认男性
    /**
     * Filled only from ContactAddDialog's confirm callback, and sent as the linkman name and
     * phone.
     */
    private String mContact = ""; //联系人
    private String mPhone = "";    //联系人电话
    private Calendar mCalendar;
    private ContactAddDialog contactAddDialog;
    /**
     * Codes and display names for the work address. They are set from request 2020's result and
     * packed into three address entries at submit, and they stay empty if no address was chosen.
     */
    private String province = "";    //用工地址的省
    private String city = "";        //用工地址的城市
    private String country = "";     //用工地址的县
    private String provinceName = "";    //用工地址的省
    private String cityName = "";        //用工地址的城市
    private String countryName = "";     //用工地址的县
    /**
     * Job type codes from request 2021; mCodeTwo is sent as typeWork.
     */
    private String mCodeOne = "";   //工种一级编码
    private String mCodeTwo = "";   //工种二级编码

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initView() {
        // The presenter is attached before getRecruitDict, so it has this view to call back into.
        // initTittle also runs before any click because it creates mCalendar, which the date
        // picker uses.
        mPresenter = new DemandAndHillsPresenter();
        mPresenter.attachView(this);
        initTittle();
        initLayout();
        mPresenter.getRecruitDict();
    }

    /**
     * 头部标题栏
     */
    private void initTittle() {
        // A phone-class input type gives the head-count field a numeric keypad; the value is still
        // sent as the trimmed text.
        mEtDemandNumSet.setInputType(InputType.TYPE_CLASS_PHONE);
        mCalendar = Calendar.getInstance();
        mTitleTv.setText(getString(R.string.title_labour_part_demand));
        mBackBtn.setVisibility(View.VISIBLE);

        mSpEdu.setDrawableState(false);
        mSpAge.setDrawableState(false);
        mSpWorkExperience.setDrawableState(false);
    }

    /**
     * 布局页面选择
     */
    @SuppressLint("ResourceAsColor")
    @SuppressWarnings("deprecation")
    private void initLayout() {
        // Each listener drops clicks that BaseClickApp.isFastClick flags. The date picker shares
        // mCalendar across opens and is given mTvDemandDateSet, whose text is later read as
        // endTime.
        mTvDemandDateSet.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            BaseCompareUtil.showDatePickers(mCalendar, this, mTvDemandDateSet);
        });

        mContactTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // A new ContactAddDialog is built on each click and shows itself, prefilled with the
            // last confirmed values. Confirming stores both values and shows them joined by a
            // space; for example, contact A and phone 123 display as "A 123".
            contactAddDialog = new ContactAddDialog(this);
            contactAddDialog.setData(mContact, mPhone);
            contactAddDialog.setOnClickSearchListener((contact, phone) -> {
                mContact = contact;
                mPhone = phone;
                mContactTv.setText(mContact + " " + mPhone);
            });
        });
        mAddressTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Request code 2020 must match the onActivityResult case that reads the address
            // extras.
            readyGoForResult(CityChooseActivity.class, 2020);
        });
        mTypeTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // Request code 2021 pairs with the job-type case in onActivityResult.
            readyGoForResult(PeopleChooseClassifyActivity.class, 2021);
        });
        // The two work-place buttons act as a pair. The clicked one gets white text on
        // shape_btn_send_new, and the other is reset to gray text on bg_info_device_gray. The flag
        // and the styling change together, so after a click the highlighted button matches what
        // submit will send.
        mChooseQuanTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isXianChang = true;
            mChooseQuanTv.setTextColor(getResources().getColor(R.color.white));
            mChooseQuanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseJianTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseJianTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        mChooseJianTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isXianChang = false;
            mChooseJianTv.setTextColor(getResources().getColor(R.color.white));
            mChooseJianTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseQuanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseQuanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
        // Same pairing for the term buttons. At submit, isChangQi true becomes partTime "0" and
        // false becomes "1".
        mChooseChangqiTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isChangQi = true;
            mChooseChangqiTv.setTextColor(getResources().getColor(R.color.white));
            mChooseChangqiTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseLinshiTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseLinshiTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        mChooseLinshiTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isChangQi = false;
            mChooseLinshiTv.setTextColor(getResources().getColor(R.color.white));
            mChooseLinshiTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseChangqiTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseChangqiTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        // The three sex buttons work as a group: the clicked one is highlighted, both others are
        // reset, and isMan takes the matching string.
        mChooseManTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isMan = "Male";
            mChooseManTv.setTextColor(getResources().getColor(R.color.white));
            mChooseManTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseWomanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseWomanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseNoneSexTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseNoneSexTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });

        mChooseWomanTv.setOnClickListener(view -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            isMan = "Female";
            mChooseWomanTv.setTextColor(getResources().getColor(R.color.white));
            mChooseWomanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseManTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseManTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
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
            mChooseManTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseManTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
            mChooseWomanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseWomanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, or a null Intent, leaves the stored selections unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2020:
                    if (null != data) {
                        // The displayed text comes from "name", while the codes and part names are
                        // stored separately for packageAddress. getStringExtra returns null for a
                        // missing key, which would replace the empty-string defaults.
                        String name = data.getStringExtra("name");
                        provinceName = data.getStringExtra("provincename");
                        cityName = data.getStringExtra("cityname");
                        countryName = data.getStringExtra("countryname");
                        mAddressTv.setText(name);
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        country = data.getStringExtra("country");
                    }
                    break;
                case 2021: //二级分类
                    if (null != data) {
                        // The label shown in mTypeTv is later read back as gzpe and sent as
                        // typeWorkName, with code_two sent as typeWork.
                        String classification = data.getStringExtra("code_name");
                        mTypeTv.setText(classification);
                        mCodeOne = data.getStringExtra("code_one");   //一级分类的编码
                        mCodeTwo = data.getStringExtra("code_two");   //二级分类的编码
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_demandandhills;
    }


    private SweetAlertDialog mSelectDialog;

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused; the isShowing check keeps repeated
        // showLoading calls from showing it twice.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never created the dialog or if it is already hidden.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(PeopleSuccessBean datas) {
        // A successful save closes the form and returns to the previous screen.
        TUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void onGender(List<SpinnerBean> list) {

    }

    @Override
    public void onEdus(List<SpinnerBean> list) {
        mSpEdu.setAdapter(list);
    }

    @Override
    public void onBoon(List<BoonBean> list) {

    }

    @Override
    public void onSalarys(List<SpinnerBean> list) {
    }

    @Override
    public void onAge(List<SpinnerBean> spinnerBeans) {
        mSpAge.setAdapter(spinnerBeans);
    }

    /**
     * Only this spinner gets setDefaultSelFirst(true), and it is set before setAdapter.
     */
    @Override
    public void onWorkTime(List<SpinnerBean> spinnerBeans) {
        mSpWorkExperience.setDefaultSelFirst(true);
        mSpWorkExperience.setAdapter(spinnerBeans);
    }


    @Override
    public void onFail(String code, String msg) {
        // Code "000036" gets a dedicated error dialog whose confirm button finishes the activity.
        // Every other code shows the server message with a plain confirm and leaves the form open
        // for another try.
        if ("000036".equals(code)) {
            DialogUtils.errorDialog(this, getString(R.string.txt_labour_send_fail)
                    , getString(R.string.txt_labour_send_fail_content)
                    , getString(R.string.btn_confirm), dialog -> finish())
                    .show();
        } else {
            DialogUtils.errorDialog(this, msg, getString(R.string.btn_confirm))
                    .show();
        }
    }

    /**
     * 发送需求
     */
    @SuppressLint("CheckResult")
    private void send(String jobName, String headCount, String gzpe,
                      String typeWork, List<AddressBean.ContentBean> contentBeans, String sex, String age,
                      String eduRequire, String workTime, String jobRequire, String jobDesc, String jobNature,
                      String partTime, String endTime, String rewardDetail) {
        // Some values are fixed regardless of the form: benefits is always the single entry
        // "five", resources is empty, workDoor is "公司" and action is "1".
        List<String> benefits = new ArrayList<>();
        benefits.add("five");
        PeopleDemandBean demandBean = new PeopleDemandBean();
        //需求名称
        demandBean.setJobName(jobName);
        //需求人数
        demandBean.setHeadCount(headCount);
        //工作性质
        demandBean.setJobNature(jobNature);

        //岗位
        demandBean.setTypeWork(typeWork);
        // gzpe, the job-type label, becomes typeWorkName, while typeWork carries the code passed
        // in.
        demandBean.setTypeWorkName(gzpe);

        //工作地址
        demandBean.setWorkAddr(contentBeans);
        //福利待遇
        demandBean.setBenefit(benefits);
        //用工期限
        demandBean.setPartTime(partTime);
        //性别
        demandBean.setSex(sex);
        //年龄区间
        demandBean.setAge(age);

        //学历要求
        demandBean.setEduRequire(eduRequire);

        // workTime, eduRequire and age arrive here as the spinners' selected ids, not their
        // displayed text.
        demandBean.setWorkTime(workTime);
        //职位要求
        demandBean.setJobRequire(jobRequire);
        //岗位描述
        demandBean.setJobDesc(jobDesc);
        //任职资源
        demandBean.setResources("");
        demandBean.setWorkDoor("公司");
        //发布编辑状态
        demandBean.setAction("1");
        //联系人名
        demandBean.setLinkman(mContact);
        //联系人名
        demandBean.setLinkmanNm(mContact);
        //联系人电话
        demandBean.setLinkmanMode(mPhone);
        //需求截止日
        demandBean.setEndTime(endTime);
        //奖励明细
        demandBean.setRewardDetail(rewardDetail);
        // The contact name fills both linkman fields and mPhone fills linkmanMode. The finished
        // bean goes to the presenter, which answers through onSuccess or onFail.
        mPresenter.send(demandBean);
    }

    private List<AddressBean.ContentBean> packageAddress(String provinceCode, String provinceText
            , String cityCode, String cityText, String countryCode, String countryText) {
        // Builds the work address as a three-entry list in the fixed order province, city, county,
        // each entry pairing a code with its name. For example, codes p, c, x with names P, C, X
        // give [(p,P), (c,C), (x,X)].
        List<AddressBean.ContentBean> addressBeans = new ArrayList<>();
        AddressBean.ContentBean firstAddressBean = new AddressBean.ContentBean();
        firstAddressBean.setCode(provinceCode);
        firstAddressBean.setName(provinceText);
        addressBeans.add(firstAddressBean);
        AddressBean.ContentBean secondAddressBean = new AddressBean.ContentBean();
        secondAddressBean.setCode(cityCode);
        secondAddressBean.setName(cityText);
        addressBeans.add(secondAddressBean);
        AddressBean.ContentBean thirdAddressBean = new AddressBean.ContentBean();
        thirdAddressBean.setCode(countryCode);
        thirdAddressBean.setName(countryText);
        addressBeans.add(thirdAddressBean);
        return addressBeans;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Validation runs top to bottom and stops at the first missing item, each with its own
        // toast. The order is job name, head count, job type, address, education, age, experience,
        // end date, job description, then contact.
        if (BaseClickApp.isFastClick()) {
            return;
        }
        String jobName = mEtHillsNameSet.getText().toString().trim();
        if (TextUtils.isEmpty(jobName)) {
            TUtils.showShort(R.string.txt_labour_add_part_hint);
            return;
        }
        String headCount = mEtDemandNumSet.getText().toString().trim();
        if (TextUtils.isEmpty(headCount)) {
            //需求人数
            TUtils.showShort(R.string.txt_labour_add_need_count_hint);
            return;
        }
        String gzpe = mTypeTv.getText().toString().trim();
        if (TextUtils.isEmpty(gzpe)) {
            //请选择工种
            TUtils.showShort(R.string.txt_labour_add_type_hint);
            return;
        }
        String workAddress = mAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(workAddress)) {
            TUtils.showShort(R.string.txt_class_demand_address_hint);
            return;
        }

        // Each spinner is checked by its visible text, then the variable is overwritten with
        // getSelId(), so the id rather than the label is sent.
        String eduRequire = mSpEdu.getText().toString().trim();
        if (TextUtils.isEmpty(eduRequire)) {
            //学历要求
            TUtils.showShort(R.string.txt_labour_add_edu_hint);
            return;
        }
        eduRequire = mSpEdu.getSelId();

        String age = mSpAge.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            TUtils.showShort(R.string.hint_recruit_age);
            return;
        }
        age = mSpAge.getSelId();

        String workTime = mSpWorkExperience.getText().toString().trim();
        if (TextUtils.isEmpty(workTime)) {
            TUtils.showShort(R.string.txt_labour_add_work_experience_hint);
            return;
        }
        workTime = mSpWorkExperience.getSelId();

        String endTime = mTvDemandDateSet.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            TUtils.showShort(R.string.txt_class_demand_time_hint);
            return;
        }
        String jobDesc = mEtJobRemarkSet.getText().toString().trim();
        if (TextUtils.isEmpty(jobDesc)) {
            TUtils.showShort(R.string.txt_labour_add_work_content_hint);
            return;
        }
        // The contact check reads only the label, which becomes non-empty once the contact dialog
        // has been confirmed; the toast reuses the phone hint.
        if (TextUtils.isEmpty(mContactTv.getText().toString())) {
            TUtils.showShort(R.string.hint_info_price_feature_phone);
            return;
        }

        // Address codes come from the fields set in onActivityResult, not from mAddressTv's text.
        List<AddressBean.ContentBean> addressBeans = packageAddress(province, provinceName, city, cityName, country, countryName);

        // Example: with both flags true, partTime is "0" and jobNature is "现场办公"; choosing the
        // other buttons gives "1" and "远程交付".
        String partTime = isChangQi ? "0" : "1";
        String jobNature = isXianChang ? "现场办公" : "远程交付";
        // Optional fields fall back to "无" when empty. Unlike the required fields they are not
        // trimmed, so whitespace-only text is sent as typed.
        String jobRequire = TextUtils.isEmpty(mEtJobSpecificationSet.getText().toString()) ? "无" : mEtJobSpecificationSet.getText().toString();
        String rewardDetail = TextUtils.isEmpty(mEtMoneyRemarksSet.getText().toString()) ? "无" : mEtMoneyRemarksSet.getText().toString();
        // The argument order must match send's parameters, so that mCodeTwo lands in typeWork and
        // isMan lands in sex.
        send(jobName, headCount,
                gzpe, mCodeTwo,
                addressBeans, isMan,
                age, eduRequire, workTime
                , jobRequire, jobDesc, jobNature,
                partTime, endTime, rewardDetail);
    }
}
