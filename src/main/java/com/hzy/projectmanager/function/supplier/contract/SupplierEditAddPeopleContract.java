/*
 * Contract for creating and editing a supplier contact. It mirrors the supplier basic-information
 * contract: the presenter takes string fields, and the model's save and update take a RequestBody
 * map plus multipart file parts. The view's callbacks match those of the basic-information
 * contract, covering one bean, a message, areas, detail and dictionary values.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierEditAddBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:新增供应商联系人契约类
 *
 */ public interface SupplierEditAddPeopleContract {
  interface View extends BaseMvpView {

    void onSuccess(SupplierEditAddBean supplierEditBean);

    void onNoListSuccess(String msg);

    void onAreaSuccess(AreaListBean areaListBean);

    void onDetailSuccess(InputTypeBean bean);

    void onDictValueSuccess(List<DictValueListBean> list);

  }

  interface Presenter {
    /**
     * Has no file-path parameter, yet Model.save still requires a list of multipart parts. Contact
     * numbers arrive as a bean list next to single bank name and code strings.
     */
    void save(String contactName, String contactPhone, String contactEmail, String contactPost, String contactDepartment,
        String contactProvice, String contactCity, String contactCountry, String contactAddress, String contactRemark,
        String contactSex,  String contactEdu, List<BaseBankOrNumBean> contactNumberBeans,
        String contactBankName, String contactBankCode);

     void area();

     void getDictValue(String dictType);

     /**
      * Repeats save's parameters in the same order, preceded by the contact id.
      */
     void update(String contactId,String contactName, String contactPhone, String contactEmail, String contactPost, String contactDepartment,
      String contactProvice, String contactCity, String contactCountry, String contactAddress, String contactRemark,
      String contactSex, String contactEdu, List<BaseBankOrNumBean> contactNumberBeans,
      String contactBankName, String contactBankCode);

    void detail(String contactId);
  }

  interface Model {
    /**
     * Same signature as the basic-information model's save, and SupplierEditAddPeopleModel sends
     * it to the same service method.
     */
    Call<ResponseBody> save(Map<String, RequestBody> params, List<MultipartBody.Part> fileList);

     Call<ResponseBody> area(Map<String, Object> params);
    Call<ResponseBody> update(Map<String, RequestBody> params, List<MultipartBody.Part> fileList);

    Call<ResponseBody> getDictValue(Map<String, Object> params);

    Call<ResponseBody> detail(Map<String, Object> params);

  }
}
