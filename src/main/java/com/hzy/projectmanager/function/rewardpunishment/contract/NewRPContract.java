/*
 * Splits creating or editing a record across three layers. Model methods return Retrofit
 * Call<ResponseBody> objects that run only when executed or enqueued, and each hands back the raw
 * body for the caller to parse. Presenter methods start requests. View callbacks receive parsed
 * beans or a failure message. The Model takes parameters as maps, and save sends multipart parts
 * for file uploads.
 */
package com.hzy.projectmanager.function.rewardpunishment.contract;

import com.hzy.modulebase.utils.AudioListBean;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.DictValueBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.OtherDataForNewRpBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPDetailBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;
import com.hzy.projectmanager.function.rewardpunishment.bean.RpNewForIdBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewRPContract {
    /**
     * Callbacks the presenter invokes with results: typed beans on success, a plain String message
     * on failure.
     */
    interface View extends BaseMvpView {
        /**
         * Receives the save result wrapped in ResultInfo, so the view reads the status and the
         * RpNewForIdBean payload from the wrapper.
         */
        void onSuccess(ResultInfo<RpNewForIdBean> s);

        void onFail(String s);

        void onNoListSuccessful(String msg);

        void onAudioListSuccess(List<AudioListBean> getAudioList);

        void onOrgazationResult(List<ContactBean> result);

        void onGetDictValue(List<DictValueBean> dictValue);

        void onGetBuildUnit(List<ProjectBuildUnitBean> dictValue);

        void onGetInfoSuccess(RPDetailBean rpDetailBean);

        void onApprovalItemSuccess();

        void onFormatListFromH5(OtherDataForNewRpBean otherDataForNewRpBean);
    }

    interface Presenter {
        /**
         * Takes 23 positional parameters, 21 of them String, so two swapped Strings still compile.
         * Callers must keep the exact order, for example declareDate before source and decsionDate
         * after id.
         */
        void sendData(String projectId, String formKey, String title, String type, String describe, String department, String departmentId, String departmentName, String departmentIdentify, String declareDate, String source, String id, String decsionDate, String basis, String number, String decsionUserId, String decsionUseerName, String businessId, String businessName, List<RPModeBean> modeList, String powerAdministrationLabel, List<String> audioList, String rewardPunishReasons);

        void getOrganizationData();

        void getDictValue(String code);

        void getProjectBuildUnit(String projectId);

        void getInfoById(String id);

        /**
         * Takes a record id and a list of audio ids, both passed as Strings.
         */
        void approvalItem(String id, List<String> audioIdList);

        /**
         * Takes a single String and, unlike the other presenter calls, has no matching Model
         * method.
         */
        void formatListFromH5(String string);
    }

    interface Model {
        /**
         * Builds a multipart request: text fields go in as named RequestBody values and files as
         * MultipartBody.Part entries.
         */
        Call<ResponseBody> save(Map<String, RequestBody> createParams, List<MultipartBody.Part> parts);

        Call<ResponseBody> getDictValue(Map<String, Object> createParams);

        Call<ResponseBody> getProjectBuildUnit(Map<String, Object> createParams);

        Call<ResponseBody> getInfoById(Map<String, Object> createParams);

        Call<ResponseBody> approvalItem(Map<String, Object> createParams);
    }
}
