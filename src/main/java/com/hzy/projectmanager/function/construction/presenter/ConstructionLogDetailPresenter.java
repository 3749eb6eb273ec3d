/*
 * Loads one construction log by the id the view supplies, then fans out into separate requests for
 * its weather, attachments, production values, descriptions, materials, manpower, machines, safety
 * and quality records. The detail request stores the parsed log in dto and tells the view. Only
 * then does it start the sub-requests, each of which writes its parsed result back into dto or
 * into the presenter's own safety and quality lists and passes it to the matching view fill
 * method. The log's measure type picks which endpoints supply materials, manpower and machines.
 * Because the sub-request callbacks write into dto, they must only be started from the detail
 * callback.
 */
package com.hzy.projectmanager.function.construction.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.construction.dto.QualitiesDTO;
import com.hzy.modulebase.bean.construction.dto.SecuritiesDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogDetailContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 施工日志详情
 */
public class ConstructionLogDetailPresenter extends BaseMvpPresenter<ConstructionLogDetailContract.View> implements ConstructionLogDetailContract.Presenter {
    /**
     * Parsed log from the last successful detail request, null before that. The sub-request
     * callbacks and isDaily dereference it, so they depend on the detail request having succeeded
     * first.
     */
    private ConstructionLogDTO dto;

    /**
     * Quality records for the project over the view's date range. This same instance is returned
     * by getQualitiesData and passed to fillQuality, and it is only replaced when a quality
     * response carries data.
     */
    private final ArrayList<QualitiesDTO> qualitiesDTOS = new ArrayList<>();
    /**
     * Safety records, handed out and filled the same way as the quality list. This list is cleared
     * on every successful safety response, even when the new data is empty.
     */
    private final ArrayList<SecuritiesDTO> securitiesDTOS = new ArrayList<>();

    @Override
    public void getConstructionLogDetail() {
        // Returns without sending anything when no view is attached, because both the request
        // parameters and the callbacks read from mView.
        if (!isViewAttached()) {
            return;
        }
        //请求网络
        Map<String, Object> map = new HashMap<>();
        // The view's log id is the key here, and most sub-requests below send it again as diaryId
        // or businessId.
        map.put("id", mView.getConstructionLogId());
        // Unlike the sub-requests, this call uses get(mView) without the extra false argument.
        HZYBaseRequest.getInstance().get(mView)
                .query("api/huizhuyun-management/build-diary/detail", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            // dto is assigned before the view check, so the parsed log is kept for
                            // getConstructionLogDTO even if the view has gone.
                            dto = JSONObject.parseObject(result.getDataJson(), ConstructionLogDTO.class);

                            if (mView == null) return;

                            // The view gets the main log first. The sub-requests then run on their
                            // own, so their fill callbacks may reach the view in any order.
                            mView.onSuccess(dto);

                            //获取天气信息
                            getWeatherInfo();

                            //附件列表
                            getAttachmentList();

                            //产值信息列表
                            getProductionValuesList();

                            //施工描述列表
                            getgetDescriptionsList();

                            // A measure type of 1 reads materials, manpower and machines from the
                            // plain list endpoints, and any other value, for example 2, uses the
                            // control and info-cc endpoints. Both branches write the same dto
                            // fields and call the same fill methods, so only one set of the three
                            // requests runs per load.
                            if (dto.getMeasureType() == 1) {
                                //材料
                                getMaterialList();

                                //人工
                                getManpowerList();

                                //机械
                                getMachineList();
                            } else {
                                getControlMaterialList();

                                getControlManpowerList();

                                getControlMachineList();
                            }

                            //安全
                            getSecuritiesList();

                            //质量
                            getQualitiesList();

                            // Leaves the callback so that the failure report below is only reached
                            // for an unsuccessful result.
                            return;
                        }
                        // The server's message for an unsuccessful detail result is shown through
                        // the view, and no sub-request is started.
                        mView.onFailure(result.getMsg());
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // Network or parsing errors of the main request are forwarded to the view,
                        // unlike the sub-requests, which only log them.
                        mView.onError(e);
                        return false;
                    }
                });
    }

    @Override
    public ConstructionLogDTO getConstructionLogDTO() {
        // Returns null until a detail request has succeeded.
        return dto;
    }

    @Override
    public ArrayList<QualitiesDTO> getQualitiesData() {
        // Returns the live list rather than a copy, so a later quality response changes what the
        // caller already holds.
        return qualitiesDTOS;
    }

    @Override
    public ArrayList<SecuritiesDTO> getSecuritiesData() {
        // Returns the live safety list, which a later safety response clears and refills in place.
        return securitiesDTOS;
    }

    /**
     * 天气信息
     */
    private void getWeatherInfo() {
        // Weather is fetched per log, keyed by diaryId. An unsuccessful result is dropped without
        // any message.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-weather/detail", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            //获取天气信息
                            dto.setWeahter(JSONObject.parseObject(result.getDataJson(), WeatherDTO.class));
                            // The data is parsed a second time here, so dto and the view each get
                            // their own WeatherDTO with the same content. Edits to one do not show
                            // in the other.
                            mView.fillWeahterData(JSONObject.parseObject(result.getDataJson(), WeatherDTO.class));
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("天气信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 材料列表
     */
    private void getMaterialList() {
        // Plain material list, used only when the measure type is 1.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-material/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            List<MaterialsDTO> list = JSONObject.parseArray(result.getDataJson(), MaterialsDTO.class);
                            // parseArray returns null for a null or empty data string, which is
                            // treated as an empty list here.
                            if (list == null) list = new ArrayList<>();
                            for (MaterialsDTO materialsDTO : list) {
                                // Every loaded row is set to modify status 0, whatever the server
                                // sent, before it is stored.
                                materialsDTO.setModifyStatus(0);
                            }
                            dto.setMaterialsVO(list);
                            // The view receives the list through dto's getter, so it shows exactly
                            // what dto holds.
                            mView.fillMaterial(dto.getMaterialsVO());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("材料信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 人工列表
     */
    private void getManpowerList() {
        // Plain manpower list, used only for measure type 1. It writes the same dto field as
        // getControlManpowerList.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-manpower/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            List<ManpowersDTO> list = JSONObject.parseArray(result.getDataJson(), ManpowersDTO.class);
                            // A null parse result becomes an empty list, so dto and the view get
                            // an empty list instead of null.
                            if (list == null) list = new ArrayList<>();
                            for (ManpowersDTO manpowersDTO : list) {
                                manpowersDTO.setModifyStatus(0);
                            }
                            dto.setManpowerListVO(list);
                            mView.fillManpowers(dto.getManpowerListVO());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("人工信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 机械列表
     */
    private void getMachineList() {
        // Plain machine list, used only for measure type 1.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-machine/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            // Parsed with JUtils.parseArray, unlike the material and manpower
                            // lists. The null check that follows covers either parser.
                            List<MachinesDTO> list = JUtils.parseArray(result.getDataJson(), MachinesDTO.class);
                            if (list == null) list = new ArrayList<>();
                            for (MachinesDTO machinesDTO : list) {
                                machinesDTO.setModifyStatus(0);
                            }
                            dto.setMachinesVO(list);
                            mView.fillMachines(dto.getMachinesVO());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("机械信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 人工列表（control）
     */
    private void getControlManpowerList() {
        // Control manpower list, used for any measure type other than 1. Rows are stored and shown
        // exactly as in getManpowerList.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-manpower-control/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            List<ManpowersDTO> list = JSONObject.parseArray(result.getDataJson(), ManpowersDTO.class);
                            if (list == null) list = new ArrayList<>();
                            for (ManpowersDTO manpowersDTO : list) {
                                manpowersDTO.setModifyStatus(0);
                            }
                            dto.setManpowerListVO(list);
                            // Overwrites whatever manpower list dto held before.
                            mView.fillManpowers(dto.getManpowerListVO());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("人工信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 材料列表（info-cc）
     */
    private void getControlMaterialList() {
        // Material list from the info-cc endpoint, used for any measure type other than 1. It
        // fills dto's materials field just as getMaterialList does.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-material-info-cc/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            List<MaterialsDTO> list = JSONObject.parseArray(result.getDataJson(), MaterialsDTO.class);
                            if (list == null) list = new ArrayList<>();
                            for (MaterialsDTO materialsCCDTO : list) {
                                // Each row is set to status 0, matching the plain material list,
                                // so the view sees no difference between the two sources.
                                materialsCCDTO.setModifyStatus(0);
                            }
                            dto.setMaterialsVO(list);
                            mView.fillMaterial(dto.getMaterialsVO());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("材料信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 机械列表（info-cc）
     */
    private void getControlMachineList() {
        // Machine list from the info-cc endpoint, used for any measure type other than 1.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-machine-info-cc/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            List<MachinesDTO> list = JUtils.parseArray(result.getDataJson(), MachinesDTO.class);
                            if (list == null) list = new ArrayList<>();
                            for (MachinesDTO machinesDTO : list) {
                                machinesDTO.setModifyStatus(0);
                            }
                            // Replaces dto's machine list, then the view is filled from the value
                            // dto holds.
                            dto.setMachinesVO(list);
                            mView.fillMachines(dto.getMachinesVO());
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("机械信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 安全信息列表
     */
    private void getSecuritiesList() {
        // Safety records are keyed by project and by the view's begin and end dates rather than by
        // the log id, so the result covers every record the server returns for that period.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", mView.getProjectID());
        map.put("buildDateBegin", mView.getBeginTime());
        map.put("buildDateEnd", mView.getEndTime());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary/securities", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            // Cleared before parsing, so a successful response with no data leaves
                            // the list empty.
                            securitiesDTOS.clear();
                            List<SecuritiesDTO> list = JSONObject.parseArray(result.getDataJson(), SecuritiesDTO.class);
                            if (list != null) securitiesDTOS.addAll(list);
                        }

                        //页面存在
                        if (mView != null)
                            mView.fillSecuritys(securitiesDTOS);
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("安全信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 质量信息
     */
    private void getQualitiesList() {
        // Quality records use the same project and date-range keys as the safety request.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", mView.getProjectID());
        map.put("buildDateBegin", mView.getBeginTime());
        map.put("buildDateEnd", mView.getEndTime());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary/qualities", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            String json = result.getDataJson();
                            // Null, empty and "{}" data are all treated as "no records". In that
                            // case the list keeps what it held before, because the clear below is
                            // skipped too.
                            if (json != null && !TextUtils.isEmpty(json) && !json.equals("{}")) {
                                qualitiesDTOS.clear();
                                // Clearing and refilling happen only together, so a non-empty
                                // response fully replaces the previous records.
                                qualitiesDTOS.addAll(JSONObject.parseArray(json, QualitiesDTO.class));
                            }
                            // The view is refreshed on every successful result, even when the list
                            // was left unchanged.
                            mView.fillQuality(qualitiesDTOS);
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("质量信息获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 附件列表
     */
    private void getAttachmentList() {
        Map<String, Object> map = new HashMap<>();
        // Attachments are keyed by businessId, which is the log id.
        map.put("businessId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/construction-common-attachment/list/business", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            String json = result.getDataJson();
                            // When the data is null, empty or "{}", neither dto's attachments nor
                            // the view is touched, so an earlier attachment list stays visible.
                            if (json != null && !TextUtils.isEmpty(json) && !json.equals("{}")) {
                                List<AttachmentsDTO> list = JUtils.parseArray(json, AttachmentsDTO.class);
                                for (AttachmentsDTO attachmentsDTO : list) {
                                    // Each attachment is set to modify status 0 before it is
                                    // stored, as the other per-log lists are.
                                    attachmentsDTO.setModifyStatus(0);
                                }
                                dto.setAttachments(list);
                                mView.fillAttachment(dto.getAttachments());
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("附件列表获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 产值情况列表
     */
    private void getProductionValuesList() {
        // Production values for the log, keyed by diaryId.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-production-value/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            String json = result.getDataJson();
                            // Null, empty or "{}" data skips both the view and dto, so neither
                            // changes.
                            if (json != null && !TextUtils.isEmpty(json) && !json.equals("{}")) {
                                List<ProductionValuesDTO> list = JUtils.parseArray(json, ProductionValuesDTO.class);
                                for (ProductionValuesDTO productionValuesDTO : list) {
                                    productionValuesDTO.setModifyStatus(0);
                                }
                                // Here the view is filled before dto is updated, the reverse of
                                // the other lists. Both are passed the same list object.
                                mView.fillProductionValues(list);
                                dto.setProductionValuesVO(list);
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("产值情况列表获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 施工描述列表
     */
    private void getgetDescriptionsList() {
        // Construction descriptions for the log, keyed by diaryId.
        Map<String, Object> map = new HashMap<>();
        map.put("diaryId", mView.getConstructionLogId());
        HZYBaseRequest.getInstance()
                .get(mView, false)
                .query("api/huizhuyun-management/build-diary-description/list", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        if (result.isSuccess()) {
                            String json = result.getDataJson();
                            // The same empty-data guard as for attachments and production values.
                            // Without data, the earlier descriptions stay in dto and in the view.
                            if (json != null && !TextUtils.isEmpty(json) && !json.equals("{}")) {
                                List<DescriptionsDTO> list = JUtils.parseArray(json, DescriptionsDTO.class);
                                for (DescriptionsDTO descriptionsDTO : list) {
                                    descriptionsDTO.setModifyStatus(0);
                                }
                                dto.setDescriptionsVO(list);
                                // The view is filled from dto's getter after the setter, so it
                                // shows what dto now holds.
                                mView.fillDescriptions(dto.getDescriptionsVO());
                            }
                        }
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        LUtils.e("施工描述列表获取失败", e);
                        return false;
                    }
                });
    }

    /**
     * 获取businessCode
     */
    @Override
    public void getBusinessKey() {
        // Independent of dto and of the log id, so it can be called before or without a detail
        // load. nudeQuery sends no parameter map.
        HZYBaseRequest.getInstance()
                .get(mView)
                .nudeQuery("api/huizhuyun-management/build-diary/process/key", new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        // A failed result or a missing data object is reported to the view as a
                        // failure.
                        JSONObject jsonObject = JSONObject.parseObject(result.getDataJson());
                        if (!result.isSuccess() || jsonObject == null) {
                            mView.onFailure(result.getMsg());
                            return;
                        }
                        // fastjson's getString yields null when the key is absent, and that null
                        // is passed to the view unchanged.
                        String businessCode = jsonObject.getString("businessCode");
                        mView.onBusinessKeySuccess(businessCode);
                    }

                    @Override
                    public boolean onError(Throwable e, int code) {
                        // Errors are neither logged nor reported to the view here, so a failed
                        // request leaves the view with no callback.
                        return false;
                    }
                });
    }

    /**
     * 是否为日报
     *
     * @return 报告类型为"1"时返回true
     */
    public boolean isDaily() {
        // Needs a loaded dto whose report type is not null. For example, a report type of "1"
        // gives true and "2" gives false.
        return dto.getReportType().equals("1");
    }
}
