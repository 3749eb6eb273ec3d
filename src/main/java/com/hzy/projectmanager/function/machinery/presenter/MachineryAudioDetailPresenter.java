/*
 * Supports a screen for one consumption record. It loads the record's list, edits an entry,
 * fetches the detail and fetches energy types. Each public method returns early without a view,
 * builds a request map and enqueues a Retrofit call on the model. The three callbacks that parse a
 * ResultInfo wrapper send a "200" reply to a success method. A non-200 code, a null parse, a
 * missing body or a read error in those callbacks ends in onNoListSuccessful. Transport failures
 * go to onError. The energy-type callback handles its reply differently, because that reply is a
 * bare list.
 */
package com.hzy.projectmanager.function.machinery.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.machinery.bean.AudioMoneyDetailBean;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioDetailBean;
import com.hzy.projectmanager.function.machinery.contract.MachineryAudioDetailContract;
import com.hzy.projectmanager.function.machinery.model.MachineryAudioDetailModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineryAudioDetailPresenter extends BaseMvpPresenter<MachineryAudioDetailContract.View>
        implements MachineryAudioDetailContract.Presenter {
    /**
     * Handles the reply to getInvoiceList(String,int,int). The body is fetched before the
     * attachment check but is only read when the view is still attached.
     */
    private Callback<ResponseBody> getWorkplanbudgetList = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<MachineryAudioDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<MachineryAudioDetailBean>>() {
                    }.getType());
                    if (info != null) {
                        // The code is compared constant first, so a response with no code takes
                        // the failure branch.
                        if ("200".equals(info.getCode())) {
                            MachineryAudioDetailBean data = info.getData();
                            if (mView != null) {
                                mView.onSuccess(data);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(info.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            // A null parse result here, like a missing body below, calls the
                            // no-argument onNoListSuccessful, so the view gets no server message
                            // in these cases.
                            mView.onNoListSuccessful();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null) {
                    mView.onNoListSuccessful();
                }
            }
        }

        // Unlike the other paths, a transport failure here goes straight to onError without
        // calling hideLoading first.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * Handles the reply to the seven-argument getInvoiceList overload. On "200" the String data
     * goes to onEditSuccess, and every other outcome follows the same fallback path as the list
     * callback.
     */
    private Callback<ResponseBody> update = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            String data = info.getData();
                            if (mView != null) {
                                mView.onEditSuccess(data);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(info.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A read error here passes a fixed message string to onNoListSuccessful, whereas
                // the list callback uses the no-argument form.
                if (mView != null)
                    mView.onNoListSuccessful("请检查网络连接");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * The energy-type reply is parsed as a bare JSON array with no ResultInfo wrapper, so there is
     * no code check. Any non-null list, including an empty one, goes to onTypeSuccess, and a null
     * parse goes to onNoListSuccessful.
     */
    private Callback<ResponseBody> mTypeCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            mView.hideLoading();
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    List<EnergyTypeBean> info = GsonParse.parseJson(body.string(), new TypeToken<List<EnergyTypeBean>>() {
                    }.getType());
                    if (info != null) {
                        if (mView != null) {
                            mView.onTypeSuccess(info);
                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();
                        }
                    }
                } catch (IOException e) {
                    // Read errors here are only printed, and the view receives no callback.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.hideLoading();
        }
    };

    /**
     * Receives the reply to getDetail. On "200" the AudioMoneyDetailBean goes to onDelSuccess, and
     * on any other outcome the callback behaves like the edit callback, including the fixed
     * message on a read error.
     */
    private Callback<ResponseBody> del = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            mView.hideLoading();
            try {
                if (body != null) {
                    ResultInfo<AudioMoneyDetailBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<AudioMoneyDetailBean>>() {
                    }.getType());
                    if (info != null) {
                        if ("200".equals(info.getCode())) {
                            AudioMoneyDetailBean data = info.getData();
                            if (mView != null) {
                                mView.onDelSuccess(data);
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccessful(info.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.onNoListSuccessful();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onNoListSuccessful();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mView != null)
                    mView.onNoListSuccessful("请检查网络连接");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    private MachineryAudioDetailContract.Model mModel = new MachineryAudioDetailModel();


    @Override
    public void getInvoiceList(String consumptionApprovalId, int pageNumber, int pageSize) {
        if (!isViewAttached()) return;
        try {
            // Puts in four entries. pageNumber and pageSize are boxed Integers, so the model
            // receives numbers rather than strings.
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("consumptionApprovalId", consumptionApprovalId);
            map.put("pageNumber", pageNumber);
            map.put("pageSize", pageSize);
            // The surrounding try catches any exception thrown while building or enqueuing the
            // request. Such an error is only printed, and no callback follows, so the view hears
            // nothing.
            mModel.getInvoiceList(map).enqueue(getWorkplanbudgetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload sends an edit rather than a list query. The uuid and the seven strings go in
     * as given, and the reply goes to the update callback.
     */
    @Override
    public void getInvoiceList(String id, String consumptionType, String consumptionUnit, String unitPrice, String consumptionCount, String sum, String operateDate) {
        if (!isViewAttached()) return;
        try {
            // None of the values is checked here, so null or badly formatted strings are passed to
            // the model as they are.
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            map.put("consumptionType", consumptionType);
            map.put("consumptionUnit", consumptionUnit);
            map.put("unitPrice", unitPrice);
            map.put("consumptionCount", consumptionCount);
            map.put("sum", sum);
            map.put("operateDate", operateDate);
            mModel.getInvoiceEdit(map).enqueue(update);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getEnergyType() {
        if (!isViewAttached()) return;
        // Sends no parameters and no uuid; mTypeCallback handles the reply.
        mModel.getEnergyData().enqueue(mTypeCallback);

    }

    @Override
    public void getDetail(String id) {
        if (!isViewAttached()) return;
        try {
            // Only uuid and id are sent, and the reply is handled by the del callback.
            Map<String, Object> map = new HashMap<>(7);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            mModel.getInvoiceDetail(map).enqueue(del);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
