/*
 * Contract for creating and editing a supplier's basic information. The presenter takes form
 * values as plain strings and lists, and the model takes a multipart form of RequestBody parts
 * plus file parts. Each call is therefore converted between those shapes before it reaches the
 * model. Area, dictionary, USCC check and detail requests use ordinary parameter maps, and their
 * results return through the view's typed callbacks or as a message string.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierEditAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:新增供应商基本信息契约类
 *
 */ public interface SupplierEditAddContract {
  interface View extends BaseMvpView {

    void onSuccess(SupplierEditAddBean supplierEditBean);

    void onNoListSuccess(String msg);

    void onAreaSuccess(AreaListBean areaListBean);

    void onDetailSuccess(InputTypeBean bean);

    /**
     * Receives dictionary entries, typed with the customer module's bean, for the type passed to
     * getDictValue.
     */
    void onDictValueSuccess(List<DictValueListBean> list);
    /**
     * Hands back a supplier id and name as a pair of strings.
     */
    void onInputSuccess(String supplierId, String supplierName);

  }

  interface Presenter {
    /**
     * Every text argument must become a RequestBody entry and each filePath a MultipartBody.Part
     * before Model.save can take them, because the model accepts no plain strings or paths.
     */
    void save(String supplierName, String uscc, String province, String city, String county,
        String address, String legalPerson, String registeredCapital, String establishDate,
        String businessScope, String website, String tel, String email, String remark,
        List<String> filePath, String bankName, String supplierStatus, String supplierLevel,
        String supplierCategory, String supplierQualification, List<ContactPeopleBean> list,
        String supplierBank, String bankCode, String bankOpen,  List<BaseBankOrNumBean> bankNumberBeans);

     void area();

     /**
      * Takes both the supplier name and the USCC, while the model receives them only as a generic
      * parameter map.
      */
     void checkUscc(String supplierName,String uscc);

     void getDictValue(String dictType);

     /**
      * Does not follow save's parameter order: it starts with the supplier id, and its
      * bank-related values come in a different order that includes bankNumber and a feed list.
      * Arguments therefore cannot be copied across positionally.
      */
     void update(String supplyId,String supplyName, String uscc, String province, String city, String county,
                 String address, String legalPerson, String registeredCapital, String establishDate,
                 String businessScope, String website, String tel, String email, String remark,
                 List<String> filePath, String bankName, String supplierStatus, String supplierLevel,
                 String supplierCategory,String supplierQualification , List<ContactPeopleBean> contactPeopleBeans,
                 String bankOpen, List<SupplierContactFeedAddBean> feedlistBean, String bankCode, String bankNumber,  List<BaseBankOrNumBean> bankNumberBeans);

    void detail(String supplierId);
  }

  interface Model {
    /**
     * The file list goes out as separate multipart parts next to the text part map.
     */
    Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> fileList);

     Call<ResponseBody> area(Map<String, Object> params);
    Call<ResponseBody> update(Map<String, RequestBody> params, List<MultipartBody.Part> fileList);
    Call<ResponseBody> getDictValue(Map<String, Object> params);
    Call<ResponseBody> checkUscc(Map<String, Object> params);
    Call<ResponseBody> detail(Map<String, Object> params);

  }
}
