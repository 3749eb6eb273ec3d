/*
 * Declares the MVP contract for the detail screen of one construction log. The View supplies the
 * project id, the log id, the daily flag and the time range through getters. It receives the
 * loaded log through onSuccess, plus a separate fill callback for each section of the log, such as
 * weather, materials or attachments, so each section can be bound on its own. The Presenter
 * exposes the loaded log and its quality and security lists, and the Model builds one request for
 * each related list.
 */
package com.hzy.projectmanager.function.construction.contract;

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
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ConstructionLogDetailContract {

    interface Presenter {

        void getConstructionLogDetail();

        /**
         * Unlike the loader methods this returns a value directly, so the log can be read
         * synchronously from the Presenter.
         */
        ConstructionLogDTO getConstructionLogDTO();

        void getBusinessKey();

        List<QualitiesDTO> getQualitiesData();

        List<SecuritiesDTO> getSecuritiesData();
    }

    interface View extends BaseMvpView {

        String getProjectID();

        String getConstructionLogId();

        void onSuccess(ConstructionLogDTO data);

        @Override
        void onFailure(String message);

        boolean isDaily();

        String getBeginTime();

        String getEndTime();

        void fillWeahterData(WeatherDTO weatherDTO);

        void fillQuality(List<QualitiesDTO> qualitiesItems);

        void fillMaterial(List<MaterialsDTO> materialsDTOS);

        void fillMachines(List<MachinesDTO> machinesDTOS);

        void fillDescriptions(List<DescriptionsDTO> descriptionsDTOS);

        void fillManpowers(List<ManpowersDTO> manpowersDTOS);

        void fillProductionValues(List<ProductionValuesDTO> productionValuesDTO);

        void fillAttachment(List<AttachmentsDTO> data);

        void fillSecuritys(List<SecuritiesDTO> securitiesDTOS);

        /**
         * Carries the result of getBusinessKey, which returns void and so hands the key back
         * through this callback.
         */
        void onBusinessKeySuccess(String businessKey);
    }

    interface Model {
        /**
         * Each Model method wraps the map in a Retrofit Call that sends nothing until it is
         * executed or enqueued.
         */
        Call<ResponseBody> getConstructionLogDetail(Map<String, Object> requestBody);

        Call<ResponseBody> getWorkPlanList(Map<String, Object> requestBody);

        Call<ResponseBody> getWorkplanbudgetList(Map<String, Object> requestBody);

        Call<ResponseBody> getQualityList(Map<String, Object> requestBody);

        Call<ResponseBody> getCheckupList(Map<String, Object> requestBody);

        Call<ResponseBody> getPurchasePlanDetailList(Map<String, Object> requestBody);

        Call<ResponseBody> getModEquipmentDemandPlanDetailList(Map<String, Object> requestBody);
    }
}
