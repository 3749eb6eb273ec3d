/*
 * Drives the screen where a construction progress report log is created, edited or viewed for one
 * project. The project JSON and an optional existing log arrive as extras. The working
 * ConstructionLogDTO lives in ReportLogVM.logLData, and the adapters and LiveData are filled from
 * it. The project's report type decides between one construction date with weather and a start/end
 * period. Its measure type decides how manpower, material and machine data are handled: control
 * mode stores them per plan item, and the code here keeps them in step with the production value
 * list using modify-status flags. Other management-mode sub-screens return through activity result
 * launchers. Submit hands the DTO and attachments to the view model to save.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionProjectDTO;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.bean.location.LocationDetailBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GpsUtil;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.OptionalScrollLinearLayoutManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.hzy.projectmanager.common.utils.FileUntil;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.databinding.ActivityReportLogBinding;
import com.hzy.projectmanager.function.construction.activity.ConstructionPlanListActivity;
import com.hzy.projectmanager.function.construction.activity.WeatherChooseActivity;
import com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM;
import com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogView;
import com.hzy.projectmanager.function.construction.adapter.BuildPlanAdapter;
import com.hzy.projectmanager.function.construction.adapter.DescriptionAdapter;
import com.hzy.projectmanager.function.construction.adapter.SimpleMediaAdapter;
import com.hzy.projectmanager.function.contact.activity.ChooseCurrentCompanyPersonActivity;
import com.hzy.projectmanager.function.instashot.activity.RecordedActivity;
import com.hzy.projectmanager.mvp.BaseBindingActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Also receives one location fix as a LocationService.ILocationListener so weather can be looked
 * up for a new daily report.
 */
public class ReportLogActivity extends BaseBindingActivity<ActivityReportLogBinding> implements ReportLogView, LocationService.ILocationListener {
    /**
     * Callers put an existing log as JSON under this key; if it is absent or fails to parse, a
     * fresh log is built and the screen runs as NEW_DATA.
     */
    public static final String EXTRA_KEY_LOG_JSON = "logData";
    public static final String EXTRA_KEY_LOG_LEVEL = "editLevel";

    private ConstructionProjectDTO mProject;
    private ReportLogVM logVM;
    /**
     * Read from the extras for existing logs and forced to NEW_DATA for new ones. It gates the
     * date pickers, the date observers and the title, and is passed to BuildPlanAdapter and the
     * control-mode sub-screen.
     */
    private EnumEditLevel editLevel;
    private SimpleMediaAdapter mediaAdapter;
    private BuildPlanAdapter buildPlanAdapter;
    private DescriptionAdapter descriptionAdapter;

    private ActivityResultLauncher<Intent> principalLauncher;
    private ActivityResultLauncher<Intent> shootLauncher;
    private ActivityResultLauncher<Intent> weatherLauncher;
    private ActivityResultLauncher<Intent> outputValueLauncher;
    private ActivityResultLauncher<Intent> manpowersLauncher;
    private ActivityResultLauncher<Intent> materialsLauncher;
    private ActivityResultLauncher<Intent> machinesLauncher;
    private LocationService locationService;

    /**
     * Latest pickable start date, and the end limit in daily mode. initEndData sets it to the
     * earlier of today and the plan end date.
     */
    private String maxDate;
    /**
     * Shared parser for the plain dates stored in the DTO and the project plan range; every
     * comparison here goes through it.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
    private String errorDateMsg = "";//施工日期范围错误信息
    /**
     * Set by the start-date observer in period mode only, so onShowEndCalendar relies on a start
     * date having been picked first.
     */
    private String cycleMaxEndDate;//周期时间，结束日期可选的最大日期
    /**
     * descDialog and descText are replaced on each showDescriptionEdit call, and the add and edit
     * flows both read them from their button listeners.
     */
    private Dialog descDialog;
    private EditText descText;

    @Override
    public void onReceiveVdrLocation(LocationDetailBean locationDetailBean) {
        if (locationDetailBean == null || locationDetailBean.getAdCode() == null) {
            logVM.getCityByProject();
        } else {
            logVM.cityNameLData.setValue(locationDetailBean.getCityName());
            logVM.cityCodeLData.setValue(locationDetailBean.getAdCode());
            logVM.getChinaWeatherByName();
        }
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The DTO is null when project data was missing and initSimpleAttributes returned early,
        // so the refresh is skipped.
        if (getDto() == null) return;
        logVM.refreshNumbers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and detaches location whenever the screen leaves the foreground, so a pending fix
        // is dropped after a pause.
        unRegisterLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_log;
    }

    @Override
    protected void initView() {
        // Resets two static flags on ControlModelExtrasActivity each time this screen is built, so
        // state left by an earlier report does not carry over.
        ControlModelExtrasActivity.FLAG_MATERIAL_IS_REQUESTED = false;
        ControlModelExtrasActivity.FLAG_MACHANICAL_IS_REQUESTED = false;
        logVM = new ViewModelProvider(this).get(ReportLogVM.class);
        logVM.setMView(this);
        binding.setVm(logVM);
        binding.setAty(this);
        binding.includeWeather.setAty(this);
        binding.includeWeather.setVm(logVM);
        binding.includeFiveButton.setAty(this);
        binding.includeFiveButton.setVm(logVM);
        // registerForActivityResult is only allowed before the activity reaches STARTED, so the
        // launchers are created before anything that could launch them.
        registerLaunchers();
        initObservers();
        // The media and description adapters must exist before initSimpleAttributes, which writes
        // loaded descriptions into descriptionAdapter.
        initMediaRecycler();
        initDescriptionRecycler();
        initSimpleAttributes();
        // Without project data the dialog offering only "back" is already showing, and the
        // remaining setup would dereference mProject.
        if (mProject == null) return;
        initBusinessDiff();
        initEndData();
    }

    private void initSimpleAttributes() {
        Bundle bundle = getIntent().getExtras();
        // No project extra means nothing below can work, so a non-cancelable dialog that finishes
        // the activity is shown instead.
        if (bundle == null || !bundle.containsKey("projectData")) {
            new QMUIDialog.MessageDialogBuilder(ctx)
                    .setTitle("提示")
                    .setMessage("未获得项目信息，点击返回后重试")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("返回", (dialog, index) -> finish())
                    .show();
            return;
        }
        mProject = JUtils.parseObject(bundle.getString("projectData"), ConstructionProjectDTO.class);
        logVM.setMProject(mProject);
        // The plan range message is built once; checkPlanDate only toggles its visibility.
        errorDateMsg = "施工日期应该在计划时间" + mProject.getPlanDateBegin() + " - " + mProject.getPlanDateEnd() + "时间范围内";
        binding.tvPlanDateError.setText(errorDateMsg);
        ConstructionLogDTO logDTO = null;
        if (bundle.containsKey(EXTRA_KEY_LOG_JSON)) {
            logDTO = JUtils.parseObject(bundle.getString(EXTRA_KEY_LOG_JSON), ConstructionLogDTO.class);
            editLevel = (EnumEditLevel) bundle.getSerializable(EXTRA_KEY_LOG_LEVEL);
        }
        // Covers both no log extra and a log that parsed to null. A new log is owned by the
        // current user, and only daily reports start a location request for weather.
        if (logDTO == null) {
            logDTO = new ConstructionLogDTO();
            logDTO.setProjectId(mProject.getProjectId());
            logDTO.setProjectName(mProject.getProjectName());
            logDTO.setCreateUserName(OauthHelper.getInstance().getUserName());
            logDTO.setCreateUser(OauthHelper.getInstance().getUserId());
            editLevel = EnumEditLevel.NEW_DATA;
            if (isDaily()) {
                registerLocation();
            }
        }
        // The build plan adapter is created here rather than in initView because BuildPlanAdapter
        // needs editLevel, which is only known at this point.
        initBuildPlanRecycler();
        buildPlanAdapter.setNewData(logDTO.getProductionValuesVO());
        descriptionAdapter.setNewData(logDTO.getDescriptionsVO());
        logVM.manpowersLData.setValue(logDTO.getManpowerListVO());
        logVM.materialsLData.setValue(logDTO.getMaterialsVO());
        logVM.machinesLData.setValue(logDTO.getMachinesVO());
        logVM.qualitiesLData.setValue(logDTO.getQualitiesVO());
        logVM.securitiesLData.setValue(logDTO.getSecuritiesVO());
        // Setting the date LiveData fires the observers in initObservers once they are active; in
        // EDIT_DATA they return at once, so loaded dates are not cleared.
        logVM.beginDateLData.setValue(logDTO.getBuildDateBegin());
        logVM.endDateLData.setValue(logDTO.getBuildDateEnd());
        setDto(logDTO);
        // Existing logs (edit or view) also ask the view model for the full stored data.
        if (editLevel != EnumEditLevel.NEW_DATA) {
            logVM.getModifyData();
        }
    }

    private void registerLaunchers() {
        principalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String ids = data.getStringExtra("selectedIds");
                String names = data.getStringExtra("selectedNames");
                logVM.principalDataProcessor(ids, names);
            }
        });
        shootLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String filePath = "";
                // A video path takes precedence over a photo path. The new attachment is inserted
                // at index 0 so it appears first in the grid.
                if (data.hasExtra("video_path")) {
                    filePath = data.getStringExtra("video_path");
                } else if (data.hasExtra("photo_path")) {
                    filePath = data.getStringExtra("photo_path");
                }
                mediaAdapter.addData(0, new AttachmentsDTO(Objects.requireNonNull(filePath)));
            }
        });
        weatherLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                WeatherDTO dto = (WeatherDTO) data.getSerializableExtra("weather");
                logVM.weatherDataProcessor(dto);
            }
        });
        outputValueLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled plan picker, or one that returned no intent, leaves the list untouched.
            if (result.getData() == null || result.getResultCode() != RESULT_OK) {
                return;
            }
            // The selection is passed through a static field, not the intent. It is cleared right
            // after reading so a later return cannot re-add the same plans.
            String PLAN_RESULT = ConstructionPlanListActivity.PLAN_RESULT;
            ConstructionPlanListActivity.PLAN_RESULT = "";
            if (!TextUtils.isEmpty(PLAN_RESULT)) {
                List<BuildPlanItemDTO> buildPlanItems = JSONObject.parseArray(PLAN_RESULT, BuildPlanItemDTO.class);
                if (buildPlanItems != null) {
                    List<ProductionValuesDTO> addList = new ArrayList<>();
                    List<ProductionValuesDTO> oldList = buildPlanAdapter.getData();
                    for (BuildPlanItemDTO item : buildPlanItems) {
                        ProductionValuesDTO dto = new ProductionValuesDTO(item);
                        // Duplicate detection uses ProductionValuesDTO.equals. One duplicate
                        // aborts the whole batch before addData, so either every picked plan is
                        // added or none is.
                        if (oldList.contains(dto)) {
                            onEMessage("施工日志不可添加同一计划,请重新选择");
                            return;
                        }
                        addList.add(dto);
                    }
                    buildPlanAdapter.addData(addList);
                    // In control mode each new plan item also gets matching manpower, material and
                    // machine entries before the control point is recomputed.
                    if (isControlMode()) {
                        fillNewExtrasInfo(addList);
                        if (isControlMode()) {
                            logVM.fillControlPoint();
                        }
                    }
                }
                // Totals are recomputed from the adapter's full list, also when parsing returned
                // null.
                logVM.productionValuesDataProcessor(buildPlanAdapter.getData());
            }
        });
        manpowersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                ConstructionLogDTO dto = getDto();
                // Control mode reads the per-plan-item list under "planInfoData" and writes it
                // straight into the DTO. Management mode reads a flat list under "json" and lets
                // the view model merge it.
                if (isControlMode()) {
                    dto.setManpowerListVO(JUtils.parseArray(data.getStringExtra("planInfoData"), ManpowersDTO.class));
                    logVM.fillControlPoint();
                } else {
                    logVM.manpowersDataProcessor(JUtils.parseArray(data.getStringExtra("json"), ManpowersDTO.class));
                }
            }
        });
        materialsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                ConstructionLogDTO dto = getDto();
                if (isControlMode()) {
                    dto.setMaterialInfosVO(JUtils.parseArray(data.getStringExtra("planInfoData"), BasePlanInfoVO.class));
                    logVM.fillControlPoint();
                } else {
                    logVM.materialsDataProcessor(JUtils.parseArray(data.getStringExtra("json"), MaterialsDTO.class));
                }
            }
        });
        machinesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                ConstructionLogDTO dto = getDto();
                if (isControlMode()) {
                    dto.setMachineInfosVO(JUtils.parseArray(data.getStringExtra("planInfoData"), BasePlanInfoVO.class));
                    logVM.fillControlPoint();
                } else {
                    logVM.machinesDataProcessor(JUtils.parseArray(data.getStringExtra("json"), MachinesDTO.class));
                }
            }
        });
    }

    private void initEndData() {
        // Example: if the plan ends after today, maxDate is today; if the plan end has already
        // passed, maxDate is the plan end. An unparsable plan end falls back to today.
        String endDateStr = mProject.getPlanDateEnd();
        Date planEndDate;
        Date now = new Date();
        try {
            planEndDate = dateFormat.parse(endDateStr);
            maxDate = dateFormat.format(Objects.requireNonNull(planEndDate).getTime() > now.getTime() ? now : planEndDate);
        } catch (Exception ee) {
            maxDate = dateFormat.format(now);
            LUtils.e(ee);
        }
    }

//管控模式的相关逻辑------------------------------------------------------------------------------

    private void fillNewExtrasInfo(List<ProductionValuesDTO> addList) {
        // One BasePlanInfoVO is built per added production value, carrying the plan item's name,
        // id, description and completed amount, with empty machine and material lists.
        List<BasePlanInfoVO> list = new ArrayList<>();
        BuildPlanItemDTO item;
        BasePlanInfoVO planVO;
        for (ProductionValuesDTO dto : addList) {
            // The loop stops at the first value with status 3, so values after it in addList get
            // no entries.
            if (dto.getModifyStatus() == 3) break;//遇到已删除的产值即终止循环
            item = dto.getBuildPlanItem();
            planVO = new BasePlanInfoVO();
            planVO.setPlanItemName(item.getName());
            planVO.setPlanItemId(item.getId());
            planVO.setPlanItemDescription(item.getDescription());
            planVO.setCompletedAmount(dto.getCompletedAmount());
            planVO.setModifyStatus(1);//初始化状态（新增）
            planVO.setMachinesDTOS(new ArrayList<>());
            planVO.setMaterialsDTOS(new ArrayList<>());
            list.add(planVO);
        }
        ConstructionLogDTO logDTO = getDto();
        List<BasePlanInfoVO> machineInfos = logDTO.getMachineInfosVO();
        List<BasePlanInfoVO> materialInfosVO = logDTO.getMaterialInfosVO();
        List<ManpowersDTO> manpowers = logDTO.getManpowerListVO();
        // The same BasePlanInfoVO objects are added to both the machine and the material info
        // lists, so a change to one entry shows in both. Manpower gets separate copies made by a
        // JSON round trip into ManpowersDTO.
        machineInfos.addAll(list);
        materialInfosVO.addAll(list);
        manpowers.addAll(JUtils.parseArray(JUtils.toJson(list), ManpowersDTO.class));
        logVM.refreshNumbers();
    }

    /**
     * Scratch indexes for delExtrasInfo. Matches are removed after their loops finish, and each
     * index is reset to -1 so the next call starts clean.
     */
    int delIndex1 = -1;
    int delIndex2 = -1;

    /**
     * Undoes fillNewExtrasInfo for one deleted production value across all five lists, matching on
     * plan item id and ignoring entries already at status 3. If the value was newly added in this
     * session (status 1), its entries are dropped outright. Otherwise they are kept and marked 3
     * so the save can report the deletion. Only the first live match in each list is handled.
     */
    private void delExtrasInfo(ProductionValuesDTO dto) {
        ConstructionLogDTO logDTO = getDto();
        List<ManpowersDTO> manpowers = logDTO.getManpowerListVO();
        List<BasePlanInfoVO> machineInfos = logDTO.getMachineInfosVO();
        List<MaterialsDTO> materials = logDTO.getMaterialsVO();
        List<BasePlanInfoVO> materialsInfos = logDTO.getMaterialInfosVO();
        List<MachinesDTO> machines = logDTO.getMachinesVO();
        for (ManpowersDTO planVO : manpowers) {
            if (planVO.getModifyStatus() == 3) continue;
            // The loop breaks right after remove, so the for-each never continues over the list it
            // just changed.
            if (planVO.getPlanItemId().equals(dto.getPlanItemId()) && planVO.getModifyStatus() != 3) {
                if (dto.getModifyStatus() != 1) {
                    planVO.setModifyStatus(3);
                } else {
                    manpowers.remove(planVO);
                }
                break;
            }
        }
        for (MaterialsDTO planVO : materials) {
            if (planVO.getPlanItemId().equals(dto.getPlanItemId()) && planVO.getModifyStatus() != 3) {
                if (dto.getModifyStatus() != 1) {
                    planVO.setModifyStatus(3);
                } else {
                    materials.remove(planVO);
                }
                break;
            }
        }
        for (MachinesDTO planVO : machines) {
            if (planVO.getPlanItemId().equals(dto.getPlanItemId()) && planVO.getModifyStatus() != 3) {
                if (dto.getModifyStatus() != 1) {
                    planVO.setModifyStatus(3);
                } else {
                    machines.remove(planVO);
                }
                break;
            }
        }
        for (int i = 0; i < machineInfos.size(); i++) {
            BasePlanInfoVO infoVO = machineInfos.get(i);
            if (infoVO.getPlanItemId().equals(dto.getPlanItemId()) && infoVO.getModifyStatus() != 3) {
                if (dto.getModifyStatus() != 1) {
                    infoVO.setModifyStatus(3);
                } else {
                    delIndex1 = i;
                }
                break;
            }
        }
        // A removal is only pending when the deleted value was new; a marked entry stays in place.
        if (delIndex1 > -1) machineInfos.remove(delIndex1);
        delIndex1 = -1;
        for (int i = 0; i < materialsInfos.size(); i++) {
            BasePlanInfoVO infoVO = materialsInfos.get(i);
            // Only the material info entry cascades: marking it removed also marks every nested
            // machine and material row.
            if (infoVO.getModifyStatus() == 3) continue;
            if (infoVO.getPlanItemId().equals(dto.getPlanItemId())) {
                if (dto.getModifyStatus() != 1) {
                    infoVO.setModifyStatus(3);
                    for (MachinesDTO planVO : infoVO.getMachinesDTOS()) {
                        planVO.setModifyStatus(3);
                    }
                    for (MaterialsDTO planVO : infoVO.getMaterialsDTOS()) {
                        planVO.setModifyStatus(3);
                    }
                } else {
                    delIndex2 = i;
                }
                break;
            }
        }
        if (delIndex2 != -1) {
            materialsInfos.remove(delIndex2);
        }
        delIndex2 = -1;
        logVM.refreshNumbers();
    }

    /**
     * Copies a changed completed amount into the first manpower, material info and machine info
     * entry for the same plan item. Removed entries (status 3) are skipped.
     */
    private void changeAmount(ProductionValuesDTO dto) {
        ConstructionLogDTO logDTO = getDto();
        List<ManpowersDTO> manpowers = logDTO.getManpowerListVO();
        List<BasePlanInfoVO> materialsInfos = logDTO.getMaterialInfosVO();
        List<BasePlanInfoVO> machineInfos = logDTO.getMachineInfosVO();
        for (ManpowersDTO planVO : manpowers) {
            if (planVO.getPlanItemId().equals(dto.getPlanItemId()) && planVO.getModifyStatus() != 3) {
                planVO.setCompletedAmountAndCalculate(dto.getCompletedAmount());
                break;
            }
        }
        for (BasePlanInfoVO infoVO : materialsInfos) {
            if (infoVO.getPlanItemId().equals(dto.getPlanItemId()) && infoVO.getModifyStatus() != 3) {
                infoVO.setCompletedAmount(dto.getCompletedAmount());
                break;
            }
        }
        for (BasePlanInfoVO infoVO : machineInfos) {
            if (infoVO.getPlanItemId().equals(dto.getPlanItemId()) && infoVO.getModifyStatus() != 3) {
                infoVO.setCompletedAmount(dto.getCompletedAmount());
                break;
            }
        }
    }

//------------------------------------------------------------------------------------------

    private void initBusinessDiff() {
        String title;
        switch (editLevel) {
            // A new log keeps every field editable. An edited log locks the end date. Any other
            // level just gets the plain title.
            case NEW_DATA:
                title = "进度产值汇报详情（新增）";
                break;
            case EDIT_DATA:
                binding.endDateLayout.setEnabled(false);
                title = "进度产值汇报详情（编辑）";
                break;
            default:
                title = "进度产值汇报详情";
        }
        getTitleText().setText(title);
        getBackBtn().setVisibility(View.VISIBLE);
        // Daily reports show one construction date plus the weather block. Period reports show
        // separate start and end dates and hide weather.
        if (isDaily()) {
            binding.dateBeginLabel.setText("施工日期");
            binding.endDateLayout.setVisibility(View.GONE);
            binding.includeWeather.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.dateBeginLabel.setText("开始日期");
            binding.endDateLayout.setVisibility(View.VISIBLE);
            binding.includeWeather.getRoot().setVisibility(View.GONE);
        }
    }

    private void registerLocation() {
        // With GPS off, no fix is awaited and the project's city is used directly. Otherwise the
        // application-wide service is reused, this screen listens, permissions are requested and
        // locating starts.
        if (!GpsUtil.checkGpsIsOpen(ctx)) {
            logVM.getCityByProject();
        } else {
            if (locationService == null) {
                locationService = MyApplication.getIns().locationService;
            }
            locationService.registerListener(this);
            doCheckPermission(PermissionUtil.getInstance().getLocationPermission());
            locationService.start();
        }
    }

    private void unRegisterLocation() {
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(this);
        }
    }

    private void initObservers() {
        logVM.beginDateLData.observe(this, dateVal -> {
            // Edited logs keep their stored dates and title, so both date observers do nothing in
            // EDIT_DATA.
            if (editLevel == EnumEditLevel.EDIT_DATA) return;
            // Choosing a new start date on a new log clears the end date, forcing an end date to
            // be picked again against the new start.
            if (editLevel == EnumEditLevel.NEW_DATA) {
                logVM.endDateLData.setValue("");
            }
            ConstructionLogDTO dto = getDto();
            String title;
            String dateText = dateVal;
            if (!TextUtils.isEmpty(dateText)) {
                // The title is the chosen date in year-month-day Chinese form plus the report
                // suffix.
                SimpleDateFormat _format = new SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE);
                try {
                    Date date = dateFormat.parse(dateText);
                    title = _format.format(Objects.requireNonNull(date));
                    dto.setTitle(title + "施工汇报");
                    if (!isDaily()) {
                        // Example: a start in the middle of a month where the plan ends next month
                        // gives that month's last day as the end limit. If the plan ends earlier
                        // in the same month, the plan end is the limit.
                        Date lastDate = TimeUtils.getLastMonthDayDateByToday(dateText);
                        long reportEndTime = Objects.requireNonNull(lastDate).getTime();
                        Date pe = TimeUtils.getDefaultDateFormat().parse(mProject.getPlanDateEnd());
                        long planEndTime = Objects.requireNonNull(pe).getTime();
                        //本月最后一天与计划结束时间取最小值作为每月结束日期的可选最大日期
                        cycleMaxEndDate = planEndTime > reportEndTime ?
                                TimeUtils.getLastMonthDayByToday(dateText) : mProject.getPlanDateEnd();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Daily reports load quality and safety records for the single day, passing the start
            // date as both bounds.
            if (isDaily() && !TextUtils.isEmpty(logVM.beginDateLData.getValue())) {
                logVM.getQualityAndSecuritiesData(logVM.beginDateLData.getValue(), logVM.beginDateLData.getValue());
            }
            // Both dates are copied back into the DTO and re-posted so data-bound views and
            // checkTime see the change.
            dto.setBuildDateBegin(logVM.beginDateLData.getValue());
            dto.setBuildDateEnd(logVM.endDateLData.getValue());
            setDto(dto);
            checkPlanDate();//检查计划时间是否合理
        });
        logVM.endDateLData.observe(this, endTimeVal -> {
            if (editLevel == EnumEditLevel.EDIT_DATA) return;
            ConstructionLogDTO dto = getDto();
            String title;
            if (!TextUtils.isEmpty(endTimeVal)) {
                SimpleDateFormat _format = new SimpleDateFormat("yyyy年MM月dd日", Locale.SIMPLIFIED_CHINESE);
                try {
                    // A period title joins the start and end dates with a hyphen. It parses the
                    // start date, which the end picker requires to be chosen first.
                    title = _format.format(Objects.requireNonNull(dateFormat.parse(logVM.beginDateLData.getValue())));
                    title += ("-" + _format.format(Objects.requireNonNull(dateFormat.parse(endTimeVal))));
                    dto.setTitle(title + "施工汇报");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Period reports only fetch quality and safety records once both ends of the range are
            // set.
            if (!isDaily() && !TextUtils.isEmpty(logVM.beginDateLData.getValue()) && !TextUtils.isEmpty(logVM.endDateLData.getValue())) {
                logVM.getQualityAndSecuritiesData(logVM.beginDateLData.getValue(), logVM.endDateLData.getValue());
            }
            dto.setBuildDateBegin(logVM.beginDateLData.getValue());
            dto.setBuildDateEnd(logVM.endDateLData.getValue());
            setDto(dto);
            checkPlanDate();//检查计划时间是否合理
        });
        logVM.onLoadAttachmentLData.observe(this, attachmentsDTOS -> {
            List<AttachmentsDTO> newData = new ArrayList<>();
            for (AttachmentsDTO attachment : attachmentsDTOS) {
                // Status 0 marks attachments loaded from the server as unchanged, which separates
                // them from newly added files.
                attachment.setModifyStatus(0);
                newData.add(attachment);
            }
            mediaAdapter.setNewData(newData);
        });
    }

    //初始化附件相关的recyclerView--------------------------
    public void initMediaRecycler() {
        RecyclerView mediaRecycler = binding.mediaRecycler;
        mediaRecycler.setAdapter(mediaAdapter = new SimpleMediaAdapter(ctx));
        // Attachments are shown three per row.
        mediaRecycler.setLayoutManager(new GridLayoutManager(ctx, 3, RecyclerView.VERTICAL, false));

        mediaAdapter.addChildClickViewIds(R.id.imgDeleteButton);
        mediaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imgDeleteButton) {
                mediaAdapter.remove(position);
            }
        });
        mediaAdapter.setOnItemClickListener((adapter, view, position) -> {
            AttachmentsDTO data = mediaAdapter.getItem(position);
            // The adapter supplies an add-button item. Tapping it opens the capture or album
            // choice; any other item opens a preview with the full path list so the viewer can
            // page through all of them.
            if (data.isAddBtn()) {
                showPictureModeSelecter();
            } else {
                String filePath = data.getFilePath();
                FileUntil.IntentFile(filePath, filePath, aty, position, mediaAdapter.getDataPaths());
            }
        });
    }

    //初始化施工计划recyclerView----------------------------
    private void initBuildPlanRecycler() {
        RecyclerView buildPlanRecycler = binding.buildPlanRecycler;
        buildPlanRecycler.setAdapter(buildPlanAdapter = new BuildPlanAdapter(editLevel));
        buildPlanRecycler.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        buildPlanAdapter.addChildClickViewIds(R.id.imgDel, R.id.tvTodayCompletedLabel);
        buildPlanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.imgDel) {
                // The extras are cleaned before the row is removed because delExtrasInfo reads the
                // item's plan item id and modify status.
                delExtrasInfo(buildPlanAdapter.getItem(position));
                buildPlanAdapter.remove(position);
                logVM.productionValuesDataProcessor(buildPlanAdapter.getData());
            }
            if (viewId == R.id.tvTodayCompletedLabel) {
                showInputTodayCompleteDialog(position);
            }
        });
    }

    //初始化描述recyclerView--------------------------------
    private void initDescriptionRecycler() {
        RecyclerView descriptionRecycler = binding.descriptionRecycler;
        descriptionRecycler.setAdapter(descriptionAdapter = new DescriptionAdapter());
        descriptionRecycler.setLayoutManager(new OptionalScrollLinearLayoutManager(ctx, false));
        descriptionAdapter.addChildClickViewIds(R.id.imgDel);
        // Tapping a description reopens the bottom input dialog filled with its text and the
        // cursor at the end. Confirming rejects empty text, writes the new text, marks the item
        // modified (status 2) and refreshes that row only.
        descriptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                View v = showDescriptionEdit();
                DescriptionsDTO item = descriptionAdapter.getItem(position);
                String text = item.getDescription();
                descText.setText(text);
                descText.setSelection(text.length());
                v.findViewById(R.id.confirm_button).setOnClickListener(v2 -> {
                    String text2 = descText.getText().toString();
                    if (TextUtils.isEmpty(text2)) {
                        TUtils.l("请填写描述内容，描述内容不能为空");
                        return;
                    }
                    QMUIKeyboardHelper.hideKeyboard(descText);
                    item.setDescription(text2);
                    item.setModifyStatus(2);
                    descriptionAdapter.notifyItemChanged(position);
                    descDialog.dismiss();
                });
                v.findViewById(R.id.cancel_button).setOnClickListener(v2 -> {
                    QMUIKeyboardHelper.hideKeyboard(descText);
                    descDialog.dismiss();
                });
            }
        });
        descriptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imgDel) {
                descriptionAdapter.remove(position);
            }
        });
    }

    private void showInputTodayCompleteDialog(int position) {
        // Focus is cleared from the remark field so the dialog's input gets the keyboard.
        binding.etRemark.clearFocus();
        ProductionValuesDTO dto = buildPlanAdapter.getItem(position);
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(ctx);
        builder.setTitle("今日完成量")
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setPlaceholder("请输入今日完成量")
                .setDefaultText(dto.getCompletedAmount())
                .addAction("确定", (dialog, index) -> {
                    CharSequence text = builder.getEditText().getText();
                    // An empty entry or a lone "." is ignored, because new BigDecimal(".") would
                    // throw. Example: "1.2345671" rounds up to "1.234568", "2.50" becomes "2.5",
                    // and "100" stays "100" thanks to toPlainString.
                    if (!TextUtils.isEmpty(text) && !".".contentEquals(text)) {
                        String amount = new BigDecimal(text.toString()).setScale(6, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString();
                        dto.setCompletedAmountCalculate(amount);
                        // A value added in this session stays at status 1 so it is still saved as
                        // new; older values become status 2 (modified).
                        if (dto.getModifyStatus() != 1) {
                            dto.setModifyStatus(2);
                        }
                        buildPlanAdapter.notifyItemChanged(position);
                        logVM.productionValuesDataProcessor(buildPlanAdapter.getData());
                        // Runs after the totals so the new amount also reaches the matching
                        // control-mode extras.
                        changeAmount(dto);
                    }
                    dialog.cancel();
                })
                .show();
        // Selecting the default text after show lets typing replace the old amount.
        builder.getEditText().selectAll();
    }

    private void showPictureModeSelecter() {
        // Without camera and audio permission neither option is offered.
        if (!doCheckPermission(PermissionUtil.getInstance().getCameraAudioPermission()))
            return;
        DialogUtils.chooseDialog(aty, getString(R.string.txt_choose_img),
                dialog -> {
                    Intent intent = new Intent(ctx, RecordedActivity.class);
                    intent.putExtra("take_flag", "take_photo");
                    // binding.llWater is rendered to shooting.jpg under HZY_PATH before the
                    // recorder opens.
                    Utils.textToPicture(Constants.FilePath.HZY_PATH + "/shooting.jpg", binding.llWater);
                    shootLauncher.launch(intent);
                    dialog.dismiss();
                },
                dialog -> {
                    // The album path returns through onActivityResult with request code 3, not
                    // through a launcher.
                    Utils.choosePhoto(aty, mediaAdapter.getLastSize());
                    dialog.dismiss();
                }).show();
    }

//----------------------------------------------------------------------

    public void onShowBeginCalendar(View view) {
        // Dates can only be picked while creating; edited and viewed logs keep theirs.
        if (editLevel != EnumEditLevel.NEW_DATA) return;
        InputMethodUtil.hide(aty);
        // Start dates are limited to the span from the plan begin date to maxDate.
        BaseCompareUtil.showDatePickers(Calendar.getInstance(), aty, binding.tvBeginDate, mProject.getPlanDateBegin(), maxDate);
    }

    public void onShowEndCalendar(View view) {
        if (editLevel != EnumEditLevel.NEW_DATA) return;
        InputMethodUtil.hide(aty);
        String selectedDate = logVM.beginDateLData.getValue();
        if (TextUtils.isEmpty(selectedDate)) {
            onEMessage("请先选择开始日期");
            return;
        }
        InputMethodUtil.hide(aty);
        // Daily end dates share maxDate. Period end dates stop at cycleMaxEndDate, the earlier of
        // the start month's last day and the plan end.
        if (isDaily()) {
            BaseCompareUtil.showDatePickers(Calendar.getInstance(), aty, binding.tvEndDate, selectedDate, maxDate);
        } else {
            BaseCompareUtil.showDatePickers(Calendar.getInstance(), aty, binding.tvEndDate, selectedDate, cycleMaxEndDate);
        }
    }

    public void onPrincipalClick(View view) {
        InputMethodUtil.hide(aty);
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择现场负责人");
        // The current principal ids are passed so the picker can preselect them; several people
        // can be chosen.
        bundle.putString("selectedIds", getDto().getPrincipalUser());
        bundle.putBoolean("isSingleChoose", false);
        bundle.putString("project_id", mProject.getProjectId());
        Intent intent = new Intent(ctx, ChooseCurrentCompanyPersonActivity.class);
        intent.putExtras(bundle);
        principalLauncher.launch(intent);
    }

    public void onWeatherEditClick(View view) {
        InputMethodUtil.hide(aty);
        Intent intent = new Intent(ctx, WeatherChooseActivity.class);
        // The current weather, city and project go along so the chooser opens on the existing
        // values.
        intent.putExtra("weather", getDto().getWeahter());
        intent.putExtra("city", logVM.cityNameLData.getValue());
        intent.putExtra("projectId", mProject.getProjectId());
        weatherLauncher.launch(intent);
    }

    public void onWeatherRefreshClick(View view) {
        //重新请求天气
        if (!doCheckPermission(PermissionUtil.getInstance().getLocationPermission())) {
            return;
        }
        logVM.refreshWeather();
    }

    public void onOutputValueAddClick(View view) {
        InputMethodUtil.hide(aty);
        Intent intent = new Intent(ctx, ConstructionPlanListActivity.class);
        // The chosen plans come back through the static ConstructionPlanListActivity.PLAN_RESULT,
        // read in outputValueLauncher.
        intent.putExtra("from", "1");
        intent.putExtra("planId", mProject.getId());
        outputValueLauncher.launch(intent);
    }

    public void onDescriptionAddClick(View view) {
        InputMethodUtil.hide(aty);
        List<DescriptionsDTO> currentData = descriptionAdapter.getData();
        // A new description cannot be added while any existing row is still blank.
        for (int i = 0; i < currentData.size(); i++) {
            if (TextUtils.isEmpty(descriptionAdapter.getItem(i).getDescription())) {
                TUtils.showLong("请将生产情况描述填写完整后提交");
                return;
            }
        }
        View v = showDescriptionEdit();
        v.findViewById(R.id.confirm_button).setOnClickListener(v2 -> {
            String text = descText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                TUtils.l("请填写描述内容，描述内容不能为空");
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(descText);
            // New descriptions are appended at the end of the list.
            descriptionAdapter.addData(new DescriptionsDTO(text));
            descDialog.dismiss();
        });
        v.findViewById(R.id.cancel_button).setOnClickListener(v2 -> {
            QMUIKeyboardHelper.hideKeyboard(descText);
            descDialog.dismiss();
        });
    }

    private View showDescriptionEdit() {
        // Each call inflates a new layout and replaces descDialog and descText. Callers must
        // attach their button listeners to the returned view and use these fields only afterwards.
        View v = LayoutInflater.from(ctx).inflate(R.layout.constructionlog_dialog_input_detail_log_list, null);
        descText = v.findViewById(R.id.et_bank);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(v);
        descDialog = builder.create();
        Window window = descDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setGravity(Gravity.BOTTOM);
        descDialog.show();
        // The width is changed after show because the window attributes take effect on a shown
        // dialog; the dialog then spans the screen at the bottom.
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        return v;
    }

    public void onManpowersClick(View view) {
        // Every extras screen needs the report dates, so checkTime gates them all first.
        if (checkTime()) {
            if (isControlMode()) {
                // Control mode needs at least one production value, since its extras are listed
                // per plan item.
                if (buildPlanAdapter.getData().size() < 1) {
                    TUtils.l("请先添加产值");
                    return;
                }
                manpowersLauncher.launch(createControlModeIntent(ControlModelExtrasActivity.ExtrasType.MANPOWERS));
            } else {
                // Each management-mode section passes its own stype code along with its current
                // list as JSON.
                manpowersLauncher.launch(createManagementModeIntent("1", JUtils.toJson(logVM.manpowersLData.getValue())));
            }
        }
    }

    public void onMaterialClick(View view) {
        if (checkTime()) {
            if (isControlMode()) {
                if (buildPlanAdapter.getData().size() < 1) {
                    TUtils.l("请先添加产值");
                    return;
                }
                materialsLauncher.launch(createControlModeIntent(ControlModelExtrasActivity.ExtrasType.MATERIAL));
            } else {
                materialsLauncher.launch(createManagementModeIntent("2", JUtils.toJson(logVM.materialsLData.getValue())));
            }
        }
    }

    public void onMechanicClick(View view) {
        if (checkTime()) {
            if (isControlMode()) {
                if (buildPlanAdapter.getData().size() < 1) {
                    TUtils.l("请先添加产值");
                    return;
                }
                machinesLauncher.launch(createControlModeIntent(ControlModelExtrasActivity.ExtrasType.MACHANICAL));
            } else {
                machinesLauncher.launch(createManagementModeIntent("3", JUtils.toJson(logVM.machinesLData.getValue())));
            }
        }
    }

    public void onQualityClick(View view) {
        if (checkTime()) {
            // Quality and safety are opened without a result launcher, so nothing is merged back
            // here when they close.
            startActivity(createManagementModeIntent("4", JUtils.toJson(logVM.qualitiesLData.getValue())));
        }
    }

    public void onSecurityClick(View view) {
        if (checkTime()) {
            startActivity(createManagementModeIntent("5", JUtils.toJson(logVM.securitiesLData.getValue())));
        }
    }

    public void onSubmitClick(View view) {
        ConstructionLogDTO dto = getDto();
        // Descriptions and production values are collected with getAllData right before saving.
        // Attachments go to the view model separately through getRealData.
        dto.setDescriptionsVO(descriptionAdapter.getAllData());
        dto.setProductionValuesVO(buildPlanAdapter.getAllData());
        logVM.saveConstructionLog(mediaAdapter.getRealData());
    }

    //to view model attr
    private ConstructionLogDTO getDto() {
        // The DTO lives in the view model's LiveData, so it survives configuration changes. Each
        // setDto notifies its observers.
        return logVM.logLData.getValue();
    }

    private void setDto(ConstructionLogDTO dto) {
        logVM.logLData.setValue(dto);
    }

    //其他内容--------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album results with RESULT_OK are handled; other request codes fall through to the
        // superclass.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                for (Photo photo : resultPhotos) {
                    if (photo == null || photo.path == null) {
                        continue;
                    }
                    // When the original-size option was selected the file is used as is. Otherwise
                    // each photo is compressed first and added when compression reports a path,
                    // which may happen after this loop has ended.
                    if (data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false)) {
                        mediaAdapter.addData(0, new AttachmentsDTO(photo.path));
                        continue;
                    }
                    Utils.zoomWithLuBan(getApplicationContext(), photo.uri, new Utils.ZoomLubanInterface() {
                        @Override
                        public void zoomSuccess(String picturePath) {
                            if (picturePath != null) {
                                mediaAdapter.addData(0, new AttachmentsDTO(picturePath));
                            }
                        }

                        @Override
                        public void zoomFail() {
                            TUtils.showShort("设置图片失败，请重试！");
                        }
                    });
                }
            }
        }
    }

    private boolean checkTime() {
        InputMethodUtil.hide(aty);
        ConstructionLogDTO dto = getDto();
        // Daily reports need only the construction date; period reports need both start and end. A
        // toast names the missing field.
        if (isDaily()) {
            if (TextUtils.isEmpty(dto.getBuildDateBegin())) {
                TUtils.showLong("请选择施工日期");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(dto.getBuildDateBegin())) {
                TUtils.showLong("请选择开始日期");
                return false;
            }
            if (TextUtils.isEmpty(dto.getBuildDateEnd())) {
                TUtils.showLong("请选择结束日期");
                return false;
            }
        }
        return true;
    }

    private Intent createManagementModeIntent(String stype, String dataJson) {
        Bundle bundle = new Bundle();
        bundle.putString("stype", stype);
        bundle.putString("data", dataJson);
        bundle.putString("projectData", JUtils.toJson(mProject));
        bundle.putString("start_time", getDto().getBuildDateBegin());
        // Daily reports send the construction date as both start and end time.
        if (isDaily()) {
            bundle.putString("end_time", getDto().getBuildDateBegin());
        } else {
            bundle.putString("end_time", getDto().getBuildDateEnd());
        }
        bundle.putString("addordetail", "2");
        Intent intent = new Intent(ctx, ManagerModelExtrasActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    private Intent createControlModeIntent(ControlModelExtrasActivity.ExtrasType type) {
        Intent intent = new Intent(ctx, ControlModelExtrasActivity.class);
        intent.putExtra("extrasType", type);
        List<ProductionValuesDTO> buildItems = buildPlanAdapter.getData();
        // Raw list so it can hold either ManpowersDTO-derived entries or BasePlanInfoVO entries.
        // Entries marked removed (status 3) are never sent.
        List basePlanInfos = new ArrayList<>();
        ConstructionLogDTO logDTO = getDto();
        switch (type) {
            case MANPOWERS:
                List<ManpowersDTO> ms = new ArrayList<>();
                for (ManpowersDTO planVO : logDTO.getManpowerListVO()) {
                    if (planVO.getModifyStatus() == 3) continue;
                    ms.add(planVO);
                }
                // Manpower entries are converted to BasePlanInfoVO through a JSON round trip so
                // all three types share one payload shape.
                basePlanInfos = JUtils.parseArray(JUtils.toJson(ms), BasePlanInfoVO.class);
                break;
            case MATERIAL:
                for (BasePlanInfoVO infoVO : logDTO.getMaterialInfosVO()) {
                    if (infoVO.getModifyStatus() == 3) continue;
                    basePlanInfos.add(infoVO);
                }
                break;
            case MACHANICAL:
                for (BasePlanInfoVO infoVO : logDTO.getMachineInfosVO()) {
                    if (infoVO.getModifyStatus() == 3) continue;
                    basePlanInfos.add(infoVO);
                }
                break;
            default:
        }
        // The cast requires buildPlanAdapter.getData() to be an ArrayList of Parcelable items; any
        // other list type would throw ClassCastException.
        intent.putParcelableArrayListExtra("valueData", (ArrayList<? extends Parcelable>) buildItems);
        intent.putExtra("planInfoData", JUtils.toJson(basePlanInfos));
        intent.putExtra("editLevel", editLevel);
        return intent;
    }

//内部--------------------------------------------------------------------

    private boolean isDaily() {
        // Report type 1 selects the single-date layout with weather; any other value uses a
        // start/end period.
        return mProject.getReportType() == 1;
    }

    private boolean isControlMode() {
        // Measure type 2 turns on the per-plan-item extras handled in the control-mode section.
        return mProject.getMeasureType().intValue() == 2;
    }

    @Override
    public boolean isModify() {
        return editLevel == EnumEditLevel.EDIT_DATA;
    }

    @Override
    public void onSaveSuccess(String message) {
        TUtils.showShort(getString(R.string.save_successful));
        // The caller gets RESULT_OK with its own starting intent back.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    private void checkPlanDate() {
        //计划时间错误提示
        try {
            long p1 = Objects.requireNonNull(dateFormat.parse(mProject.getPlanDateBegin())).getTime();
            long p2 = Objects.requireNonNull(dateFormat.parse(mProject.getPlanDateEnd())).getTime();

            String beginDate = logVM.beginDateLData.getValue();
            String endDate = logVM.endDateLData.getValue();
            // In daily mode only the end value is compared against the plan range. A null value
            // hides the message, and a value that fails to parse leaves visibility as it was.
            if (isDaily()) {
                if (endDate != null) {
                    long current = Objects.requireNonNull(dateFormat.parse(endDate)).getTime();
                    binding.tvPlanDateError.setVisibility(current >= p1 && current <= p2 ? View.GONE : View.VISIBLE);
                } else {
                    binding.tvPlanDateError.setVisibility(View.GONE);
                }
            } else {
                if (beginDate != null && endDate != null) {
                    long el = Objects.requireNonNull(dateFormat.parse(beginDate)).getTime();
                    long pe = Objects.requireNonNull(dateFormat.parse(endDate)).getTime();
                    // A period passes only when it starts on or after the plan begin and ends on
                    // or before the plan end; both bounds are inclusive.
                    binding.tvPlanDateError.setVisibility(el >= p1 && pe <= p2 ? View.GONE : View.VISIBLE);
                } else {
                    binding.tvPlanDateError.setVisibility(View.GONE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
