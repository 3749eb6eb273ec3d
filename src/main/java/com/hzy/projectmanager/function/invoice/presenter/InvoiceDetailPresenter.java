/*
 * Loads the data behind one invoice detail screen through four independent requests: the invoice
 * itself, the counterparty information, our own side's information and the goods list. Each public
 * method returns at once when no view is attached, builds a parameter map and enqueues the model
 * call with one of four callback fields. Each callback parses the raw body into a ResultInfo of
 * its own type, hands the data to a distinct view method and then hides the loading indicator;
 * transport failures go to onError. The requests share no state besides the model and the attached
 * view, so they may be issued in any order.
 */
package com.hzy.projectmanager.function.invoice.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.function.invoice.bean.OpponentInformationBean;
import com.hzy.projectmanager.function.invoice.bean.OurInformationBean;
import com.hzy.projectmanager.function.invoice.contract.InvoiceDetailContract;
import com.hzy.projectmanager.function.invoice.model.InvoiceDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceDetailPresenter extends BaseMvpPresenter<InvoiceDetailContract.View> implements InvoiceDetailContract.Presenter {
    /**
     * Created once in the constructor and used by every request method; the callbacks never touch
     * it.
     */
    private InvoiceDetailContract.Model mModel;

    public InvoiceDetailPresenter() {
        mModel = new InvoiceDetailModel();
    }

    /**
     * Sends only the invoice id, and the reply arrives in the getInvoiceById callback, the only
     * callback in this class that checks the response code. Any exception thrown while building or
     * enqueuing the call is printed and swallowed, so the view then gets no callback at all.
     */
    @Override
    public void getInvoiceById(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("id", id);
            mModel.getInvoiceById(params).enqueue(getInvoiceById);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends both ids; the getOpponentInformation callback delivers the reply to onOtherSuccess.
     */
    @Override
    public void getOpponentInformation(String contractId, String invoiceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("contractId", contractId);
            params.put("invoiceId", invoiceId);
            mModel.getOpponentInformation(params).enqueue(getOpponentInformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getOurInformation(String contractId, String invoiceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("contractId", contractId);
            params.put("invoiceId", invoiceId);
            // This is the only request in this class that also sends the uuid, read from SPUtils
            // at call time.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getOurInformation(params).enqueue(getOurInformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests the goods lines of one invoice; the goodsList callback delivers the reply as a
     * list.
     */
    @Override
    public void getGoodsList(String invoiceId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(1);
            params.put("invoiceId", invoiceId);
            mModel.goodsList(params).enqueue(goodsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only a parsed body whose code equals "200" reaches onSuccess; any other code only hides the
     * loading indicator, and an empty body or an unparsable body leaves the view without a call.
     */
    private Callback<ResponseBody> getInvoiceById = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            // The attachment check above is repeated in every callback because a reply can arrive
            // after the view has detached.
            ResponseBody result = response.body();
            ResultInfo<InvoiceDetailBean> baseObject;
            if (result != null) {
                try {

                    // string() reads the whole body once. A read error lands in the IOException
                    // catch below and leaves the view untouched, including the loading indicator.
                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<InvoiceDetailBean>>() {
                    }.getType());
                    if (baseObject != null) {
                        InvoiceDetailBean invoiceDetailBean = baseObject.getData();
                        if (baseObject.getCode().equals("200")) {
                            if (mView != null) {
                                mView.onSuccess(invoiceDetailBean);
                                // hideLoading runs on success and on any other parsed code, so a
                                // loading indicator stays visible only after an empty or
                                // unparsable reply.
                                mView.hideLoading();
                            }
                        } else if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A transport failure is reported through onError alone; hideLoading is not called on this
        // path.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
    /**
     * Unlike getInvoiceById, this callback does not look at the response code. Any body that
     * parses is passed to onOtherSuccess, so an error reply reaches the view with whatever data it
     * carries, possibly null.
     */
    private Callback<ResponseBody> getOpponentInformation = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            ResponseBody result = response.body();
            ResultInfo<OpponentInformationBean> baseObject;
            if (result != null) {
                try {
                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<OpponentInformationBean>>() {
                    }.getType());
                    if (baseObject != null) {
                        OpponentInformationBean opponentInformationBean = baseObject.getData();
                        if (mView != null) {
                            mView.onOtherSuccess(opponentInformationBean);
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
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };
    /**
     * Follows the same flow as the counterparty callback and delivers OurInformationBean to
     * onOurSuccess without checking the response code.
     */
    private Callback<ResponseBody> getOurInformation = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            ResponseBody result = response.body();
            ResultInfo<OurInformationBean> baseObject;
            if (result != null) {
                try {
                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<OurInformationBean>>() {
                    }.getType());
                    if (baseObject != null) {
                        OurInformationBean ourInformationBean = baseObject.getData();
                        if (mView != null) {
                            mView.onOurSuccess(ourInformationBean);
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
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };

    /**
     * The TypeToken keeps the List<InvoiceGoodsBean> element type, which erasure would otherwise
     * lose. The list goes to onGoodsListSuccess whatever the response code.
     */
    private Callback<ResponseBody> goodsList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            ResponseBody result = response.body();
            ResultInfo<List<InvoiceGoodsBean>> baseObject;
            if (result != null) {
                try {
                    baseObject = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<List<InvoiceGoodsBean>>>() {
                    }.getType());
                    if (baseObject != null) {
                        // Inside this method, the local goodsList shadows the callback field of
                        // the same name.
                        List<InvoiceGoodsBean> goodsList = baseObject.getData();
                        if (mView != null) {
                            mView.onGoodsListSuccess(goodsList);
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
            //判断试图是否为空
            if (!isViewAttached()) {
                return;
            }
            mView.onError(t);
        }
    };


}
