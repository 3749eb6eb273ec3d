/*
 * MVP contract for creating a price inquiry, together with its supporting lookups: picture upload,
 * supplier requirements, a payment mode and unit dictionary, and the conversion of a string from
 * an H5 page. The Presenter takes typed fields and the Model takes RequestBody or multipart parts,
 * so the Presenter side builds the request. Results from the lookups feed back into send: uploaded
 * picture items and requirement items have the same bean types as the picList and
 * askPriceRequireDTOList arguments.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.AskPriceAddForH5Bean;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonAddBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.SupplierRequirementListBean;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PriceComparisonAddContract {
    interface Presenter {
        /**
         * Every scalar, including quantity, price and dates, is a String, so number and date
         * formatting is up to the caller. Many adjacent String parameters mean a swapped argument
         * still compiles, so keep the order exactly.
         */
        void send(String title,
                  String productName,
                  String brand,
                  String specification,
                  String unit,
                  String quantity,
                  String price,
                  String payMode,
                  String deliveryDate,
                  String deliveryCurrency,//货物发往
                  String contactName,
                  String contactMobile,
                  String priceRemark,
                  String itemId,
                  String addressId,
                  List<PriceComparisonAddBean.GoodsClassDTOListBean> goodsClassDTOList,
                  List<SupplierRequirementListBean.ContentBean> askPriceRequireDTOList,//询价要求
                  List<PicResponseBean.ContentBean> picList,//图片
                  String startTime,//点击开始时间
                  String endTime,//询价截止时间
                  List<MySupplierForAskPriceBean> buyerList//询价企业
        );
        /**
         * Same argument order as send, except managerId inserted after addressId and userId
         * appended at the end.
         */
        void sendForManager(String title,
                  String productName,
                  String brand,
                  String specification,
                  String unit,
                  String quantity,
                  String price,
                  String payMode,
                  String deliveryDate,
                  String deliveryCurrency,//货物发往
                  String contactName,
                  String contactMobile,
                  String priceRemark,
                  String itemId,
                  String addressId,
                  String managerId,
                  List<PriceComparisonAddBean.GoodsClassDTOListBean> goodsClassDTOList,
                  List<SupplierRequirementListBean.ContentBean> askPriceRequireDTOList,//询价要求
                  List<PicResponseBean.ContentBean> picList,//图片
                  String startTime,//点击开始时间
                  String endTime,//询价截止时间
                  List<MySupplierForAskPriceBean> buyerList,//询价企业
                  String userId
        );

        /**
         * The path is echoed back in onUploadPicSuccess with the uploaded item, so the view can
         * match each result to the picture it sent.
         */
        void uploadImage(String imagePath);

        /**
         * The Model counterpart takes an id, while this method takes none, so the Presenter
         * supplies it.
         */
        void getSupplierRequirement();

        /**
         * Takes a raw string and reports an AskPriceAddForH5Bean; no Model call pairs with it.
         */
        void formatListFromH5(String s);

        /**
         * Payment modes and units both arrive as PriceDictBean, each through its own callback, so
         * the two lookups can run side by side.
         */
        void querydictForPayMode();

        void querydictForUnit();

    }

    interface View extends BaseMvpView {
        void onSuccess(PriceComparisonSuccessBean priceComparisonSuccessBean);

        /**
         * Delivers one address entry from the shopping module; the Model's getAddressList(id,
         * body) is the address request.
         */
        void onAddressSuccess(AddressManageBean.ContentBeanX.ContentBean contentBean);

        void onUploadPicSuccess(String imagePath, PicResponseBean.ContentBean contentBean);

        void onGetSupplierRequirement(SupplierRequirementListBean bean);

        void onFormatListFromH5(AskPriceAddForH5Bean list);
        void onFailed(String msg);

        void onQuerydictForPayMode(PriceDictBean bean);
        void onQuerydictForUnit(PriceDictBean bean);
    }

    interface Model {
        /**
         * The urlName variant picks an endpoint by name; the one-argument variant below sends the
         * body alone.
         */
        Call<ResponseBody> send(String urlName, RequestBody body);
        Call<ResponseBody> send(RequestBody body);

        Call<ResponseBody> loginInformationRequest(RequestBody body);

        Call<ResponseBody> getAddressList(String id, RequestBody body);

        /**
         * The type string travels beside the multipart file part.
         */
        Call<ResponseBody> uploadImage(String type, MultipartBody.Part file);

        Call<ResponseBody> getSupplierRequirement(String id);

        Call<ResponseBody> querydict(RequestBody body);

        /**
         * A general querydict call also exists above; each takes its own RequestBody.
         */
        Call<ResponseBody> querydictForPayMode(RequestBody body);
    }
}
