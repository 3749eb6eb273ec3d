/*
 * Declares roles for publishing a purchase list with brands, categories, images, units, address
 * levels and specification lists. The model has fewer methods than the presenter: getAddress
 * serves the province, city and country steps, and querydict serves both the unit and mail
 * dictionaries, so the request body alone tells those apart. send gathers form fields,
 * specification lists, uploaded picture results and trade info, and the model posts them as one
 * RequestBody under a unique string.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.SupplySpecsAddBean;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;
import com.hzy.projectmanager.information.materials.bean.UserUnitBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 采购清单发布
 *
 */

public interface SupplyAddContract {

    interface View extends BaseMvpView {

        /**
         * Passes imagePath back with the upload result, so the view can match each reply to the
         * picture it sent.
         */
        void onUploadPicSuccess(String imagePath, PicResponseBean.ContentBean data);

        void onQuerydictForUnit(PriceDictBean data);

        void onQuerydictForMail(PriceDictBean data);
        void onQueryUserUnit(UserUnitBean data);

        void onBasicInfoList(List<SupplySpecsAddBean> list);

        void onModeInfoList(List<SupplySpecsAddBean> list);

        void onSuccess(PriceComparisonSuccessBean data);

        /**
         * Brands arrive as a plain String array, not as a bean.
         */
        void onBrand(String[] brand);

        void onFailed(String msg);

        void onProvince(AddressBean data);
        void onCity(AddressBean data);

        void onCountry(AddressBean data);
    }

    interface Presenter {

        void getBrand();

        /**
         * The model's getTypeByCode takes one RequestBody, so parentCode and keyword must both be
         * packed into it.
         */
        void getTypeByCode(String parentCode,String keyword);

        void uploadImage(String filePath);

        /**
         * getAddress, getCity and getCountry all take a parentCode and map onto the model's single
         * getAddress, so each level is requested with a code from the level above.
         */
        void getAddress(String parentCode);
        void getCity(String parentCode);
        void getCountry(String parentCode);

        void querydictForUnit();

        void querydictForMail();

        void queryUnit();

        /**
         * Pictures come in as PicResponseBean.ContentBean entries, the type onUploadPicSuccess
         * delivers, and specifications as SupplySpecsAddBean lists like those given to
         * onBasicInfoList and onModeInfoList.
         */
        void send(String paymentMethodCode, String paymentMethodName, String freight,
                  String tradingPartner, String tradingAreaCode, String tradingAreaName, String contactPerson,
                  String contactPhone, String contactEmail, String productName, String productTypeCode,
                  String unitCode, String productSpecs, String money, String gou_products, List<SupplySpecsAddBean> origin, List<PicResponseBean.ContentBean> fcursoryLab, List<SupplyTrandInfoBean> advance);
    }

    interface Model {

        Call<ResponseBody> uploadImage(String unique, MultipartBody.Part body);

        Call<ResponseBody> querydict(RequestBody body);

        Call<ResponseBody> queryUnit(String userId);

        Call<ResponseBody> getBrand(RequestBody body);

        Call<ResponseBody> getTypeByCode(RequestBody body);

        /**
         * Unlike the multipart sends in nearby contracts, this posts the whole listing as one
         * RequestBody.
         */
        Call<ResponseBody> send(String unique,RequestBody body);

        Call<ResponseBody> getAddress(String parentCode);

        Call<ResponseBody> loginInformationRequest(RequestBody requestBodyLoginfor);

    }
}
