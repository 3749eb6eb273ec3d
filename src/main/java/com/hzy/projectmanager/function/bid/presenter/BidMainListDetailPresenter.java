/*
 * Loads the detail of one bid record for a view, in three variants: purchase, prequalification and
 * pre-bid survey. Each variant sends the session "uuid" and the record id through the model and
 * parses the reply as ResultInfo<BidMainListDetailBean>. The calls are asynchronous Retrofit
 * enqueues. A reply with code "200" goes to onSuccess; any other outcome goes to
 * onNoListSuccessful with the server message, the exception message or a fixed text. The presenter
 * holds only its model; the view reference comes from the base class, and each callback checks
 * that the view is still attached before using it.
 */
package com.hzy.projectmanager.function.bid.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.bid.bean.BidMainListDetailBean;
import com.hzy.projectmanager.function.bid.contract.BidMainListDetailContract;
import com.hzy.projectmanager.function.bid.model.BidMainListDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 标书信息列表详情
 */
public class BidMainListDetailPresenter extends BaseMvpPresenter<BidMainListDetailContract.View>
        implements BidMainListDetailContract.Presenter {
    /**
     * Supplies the Retrofit calls for the three detail requests; it is created once in the
     * constructor and reused for every call.
     */
    private BidMainListDetailContract.Model mModel;

    public BidMainListDetailPresenter() {
        mModel = new BidMainListDetailModel();
    }

    /**
     * 标书购买
     */
    @Override
    public void getBidFileBuyById(String id) {
        // Returns before building any request when no view is attached, so no network call is made
        // for a detached view.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            // The session uuid kept in SPUtils goes with the record id in every detail request of
            // this class.
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            // enqueue returns at once and the callbacks run later, by which time the view may have
            // detached; that is why each callback checks isViewAttached again.
            mModel.getBidFileBuyById(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Retrofit gives a null body for a non-2xx HTTP status, so such
                            // replies take the "获取数据失败" branch below instead of the parse path.
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    // Closing the unread body releases the connection when the
                                    // result is dropped because the view has detached.
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    // The anonymous TypeToken subclass keeps the generic type
                                    // ResultInfo<BidMainListDetailBean>, so Gson builds the data
                                    // field as the bean and the cast below matches it.
                                    // result.string() reads the whole body, closes it, and can
                                    // throw the IOException caught below.
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<BidMainListDetailBean>>() {
                                    }.getType());
                                    // If parsing returns null, no view callback follows except the
                                    // hideLoading above.
                                    if (resultInfo != null) {
                                        BidMainListDetailBean data = (BidMainListDetailBean) resultInfo.getData();
                                        if (mView != null) {
                                            // Only the code string "200" counts as success; any
                                            // other code, such as "500", passes the server's
                                            // message to onNoListSuccessful.
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    // A missing body is reported as a load failure.
                                    if (mView != null) {
                                        mView.onNoListSuccessful("获取数据失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A read error hands the exception's own message to the view.
                                mView.onNoListSuccessful(e.getMessage());
                            }
                        }

                        // On a network failure loading is hidden and the error is passed to the
                        // view.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                mView.hideLoading();
                                mView.onNoListSuccessful(t.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers only exceptions thrown while building and enqueueing the request; the
            // callbacks run after this method has returned.
            e.printStackTrace();
        }
    }
    /**
     * 资格预审
     */
    @Override
    public void getBidSelfauditById(String id) {
        // Same flow as getBidFileBuyById, differing only in the model call, which fetches the
        // prequalification record.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            mModel.getBidSelfauditById(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A null body here also comes from a non-2xx status and ends in the
                            // fixed failure text.
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<BidMainListDetailBean>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        BidMainListDetailBean data = (BidMainListDetailBean) resultInfo.getData();
                                        if (mView != null) {
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("获取数据失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                mView.onNoListSuccessful(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network errors arrive here, and the Throwable's message is shown as
                            // given, even when it is null.
                            if (isViewAttached()) {
                                mView.hideLoading();
                                mView.onNoListSuccessful(t.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 标前考察
     */
    @Override
    public void getProspectingId(String id) {
        // Third variant of the same detail fetch, for the pre-bid survey record, with the same
        // parsing and view callbacks.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>(2);
            params.put("uuid", SPUtils.getInstance().getString("uuid"));
            params.put("id", id);//id
            mModel.getProspectingId(params)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            ResponseBody result = response.body();
                            if (!isViewAttached()) {
                                if (result != null) {
                                    result.close();
                                }
                                return;
                            }
                            mView.hideLoading();
                            try {
                                if (result != null) {
                                    ResultInfo resultInfo = GsonParse.parseJson(result.string(), new TypeToken<ResultInfo<BidMainListDetailBean>>() {
                                    }.getType());
                                    if (resultInfo != null) {
                                        BidMainListDetailBean data = (BidMainListDetailBean) resultInfo.getData();
                                        if (mView != null) {
                                            // All three fetches answer through the same onSuccess
                                            // and onNoListSuccessful callbacks, so the callback
                                            // alone does not tell the view which fetch replied.
                                            if (resultInfo.getCode().equals("200")) {
                                                mView.onSuccess(data);
                                            } else {
                                                mView.onNoListSuccessful(resultInfo.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onNoListSuccessful("获取数据失败");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                mView.onNoListSuccessful(e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isViewAttached()) {
                                mView.hideLoading();
                                mView.onNoListSuccessful(t.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
