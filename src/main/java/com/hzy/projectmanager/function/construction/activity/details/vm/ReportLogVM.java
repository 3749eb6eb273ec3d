/*
 * Holds the editable state of one construction log entry in LiveData and moves it between the log
 * screen and the server. The screen registers itself with setMView and the project with
 * setMProject; both are dereferenced without null checks, so they must be set before the loading
 * and saving methods run, and the view receives every message, loading indicator and save result.
 * getModifyData fans out independent requests whose callbacks each write into the shared
 * ConstructionLogDTO in logLData, or into a section list and its count string, in whatever order
 * responses arrive. Saving starts at saveConstructionLog: when the attachment list is non-empty,
 * files are uploaded first; then one of four save methods is chosen by the project's measure type
 * and by whether the screen is modifying. Each save method fills the DTO, validates it with
 * checkSubmitData and posts it as JSON, and entries with modify status 3 are left out of the
 * counts and of the production total.
 */
package com.hzy.projectmanager.function.construction.activity.details.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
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
import com.hzy.modulebase.bean.construction.dto.WeahterChinaDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.info.helmetinfo.WeatherInfo;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.NetUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Being a lifecycle ViewModel, its LiveData fields survive configuration changes of the screen;
 * every write here uses setValue, which LiveData only allows on the main thread, so the request
 * and upload callbacks must be delivered there.
 */
public class ReportLogVM extends ViewModel {

    /**
     * The log being created or edited. Methods fetch it with getValue, change that same object in
     * place and call setValue again only to notify observers; most of them assume it already holds
     * a non-null DTO.
     */
    public MutableLiveData<ConstructionLogDTO> logLData = new MutableLiveData<>();

    /**
     * The three DataProcessor methods clear and refill the list already held here rather than
     * replacing it, so these fields must first be given a mutable list from outside this class.
     */
    public MutableLiveData<List<ManpowersDTO>> manpowersLData = new MutableLiveData<>();
    public MutableLiveData<List<MaterialsDTO>> materialsLData = new MutableLiveData<>();
    public MutableLiveData<List<MachinesDTO>> machinesLData = new MutableLiveData<>();
    /**
     * Quality and security lists are replaced wholesale by their fetch callbacks instead of being
     * refilled.
     */
    public MutableLiveData<List<QualitiesDTO>> qualitiesLData = new MutableLiveData<>();
    public MutableLiveData<List<SecuritiesDTO>> securitiesLData = new MutableLiveData<>();

    /**
     * Both start as empty strings; no method in this class reads or writes them.
     */
    public MutableLiveData<String> beginDateLData = new MutableLiveData<>("");
    public MutableLiveData<String> endDateLData = new MutableLiveData<>("");
    /**
     * Sum of completed prices from productionValuesDataProcessor, kept as a plain decimal string
     * such as "100.5".
     */
    public MutableLiveData<String> totalLData = new MutableLiveData<>("0");

    /**
     * Each count is a string for direct display; it is rewritten by the DataProcessors, by
     * fillControlPoint, by refreshNumbers and by the quality and security fetches.
     */
    public MutableLiveData<String> manpowersCountLData = new MutableLiveData<>("0");
    public MutableLiveData<String> materialsCountLData = new MutableLiveData<>("0");
    public MutableLiveData<String> machinesCountLData = new MutableLiveData<>("0");
    public MutableLiveData<String> qualityCountLData = new MutableLiveData<>("0");
    public MutableLiveData<String> securityCountLData = new MutableLiveData<>("0");
    /**
     * cityNameLData is filled by getCityByProject; cityCodeLData is sent as the district id of the
     * weather query, and no method here sets it.
     */
    public MutableLiveData<String> cityNameLData = new MutableLiveData<>("");
    public MutableLiveData<String> cityCodeLData = new MutableLiveData<>("");
    /**
     * Fires with the freshly loaded attachment list, the same list object that getAttachmentList
     * also stores on the log DTO.
     */
    public MutableLiveData<List<AttachmentsDTO>> onLoadAttachmentLData = new MutableLiveData<>();

    /**
     * Receives messages, loading state and save results, tells whether an existing log is being
     * modified, and is passed to the request builder and the upload helper.
     */
    private ReportLogView mView;
    /**
     * Its measure type picks the management or control save path, its report type 1 makes a log
     * cover a single day, and its project id drives the city lookup.
     */
    private ConstructionProjectDTO mProject;

    public void setMView(ReportLogView mView) {
        this.mView = mView;
    }

    public void setMProject(ConstructionProjectDTO project) {
        this.mProject = project;
    }

    /**
     * Pairs two comma-separated strings by index into principal entries: ids "1,2" with names
     * "a,b" give two entries. String.split drops trailing empty parts, so "1,2," also counts as
     * two. When either argument is null nothing changes but observers are still notified; when the
     * counts differ a message is shown and the old list is kept.
     */
    public void principalDataProcessor(String userIds, String userNames) {

        //获取当前的值
        ConstructionLogDTO dataSource = logLData.getValue();
        // The list is cleared and refilled in place, so the DTO must already carry a non-null
        // principal list.
        List<PrincipalUserDto> principalUserDtos = dataSource.getPrincipalUserList();

        //处理刷新页面
        if (userIds != null && userNames != null) {
            String[] userIdArr = userIds.split(",");
            String[] userNameArr = userNames.split(",");
            int length = userIdArr.length;
            // Validation happens before anything is written, so a mismatched pair leaves both the
            // id and name fields untouched.
            if (length != userNameArr.length) {
                mView.onTMessage("负责人信息错误");
            } else {
                //更新字段
                dataSource.setPrincipalUser(userIds);
                dataSource.setPrincipalUserNames(userNames);
                //更新值
                principalUserDtos.clear();
                for (int i = 0; i < length; i++) {
                    principalUserDtos.add(new PrincipalUserDto(userIdArr[i], userNameArr[i]));
                }
            }
        }
        // Runs on every path, re-publishing the same object so observers redraw even when the
        // input was rejected.
        logLData.setValue(dataSource);
    }

    /**
     * In modify mode the weather saved with this log is reloaded by its id, which must already be
     * on the DTO; otherwise the current weather for the stored city code is fetched.
     */
    public void refreshWeather() {
        if (mView.isModify()) {
            getWeatherInfo(Objects.requireNonNull(logLData.getValue()).getId());
        } else {
            getChinaWeatherByName();
        }
    }

    /**
     * Shared sink for both weather sources: stores the weather on the current log DTO and
     * re-publishes it. The log LiveData must already hold a value.
     */
    public void weatherDataProcessor(WeatherDTO weatherDTO) {

        ConstructionLogDTO value = logLData.getValue();

        value.setWeahter(weatherDTO);
        //通知页面刷新
        logLData.setValue(value);
    }

    /**
     * Sums completed prices of every entry not in status 3. Example: prices "12.301" and "3" with
     * a third entry in status 3 give 15.301, rounded up to 15.31 and published as "15.31".
     */
    public void productionValuesDataProcessor(List<ProductionValuesDTO> dataSource) {
        BigDecimal total = BigDecimal.ZERO;
        for (ProductionValuesDTO productionValuesDTO : dataSource) {
            // Entries in status 3 are skipped, so they never add to the total.
            if (productionValuesDTO.getModifyStatus() == 3) {
                continue;
            }
            try {
                // BigDecimal.valueOf goes through Double.toString, so a price of 0.1 is added as
                // exactly 0.1 rather than its longer binary expansion.
                double completedPrice = Double.parseDouble(productionValuesDTO.getCompletedPrice());
                total = total.add(BigDecimal.valueOf(completedPrice));
            } catch (NullPointerException e) {
                total = total.add(BigDecimal.ZERO);
            }
        }
        // ROUND_UP rounds away from zero at two places, stripTrailingZeros drops trailing zeros,
        // and toPlainString avoids exponent form: 200 becomes 200.00, then 2E+2, then "200";
        // 100.50 becomes "100.5".
        String bigDecimalString = total.setScale(2, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString();
        totalLData.setValue(bigDecimalString);
    }

    /**
     * Replaces the held manpower list's contents with the given entries and publishes how many are
     * not in status 3; statuses 2, 3 and 1 give "2". The argument must be a different list object
     * from the held one, since clear would otherwise empty both before addAll.
     */
    public void manpowersDataProcessor(List<ManpowersDTO> dataSource) {

        List<ManpowersDTO> manpowersDTOS = manpowersLData.getValue();
        manpowersDTOS.clear();
        manpowersDTOS.addAll(dataSource);
        int count = 0;
        for (ManpowersDTO manpowersDTO : manpowersDTOS) {
            if (manpowersDTO.getModifyStatus() != 3) {
                count += 1;
            }
        }
        manpowersCountLData.setValue(String.valueOf(count));
    }

    /**
     * Same rule as the manpower processor, applied to the held material list and its count.
     */
    public void materialsDataProcessor(List<MaterialsDTO> dataSource) {
        List<MaterialsDTO> materialsDTOS = materialsLData.getValue();
        materialsDTOS.clear();
        materialsDTOS.addAll(dataSource);

        int count = 0;
        for (MaterialsDTO materialsDTO : materialsDTOS) {
            if (materialsDTO.getModifyStatus() != 3) {
                count += 1;
            }
        }
        materialsCountLData.setValue(String.valueOf(count));
    }

    /**
     * Same rule again for the held machine list and its count.
     */
    public void machinesDataProcessor(List<MachinesDTO> dataSource) {
        List<MachinesDTO> machinesDTOS = machinesLData.getValue();
        machinesDTOS.clear();
        machinesDTOS.addAll(dataSource);

        int count = 0;
        for (MachinesDTO machinesDTO : machinesDTOS) {
            if (machinesDTO.getModifyStatus() != 3) {
                count += 1;
            }
        }
        machinesCountLData.setValue(String.valueOf(count));
    }

    /**
     * Loads every section of an existing log by its id. The requests are independent and each
     * callback updates its own part of the shared state, so no response may rely on another having
     * arrived. Quality and security use the project id and date range already on the DTO rather
     * than the log id.
     */
    public void getModifyData() {

        ConstructionLogDTO logDTO = logLData.getValue();
        String diaryId = logDTO.getId();
        //处理天气数据
        getWeatherInfo(diaryId);

        //获取附件列表
        getAttachmentList(diaryId);

        //获取产值列表
        getOutputValueList(diaryId);

        //获取文字说明
        getConstructionDescription(diaryId);

        // The log's own measure type chooses the endpoints here: 1 uses the plain manpower,
        // machine and material lists, any other value the control lists. The save path reads the
        // measure type from mProject instead.
        if (logDTO.getMeasureType() == 1) {
            //获取机械列表
            getMachinesList(diaryId);
            //获取人工列表
            getManpowersList(diaryId);
            //获取材料列表
            getMaterialsList(diaryId);
        } else {
            //获取人工列表
            getControlManpowerList(diaryId);
            //获取材料列表
            getControlMaterialList(diaryId);
            //获取机械列表
            getControlMachineList(diaryId);
        }

        //获取质量列表
        getQualityList(logDTO.getProjectId(), logDTO.getBuildDateBegin(), logDTO.getBuildDateEnd());
        //获取安全列表
        getSecuritiesList(logDTO.getProjectId(), logDTO.getBuildDateBegin(), logDTO.getBuildDateEnd());
    }

    /**
     * Reloads quality and security records for a newly chosen date range; it does nothing when no
     * log is loaded or it has no project id.
     */
    public void getQualityAndSecuritiesData(String beginTime, String endTime) {
        ConstructionLogDTO info = logLData.getValue();
        if (info == null) return;
        if (info.getProjectId() == null) return;
        getQualityList(info.getProjectId(), beginTime, endTime);
        getSecuritiesList(info.getProjectId(), beginTime, endTime);
    }

    /**
     * Requests weather using cityCodeLData as the district id. Only the first entry of a
     * successful, non-empty response is used, and its daytime values fill both the morning and
     * afternoon fields. Unsuccessful or empty responses and request errors leave the stored
     * weather unchanged.
     */
    public void getChinaWeatherByName() {

        Map<String, Object> params = new HashMap<>();
        params.put("districtId", cityCodeLData.getValue());
        HZYBaseRequest.getInstance().get().query("/api/blade-resource/weather/getWeather", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<WeatherInfo> datas = JUtils.parseArray(response.getDataJson(), WeatherInfo.class);
                    // Any further entries are ignored; only the first one becomes the log's
                    // weather.
                    if (datas != null && datas.size() > 0) {
                        WeatherInfo chinaWeatherInfo = datas.get(0);
                        WeatherDTO weatherDTO = new WeatherDTO();
                        weatherDTO.setAmWeather(chinaWeatherInfo.getTextDay());
                        weatherDTO.setPmWeather(chinaWeatherInfo.getTextDay());
                        // Appending "" turns the high and low values into the strings the weather
                        // DTO expects.
                        weatherDTO.setAmTemperatureHighest(chinaWeatherInfo.getHigh() + "");
                        weatherDTO.setPmTemperatureHighest(chinaWeatherInfo.getHigh() + "");
                        weatherDTO.setAmTemperatureLowest(chinaWeatherInfo.getLow() + "");
                        weatherDTO.setPmTemperatureLowest(chinaWeatherInfo.getLow() + "");
                        weatherDTO.setAmWindDirection(chinaWeatherInfo.getWdDay());
                        weatherDTO.setPmWindDirection(chinaWeatherInfo.getWdDay());
                        weatherDTO.setAmWindPower(chinaWeatherInfo.getWcDay());
                        weatherDTO.setPmWindPower(chinaWeatherInfo.getWcDay());
                        weatherDataProcessor(weatherDTO);
                    }
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                return false;
            }
        });

    }

    /**
     * Looks up the city name for the project's id and then requests weather. The weather query
     * reads cityCodeLData, not the name just stored, so the district sent is whatever code was set
     * beforehand.
     */
    public void getCityByProject() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mProject.getProjectId());
        HZYBaseRequest.getInstance().get(null).query("api/huizhuyun-management/projectinfo/getCityName", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    // Exceptions while handling the payload or starting the weather request are
                    // only logged, so a bad response leaves the city name and weather as they
                    // were.
                    try {
                        // A null payload is kept as an empty name, so no weather is asked for it.
                        String data = response.getData() == null ? "" : response.getData() + "";
                        if (TextUtils.isEmpty(data)) return;
                        cityNameLData.setValue(data);
                        getChinaWeatherByName();
                    } catch (Exception exception) {
                        LUtils.e("未获取到项目中的城市", exception);
                    }
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                return false;
            }
        });
    }

    private WeatherDTO createWeatherDto(WeahterChinaDTO.WeahterInfo item) {
        WeatherDTO weatherDTO = new WeatherDTO();
        weatherDTO.setAmWeather(item.getType());
        weatherDTO.setPmWeather(item.getType());
        weatherDTO.setAmTemperatureHighest(item.getHigh());
        weatherDTO.setPmTemperatureHighest(item.getHigh());
        weatherDTO.setAmTemperatureLowest(item.getLow());
        weatherDTO.setPmTemperatureLowest(item.getLow());
        weatherDTO.setAmWindDirection(item.getFx());
        weatherDTO.setPmWindDirection(item.getFx());
        weatherDTO.setAmWindPower(item.getFl().replace("<![CDATA[", "").replace("]]>", ""));
        weatherDTO.setPmWindPower(item.getFl().replace("<![CDATA[", "").replace("]]>", ""));
        return weatherDTO;
    }

    /**
     * Loads the weather saved with a log. Unlike the other loaders it does not check the
     * response's success flag and hands the parsed object straight to weatherDataProcessor;
     * request errors are ignored.
     */
    public void getWeatherInfo(String diaryId) {

        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);

        HZYBaseRequest.getInstance().get().query("api/huizhuyun-management/build-diary-weather/detail", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {

                WeatherDTO weatherDTO = JUtils.parseObject(response.getDataJson(), WeatherDTO.class);
                weatherDataProcessor(weatherDTO);
            }

            @Override
            public boolean onError(Throwable throwable, int code) {

                return false;
            }
        });
    }

    /**
     * Stores the log's production values on the DTO and recomputes the displayed total from the
     * same response; a failed response or request error is shown to the user and leaves both
     * unchanged.
     */
    public void getOutputValueList(String diaryId) {

        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-production-value/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    ConstructionLogDTO dataSource = logLData.getValue();
                    List<ProductionValuesDTO> list = JUtils.parseArray(response.getDataJson(), ProductionValuesDTO.class);
                    // The payload is parsed a second time for the DTO, while the list parsed above
                    // feeds the total.
                    dataSource.setProductionValuesVO(JUtils.parseArray(response.getDataJson(), ProductionValuesDTO.class));
                    logLData.setValue(dataSource);

                    //处理刷新
                    productionValuesDataProcessor(list);
                } else {
                    mView.onEMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Replaces the DTO's text descriptions with the server list; errors are reported through the
     * view.
     */
    public void getConstructionDescription(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-description/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    ConstructionLogDTO dataSource = logLData.getValue();
                    dataSource.setDescriptionsVO(JUtils.parseArray(response.getDataJson(), DescriptionsDTO.class));
                    logLData.setValue(dataSource);

                } else {
                    mView.onEMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Loads the files attached to a business id, here the log id. On success the list is stored on
     * the DTO and published on both the attachment LiveData and the log LiveData, so both
     * observers refresh; failures are only logged.
     */
    public void getAttachmentList(String businessId) {

        Map<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/construction-common-attachment/list/business", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    String dataJson = response.getDataJson();
                    ConstructionLogDTO info = logLData.getValue();
                    List<AttachmentsDTO> attachments = JUtils.parseArray(dataJson, AttachmentsDTO.class);
                    // Status 0 marks files already on the server; saveConstructionLog uploads only
                    // entries in status 1, so these are not sent again.
                    for (AttachmentsDTO attachment : attachments) {
                        attachment.setModifyStatus(0);
                    }
                    info.setAttachments(attachments);
                    //处理刷新
                    onLoadAttachmentLData.setValue(attachments);
                    //Activity 中也需要刷新
                    logLData.setValue(info);
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                LUtils.e("附件列表获取失败", throwable);
                return false;
            }
        });

    }

    /**
     * Loads the plain manpower list for a log; each entry is marked status 2 before the processor
     * replaces the held list and updates the count.
     */
    public void getManpowersList(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-manpower/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<ManpowersDTO> list = JUtils.parseArray(response.getDataJson(), ManpowersDTO.class);
                    // Status 2 is what the control modify save also gives to unchanged entries;
                    // any status other than 3 is counted.
                    for (ManpowersDTO dto : list) {
                        dto.setModifyStatus(2);
                    }
                    manpowersDataProcessor(list);
                } else {
                    mView.onEMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Sets the three counts from the sizes of the DTO's manpower list and its material and machine
     * plan groups, without skipping status 3 entries as refreshNumbers does. All three lists must
     * be non-null.
     */
    public void fillControlPoint() {
        manpowersCountLData.setValue("" + logLData.getValue().getManpowerListVO().size());
        materialsCountLData.setValue("" + logLData.getValue().getMaterialInfosVO().size());
        machinesCountLData.setValue("" + logLData.getValue().getMachineInfosVO().size());
    }

    /**
     * Loads the plain material list; each entry is marked status 2 before the held list and count
     * are replaced.
     */
    public void getMaterialsList(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-material/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<MaterialsDTO> list = JUtils.parseArray(response.getDataJson(), MaterialsDTO.class);
                    for (MaterialsDTO dto : list) {
                        dto.setModifyStatus(2);
                    }
                    materialsDataProcessor(list);
                } else {
                    mView.onEMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Loads the plain machine list; each entry is marked status 2 before the held list and count
     * are replaced.
     */
    public void getMachinesList(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-machine/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<MachinesDTO> list = JUtils.parseArray(response.getDataJson(), MachinesDTO.class);
                    for (MachinesDTO dto : list) {
                        dto.setModifyStatus(2);
                    }
                    machinesDataProcessor(list);
                } else {
                    mView.onEMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Control-mode manpower loader. It parses with fastjson directly, reports a failed response
     * through onTMessage, and only logs request errors instead of showing them.
     */
    private void getControlManpowerList(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-manpower-control/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<ManpowersDTO> objects = JSONObject.parseArray(response.getDataJson(), ManpowersDTO.class);
                    for (ManpowersDTO dto : objects) {
                        dto.setModifyStatus(2);
                    }
                    manpowersDataProcessor(objects);
                } else {
                    mView.onTMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                LUtils.e("人工信息获取失败", throwable);
                return false;
            }
        });
    }

    /**
     * Control-mode material loader; same handling as the control manpower loader, feeding
     * materialsDataProcessor.
     */
    private void getControlMaterialList(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-material-info-cc/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<MaterialsDTO> objects = JSONObject.parseArray(response.getDataJson(), MaterialsDTO.class);
                    for (MaterialsDTO dto : objects) {
                        dto.setModifyStatus(2);
                    }
                    materialsDataProcessor(objects);
                } else {
                    mView.onTMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                LUtils.e("材料信息获取失败", throwable);
                return false;
            }
        });
    }

    /**
     * Control-mode machine loader; same handling, feeding machinesDataProcessor.
     */
    private void getControlMachineList(String diaryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("diaryId", diaryId);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-machine-info-cc/list", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<MachinesDTO> objects = JUtils.parseArray(response.getDataJson(), MachinesDTO.class);
                    for (MachinesDTO dto : objects) {
                        dto.setModifyStatus(2);
                    }
                    machinesDataProcessor(objects);
                } else {
                    mView.onTMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                LUtils.e("机械信息获取失败", throwable);
                return false;
            }
        });
    }

    /**
     * Fetches quality records for a project between two dates. The whole list replaces
     * qualitiesLData and its size becomes the count, with no status filtering.
     */
    public void getQualityList(String projectId, String businessDataBegin, String businessDataEnd) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("buildDateBegin", businessDataBegin);
        params.put("buildDateEnd", businessDataEnd);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary/qualities", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    if (response.isSuccess()) {
                        List<QualitiesDTO> datas = JUtils.parseArray(response.getDataJson(), QualitiesDTO.class);
                        qualitiesLData.setValue(datas);
                        qualityCountLData.setValue("" + datas.size());
                    } else {
                        mView.onEMessage(response.getMsg());
                    }
                } else {
                    mView.onTMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Fetches security records the same way; the list replaces securitiesLData and its size
     * becomes the count.
     */
    public void getSecuritiesList(String projectId, String businessDataBegin, String businessDataEnd) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("buildDateBegin", businessDataBegin);
        params.put("buildDateEnd", businessDataEnd);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary/securities", params, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    List<SecuritiesDTO> datas = JUtils.parseArray(response.getDataJson(), SecuritiesDTO.class);
                    securitiesLData.setValue(datas);
                    securityCountLData.setValue("" + datas.size());
                } else {
                    mView.onEMessage(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Entry point for saving. With a non-empty attachment list, the paths of entries in status 1
     * go to uploadAttachment, which saves afterwards, even when no entry qualifies. With an empty
     * list it saves at once with no uploaded files: measure type 1 selects the management methods,
     * any other value the control methods, and isModify picks modify versus new.
     */
    public void saveConstructionLog(List<AttachmentsDTO> dataList) {
        if (dataList.size() > 0) {
            List<String> uploadFiles = new ArrayList<>();
            for (AttachmentsDTO dto : dataList) {
                // Only status 1 entries are uploaded; loaded attachments were reset to 0, so they
                // are skipped.
                if (dto.getModifyStatus() == 1) {
                    uploadFiles.add(dto.getFilePath());
                }
            }
            uploadAttachment(uploadFiles);
        } else {
            if (mProject.getMeasureType() == 1) {
                if (mView.isModify()) {
                    saveManagerModelModifyData(null);
                } else {
                    saveNewData(null);
                }
            } else {
                if (mView.isModify()) {
                    saveControlModelModifyData(null);
                } else {
                    saveControlNewData(null);
                }
            }
        }
    }

    /**
     * Uploads local files, then runs the same four-way save choice as saveConstructionLog with the
     * uploaded attachment list. The loading indicator stays up after success because each save
     * method shows its own; on failure it is hidden here.
     */
    private void uploadAttachment(List<String> uploadFiles) {

        mView.showLoading("正在上传附件，请稍候……");
        List<String> files = new ArrayList<>();
        if (mView.isModify()) {
            for (String string : uploadFiles) {
                if (!string.matches("[a-zA-z]+://[^\\s]*")) {
                    files.add(string);
                }
            }
        } else {
            files.addAll(uploadFiles);
        }
        UploadHelper.getInstance().ossUpload(mView, files, true, new UploadHelper.OSSUploadResultListener() {
            @Override
            public void onSuccess(List<AttachmentsDTO> list) {
                if (mProject.getMeasureType() == 1) {
                    if (mView.isModify()) {
                        saveManagerModelModifyData(list);
                    } else {
                        saveNewData(list);
                    }
                } else {
                    if (mView.isModify()) {
                        saveControlModelModifyData(list);
                    } else {
                        saveControlNewData(list);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Library exceptions carry a displayable message; for any other failure the
                // message depends on whether the device has a network connection.
                if (throwable instanceof HzyException) {
                    mView.onEMessage(throwable.getMessage());
                } else {
                    if (!NetUtils.hasNetwork(mView.getContext())) {
                        mView.onEMessage("网络未连接，请检查后重试");
                    } else {
                        mView.onEMessage("文件上传失败，请重试");
                    }
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Saves a new management-mode log. It fixes the dates, sets attachments, copies the three
     * section lists from their LiveData onto the DTO, validates, and posts to the add endpoint. A
     * successful response may wrap a nested result; a nested code other than 200 is shown as an
     * error even though the outer call succeeded.
     */
    private void saveNewData(List<AttachmentsDTO> ossAttachments) {

        mView.showLoading("正在提交数据，请稍候……");
        ConstructionLogDTO dataSource = logLData.getValue();
        // Report type 1 is a daily report, so the end date is forced to the start date; this must
        // happen before validation, which checks the end date only for report type 2.
        if (mProject.getReportType() == 1) {
            //说明是日报类型
            dataSource.setBuildDateEnd(dataSource.getBuildDateBegin());
        }

        //文件列表：新增的事件
        if (ossAttachments != null) {
            // A new log keeps only the freshly uploaded files; with no upload the list is replaced
            // by an empty one, never left null.
            dataSource.setAttachments(ossAttachments);
        } else {
            dataSource.setAttachments(new ArrayList<>());
        }

        // Both datetime fields are derived from the start date.
        dataSource.setDatetime(dataSource.getBuildDateBegin());
        dataSource.setDatetimeRange(dataSource.getBuildDateBegin());

        // Any NullPointerException while copying a section list is logged and the save continues
        // with whatever the DTO already held.
        try {
            dataSource.setMachinesVO(machinesLData.getValue());
        } catch (NullPointerException exception) {
            LUtils.e(exception);
        }
        try {
            dataSource.setManpowerListVO(manpowersLData.getValue());
        } catch (NullPointerException exception) {
            LUtils.e(exception);
        }
        try {
            dataSource.setMaterialsVO(materialsLData.getValue());
        } catch (NullPointerException exception) {
            LUtils.e(exception);
        }


        //校验数据
        if (!checkSubmitData(dataSource)) {
            mView.hideLoading();
            return;
        }
        HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/build-diary/upload/add", dataSource, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {

                    // The data field is read as another response object; when it cannot be parsed
                    // into one, the outer success message is used.
                    ResponseBean task = JUtils.parseObject(String.valueOf(response.getData()), ResponseBean.class);
                    if (task != null) {
                        if (task.getCode() != 200) {
                            mView.onEMessage(task.getMsg());
                        } else {
                            mView.onSaveSuccess(response.getMsg());
                        }
                    } else {
                        mView.onSaveSuccess(response.getMsg());
                    }

                } else {
                    mView.onEMessage(response.getMsg());
                }
                mView.hideLoading();
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.hideLoading();
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Saves a new control-mode log. Unlike saveNewData it does not copy the LiveData section
     * lists; instead, after validation, fillNewControlData rebuilds the flat material and machine
     * lists from the plan groups before posting to the control add endpoint, with the same nested
     * result handling.
     */
    private void saveControlNewData(List<AttachmentsDTO> ossAttachments) {

        mView.showLoading("正在提交数据，请稍候……");

        ConstructionLogDTO dataSource = logLData.getValue();
        if (mProject.getReportType() == 1) {
            //说明是日报类型
            dataSource.setBuildDateEnd(dataSource.getBuildDateBegin());
        }

        //文件列表：新增的事件
        if (ossAttachments != null) {
            dataSource.setAttachments(ossAttachments);
        } else {
            dataSource.setAttachments(new ArrayList<>());
        }

        dataSource.setDatetime(dataSource.getBuildDateBegin());
        dataSource.setDatetimeRange(dataSource.getBuildDateBegin());

        //校验数据
        if (!checkSubmitData(dataSource)) {
            mView.hideLoading();
            return;
        }

        //填充材料，机械的集合
        fillNewControlData(dataSource);

        HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/build-diary/upload/control/add", dataSource, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {

                    ResponseBean task = JUtils.parseObject(String.valueOf(response.getData()), ResponseBean.class);
                    if (task != null) {
                        if (task.getCode() != 200) {
                            mView.onEMessage(task.getMsg());
                        } else {
                            mView.onSaveSuccess(response.getMsg());
                        }
                    } else {
                        mView.onSaveSuccess(response.getMsg());
                    }

                } else {
                    mView.onEMessage(response.getMsg());
                }
                mView.hideLoading();
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.hideLoading();
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Saves edits in management mode. Newly uploaded files are appended to the attachments already
     * on the DTO, which must be a non-null list when uploads exist; loaded files keep status 0.
     * Only the outer success flag decides between the success and error callbacks.
     */
    private void saveManagerModelModifyData(List<AttachmentsDTO> ossAttachments) {

        mView.showLoading("正在提交数据，请稍候……");

        ConstructionLogDTO dataSource = logLData.getValue();
        //获取所有的 attachemnts
        List<AttachmentsDTO> attachments = dataSource.getAttachments();
        //新增部分
        if (ossAttachments != null && ossAttachments.size() > 0) {
            // Status 1 marks these files as added in this edit, next to the status 0 files loaded
            // from the server.
            for (AttachmentsDTO attachment : ossAttachments) {
                attachment.setModifyStatus(1);
            }
            attachments.addAll(ossAttachments);
        }
        if (mProject.getReportType() == 1) {
            //说明是日报类型
            dataSource.setBuildDateEnd(dataSource.getBuildDateBegin());
        }
        //文件列表：新增的事件
        dataSource.setAttachments(attachments);
        dataSource.setDatetime(dataSource.getBuildDateBegin());
        dataSource.setDatetimeRange(dataSource.getBuildDateBegin());

        // Any NullPointerException while copying section lists is logged and the save continues,
        // as in saveNewData.
        try {
            dataSource.setMachinesVO(machinesLData.getValue());
        } catch (NullPointerException exception) {
            LUtils.e(exception);
        }
        try {
            dataSource.setManpowerListVO(manpowersLData.getValue());
        } catch (NullPointerException exception) {
            LUtils.e(exception);
        }
        try {
            dataSource.setMaterialsVO(materialsLData.getValue());
        } catch (NullPointerException exception) {
            LUtils.e(exception);
        }


        //校验数据
        if (!checkSubmitData(dataSource)) {
            mView.hideLoading();
            return;
        }

        HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/build-diary/upload/modify", dataSource, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    mView.onSaveSuccess(response.getMsg());
                } else {
                    mView.onEMessage(response.getMsg());
                }
                mView.hideLoading();
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.hideLoading();
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Saves edits in control mode. After validation and merging the plan groups into flat lists,
     * every material, machine, plan group and production value still in status 0 is set to 2,
     * while entries in status 1 or 3 keep their status; manpower entries are not touched.
     */
    private void saveControlModelModifyData(List<AttachmentsDTO> ossAttachments) {

        mView.showLoading("正在提交数据，请稍候……");
        ConstructionLogDTO dataSource = logLData.getValue();
        //获取所有的 attachemnts
        List<AttachmentsDTO> attachments = dataSource.getAttachments();
        //新增部分
        if (ossAttachments != null && ossAttachments.size() > 0) {
            for (AttachmentsDTO attachment : ossAttachments) {
                attachment.setModifyStatus(1);
            }
            attachments.addAll(ossAttachments);
        }

        if (mProject.getReportType() == 1) {
            //说明是日报类型
            dataSource.setBuildDateEnd(dataSource.getBuildDateBegin());
        }
        //文件列表：新增的事件
        dataSource.setAttachments(attachments);

        //校验数据
        if (!checkSubmitData(dataSource)) {
            mView.hideLoading();
            return;
        }
        //填充材料，机械的集合
        fillNewControlData(dataSource);
        //未修改的数据提交时 status 字段置为 2
        for (MaterialsDTO materialsDTO : dataSource.getMaterialsVO()) {
            // Turns status 0 into 2 so unchanged entries are submitted with status 2.
            if (materialsDTO.getModifyStatus() == 0) {
                materialsDTO.setModifyStatus(2);
            }
        }
        for (MachinesDTO machinesDTO : dataSource.getMachinesVO()) {
            if (machinesDTO.getModifyStatus() == 0) {
                machinesDTO.setModifyStatus(2);
            }
        }
        //规划下的数据同样处理
        for (BasePlanInfoVO basePlanInfoVO : dataSource.getMaterialInfosVO()) {
            // Plan groups carry their own status and are promoted the same way as their items.
            if (basePlanInfoVO.getModifyStatus() == 0) {
                basePlanInfoVO.setModifyStatus(2);
            }
        }
        for (BasePlanInfoVO basePlanInfoVO : dataSource.getMachineInfosVO()) {
            if (basePlanInfoVO.getModifyStatus() == 0) {
                basePlanInfoVO.setModifyStatus(2);
            }
        }


        // Production values follow the same rule, so the DTO must hold a non-null production value
        // list here; checkSubmitData already rejects an empty one.
        for (ProductionValuesDTO productionValuesDTO : dataSource.getProductionValuesVO()) {
            if (productionValuesDTO.getModifyStatus() == 0) {
                productionValuesDTO.setModifyStatus(2);
            }
        }

        JUtils.toJson(dataSource);

        HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/build-diary/upload/control/modify", dataSource, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    mView.onSaveSuccess(response.getMsg());
                } else {
                    mView.onEMessage(response.getMsg());
                }
                mView.hideLoading();
            }

            @Override
            public boolean onError(Throwable throwable, int code) {
                mView.hideLoading();
                mView.onTMessage(throwable.getMessage());
                return false;
            }
        });
    }

    /**
     * Checks required fields in a fixed order and stops at the first failure with a message: start
     * date, end date for report type 2, at least one principal, at least one production value, and
     * a positive completed amount for each value.
     */
    private boolean checkSubmitData(ConstructionLogDTO dataSource) {

        if (TextUtils.isEmpty(dataSource.getBuildDateBegin())) {
            // The wording differs by report type: type 1 asks for the construction date, otherwise
            // for the start date.
            if (mProject.getReportType() == 1) {
                mView.onTMessage("请选择施工日期");
            } else {
                mView.onTMessage("请选择开始日期");
            }
            return false;
        } else if (TextUtils.isEmpty(dataSource.getBuildDateEnd()) && mProject.getReportType() == 2) {
            mView.onTMessage("请选择结束日期");
            return false;
        }

        List<PrincipalUserDto> principalUserDtos = dataSource.getPrincipalUserList();
        if (principalUserDtos == null || principalUserDtos.size() < 1) {
            mView.onTMessage("请选择现场负责人");
            return false;
        }

        List<ProductionValuesDTO> productionValuesDTOS = dataSource.getProductionValuesVO();
        if (productionValuesDTOS == null || productionValuesDTOS.size() < 1) {
            mView.onTMessage("请添加产值");
            return false;
        }
        //校验产值的完成进度是否存在空的
        for (ProductionValuesDTO productionValuesDTO : productionValuesDTOS) {
            // Entries in status 3 are checked too. An empty amount or one that parses to zero or
            // less fails, so "0" is rejected and "0.5" passes; a non-numeric amount throws
            // NumberFormatException out of this method. The message names the plan item of the
            // failing entry.
            if (TextUtils.isEmpty(productionValuesDTO.getCompletedAmount()) || Double.parseDouble(productionValuesDTO.getCompletedAmount()) <= 0) {
                mView.onTMessage("施工计划：【" + productionValuesDTO.getBuildPlanItem().getName() + "】的本次完成工程量没有填写");
                return false;
            }
        }

        return true;
    }

    /**
     * 合并数据
     */
    private void fillNewControlData(ConstructionLogDTO dataSource) {

        // Flattens the per-plan materials and machines into the DTO's flat lists. An existing list
        // is cleared and reused, otherwise a new one is made, so running it twice does not
        // duplicate entries: two plan groups holding 2 and 1 materials always yield a flat list of
        // 3. Both plan group lists must be non-null.
        List<MaterialsDTO> materialsDTOS = dataSource.getMaterialsVO();
        if (materialsDTOS == null) {
            materialsDTOS = new ArrayList<>();
        } else {
            // Clearing drops whatever flat entries were there before, including ones loaded from
            // the server, so the plan groups are the only source of the submitted lists.
            materialsDTOS.clear();
        }

        List<MachinesDTO> machinesDTOS = dataSource.getMachinesVO();
        if (machinesDTOS == null) {
            machinesDTOS = new ArrayList<>();
        } else {
            machinesDTOS.clear();
        }
        List<BasePlanInfoVO> materialInfosVO = dataSource.getMaterialInfosVO();
        List<BasePlanInfoVO> machineInfosVO = dataSource.getMachineInfosVO();

        for (BasePlanInfoVO basePlanInfoVO : materialInfosVO) {
            materialsDTOS.addAll(basePlanInfoVO.getMaterialsDTOS());
        }
        dataSource.setMaterialsVO(materialsDTOS);

        for (BasePlanInfoVO basePlanInfoVO : machineInfosVO) {
            machinesDTOS.addAll(basePlanInfoVO.getMachinesDTOS());
        }
        dataSource.setMachinesVO(machinesDTOS);
    }


    /**
     * Recomputes the three counts from the DTO, skipping status 3. Materials and machines are
     * counted per plan group, not per item: two groups of 5 items, one of them in status 3, give a
     * material count of "1". A missing list counts as zero, and nothing happens when no log is
     * loaded.
     */
    public void refreshNumbers() {
        ConstructionLogDTO logDTO = logLData.getValue();
        if (logDTO == null) return;
        List<ManpowersDTO> manpowersDTOS = logDTO.getManpowerListVO();
        List<BasePlanInfoVO> materialInfosVO = logDTO.getMaterialInfosVO();
        List<BasePlanInfoVO> machineInfosVO = logDTO.getMachineInfosVO();
        int manpowerCount = 0;
        int materialCount = 0;
        int machineCount = 0;
        if (manpowersDTOS != null) {
            for (ManpowersDTO manpowersDTO : manpowersDTOS) {
                if (manpowersDTO.getModifyStatus() != 3) {
                    manpowerCount += 1;
                }
            }
        }

        if (materialInfosVO != null) {
            for (BasePlanInfoVO basePlanInfoVO : materialInfosVO) {
                if (basePlanInfoVO.getModifyStatus() != 3) {
                    materialCount += 1;
                }
            }
        }

        if (machineInfosVO != null) {
            for (BasePlanInfoVO basePlanInfoVO : machineInfosVO) {
                if (basePlanInfoVO.getModifyStatus() != 3) {
                    machineCount += 1;
                }
            }
        }
        manpowersCountLData.setValue(manpowerCount + "");
        materialsCountLData.setValue(materialCount + "");
        machinesCountLData.setValue(machineCount + "");
    }
}
