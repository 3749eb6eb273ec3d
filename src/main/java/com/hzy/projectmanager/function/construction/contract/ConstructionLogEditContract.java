/*
 * MVP contract for creating or editing a construction log. Each presenter getter fetches one
 * section of the log and answers through the matching view callback. The sections are
 * descriptions, quality, safety briefings, manpower, machines, materials, weather, attachments and
 * output values. The view also exposes the form state: edit mode, log and project IDs, city, date
 * range, attachment paths and the assembled submit payload. A save reports through onSaveSuccess,
 * and failures come back through onFailure.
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

public interface ConstructionLogEditContract {

    /**
     * The view both receives results and supplies request inputs through its getters, so those
     * getters reflect whatever the form holds at the moment they are called.
     */
    interface View extends BaseMvpView {

        /**
         * 施工描述数据回调
         *
         * @param constructDescFromList 数据集合
         */
        void onConstructionDescriptionSuccess(List<DescriptionsDTO> constructDescFromList);

        /**
         * 质量数据返回
         *
         * @param qualitiesDTOList 返回的质量列表
         */
        void onQualitySuccess(List<QualitiesDTO> qualitiesDTOList);

        /**
         * 安全技术交底
         *
         * @param securitiesDTOList 返回的安全技术交底列表
         */
        void onSecuritySuccess(List<SecuritiesDTO> securitiesDTOList);

        /**
         * 人员至今
         *
         * @param mManpowersDTOS 人员实体
         */
        void onManpowersSuccess(List<ManpowersDTO> mManpowersDTOS);

        /**
         * 机械至今
         *
         * @param mMachinesList 机械实体
         */
        void onMechanicalSuccess(List<MachinesDTO> mMachinesList);

        /**
         * 材料数据至今
         *
         * @param s 材料实体
         */
        void onMaterialSuccess(List<MaterialsDTO> s);

        /**
         * 返回当前时间段的天气情况
         *
         * @param mWeatherDTO 天气实体
         */
        void onWeahterSuccess(WeatherDTO mWeatherDTO);

        /**
         * 保存成功接口
         *
         * @param msg 保存成功相关数据
         */
        void onSaveSuccess(String msg);

        /**
         * 是否是修改状态
         */
        boolean isModify();

        /**
         * 获取当前日志id
         */
        String getLogID();

        /**
         * 获取当前项目ID
         */
        String getProjectID();

        /**
         * 获取附件路径集合
         */
        List<String> getAttachmentPaths();

        /**
         * 获取提交参数
         */
        ConstructionLogDTO getSubmitParams();

        /**
         * 获取当前日志中的城市
         */
        String getCity();

        /**
         * 依据当前日志中填的日期来获取日期
         */
        String getBeginTime();

        /**
         * Counterpart to getBeginTime, giving the end of the same time range.
         */
        String getEndTime();

        /**
         * 附件数据回调
         *
         * @param mAttachmentFromList 数据集合
         */
        void onAttachmentsSuccess(List<AttachmentsDTO> mAttachmentFromList);

        /**
         * 产值数据获取
         *
         * @param productionValy 产值列表
         */
        void onProductionValuesSuccess(List<ProductionValuesDTO> productionValy);

        /**
         * Overrides the base view's failure callback; it is the only error callback declared in
         * this contract.
         */
        @Override
        void onFailure(String msg);


    }

    /**
     * None of these methods take parameters, so request inputs such as project ID, log ID, city or
     * dates have to be read from the view's getters.
     */
    interface Presenter {

        /**
         * 初始化‘施工描述’数据
         */
        void getConstructionDescription();

        /**
         * 初始化质量列表数据
         */
        void getQualityList();

        /**
         * 安全技术交底数据
         */
        void getSecuritiesList();

        /**
         * 获取至今人员列表
         */
        void getManpowersList();

        /**
         * 初始化机械至今数据
         */
        void getMachinesList();

        /**
         * 初始化材料至今数据
         */
        void getMaterialsList();

        /**
         * 获取当前天气数据
         */
        void getWeatherInfo();

        /**
         * 保存日志
         */
        void saveConstructionLog();

        /**
         * 初始化附件数据
         */
        void getAttachmentList();

        /**
         * 获取产值详情
         */
        void getOutputValueList();

        /**
         * Has no callback of its own; the only weather callback the view declares is
         * onWeahterSuccess.
         */
        void getChinaWeather();
    }


}
