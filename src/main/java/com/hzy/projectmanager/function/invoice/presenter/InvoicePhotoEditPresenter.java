/*
 * Drives the invoice photo edit screen. Each public method builds a parameter map, usually
 * including the uuid read from SPUtils, and passes it to InvoicePhotoEditModel. It then enqueues
 * one of the Retrofit callback fields held on this presenter. Every callback reads the raw body as
 * a string and parses it with GsonParse into a ResultInfo of the expected data type. A string code
 * of "200" counts as success, and the data or message goes to a matching view method. Entry points
 * and callbacks both return early when no view is attached, so a response that arrives after the
 * view detaches is dropped.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBaiduBean;
import com.hzy.projectmanager.function.invoice.bean.InvoicePhotoAllBean;
import com.hzy.modulebase.bean.invoice.InvoicePhotoSaveBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.contract.InvoicePhotoEditContract;
import com.hzy.projectmanager.function.invoice.model.InvoicePhotoEditModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicePhotoEditPresenter extends BaseMvpPresenter<InvoicePhotoEditContract.View> implements InvoicePhotoEditContract.Presenter {

    /**
     * Handles the upload started by savePic. Loading is hidden before parsing, so the spinner is
     * gone whatever the outcome. On code "200" the list of InvoicePhotoAllBean goes to
     * onPicSuccess, and any other code sends the server message to onNoSuccess. A null body or an
     * IOException sends the fixed unrecognised-image message, while a null parse result reports
     * nothing.
     */
    private Callback<ResponseBody> mCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            try {
                if (body != null) {
                    //Data Json串转化成实体
                    final String data = body.string();
                    // The anonymous TypeToken subclass keeps the full generic type
                    // ResultInfo<List<InvoicePhotoAllBean>> at runtime, so GsonParse can build
                    // typed list elements rather than plain maps.
                    Type type = new TypeToken<ResultInfo<List<InvoicePhotoAllBean>>>() {
                    }.getType();
                    final ResultInfo<List<InvoicePhotoAllBean>> resultInfo = GsonParse.parseJson(data, type);
                    if (resultInfo != null) {
                        // Comparing from the literal side means a missing code counts as failure
                        // instead of throwing.
                        if ("200".equals(resultInfo.getCode())){
                            mView.onPicSuccess(resultInfo.getData());
                        }else {
                            mView.onNoSuccess(resultInfo.getMessage());
                        }
                    }
                } else {
                    mView.onNoSuccess("上传的图片无法识别,请确认");
                }
            } catch (IOException e) {
                e.printStackTrace();
                mView.onNoSuccess("上传的图片无法识别,请确认");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            // A network or conversion failure shows the same unrecognised-image message as an
            // unreadable response, instead of passing the Throwable to onError as the other
            // callbacks do.
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
                mView.onNoSuccess("上传的图片无法识别,请确认");
        }
    };

    /**
     * Handles getOpponentInformation. Only a non-null body with code "200" reaches the view,
     * through onOtherSuccess and then hideLoading. Any other code, a null body or a read failure
     * returns without touching the view, so any loading indicator stays as it was.
     */
    private Callback<ResponseBody> getOpponentInformation = new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<OpponentInformationBean>>() {
                    }.getType();
                    final ResultInfo<OpponentInformationBean> resultInfo = GsonParse.parseJson(data, type);
                    if (resultInfo != null) {
                        final OpponentInformationBean opponentInformationBean = resultInfo.getData();
                        if (resultInfo.getCode().equals("200")) { //返回成功标识
                            if (mView != null) {
                                mView.onOtherSuccess(opponentInformationBean);
                                mView.hideLoading();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            // Transport failures pass the Throwable to onError, and hideLoading is not called
            // here.
            mView.onError(e);
        }
    };

    /**
     * Handles getOurInformation. Code "200" passes the parsed OurInformationBean to onOurSuccess,
     * any other code sends the server message to onNoSaveSuccess, and hideLoading runs after
     * either branch.
     */
    private Callback<ResponseBody> getOurInformation = new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<OurInformationBean>>() {
                    }.getType();

                    final ResultInfo<OurInformationBean> resultInfo = GsonParse.parseJson(data, type);
                    final OurInformationBean ourInformationBean = resultInfo.getData();

                    if (resultInfo.getCode().equals("200")){  //返回成功标识
                        mView.onOurSuccess(ourInformationBean);
                    }else {
                        mView.onNoSaveSuccess(resultInfo.getMessage());
                    }
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(e);
        }
    };
    /**
     * Handles saveList. On success the view receives the result's message field, not its data, and
     * other codes send the message to onNoSaveSuccess. hideLoading is called once before parsing
     * and again after it.
     */
    private Callback<ResponseBody> getSaveList =new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();

                    final ResultInfo<String> resultInfo = GsonParse.parseJson(data, type);
                    final String message = resultInfo.getMessage();
                    mView.hideLoading();
                    if (resultInfo.getCode().equals("200")){  //返回成功标识
                        mView.onSaveListSuccess(message);
                    }else {
                        mView.onNoSaveSuccess(resultInfo.getMessage());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(e);
        }
    };
    /**
     * Handles saveDetail. The parsed InvoiceDetailBaiduBean goes to onDetailSuccess when the code
     * is "200", otherwise the message goes to onNoSaveSuccess, and hideLoading follows both
     * branches.
     */
    private Callback<ResponseBody> getDetail = new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<InvoiceDetailBaiduBean>>() {
                    }.getType();

                    final ResultInfo<InvoiceDetailBaiduBean> resultInfo = GsonParse.parseJson(data, type);
                    final InvoiceDetailBaiduBean invoiceDetailBaiduBean = resultInfo.getData();
                    if (resultInfo.getCode().equals("200")){  //返回成功标识
                        mView.onDetailSuccess(invoiceDetailBaiduBean);
                    }else {
                        mView.onNoSaveSuccess(resultInfo.getMessage());
                    }
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(e);
        }
    };
    /**
     * Handles getEdit. Unlike getSaveList it forwards the data field of ResultInfo<String> to
     * onEditSuccess, while non-200 codes go to onNoSaveSuccess.
     */
    private Callback<ResponseBody> getEdit =new Callback<ResponseBody>() {  //请求状态回调
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();

                    final ResultInfo<String> resultInfo = GsonParse.parseJson(data, type);
                    final String status = resultInfo.getData();
                    if (resultInfo.getCode().equals("200")){  //返回成功标识
                        mView.onEditSuccess(status);
                    }else {
                        mView.onNoSaveSuccess(resultInfo.getMessage());
                    }
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(e);
        }
    };
    /**
     * Handles repeatInvoiceNos. Loading is hidden as soon as the view is confirmed attached. Only
     * code "200" produces a view call, which is onInvoiceNoSuccess with the server message; other
     * codes end silently.
     */
    private Callback<ResponseBody> repeatInvoiceNosCallBack = new Callback<ResponseBody>() {//请求状态回调

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            final ResponseBody body = response.body();
            if (body != null) {
                try {
                    //Data Json串转化成实体
                    final String data = body.string();
                    Type type = new TypeToken<ResultInfo<String>>() {
                    }.getType();

                    final ResultInfo<String> resultInfo = GsonParse.parseJson(data, type);
                    final String message = resultInfo.getMessage();
                    if (resultInfo.getCode().equals("200")) { //返回成功标识

                        if (mView != null) {
                            mView.onInvoiceNoSuccess(message);
                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable e) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(e);
        }
    };


    /**
     * Builds the Retrofit calls; it is created in the constructor, so it is non-null for every
     * request method.
     */
    private InvoicePhotoEditContract.Model mModel;

    public InvoicePhotoEditPresenter() {
        mModel = new InvoicePhotoEditModel();
    }

    /**
     * Sends the image as a multipart part named "imageFile" together with the stored uuid. An
     * exception while building the request hides the loading and reports that the image cannot be
     * recognised.
     */
    @Override
    public void savePic(String imageFile) {
        // Returning before showLoading when detached means no loading state is left behind without
        // a view to clear it.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, RequestBody> params = new HashMap<>(1);
            // The uuid is wrapped as a RequestBody because each text field of a multipart request
            // travels as its own part.
            params.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // Compression runs on the calling thread before the call is enqueued, and any
            // exception it throws is caught below.
            MultipartBody.Part part = Utils.compressImage(imageFile, "imageFile");

            mModel.savePic(params, part).enqueue(mCallback);
        } catch (Exception e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.onNoSuccess("上传的图片无法识别,请确认");
        }
    }

    @Override
    public void getOpponentInformation(String contractId, String id) {
        if (!isViewAttached()) {
            return;
        }
        // This request does not show loading itself, although its callback calls hideLoading on
        // success; exceptions while building or enqueuing are only printed.
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("contractId", contractId);
            // invoiceId is always sent: a null or empty id becomes an empty string, e.g. id null
            // gives invoiceId="", so the key is present in both cases.
            if (!TextUtils.isEmpty(id)){
                params.put("invoiceId",id);
            }else {
                params.put("invoiceId","");
            }
            mModel.getOpponentInformation(params).enqueue(getOpponentInformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getOurInformation(String contractId, String id ) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("contractId", contractId);
            if (!TextUtils.isEmpty(id)){
                params.put("invoiceId",id);
            }else {
                params.put("invoiceId","");
            }
            // Unlike the opponent request, this one also carries the uuid.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getOurInformation(params).enqueue(getOurInformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveList(List<InvoicePhotoSaveBean> invoiceListArray) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            Gson gson=new Gson();
            // A null or empty list leaves invoiceListArray out of the map entirely. Otherwise the
            // whole list is sent as one JSON string, e.g. two beans become a single
            // "[{...},{...}]" value.
            if (!ListUtil.isEmpty(invoiceListArray)){
                params.put("invoiceListArray",gson.toJson(invoiceListArray));
            }


            mModel.saveList(params).enqueue(getSaveList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void saveDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Fetches the invoice detail through mModel.getDetail; the result arrives in the getDetail
        // callback, and build errors are only printed.
        try {
            Map<String, Object> params = new HashMap<>(2);
            // As with invoiceId above, a null or empty id is sent as an empty string rather than
            // left out.
            if (!TextUtils.isEmpty(id)){
                params.put("id",id);
            }else {
                params.put("id","");
            }

            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getDetail(params).enqueue(getDetail);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getEdit(String id, String type, String invoiceType, String invoiceDate,
                        String money, String totalMoney, String rate, String taxAmount,
                        String contractId, String invoiceNo, String invoiceCode, String sellerName,
                        String sellerCode, String sellerAdress, String sellerBankName, String purchaserName,
                        String purchaserCode, String purchaserAddres, String purchaserBankName, String content   ) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Each argument goes in under a key spelled exactly like the parameter, including
            // sellerAdress and purchaserAddres, so renaming a key changes what the server
            // receives. Null arguments are put as null entries.
            Map<String, Object> params = new HashMap<>(2);
            params.put("id", id);
            params.put("type", type);
            params.put("invoiceType", invoiceType);
            params.put("invoiceDate", invoiceDate);
            params.put("money", money);
            params.put("totalMoney", totalMoney);
            params.put("rate", rate);
            params.put("taxAmount", taxAmount);
            params.put("contractId", contractId);
            params.put("invoiceNo", invoiceNo);
            params.put("invoiceCode", invoiceCode);
            params.put("sellerName", sellerName);
            params.put("sellerCode", sellerCode);
            params.put("sellerAdress", sellerAdress);
            params.put("sellerBankName", sellerBankName);
            params.put("purchaserName", purchaserName);
            params.put("purchaserCode", purchaserCode);
            params.put("purchaserAddres", purchaserAddres);
            params.put("purchaserBankName", purchaserBankName);
            params.put("content", content );
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getEdit(params).enqueue(getEdit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void repeatInvoiceNos(String type,String invoiceNos,String id) {
        if (!isViewAttached()) {
            return;
        }
        // Besides savePic and saveList, this is the only request here that shows loading first;
        // its callback hides it.
        mView.showLoading();
        try {
            Map<String, Object> params = new HashMap<>(7);
            // Here an empty or null id is left out of the map rather than sent as an empty string,
            // unlike the other requests in this class.
            if (!TextUtils.isEmpty(id)){
                params.put("id",id);
            }
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("type",type);
            params.put("invoiceNos",invoiceNos);
            mModel.repeatInvoiceNos(params).enqueue(repeatInvoiceNosCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
