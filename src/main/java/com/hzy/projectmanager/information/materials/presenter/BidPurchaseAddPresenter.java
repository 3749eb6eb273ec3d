/*
 * Drives a screen that creates a tender purchase and loads the data the form needs. One lookup,
 * the purchase-unit dictionary, is sent without a token. Every other action goes through
 * getTokenId, which logs in with the phone and password stored in SPUtils to get a fresh token. It
 * then uses an integer code to pick one of four requests: fetch the bidder qualification
 * requirements, upload one image, submit the purchase as JSON, or submit it as multipart with
 * compressed images. getTokenId shows the loading indicator, and the chosen request's callbacks
 * hide it. Each callback checks isViewAttached() before it touches mView.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseAddBean;
import com.hzy.projectmanager.information.materials.bean.PicResponseBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.information.materials.bean.PriceSpecsListBean;
import com.hzy.projectmanager.information.materials.bean.TenderRequirementBean;
import com.hzy.projectmanager.information.materials.bean.TongPicResponseBean;
import com.hzy.projectmanager.information.materials.contract.BidPurchaseAddContract;
import com.hzy.projectmanager.information.materials.model.BidPurchaseAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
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

public class BidPurchaseAddPresenter extends BaseMvpPresenter<BidPurchaseAddContract.View> implements BidPurchaseAddContract.Presenter {

    /**
     * Built once in the constructor, and every request below goes through it; each method enqueues
     * its own new Call.
     */
    private final BidPurchaseAddContract.Model mModel;

    public BidPurchaseAddPresenter() {
        mModel = new BidPurchaseAddModel();
    }

    /**
     * 询价采购检索:采购单位列表
     */
    @Override
    public void querydictForUnit() {
        if (!isViewAttached()) {
            return;
        }

        // Asks the dictionary endpoint for entries of type "unit", which are the purchase units.
        PriceDictRequestBean priceDictRequestBean = new PriceDictRequestBean("unit");

        RequestBody body = RequestBody.create(new Gson().toJson(priceDictRequestBean), MediaType.parse("application/json; charset=utf-8"));
        mModel.querydict(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                // Retrofit gives a null body for a non-2xx status; in that case this branch sends
                // nothing to the view.
                if (body != null) {
                    try {
                        Type type = new TypeToken<PriceDictBean>() {
                        }.getType();
                        PriceDictBean bean = GsonParse.parseJson(body.string(), type);
                        // The parsed bean goes to the view with no success-flag check, so the view
                        // must handle a failed or null result itself.
                        mView.onQuerydictForUnit(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailure("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailure("服务器连接失败");
            }
        });
    }

    @Override
    public void queryUnit() {
        if (!isViewAttached()) {
            return;
        }
        // Code 1 makes getTokenId fetch the bidder qualification requirements through
        // getTenderData once login succeeds; the other arguments are unused for this code.
        getTokenId(1, null, null, null);

    }

    @Override
    public void uploadImage(String imagePath) {
        // Code 2 routes to the private uploadImage(tokenId, path), which compresses and uploads
        // this single file.
        getTokenId(2, null, imagePath, null);
    }

    @Override
    public void send(String name, String province, String city, String county, String bigOpening, String applyEndDate, String tenderEndDate,
                     String tenderCompany, String companyType, String detailed, String linkman, String linkmanMobile,
                     List<PicResponseBean.ContentBean> picList, List<TenderRequirementBean.ContentBean> requirementList, List<PriceSpecsListBean> specsList) {
        if (!isViewAttached()) {
            return;
        }
        // Status is always "auditing", and the landline and supervision fields are always sent as
        // empty strings.
        BidPurchaseAddBean bidPurchaseAddBean = new BidPurchaseAddBean();
        bidPurchaseAddBean.setName(name);
        bidPurchaseAddBean.setApplyEndDate(applyEndDate);
        bidPurchaseAddBean.setTenderEndDate(tenderEndDate);
        bidPurchaseAddBean.setProvince(province);
        bidPurchaseAddBean.setCity(city);
        bidPurchaseAddBean.setCounty(county);
        bidPurchaseAddBean.setBigOpening(bigOpening);
        bidPurchaseAddBean.setTenderCompany(tenderCompany);
        bidPurchaseAddBean.setCompanyType(companyType);
        bidPurchaseAddBean.setDetailed(detailed);
        bidPurchaseAddBean.setStatus("auditing");
        bidPurchaseAddBean.setLinkman(linkman);
        bidPurchaseAddBean.setLinkmanMobile(linkmanMobile);
        bidPurchaseAddBean.setLinkmanLandline("");
        bidPurchaseAddBean.setSupervisionLandline("");
        bidPurchaseAddBean.setSupervisionMobile("");

        // 投标方资质要求
        for (TenderRequirementBean.ContentBean requirementBean : requirementList) {
            requirementBean.setSupplierReqId(requirementBean.getId());
        }
        bidPurchaseAddBean.setTenderSupplierRequirementsCorrDTOs(requirementList);

        // 采购单详情
        List<BidPurchaseAddBean.TenderProcurementDetailDTOsBean> procurementDetailDTOs = new ArrayList<>();
        // Each spec row becomes one detail DTO: model to model, typeName to name, count to number,
        // unitName to unit, in the same order as specsList.
        for (PriceSpecsListBean specsBean : specsList) {
            BidPurchaseAddBean.TenderProcurementDetailDTOsBean detailDTOsBean = new BidPurchaseAddBean.TenderProcurementDetailDTOsBean();
            detailDTOsBean.setProcurementModel(specsBean.getModel());
            detailDTOsBean.setProcurementName(specsBean.getTypeName());
            detailDTOsBean.setProcurementNumber(specsBean.getCount());
            detailDTOsBean.setProcurementUnit(specsBean.getUnitName());
            procurementDetailDTOs.add(detailDTOsBean);
        }
        bidPurchaseAddBean.setTenderProcurementDetailDTOs(procurementDetailDTOs);

        // 图片
        List<BidPurchaseAddBean.TenderFileInfoDTOsBean> tenderFileDTOs = new ArrayList<>();
        // The pictures here were uploaded earlier, so only their server path is sent; that path
        // fills both filePath and fileName.
        for (PicResponseBean.ContentBean contentBean : picList) {
            BidPurchaseAddBean.TenderFileInfoDTOsBean tenderFileInfoDTOsBean = new BidPurchaseAddBean.TenderFileInfoDTOsBean();
            tenderFileInfoDTOsBean.setFilePath(contentBean.getPath());
            tenderFileInfoDTOsBean.setFileName(contentBean.getPath());
            tenderFileDTOs.add(tenderFileInfoDTOsBean);
        }
        bidPurchaseAddBean.setTenderFileInfoDTOs(tenderFileDTOs);

        // Code 3 makes getTokenId submit the finished bean as plain JSON through sendData.
        getTokenId(3, bidPurchaseAddBean, null, null);

    }

    /**
     * Builds the same bean as send but adds no file DTOs; the local image paths are uploaded with
     * the form instead of being uploaded first.
     */
    @Override
    public void sendNew(String name, String province, String city, String county,
                        String bigOpening, String applyEndDate, String tenderEndDate,
                        String tenderCompany, String companyType, String detailed,
                        String linkman, String linkmanMobile, List<String> pathList,
                        List<TenderRequirementBean.ContentBean> requirementList,
                        List<PriceSpecsListBean> specsList) {


        if (!isViewAttached()) {
            return;
        }
        BidPurchaseAddBean bidPurchaseAddBean = new BidPurchaseAddBean();
        bidPurchaseAddBean.setName(name);
        bidPurchaseAddBean.setApplyEndDate(applyEndDate);
        bidPurchaseAddBean.setTenderEndDate(tenderEndDate);
        bidPurchaseAddBean.setProvince(province);
        bidPurchaseAddBean.setCity(city);
        bidPurchaseAddBean.setCounty(county);
        bidPurchaseAddBean.setBigOpening(bigOpening);
        bidPurchaseAddBean.setTenderCompany(tenderCompany);
        bidPurchaseAddBean.setCompanyType(companyType);
        bidPurchaseAddBean.setDetailed(detailed);
        bidPurchaseAddBean.setStatus("auditing");
        bidPurchaseAddBean.setLinkman(linkman);
        bidPurchaseAddBean.setLinkmanMobile(linkmanMobile);
        bidPurchaseAddBean.setLinkmanLandline("");
        bidPurchaseAddBean.setSupervisionLandline("");
        bidPurchaseAddBean.setSupervisionMobile("");

        // 投标方资质要求
        for (TenderRequirementBean.ContentBean requirementBean : requirementList) {
            requirementBean.setSupplierReqId(requirementBean.getId());
        }
        bidPurchaseAddBean.setTenderSupplierRequirementsCorrDTOs(requirementList);

        // 采购单详情
        List<BidPurchaseAddBean.TenderProcurementDetailDTOsBean> procurementDetailDTOs = new ArrayList<>();
        for (PriceSpecsListBean specsBean : specsList) {
            BidPurchaseAddBean.TenderProcurementDetailDTOsBean detailDTOsBean = new BidPurchaseAddBean.TenderProcurementDetailDTOsBean();
            detailDTOsBean.setProcurementModel(specsBean.getModel());
            detailDTOsBean.setProcurementName(specsBean.getTypeName());
            detailDTOsBean.setProcurementNumber(specsBean.getCount());
            detailDTOsBean.setProcurementUnit(specsBean.getUnitName());
            procurementDetailDTOs.add(detailDTOsBean);
        }
        bidPurchaseAddBean.setTenderProcurementDetailDTOs(procurementDetailDTOs);

        // Code 4 routes to sendDataNew, which carries pathList as image parts in the same request.
        getTokenId(4, bidPurchaseAddBean, null, pathList);
    }

    /**
     * Sends the bean as a multipart request: its JSON goes in the part named "data" and each
     * compressed image is a part under the field name "pics".
     */
    private void sendDataNew(String tokenId, BidPurchaseAddBean bidPurchaseAddBean, List<String> imageList) {
        if (bidPurchaseAddBean == null || !isViewAttached()) {
            return;
        }

        RequestBody body = RequestBody.create(new Gson().toJson(bidPurchaseAddBean), MediaType.parse("application/json; charset=utf-8"));

        // The map holds only the one "data" entry, so its initial capacity is 1.
        Map<String, RequestBody> map = new HashMap<>(1);
        map.put("data", body);

        List<MultipartBody.Part> imgFiles = Utils.compressImage(imageList,"pics");

        mModel.sendNew(tokenId, map, imgFiles).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Closes the loading indicator that getTokenId opened before logging in.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        Type type = new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType();
                        PriceComparisonSuccessBean bean = GsonParse.parseJson(body.string(), type);
                        // A null bean, a non-"0" success flag and a parse exception all report
                        // "系统异常".
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onSuccess(bean);
                        } else {
                            mView.onFailure("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailure("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailure("服务器连接失败");
            }
        });
    }

    /**
     * Uploads one image as the multipart field "pic" after compression; on success the view gets
     * the server's content bean, whose path send later puts into the file DTOs.
     */
    private void uploadImage(String tokenId, String mImgPath) {
        // 压缩图片
        MultipartBody.Part part = Utils.compressImage(mImgPath, "pic");
        mModel.uploadImage(tokenId, part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        Type type = new TypeToken<TongPicResponseBean>() {
                        }.getType();
                        TongPicResponseBean bean = GsonParse.parseJson(body.string(), type);
                        // The success flag and content sit one level down, inside
                        // getTongxinResponse(). A missing wrapper throws there and is reported by
                        // the catch below.
                        if (bean != null && "0".equals(bean.getTongxinResponse().getSuccess())) {
                            PicResponseBean.ContentBean content = bean.getTongxinResponse().getContent();
                            mView.onUploadPicSuccess(content);
                        } else {
                            mView.onFailure("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailure("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailure("服务器连接失败");
            }
        });
    }

    /**
     * Posts the bean as a JSON body; success means the response's success field equals "0".
     */
    private void sendData(String tokenId, BidPurchaseAddBean bidPurchaseAddBean) {
        if (bidPurchaseAddBean == null || !isViewAttached()) {
            return;
        }

        RequestBody body = RequestBody.create(new Gson().toJson(bidPurchaseAddBean), MediaType.parse("application/json; charset=utf-8"));
        mModel.send(tokenId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        Type type = new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType();
                        PriceComparisonSuccessBean bean = GsonParse.parseJson(body.string(), type);
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onSuccess(bean);
                        } else {
                            mView.onFailure("系统异常");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailure("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailure("服务器连接失败");
            }
        });
    }

    /**
     * Loads the bidder qualification requirements with the token; its failure messages differ from
     * the other requests only for bad or unparsable responses.
     */
    private void getTenderData(String tokenId) {
        if (!isViewAttached()) {
            return;
        }
        mModel.getTender(tokenId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        Type type = new TypeToken<TenderRequirementBean>() {
                        }.getType();
                        TenderRequirementBean bean = GsonParse.parseJson(body.string(), type);
                        // A null bean or any success value other than "0" counts as a failed
                        // lookup.
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onTenderReq(bean);
                        } else {
                            mView.onFailure("获取投标方资质要求失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.onFailure("获取投标方资质要求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailure("服务器连接失败");
            }
        });
    }

    /**
     * Logs in again on every call, so no token is kept between requests. The type code picks the
     * follow-up: 1 requirements, 2 image upload, 3 JSON send, 4 multipart send. Any other code
     * does nothing after a successful login. Only the argument that code needs is read; the others
     * may be null.
     */
    private void getTokenId(int type, BidPurchaseAddBean bidPurchaseAddBean, String mImgPath, List<String> imageList) {
        // 登录
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        try {
            // Shown before login; each follow-up request hides it in its own callbacks, and every
            // login failure branch here hides it too.
            mView.showLoading();
            LoginRequestBean loginRequestBean = new LoginRequestBean(phone, password);

            RequestBody body_login = RequestBody.create(new Gson().toJson(loginRequestBean), MediaType.parse("application/json; charset=utf-8"));
            mModel.loginInformationRequest(body_login).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            Type type_login = new TypeToken<LoginResultBean>() {
                            }.getType();
                            LoginResultBean loginResultBean = GsonParse.parseJson(body.string(), type_login);
                            // A null result or a success value other than "0" is reported as a
                            // wrong username or password.
                            if (loginResultBean != null && "0".equals(loginResultBean.getSuccess())) {
                                String tokenId = loginResultBean.getContent().getTokenId();
                                if (type == 1) {
                                    getTenderData(tokenId);
                                } else if (type == 2) {
                                    uploadImage(tokenId, mImgPath);
                                } else if (type == 3) {
                                    sendData(tokenId, bidPurchaseAddBean);
                                } else if (type == 4) {
                                    sendDataNew(tokenId, bidPurchaseAddBean, imageList);
                                }
                            } else {
                                mView.hideLoading();
                                mView.onFailure("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFailure("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFailure("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailure("无法连接服务器");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailure("无法连接服务器");
        }
    }
}
