/*
 * Engineering-visa edit contract. The presenter can save a voucher with its visa list and
 * attachments, load an existing record, fetch a visa list and load contract types for a project.
 * save sends multipart fields plus a list of file parts. The other model calls take query maps.
 * Results come back as a save string, a loaded detail bean, visa beans or contract types. Failures
 * come back through the overloaded empty-result callbacks or onNoSuccess.
 */
package com.hzy.projectmanager.function.settlement.contract;

import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EngineeringVisaEditContract {
    interface Model {
        Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> parts);

        Call<ResponseBody> getBidFileBuyById(Map<String, Object> map);

        Call<ResponseBody> getBidFileBuyByList(Map<String, Object> map);

        Call<ResponseBody> getContractTypeByProjectId(Map<String, Object> map);

    }

    interface View extends BaseMvpView {
        void onSuccess(String result);

        /**
         * Receives the same EngineeringVisaDetailBean type that the detail screen shows, so the
         * edit form can be filled from one loaded record.
         */
        void onDelSuccess(EngineeringVisaDetailBean items);

        void onListSuccess(List<ListOfVisaBean> items);

        void onNoListSuccessful();

        void onNoListSuccessful(String msg);

        void onNoSuccess(String msg);

        void onContractTypeSuccess(List<ContractTypeByProjectIdBean> items);
    }

    interface Presenter {
        /**
         * Thirteen positional parameters: eleven strings, one List<ListOfVisaBean> in the eighth
         * position and one List<String> in the eleventh. s, s1 and s2 have no descriptive names,
         * so their order must be matched exactly.
         */
        void save(String projectId, String contractId, String voucherName, String voucherCode, String startTime, String endTime, String total, List<ListOfVisaBean> visaList, String s, String url, List<String> list, String s1, String s2);

        void getBidFileBuyById(String userId, String projectId);

        /**
         * Both parameters are strings, so swapping them would still compile.
         */
        void getBidFileBuyByList(String projectId, String projectId1);

        /**
         * isTemplate is passed as a string, not a boolean.
         */
        void getContractTypeByProjectId(String projectId, String customerId, String isTemplate);
    }
}
