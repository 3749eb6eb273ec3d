/*
 * Runs the form that creates a reward or punishment record or edits an existing one, in one of
 * three modes chosen from the launch extras: new, edit (the saved record is loaded through the
 * presenter and written back into the views), or prefilled from a JSON payload sent by the H5
 * collaboration page. Pickers for project, responsible person, policy maker, related business and
 * reward/punishment modes are opened with readyGoForResult, and onActivityResult writes the chosen
 * names into views and the chosen ids into mProjectId, dutyId, policyId, relationId and modeList.
 * Presenter callbacks fill the organisation tree dialog, the reason spinner and the
 * participating-unit spinner. onViewClicked checks the fields in a fixed order and calls sendData;
 * onSuccess then either closes the screen or, in H5 mode, starts approval. The source code taken
 * from the reason name or the saved record decides which fields stay editable.
 */
package com.hzy.projectmanager.function.rewardpunishment.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.bid.activity.BidApprovalChoosePersonActivity;
import com.hzy.projectmanager.function.bid.bean.ProjectLeaderBean;
import com.hzy.projectmanager.function.certificate.adapter.OrganizationAdapter;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.invoice.adapter.AddInvoiceGridViewAdapter;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.management.activity.ProjectChooseActivity;
import com.hzy.projectmanager.function.plan.activity.BaseCommonVideoActivity;
import com.hzy.projectmanager.function.plan.activity.TochPhotoActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.DictValueBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPDetailBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RpNewForIdBean;
import com.hzy.projectmanager.function.rewardpunishment.contract.NewRPContract;
import com.hzy.projectmanager.function.rewardpunishment.presenter.NewRPPresenter;
import com.hzy.projectmanager.function.safetymanager.activity.FileDetailActivity;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.multilevel.treelist.Node;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 奖惩新增界面
 */
public class NewRPActivity extends BaseMvpActivity<NewRPPresenter> implements NewRPContract.View, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Project picker entry; its text and mProjectId are set together by setInitView, updateView
     * and the request-code 2030 result.
     */
    @BindView(R.id.tv_new_project)
    TextView mTvProject;
    @BindView(R.id.sp_new_unit)
    MySpinner mSpUnit;
    /**
     * Shows the own-staff responsible person chosen in RPChoosePeopleActivity; only used when the
     * unit-type id is "1", while mEtDutyMan below takes typed text for type "2".
     */
    @BindView(R.id.sp_new_dutyman)
    TextView mSpDutyMan;
    @BindView(R.id.sp_new_reason)
    MySpinner mSpReason;
    @BindView(R.id.et_new_relation)
    TextView mEtRelation;
    @BindView(R.id.tv_new_style)
    TextView mTvStyle;
    /**
     * Together with mRbCancel decides the publicity flag sent on save; its change listener also
     * shows or hides the publicity date and day rows.
     */
    @BindView(R.id.rb_sure)
    RadioButton mRbSure;
    @BindView(R.id.rb_cancel)
    RadioButton mRbCancel;
    @BindView(R.id.sp_new_type)
    MySpinner mSpType;
    @BindView(R.id.tv_new_showtime)
    TextView mTvShowData;
    @BindView(R.id.image_gv)
    WrapGirdView mImage;
    @BindView(R.id.et_new_describe)
    EditText mEtDescribe;
    @BindView(R.id.et_new_basis)
    EditText mEtBasis;
    @BindView(R.id.draft_btn)
    Button mDraftBtn;
    @BindView(R.id.tv_new_policyman)
    TextView mTvPolicyMan;
    @BindView(R.id.tv_new_date)
    TextView mTvDate;
    @BindView(R.id.sp_new_unittype)
    MySpinner mSpUnitType;
    /**
     * Free-text responsible person for participating units; visible instead of mSpDutyMan when the
     * unit-type id is not "1".
     */
    @BindView(R.id.et_new_dutyman)
    EditText mEtDutyMan;
    /**
     * Row holding the publicity day count, visible only while mRbSure is checked.
     */
    @BindView(R.id.ll_new_show_time)
    LinearLayout mLlShowTime;
    @BindView(R.id.ll_new_show_time_line)
    View mSowLine;
    @BindView(R.id.ll_new_show_data)
    LinearLayout mLlShowData;
    @BindView(R.id.line_new_show_data)
    View mShowDataLine;
    //编号
    @BindView(R.id.tv_new_no)
    TextView mTvNo;
    //名称
    @BindView(R.id.tv_new_name)
    EditText mEtName;
    //奖惩制定日期
    @BindView(R.id.ll_new_time)
    LinearLayout mLlTime;
    //奖惩手段
    @BindView(R.id.tv_new_content)
    TextView mTvContent;
    //公示天数
    @BindView(R.id.et_new_show_time)
    TextView mEtShowTime;

    /**
     * Organisation tree dialog; stays null until onOrgazationResult builds it, so the own-staff
     * unit click does nothing before the organisation data arrives.
     */
    private Dialog mySelectDialog;
    /**
     * Attachment list shared by reference with the grid adapter, the photo viewer and sendData; it
     * mixes newly compressed local files with paths or keys of files already on the server.
     */
    private List<String> mImgPath;
    private AddInvoiceGridViewAdapter mAdapter;
    /**
     * Chosen reward/punishment modes; null or empty blocks saving, and it is replaced on each 2033
     * result or by updateView.
     */
    private List<RPModeBean> modeList;
    /**
     * URI returned by Utils.takePhoto; the request-code 2 result compresses the photo from it, so
     * it is saved and restored across recreation.
     */
    private Uri mImageUri;
    /**
     * Empty means no project chosen yet, while "0" means the record has no project.
     */
    private String mProjectId = "";//项目ID
    private String itemId = "";//奖惩记录ID
    private String dutyId = "";//责任人ID
    private String policyId = "";//制定人ID
    /**
     * Starts at "0", but becomes "" whenever the reason changes, until a related business is
     * picked again.
     */
    private String relationId = "0";//关联业务ID
    /**
     * Progress dialog for presenter calls, created lazily in showLoading and dropped in
     * hideLoading.
     */
    private SweetAlertDialog mSelectDialog;
    private boolean isEdit = false;//判断是否编辑
    /**
     * Once true, saving asks for approval after the server returns an id, and the draft button
     * shows the save-and-approve text.
     */
    private boolean isOther = false;//判断是否是新增，（是否从协同界面跳转过来）
    /**
     * Parsed H5 payload; onGetDictValue reads its reason name to preselect the matching reason id.
     */
    private OtherDataForNewRpBean mResultBean;
    /**
     * Also replaced by the saved record's value in updateView, and sent with every save.
     */
    private String source = "11";//标记奖惩来源，取值见 setSource()，11 为其他

    //回调监听
    private SweetAlertDialog.OnSweetClickListener mShootingClickListener = sweetAlertDialog -> {
        //拍照
        mImageUri = Utils.takePhoto(this, 2);
        // Closing the chooser after starting the camera or gallery keeps it from staying over the
        // screen when the picker result returns.
        sweetAlertDialog.dismiss();
    };
    //选取相册点击事件
    private SweetAlertDialog.OnSweetClickListener mCameraClickListener = sweetAlertDialog -> {
        //图库选择
        Utils.choosePhoto(this);
        sweetAlertDialog.dismiss();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newrp;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initLayout, which may call formatListFromH5 on it.
        mPresenter = new NewRPPresenter();
        mPresenter.attachView(this);
        // Order matters: initLayout reads extras and may prefill fields, setNoEmail adds input
        // limits, initData builds the adapter and defaults, initListener wires clicks, and getData
        // starts the network loads.
        mBackBtn.setVisibility(View.VISIBLE);
        initLayout();
        setNoEmail();
        //初始化一些数值（政策制订人）
        initData();
        initListener();
        getData();

    }

    private void initLayout() {
        // Created here, before formatListFromH5 may add image keys to it and before initData hands
        // the same list instance to the grid adapter.
        mImgPath = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Empty when creating; in edit mode it is the id passed to getInfoById, and after
            // saving in H5 mode it holds the new record's id.
            itemId = bundle.getString("id", "");
            isEdit = bundle.getBoolean("isedit", false);
            //h5协同办公跳转过来的
            String json = bundle.getString("data");
            // Any non-empty "data" extra switches the screen into H5 mode, whatever the "isedit"
            // flag says.
            if (!TextUtils.isEmpty(json)) {
                isOther = true;
                //格式化对应的集合数据
                mPresenter.formatListFromH5(json);
                //设置保存按钮文字
                mDraftBtn.setText(R.string.txt_save_and_approval);
            }
        }
        // The title depends only on the "isedit" extra, so an H5 launch without that flag shows
        // the new-record title.
        if (isEdit) {
            mTitleTv.setText(R.string.txt_rp_edit_title);
        } else {
            mTitleTv.setText(R.string.txt_rp_new_title);
        }
    }

    @Override
    public void onFormatListFromH5(OtherDataForNewRpBean analysisBean) {
        // Presenter callback with the parsed H5 payload; the prefilling itself lives in
        // setInitView.
        setInitView(analysisBean);
    }


    /**
     * 根据编辑状态，设置右侧显示对应的图标
     *
     * @param showDrawable
     */
    private void showMySpinnerRightView(boolean showDrawable) {
        // The flag only reaches the unit-type spinner; every call removes the project and relation
        // drawables and switches off the reason spinner's drawable, so only the unit-type
        // indicator differs between source 5 and the other locked sources.
        mSpUnitType.setDrawableState(showDrawable);
        mTvProject.setCompoundDrawables(null,null,null,null);
        mSpReason.setDrawableState(false);
        mEtRelation.setCompoundDrawables(null,null,null,null);
    }

    /**
     * 设置输入数据
     */
    private void setNoEmail() {
        // Only the name is capped, at 50 characters; every text field also gets CustomInputFilter,
        // and the filters replace any set in the layout.
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()});
        mEtDutyMan.setFilters(new InputFilter[]{ new CustomInputFilter()});
        mEtDescribe.setFilters(new InputFilter[]{new CustomInputFilter()});
        mEtBasis.setFilters(new InputFilter[]{new CustomInputFilter()});
    }

    /**
     * 数据填充
     */
    private void setInitView(OtherDataForNewRpBean analysisBean) {
        // Kept so that onGetDictValue can later match the reason label to its dictionary id.
        mResultBean = analysisBean;
        if (!TextUtils.isEmpty(analysisBean.getTitle())){
            mEtName.setText(analysisBean.getTitle());
        }
        // A payload without a project name gets mProjectId "0" and the no-project label, so the
        // project check on save still passes.
        if (!TextUtils.isEmpty(analysisBean.getProjectName())){
            mTvProject.setText(analysisBean.getProjectName());
            mProjectId = analysisBean.getProjectId();
        }else {
            mProjectId = "0";
            mTvProject.setText(getString(R.string.txt_rp_no_project));
        }
        if (!TextUtils.isEmpty(analysisBean.getType())){
            // Type "1" is own staff; any other non-empty value is shown as a participating unit
            // but still stored as given through setSelId.
            if ("1".equals(analysisBean.getType())) {
                mSpUnitType.setText(getString(R.string.txt_rp_private_person));
            } else {
                mSpUnitType.setText(getString(R.string.txt_rp_participating_unit));
            }
            mSpUnitType.setSelId(analysisBean.getType());
        }
        if (!TextUtils.isEmpty(analysisBean.getUnitName())){
            mSpUnit.setText(analysisBean.getUnitName());
            mSpUnit.setSelId(analysisBean.getUnitId());
        }
        // Both the name and the id are needed; a name without an id leaves the responsible person
        // empty.
        if (!TextUtils.isEmpty(analysisBean.getDutyManName()) && !TextUtils.isEmpty(analysisBean.getDutyManId())){
            mSpDutyMan.setText(analysisBean.getDutyManName());
            dutyId = analysisBean.getDutyManId();
        }
        if (!TextUtils.isEmpty(analysisBean.getCreaterName()) && !TextUtils.isEmpty(analysisBean.getCreaterId())){
            mTvPolicyMan.setText(analysisBean.getCreaterName());
            policyId = analysisBean.getCreaterId();
        }
        if (!TextUtils.isEmpty(analysisBean.getReasonName())){
            mSpReason.setText(analysisBean.getReasonName());
        }
        // Checks only the id, so a relation with an id but no name sets relationId and writes an
        // empty or null name into the view.
        if (!TextUtils.isEmpty(analysisBean.getRelationId())){
            mEtRelation.setText(analysisBean.getRelationName());
            relationId = analysisBean.getRelationId();
        }
        if (!TextUtils.isEmpty(analysisBean.getDescription())){
            mEtDescribe.setText(analysisBean.getDescription());
        }
        //设置图片
        if (!ListUtil.isEmpty(analysisBean.getImage())) {
            for (String imageUrl : analysisBean.getImage()) {
                //去掉文件服务器前缀
                String key = imageUrl.replace("http://file2.example/", "");
                // Stored without the file server prefix; checkUrl later keeps these entries
                // because they are not local files.
                mImgPath.add(key);
            }
        }

        // Must run before the lock checks below, which read the source it sets.
        setSource(analysisBean);
        //根据来源设置是否更改集中信息
        if ("5".equals(source)){
            // Source 5 locks the unit-type spinner as well; every other source except "11" keeps
            // the unit type clickable, and lockItems locks project, reason and relation in both
            // cases.
            lockItems(false);
            showMySpinnerRightView(false);
        }else if (!"11".equals(source)){
            lockItems(true);
            showMySpinnerRightView(true);
        }

        // The no-project branch above sets mProjectId to "0", which is not empty, so that case
        // also requests build units with "0" unless the type is "1".
        if (!TextUtils.isEmpty(mProjectId) && !"1".equals(analysisBean.getType())) {
            //根据项目ID获取责任方名称
            mPresenter.getProjectBuildUnit(mProjectId);
        }
    }

    private void setSource(OtherDataForNewRpBean analysisBean) {
        // Compares the reason display name with localised strings; a name that matches none of
        // them leaves source at its current value, for example the default "11".
        String reasonName = analysisBean.getReasonName();
        if (getString(R.string.txt_model_zhiliang).equals(reasonName)) {
            //1，质量管理
            source = "1";
        } else if (getString(R.string.txt_model_anquan).equals(reasonName)) {
            //2，安全管理
            source = "2";
        } else if (getString(R.string.txt_model_yufang).equals(reasonName)) {
            //3，预防管控
            source = "3";
        } else if (getString(R.string.txt_model_xunjian).equals(reasonName)) {
            //4，巡检
            source = "4";
        } else if (getString(R.string.txt_model_renwu).equals(reasonName)) {
            //5，任务
            source = "5";
        } else if (getString(R.string.txt_model_jiesuan).equals(reasonName)) {
            //6，结算
            source = "6";
        } else if (getString(R.string.txt_model_juesuan).equals(reasonName)) {
            //7，决算
            source = "7";
        } else if (getString(R.string.txt_model_suishoupai).equals(reasonName)) {
            //8，随手拍
            source = "8";
        } else if (getString(R.string.txt_model_jixiao).equals(reasonName)) {
            //9，绩效
            source = "9";
        } else if (getString(R.string.txt_model_job).equals(reasonName)) {
            // Reason name equal to txt_model_job maps to source "10".
            source = "10";
        } else if (getString(R.string.txt_model_other).equals(reasonName)) {
            //11，其他
            source = "11";
        }
    }

    /**
     * 获取需要的信息
     */
    private void getData() {
        //获取组织架构
        mPresenter.getOrganizationData();
        //获取奖励惩罚的类型id
        mPresenter.getDictValue("rewardPunishReasons");

        // Organisation and reason lookups always start, while the saved record is only loaded in
        // edit mode; the callbacks may arrive in any order.
        if (isEdit) {
            //回显数据
            mPresenter.getInfoById(itemId);
        }
    }

    /**
     * 初始化一些数值（政策制订人）等一些操作
     */
    private void initData() {
        // The adapter holds mImgPath itself, so later add and remove calls on the list need only
        // notifyDataSetChanged.
        mAdapter = new AddInvoiceGridViewAdapter(this, mImgPath);
        mImage.setAdapter(mAdapter);
        mImage.setOnItemClickListener(this);
        mImage.setOnItemLongClickListener(this);
        //奖励类型，奖励惩罚
        List<SpinnerBean> beans = new ArrayList<>();
        // Ids "1" reward and "2" punishment; updateView uses the same ids when showing a saved
        // record.
        beans.add(new SpinnerBean("1",getString(R.string.txt_rp_reward)));
        beans.add(new SpinnerBean("2",getString(R.string.txt_rp_punishment)));
        mSpType.setAdapter(beans);
        //设置责任人
        List<SpinnerBean> unitList = new ArrayList<>();
        // Ids "1" own staff and "2" participating unit drive the project, unit and
        // responsible-person branches throughout the listeners and onViewClicked.
        unitList.add(new SpinnerBean("1",getString(R.string.txt_rp_private_person)));
        unitList.add(new SpinnerBean("2",getString(R.string.txt_rp_participating_unit)));
        mSpUnitType.setAdapter(unitList);
        //设置政策制订人为当前用户
        if (TextUtils.isEmpty(mTvPolicyMan.getText().toString().trim())){
            mTvPolicyMan.setText(getProjectFromDb());
        }
        //制定时间----默认当前时间
        mTvDate.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
    }

    private void initListener() {
        //选择项目，根据责任人身份判定是否是无项目
        mTvProject.setOnClickListener(v -> {
            // isFastClick guards this and most other pickers against opening twice from a double
            // tap.
            if (BaseClickApp.isFastClick()) return;
            // Own staff may have no project, so ProjectChooseActivity gets the "0" id and
            // no-project name as a choice; other types go to the ordinary project list.
            if ("1".equals(mSpUnitType.getSelId())) {
                //项目ID为0，表示没有项目
                Bundle bundle = new Bundle();
                bundle.putString("id", "0");
                bundle.putString("name", getString(R.string.txt_rp_no_project));
                // Both branches share request code 2030, so one result case handles either picker.
                readyGoForResult(ProjectChooseActivity.class, 2030, bundle);
            }else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                readyGoForResult(ProjectActivity.class,2030,bundle);
            }
        });
        //选择责任方
        mSpUnitType.setOnItemClick(view -> {
            //则清空责任方数据
            mSpUnit.clearSelect();
            // Changing the unit type empties the unit, both responsible-person views and dutyId,
            // because they belong to the previous type.
            mEtDutyMan.setText("");
            mSpDutyMan.setText("");
            dutyId = "";
            //来源为其他时清空项目
            if ("11".equals(source)) {
                mTvProject.setText("");
                mProjectId = "";
            }
            // Own staff pick a person from a list, while participating units type a name, so only
            // one of the two views is visible.
            if ("1".equals(mSpUnitType.getSelId())) {
                //自有人员
                mSpDutyMan.setVisibility(View.VISIBLE);
                mEtDutyMan.setVisibility(View.GONE);
            } else {
                //参建单位
                mSpDutyMan.setVisibility(View.GONE);
                mEtDutyMan.setVisibility(View.VISIBLE);
                // Fetches participating units for the project already chosen; when source "11" has
                // just cleared mProjectId this is skipped.
                if (!TextUtils.isEmpty(mProjectId)) {
                    //根据项目ID获取责任方名称
                    mPresenter.getProjectBuildUnit(mProjectId);
                }
            }
        });
        //选择责任单位 责任单位需要根据身份来判断是哪家单位，不能一起弹出来
        mSpUnit.setOnClickListener(v -> {
            // The unit source depends on the type: "1" uses the organisation tree dialog, "2" uses
            // the project's build units, and no type shows a prompt.
            String typeId = mSpUnitType.getSelId();
            if ("1".equals(typeId)) {
                //自有人员
                if (mySelectDialog != null) {
                    mySelectDialog.show();
                }
            } else if ("2".equals(typeId)) {
                //参建单位
                if (TextUtils.isEmpty(mProjectId)) {
                    //项目id为空，则没有项目，不可以选择
                    ToastUtils.showShort(R.string.hint_choose_project);
                }else {
                    // Hands the click to the spinner's own onClick only when a project is chosen.
                    mSpUnit.onClick(v);
                }
            } else {
                ToastUtils.showShort(getString(R.string.txt_rp_unit_toast));
            }
        });
        //选择是否公示
        mRbSure.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Both publicity rows and their divider lines follow the checked state of mRbSure.
            if (mRbSure.isChecked()) {
                //显示的是是否公示
                mLlShowTime.setVisibility(View.VISIBLE);
                mSowLine.setVisibility(View.VISIBLE);
                mLlShowData.setVisibility(View.VISIBLE);
                mShowDataLine.setVisibility(View.VISIBLE);
            } else {
                mLlShowTime.setVisibility(View.GONE);
                mSowLine.setVisibility(View.GONE);
                mLlShowData.setVisibility(View.GONE);
                mShowDataLine.setVisibility(View.GONE);
            }
        });
        //选择责任人
        mSpDutyMan.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            // Both the unit name and its id are needed, since the id is passed on as "inoutId" to
            // the person picker.
            String unitName = mSpUnit.getText().toString();
            String unitId = mSpUnit.getSelId();
            if (TextUtils.isEmpty(unitName)) {
                //没有选择责任单位
                ToastUtils.showShort(getString(R.string.toast_rp_choose_dutyman));
            } else if (TextUtils.isEmpty(unitId)) {
                //责任单位没有ID
                ToastUtils.showShort(getString(R.string.toast_rp_choose_dutyman_other));
            } else {
                //隐藏软键盘
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("inoutId", unitId);
                bundle.putString("name", unitName);
                // Result arrives as request 2031 with the person's "id" and "name".
                readyGoForResult(RPChoosePeopleActivity.class, 2031, bundle);
            }
        });
        //选择政策制定人
        mTvPolicyMan.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            //隐藏软键盘
            InputMethodUtil.hide(this);
            Bundle bundle = new Bundle();
            // Result arrives as request 2032 with a ProjectLeaderBean under "contact_info".
            bundle.putString("title", getString(R.string.txt_rp_policyman_title));
            readyGoForResult(BidApprovalChoosePersonActivity.class, 2032, bundle);
        });
        //选择关联业务
        mEtRelation.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            // The related business list depends on project and reason, so both must be chosen
            // first.
            String projectName = mTvProject.getText().toString().trim();
            if (TextUtils.isEmpty(projectName)) {
                //未选择项目名称
                ToastUtils.showShort(getString(R.string.txt_rp_choose_project));
            } else if (TextUtils.isEmpty(mSpReason.getText().toString().trim())) {
                //未选择奖惩类别
                ToastUtils.showShort(getString(R.string.txt_rp_choose_reason_toast));
            } else {
                // The reason's selected id goes to RelationListActivity under the key
                // "supplierId".
                final String supplierId = mSpReason.getSelId();
                //跳转选择关联业务
                Bundle bundle = new Bundle();
                bundle.putString("projectId", mProjectId);
                bundle.putString("supplierId", supplierId);
                readyGoForResult(RelationListActivity.class, 2034, bundle);
            }
        });
        //奖励类别点击
        mSpReason.setOnItemClick(view -> {
            // A new reason invalidates the related business, so both its text and relationId are
            // cleared.
            if (BaseClickApp.isFastClick()) return;
            //清空关联业务
            mEtRelation.setText("");
            relationId = "";
        });
        //选择奖惩手段
        mTvStyle.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) return;
            //奖惩手段选择界面
            Bundle bundle = new Bundle();
            // modeList may still be null here; it is passed as is so the mode screen can show the
            // current choice.
            bundle.putSerializable("data", (Serializable) modeList);
            readyGoForResult(RPModeActivity.class, 2033, bundle);
        });
        //奖惩时间--制定时间
        mLlTime.setOnClickListener(v -> {
            //获取当前时间
            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so month + 1 is shown and both parts are zero-padded,
            // for example month 8 and day 5 become "09" and "05".
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                String str1;
                String str2;
                if (month + 1 < 10) {
                    str1 = "0" + (month + 1);
                } else {
                    str1 = "" + (month + 1);
                }

                if (dayOfMonth < 10) {
                    str2 = "0" + dayOfMonth;
                } else {
                    str2 = "" + dayOfMonth;
                }
                // Uses the same yyyy-MM-dd shape that judgeTime and fomateTime parse back with
                // DEFAULT_FORMAT.
                mTvDate.setText(String.format("%d-%s-%s", year, str1, str2));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        //公示截至时间
        mLlShowData.setOnClickListener(v -> {
            //获取当前时间
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                String str1;
                String str2;
                if (month + 1 < 10) {
                    str1 = "0" + (month + 1);
                } else {
                    str1 = "" + (month + 1);
                }

                if (dayOfMonth < 10) {
                    str2 = "0" + dayOfMonth;
                } else {
                    str2 = "" + dayOfMonth;
                }
                // The picker opens on today's date, not on the current publicity date.
                String showTime = String.format("%d-%s-%s", year, str1, str2);
                //判断选择的公式截至时间要晚于制定时间
                if (judgeTime(showTime)) {
                    // The day count is only recomputed on an accepted date; a rejected date clears
                    // the end date but leaves the old count showing.
                    mTvShowData.setText(showTime);
                    mEtShowTime.setText("" + fomateTime());
                } else {
                    ToastUtils.showShort(getString(R.string.txt_rp_policy_date_toast));
                    mTvShowData.setText("");
                }

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
    }

    @OnClick(R.id.draft_btn)
    public void onViewClicked() {
        // Checks run in a fixed order and stop at the first empty required field with its own
        // toast; relation and publicity days are never required.
        if (BaseClickApp.isFastClick()) return;
        //发布数据
        //名称
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.hint_rp_new_name);
            return;
        }
        //责任人身份
        String dutyType = mSpUnitType.getText().toString().trim();
        // The id, not the text, decides the responsible-person branch further down.
        String dutyTypeId = mSpUnitType.getSelId();
        if (TextUtils.isEmpty(dutyType)) {
            ToastUtils.showShort(R.string.hint_rp_new_unittype);
            return;
        }
        //项目名称
        String projectName = mTvProject.getText().toString().trim();
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showShort(R.string.hint_choose_project);
            return;
        }
        //责任单位
        String unit = mSpUnit.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            ToastUtils.showShort(R.string.hint_rp_new_unit);
            return;
        }
        String unitId = mSpUnit.getSelId();
        //责任人可能自有人员选择，可能直接填写
        String dutyMan = mSpDutyMan.getText().toString().trim();
        // Typed text for participating units, which is not required and may be sent empty.
        String dutyMan2 = mEtDutyMan.getText().toString().trim();//编辑框是空显示问题
        // A chosen person is required only for own staff.
        if ("1".equals(dutyTypeId)) {
            if (TextUtils.isEmpty(dutyMan)) {
                ToastUtils.showShort(R.string.hint_rp_new_dutyman);
                return;
            }
        }
        String dutyMans="";
        // Sends the text from whichever view belongs to the type; dutyId is sent separately and
        // may be empty for participating units.
        if ("1".equals(dutyTypeId)) {
            dutyMans = mSpDutyMan.getText().toString().trim();
        } else {
            dutyMans = dutyMan2;
        }
        //政策制定人
        String policyman = mTvPolicyMan.getText().toString().trim();
        if (TextUtils.isEmpty(policyman)) {
            ToastUtils.showShort(R.string.hint_rp_new_policyman);
            return;
        }
        //政策制定时间
        String policyDate = mTvDate.getText().toString().trim();
        if (TextUtils.isEmpty(policyDate)) {
            ToastUtils.showShort(R.string.hint_rp_new_date);
            return;
        }
        //奖惩原因
        String reason = mSpReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort(R.string.hint_rp_new_rpreason);
            return;
        }
        // Sent as the reason id, together with the reason name check above.
        String reasonId = mSpReason.getSelId();
        //关联业务
        String relation = mEtRelation.getText().toString().trim();
        //是否公示
        String indicate = "1";
        // Starts from mRbSure, then mRbCancel forces "0", so "1" is sent only when sure is checked
        // and cancel is not.
        if (mRbSure.isChecked()) {
            indicate = "1";
        } else {
            indicate = "0";
        }
        if (mRbCancel.isChecked()) {
            indicate = "0";
        }
        //是否公示截止日期
        String endtime = "";
        // The publicity end date is required only when the record is published; otherwise an empty
        // endtime is sent.
        if ("1".equals(indicate)) {
            //是，必传
            endtime = mTvShowData.getText().toString().trim();
            if (TextUtils.isEmpty(endtime)) {
                ToastUtils.showShort(R.string.hint_rp_new_showdate);
                return;
            }
        }
        //判定奖惩类型
        String sptType = mSpType.getText().toString().trim();
        if (TextUtils.isEmpty(sptType)) {
            ToastUtils.showShort(R.string.hint_rp_new_type);
            return;
        }
        // "1" reward or "2" punishment, from the adapter built in initData or set by updateView.
        String typeId = mSpType.getSelId();
        //奖惩处理方式
        if (modeList == null || modeList.size() <= 0) {
            ToastUtils.showShort(R.string.hint_rp_new_style);
            return;
        }
        //公示天数
        String showDays = mEtShowTime.getText().toString().trim();
        //问题描述
        String problem = mEtDescribe.getText().toString().trim();
        // Description and basis are both required after the mode check.
        if (TextUtils.isEmpty(problem)) {
            ToastUtils.showShort(R.string.hint_rp_new_describe);
            return;
        }
        //政策依据
        String basis = mEtBasis.getText().toString().trim();
        if (TextUtils.isEmpty(basis)) {
            ToastUtils.showShort(R.string.hint_rp_new_basis);
            return;
        }
        //过滤掉不存在的路径
        String url = checkUrl(mImgPath);
        // Sends both the comma list from checkUrl and the full mImgPath list, plus the current
        // source; the answer comes back in onSuccess or onFail.
        mPresenter.sendData(itemId, mProjectId, name, dutyTypeId, unitId, unit, typeId, relationId, relation, dutyId, dutyMans, policyId, reasonId, indicate,
                policyDate, problem, basis, showDays, endtime, modeList, url, mImgPath, source);
    }

    /**
     * 过滤掉不存在的路径
     *
     * @param paths
     * @return
     */
    private String checkUrl(List<String> paths) {
        // Keeps only entries for which FileUtils.isFileExists is false, the server keys and paths,
        // and joins them with commas; for example ["a/1.jpg", "b/2.png"] gives "a/1.jpg,b/2.png",
        // and an empty or null list gives "".
        String url = "";
        List<String> stringList = new ArrayList<>();
        // The null check in the loop condition makes a null list act like an empty one.
        for (int i = 0; paths != null && i < paths.size(); i++) {
            if (!FileUtils.isFileExists(paths.get(i))) {
                stringList.add(paths.get(i));
            }
        }
        StringBuilder sb = new StringBuilder();
        if (!ListUtil.isEmpty(stringList)) {
            for (String path : stringList) {
                sb.append(path);
                sb.append(",");
            }
            // Removes the trailing comma added after the last entry; only reached when at least
            // one entry was kept.
            url = sb.deleteCharAt(sb.length()-1).toString();
        }
        return url;
    }

    /**
     * 判断选择的时间是否合乎规则
     *
     * @param targetTime
     * @return
     */
    private boolean judgeTime(String targetTime) {
        // Both dates are parsed with DEFAULT_FORMAT; the end date must be strictly later, so the
        // same day as the decision date is rejected.
        long data = TimeUtils.string2Millis(mTvDate.getText().toString(), Constants.Date.DEFAULT_FORMAT);
        long targetTimes = TimeUtils.string2Millis(targetTime, Constants.Date.DEFAULT_FORMAT);
        if (targetTimes > data) {
            return true;
        }
        return false;
    }

    private String fomateTime() {
        long data = TimeUtils.string2Millis(mTvDate.getText().toString(), Constants.Date.DEFAULT_FORMAT);
        long targetTimes = TimeUtils.string2Millis(mTvShowData.getText().toString(), Constants.Date.DEFAULT_FORMAT);
        // Integer division by one day in milliseconds plus one counts both ends, so an end date
        // three days after the decision date gives 3 + 1 = 4 days.
        long day = (targetTimes - data) / (1000 * 60 * 60 * 24) + 1;
        return String.valueOf(day);
    }

    @Override
    public void showLoading() {
        // Creates the dialog on first use and only shows it when hidden, so repeated calls do not
        // stack dialogs.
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
            // Dropping the reference makes the next showLoading build a new dialog.
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(ResultInfo<RpNewForIdBean> resultInfo) {
        // In H5 mode a save is followed by approval, so the screen stays open until an approval
        // callback finishes it.
        if (isOther) {
            // An empty id means no record was created, so the server message is shown and nothing
            // else happens.
            if (TextUtils.isEmpty(resultInfo.getData().getId())) {
                ToastUtils.showShort(resultInfo.getMessage());
            } else {
                itemId = resultInfo.getData().getId();
                // A null reviewer list asks for approval without a chosen reviewer;
                // onAudioListSuccess or onNoListSuccessful may follow.
                mPresenter.approvalItem(resultInfo.getData().getId(), null);
            }
        } else {
            ToastUtils.showShort(resultInfo.getMessage());
            // Only edit mode reports RESULT_OK to the caller; a new record just finishes.
            if (isEdit) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty list or a position equal to the list size opens the camera/gallery chooser
        // after the camera permission check, instead of viewing a file.
        if (mImgPath.size() == 0 || mImgPath.size() == position) {
            //检查权限
            if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission()))
                return;
            DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
        } else {
            //筛选出文档
            if (mImgPath.get(position).contains(".xlsx") || mImgPath.get(position).contains(".xls") || mImgPath.get(position).contains(".doc") || mImgPath.get(position).contains(".docx") || mImgPath.get(position).contains(".pdf") || mImgPath.get(position).contains(".ppt") || mImgPath.get(position).contains(".pptx") || mImgPath.get(position).contains(".txt")) {
                // Documents, matched by extension anywhere in the path, open in
                // FileDetailActivity; videos are checked next and anything else counts as an
                // image.
                Intent intent = new Intent(this, FileDetailActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                intent.putExtra("fileName", "文件详情");
                startActivity(intent);
            } else if (mImgPath.get(position).contains(".wmv") || mImgPath.get(position).contains(".asf") || mImgPath.get(position).contains(".asx") || mImgPath.get(position).contains(".rm") || mImgPath.get(position).contains(".rmvb") || mImgPath.get(position).contains(".mp4") || mImgPath.get(position).contains(".3gp") || mImgPath.get(position).contains(".mov") || mImgPath.get(position).contains(".m4v") || mImgPath.get(position).contains(".avi") || mImgPath.get(position).contains(".dat") || mImgPath.get(position).contains(".mkv") || mImgPath.get(position).contains(".flv") || mImgPath.get(position).contains(".vob")) {
                // Video extensions open the video player with the path as "fileUrl".
                Intent intent = new Intent(this, BaseCommonVideoActivity.class);
                intent.putExtra("fileUrl", mImgPath.get(position));
                startActivity(intent);
            } else {
                //隐藏软键盘
                InputMethodUtil.hide(this);
                // Images open the viewer with the tapped path, its index under the key "ponit" and
                // the whole list.
                Bundle bundle = new Bundle();
                bundle.putString("url", mImgPath.get(position));
                bundle.putInt("ponit", position);
                bundle.putSerializable("list", (Serializable) mImgPath);
                readyGo(TochPhotoActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCameraSuccess() {
        // Shows the same chooser as onItemClick, for the base class's camera-permission success
        // hook.
        DialogUtils.chooseDialog(this, getString(R.string.txt_choose_img), mShootingClickListener, mCameraClickListener).show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // A position with no entry, such as the position equal to the list size, throws
            // IndexOutOfBoundsException, which is caught here so the long press does nothing.
            mImgPath.remove(position);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press so it is not followed by an item click.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this the camera result would find mImageUri null after the activity is recreated
        // during the capture.
        outState.putParcelable("image_uri", mImageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so mImageUri is back before onActivityResult delivers the camera
        // result.
        mImageUri = savedInstanceState.getParcelable("image_uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 2030 project, 2031 responsible person, 2032 policy maker, 3 gallery, 2
        // camera, 2033 modes, 2034 related business.
        switch (requestCode) {
            case 2030:
                //选择项目
                if (resultCode == RESULT_OK && data != null) {
                    // The project id is updated even when the unit type is not "2", and any
                    // previously chosen unit stays only for that case.
                    mProjectId = data.getStringExtra("project_id");
                    String projectName = data.getStringExtra("project_name");
                    mTvProject.setText(projectName);
                    String typeId = mSpUnitType.getSelId();
                    // For participating units the old unit list no longer fits the new project, so
                    // the spinner is cleared and disabled until onGetBuildUnit enables it again.
                    if (!TextUtils.isEmpty(mProjectId) && "2".equals(typeId)) {
                        //参建责任人需要清空责任单位spinner
                        mSpUnit.clearSelect();
                        mSpUnit.setCanClick(false);
                        //项目ID为0表示没有项目
                        if (!"0".equals(mProjectId)){
                            //根据项目ID获取责任方名称
                            mPresenter.getProjectBuildUnit(mProjectId);
                        }
                    }
                }
                break;
            case 2031:
                //选择责任人
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        // An absent extra leaves dutyId null rather than empty.
                        dutyId = data.getStringExtra("id");
                        String dutyName = data.getStringExtra("name");
                        mSpDutyMan.setText(dutyName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2032:
                //选择政策制订人
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        // A missing or other-type extra yields null or is caught, leaving the
                        // previous policy maker in place.
                        ProjectLeaderBean bean = (ProjectLeaderBean) data.getSerializableExtra("contact_info");
                        if (bean != null) {
                            mTvPolicyMan.setText(bean.getRealname());
                            policyId = bean.getId();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                //相册选择回调
                if (resultCode == RESULT_OK) {
                    // Request code 3 is read as a Matisse result; nothing selected ends the method
                    // early.
                    List<Uri> resultUri = Matisse.obtainResult(data);
                    if (resultUri == null || resultUri.size() <= 0)
                        return;

                    for (Uri uri : resultUri) {
                        if (uri != null) {
                            // Each picked image is compressed on its own, and the callbacks may
                            // arrive in any order, so the grid order can differ from the pick
                            // order.
                            Utils.zoomWithLuBan(getApplicationContext(), uri, new Utils.ZoomLubanInterface() {
                                @Override
                                public void zoomSuccess(String filePath) {
                                    // Compares the compressed file path, so picking the same
                                    // output twice shows a toast instead of adding a duplicate.
                                    if (!mImgPath.contains(filePath)) {
                                        mImgPath.add(filePath);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showShort(getString(R.string.txt_rp_pic_choose_toast));
                                    }
                                }

                                @Override
                                public void zoomFail() {
                                    ToastUtils.showShort("设置图片失败，请重试！");
                                }
                            });
                        }
                    }
                }
                break;
            case 2:
                //照相回调
                if (resultCode == RESULT_OK) {
                    // mImageUri is the field set by takePhoto with request code 2. If the activity
                    // was recreated, it is restored from the saved instance state.
                    Utils.zoomWithLuBan(getApplicationContext(), mImageUri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String filePath) {
                            // Same duplicate check as the gallery result, applied to the
                            // compressed camera photo.
                            if (!mImgPath.contains(filePath)) {
                                mImgPath.add(filePath);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(getString(R.string.txt_rp_pic_choose_toast));
                            }
                        }

                        @Override
                        public void zoomFail() {
                            ToastUtils.showShort("设置图片失败，请重试！");
                        }
                    });
                }
                break;
            case 2033:
                if (resultCode == RESULT_OK && data != null) {
                    //奖惩手段选择界面返回
                    modeList = (List<RPModeBean>) data.getSerializableExtra("list");
                    //key,奖惩手段，两层
                    StringBuilder styleSb = new StringBuilder();
                    //values,奖惩内容，多行
                    StringBuilder values = new StringBuilder();
                    String modeStr = "";
                    // For modes A with amount 100 and unit U plus B with description D, the style
                    // text becomes "A&B" and the content becomes "A100U" on one line and "B&D" on
                    // the next.
                    if (modeList != null && modeList.size() > 0) {
                        for (int i = 0; i < modeList.size(); i++) {
                            RPModeBean modeBean = modeList.get(i);
                            styleSb.append(modeBean.getMethodName());
                            styleSb.append("&");
                            values.append(modeBean.getMethodName());
                            // Empty values and "-" are skipped, so only filled-in parts are
                            // appended.
                            if (!TextUtils.isEmpty(modeBean.getAmount()) && !"-".equals(modeBean.getAmount())) {
                                values.append(modeBean.getAmount());
                            }
                            if (!TextUtils.isEmpty(modeBean.getUnit()) && !"-".equals(modeBean.getUnit())) {
                                values.append(modeBean.getUnit());
                            }
                            if (!TextUtils.isEmpty(modeBean.getDescribe()) && !"-".equals(modeBean.getDescribe())) {
                                values.append("&");
                                values.append(modeBean.getDescribe());
                            }
                            // Lines are separated, not ended, by a newline, so the last mode adds
                            // none.
                            if (i != modeList.size() - 1) {
                                values.append("\n");
                            }
                        }
                        // Drops the trailing "&"; an empty or null list leaves the style text
                        // empty.
                        modeStr = styleSb.deleteCharAt(styleSb.length() - 1).toString();
                    }
                    mTvStyle.setText(modeStr);
                    mTvContent.setText(values);

                }
                break;
            case 2034:
                //选择关联业务
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String name = bundle.getString("name");
                        // A missing "id" makes relationId null; the text shows the returned name.
                        relationId = bundle.getString("id");
                        mEtRelation.setText(name);
                    }
                }
                break;
            default:
                break;
        }

    }

    public String getProjectFromDb() {
        // Uses the stored uuid both to open that user's database and to find the matching user
        // row.
        String uu_id = SPUtils.getInstance().getString("uuid");
        UserBeanDao listBeanDao = GreenDaoManager.getInstance(uu_id).getDaoSession().getUserBeanDao();
        UserBean bean = listBeanDao.queryBuilder().where(UserBeanDao.Properties.Uuid.eq(uu_id)).unique();
        if (bean != null) {
            // Sets policyId as a side effect, so a found user becomes both the shown and the sent
            // policy maker; no match returns "" and leaves policyId unchanged.
            policyId = bean.getUuid();
            return bean.getName();
        }
        return "";
    }

    @Override
    public void onFail(String error) {
        // Shows the presenter's error text; the form stays as it was so the user can retry.
        ToastUtils.showShort(error);
    }

    /**
     * 编辑回显数据
     *
     * @param rpDetailBean
     */
    @Override
    public void onGetInfoSuccess(RPDetailBean rpDetailBean) {
        // A null detail means the record cannot be edited, so the screen closes right after the
        // toast.
        if (rpDetailBean == null) {
            ToastUtils.showShort(getString(R.string.txt_rp_get_detail_toast));
            finish();
        } else {
            updateView(rpDetailBean);
        }
    }

    /**
     * 回显视图更新
     *
     * @param bean
     */
    private void updateView(RPDetailBean bean) {
        // Overwrites every form field and id with the saved values, replacing any defaults set in
        // initData.
        itemId = bean.getId();
        mTvNo.setText(bean.getNumber());
        mEtName.setText(bean.getTitle());
        mSpUnitType.setText(bean.getDepartmentIdentifyName());
        mSpUnitType.setSelId(bean.getDepartmentIdentify());
        mTvProject.setText(bean.getProjectSimpleName());
        mProjectId = bean.getProjectId();
        mSpUnit.setText(bean.getResponsibleDepartmentName());
        mSpUnit.setSelId(bean.getResponsibleDepartmentId());
        // Only type "2" switches to the typed field; other values keep the default views.
        if ("2".equals(bean.getDepartmentIdentify())) {
            //参建
            mSpDutyMan.setVisibility(View.GONE);
            mEtDutyMan.setVisibility(View.VISIBLE);
        }
        // The name goes into both views, so switching type later still shows it until the
        // unit-type click clears them.
        mSpDutyMan.setText(bean.getResponsibleName());
        mEtDutyMan.setText(bean.getResponsibleName());
        dutyId = bean.getResponsibleId();
        mTvDate.setText(bean.getDecisionDate());
        mTvPolicyMan.setText(bean.getDecisionUserName());
        policyId = bean.getDecisionUserId();
        mSpReason.setText(bean.getRewardPunishReasonsName());
        mSpReason.setSelId(bean.getRewardPunishReasons());
        mEtRelation.setText(bean.getBusinessName());
        relationId = bean.getBusinessId();
        // Anything but "1" selects cancel; checking mRbSure also fires its listener, which shows
        // the publicity rows.
        if ("1".equals(bean.getPublicityStatus())) {
            mRbSure.setChecked(true);
            mRbCancel.setChecked(false);
        } else {
            mRbSure.setChecked(false);
            mRbCancel.setChecked(true);
        }
        mTvShowData.setText(bean.getPublicityDate());
        mEtShowTime.setText(bean.getPublicityDuration());
        // Type "1" is reward, and every other value is shown and sent as punishment "2".
        if ("1".equals(bean.getType())) {
            mSpType.setText(getString(R.string.txt_rp_reward));
            mSpType.setSelId("1");
        } else {
            mSpType.setText(getString(R.string.txt_rp_punishment));
            mSpType.setSelId("2");
        }

        //key,奖惩手段，两层
        StringBuilder modeSb = new StringBuilder();
        //values,奖惩内容，
        StringBuilder values = new StringBuilder();
        String msData = "";
        // Mode text is built the same way as in the 2033 result, so a saved record and a new
        // choice look the same.
        modeList = bean.getResultArray();
        if (modeList != null && modeList.size() > 0) {
            for (int i = 0; i < modeList.size(); i++) {
                RPModeBean modeBean = modeList.get(i);
                modeSb.append(modeBean.getMethodName());
                modeSb.append("&");
                values.append(modeBean.getMethodName());
                if (!TextUtils.isEmpty(modeBean.getAmount()) && !"-".equals(modeBean.getAmount())) {
                    values.append(modeBean.getAmount());
                }
                if (!TextUtils.isEmpty(modeBean.getUnit()) && !"-".equals(modeBean.getUnit())) {
                    values.append(modeBean.getUnit());
                }
                if (!TextUtils.isEmpty(modeBean.getDescribe()) && !"-".equals(modeBean.getDescribe())) {
                    values.append("&");
                    values.append(modeBean.getDescribe());
                }
                if (i != modeList.size() - 1) {
                    values.append("\n");
                }
            }
            msData = modeSb.deleteCharAt(modeSb.length() - 1).toString();
        }
        mTvStyle.setText(msData);
        mTvContent.setText(values);
        //问题描述
        mEtDescribe.setText(bean.getDescribe());
        //政策依据
        mEtBasis.setText(bean.getBasis());
        //加载图片
        if (bean.getAttachments() != null) {
            // Server paths are appended after any existing entries and are later kept by checkUrl,
            // since they are not local files.
            List<RPDetailBean.AttachmentsBeanX.AttachmentsBean> attachments = bean.getAttachments().getAttachments();
            for (RPDetailBean.AttachmentsBeanX.AttachmentsBean pic : attachments) {
                mImgPath.add(pic.getPath());
            }
            mAdapter.notifyDataSetChanged();
        }
        //设置来源
        source = bean.getSource();
        //根据来源设置是否更改集中信息
        if ("5".equals(source)){
            // Same lock rules as in setInitView, using the saved record's source.
            lockItems(false);
            showMySpinnerRightView(false);
        }else if (!"11".equals(source)){
            lockItems(true);
            showMySpinnerRightView(true);
        }
    }

    /**
     * 来源不为其他， 根据编辑状态，锁定、解锁对应的编辑布局
     *
     * @param lockOrUnlock
     */
    private void lockItems(boolean lockOrUnlock) {
        // Only the unit-type spinner follows the flag; project, reason and relation are always
        // locked.
        mSpUnitType.setCanClick(lockOrUnlock);
        // Disabling and removing focus keeps the project click listener from firing.
        mTvProject.setEnabled(false);
        mTvProject.setFocusable(false);
        mTvProject.setFocusableInTouchMode(false);
        mSpReason.setCanClick(false);
        mEtRelation.setEnabled(false);

    }

    /**
     * 构造组织架构
     *
     * @param contactBeans
     */
    @Override
    public void onOrgazationResult(List<ContactBean> contactBeans) {
        // Each contact becomes a tree node keyed by its uuid and parent id, and carries the
        // contact itself so the click handler can read its name.
        List<Node> nodes = new ArrayList<>();
        for (ContactBean bean : contactBeans) {
            nodes.add(new Node(bean.getContact_uuid(), bean.getParentId(), bean.getContact_name(), bean));
        }
        View outerView = View.inflate(this, R.layout.dialog_organization, null);
        RecyclerView recyclerView = outerView.findViewById(R.id.rcv_content);
        int selectLayout = 1;
        // selectLayout 1 and the two arrow drawables configure how the tree adapter draws rows and
        // expand/collapse markers.
        OrganizationAdapter dialogTreeAdapter = new OrganizationAdapter(recyclerView, this, nodes, selectLayout, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        dialogTreeAdapter.setOnTreeNodeClickListener((node, position) -> {
            //选中组织单位
            if (node.bean != null) {
                // Picking a unit sets its name and node id, then clears the responsible person
                // because they belonged to the previous unit.
                mSpUnit.setText(((ContactBean) node.bean).getContact_name());
                mSpUnit.setSelId(node.getId());
                mSpDutyMan.setText("");
                dutyId = "";
                // mySelectDialog is already assigned by the time a node can be clicked, since
                // clicks need the dialog to be shown.
                mySelectDialog.dismiss();
            }
        });
        recyclerView.setAdapter(dialogTreeAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(outerView);
        // Replaces any earlier dialog; it is only shown from the own-staff unit click.
        mySelectDialog = builder.create();

    }

    /**
     * 奖惩类型
     *
     * @param list
     */
    @Override
    public void onGetDictValue(List<DictValueBean> list) {
        // With no reasons the spinner keeps no adapter, so saving cannot pass the reason check.
        if (ListUtil.isEmpty(list)) {
            ToastUtils.showShort(getString(R.string.txt_rp_get_reason_toast));
            return;
        }
        // Dictionary values become ids and labels become display text.
        List<SpinnerBean> beans = new ArrayList<>();
        for (DictValueBean dictValueBean : list) {
            beans.add(new SpinnerBean(dictValueBean.getValue(), dictValueBean.getLabel()));
        }
        mSpReason.setAdapter(beans);
        // H5 data carries only the reason label, so its id is found by matching labels; this needs
        // mResultBean set before the list arrives.
        if (isOther && mResultBean != null) {
            for (DictValueBean dictValueBean : list) {
                // The first matching label wins; a missing match leaves the reason id unset while
                // the text from setInitView stays.
                if (dictValueBean.getLabel().equals(mResultBean.getReasonName())) {
                    mSpReason.setSelId(dictValueBean.getValue());
                    break;
                }
            }
        }
    }

    @Override
    public void onGetBuildUnit(List<ProjectBuildUnitBean> list) {
        // An empty list leaves the unit spinner disabled if a project change had just disabled it.
        if (ListUtil.isEmpty(list)) {
            ToastUtils.showShort(getString(R.string.txt_rp_get_unit_toast));
            return;
        }
        List<SpinnerBean> beans = new ArrayList<>();
        for (ProjectBuildUnitBean buildUnitBean : list) {
            beans.add(new SpinnerBean(buildUnitBean.getSubcontractor_id(), buildUnitBean.getSubcontractor_name()));
        }
        // Re-enables the spinner that the 2030 result disabled while the list was loading.
        mSpUnit.setCanClick(true);
        mSpUnit.setAdapter(beans);
    }

    @Override
    public void onApprovalItemSuccess() {
        // Final step of H5 mode: approval succeeded, so the caller gets RESULT_OK and the screen
        // closes.
        ToastUtils.showShort(R.string.toast_save_approval_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAudioListSuccess(List<AudioListBean> list) {
        // The user must pick one reviewer, and approval is sent again for itemId with that single
        // id.
        BaseCompareUtil.showApproveListAndNoCancel(this, list, reviewerId -> {
            List<String> idList = new ArrayList<>();
            idList.add(reviewerId);
            mPresenter.approvalItem(itemId, idList);
        });
    }

    @Override
    public void onNoListSuccessful(String data) {
        // The dialog has no cancel button, so confirming is the only way out, and it reports
        // RESULT_OK and closes.
        DialogUtils.warningDialogNoCancel(this, data, getString(R.string.btn_confirm), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            setResult(RESULT_OK);
            finish();
        }).show();
    }
}
