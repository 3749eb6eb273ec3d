/*
 * Presenter for an invoice add/edit screen that turns each view request into a call on
 * InvoiceAddModel. Every public method first checks that the view is still attached, builds a
 * parameter map (most include the "uuid" stored in SPUtils), and enqueues the Retrofit call with a
 * matching Callback field. Each callback reads the raw body, parses it with GsonParse into a
 * ResultInfo of the expected bean, hands the data to one view method and hides the loading
 * indicator. Only repeatInvoiceNos shows the loading indicator itself; for the other requests,
 * showing it is left to the caller.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.invoice.bean.DictValueBean;
import com.hzy.projectmanager.function.invoice.bean.GoodsArrayBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.bean.SumTotalMoneyBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceAddContract;
import com.hzy.projectmanager.function.invoice.model.InvoiceAddModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceAddPresenter extends BaseMvpPresenter<InvoiceAddContract.View> implements InvoiceAddContract.Presenter {

    /**
     * Created once in the constructor and shared by every request method. All network calls go
     * through this model.
     */
    private InvoiceAddContract.Model mModel;

    public InvoiceAddPresenter() {
        mModel = new InvoiceAddModel();
    }

    /**
     * Sends contractId together with an invoiceId. When invoiceId is null or empty, the key is
     * still sent with an empty value rather than being left out of the map.
     */
    @Override
    public void getOpponentInformation(String contractId, String invoiceId) {
        // Once the view has detached, no request is built or enqueued, so no callback later tries
        // to update a screen that is gone.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("contractId", contractId);
            if(!TextUtils.isEmpty(invoiceId)){
                map.put("invoiceId", invoiceId);
            }else {
                map.put("invoiceId", "");
            }

            mModel.getOpponentInformation(map).enqueue(getOpponentInformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One shared instance handles every opponent-information response. The bean reaches
     * onOtherSuccess only when the parsed code equals "200"; a null parse result or any other code
     * leaves the view unchanged, including its loading indicator.
     */
    private Callback<ResponseBody> getOpponentInformation = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            // Retrofit gives a null body for non-2xx responses, so those responses end here with
            // no view update.
            if (body != null) {
                try {
                    ResultInfo<OpponentInformationBean> info = (ResultInfo<OpponentInformationBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<OpponentInformationBean>>() {}.getType());
                    if (info != null) {
                        OpponentInformationBean opponentInformationBean = info.getData();
                        if (info.getCode().equals("200")) {
                            if (null != mView) {
                                mView.onOtherSuccess(opponentInformationBean);
                                mView.hideLoading();
                            }
                        }
                    }
                } catch (IOException e) {
                    // Reading the body can throw IOException. This callback reports that case to
                    // onError and hides loading, while most of the other callbacks only print it.
                    e.printStackTrace();
                    mView.onError(e);
                    mView.hideLoading();
                }
            }
        }

        // A transport failure is passed to onError. hideLoading is not called on this path.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Same map as the opponent request, plus the stored uuid. A null or empty invoiceId is again
     * sent as an empty value.
     */
    @Override
    public void getOurInformation(String contractId, String invoiceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("contractId", contractId);
            if(!TextUtils.isEmpty(invoiceId)){
                map.put("invoiceId", invoiceId);
            }else {
                map.put("invoiceId", "");
            }
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getOurInformation(map).enqueue(getOurInformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the opponent callback, this one does not check the response code or whether the parse
     * result is null. Whatever data was parsed goes straight to onOurSuccess.
     */
    private Callback<ResponseBody> getOurInformation = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<OurInformationBean> info = (ResultInfo<OurInformationBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<OurInformationBean>>() {}.getType());
                    OurInformationBean ourInformationBean = info.getData();
                    mView.onOurSuccess(ourInformationBean);
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * The type argument is passed through unchanged as the "type" parameter, alongside the stored
     * uuid, and picks which dictionary values the server returns.
     */
    @Override
    public void getDictValue(String type) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", type);
            mModel.getDictValue(map).enqueue(getDictValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the parsed DictValueBean to onDictValueSuccess without checking the response code.
     * An IOException while reading the body is only printed.
     */
    private Callback<ResponseBody> getDictValue = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<DictValueBean> info = (ResultInfo<DictValueBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<DictValueBean>>() {}.getType());
                    DictValueBean dictValueBean = info.getData();
                    mView.onDictValueSuccess(dictValueBean);
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * 保存
     */
    @Override
    public void getSave(String id, String type, String invoiceType, String invoiceDate, String money, String rate,
                        String taxAmount, String totalMoney, String content, String contractId, String processInstanceId,
                        List<GoodsArrayBean> goodsArray, List<String> attachments, String attachmentString, String bankId, String tel, String invoiceNo) {
        // Each field is wrapped by Utils.toRequestBody into a text part of a multipart request,
        // and attachments travel as separate file parts. The save result arrives in the save
        // callback.
        if (!isViewAttached()) {
            return;
        }
        try {
            // Parts are keyed by the server's field names. bankId and goodsArray are added only
            // when they have content; every other field is always sent, even when its value is
            // empty.
            Map<String, RequestBody> map = new HashMap<>(13);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("id", Utils.toRequestBody(id));
            map.put("type", Utils.toRequestBody(type));
            map.put("invoiceType", Utils.toRequestBody(invoiceType));
            map.put("invoiceDate", Utils.toRequestBody(invoiceDate));
            map.put("money", Utils.toRequestBody(money));
            map.put("rate", Utils.toRequestBody(rate));
            map.put("taxAmount", Utils.toRequestBody(taxAmount));
            map.put("totalMoney", Utils.toRequestBody(totalMoney));
            map.put("content", Utils.toRequestBody(content));
            map.put("invoiceNo", Utils.toRequestBody(invoiceNo));
            map.put("contractId", Utils.toRequestBody(contractId));
            map.put("tel", Utils.toRequestBody(tel));
            // An empty or null bankId is left out of the request entirely rather than being sent
            // as an empty part.
            if(!TextUtils.isEmpty(bankId)){
                map.put("bankId", Utils.toRequestBody(bankId));
            }
            map.put("processInstanceId", Utils.toRequestBody(processInstanceId));

            map.put("attachmentString", Utils.toRequestBody(attachmentString));

            Gson gson = new Gson();
            // When the goods list is null or empty, no goodsArray part is sent. Otherwise the
            // whole list is serialised by Gson into a single JSON array string, so a list of two
            // goods becomes one part holding a two-element array.
            if (!ListUtil.isEmpty(goodsArray)) {
                map.put("goodsArray", Utils.toRequestBody(gson.toJson(goodsArray)));
            }
            // Utils.compressImage turns the attachment list into file parts that share the form
            // name "attachment". The attachmentString field is sent separately as text.
            List<MultipartBody.Part> filesMap = Utils.compressImage(attachments, "attachment");

            mModel.save(map, filesMap).enqueue(save);

        } catch (Exception e) {
            // Unlike the other request methods, a failure while building the save request is
            // reported to onError and hides loading, so the screen does not stay busy.
            e.printStackTrace();
            mView.onError(e);
            mView.hideLoading();
        }
    }

    /**
     * hideLoading runs before the body is checked, so the indicator is cleared even when the body
     * is null. The string data goes to onSuccess without a response-code check.
     */
    private Callback<ResponseBody> save = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> info = (ResultInfo<String>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {}.getType());
                    mView.onSuccess(info.getData());
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Loads one invoice by its id. The detail is delivered through the getInvoiceById callback.
     */
    @Override
    public void getInvoiceById(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("id", id);
            mModel.getInvoiceById(map).enqueue(getInvoiceById);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the parsed InvoiceDetailBean to the onSuccess overload. This view method name is also
     * used by the save callback with a String, so the argument type decides which overload runs.
     */
    private Callback<ResponseBody> getInvoiceById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<InvoiceDetailBean> info = (ResultInfo<InvoiceDetailBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<InvoiceDetailBean>>() {}.getType());
                    InvoiceDetailBean resultInfo = info.getData();
                    mView.onSuccess(resultInfo);
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Requests the goods lines of one invoice. The invoiceId is sent exactly as given, with no
     * empty-value substitution.
     */
    @Override
    public void getGoodsList(String invoiceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("invoiceId", invoiceId);
            mModel.goodsList(map).enqueue(goodsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ResponseBody> goodsList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // An OkHttp ResponseBody can be read only once, so the text is kept in a local
                    // variable. That one string is both logged under the "sj" tag and parsed.
                    String aa=body.string();
                    Log.e("sj",aa);
                    ResultInfo<List<InvoiceGoodsBean>> info = (ResultInfo<List<InvoiceGoodsBean>>) GsonParse.parseJson(aa,
                            new TypeToken<ResultInfo<List<InvoiceGoodsBean>>>() {}.getType());
                    // The list goes to onGoodsListSuccess as parsed, with no response-code check.
                    // It may be null if the data field is absent.
                    List<InvoiceGoodsBean> resultInfo = info.getData();
                    mView.onGoodsListSuccess(resultInfo);
                    mView.hideLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Sends the invoice id, the approval type and the stored uuid. The response carries a string
     * id back to the view.
     */
    @Override
    public void approval(String id, String type) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("id", id);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", type);

            mModel.approval(map).enqueue(approval);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned string reaches onapprvalSuccess and loading is hidden only when the code is
     * "200". Any other code leaves the view untouched.
     */
    private Callback<ResponseBody> approval = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> info = (ResultInfo<String>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {}.getType());
                    String idString = info.getData();
                    if (info.getCode().equals("200")) {
                        if (null != mView) {
                            mView.onapprvalSuccess(idString);

                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Asks for the invoiced total of one contract. The contractId is the only parameter sent.
     */
    @Override
    public void getSumTotalMoneyByContractId(String contractId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(7);
            map.put("contractId", contractId);
            mModel.getSumTotalMoneyByContractId(map).enqueue(getSumTotalMoneyByContractId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On code "200" the SumTotalMoneyBean goes to onMoneySuccess and loading is hidden. Other
     * codes produce no view call.
     */
    private Callback<ResponseBody> getSumTotalMoneyByContractId = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<SumTotalMoneyBean> info = (ResultInfo<SumTotalMoneyBean>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<SumTotalMoneyBean>>() {}.getType());
                    SumTotalMoneyBean sumTotalMoneyBean = info.getData();
                    if (info.getCode().equals("200")) {
                        if (null != mView) {
                            mView.onMoneySuccess(sumTotalMoneyBean);

                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * Sends the invoice numbers to check, with the type and stored uuid. The id is added only when
     * non-empty, so a new invoice without an id sends no id key.
     */
    @Override
    public void repeatInvoiceNos(String type, String invoiceNos, String id) {
        if (!isViewAttached()) {
            return;
        }
        // This is the only request in the presenter that shows the loading indicator itself.
        // onResponse hides it again, but onFailure and the catch block below do not.
        mView.showLoading();
        try {
            Map<String, Object> map = new HashMap<>(7);
            if(!TextUtils.isEmpty(id)){
                map.put("id", id);
            }
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", type);
            map.put("invoiceNos", invoiceNos);

            mModel.repeatInvoiceNos(map).enqueue(repeatInvoiceNosCallBack);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hideLoading runs first, so a null body or a code other than "200" still clears the
     * indicator. On "200" the message field, not the data field, is what goes to
     * onInvoiceNoSuccess.
     */
    private Callback<ResponseBody> repeatInvoiceNosCallBack = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo<String> info = (ResultInfo<String>) GsonParse.parseJson(body.string(),
                            new TypeToken<ResultInfo<String>>() {}.getType());
                    String message = info.getMessage();
                    if (info.getCode().equals("200")) {
                        if (null != mView) {
                            mView.onInvoiceNoSuccess(message);

                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A transport failure goes to onError, and the indicator shown by repeatInvoiceNos stays
        // visible on this path.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

}
