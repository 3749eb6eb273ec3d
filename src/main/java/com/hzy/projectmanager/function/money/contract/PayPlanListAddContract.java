/*
 * Declares the MVP roles for creating a payment-list entry from settlements. The Presenter loads
 * the starting record, the settlement list for a date range, the contact phone and project and
 * supplier info, then saves. The Model returns raw Retrofit Calls. save alone takes text request
 * bodies and file parts, and its String result goes to onSaveSuccess.
 */
package com.hzy.projectmanager.function.money.contract;

import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.function.money.bean.SaveMoneyBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PayPlanListAddContract {

    interface Model {

        Call<ResponseBody> preCreate(Map<String, Object> map);

        /**
         * The settlement query gets its filters from the map; the Presenter form below carries
         * project, record, supplier, category, two apply dates and a name.
         */
        Call<ResponseBody> getSettlementList(Map<String, Object> map);

        Call<ResponseBody> getContactPhone(Map<String, Object> map);

        Call<ResponseBody> getProjectAndSupInfo(Map<String, Object> map);

        /**
         * Multipart save: form fields as named RequestBody values and attachments as parts.
         */
        Call<ResponseBody> save(Map<String, RequestBody> map, List<MultipartBody.Part> list);

    }

    interface View extends BaseMvpView {

        void onSuccess(PayPlanDetailBean payPlanDetailBean);

        /**
         * Receives the parsed settlement rows as a list of PayPlanListAddBean.
         */
        void onSeetListSuccess(List<PayPlanListAddBean> payPlanListAddBeanList);

        void onContactPhoneSuccess(String contactPhone);

        void onCustomerLinkageBeanSuccess(CustomerLinkageBean customerLinkageBean);

        void onSaveSuccess(String bean);
    }

    interface Presenter {
        void preCreate(String id, String condition);

        /**
         * applyDateA and applyDateB are two String bounds of an apply-date range; their format and
         * order are not checked here.
         */
        void getSettlementList(String projectId, String recordId, String supId, String category, String applyDateA, String applyDateB, String name);

        void getContactPhone(String projectId);

        void getProjectAndSupInfo(String projectId, String supId);

        /**
         * Twenty positional arguments, nearly all Strings, so a swap compiles silently. recordList
         * carries SaveMoneyBean rows and fileIds the attachment ids, and status, mark, taxRate and
         * overMoney sit at the end of the list.
         */
        void save(String projectId, String recordId, String supId, String contractId, String applyId, String category
                , String billableMoney, String applyMoney, String applyDate, String payDate
                , List<SaveMoneyBean> recordList, String name, String code, String customerName,
                  String settlementMoney, List<String> fileIds, String status, String mark, String taxRate, String overMoney);

    }
}
