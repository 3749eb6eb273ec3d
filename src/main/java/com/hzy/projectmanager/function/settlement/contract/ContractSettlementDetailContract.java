/*
 * Contract-settlement detail and edit contract, the widest in this package. The model returns
 * unexecuted Retrofit calls. Most take a query map. saveData instead takes multipart form fields
 * plus a list of file parts, so it can upload several files at once. The presenter loads the
 * detail or approval detail, lookup lists (contract types, method types, cost types), the list
 * fetched by getDanList and bond data. It also saves the record and the Sd money values. The view
 * has one callback per result and separate failure callbacks for loading and saving.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementApprovalDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ContractTypeBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ContractSettlementDetailContract {
    interface Model {
        Call<ResponseBody> getDetail(Map<String, Object> map);

        /**
         * A separate endpoint from getDetail; its result reaches the view as
         * ContractSettlementApprovalDetailBean rather than ContractSettlementDetailBean.
         */
        Call<ResponseBody> getApprovalDetail(Map<String, Object> map);

        Call<ResponseBody> getContractType(Map<String, Object> map);

        Call<ResponseBody> getMethodType(Map<String, Object> map);

        /**
         * A list of parts allows zero or more files in one request, unlike the single-part uploads
         * in the award contracts.
         */
        Call<ResponseBody> saveData(Map<String, RequestBody> map, List<MultipartBody.Part> parts);

        Call<ResponseBody> getDanData(Map<String, Object> map);

        Call<ResponseBody> getData(Map<String, Object> map);

        Call<ResponseBody> costTypeRequest(Map<String, Object> map);

        Call<ResponseBody> saveSdMoney(Map<String, Object> map);

        Call<ResponseBody> saveSdApprovalMoney(Map<String, Object> map);

        Call<ResponseBody> sendApproval(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void onSuccess(ContractSettlementDetailBean nodes);

        /**
         * A failure path carrying only a message, separate from onSaveFail, which covers saving.
         */
        void onNoReturn(String message);

        void onApprovalDetailSuccess(ContractSettlementApprovalDetailBean nodes);

        void onMethodTypeSuccess(List<DictValueListBean> items);

        void onTypeSuccess(List<ContractTypeBean> items);

        void onSaveFail(String msg);

        void onSaveSuccess();

        /**
         * These three callbacks take ArrayList rather than List, so a caller holding any other
         * List implementation must copy it into an ArrayList first.
         */
        void onDanSuccess(ArrayList<SettlementListBean> results);

        /**
         * onFhSuccess and onZkSuccess both take ArrayList<BondBean>, so the list's type alone
         * cannot tell the two apart.
         */
        void onFhSuccess(ArrayList<BondBean> results);

        void onZkSuccess(ArrayList<BondBean> results);

        void onCostTypeSuccess(List<CostTypeBean> items);

        /**
         * Reports success as a boolean together with a message string.
         */
        void onSdResult(boolean aBoolean, String string);
    }

    interface Presenter {
        void getDetailData(String content);

        void getApprovalDetail(String content);

        /**
         * isTemplate is passed as a String, not a boolean, so callers supply whatever text form
         * the request expects.
         */
        void getContractType(String projectId, String isTemplate);

        void getMethodType();

        /**
         * Twenty-two positional parameters: a leading boolean, one List<String> in the sixteenth
         * position, and twenty strings. Money and totals travel as strings, not numbers. Because
         * so many neighbouring parameters share the type String, reordering them compiles without
         * complaint and only goes wrong at run time.
         */
        void saveData(boolean b, String projectId, String contractId, String costName,
                      String costCode, String typeId, String entryUnit, String costMoney, String costTotal,
                      String costType, String costTime, String costImportanceLevel, String costChangeCause,
                      String realType, String costDelegate, List<String> list, String costDescribe,
                      String costParentId, String costRemark, String wechat, String mobile, String remark);

        void getDanList(String content);

        void requestCostTypeData(String content);

        /**
         * Eight string parameters, with money and time already formatted as text before the call.
         */
        void saveSdMoney(String value, String userId, String format, String remark, String operator, String realType, String costUnit, String s);

        /**
         * Also eight strings, in a different order from saveSdMoney; the two signatures cannot be
         * used in place of each other.
         */
        void saveSdApprovalMoney(String projectId, String contractId, String costMoney, String realMoney, String remarkValue, String realValue, String costValue, String s);

        /**
         * Takes contractId first, then a second id.
         */
        void getBondDetail(String contractId, String id);
    }
}
