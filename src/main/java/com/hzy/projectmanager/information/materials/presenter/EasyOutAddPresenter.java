/*
 * Publishes an item for sale, with a unit-dictionary lookup for the form. querydictForUnit posts
 * the "unit" key and passes the parsed PriceDictBean to the view. send fills an EasyOutAddBean
 * from the form plus fixed defaults and the member id stored in SPUtils. getTokenid then shows the
 * loading indicator and logs in with stored credentials, and on success "0" save uploads the JSON
 * as a "data" part with compressed "pics" images under that token. Callbacks drop their results
 * once the view has detached.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.information.materials.bean.EasyOutAddBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.information.materials.contract.EasyOutAddContract;
import com.hzy.projectmanager.information.materials.model.EasyOutAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 信息发布-物资-易处理
 */
public class EasyOutAddPresenter extends BaseMvpPresenter<EasyOutAddContract.View> implements EasyOutAddContract.Presenter {
    
    /**
     * Built in the constructor; all requests, including the dictionary lookup, login and upload,
     * go through this model.
     */
    private final EasyOutAddContract.Model mModel;

    public EasyOutAddPresenter() {
        mModel = new EasyOutAddModel();
    }

    /**
     * 查询单位字典数据
     */
    @Override
    public void querydictForUnit() {
        if (!isViewAttached()) {
            return;
        }
        // The same dictionary request as in the acquisition form, limited here to units.
        String type = "unit";
        PriceDictRequestBean bean = new PriceDictRequestBean(type);
        String json = new Gson().toJson(bean);
        //将请求参数封装
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.querydict(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                //服务器返回的数据
                ResponseBody info = response.body();
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        PriceDictBean bean = GsonParse.parseJson(info.string(), new TypeToken<PriceDictBean>() {
                        }.getType());

                        // Parse failures below are only logged, so the view receives no unit list
                        // in that case.
                        mView.onQuerydictForUnit(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // On a transport failure, any loading indicator is hidden and a generic connection
                // failure is shown.
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * 保存物料
     *
     * @param mName                物料名称
     * @param mCategoryCode        物料编码
     * @param mPrice               市场价
     * @param mSalePrice           售价
     * @param mInventory           库存数量
     * @param mUnit                单位
     * @param mProvince            省code
     * @param mCity                市code
     * @param mCounty              县code
     * @param mLinkman             发布人
     * @param mLinkmanPhone        发布人电话
     * @param mNewOldDegree        新旧度code
     * @param mMaintenancePeriodDes 保修年限
     * @param mDescription         描述
     * @param mInfo                详情
     * @param mDistType            配送类型
     * @param mPictures            图片路径
     */
    @Override
    public void send(String mName, String mCategoryCode, String mPrice, String mSalePrice, String mInventory, String mUnit, String
            mProvince, String mCity, String mCounty, String mLinkman, String mLinkmanPhone, String mNewOldDegree, String
                             mMaintenancePeriodDes, String mDescription, String mInfo, String mDistType, List<String> mPictures) {
        // The seller's member id is taken from the stored "userId" preference, not from the
        // method's parameters.
        EasyOutAddBean agreement = new EasyOutAddBean();
        agreement.setProductName(mName);
        agreement.setCategoryCode(mCategoryCode);
        agreement.setMemberId(SPUtils.getInstance().getString("userId"));
        agreement.setSearchKey("");//  搜索关键词

        agreement.setMarketPrice(mPrice);
        agreement.setSalePrice(mSalePrice);
        // The purchase quantity range runs from "0" up to the whole stock; for example, an
        // inventory of "20" gives a maximum purchase quantity of "20".
        agreement.setMinPurQty("0");
        agreement.setInventory(mInventory);
        agreement.setMaxPurQty(mInventory);
        agreement.setUnit(mUnit);

        agreement.setProvince(mProvince);
        agreement.setCity(mCity);
        agreement.setCounty(mCounty);
        agreement.setNewOldDegree(mNewOldDegree);
        agreement.setMaintenancePeriodDes(mMaintenancePeriodDes);// 保修年限

        agreement.setDescription(mDescription);// 描述
        agreement.setInfo(mInfo);// 详情
        agreement.setDistType(mDistType);
        // The category name, purchase channel and purchase date are not collected by this form, so
        // they are sent as empty strings, and isBill is always "0".
        agreement.setCategoryName("");
        agreement.setPurchaseChannel(""); //购买渠道
        agreement.setPurchaseDate("");//购买日期
        agreement.setIsBill("0");//是否有票据
        //发布人信息
        agreement.setLinkman(mLinkman);
        agreement.setLinkmanPhone(mLinkmanPhone);

        // The property list always holds exactly one entry with all four fields empty, never an
        // empty list.
        List<EasyOutAddBean.PropertyListBean> propertyListBeans = new ArrayList<>();
        EasyOutAddBean.PropertyListBean propertyListBean = new EasyOutAddBean.PropertyListBean();
        propertyListBean.setPropertyCategoryId("");
        propertyListBean.setPropertyCategoryName("");
        propertyListBean.setPropertyId("");
        propertyListBean.setPropertyName("");
        propertyListBeans.add(propertyListBean);
        agreement.setPropertyList(propertyListBeans);
        // Unlike the acquisition presenter, loading is not shown here but at the start of
        // getTokenid.
        getTokenid(agreement, mPictures);
    }

    /**
     * Logs in afresh for every publish, using the phone and password stored under
     * "information_phone" and "information_password".
     */
    private void getTokenid(EasyOutAddBean mBean, List<String> mPictures) {
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        try {
            // Showing the indicator inside the try means that an exception while building the
            // login request reaches the catch, which hides it again if the view is still attached.
            mView.showLoading();
            LoginRequestBean info = new LoginRequestBean(phone, password);
            String json = new Gson().toJson(info);
            //将请求参数封装
            final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
            mModel.loginInformationRequest(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    //服务器返回的数据
                    ResponseBody info = response.body();
                    if (null != info) {
                        try {
                            //将返回值封装成bean类
                            LoginResultBean bean = GsonParse.parseJson(info.string(), new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Anything other than success "0", including a null result, is
                            // reported as a wrong username or password.
                            if (null != bean && "0".equals(bean.getSuccess())) {
                                String tokenid = bean.getContent().getTokenId();
                                // The arguments come in the order bean, token, pictures, which is
                                // the reverse of the first two in EasyIncomePresenter.save.
                                save(mBean, tokenid, mPictures);
                            } else {
                                mView.hideLoading();
                                mView.onFailed("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFailed("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFailed("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Exceptions thrown later inside the asynchronous callbacks never reach this catch; it
            // only covers the synchronous setup above.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }

    /**
     * Called only after a successful login; the token is passed to the model separately from the
     * multipart body.
     */
    private void save(EasyOutAddBean bean, String tokenid, List<String> mPictures) {
        if (null == bean) {
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        String json = new Gson().toJson(bean);
        //将请求参数封装
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        Map<String, RequestBody> mInfos = new HashMap<>(1);
        // The map holds exactly one entry: the JSON payload under "data".
        mInfos.put("data", body);

        // The picture paths become multipart parts under the field name "pics".
        List<MultipartBody.Part> parts = Utils.compressImage(mPictures, "pics");

        mModel.send(tokenid, mInfos, parts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Cleared before parsing, so the indicator ends with the upload whether it
                // succeeds or fails.
                mView.hideLoading();
                //服务器返回的数据
                ResponseBody info = response.body();
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        PriceComparisonSuccessBean successBean = GsonParse.parseJson(info.string(), new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType());
                        // "0" in the success field means the item was published; any other value
                        // or a null bean shows the generic system error.
                        if (null != successBean && "0".equals(successBean.getSuccess())) {
                            mView.onSuccess(successBean);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        // A parse exception shows the generic error.
                        e.printStackTrace();
                        mView.onFailed("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                // Transport failure at upload time shows the same connection message as the
                // dictionary lookup.
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
