/*
 * Drives the supply-publishing screen: each public method builds a JSON or multipart request,
 * sends it asynchronously through the model, parses the reply with Gson and passes the result, or
 * an error message, to the attached view. Querying bidding units, uploading an image and
 * publishing a supply each log in first through getTokenID. That method saves the returned user id
 * in SPUtils and, by an integer code, calls queryUnitData, the private uploadImage or saveData
 * with the fresh token id. Dictionary, brand, category and address lookups call the model
 * directly. Every callback checks isViewAttached again before touching the view, because a reply
 * can arrive after the view has detached.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.information.device.bean.AddressBean;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.information.materials.bean.SupplyAddBean;
import com.hzy.projectmanager.information.materials.bean.SupplyBasicInfoBean;
import com.hzy.projectmanager.information.materials.bean.SupplyBrandListBean;
import com.hzy.projectmanager.information.materials.bean.SupplyBrandRequestBean;
import com.hzy.projectmanager.information.materials.bean.SupplyModeRequestBean;
import com.hzy.projectmanager.information.materials.bean.SupplySpecsAddBean;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;
import com.hzy.projectmanager.information.materials.bean.TongPicResponseBean;
import com.hzy.projectmanager.information.materials.bean.UserUnitBean;
import com.hzy.projectmanager.information.materials.contract.SupplyAddContract;
import com.hzy.projectmanager.information.materials.model.SupplyAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplyAddPresenter extends BaseMvpPresenter<SupplyAddContract.View> implements SupplyAddContract.Presenter {

    /**
     * The only field; it supplies a Retrofit Call for each endpoint, and every method in this
     * presenter goes through it.
     */
    private final SupplyAddContract.Model mModel;

    /**
     * The model is created here rather than injected, so each presenter instance owns its own
     * model.
     */
    public SupplyAddPresenter() {
        mModel = new SupplyAddModel();
    }

    @Override
    public void querydictForUnit() {
        if (!isViewAttached()) return;

        PriceDictRequestBean priceDictRequestBean = new PriceDictRequestBean("unit");
        String toJson = new Gson().toJson(priceDictRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        mModel.querydict(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The view may have detached while the request was in flight, so its state is
                // checked again before any callback into it.
                if (!isViewAttached()) return;

                // Retrofit returns a null body for a non-2xx reply; in that case this callback
                // ends without telling the view anything.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // body.string() reads and closes the whole stream, so the body can be
                        // parsed only once. A read or parse error is only printed and the view
                        // gets no callback.
                        PriceDictBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<PriceDictBean>() {
                                }.getType());
                        mView.onQuerydictForUnit(resultBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    @Override
    public void querydictForMail() {
        if (!isViewAttached()) return;

        PriceDictRequestBean priceDictRequestBean = new PriceDictRequestBean("disttype");
        String toJson = new Gson().toJson(priceDictRequestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);

        mModel.querydict(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PriceDictBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<PriceDictBean>() {
                                }.getType());
                        mView.onQuerydictForMail(resultBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    @Override
    public void getBrand() {
        if (!isViewAttached()) return;

        SupplyBrandRequestBean searchBean = new SupplyBrandRequestBean();

        SupplyBrandRequestBean.SearchBean bean = new SupplyBrandRequestBean.SearchBean();
        // The member id is read from the "userId" key that getTokenID writes after each login, so
        // the value comes from the most recent login that stored it.
        bean.setMemberId(SPUtils.getInstance().getString("userId"));
        bean.setChannel("pc");
        bean.setDeviceNo("");
        bean.setFunctionCode("SEARCHBRAND");
        bean.setKeyWord("");
        searchBean.setSearch(bean);

        String toJson = new Gson().toJson(searchBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        mModel.getBrand(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        SupplyBrandListBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<SupplyBrandListBean>() {
                                }.getType());
                        // A reply counts as successful only when its success field equals the
                        // string "0". The null-safe form also covers a body that parsed to null.
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            packageBrand(resultBean);
                        } else {
                            mView.onFailed("获取基本信息失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Flattens the nested brand list into a String array of brand names, keeping server order. For
     * example, a list with brands A and B yields {"A", "B"}.
     */
    private void packageBrand(SupplyBrandListBean resultBean) {
        // A null result or null content ends the method silently, so onBrand is not called.
        if (resultBean == null || resultBean.getContent() == null) return;

        List<SupplyBrandListBean.ContentBean.SearchBean.BrandListBean> brandList = resultBean.getContent().getSearch().getBrandList();
        List<String> brandNameList = new ArrayList<>();
        for (SupplyBrandListBean.ContentBean.SearchBean.BrandListBean brandListBean : brandList) {
            brandNameList.add(brandListBean.getBrandName());
        }

        // Because the array is presized to the list size, toArray fills it in place and the
        // returned reference can be ignored.
        String[] brandNames = new String[brandNameList.size()];
        brandNameList.toArray(brandNames);

        if (isViewAttached()) mView.onBrand(brandNames);
    }

    @Override
    public void queryUnit() {
        if (!isViewAttached()) return;

        getTokenID(1, null, "");
    }

    /**
     * Runs only as the follow-up to a successful login in getTokenID, which supplies the token id.
     * A success reply goes to onQueryUserUnit.
     */
    private void queryUnitData(String tokderId) {
        if (!isViewAttached()) return;

        mModel.queryUnit(tokderId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                // The loading indicator shown by getTokenID is hidden here, once the unit query
                // itself has answered.
                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        UserUnitBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<UserUnitBean>() {
                                }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onQueryUserUnit(resultBean);
                        } else {
                            mView.onFailed("投标单位失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });

    }

    @Override
    public void getTypeByCode(String categoryCode, String multiprop) {
        if (!isViewAttached()) return;

        // The loading state is shown before the request is built and is cleared in each of the two
        // callbacks.
        mView.showLoading();

        SupplyModeRequestBean searchBean = new SupplyModeRequestBean();

        SupplyModeRequestBean.ProductBean bean = new SupplyModeRequestBean.ProductBean();

        bean.setMemberId(SPUtils.getInstance().getString("userId"));
        bean.setChannel("pc");
        bean.setDeviceNo("");
        bean.setFunctionCode("CATEGORYSKU");
        bean.setCategoryCode(categoryCode);
        bean.setMemberId(SPUtils.getInstance().getString("userId"));
        bean.setProductId("");
        bean.setMultiprop(multiprop);
        searchBean.setProduct(bean);
        String toJson = new Gson().toJson(searchBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        mModel.getTypeByCode(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        SupplyBasicInfoBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<SupplyBasicInfoBean>() {
                                }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            packageBasicInfo(resultBean);
                        } else {
                            mView.onFailed("获取基本信息失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Turns the reply's skuPropList into rows for onBasicInfoList and its multiSkuPropList into
     * rows for onModeInfoList. Each row starts with an empty propCode and propName, original set
     * to true, and copies of the server's option entries.
     */
    private void packageBasicInfo(SupplyBasicInfoBean resultBean) {
        if (resultBean == null) return;

        List<SupplySpecsAddBean> list = new ArrayList<>();
        // Content and product are dereferenced without null checks, so this method relies on a
        // success reply always carrying both lists.
        List<SupplyBasicInfoBean.ContentBean.ProductBean.SkuPropListBean> skuPropList = resultBean.getContent().getProduct().getSkuPropList();

        for (SupplyBasicInfoBean.ContentBean.ProductBean.SkuPropListBean skuPropListBean : skuPropList) {
            SupplySpecsAddBean bean = new SupplySpecsAddBean();
            bean.setTypeName(skuPropListBean.getName());
            bean.setTypeCode(skuPropListBean.getCode());
            bean.setPropCode("");
            bean.setPropName("");
            // Original marks rows that came from the server, as opposed to rows added in some
            // other way.
            bean.setOriginal(true);

            List<SupplySpecsAddBean.PropCodeListBean> propCodeListBeans = new ArrayList<>();
            // Options are copied only when the server sent at least one. Otherwise setPropCodeList
            // is not called and the row keeps its default option list. For example, props with 3
            // and 0 options give one row holding 3 option beans and one row left at the default.
            if (skuPropListBean.getPropCodeList() != null && skuPropListBean.getPropCodeList().size() > 0) {
                for (SupplyBasicInfoBean.ContentBean.ProductBean.SkuPropListBean.PropCodeListBeanX propCodeListBeanX : skuPropListBean.getPropCodeList()) {
                    SupplySpecsAddBean.PropCodeListBean propCodeListBean = new SupplySpecsAddBean.PropCodeListBean();
                    propCodeListBean.setCode(propCodeListBeanX.getCode());
                    propCodeListBean.setName(propCodeListBeanX.getName());
                    propCodeListBean.setSelected(propCodeListBeanX.getSelected());
                    propCodeListBean.setTypeCode(propCodeListBeanX.getTypeCode());
                    propCodeListBeans.add(propCodeListBean);
                }
                bean.setPropCodeList(propCodeListBeans);
            }
            list.add(bean);
        }

        // An empty list is not delivered, so onBasicInfoList is never called with zero rows.
        if (isViewAttached() && list.size() > 0) mView.onBasicInfoList(list);


        // Applies the same row mapping to the multi-valued properties and delivers them separately
        // through onModeInfoList.
        List<SupplySpecsAddBean> list1 = new ArrayList<>();
        List<SupplyBasicInfoBean.ContentBean.ProductBean.MultiSkuPropListBean> multiSkuPropList = resultBean.getContent().getProduct().getMultiSkuPropList();
        for (SupplyBasicInfoBean.ContentBean.ProductBean.MultiSkuPropListBean skuPropListBean : multiSkuPropList) {
            SupplySpecsAddBean bean = new SupplySpecsAddBean();
            bean.setTypeName(skuPropListBean.getName());
            bean.setTypeCode(skuPropListBean.getCode());
            bean.setPropCode("");
            bean.setPropName("");
            bean.setOriginal(true);

            List<SupplySpecsAddBean.PropCodeListBean> propCodeListBeans = new ArrayList<>();
            if (skuPropListBean.getPropCodeList() != null && skuPropListBean.getPropCodeList().size() > 0) {
                for (SupplyBasicInfoBean.ContentBean.ProductBean.MultiSkuPropListBean.PropCodeListBean propCodeListBeanX : skuPropListBean.getPropCodeList()) {
                    SupplySpecsAddBean.PropCodeListBean propCodeListBean = new SupplySpecsAddBean.PropCodeListBean();
                    propCodeListBean.setCode(propCodeListBeanX.getCode());
                    propCodeListBean.setName(propCodeListBeanX.getName());
                    propCodeListBean.setSelected(propCodeListBeanX.getSelected());
                    propCodeListBean.setTypeCode(propCodeListBeanX.getTypeCode());
                    propCodeListBeans.add(propCodeListBean);
                }
                bean.setPropCodeList(propCodeListBeans);
            }
            list1.add(bean);
        }

        // As with the first list, onModeInfoList is called only when the list has at least one
        // row.
        if (isViewAttached() && list1.size() > 0) mView.onModeInfoList(list1);

    }

    @Override
    public void uploadImage(String imageUrl) {
        if (!isViewAttached()) return;

        mView.showLoading();

        getTokenID(2, null, imageUrl);
    }

    /**
     * Compresses the local image into a multipart part named "pic" and uploads it with the token
     * from the login.
     */
    private void uploadImage(String tokenId, String imageUrl) {
        if (!isViewAttached()) return;
        MultipartBody.Part part = Utils.compressImage(imageUrl, "pic");

        mModel.uploadImage(tokenId, part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        TongPicResponseBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<TongPicResponseBean>() {
                                }.getType());
                        // This reply nests its success flag and content inside
                        // getTongxinResponse(), unlike the other replies, which carry success at
                        // the top level.
                        if (resultBean != null && "0".equals(resultBean.getTongxinResponse().getSuccess())) {
                            PicResponseBean.ContentBean content = resultBean.getTongxinResponse().getContent();
                            // The local path is passed back together with the server content, so
                            // the view can match the upload to its picture. That content type is
                            // what send later reads through getPath.
                            mView.onUploadPicSuccess(imageUrl, content);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the lookups, a parse failure here is also reported to the view,
                        // so a failed upload always ends with a message.
                        mView.onFailed("系统异常");
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Builds the publish request from the form fields and then logs in with code 3. The finished
     * SupplyAddBean is carried through getTokenID into saveData, which posts it.
     */
    @Override
    public void send(String productName, String categoryCode, String multiprop, String brandName, String unit,
                     String shipped1Name, String shipped1Code, String shipped2Name, String shipped2Code, String shipped3Name, String shipped3Code,
                     String stockSize, String description, String period, String distCode, List<SupplySpecsAddBean> specs, List<PicResponseBean.ContentBean> pics, List<SupplyTrandInfoBean> supplyTrandInfoBeans) {
        if (!isViewAttached()) return;

        mView.showLoading();

        SupplyAddBean supplyBean = new SupplyAddBean();
        SupplyAddBean.ProductBean product = new SupplyAddBean.ProductBean();
        product.setProductName(productName); // 物资名称
        product.setCategoryCode(categoryCode);// 类别编码
        product.setMultiprop(multiprop); // 是否多属性
        product.setBrandName(brandName); // 品牌名称
        product.setUnit(unit); // 单位

        // Exactly three shipping entries are always added, in order 1, 2, 3, even when some names
        // and codes are empty. They are then serialized into a JSON array string and stored in the
        // shipped field, not sent as nested objects.
        List<SupplyAddBean.ProductBean.ShippedBean> shippedBeans = new ArrayList<>();
        SupplyAddBean.ProductBean.ShippedBean shippedBean1 = new SupplyAddBean.ProductBean.ShippedBean();
        shippedBean1.setCode(shipped1Code); // 发货地编码
        shippedBean1.setName(shipped1Name); // 发货地点名称
        shippedBeans.add(shippedBean1);
        SupplyAddBean.ProductBean.ShippedBean shippedBean2 = new SupplyAddBean.ProductBean.ShippedBean();
        shippedBean2.setCode(shipped2Code); // 发货地编码
        shippedBean2.setName(shipped2Name); // 发货地点名称
        shippedBeans.add(shippedBean2);
        SupplyAddBean.ProductBean.ShippedBean shippedBean3 = new SupplyAddBean.ProductBean.ShippedBean();
        shippedBean3.setCode(shipped3Code); // 发货地编码
        shippedBean3.setName(shipped3Name); // 发货地点名称
        shippedBeans.add(shippedBean3);
        product.setShipped(new Gson().toJson(shippedBeans)); // 发货地址
        product.setStockSize(stockSize); // 货物数量

        product.setDescription(description); // 商品描述
        product.setPeriod(period); // 供货周期
        product.setDistCode(distCode); // 配送方式

        List<SupplyAddBean.ProductBean.SpecListBean> specListBeans = new ArrayList<>();
        // Only the chosen prop and type codes and names of each spec row are copied; the row's
        // option list is not sent.
        for (SupplySpecsAddBean supplySpecsAddBean : specs) {
            SupplyAddBean.ProductBean.SpecListBean specListBean = new SupplyAddBean.ProductBean.SpecListBean();
            specListBean.setPropCode(supplySpecsAddBean.getPropCode());
            specListBean.setPropName(supplySpecsAddBean.getPropName());
            specListBean.setTypeCode(supplySpecsAddBean.getTypeCode());
            specListBean.setTypeName(supplySpecsAddBean.getTypeName());
            specListBeans.add(specListBean);
        }
        product.setSpecList(specListBeans);

        // All pictures go into one image group of type PRODUCTINFO_PIC, and each picture's sort is
        // its list index. For example, three pictures get sort values 0, 1 and 2.
        List<SupplyAddBean.ProductBean.ImageTypeListBean> imageTypeListBeans = new ArrayList<>();
        SupplyAddBean.ProductBean.ImageTypeListBean imageTypeListBean = new SupplyAddBean.ProductBean.ImageTypeListBean();
        imageTypeListBean.setType("PRODUCTINFO_PIC");
        List<SupplyAddBean.ProductBean.ImageTypeListBean.ImageListBean> imageListBeans = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            SupplyAddBean.ProductBean.ImageTypeListBean.ImageListBean imageListBean = new SupplyAddBean.ProductBean.ImageTypeListBean.ImageListBean();
            imageListBean.setImageUrl(pics.get(i).getPath());
            imageListBean.setType("PRODUCTINFO_PIC");
            imageListBean.setSort(i);
            imageListBeans.add(imageListBean);
        }
        imageTypeListBean.setImageList(imageListBeans);
        imageTypeListBeans.add(imageTypeListBean);
        product.setImageTypeList(imageTypeListBeans);

        // When multiprop is "0", both the sale price and the factory price come from the newPrice
        // of the last price row, and every row is given the form's stockSize. For example, rows
        // with new prices 10 and 12 set both prices to 12. Any other value leaves both prices
        // empty.
        if ("0".equals(multiprop)) {
            product.setSalePrice(supplyTrandInfoBeans.get(supplyTrandInfoBeans.size() - 1).getNewPrice()); // 销售价
            product.setFactoryPrice(supplyTrandInfoBeans.get(supplyTrandInfoBeans.size() - 1).getNewPrice()); // 出厂价
            for (SupplyTrandInfoBean supplyTrandInfoBean : supplyTrandInfoBeans) {
                // This writes stockSize into the caller's own row objects, which are then attached
                // to the request unchanged.
                supplyTrandInfoBean.setStockSize(stockSize);
            }
        } else {
            product.setSalePrice(""); // 销售价
            product.setFactoryPrice(""); // 出厂价
        }

        // The price list is attached in both branches, so the server receives the rows whatever
        // the multiprop value is.
        product.setPriceList(supplyTrandInfoBeans);

        // This key is read before the login in getTokenID runs, so it holds the id stored by an
        // earlier login.
        product.setMemberId(SPUtils.getInstance().getString("userId"));
        product.setChannel("pc");
        product.setDeviceNo("001");
        product.setFunctionCode("PUBLISH");
        product.setBrandId("");
        product.setExpressCharge("");
        supplyBean.setProduct(product);

        // No supply is posted here; saveData runs only after the login reply yields a token.
        getTokenID(3, supplyBean, null);

    }

    /**
     * Serializes the assembled bean and posts it with the login token. A reply whose success is
     * "0" goes to onSuccess, and any other reply or a parse error goes to onFailed.
     */
    private void saveData(SupplyAddBean supplyBean, String tokenId) {
        String toJson = new Gson().toJson(supplyBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        mModel.send(tokenId, requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;

                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PriceComparisonSuccessBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<PriceComparisonSuccessBean>() {
                                }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onSuccess(resultBean);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailed("系统异常");
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    // Logs in with the stored credentials, then runs the pending action (1: unit query, 2: image upload, 3: publish)
    private void getTokenID(final int code, final SupplyAddBean supplyBean, final String imageurl) {
        // The credentials come from the "information_phone" and "information_password" keys in
        // SPUtils and are sent as a LoginRequestBean.
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");

        try {
            // Every login shows the loading state, including the one for queryUnit, whose caller
            // does not show it.
            mView.showLoading();

            LoginRequestBean requestBean = new LoginRequestBean(phone, password);
            String toJson = new Gson().toJson(requestBean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
            mModel.loginInformationRequest(requestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) return;

                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            LoginResultBean resultBean = GsonParse.parseJson(body.string(),
                                    new TypeToken<LoginResultBean>() {
                                    }.getType());
                            if (resultBean != null && resultBean.getSuccess().equals("0")) {
                                // The token is kept only in this local variable and passed to the
                                // follow-up call, so every guarded action performs its own login.
                                String tokenId = resultBean.getContent().getTokenId();
                                // Stores the logged-in member id, which getBrand, getTypeByCode
                                // and send read later for their memberId fields.
                                SPUtils.getInstance().put("userId", resultBean.getContent().getId());
                                // Code 1 queries units, code 2 uploads the image path and code 3
                                // posts the supply bean; the unused arguments for each code are
                                // null or empty.
                                if (code == 1) {
                                    queryUnitData(tokenId);
                                } else if (code == 2) {
                                    uploadImage(tokenId, imageurl);
                                } else if (code == 3) {
                                    saveData(supplyBean, tokenId);
                                }

                            } else {
                                // A login reply that is not "0" hides loading and reports a
                                // credential error, and the pending action is not run.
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
                    if (!isViewAttached()) return;

                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) return;

            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }

    @Override
    public void getAddress(String provinceCode) {
        if (!isViewAttached()) return;

        mView.showLoading();

        mModel.getAddress(provinceCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<AddressBean>() {
                                }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onProvince(resultBean);
                        } else {
                            mView.onFailed("获取省份失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    @Override
    public void getCity(String provinceCode) {
        if (!isViewAttached()) return;

        mView.showLoading();

        mModel.getAddress(provinceCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<AddressBean>() {
                                }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onCity(resultBean);
                        } else {
                            mView.onFailed("获取城市失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });

    }

    @Override
    public void getCountry(String cityCode) {
        if (!isViewAttached()) return;

        mView.showLoading();

        mModel.getAddress(cityCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();

                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        AddressBean resultBean = GsonParse.parseJson(body.string(),
                                new TypeToken<AddressBean>() {
                                }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            mView.onCountry(resultBean);
                        } else {
                            mView.onFailed("获取区/县失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) return;

                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }
}
