/*
 * Defines the roles for creating and editing a customer. The presenter takes the form values and
 * also asks for dictionary values, a credit code check, customer details and area data. The model
 * wraps each request as a Retrofit call, and the view has a separate callback for each kind of
 * result.
 */
package com.hzy.projectmanager.function.customer.contract;

import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.CustmomerEditAddBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CustmomerEditAddContract {
    interface View extends BaseMvpView {
        /**
         * The result type is an empty bean, so this callback carries no data from the response.
         */
        void onSuccess(CustmomerEditAddBean result);

        void onNoListSuccess(String result);

        /**
         * Matches getDictValue below, which takes a single dictionary code.
         */
        void onDictValueSuccess(List<DictValueListBean> result);

        void onDetailSuccess(InputTypeBean result);

        void onInputSuccess(String na, String em);

        void onAreaSuccess(AreaListBean result);
    }

    interface Presenter {
        /**
         * Save takes no customer id; update adds customerId first and customerfeedList after uscc,
         * and both end with registeredCapital and bankList.
         */
        void save(String customerName, String shortName, String creditCode, String customerType, String industry,
                  String provinceCode, String cityCode, String countryCode, String address, String legalPerson,
                  String legalPhone, String contactName, String contactPhone, String fax, List<String> tagId,
                  String website, String email, String remark, String zipCode, String photoAttachFile, List<ContactPeopleBean> contactPeopleList,
                  String uscc, String registeredCapital, List<BaseBankOrNumBean> bankList);

        void update(String customerId, String customerName, String shortName, String creditCode, String customerType, String industry,
                    String provinceCode, String cityCode, String countryCode, String address, String legalPerson,
                    String legalPhone, String contactName, String contactPhone, String fax, List<String> tagId,
                    String website, String email, String remark, String zipCode, String photoAttachFile, List<ContactPeopleBean> contactPeopleList,
                    String uscc, List<ContactFeedAddBean> customerfeedList, String registeredCapital, List<BaseBankOrNumBean> bankList);

        void getDictValue(String dictCode);

        /**
         * Sends customerId along with creditCode, so the model's checkUscc map can carry both
         * values.
         */
        void checkUscc(String customerId, String creditCode);

        void detail(String customerId);

        /**
         * Takes no arguments, yet the model's area needs a map, so the presenter must build that
         * map itself.
         */
        void area();
    }

    interface Model {
        /**
         * Save and update send text parts as a map of RequestBody and attachments as
         * MultipartBody.Part entries, which is a multipart upload. The other methods send plain
         * maps of Object values.
         */
        Call<ResponseBody> save(Map<String, RequestBody> requestBody, List<MultipartBody.Part> file);

        Call<ResponseBody> update(Map<String, RequestBody> requestBody, List<MultipartBody.Part> file);

        Call<ResponseBody> getDictValue(Map<String, Object> map);

        Call<ResponseBody> checkUscc(Map<String, Object> map);

        Call<ResponseBody> detail(Map<String, Object> map);

        Call<ResponseBody> area(Map<String, Object> map);
    }
}
