/*
 * Edits the signed-in user's resume. initView attaches the presenter and then asks it for the
 * saved resume and the recruit dictionaries. onGetResumeSuccess fills the form and splits the
 * resume's experience rows into education, training and job lists, each shown by its own adapter.
 * Pickers and the city and category screens update fields through onActivityResult. save()
 * validates the form, builds two address JSON strings and merged row lists, and passes them to
 * mPresenter.send; onSuccess then closes the screen.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.util.PhoneUtil;
import com.hzy.projectmanager.information.labour.adapter.ResumeEduAddListAdapter;
import com.hzy.projectmanager.information.labour.adapter.ResumeJobAddListAdapter;
import com.hzy.projectmanager.information.labour.adapter.ResumeTrainAddListAdapter;
import com.hzy.projectmanager.information.labour.bean.MyResumeBean;
import com.hzy.projectmanager.information.labour.bean.ResumeAddBean;
import com.hzy.projectmanager.information.labour.bean.ResumeSchoolBean;
import com.hzy.projectmanager.information.labour.bean.TrainingBean;
import com.hzy.projectmanager.information.labour.bean.WorkExperienceBean;
import com.hzy.projectmanager.information.labour.contract.ResumeAddContract;
import com.hzy.projectmanager.information.labour.presenter.ResumeAddPresenter;
import com.hzy.projectmanager.information.project.activity.CityChooseActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 修改简历
 *
 */
public class ResumeAddActivity extends BaseMvpActivity<ResumeAddPresenter> implements ResumeAddContract.View {
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.choose_man_tv)
    TextView mChooseManTv;
    @BindView(R.id.choose_woman_tv)
    TextView mChooseWomanTv;
    @BindView(R.id.birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.job_time_tv)
    TextView mJobTimeTv;
    @BindView(R.id.home_address_tv)
    TextView mHomeAddressTv;
    @BindView(R.id.live_address_tv)
    TextView mLiveAddressTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.email_et)
    EditText mEmailEt;
    @BindView(R.id.edu_rv)
    RecyclerView mEduRv;
    @BindView(R.id.choose_quan_tv)
    TextView mChooseQuanTv;
    @BindView(R.id.choose_jian_tv)
    TextView mChooseJianTv;
    @BindView(R.id.job_salary_sp)
    MySpinner mJobSalarySp;
    @BindView(R.id.position_nature_tv)
    TextView mPositionNatureTv;
    @BindView(R.id.position_need_et)
    EditText mPositionNeedEt;
    @BindView(R.id.job_state_sp)
    MySpinner mJobStateSp;
    @BindView(R.id.train_rv)
    RecyclerView mTrainRv;
    @BindView(R.id.job_rv)
    RecyclerView mJobRv;


    /**
     * Progress dialog shared by showLoading and hideLoading; it is created on first use and reused
     * after that.
     */
    private SweetAlertDialog mSelectDialog;
    private Calendar mCalendar;

    private ResumeEduAddListAdapter mEduAdapter;
    private ResumeTrainAddListAdapter mTrainAdapter;
    private ResumeJobAddListAdapter mJobAdapter;

    /**
     * Gender and work-nature toggles; save() reads them, and only setManOrWomanView and
     * setNatureView write them.
     */
    private boolean isMan = true;
    private boolean isQuan = true;
    /**
     * Household-register address as codes plus display names, one pair per level. Filled from the
     * loaded resume or from the 2020 picker result; addressForHorse serializes them.
     */
    private String province = "";
    private String city = "";
    private String country = "";

    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";

    /**
     * Current-residence address, kept the same way as the household-register fields above. Filled
     * from the resume or the 2023 result and read by addressForNow.
     */
    private String provinceNow = "";
    private String cityNow = "";
    private String countryNow = "";

    private String provinceNameNow = "";
    private String cityNameNow = "";
    private String countryNameNow = "";


    /**
     * Selected job category code and name. Written by the resume load and the 2026 result, and
     * sent as is by save().
     */
    private String mCodeTwo = "";
    private String mCodeTwoName = "";

    /**
     * Backing lists for the three RecyclerViews. They are handed to the adapters by setNewData, so
     * the plus and remove handlers change them in place and then only call notifyDataSetChanged.
     */
    private final List<ResumeSchoolBean> mEduList = new ArrayList<>();
    private final List<ResumeSchoolBean> mTrainList = new ArrayList<>();
    private final List<WorkExperienceBean> mJobList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.informationlabour_activity_resume_add;
    }

    /**
     * Order matters: initTittle creates mCalendar before initAdapter passes it to the adapters,
     * and initAdapter creates the adapters that initListener registers click handlers on.
     */
    @Override
    protected void initView() {
        mPresenter = new ResumeAddPresenter();
        mPresenter.attachView(this);

        initTittle();
        initAdapter();
        initListener();


        // Both requests start only after the presenter is attached and the adapters and spinners
        // exist, so the results can be shown.
        mPresenter.getMyResume();

        mPresenter.getRecruitDict();
    }


    private void initTittle() {
        // One Calendar instance is shared by the education and training adapters and by both date
        // pickers in onViewClicked.
        mCalendar = Calendar.getInstance();

        mTitleTv.setText(getString(R.string.title_labour_resume_add));
        mBackBtn.setVisibility(View.VISIBLE);
        mJobSalarySp.setDrawableState(false);
        mJobStateSp.setDrawableState(false);
    }

    private void initAdapter() {
        mEduRv.setFocusableInTouchMode(false);
        mTrainRv.setFocusableInTouchMode(false);
        mJobRv.setFocusableInTouchMode(false);

        // Job-state options use the same string as both id and label. A value loaded from the
        // resume therefore matches through setSelId and setText alike.
        List<SpinnerBean> jobs = new ArrayList<>();
        jobs.add(new SpinnerBean(getString(R.string.title_labour_state_1), getString(R.string.title_labour_state_1)));
        jobs.add(new SpinnerBean(getString(R.string.title_labour_state_2), getString(R.string.title_labour_state_2)));
        jobs.add(new SpinnerBean(getString(R.string.title_labour_state_3), getString(R.string.title_labour_state_3)));
        mJobStateSp.setAdapter(jobs);

        mEduRv.setLayoutManager(new LinearLayoutManager(this));
        // The education and training adapters get the activity and the shared calendar; the job
        // adapter gets only a layout.
        mEduAdapter = new ResumeEduAddListAdapter(R.layout.informationlabour_item_school_add, this);
        mEduAdapter.setCalendar(mCalendar);
        mEduRv.setAdapter(mEduAdapter);

        mTrainRv.setLayoutManager(new LinearLayoutManager(this));
        mTrainAdapter = new ResumeTrainAddListAdapter(R.layout.informationlabour_item_training_add, this);
        mTrainAdapter.setCalendar(mCalendar);
        mTrainRv.setAdapter(mTrainAdapter);

        mJobRv.setLayoutManager(new LinearLayoutManager(this));
        mJobAdapter = new ResumeJobAddListAdapter(R.layout.informationlabour_item_job_add);
        mJobRv.setAdapter(mJobAdapter);

    }

    private void initListener() {


        mEduAdapter.addChildClickViewIds(R.id.img_remove);
        // Row removal handler. The same pattern repeats for training and job rows: a fast-click
        // guard, then a confirm dialog, then removal from the backing list.
        mEduAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.img_remove) {
                // A row is removed only while more than one exists, so each section keeps at least
                // one row; setNullData makes sure of this after loading too. The position check
                // skips indexes past the end of the list.
                if (mEduList.size() > 1 && position < mEduList.size()) {
                    DialogUtils.warningDialog(this, "是否删除此条数据？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                // Removes by the position captured when the remove icon was
                                // tapped, after the user confirms.
                                mEduList.remove(position);
                                mEduAdapter.notifyDataSetChanged();
                            }).show();
                } else {
                    TUtils.showShort("请提交至少一条教育经历");
                }
            }
        });


        mTrainAdapter.addChildClickViewIds(R.id.img_remove);
        mTrainAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.img_remove) {
                // Same rule as for education: at least one training row always stays.
                if (mTrainList.size() > 1 && position < mTrainList.size()) {
                    DialogUtils.warningDialog(this, "是否删除此条数据？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                mTrainList.remove(position);
                                mTrainAdapter.notifyDataSetChanged();
                            }).show();
                } else {
                    TUtils.showShort("请提交至少一条培训经历");
                }
            }
        });


        mJobAdapter.addChildClickViewIds(R.id.img_remove);
        mJobAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }

            if (view.getId() == R.id.img_remove) {
                // Same rule again, for job rows.
                if (mJobList.size() > 1 && position < mJobList.size()) {
                    DialogUtils.warningDialog(this, "是否删除此条数据？", getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                mJobList.remove(position);
                                mJobAdapter.notifyDataSetChanged();
                            }).show();
                } else {
                    TUtils.showShort("请提交至少一条工作经历");
                }
            }
        });
    }

    /**
     * Both checks make repeated calls harmless: the dialog is built only once and is shown only
     * when hidden.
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

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * A successful save shows a toast and closes the screen.
     */
    @Override
    public void onSuccess(ResumeAddBean beanContent) {
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Salary options from the presenter. They replace the salary spinner's data, which the loaded
     * resume then matches through setSelId.
     */
    @Override
    public void onSalarys(List<SpinnerBean> salarys) {
        mJobSalarySp.setAdapter(salarys);
    }

    /**
     * Degree options go to the education adapter. The refresh redraws rows that are already bound.
     */
    @Override
    public void onEdus(List<SpinnerBean> edus) {
        mEduAdapter.setXueWeiData(edus);
        mEduAdapter.notifyDataSetChanged();
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFail(String msg) {
        TUtils.showShort(msg);
    }

    /**
     * Fills every form field from the loaded resume. With no content it only adds the blank
     * starter rows through setNullData.
     */
    @Override
    public void onGetResumeSuccess(MyResumeBean beanContent) {
        MyResumeBean.ContentBean bean = beanContent.getContent();
        if (bean != null) {


            mNameEt.setText(bean.getRealName());

            // Gender is stored as "Male"; any other value, including null, selects the second
            // option.
            setManOrWomanView("Male".equals(bean.getGender()));
            mBirthdayTv.setText(bean.getBirthday());
            mJobTimeTv.setText(bean.getTimeToWork());
            // The display text joins the three Chinese names with "-", for example "A-B-C". The
            // codes and names are also kept so save() can rebuild the JSON without going through
            // the picker again.
            mHomeAddressTv.setText(bean.getHouseRegisterProvinceCn() + "-" + bean.getHouseRegisterCityCn() + "-" + bean.getHouseRegisterCountyCn());
            this.province = bean.getHouseRegisterProvince();
            this.provinceName = bean.getHouseRegisterProvinceCn();
            this.city = bean.getHouseRegisterCity();
            this.cityName = bean.getHouseRegisterCityCn();
            this.country = bean.getHouseRegisterCounty();
            this.countryName = bean.getHouseRegisterCountyCn();
            // The residence text shows the city name, or the province name when the city name is
            // empty.
            mLiveAddressTv.setText(TextUtils.isEmpty(bean.getNowCityCityCn()) ? bean.getNowCityProvinceCn() : bean.getNowCityCityCn());

            this.provinceNow = bean.getNowCityProvince();
            this.provinceNameNow = bean.getNowCityProvinceCn();
            this.cityNow = bean.getNowCityCity();
            this.cityNameNow = bean.getNowCityCityCn();
            this.countryNow = bean.getNowCityCounty();
            this.countryNameNow = bean.getNowCityCountyCn();

            mPhoneEt.setText(bean.getLinkmanNumber());
            mEmailEt.setText(bean.getEmail());


            // Work nature counts as the first option only when it equals "全职" exactly; anything
            // else selects the other.
            setNatureView("全职".equals(bean.getWorkNature()));
            // The salary spinner shows the name but keeps the code as its selected id; save()
            // checks the text and sends the id.
            mJobSalarySp.setText(bean.getSalaExpecName());
            mJobSalarySp.setSelId(bean.getSalaExpec());
            mPositionNatureTv.setText(bean.getTypeWorkNameCn());
            this.mCodeTwo = bean.getTypeWork();
            this.mCodeTwoName = bean.getTypeWorkNameCn();
            mPositionNeedEt.setText(bean.getJobIntension());
            mJobStateSp.setText(bean.getWorkingCondition());
            mJobStateSp.setSelId(bean.getWorkingCondition());


            // Education and training rows arrive in one combined list. A row with an empty school
            // name is treated as training and every other row as education; save() merges them
            // back the same way.
            List<ResumeSchoolBean> skills = bean.getSharingEduDndergoVos();
            if (!ListUtil.isEmpty(skills)) {
                for (ResumeSchoolBean skillsBean : skills) {
                    if (TextUtils.isEmpty(skillsBean.getSchoolName())) {
                        mTrainList.add(skillsBean);
                    } else {
                        mEduList.add(skillsBean);
                    }
                }
                // Loaded rows are appended to the existing lists, not put in their place.
                mEduAdapter.setNewData(mEduList);
                mTrainAdapter.setNewData(mTrainList);

            }

            List<WorkExperienceBean> workExperiences = bean.getSharingWorkDndergoVos();
            if (!ListUtil.isEmpty(workExperiences)) {
                mJobList.addAll(workExperiences);
                mJobAdapter.setNewData(mJobList);
            }


            // Called in both branches, so each section ends up with at least one editable row even
            // when the resume has none.
            setNullData();
        } else setNullData();

    }

    /**
     * For each list that is still empty, adds one row with every field the adapter edits set to
     * "", and gives the list to its adapter.
     */
    private void setNullData() {
        if (mEduList.size() == 0) {
            ResumeSchoolBean bean = new ResumeSchoolBean();
            bean.setSchoolName("");
            bean.setGraduaDate("");
            bean.setEnrollDate("");
            bean.setIsEntranceExamination("");
            bean.setMajor("");
            bean.setDegrEdu("");
            bean.setEduName("");
            mEduList.add(bean);
            mEduAdapter.setNewData(mEduList);
        }
        if (mTrainList.size() == 0) {
            ResumeSchoolBean bean = new ResumeSchoolBean();
            bean.setTrainingAgency("");
            bean.setGraduaDate("");
            bean.setEnrollDate("");
            bean.setTrainingCourse("");
            bean.setTrainingPlace("");
            bean.setCertificateBook("");
            mTrainList.add(bean);
            mTrainAdapter.setNewData(mTrainList);
        }
        if (mJobList.size() == 0) {
            WorkExperienceBean workExperiencesBean = new WorkExperienceBean();
            workExperiencesBean.setCompanyName("");
            workExperiencesBean.setCompanyType("");
            workExperiencesBean.setJobName("");
            workExperiencesBean.setJobType("");
            workExperiencesBean.setWsEd("");
            workExperiencesBean.setJobMoney("");
            workExperiencesBean.setJobDesc("");
            mJobList.add(workExperiencesBean);
            mJobAdapter.setNewData(mJobList);
        }

    }


    /**
     * Save button: a fast-click guard stops double submission, and the keyboard is closed before
     * validation starts.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        if (BaseClickApp.isFastClick()) {
            return;
        }

        InputMethodUtil.hide(this);

        save();
    }

    /**
     * 选择点击事件
     */
    @OnClick({R.id.choose_man_tv, R.id.choose_woman_tv, R.id.home_address_tv, R.id.birthday_tv, R.id.choose_quan_tv, R.id.choose_jian_tv, R.id.live_address_tv,
            R.id.position_nature_tv, R.id.job_time_tv, R.id.edu_plus, R.id.train_plus, R.id.job_plus})
    public void onViewClicked(View view) {
        // One fast-click guard covers every selection control on the form.
        if (BaseClickApp.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.choose_man_tv:
                InputMethodUtil.hide(this);
                setManOrWomanView(true);
                break;
            case R.id.choose_woman_tv:
                InputMethodUtil.hide(this);
                setManOrWomanView(false);
                break;
            case R.id.choose_quan_tv:
                InputMethodUtil.hide(this);
                setNatureView(true);
                break;
            case R.id.choose_jian_tv:
                InputMethodUtil.hide(this);
                setNatureView(false);
                break;
            case R.id.home_address_tv:
                // Opens the city picker with request code 2020; onActivityResult sends that code
                // to the household-register fields.
                readyGoForResult(CityChooseActivity.class, 2020);
                break;
            case R.id.job_time_tv:
                // The date picker writes the chosen date straight into the TextView, which save()
                // reads as text.
                BaseCompareUtil.showDatePickers(mCalendar, this, mJobTimeTv);
                break;
            case R.id.live_address_tv:
                // Request code 2023 routes the picker result to the residence fields.
                readyGoForResult(CityChooseActivity.class, 2023);
                break;
            case R.id.birthday_tv:
                BaseCompareUtil.showDatePickers(mCalendar, this, mBirthdayTv);
                break;
            case R.id.position_nature_tv:
                // Request code 2026 routes the chosen category to mCodeTwo and mCodeTwoName.
                readyGoForResult(PeopleChooseClassifyActivity.class, 2026);
                break;
            // The plus buttons add one blank row built like setNullData's starter rows, then
            // refresh the matching adapter.
            case R.id.edu_plus:
                InputMethodUtil.hide(this);
                ResumeSchoolBean bean = new ResumeSchoolBean();
                bean.setSchoolName("");
                bean.setGraduaDate("");
                bean.setEnrollDate("");
                bean.setIsEntranceExamination("");
                bean.setMajor("");
                bean.setDegrEdu("");
                bean.setEduName("");
                mEduList.add(bean);
                mEduAdapter.notifyDataSetChanged();
                break;
            case R.id.train_plus:
                InputMethodUtil.hide(this);
                ResumeSchoolBean trainBean = new ResumeSchoolBean();
                trainBean.setTrainingAgency("");
                trainBean.setGraduaDate("");
                trainBean.setEnrollDate("");
                trainBean.setTrainingCourse("");
                trainBean.setTrainingPlace("");
                trainBean.setCertificateBook("");
                mTrainList.add(trainBean);
                mTrainAdapter.notifyDataSetChanged();
                break;
            case R.id.job_plus:
                InputMethodUtil.hide(this);
                WorkExperienceBean workExperiencesBean = new WorkExperienceBean();
                workExperiencesBean.setCompanyName("");
                workExperiencesBean.setCompanyType("");
                workExperiencesBean.setJobName("");
                workExperiencesBean.setJobType("");
                workExperiencesBean.setWsEd("");
                workExperiencesBean.setJobMoney("");
                workExperiencesBean.setJobDesc("");
                mJobList.add(workExperiencesBean);
                mJobAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    /**
     * Stores the gender flag and swaps styles so the chosen option gets white text on the
     * highlight background and the other turns gray.
     */
    private void setManOrWomanView(boolean isMan) {
        this.isMan = isMan;
        if (isMan) {
            mChooseManTv.setTextColor(getResources().getColor(R.color.white));
            mChooseManTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseWomanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseWomanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        } else {
            mChooseWomanTv.setTextColor(getResources().getColor(R.color.white));
            mChooseWomanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseManTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseManTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        }
    }


    /**
     * Same styling swap as for gender, applied to the work-nature pair and isQuan.
     */
    private void setNatureView(boolean isQuan) {
        this.isQuan = isQuan;
        if (isQuan) {
            mChooseQuanTv.setTextColor(getResources().getColor(R.color.white));
            mChooseQuanTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseJianTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseJianTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        } else {
            mChooseJianTv.setTextColor(getResources().getColor(R.color.white));
            mChooseJianTv.setBackground(getResources().getDrawable(R.drawable.shape_btn_send_new));
            mChooseQuanTv.setTextColor(getResources().getColor(R.color.gray_lite_content));
            mChooseQuanTv.setBackground(getResources().getDrawable(R.drawable.bg_info_device_gray));
        }
    }


    /**
     * Only RESULT_OK with non-null data changes state, so a cancelled picker keeps the previous
     * address or category. getStringExtra returns null for any missing key, and that null is
     * stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2020:
                    if (data != null) {
                        String address = data.getStringExtra("name");
                        // Names and codes are stored separately from the display text "name",
                        // because addressForHorse rebuilds the address from the codes and names
                        // only.
                        this.provinceName = data.getStringExtra("provincename");
                        this.cityName = data.getStringExtra("cityname");
                        this.countryName = data.getStringExtra("countryname");
                        mHomeAddressTv.setText(address);
                        this.province = data.getStringExtra("province");
                        this.city = data.getStringExtra("city");
                        this.country = data.getStringExtra("country");
                    }
                    break;
                case 2023:
                    if (data != null) {
                        String addressNow = data.getStringExtra("name");
                        mLiveAddressTv.setText(addressNow);
                        this.provinceNameNow = data.getStringExtra("provincename");
                        this.cityNameNow = data.getStringExtra("cityname");
                        this.countryNameNow = data.getStringExtra("countryname");

                        this.provinceNow = data.getStringExtra("province");
                        this.cityNow = data.getStringExtra("city");
                        this.countryNow = data.getStringExtra("country");
                    }
                    break;
                case 2026:
                    if (data != null) {
                        // The label shows "code_name", but the stored name sent on save is
                        // "code_two_name".
                        String code_one = data.getStringExtra("code_name");
                        this.mCodeTwoName = data.getStringExtra("code_two_name");
                        mPositionNatureTv.setText(code_one);
                        this.mCodeTwo = data.getStringExtra("code_two");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 保存
     */
    private void save() {
        // Required fields are checked in form order. The first empty one shows its hint and stops
        // the save.
        String realName = mNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            TUtils.showShort(R.string.txt_resume_add_name_hint);
            return;
        }

        // isMan maps to "Male" or "Female", the same strings onGetResumeSuccess compares against.
        String gender = isMan ? "Male" : "Female";
        String birthday = mBirthdayTv.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            TUtils.showShort(R.string.txt_resume_add_birthday_hint);
            return;
        }

        String timeToWork = mJobTimeTv.getText().toString().trim();
        if (TextUtils.isEmpty(timeToWork)) {
            TUtils.showShort(R.string.txt_resume_add_job_time_hint);
            return;
        }

        String houseRegisterPro = mHomeAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(houseRegisterPro)) {
            TUtils.showShort(R.string.txt_resume_add_home_addr_hint);
            return;
        }
        //三级城市
        String cityRegistration = addressForHorse();

        // The residence is required only as display text; its JSON is built from the stored code
        // and name fields.
        String nowCityPro = mLiveAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(nowCityPro)) {
            TUtils.showShort(R.string.txt_resume_add_live_addr_hint);
            return;
        }
        //三级城市
        String nowCity = addressForNow();

        // The phone must be non-empty and must pass PhoneUtil.isMobileNO. The email is optional
        // and sent as typed.
        String linkmanNumber = mPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(linkmanNumber)) {
            TUtils.showShort(R.string.txt_resume_add_phone_hint);
            return;
        }
        if (!PhoneUtil.isMobileNO(linkmanNumber)) {
            TUtils.showShort(R.string.hint_info_price_phone_error);
            return;
        }
        String email = mEmailEt.getText().toString().trim();

        String workNature = isQuan ? "全职" : "兼职";


        // Salary is checked by the spinner text, but its selected id is what gets sent as
        // salaExpec.
        String salary = mJobSalarySp.getText().toString().trim();
        if (TextUtils.isEmpty(salary)) {
            TUtils.showShort(R.string.txt_resume_add_job_salary_hint);
            return;
        }
        String salaExpec = mJobSalarySp.getSelId();


        // The category is checked by label text, while mCodeTwo and mCodeTwoName are what get
        // sent.
        String typeWork = mPositionNatureTv.getText().toString().trim();
        if (TextUtils.isEmpty(typeWork)) {
            TUtils.showShort(R.string.txt_resume_add_position_nature_hint);
            return;
        }

        String jobIntension = mPositionNeedEt.getText().toString().trim();
        if (TextUtils.isEmpty(jobIntension)) {
            TUtils.showShort(R.string.txt_resume_add_position_need_hint);
            return;
        }

        // The job state is optional; a null or empty selected id becomes "".
        String workingCondition = TextUtils.isEmpty(mJobStateSp.getSelId()) ? "" : mJobStateSp.getSelId();

        String fullMembers = "1";

        // a works as a pass flag. The education check and the work check both clear it and show a
        // toast; the method returns only after both loops, so more than one toast can appear.
        int a = 1;        //教育经历的校验
        for (ResumeSchoolBean bean : mEduList) {
            // An education row must have the school, both dates, the entrance-exam field, the
            // major and the education name filled; the degree field is not checked here.
            if (TextUtils.isEmpty(bean.getSchoolName()) || TextUtils.isEmpty(bean.getGraduaDate()) || TextUtils.isEmpty(bean.getEnrollDate()) || TextUtils.isEmpty(bean.getIsEntranceExamination()) || TextUtils.isEmpty(bean.getMajor()) || TextUtils.isEmpty(bean.getEduName())) {
                a = 0;
                TUtils.showShort("请将教育经历填写完整");
                break;
            }
        }
        List<ResumeSchoolBean> edus = new ArrayList<>();// 教育

        List<ResumeSchoolBean> trains = new ArrayList<>();// 培训
        // A training row is sent only when all six of its fields are filled. Rows that are partly
        // filled are dropped without any message.
        if (!ListUtil.isEmpty(mTrainList)) {
            for (ResumeSchoolBean info : mTrainList) {
                if (!TextUtils.isEmpty(info.getTrainingAgency()) && !TextUtils.isEmpty(info.getGraduaDate()) && !TextUtils.isEmpty(info.getEnrollDate())
                        && !TextUtils.isEmpty(info.getTrainingCourse()) && !TextUtils.isEmpty(info.getTrainingPlace()) && !TextUtils.isEmpty(info.getCertificateBook())) {
                    trains.add(info);
                }
            }

        }
        // Education rows come first, then the complete training rows, all in one list. This
        // matches the split on load, where an empty school name marks a training row.
        edus.addAll(mEduList);
        if (!ListUtil.isEmpty(trains)) {
            edus.addAll(trains);
        }

        List<WorkExperienceBean> works = new ArrayList<>();// 工作
        for (WorkExperienceBean info : mJobList) {
            // Any job row with a company name is sent. A row with no company name but all six
            // other fields filled blocks the save; any other row with no company name is dropped
            // without a message.
            if (!TextUtils.isEmpty(info.getCompanyName())) {
                works.add(info);
            } else if (!TextUtils.isEmpty(info.getCompanyType()) && !TextUtils.isEmpty(info.getJobName()) && !TextUtils.isEmpty(info.getJobType())
                    && !TextUtils.isEmpty(info.getWsEd()) && !TextUtils.isEmpty(info.getJobMoney()) && !TextUtils.isEmpty(info.getJobDesc())) {
                // 其余信息已填写但缺少公司名称
                a = 0;
                TUtils.showShort("工作经历上传需填写公司名称");
                break;
            }
        }

        if (a == 0) {
            return;
        }

        // The first argument and fullMembers are fixed values; everything else comes from the
        // fields and lists checked above.
        mPresenter.send("", realName, gender, birthday, timeToWork, cityRegistration, nowCity, email, linkmanNumber, workNature, salaExpec,
                jobIntension, workingCondition, mCodeTwo, mCodeTwoName, fullMembers, edus, works);
    }


    /**
     * Builds a JSON array of three TrainingBean objects in province, city, county order, each
     * pairing a code with its name, from the household-register fields.
     */
    private String addressForHorse() {
        List<TrainingBean> trainingBeans = new ArrayList<>();
        TrainingBean trainingBean = new TrainingBean();
        trainingBean.setCode(province);
        trainingBean.setName(provinceName);
        trainingBeans.add(trainingBean);
        TrainingBean trainingBean2 = new TrainingBean();
        trainingBean2.setCode(city);
        trainingBean2.setName(cityName);
        trainingBeans.add(trainingBean2);
        TrainingBean trainingBean3 = new TrainingBean();
        trainingBean3.setCode(country);
        trainingBean3.setName(countryName);
        trainingBeans.add(trainingBean3);

        return new Gson().toJson(trainingBeans);
    }


    /**
     * Same three-level JSON as addressForHorse, built from the current-residence fields.
     */
    private String addressForNow() {
        List<TrainingBean> trainingBeans = new ArrayList<>();
        TrainingBean trainingBeanss = new TrainingBean();
        trainingBeanss.setCode(provinceNow);
        trainingBeanss.setName(provinceNameNow);
        trainingBeans.add(trainingBeanss);
        TrainingBean trainingBean5 = new TrainingBean();
        trainingBean5.setCode(cityNow);
        trainingBean5.setName(cityNameNow);
        trainingBeans.add(trainingBean5);
        TrainingBean trainingBean6 = new TrainingBean();
        trainingBean6.setCode(countryNow);
        trainingBean6.setName(countryNameNow);
        trainingBeans.add(trainingBean6);

        return new Gson().toJson(trainingBeans);
    }
}
