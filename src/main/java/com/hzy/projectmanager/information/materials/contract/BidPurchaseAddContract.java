/*
 * Declares view, presenter and model roles for publishing a bid purchase with images, a unit
 * dictionary, tender requirements and purchased goods. The model exposes Retrofit Calls that
 * return raw ResponseBody, so responses must be turned into the beans that the view callbacks
 * receive. send takes uploaded image results as PicResponseBean.ContentBean entries and the model
 * posts one RequestBody, while sendNew takes the images as plain strings and its model call posts
 * a map of RequestBody fields plus file parts.
 */
package com.hzy.projectmanager.information.materials.contract;

import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceSpecsListBean;
import com.hzy.projectmanager.information.materials.bean.TenderRequirementBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 邀标采购发布
 *
 */

public interface BidPurchaseAddContract {

    interface View extends BaseMvpView {

        void onUploadPicSuccess(PicResponseBean.ContentBean data);

        void onQuerydictForUnit(PriceDictBean data);

        void onTenderReq(TenderRequirementBean data);

        void onSuccess(PriceComparisonSuccessBean data);

        @Override
        void onFailure(String msg);
    }

    interface Presenter {

        void uploadImage(String filePath);

        void querydictForUnit();

        void queryUnit();

        /**
         * Takes images as PicResponseBean.ContentBean entries, the same type that
         * onUploadPicSuccess delivers, so a caller can collect those upload results into this
         * list.
         */
        void send(String commodityName, String commodityTypeCode, String usableDate, String save,
                  String deadlineForReceivingBids, String bond, String contacts, String contactsEmail, String contactNumber, String regionCode, String regionName, String requestDescription,
                  List<PicResponseBean.ContentBean> listResource, List<TenderRequirementBean.ContentBean> tenderRequirement, List<PriceSpecsListBean> listBuyGoods);
        /**
         * Same form fields as send, but listResource holds strings, matching the model's sendNew,
         * which takes a map of RequestBody fields and a list of file parts rather than one body.
         */
        void sendNew(String commodityName, String commodityTypeCode, String usableDate, String save,
                  String deadlineForReceivingBids, String bond, String contacts, String contactsEmail, String contactNumber, String regionCode, String regionName, String requestDescription,
                  List<String> listResource, List<TenderRequirementBean.ContentBean> tenderRequirement, List<PriceSpecsListBean> listBuyGoods);

    }

    interface Model {

        /**
         * Sends one file as a single multipart part; the unique string is passed to each upload
         * and send call in this model.
         */
        Call<ResponseBody> uploadImage(String unique, MultipartBody.Part file);

        Call<ResponseBody> querydict(RequestBody body);

        Call<ResponseBody> getTender(String sysType);

        Call<ResponseBody> send(String unique, RequestBody send);

        Call<ResponseBody> sendNew(String unique, Map<String, RequestBody> map, List<MultipartBody.Part> parts);

        Call<ResponseBody> loginInformationRequest(RequestBody requestBodyLoginfor);

    }
}
