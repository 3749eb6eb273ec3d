/*
 * Contract for the supplier home screen, covering a paged and filtered supplier list, deletion,
 * and a province, city and county address lookup. Results go to the view as a bean list, a delete
 * result, a message, or one AddressBean per address level.
 */
package com.hzy.projectmanager.function.supplier.contract;

import com.hzy.projectmanager.function.customer.bean.CustomerDeleteBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierHomeBean;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 * @Desc:供应商首页契约类
 *
 */ public interface SupplierHomeContract {
  interface View extends BaseMvpView {

    void onSuccess(List<SupplierHomeBean> supplierHomeBeans);

    void onNoListSuccess(String msg);

    void onDeleteSuccess(CustomerDeleteBean customerDeleteBean);
    void onProvince(AddressBean addressBean);
    void onCity(AddressBean addressBean);
    void onCountry(AddressBean addressBean);

  }

  interface Presenter {
    /**
     * All filters and the paging values are strings. The capital range is given as a separate
     * minimum and maximum.
     */
    void getCunstomerList(String  supplierName,String  supplierCode,String  legalPerson, String  MinCapital,
    String MaxCapital,String  cooperation, String  pageNum,String  pageSize);

    void getAddress(String supplierId);
    void delete(String supplierId);
    /**
     * Like getCountry, this has no model method of its own; the model offers only
     * getAddress(String id), which takes a bare id instead of a map.
     */
    void getCity(String id);
    void getCountry(String id);
  }

  interface Model {
    Call<ResponseBody> getCunstomerList(Map<String, Object> params);
    Call<ResponseBody> delete(Map<String, Object> params);
    Call<ResponseBody> getAddress(String id);

  }
}
