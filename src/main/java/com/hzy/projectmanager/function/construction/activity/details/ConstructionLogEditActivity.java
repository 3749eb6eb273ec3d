/*
 * Screen for creating or editing one project's construction log, on an MVP presenter that loads
 * saved sections and reports a save through onSaveSuccess. initView reads the project JSON from
 * the intent. When a ConstructionLog extra is present, it switches to edit mode and asks the
 * presenter for every saved section. The user fills dates, title, site principals, weather,
 * output-value rows, descriptions, attachments and five resource lists, mostly through other
 * activities whose results return via launchers registered in initView. Any date change empties
 * the output-value rows, and getSubmitParams gathers all screen state into one ConstructionLogDTO.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.PrincipalUserDto;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.construction.dto.QualitiesDTO;
import com.hzy.modulebase.bean.construction.dto.SecuritiesDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.OptionalScrollLinearLayoutManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.common.widget.WrapGirdView;
import com.hzy.projectmanager.function.construction.activity.ConstructionPlanListActivity;
import com.hzy.projectmanager.function.construction.activity.ControlVariablesActivity;
import com.hzy.projectmanager.function.construction.activity.WeatherChooseActivity;
import com.hzy.projectmanager.function.construction.adapter.AddGridViewAdapter;
import com.hzy.projectmanager.function.construction.adapter.DescriptionAdapter;
import com.hzy.projectmanager.function.construction.adapter.ProductionValuesEditAdapter;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogEditContract;
import com.hzy.projectmanager.function.construction.presenter.ConstructionLogAddPresenter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contact.activity.ChooseOrganPersonActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 创建日志
 */
@Deprecated
abstract class ConstructionLogEditActivity extends BaseMvpActivity<ConstructionLogAddPresenter> implements ConstructionLogEditContract.View {
    @BindView(R.id.tv_creation_date_set)
    TextView mTvCreationDateStartSet;
    @BindView(R.id.img_refresh)
    protected ImageView mImgRefresh;
    @BindView(R.id.rv_invoice)
    protected RecyclerView mRvInvoice;
    @BindView(R.id.rv_item)
    protected RecyclerView mRvItem;
    @BindView(R.id.back_btn)
    protected ImageView mBackBtn;
    @BindView(R.id.title_tv)
    protected TextView mTitleTv;
    @BindView(R.id.confirm_btn)
    protected Button mConfirmBtn;
    @BindView(R.id.save_btn)
    protected Button mSaveBtn;
    @BindView(R.id.toal_money)
    protected TextView mToalMoney;
    @BindView(R.id.tv_construction_personnel_set)
    protected TextView tvPersonInCharge;
    @BindView(R.id.tv_log_description_set)
    protected EditText mTvLogDescriptionSet;
    @BindView(R.id.tv_weather_left_set)
    protected TextView mTvWeatherLeftSet;
    @BindView(R.id.tv_weather_right_set)
    protected TextView mTvWeatherRightSet;
    @BindView(R.id.tv_temperature_left_set)
    protected TextView mTvTemperatureLeftSet;
    @BindView(R.id.tv_temperature_max_set)
    protected TextView mTvTemperatureMaxSet;
    @BindView(R.id.tv_temperature_right_set)
    protected TextView mTvTemperatureRightSet;
    @BindView(R.id.tv_temperature_right_max_set)
    protected TextView mTvTemperatureRightMaxSet;
    @BindView(R.id.tv_direction_wind_left_set)
    protected TextView mTvDirectionWindLeftSet;
    @BindView(R.id.tv_wind_left_set)
    TextView mTvWindLeftSet;
    @BindView(R.id.tv_direction_wind_right_set)
    protected TextView mTvDirectionWindRightSet;
    @BindView(R.id.tv_wind_right_set)
    protected TextView mTvWindRightSet;
    @BindView(R.id.tv_creation_date_end_set)
    protected TextView mTvCreationDateEndSet;
    @BindView(R.id.tv_tittle_set)
    protected EditText mTvTittleSet;
    @BindView(R.id.tv_project_name_set)
    protected TextView mTvProjectNameSet;
    @BindView(R.id.tv_founder_set)
    protected TextView mTvFounderSet;

    @BindView(R.id.tv_material_set)
    protected TextView mTvMaterialSet;
    @BindView(R.id.tv_mechanical_set)
    protected TextView mTvMechanicalSet;

    @BindView(R.id.tv_quality_set)
    protected TextView mTvQualitySet;
    @BindView(R.id.tv_security_set)
    protected TextView mTvSecuritySet;

    @BindView(R.id.ll_people_click)
    protected LinearLayout mLlPeopleClick;
    @BindView(R.id.ll_material_click)
    protected LinearLayout mLlMaterialClick;
    @BindView(R.id.ll_mechanical_click)
    protected LinearLayout mLlMechanicalClick;
    @BindView(R.id.ll_quality_of_click)
    protected LinearLayout mLlQualityOfClick;
    @BindView(R.id.ll_security_click)
    protected LinearLayout mLlSecurityClick;
    @BindView(R.id.ll_weather_show)
    protected LinearLayout mLlWeatherShow;
    @BindView(R.id.ll_end_time)
    protected LinearLayout mLlEndTime;
    @BindView(R.id.tv_edit_weather_click)
    protected ImageView mTvEditWeatherClick;
    @BindView(R.id.tv_people_set)
    protected TextView mTvPeopleSet;
    @BindView(R.id.tv_num_set)
    protected TextView mTvNumSet;
    @BindView(R.id.ll_show)
    protected LinearLayout mllShow;
    @BindView(R.id.tv_date_title)
    protected TextView mDateTitle;
    @BindView(R.id.ll_water)
    protected LinearLayout mLlWater;
    @BindView(R.id.tv_construction_of_click)
    protected ImageView mTvConstructionOfClick;
    @BindView(R.id.order_detail_attachment_gv)
    protected WrapGirdView mOrderDetailAttachmentGv;


    /**
     * Null for a new log until getSubmitParams creates one; in edit mode it is parsed from the
     * intent and later given the loaded attachment records.
     */
    protected ConstructionLogDTO mDto;
    /**
     * Set once in initView; every later init step and isDaily read it, which is why initView
     * returns before any of them when it cannot be parsed.
     */
    private ConstructionProjectDTO mProject;

    protected String city;
    private SweetAlertDialog mSelectDialog;

    protected boolean isEdit = false;
    /**
     * Last weather shown, from the presenter or from the weather editor; it is sent with the
     * submission and handed back to the editor as its starting value.
     */
    protected WeatherDTO weahterDTO;

    protected ProductionValuesEditAdapter mConstructionOfAdapter;
    protected AddGridViewAdapter imageAdapter;

    /**
     * Backing list of the output-value adapter; the total-money loops iterate it directly after
     * adapter changes, and the date watchers clear it.
     */
    protected List<ProductionValuesDTO> productionValuesList;
    /**
     * The five resource lists are replaced in place by their on*Success callbacks and serialized
     * to JSON for the editor activity, so it opens with the current entries.
     */
    protected List<MachinesDTO> machinesList;
    protected List<MaterialsDTO> materialsList;
    protected List<ManpowersDTO> manpowersList;
    protected List<SecuritiesDTO> securitiesList;
    protected List<QualitiesDTO> qualitiesList;
    /**
     * Attachment paths in grid order; a tap on index equal to its size is treated as the add cell.
     */
    protected List<String> mImgPath;
    protected DescriptionAdapter descriptionAdapter;
    protected LocationService locationService;
    protected ActivityResultLauncher<Intent> principalLauncher;
    protected ActivityResultLauncher<Intent> weatherLauncher;
    protected ActivityResultLauncher<Intent> outputValueLauncher;
    protected ActivityResultLauncher<Intent> manpowersLauncher;
    protected ActivityResultLauncher<Intent> materialsLauncher;
    protected ActivityResultLauncher<Intent> machinesLauncher;
    protected ActivityResultLauncher<Intent> qualitiesLauncher;
    protected ActivityResultLauncher<Intent> securitiesLauncher;
    protected ActivityResultLauncher<Intent> galleryLauncher;
    protected ActivityResultLauncher<Intent> shootLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.constructionlog_activity_add;
    }

    /**
     * Setup runs in a fixed order: parse the project, detect edit mode, attach the presenter, then
     * build views, adapters, data and launchers.
     */
    @Override
    protected void initView() {
        // A missing extras bundle also lands in the catch, since calling getString on it throws.
        Bundle extras = getIntent().getExtras();
        try {
            String projectData = extras.getString("projectData");
            mProject = JUtils.parseObject(projectData, ConstructionProjectDTO.class);
            // A string that parses to null is turned into an exception so it takes the same dialog
            // path as a parse failure.
            if (mProject == null) {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            // The dialog cannot be cancelled or dismissed by touching outside, so its only exit is
            // the button, which finishes the activity.
            new QMUIDialog.MessageDialogBuilder(ctx).setTitle("提示")
                    .setMessage("未获得项目信息，点击返回后重试").setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("返回", (dialog, index) -> finish())
                    .show();
            // Nothing below runs on this path, so no adapter, launcher or listener is set up.
            return;
        }
        // The presence of this extra alone decides edit mode; its JSON becomes mDto.
        if (extras.containsKey("ConstructionLog")) {
            mDto = JUtils.parseObject(extras.getString("ConstructionLog"), ConstructionLogDTO.class);
            isEdit = true;
        }
        // The presenter must be attached before initDate, whose edit branch calls it repeatedly.
        mPresenter = new ConstructionLogAddPresenter();
        mPresenter.attachView(this);
        initIntent();
        initTextViewChange();
        // initAdapter must precede initDate: in edit mode initEditData sets the date texts, which
        // fires the watchers from initTextViewChange, and those clear productionValuesList and
        // call the adapter.
        initAdapter();
        initDate();
        // registerForActivityResult has to run while the activity is being created, before it is
        // started, so every launcher is registered here rather than on click.
        registerLaunchers();
        initBottomFiveButton();
        initAdapterClick();
    }

    /**
     * Builds the three list adapters; the output-value adapter must exist before initAdapterClick
     * attaches its child listeners.
     */
    protected void initAdapter() {
        initOutputValueRecycler();
        initLogDescription();
        initAttachmentRecycler();
    }

    /**
     * One launcher per child screen. Each callback ignores a result that carries no data Intent,
     * so backing out of a child leaves the screen unchanged.
     */
    protected void registerLaunchers() {
        principalLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // Ids go into the view's tag and names into its text, exactly as returned;
                        // getSubmitParams later splits both on commas and pairs them by index.
                        String selectedIds = data.getStringExtra("selectedIds");
                        String selectedNames = data.getStringExtra("selectedNames");
                        tvPersonInCharge.setText(selectedNames);
                        tvPersonInCharge.setTag(selectedIds);
                    }
                });

        /*拍摄照片*/
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // Each non-null photo path is appended and the grid refreshed, so picking
                        // three photos adds three cells in the picker's order.
                        ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        if (photos != null && photos.size() > 0) {
                            for (Photo p : photos) {
                                if (p != null && p.path != null) {
                                    mImgPath.add(p.path);
                                    imageAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

        // The camera hands back the shot's path, a video's or a photo's, which joins the grid.
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // A video path takes precedence whenever that extra exists; otherwise the
                        // photo path is used, and an empty path adds nothing.
                        String path = data.hasExtra("video_path") ? data.getStringExtra("video_path") : data.getStringExtra("photo_path");
                        if (!TextUtils.isEmpty(path)) {
                            addPic(path);
                        }
                    }
                });

        /*天气*/
        weatherLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // The extra is cast to WeatherDTO and shown through the same callback the
                        // presenter uses.
                        Serializable weather = data.getSerializableExtra("weather");
                        if (weather != null) {
                            onWeahterSuccess((WeatherDTO) weather);
                        }
                    }
                });

        outputValueLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // Unlike the other launchers, this one also requires RESULT_OK.
                    if (data != null && result.getResultCode() == RESULT_OK) {
                        // The picked plan items arrive through a static field on
                        // ConstructionPlanListActivity, not through the Intent. The field is reset
                        // to an empty string right after reading, so a later return cannot reuse
                        // an old selection.
                        String planList = ConstructionPlanListActivity.PLAN_RESULT;
                        ConstructionPlanListActivity.PLAN_RESULT = "";
                        if (!TextUtils.isEmpty(planList)) {
                            // Each BuildPlanItemDTO is wrapped as a ProductionValuesDTO before
                            // being handed on, where duplicates against existing rows are checked.
                            onProductionValuesSuccess(packageProductionValuesItem(JSONObject.parseArray(planList, BuildPlanItemDTO.class)));
                        }
                    }
                });

        manpowersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // The editor returns its whole list as JSON under json, and the callback
                        // replaces the stored list with it instead of merging.
                        String json = data.getStringExtra("json");
                        List<ManpowersDTO> list = JUtils.parseArray(json, ManpowersDTO.class);
                        onManpowersSuccess(list);
                    }
                });
        materialsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String json = data.getStringExtra("json");
                        List<MaterialsDTO> list = JUtils.parseArray(json, MaterialsDTO.class);
                        onMaterialSuccess(list);
                    }
                });

        machinesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String json = data.getStringExtra("json");
                        List<MachinesDTO> list = JUtils.parseArray(json, MachinesDTO.class);
                        onMechanicalSuccess(list);
                    }
                });

        qualitiesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String json = data.getStringExtra("json");
                        List<QualitiesDTO> list = JUtils.parseArray(json, QualitiesDTO.class);
                        onQualitySuccess(list);
                    }
                });

        securitiesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        String json = data.getStringExtra("json");
                        List<SecuritiesDTO> list;
                        // Only this launcher guards the parse; if parsing fails, an empty list
                        // replaces the security list.
                        try {
                            list = JUtils.parseArray(json, SecuritiesDTO.class);
                        } catch (Exception e) {
                            list = new ArrayList<>();
                        }
                        onSecuritySuccess(list);
                    }
                });
    }

    /**
     * The adapter is built around productionValuesList and also receives the project's report
     * type.
     */
    protected void initOutputValueRecycler() {
        productionValuesList = new ArrayList<>();
        RecyclerViewUtils.setLinearLayoutManager(ctx, mRvItem, 40);
        mConstructionOfAdapter = new ProductionValuesEditAdapter(productionValuesList, mProject.getReportType());
        mRvItem.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        mRvItem.setAdapter(mConstructionOfAdapter);
    }

    protected void initLogDescription() {
        RecyclerViewUtils.setLinearLayoutManager(ctx, mRvInvoice, 40);
        descriptionAdapter = new DescriptionAdapter();
        // This layout manager switches off vertical scrolling for the description list.
        LinearLayoutManager manager = new LinearLayoutManager(ctx) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvInvoice.setLayoutManager(manager);
        mRvInvoice.setAdapter(descriptionAdapter);
        descriptionAdapter.addChildClickViewIds(R.id.imgDel);
        // Deleting a description asks for confirmation first, then removes the position that was
        // tapped.
        descriptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imgDel) {
                DialogUtils.warningDialog(ctx, getString(R.string.txt_del_sure),
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_confirm),
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            descriptionAdapter.remove(position);
                        })
                        .show();
            }
        });
        // Tapping a row reopens the input dialog with its text. On confirm, the row's description
        // is replaced and its modify status is set to 2, the same value onAttachmentsSuccess gives
        // loaded attachments in edit mode.
        descriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            DescriptionsDTO item = descriptionAdapter.getData().get(position);
            onChooseDetail(item.getDescription(), s -> {
                    DescriptionsDTO updateItem = descriptionAdapter.getItem(position);
                    updateItem.setDescription(s);
                    updateItem.setModifyStatus(2);
                    descriptionAdapter.setData(position, updateItem);
            });
        });
    }

    /**
     * 设置初始数据
     */
    protected void initIntent() {
        // When isDaily is true, only one date row shows and weather stays visible; any other
        // report type hides the weather block and mllShow and keeps the end-date row.
        if (isDaily()) {
            mDateTitle.setText("施工日期");
            mLlEndTime.setVisibility(View.GONE);
        } else {
            mDateTitle.setText("开始日期");
            mLlWeatherShow.setVisibility(View.GONE);
            mllShow.setVisibility(View.GONE);
        }
        mTvProjectNameSet.setText(mProject.getProjectName());
    }

    protected void initDate() {
        // Edit mode uses a fixed title; a new log uses the string resource.
        mTitleTv.setText(isEdit ? "编辑进度产值" : getString(R.string.add_construction_of_the_log));
        mBackBtn.setVisibility(View.VISIBLE);
        // The log title is capped at 50 characters and the remarks at 2000, each also passed
        // through CustomInputFilter.
        mTvTittleSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50),
                new CustomInputFilter()});
        // A new log starts with a title built from today's date in Chinese year-month-day format
        // plus a fixed suffix; picking a date later rewrites it in the date watchers.
        mTvTittleSet.setText(MessageFormat.format("{0}施工日志", Constants.Date.YYYYMMDD_FORMAT_ZH.format(new Date())));
        mTvLogDescriptionSet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000),
                new CustomInputFilter()});
        // The five resource lists are created here and must exist before any editor result or
        // presenter callback fills them.
        manpowersList = new ArrayList<>();
        materialsList = new ArrayList<>();
        machinesList = new ArrayList<>();
        qualitiesList = new ArrayList<>();
        securitiesList = new ArrayList<>();
        // The current user is shown as creator by default; initEditData overwrites it with the
        // stored creator.
        mTvFounderSet.setText(OauthHelper.getInstance().getUserName());
        if (isEdit) {
            initEditData();
        }
    }

    /**
     * Fills the form from the parsed log, then asks the presenter for each saved section; those
     * results return through the on*Success callbacks below.
     */
    private void initEditData() {
        mTvNumSet.setText(mDto.getNumber());
        // Setting the dates fires the date watchers, which clear the output-value rows and, for
        // period reports, regenerate the title. The stored title is set on the next line so it
        // wins over the generated one.
        mTvCreationDateStartSet.setText(mDto.getBuildDateBegin());
        mTvCreationDateEndSet.setText(mDto.getBuildDateEnd());
        mTvTittleSet.setText(mDto.getTitle());
        mTvProjectNameSet.setText(mProject.getProjectName());
        List<PrincipalUserDto> list = mDto.getPrincipalUserList();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        // Ids and names are appended in the same order, so index i of each belongs to one user;
        // users (u1, A) and (u2, B) end as tag u1,u2 and text A,B.
        for (PrincipalUserDto dto : list) {
            sb1.append(dto.getUserId());
            sb1.append(",");
            sb2.append(dto.getUserName());
            sb2.append(",");
        }
        // drop the trailing separator, if any
        if (sb1.length() > 0) {
            sb1.deleteCharAt(sb1.lastIndexOf(","));
            sb2.deleteCharAt(sb2.lastIndexOf(","));
        }
        tvPersonInCharge.setText(sb2.toString());
        tvPersonInCharge.setTag(sb1.toString());
        mTvFounderSet.setText(mDto.getCreateUserName());
        mTvLogDescriptionSet.setText(mDto.getRemarks());

        // Weather is fetched only for daily logs, matching initIntent, which hides the weather
        // block for other reports.
        mPresenter.getAttachmentList();
        if (isDaily()) {
            mPresenter.getWeatherInfo();
        }
        mPresenter.getOutputValueList();
        mPresenter.getConstructionDescription();
        mPresenter.getManpowersList();
        mPresenter.getMaterialsList();
        mPresenter.getMachinesList();
        mPresenter.getQualityList();
        mPresenter.getSecuritiesList();
    }

    /**
     * Wires the output-value row buttons. The clear button asks to delete, the two tv_*click views
     * open ControlVariablesActivity with type 1 or 2, and the quantity field opens the
     * today-quantity dialog. The keyboard is hidden before any of these.
     */
    protected void initAdapterClick() {
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_tittle);
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_clear);
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_click_cl);
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_tv_click_jx);
        mConstructionOfAdapter.addChildClickViewIds(R.id.tv_tv_click_jx);
        mConstructionOfAdapter.addChildClickViewIds(R.id.et_today_quantities);
        mConstructionOfAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(aty);
            if (view.getId() == R.id.tv_clear) {
                initDel(position);
            } else if (view.getId() == R.id.tv_click_cl) {
                readyGoToIntent(position, "1");
            } else if (view.getId() == R.id.tv_tv_click_jx) {
                readyGoToIntent(position, "2");
            } else if (view.getId() == R.id.et_today_quantities) {
                // The row's current completed amount, formatted to six decimals, becomes the
                // dialog's starting value.
                String completedAmount = mConstructionOfAdapter.getData().get(position).getCompletedAmount();
                onChoose(BaseMoneyChange.moneyChangeSix(String.valueOf(completedAmount)), position);
            }
        });
    }

    protected void initAttachmentRecycler() {
        mImgPath = new ArrayList<>();
        imageAdapter = new AddGridViewAdapter(ctx, mImgPath);
        mOrderDetailAttachmentGv.setAdapter(imageAdapter);
        mOrderDetailAttachmentGv.setOnItemClickListener((adapterView, view, i, l) -> {
            // An index equal to the path count is the cell after the last attachment; that cell,
            // or any tap on an empty grid, runs the camera and audio permission checks and then
            // the source chooser. Any other index previews that attachment with the full path list
            // passed along.
            if (mImgPath.size() == 0 || mImgPath.size() == i) {
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
                    return;
                }
                if (!doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission())) {
                    return;
                }
                showPictureModeSelecter();
            } else {
                FileUntil.IntentFile(mImgPath.get(i), mImgPath.get(i), aty, i, mImgPath);
            }
        });
        mOrderDetailAttachmentGv.setOnItemLongClickListener((adapterView, view, i, l) -> {
            try {
                // In edit mode, every saved attachment with the same path is marked status 3
                // before the path is dropped, so getSubmitParams sends the removal with mDto's
                // attachments; for a new log only the path is dropped.
                if (isEdit) {
                    String path = mImgPath.get(i);
                    List<AttachmentsDTO> attachments = mDto.getAttachments();
                    for (AttachmentsDTO dto : attachments) {
                        if (dto.getFilePath().equals(path)) {
                            dto.setModifyStatus(3);
                        }
                    }
                }
                mImgPath.remove(i);
                imageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }

    /**
     * After confirmation the row is removed and the total is recomputed from the remaining rows,
     * skipping any whose modify status is 3. Each row adds price times completed amount: price
     * 12.5 and amount 4 add 50. An emptied list shows the default money text instead.
     */
    protected void initDel(int position) {
        DialogUtils.warningDialog(ctx, getString(R.string.are_you_ture_delete),
                getString(R.string.btn_cancel),
                getString(R.string.btn_confirm),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mConstructionOfAdapter.remove(position);

                    if (!ListUtil.isEmpty(productionValuesList)) {
                        double money = 0;
                        for (ProductionValuesDTO dto : productionValuesList) {
                            if (dto.getModifyStatus() != 3) {
                                String price = dto.getBuildPlanItem().getPrice();
                                double p = Double.parseDouble(price);
                                double completedAmount = Double.parseDouble(dto.getCompletedAmount());
                                money += p * completedAmount;
                            }
                        }
                        mToalMoney.setText(BaseMoneyChange.moneyChange(money + ""));
                    } else {
                        mToalMoney.setText(R.string.txt_money);
                    }
                })
                .show();
    }
    /**
     * 显示自定义的AlertDialog
     */
    public void onChooseDetail(String title, ConstructionLogAddActivity.bankCallBacks bankCallBack) {
        // Shows a full-width bottom dialog prefilled with the given text. Confirm hides the
        // keyboard, passes the current text (even if empty) to the callback and closes; cancel
        // closes without calling it.
        LayoutInflater factory = LayoutInflater.from(ctx);
        final View textEntryView = factory.inflate(
                R.layout.constructionlog_dialog_input_detail_log_list, null);
        final TextView titleView = (TextView) textEntryView
                .findViewById(R.id.et_bank);
        titleView.setText(title);
        AlertDialog.Builder ad1 = new AlertDialog.Builder(ctx);
        ad1.setView(textEntryView);
        final Dialog dialog = ad1.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
        dialogWindow.setAttributes(lp);
        textEntryView.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(titleView);
            bankCallBack.callbacks(titleView.getText().toString());
            dialog.dismiss();
        });
        textEntryView.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(titleView);
            dialog.dismiss();
        });
    }

    /**
     * Each of the five resource rows first requires the report dates via checkTime. It then opens
     * the editor with its type code, 1 for manpower through 5 for security, plus the current list
     * as JSON; the matching launcher replaces the list with what comes back.
     */
    private void initBottomFiveButton() {
        mLlPeopleClick.setOnClickListener(view -> {
            if (checkTime()) {
                String json = JUtils.toJson(manpowersList);
                manpowersLauncher.launch(createAdderIntent("1", json));
            }
        });
        mLlMaterialClick.setOnClickListener(view -> {
            if (checkTime()) {
                String json = JUtils.toJson(materialsList);
                materialsLauncher.launch(createAdderIntent("2", json));
            }
        });
        mLlMechanicalClick.setOnClickListener(view -> {
            if (checkTime()) {
                String json = JUtils.toJson(machinesList);
                machinesLauncher.launch(createAdderIntent("3", json));
            }
        });

        mLlQualityOfClick.setOnClickListener(view -> {
            if (checkTime()) {
                String json = JUtils.toJson(qualitiesList);
                qualitiesLauncher.launch(createAdderIntent("4", json));
            }
        });

        mLlSecurityClick.setOnClickListener(view -> {
            if (checkTime()) {
                String json = JUtils.toJson(securitiesList);
                securitiesLauncher.launch(createAdderIntent("5", json));
            }
        });
    }

    /**
     * Builds the editor intent with the type, the list JSON, the project JSON, both date texts as
     * they stand and addordetail set to 2.
     */
    private Intent createAdderIntent(String type, String json) {
        Bundle bundle = new Bundle();
        bundle.putString("stype", type);
        bundle.putString("data", json);
        bundle.putString("projectData", JUtils.toJson(mProject));
        bundle.putString("start_time", mTvCreationDateStartSet.getText().toString());
        bundle.putString("end_time", mTvCreationDateEndSet.getText().toString());
        bundle.putString("addordetail", "2");
        Intent intent = new Intent(ctx, ManagerModelExtrasActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 确保添加五大要素时选择了开始时间与结束时间
     */
    private boolean checkTime() {
        // Daily logs need only the start date; other reports need both. Either one missing shows
        // the same toast and returns false.
        InputMethodUtil.hide(aty);
        if (isDaily()) {
            if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                TUtils.showLong("请选择单据日期");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString()) ||
                    TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                TUtils.showLong("请选择单据日期");
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps each chosen plan item in a new ProductionValuesDTO, keeping order; an empty choice
     * yields an empty list.
     */
    protected List<ProductionValuesDTO> packageProductionValuesItem(List<BuildPlanItemDTO> choosedData) {
        List<ProductionValuesDTO> item = new ArrayList<>();
        for (BuildPlanItemDTO dto : choosedData) {
            item.add(new ProductionValuesDTO(dto));
        }
        return item;
    }

    /**
     * Hides the keyboard and opens a date picker seeded with the current time for the given view.
     */
    protected void showTimeSelecter(TextView textView) {
        InputMethodUtil.hide(aty);
        Calendar calendar = Calendar.getInstance();
        BaseCompareUtil.showDatePickers(calendar, aty, textView);
    }

    /**
     * Camera and audio permissions are checked again here because onCameraPermissionSuccess calls
     * this method directly.
     */
    private void showPictureModeSelecter() {
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraPermission())) {
            return;
        }

        if (!doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission())) {
            return;
        }

        // The first choice records through RecordedActivity via shootLauncher. The second opens
        // the photo picker allowing up to 200 attachments in total, so with 15 already present it
        // may pick 185.
        DialogUtils.chooseDialog(aty, getString(R.string.txt_choose_img),
                sweetAlertDialog -> {
                    shootLauncher.launch(new Intent(ctx, RecordedActivity.class));
                    sweetAlertDialog.dismiss();
                },
                sweetAlertDialog -> {
                    Utils.choosePhoto(aty, 200 - mImgPath.size());
                    sweetAlertDialog.dismiss();
                }
        ).show();
    }
    /**
     * Resumes the picker flow once the base activity reports that camera permission was granted.
     */
    @Override
    protected void onCameraPermissionSuccess() {
        showPictureModeSelecter();
    }
    /**
     * Opens the today-quantity dialog for one output-value row; an empty starting value is shown
     * as 0, and the ll_people block is hidden for daily logs.
     */
    public void onChoose(String title, int position) {
        if (TextUtils.isEmpty(title)) {
            title = "0";
        }
        LayoutInflater factory = LayoutInflater.from(ctx);
        final View textEntryView = factory.inflate(R.layout.constructionlog_dialog_input_today_log, null);
        LinearLayout ll_people = (LinearLayout) textEntryView.findViewById(R.id.ll_people);
        if (isDaily()) {
            ll_people.setVisibility(View.GONE);
        } else {
            ll_people.setVisibility(View.VISIBLE);
        }
        final EditText titleView = (EditText) textEntryView.findViewById(R.id.addedit_num_tv);
        titleView.setText(BaseMoneyChange.moneyChangeSix(title));
        titleView.setInputType(InputType.TYPE_CLASS_PHONE);
        titleView.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(17),
                new MoneyValueFilter().setInt(10).setDigits(6)});

        AlertDialog.Builder ad1 = new AlertDialog.Builder(ctx);
        ad1.setView(textEntryView);
        final Dialog dialog = ad1.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
        dialogWindow.setAttributes(lp);
        // Confirm validates before writing. Empty input and 0 are refused with a toast, and so is
        // any value that, added to the plan item's already completed amount, exceeds the plan
        // amount. With amount 100 and 70 completed, 30 is accepted (equal is allowed) and 40 is
        // rejected.
        textEntryView.findViewById(R.id.confirm_button).setOnClickListener(view -> {
            ProductionValuesDTO dto1 = productionValuesList.get(position);
            BuildPlanItemDTO buildPlanItemDTO = dto1.getBuildPlanItem();
            //输入值
            String inputString = titleView.getText().toString();
            if (!TextUtils.isEmpty(inputString)) {
                double dto = Double.parseDouble(inputString);
                if (dto == 0) {
                    Toast.makeText(ctx, "请输入有效今日完成量", Toast.LENGTH_LONG).show();
                    return;
                }
                String surplusQuantity = buildPlanItemDTO.getCompletedAmount();
                double sur = Double.parseDouble(surplusQuantity);
                double total = Double.parseDouble(buildPlanItemDTO.getAmount());
                if (dto + sur > total) {
                    Toast.makeText(ctx, "输入的今日完成量已超出剩余工程量", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the row's calculated amount is written; the row is redrawn and the total is
                // rebuilt over every row as completed amount times price.
                dto1.setCompletedAmountCalculate(dto + "");
                mConstructionOfAdapter.notifyItemChanged(position);

                //更新totalMoney
                double money = 0;
                for (ProductionValuesDTO dto2 : productionValuesList) {
                    String price = dto2.getBuildPlanItem().getPrice();
                    double p = Double.parseDouble(price);
                    double completedAmount = Double.parseDouble(dto2.getCompletedAmount());

                    money += p * completedAmount;
                }
                // The dialog stays open on any refusal and closes only after a successful update.
                mToalMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
                QMUIKeyboardHelper.hideKeyboard(titleView);
                dialog.dismiss();
            } else {
                Toast.makeText(ctx, "请输入今日完成量", Toast.LENGTH_LONG).show();
            }

        });
        textEntryView.findViewById(R.id.cancel_button).setOnClickListener(view -> {
            QMUIKeyboardHelper.hideKeyboard(titleView);
            dialog.dismiss();
        });
    }

    /**
     * Sends the whole row list, the tapped position and the type (1 or 2 from initAdapterClick) to
     * ControlVariablesActivity under request code 2000.
     */
    protected void readyGoToIntent(int position, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("List", (Serializable) mConstructionOfAdapter.getData());
        bundle.putInt("position", position);
        readyGoForResult(ControlVariablesActivity.class, 2000, bundle);
    }

    /**
     * Appends one attachment path and redraws the grid; used for the camera result.
     */
    protected void addPic(String url) {
        mImgPath.add(url);
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_refresh)
    public void onClickWeather() {
        doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
        locationService.start();
    }

    @OnClick(R.id.tv_creation_date_set)
    public void onBeginDateClick(View view) {
        showTimeSelecter(mTvCreationDateStartSet);
    }

    @OnClick(R.id.tv_creation_date_end_set)
    public void onEndDateClick(View view) {
        showTimeSelecter(mTvCreationDateEndSet);
    }

    @OnClick(R.id.tv_construction_personnel_set)
    public void onPersonInChargeClick(View view) {
        InputMethodUtil.hide(aty);
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择现场负责人");
        bundle.putString("selectedIds", tvPersonInCharge.getTag() + "");
        bundle.putBoolean("isSingleChoose", false);
        Intent intent = new Intent(ctx, ChooseOrganPersonActivity.class);
        intent.putExtras(bundle);
        principalLauncher.launch(intent);
    }

    /**
     * A new log asks the presenter for current weather; an edited log reloads its saved weather
     * record.
     */
    @OnClick(R.id.img_refresh)
    public void onWeatherRefreshClick(View view) {
        if (!isEdit) {
            mPresenter.getChinaWeather();
        } else {
            mPresenter.getWeatherInfo();
        }
    }

    /*添加进度产值*/
    @OnClick(R.id.tv_construction_of_click)
    public void onAddOutputValueClick(View view) {
        // Requires the start date, and for non-daily logs the end date too, before opening the
        // plan list with from set to 1 and the project id as planId. The pick returns through
        // outputValueLauncher.
        String startDate = mTvCreationDateStartSet.getText().toString();
        String endDate = mTvCreationDateEndSet.getText().toString();
        if (TextUtils.isEmpty(startDate) || (!isDaily() && TextUtils.isEmpty(endDate))) {
            TUtils.showLong(R.string.please_choose_date);
        } else {
            InputMethodUtil.hide(aty);
            Intent intent = new Intent(ctx, ConstructionPlanListActivity.class);
            intent.putExtra("from", "1");
            intent.putExtra("planId", mProject.getId());
            outputValueLauncher.launch(intent);
        }
    }

    /**
     * A new description can only be added when every existing one has text; otherwise a toast
     * stops it. A confirmed entry is appended as a new DescriptionsDTO.
     */
    @OnClick(R.id.tv_log_description_set)
    public void onConstructionDescriptionClick(View view) {
        for (int i = 0; i < descriptionAdapter.getData().size(); i++) {
            if(TextUtils.isEmpty(descriptionAdapter.getItem(i).getDescription())){
                TUtils.showLong("请将施工描述填写完整后提交");
                return;
            }
        }
        onChooseDetail("", s -> {
            DescriptionsDTO dto = new DescriptionsDTO();
            dto.setDescription(s);
            descriptionAdapter.addData(dto);
        });
    }
    /*编辑天气*/
    @OnClick(R.id.tv_edit_weather_click)
    public void onWeatherModifyClick(View view) {
        // Passes the current weather (null if none has loaded yet) and the project id; the edited
        // result returns through weatherLauncher.
        InputMethodUtil.hide(aty);
        Intent intent = new Intent(ctx, WeatherChooseActivity.class);
        intent.putExtra("weather", weahterDTO);
        intent.putExtra("projectId", mProject.getProjectId());
        weatherLauncher.launch(intent);
    }

    /**
     * reportType 1 selects the single-date flow and any other value the start-and-end flow; most
     * branches in this class depend on it.
     */
    protected boolean isDaily() {
        return mProject.getReportType() == 1;
    }

    /**
     * Both watchers either rebuild the title or reject the range, and then always clear the
     * output-value rows, so values chosen for the old dates are dropped.
     */
    private void initTextViewChange() {
        // 当开始结束时间发生变化的时候监听
        mTvCreationDateStartSet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For period reports, once both dates exist they must share year and month. Start
                // and end in month 3 of the same year give a title made of start, end and a report
                // suffix; month 3 to month 4 clears the start date and shows a warning.
                if (!isDaily()) {
                    if (!TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString()) &&
                            !TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                        // The month is the second "-" separated field, so "yyyy-MM-dd" text gives
                        // MM. The first field, the year, must match as well.
                        int MonthStart = Integer.parseInt(mTvCreationDateEndSet.getText().toString().split("-")[1]);
                        int MonthEnd = Integer.parseInt(mTvCreationDateStartSet.getText().toString().split("-")[1]);
                        if (MonthStart == MonthEnd && mTvCreationDateEndSet.getText().toString().split("-")[0].equals(mTvCreationDateStartSet.getText().toString().split("-")[0])) {
                            mTvTittleSet.setText(mTvCreationDateStartSet.getText() + "至"
                                    + mTvCreationDateEndSet.getText() + "工作汇报");
                        } else {
                            // Clearing the text re-enters this watcher; on that pass the start is
                            // empty, so it only clears the rows again.
                            mTvCreationDateStartSet.setText("");
                            Toast.makeText(aty, "施工周期不在一个自然月内,请重新选择", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Daily logs build the title from the single date plus the log suffix.
                    if (!TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                        mTvTittleSet.setText(mTvCreationDateStartSet.getText() + "施工日志");
                    }
                }
                productionValuesList.clear();
                mConstructionOfAdapter.replaceData(productionValuesList);
            }
        });
        mTvCreationDateEndSet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the same year-and-month check with no daily branch; on rejection the end
                // date is cleared instead, which re-enters this watcher with an empty end.
                if (!TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString()) &&
                        !TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                    int MonthStart = Integer.parseInt(mTvCreationDateEndSet.getText().toString().split("-")[1]);
                    int MonthEnd = Integer.parseInt(mTvCreationDateStartSet.getText().toString().split("-")[1]);
                    if (MonthStart == MonthEnd && mTvCreationDateEndSet.getText().toString().split("-")[0].equals(mTvCreationDateStartSet.getText().toString().split("-")[0])) {
                        mTvTittleSet.setText(mTvCreationDateStartSet.getText() + "至"
                                + mTvCreationDateEndSet.getText() + "工作汇报");
                    } else {
                        mTvCreationDateEndSet.setText("");
                        Toast.makeText(aty, "施工周期不在一个自然月内,请重新选择", Toast.LENGTH_LONG).show();
                    }
                }
                productionValuesList.clear();
                mConstructionOfAdapter.replaceData(productionValuesList);
            }
        });
    }

    /**
     * Checks in this order and stops at the first failure: repeat-tap guard, dates, date order, at
     * least one output value, title, principal. Returns true only when all of them pass.
     */
    protected boolean checkSubmitData() {
        // A rapid second tap returns false silently, with no toast.
        if (BaseClick.isFastClick()) {
            return false;
        }

        InputMethodUtil.hide(aty);

        if (isDaily()) {
            if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                TUtils.showLong("请选择单据时间", Toast.LENGTH_LONG);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mTvCreationDateStartSet.getText().toString())) {
                TUtils.showLong("请选择开始时间");
                return false;
            }

            if (TextUtils.isEmpty(mTvCreationDateEndSet.getText().toString())) {
                TUtils.showLong("请选择结束时间");
                return false;
            }
            try {
                // Start minus end in milliseconds; a positive value means the start is later, and
                // equal dates pass. A date text that DEFAULT_FORMAT cannot parse is only logged,
                // and this check is then skipped.
                long value = Constants.Date.DEFAULT_FORMAT.parse(mTvCreationDateStartSet.getText().toString()).getTime() - Constants.Date.DEFAULT_FORMAT.parse(mTvCreationDateEndSet.getText().toString()).getTime();
                if (value > 0) {
                    TUtils.showLong(getString(R.string.start_time_no_big_end_time), Toast.LENGTH_LONG);
                    return false;
                }
            } catch (ParseException e) {
                LUtils.e(e);
            }
        }

        // The count includes the adapter's temp data, matching what getSubmitParams sends.
        if (mConstructionOfAdapter.getData().size() + mConstructionOfAdapter.getTempData().size() < 1) {
            TUtils.showLong("请至少选择一项产值情况");
            return false;
        }

        if (TextUtils.isEmpty(mTvTittleSet.getText().toString())) {
            TUtils.showLong("请填写日志标题");
            return false;
        }

        // The tag holds the principal ids set by principalLauncher or initEditData; null or empty
        // means none has been chosen.
        Object principle = tvPersonInCharge.getTag();
        if (principle == null || principle.equals("")) {
            TUtils.showLong("请选择现场负责人");
            return false;
        }

        return true;
    }

    /**
     * Reads mDto's id, so it relies on edit mode or an earlier getSubmitParams call having set
     * mDto.
     */
    @Override
    public String getLogID() {
        return mDto.getId();
    }

    @Override
    public String getProjectID() {
        return mProject.getProjectId();
    }

    @Override
    public String getBeginTime() {
        return mTvCreationDateStartSet.getText().toString();
    }

    @Override
    public String getEndTime() {
        return mTvCreationDateEndSet.getText().toString();
    }

    @Override
    public String getCity() {
        return city;
    }

    /**
     * Writes the screen state into mDto, creating it for a new log, and returns that same object;
     * in edit mode it therefore keeps the loaded id and the attachment statuses set by long-press
     * removal.
     */
    @Override
    public com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO getSubmitParams() {
        ConstructionLogDTO logDTO;
        if (mDto == null) {
            mDto = new ConstructionLogDTO();
        }
        logDTO = mDto;
        logDTO.setWeahter(weahterDTO);
        //拿到今日施工产值计划
        List<ProductionValuesDTO> list = new ArrayList<>(mConstructionOfAdapter.getData());
        list.addAll(mConstructionOfAdapter.getTempData());
        logDTO.setProductionValuesVO(list);
        List<DescriptionsDTO> dtoList = new ArrayList<>(descriptionAdapter.getData());
        dtoList.addAll(descriptionAdapter.getTempData());
        logDTO.setDescriptionsVO(dtoList);
        logDTO.setBuildDateBegin(mTvCreationDateStartSet.getText().toString());
        // Daily logs store the single date as both begin and end.
        if (!isDaily()) {
            logDTO.setBuildDateEnd(mTvCreationDateEndSet.getText().toString());
        } else {
            logDTO.setBuildDateEnd(mTvCreationDateStartSet.getText().toString());
        }
        logDTO.setTitle(mTvTittleSet.getText().toString());
        logDTO.setProjectId(mProject.getProjectId());
        logDTO.setProjectName(mProject.getProjectName());

        //拿到现场负责人id与姓名
        Object principals = tvPersonInCharge.getTag();
        // The tag is cast to String, so it must have been stored as one, and checkSubmitData
        // ensures it is non-null. Ids and names split on commas are paired by index; if the counts
        // differ, for example because a name contains a comma, an empty principal list is sent.
        String[] ids = ((String) principals).split(",");
        List<PrincipalUserDto> userDtoList;
        PrincipalUserDto dto;
        String[] names = tvPersonInCharge.getText().toString().split(",");
        userDtoList = new ArrayList<>();
        if (ids.length == names.length) {
            for (int i = 0; i < ids.length; i++) {
                dto = new PrincipalUserDto(ids[i], names[i]);
                userDtoList.add(dto);
            }
        }
        logDTO.setPrincipalUserList(userDtoList);
        logDTO.setRemarks(mTvLogDescriptionSet.getText().toString());

        // Creator fields come from the signed-in user, in edit mode as well.
        logDTO.setCreateDept(OauthHelper.getInstance().loadOauthInfo().getDeptId());
        logDTO.setCompanyId(OauthHelper.getInstance().getCompanyId());
        logDTO.setCreateUser(OauthHelper.getInstance().getUserId());
        logDTO.setCreateUserName(OauthHelper.getInstance().getUserName());
        // hasAttachment receives the attachment count: three paths give 3.
        logDTO.setHasAttachment(mImgPath.size());
        logDTO.setMachinesVO(machinesList);
        logDTO.setManpowerListVO(manpowersList);
        logDTO.setMaterialsVO(materialsList);
        return logDTO;

    }

    /**
     * Returns the live path list, so later grid changes show through it.
     */
    @Override
    public List<String> getAttachmentPaths() {
        return mImgPath;
    }

    /**
     * Stores the weather for submission and for the weather editor, then writes morning values to
     * the left fields and afternoon values to the right.
     */
    @Override
    public void onWeahterSuccess(WeatherDTO weather) {
        this.weahterDTO = weather;
        mTvWeatherLeftSet.setText(weather.getAmWeather());
        mTvWeatherRightSet.setText(weather.getPmWeather());
        mTvTemperatureLeftSet.setText(weather.getAmTemperatureLowest());
        mTvTemperatureMaxSet.setText(weather.getAmTemperatureHighest());
        mTvTemperatureRightMaxSet.setText(weather.getPmTemperatureHighest());
        mTvTemperatureRightSet.setText(weather.getPmTemperatureLowest());
        mTvDirectionWindLeftSet.setText(weather.getAmWindDirection());
        mTvWindLeftSet.setText(weather.getAmWindPower());
        mTvDirectionWindRightSet.setText(weather.getPmWindDirection());
        mTvWindRightSet.setText(weather.getPmWindPower());
    }

    /**
     * If any incoming row is already in the list, as judged by equals, the whole batch stops with
     * a toast and nothing is added, although earlier rows of the batch already had planItemId set.
     * Otherwise the rows are added and the total is rebuilt as price times completed amount summed
     * over every row, formatted to six decimals.
     */
    @Override
    public void onProductionValuesSuccess(List<ProductionValuesDTO> DTO) {
        for (ProductionValuesDTO dto : DTO) {
            if (productionValuesList.contains(dto)) {
                Toast.makeText(this, getString(R.string.must_one), Toast.LENGTH_LONG).show();
                return;
            }
            dto.setPlanItemId(dto.getBuildPlanItem().getId());
        }
        mConstructionOfAdapter.addData(DTO);
        //更新totalMoney
        double money = 0;
        for (ProductionValuesDTO dto2 : productionValuesList) {
            Double price = Double.parseDouble(dto2.getBuildPlanItem().getPrice());
            Double completedAmount = Double.parseDouble(dto2.getCompletedAmount());
            money += price * completedAmount;
        }
        mToalMoney.setText(BaseMoneyChange.moneyChangeSix(money + ""));
    }

    /**
     * Loaded descriptions get modify status 0 and replace the adapter's data.
     */
    @Override
    public void onConstructionDescriptionSuccess(List<DescriptionsDTO> DTO) {
        for (DescriptionsDTO dto : DTO) {
            dto.setModifyStatus(0);
        }
        descriptionAdapter.setNewData(DTO);
    }

    /**
     * For request code 3 with RESULT_OK, each non-null photo path under the picker key is
     * appended, the same way galleryLauncher does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                for (Photo p : photos) {
                    if (p != null && p.path != null) {
                        mImgPath.add(p.path);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Replaces the grid with the loaded paths. In edit mode each record gets status 2, and the
     * records are kept in mDto so a long press can mark one as 3 by matching its path.
     */
    @Override
    public void onAttachmentsSuccess(List<AttachmentsDTO> DTO) {
        mImgPath.clear();

        for (AttachmentsDTO dto : DTO) {
            mImgPath.add(dto.getFilePath());
            if (isEdit) {
                dto.setModifyStatus(2);
            }
        }
        if (mDto != null) {
            mDto.setAttachments(DTO);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the manpower list and shows how many entries are not status 3; two kept entries and
     * one removed entry show 2.
     */
    @Override
    public void onManpowersSuccess(List<ManpowersDTO> DTO) {
        manpowersList.clear();
        manpowersList.addAll(DTO);
        int i = 0;
        for (ManpowersDTO dto : manpowersList) {
            if (dto.getModifyStatus() != 3) {
                i++;
            }
        }
        mTvPeopleSet.setText(String.valueOf(i));
    }

    /**
     * Same replace-and-count rule as onManpowersSuccess, for materials.
     */
    @Override
    public void onMaterialSuccess(List<MaterialsDTO> DTO) {
        materialsList.clear();
        materialsList.addAll(DTO);
        int i = 0;
        for (MaterialsDTO dto : materialsList) {
            if (dto.getModifyStatus() != 3) {
                i++;
            }
        }
        mTvMaterialSet.setText(String.valueOf(i));
    }

    /**
     * Same replace-and-count rule as onManpowersSuccess, for machines.
     */
    @Override
    public void onMechanicalSuccess(List<MachinesDTO> DTO) {
        machinesList.clear();
        machinesList.addAll(DTO);
        int i = 0;
        for (MachinesDTO dto : machinesList) {
            if (dto.getModifyStatus() != 3) {
                i++;
            }
        }
        mTvMechanicalSet.setText(String.valueOf(i));
    }

    /**
     * Quality and security counts include every entry, whatever its modify status.
     */
    @Override
    public void onQualitySuccess(List<QualitiesDTO> DTO) {
        qualitiesList.clear();
        qualitiesList.addAll(DTO);
        mTvQualitySet.setText(String.valueOf(qualitiesList.size()));
    }

    @Override
    public void onSecuritySuccess(List<SecuritiesDTO> DTO) {
        securitiesList.clear();
        securitiesList.addAll(DTO);
        mTvSecuritySet.setText(String.valueOf(securitiesList.size()));
    }

    /**
     * One progress dialog is created lazily and reused; an existing one is dismissed before show
     * is called again.
     */
    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Returns RESULT_OK to the caller before finishing.
     */
    @Override
    public void onSaveSuccess(String data) {
        TUtils.showShort(getString(R.string.save_successful));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        LUtils.e(e);
    }

    /**
     * Shows the message in an error dialog with a single confirm button.
     */
    @Override
    public void onFailure(String message) {
        DialogUtils.errorDialog(ctx,
                message,
                "确定");
    }

    /**
     * Exposes the edit flag set in initView through the view contract.
     */
    @Override
    public boolean isModify() {
        return isEdit;
    }
}
