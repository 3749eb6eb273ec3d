/*
 * Declares the MVP roles for creating a payment plan. The Presenter loads starting data, contact
 * phone, contract list, project and supplier info and the CBS subject list, then saves the
 * finished form. Each Model method returns a raw Retrofit Call whose body is parsed into the
 * matching View callback. save is the only call taking multipart parts, so its form fields and
 * files must be built as request bodies first.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.PayPlanAddBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.SaveMoneyBean;
import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayPlanAddContract {

    interface Model {

        Call<ResponseBody> preCreate(Map<String, Object> map);

        Call<ResponseBody> getContactPhone(Map<String, Object> map);

        Call<ResponseBody> getContractListForInfo(Map<String, Object> map);

        Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> map);

        Call<ResponseBody> getCbsList(Map<String, Object> map);

        /**
         * Takes text fields as RequestBody values keyed by name, plus file parts, rather than the
         * Object map the other calls use.
         */
        Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> list);
    }

    interface View extends BaseMvpView {

        /**
         * The three onSuccess overloads are picked at compile time by parameter type, so the
         * static type of the argument decides which one runs.
         */
        void onSuccess(PayPlanAddBean payPlanAddBean);

        void onSuccess(PayPlanDetailBean payPlanDetailBean);

        void onConSuccess(List<ContractListForBean> contractListForBean);

        void onCustomerLinkageBeanSuccess(CustomerLinkageBean customerLinkageBean);

        void onSuccess(List<SubJectChooseBean> cbsListBeanList);

        /**
         * Signals an empty result with no detail, shared by all the loads above.
         */
        void onNoListSuccess();

        /**
         * Despite the parameter name, the contact phone result is delivered as a single String.
         */
        void onContactPhoneSuccess(String map);

        void onSaveSuccess(String bean);

    }

    interface Presenter {
        void preCreate(String projectId, String condition);

        void getContactPhone(String id);

        void getContractListForInfo(String projectId, String recordId, String supId, String name);

        void getProjectAndSupInfo(String projectId, String supId);

        void getCbsList(String projectId);

        /**
         * Each form value is a separate positional argument, many of them Strings, and both
         * projectId and projectId1 appear, so callers must match this order exactly. recordList
         * holds the SaveMoneyBean rows and fileIds the file ids, and all of it has to be turned
         * into request bodies and parts for Model.save.
         */
        void save(String projectId, String recordId, String supId, String contractId, String projectId1,
                  String moneyFX, String money, String moneyBY, String payDate, String taxRate
                , List<SaveMoneyBean> recordList,String stageId,String stageName, String applyDate, String applyMoney,List<String> fileIds,String projectCode,String customerName,String supType,String category);

    }
}
