/*
 * Builds material price-inquiry requests from form data and sends them through the model with
 * Retrofit, reporting each outcome to the attached view. The two dictionary queries and the
 * web-page JSON parse need no login. Every other action first logs in with the phone and password
 * stored in SPUtils to get a fresh tokenId, then makes the real call with that token. getTokenid
 * carries the pending work through the login as an int tag plus the matching argument, and
 * dispatches to save, uploadImage or saveForManager. The view can detach while a request is in
 * flight, so each callback checks isViewAttached before touching mView.
 */
package com.hzy.projectmanager.information.materials.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.information.materials.bean.AskPriceAddForH5Bean;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceAddForManagerBean;
import com.hzy.projectmanager.information.materials.bean.PriceAddForManagerSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonAddBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.information.materials.bean.SupplierRequirementListBean;
import com.hzy.projectmanager.information.materials.bean.TongPicResponseBean;
import com.hzy.projectmanager.information.materials.contract.PriceComparisonAddContract;
import com.hzy.projectmanager.information.materials.model.PriceComparisonAddModel;
import com.hzy.projectmanager.information.shopping.bean.AddressListRequestBean;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;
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

public class PriceComparisonAddPresenter extends BaseMvpPresenter<PriceComparisonAddContract.View> implements PriceComparisonAddContract.Presenter {

    /**
     * Created once in the constructor and used for every network call. Each model method returns a
     * Retrofit Call that this class enqueues, so no request blocks the caller.
     */
    private final PriceComparisonAddContract.Model mModel;

    public PriceComparisonAddPresenter() {
        mModel = new PriceComparisonAddModel();
    }

    /**
     * Posts a dictionary request keyed "unit" with no login. The parsed bean goes to the view
     * without a success check. A response with no body reports nothing and does not hide loading.
     */
    @Override
    public void querydictForUnit() {
        if (!isViewAttached())
            return;

        PriceDictRequestBean bean = new PriceDictRequestBean("unit");
        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
        mModel.querydict(body).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response can arrive after the screen is gone. Without this check, mView could
                // be used after detach.
                if (!isViewAttached())
                    return;
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PriceDictBean bean = GsonParse.parseJson(body.string(), new TypeToken<PriceDictBean>() {
                        }.getType());
                        mView.onQuerydictForUnit(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                // The failure path hides loading even though this method never shows it, so it
                // also ends any spinner another request started.
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Same flow as querydictForUnit, but keyed "inquiryPayMode" through the model's pay-mode
     * endpoint, with the result sent to onQuerydictForPayMode.
     */
    @Override
    public void querydictForPayMode() {
        if (!isViewAttached())
            return;

        PriceDictRequestBean bean = new PriceDictRequestBean("inquiryPayMode");
        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
        mModel.querydictForPayMode(body).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PriceDictBean bean = GsonParse.parseJson(body.string(), new TypeToken<PriceDictBean>() {
                        }.getType());
                        mView.onQuerydictForPayMode(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Logs in, then fires two independent requests with the same token: the supplier requirement
     * list and the default address. Both callbacks call hideLoading, so the spinner shown here
     * ends at whichever reply comes first.
     */
    @Override
    public void getSupplierRequirement() {
        if (!isViewAttached())
            return;

        // Stored credentials are sent as read, with no empty check. A missing login therefore
        // surfaces only as the server's failure code.
        String saveiPhone = SPUtils.getInstance().getString("information_phone");
        String passWord = SPUtils.getInstance().getString("information_password");

        // The try only covers building and enqueueing the request. An exception thrown there is
        // reported the same way as a network failure.
        try {
            mView.showLoading();
            LoginRequestBean bean = new LoginRequestBean(saveiPhone, passWord);
            RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
            mModel.loginInformationRequest(body).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached())
                        return;
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String jsonstr = body.string();
                            LoginResultBean resultBean = GsonParse.parseJson(jsonstr, new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Login succeeds only when getSuccess equals "0". Any other code, or a
                            // null parse result, is shown as a wrong username or password.
                            // getContent is assumed non-null on success.
                            if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                                //获取供应商要求
                                getSupplierRequirement(resultBean.getContent().getTokenId());
                                //获取默认地址
                                getAddressListForResult(resultBean.getContent().getTokenId());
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
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // Reached only by a synchronous error before the call is queued. The attach check
            // still matters because the error could come after detach.
            e.printStackTrace();
            if (!isViewAttached())
                return;
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }

    /**
     * Only imgPath matters for tag 2. The bean arguments stay null, and the token is fetched
     * before the upload starts.
     */
    @Override
    public void uploadImage(String imgPath) {
        getTokenid(2, null, imgPath, null);
    }

    /**
     * Maps the form fields onto a PriceComparisonAddBean, then hands it to getTokenid with tag 1
     * so it is posted after login. requirements and picturePath are iterated directly, so both
     * must be non-null. A null list throws before any request and leaves the spinner shown.
     */
    @Override
    public void send(String title, String endDate, String expectedDeliveryDate, String linkman, String linkmanPhone, String receivingWay,
                     String receivingId, String payMethod, String isInvoice, String invoiceType, String invoiceTaxRate,
                     String businessRequirements, String technicalRequirement, String isPublicOffer, String free1,
                     List<PriceComparisonAddBean.GoodsClassDTOListBean> goodsClassDTOList, List<SupplierRequirementListBean.ContentBean> requirements,
                     List<PicResponseBean.ContentBean> picturePath, String qqType, String qq, List<MySupplierForAskPriceBean> suppliers) {
        if (!isViewAttached())
            return;

        // Loading is shown here and again in getTokenid. One hideLoading in the later callbacks
        // clears it.
        mView.showLoading();
        final PriceComparisonAddBean bean = new PriceComparisonAddBean();
        bean.setTitle(title);                               //标题
        bean.setEndDate(endDate);                           //询价截止日期
        bean.setExpectedDeliveryDate(expectedDeliveryDate); //期望交货日期
        bean.setQq(qq);                                     //QQ
        bean.setQqType(qqType);                             //qq类型
        bean.setLinkman(linkman);                           //联系人
        bean.setLinkmanPhone(linkmanPhone);                 //联系号码
        bean.setReceivingWay(receivingWay);                 //收货方式
        bean.setReceivingId(receivingId);                   //收获地点ID
        bean.setPayMethod(payMethod);                       //付款方式
        bean.setIsInvoice(isInvoice);                       //是否提供发票
        bean.setInvoiceType(invoiceType);                   //发票类型
        bean.setInvoiceTaxRate(invoiceTaxRate);             //发票税率
        bean.setBusinessRequirements(businessRequirements); //商务要求
        bean.setTechnicalRequirement(technicalRequirement); //技术要求
        bean.setIsPublicOffer(isPublicOffer);               //是否公开报价
        bean.setFree1(free1);                               //备注
        //供应商要求
        List<PriceComparisonAddBean.RequirementDTOListBean> mSupplierRequirement = new ArrayList<>();
        // Only requirements the user ticked are sent, as id, icon url and text. For example, three
        // entries with only the second selected produce a one-element list.
        for (SupplierRequirementListBean.ContentBean suppReqBean : requirements) {
            if (suppReqBean.isSelected()) {
                mSupplierRequirement.add(new PriceComparisonAddBean.RequirementDTOListBean(suppReqBean.getId()
                        , suppReqBean.getIcoUrl(), suppReqBean.getTextCoent()));
            }
        }
        bean.setRequirementDTOList(mSupplierRequirement);       //供应商要求
        bean.setGoodsClassDTOList(goodsClassDTOList);

        List<PriceComparisonAddBean.ResourceDTOListBean> mResources = new ArrayList<>();
        // Each uploaded picture becomes one resource entry holding the server path and file name
        // returned by the upload. Local paths are not sent.
        for (PicResponseBean.ContentBean pathBean : picturePath) {
            PriceComparisonAddBean.ResourceDTOListBean resourceBean = new PriceComparisonAddBean.ResourceDTOListBean();
            resourceBean.setResources(pathBean.getPath());
            resourceBean.setResourcesName(pathBean.getFileName());
            mResources.add(resourceBean);
        }
        bean.setResourceDTOList(mResources);                        //上传附件
        //供应商列表
        if (!ListUtil.isEmpty(suppliers)) {
            List<PriceComparisonAddBean.SupplierIdListBean> mSupplierIdList = new ArrayList<>();
            for (MySupplierForAskPriceBean supplierBean : suppliers) {
                PriceComparisonAddBean.SupplierIdListBean companyBean = new PriceComparisonAddBean.SupplierIdListBean();
                companyBean.setSupplierId(supplierBean.getSupplierId());
                companyBean.setSupplierName(supplierBean.getCompanyName());
                companyBean.setSupplierPhone(supplierBean.getLinkmanPhone());
                mSupplierIdList.add(companyBean);
            }
            bean.setSupplierIdList(mSupplierIdList);
        }

        // The bean is serialized only after login succeeds, so it is sent as it stands then.
        getTokenid(1, bean, null, null);
    }

    /**
     * Builds the request for the alternate manager endpoint, which uses different field names than
     * send, then routes it through getTokenid with tag 3. requirements and picturePath must be
     * non-null, as in send.
     */
    @Override
    public void sendForManager(String planId, String inquiryName, String offerEndDate, String receivingDate, String contacts, String phone,
                               String supplyType, String address, String transactionType, String hasInvoice, String invoiceType, String taxRate,
                               String businessRequirements, String technologyRequirements, String isOfferPublic, String isOfferSeal,
                               List<PriceComparisonAddBean.GoodsClassDTOListBean> inquiryItems, List<SupplierRequirementListBean.ContentBean> requirements,
                               List<PicResponseBean.ContentBean> picturePath, String qqType, String qqNo, List<MySupplierForAskPriceBean> suppliers, String projectId) {
        if (!isViewAttached())
            return;

        mView.showLoading();

        final PriceAddForManagerBean bean = new PriceAddForManagerBean();
        bean.setPlanId(planId);                                             //计划ID
        bean.setProjectId(projectId);                                       //项目ID
        bean.setInquiryName(inquiryName);                                   //询价单名称
        // The status is fixed, so this path always sends the inquiry in the "publish" state rather
        // than taking it from the caller.
        bean.setInquiryStatus("publish");                                   //发布状态
        bean.setOfferEndDate(offerEndDate);                                 //截止日期
        bean.setReceivingDate(receivingDate);                               //收货时间
        bean.setContacts(contacts);                                         //联系人
        bean.setPhone(phone);                                               //联系人电话
        bean.setSupplyType(supplyType);                                     //供应方式
        bean.setAddress(address);                                           //收货地址
        bean.setQqType(qqType);                                             //qq类型
        bean.setQqNo(qqNo);                                                 //qq
        bean.setTransactionType(transactionType);                           //结算方式
        bean.setHasInvoice(hasInvoice);                                     //是否发票
        bean.setInvoiceType(invoiceType);                                   //发票类型
        bean.setTaxRate(taxRate);                                           //税率
        bean.setBusinessRequirements(businessRequirements);                 //商务要求
        bean.setTechnologyRequirements(technologyRequirements);             //技术要求
        bean.setIsOfferPublic(isOfferPublic);                               //是否公开
        bean.setIsOfferSeal(isOfferSeal);                                   //是否是盖章版本
        //供应商要求
        List<String> requList = new ArrayList<>();
        for (SupplierRequirementListBean.ContentBean suppReqBean : requirements) {
            if (suppReqBean.isSelected()) {
                requList.add(suppReqBean.getId());
            }
        }
        // Selected requirement ids are flattened into one comma-separated string. For example, ids
        // "3" and "7" become "3,7", and no selection becomes an empty string.
        bean.setSupplierRequirements(TextUtils.join(",", requList));        //供应商要求
        bean.setSupplierRemark("");                                         //供应商要求备注
        //供应商列表
        List<PriceComparisonAddBean.SupplierIdListBean> mSupplierIdList = new ArrayList<>();
        // Unlike send, the supplier list is always set: an empty list when there are no suppliers,
        // never left unset.
        if (!ListUtil.isEmpty(suppliers)) {
            for (MySupplierForAskPriceBean supplierBean : suppliers) {
                PriceComparisonAddBean.SupplierIdListBean companyBean = new PriceComparisonAddBean.SupplierIdListBean();
                companyBean.setSupplierId(supplierBean.getSupplierId());
                companyBean.setSupplierName(supplierBean.getCompanyName());
                companyBean.setSupplierPhone(supplierBean.getLinkmanPhone());
                mSupplierIdList.add(companyBean);
            }
        }
        bean.setEcSuppliers(mSupplierIdList);
        //上传附件
        List<PriceComparisonAddBean.ResourceDTOListBean> mResources = new ArrayList<>();
        for (PicResponseBean.ContentBean pathBean : picturePath) {
            PriceComparisonAddBean.ResourceDTOListBean resourceBean = new PriceComparisonAddBean.ResourceDTOListBean();
            resourceBean.setResources(pathBean.getPath());
            resourceBean.setResourcesName(pathBean.getFileName());
            mResources.add(resourceBean);
        }
        bean.setEcAttachments(mResources);
        //物料列表
        bean.setInquiryItems(inquiryItems);

        // Only the last argument is used for tag 3. saveForManager later adds the user id and
        // token to this bean.
        getTokenid(3, null, null, bean);
    }

    /**
     * Parses a JSON string from the web page into AskPriceAddForH5Bean and passes it to the view.
     * A null input is ignored with no callback. A null parse result shows a parse-failure message.
     * Exceptions are only printed. No loading state is touched.
     */
    @Override
    public void formatListFromH5(String ecAttachments) {
        if (!isViewAttached())
            return;

        if (ecAttachments != null) {
            try {
                AskPriceAddForH5Bean arrList = GsonParse.parseJson(ecAttachments, new TypeToken<AskPriceAddForH5Bean>() {
                }.getType());
                if (arrList != null) {
                    mView.onFormatListFromH5(arrList);
                } else {
                    mView.onFailed("解析失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取默认项目地址
     */
    private void getAddressListForResult(String tokenId) {
        AddressListRequestBean bean = new AddressListRequestBean("00");
        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
        mModel.getAddressList(tokenId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String jsonResult = body.string();
                        AddressManageBean resultBean = GsonParse.parseJson(jsonResult, new TypeToken<AddressManageBean>() {
                        }.getType());
                        if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                            // The list is nested two levels deep in the response. A null outer
                            // content throws and is swallowed by the catch below.
                            List<AddressManageBean.ContentBeanX.ContentBean> mDatas = resultBean.getContent().getContent();
                            if (!ListUtil.isEmpty(mDatas)) {
                                // The first element is taken as the default, so the server's
                                // ordering decides which address is pre-filled.
                                mView.onAddressSuccess(mDatas.get(0));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * 获取投信tokenId标识：1询价，2上传图片3管家
     *
     * @param tag                    标识：1询价，2上传图片3管家
     * @param bean                   询价内容
     * @param imgPath                图片路径
     * @param priceAddForManagerBean 管家询价内容
     */
    private void getTokenid(int tag, PriceComparisonAddBean bean, String imgPath,PriceAddForManagerBean priceAddForManagerBean) {
        String saveiPhone = SPUtils.getInstance().getString("information_phone");
        String passWord = SPUtils.getInstance().getString("information_password");
        try {
            // Loading stays visible across both the login and the follow-up request. The follow-up
            // callback is what hides it on success.
            mView.showLoading();
            LoginRequestBean requestBean = new LoginRequestBean(saveiPhone, passWord);
            RequestBody body = RequestBody.create(new Gson().toJson(requestBean), MediaType.parse("application/json; charset=utf-8"));
            mModel.loginInformationRequest(body).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached())
                        return;
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            String jsonstr = body.string();
                            LoginResultBean resultBean = GsonParse.parseJson(jsonstr, new TypeToken<LoginResultBean>() {
                            }.getType());
                            // The success code is "0", as in the other login check. A non-"0"
                            // result stops the chain here, so the dependent save or upload never
                            // starts.
                            if (resultBean != null && "0".equals(resultBean.getSuccess())) {
                                String tokenId = resultBean.getContent().getTokenId();
                                // This branch starts the deferred work with the new token. The
                                // follow-up request runs from inside this callback, so it is
                                // chained after login.
                                if (tag == 1) {
                                    //发送询价内容
                                    save(bean, tokenId);
                                } else if (tag == 2) {
                                    //上传图片
                                    uploadImage(tokenId, imgPath);
                                }else if (tag == 3){
                                    // saveForManager returns early on a null bean, and in that
                                    // case loading is never hidden.
                                    saveForManager(priceAddForManagerBean,tokenId);
                                }
                            } else {
                                mView.hideLoading();
                                mView.onFailed("用户名密码错误");
                            }
                        } catch (IOException e) {
                            // Handled like a connection failure so the user can retry. The pending
                            // inquiry or upload is not kept.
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
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached())
                return;
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }

    /**
     * 发送询价内容
     */
    private void save(PriceComparisonAddBean bean, String tokenId) {
        if (!isViewAttached())
            return;

        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
        mModel.send(tokenId, body).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;
                // Loading is hidden before the body is checked, so even a response with no body
                // ends the spinner, though it reports neither success nor failure.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PriceComparisonSuccessBean bean = GsonParse.parseJson(body.string(), new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onSuccess(bean);
                        } else {
                            mView.onFailed("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A body read or parse exception is treated like a server-side rejection,
                        // with the same system-error message.
                        mView.onFailed("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });

    }

    /**
     * 管家发送询价内容
     */
    private void saveForManager(PriceAddForManagerBean bean, String tokenId) {
        // The bean is needed because the user id and token are written into it below. A null bean
        // stops the chain silently.
        if (!isViewAttached()||bean==null)
            return;
        // The caller's bean is modified in place. The user id from OauthHelper and the token
        // travel inside the JSON body, which is why the model's send overload without a token
        // parameter is used.
        bean.setUuid(OauthHelper.getInstance().getUserId());
        bean.setTokenId(tokenId);

        RequestBody body = RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
        mModel.send(body).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        PriceAddForManagerSuccessBean bean = GsonParse.parseJson(body.string(), new TypeToken<PriceAddForManagerSuccessBean>() {
                        }.getType());
                        // Success on this endpoint is read from getMessage() equal to "0", not
                        // from a success field. Any other message is shown to the user as it is. A
                        // null parse result reports a system error.
                        if (bean != null && "0".equals(bean.getMessage())) {
                            // The view receives null here, not the response bean, so its onSuccess
                            // must accept a null argument on this path.
                            mView.onSuccess(null);
                        } else if (bean!=null){
                            // A non-"0" message is shown to the user as sent by the server.
                            mView.onFailed(bean.getMessage());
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
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });

    }

    /**
     * 获取供应商要求
     */
    private void getSupplierRequirement(String tokenId) {
        if (!isViewAttached())
            return;
        mModel.getSupplierRequirement(tokenId).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        SupplierRequirementListBean bean = GsonParse.parseJson(body.string(), new TypeToken<SupplierRequirementListBean>() {
                        }.getType());
                        mView.onGetSupplierRequirement(bean);
                    } catch (Exception e) {
                        // Errors are only printed, so the requirement list simply stays empty on
                        // screen.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * 上传询价图片
     */
    private void uploadImage(String tokenId, String imgPath) {
        MultipartBody.Part file = Utils.compressImage(imgPath, "pic");
        // Runs after login with a fresh token. A failed login or connection error never reaches
        // this point.
        mModel.uploadImage(tokenId, file).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        TongPicResponseBean bean = GsonParse.parseJson(body.string(), new TypeToken<TongPicResponseBean>() {
                        }.getType());
                        // The null checks on the parsed bean and its wrapper come before the
                        // success code is read. Without them, a missing wrapper would throw and
                        // reach the catch instead.
                        if (bean != null && bean.getTongxinResponse() != null && "0".equals(bean.getTongxinResponse().getSuccess())) {
                            PicResponseBean.ContentBean beans = bean.getTongxinResponse().getContent();
                            // The original local path goes back with the server content, so the
                            // view can match the result to the image the user picked, even if
                            // several uploads overlap.
                            mView.onUploadPicSuccess(imgPath, beans);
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
                if (!isViewAttached())
                    return;
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }


}
