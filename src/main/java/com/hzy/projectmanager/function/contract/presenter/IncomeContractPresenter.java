/*
 * Fetches contract statistics for a view through seven independent request methods. Each one
 * builds a map holding the given contractType and the uuid stored in SPUtils, gets a Retrofit call
 * from the model and enqueues it with the callback field of the same name. Each callback parses
 * the raw body as a ResultInfo that wraps the expected bean or bean list. When the code is "200",
 * it hands the data to the one view method paired with that request. The requests never wait on
 * each other, so their results can reach the view in any order, and a transport failure in any of
 * them goes to onError.
 */
package com.hzy.projectmanager.function.contract.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.contract.bean.ContractTypeCountBean;
import com.hzy.projectmanager.function.contract.bean.CountGroupByMonthBean;
import com.hzy.projectmanager.function.contract.bean.CountGroupByStatusBean;
import com.hzy.projectmanager.function.contract.bean.IncomeContractBean;
import com.hzy.projectmanager.function.contract.bean.IncomeContractMonthBean;
import com.hzy.projectmanager.function.contract.bean.ProjectTypeCountBean;
import com.hzy.projectmanager.function.contract.bean.TotalMoneyByCustomerBean;
import com.hzy.projectmanager.function.contract.contract.IncomeContractContract;
import com.hzy.projectmanager.function.contract.model.IncomeContractModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view lives in BaseMvpPresenter as mView. Every request method and every callback returns
 * early when isViewAttached() is false, so no request is built and no view method is called in
 * that state.
 */
public class IncomeContractPresenter extends BaseMvpPresenter<IncomeContractContract.View> implements
        IncomeContractContract.Presenter {
    /**
     * Created once per presenter, and all seven request methods get their Call objects from this
     * single instance.
     */
    private IncomeContractContract.Model mModel = new IncomeContractModel();
    /**
     * Handles the single-bean summary. Of the seven callbacks, it is the only one that calls
     * hideLoading and the only one that reports a non-200 code to the view.
     */
    private Callback<ResponseBody> getCurrentContractCount = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) return;
            // hideLoading runs for every attached response, including a null body or an
            // IOException while reading, so the indicator is cleared whatever the reply holds.
            mView.hideLoading();
            if (body != null) {
                try {
                    // body.string() reads the whole body at once and may throw IOException. The
                    // anonymous TypeToken keeps the generic type ResultInfo<IncomeContractBean>,
                    // so the parser can build an IncomeContractBean for data, which is what the
                    // cast below depends on.
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<IncomeContractBean>>() {
                            }.getType());
                    // A null result from parseJson is dropped silently, and the view gets neither
                    // data nor a message.
                    if (info != null) {
                        // The code is compared as text, so only exactly "200" counts as success. A
                        // code of "500", for example, takes the else branch.
                        if (info.getCode().equals("200")) {
                            IncomeContractBean data = (IncomeContractBean) info.getData();
                            if (mView != null)
                                mView.onSuccess(data);
                        } else {
                            // A non-200 reply reaches the view as the server's message text
                            // through onNoListSuccess, not through onError.
                            mView.onNoListSuccess(info.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // The exception is only printed. The view has already had hideLoading but
                    // receives no data or error callback.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures such as a lost connection reach onError as the Throwable. This
            // path does not call hideLoading.
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * The six list callbacks from here on share one shape: parse into ResultInfo<List<bean>> and,
     * on "200", forward the list to one view method. Any other code, a null body or a null parse
     * result is ignored without telling the view.
     */
    private Callback<ResponseBody> getCountGroupByMonth = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    // The TypeToken names the element type so that list entries are built as
                    // IncomeContractMonthBean. The cast below is unchecked and holds only because
                    // of this type.
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<IncomeContractMonthBean>>>() {
                            }.getType());
                    if (info != null && info.getCode().equals("200")) {
                        List<IncomeContractMonthBean> data = (List<IncomeContractMonthBean>) info.getData();
                        if (mView != null)
                            mView.onCountGroupByMonthSuccess(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Receives the getProjectTypeCount result, a list of ProjectTypeCountBean delivered to
     * onProjectTypeCountSuccess.
     */
    private Callback<ResponseBody> getProjectTypeCount = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<ProjectTypeCountBean>>>() {
                            }.getType());
                    if (info != null && info.getCode().equals("200")) {
                        List<ProjectTypeCountBean> data = (List<ProjectTypeCountBean>) info.getData();
                        if (mView != null)
                            mView.onProjectTypeCountSuccess(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Receives the getTotalMoneyGroupByMonth result. The list is parsed as CountGroupByMonthBean
     * and goes to onProjectTypeMoneySuccess, so a change to the bean or the view method must keep
     * this pairing.
     */
    private Callback<ResponseBody> getTotalMoneyGroupByMonth = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<CountGroupByMonthBean>>>() {
                            }.getType());
                    if (info != null && info.getCode().equals("200")) {
                        List<CountGroupByMonthBean> data = (List<CountGroupByMonthBean>) info.getData();
                        if (mView != null)
                            mView.onProjectTypeMoneySuccess(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Receives the getCountGroupByStatus result, parsed as CountGroupByStatusBean and delivered
     * through onProjectTypeStususSuccess.
     */
    private Callback<ResponseBody> getCountGroupByStatus = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<CountGroupByStatusBean>>>() {
                            }.getType());
                    if (info != null && info.getCode().equals("200")) {
                        List<CountGroupByStatusBean> data = (List<CountGroupByStatusBean>) info.getData();
                        if (mView != null)
                            mView.onProjectTypeStususSuccess(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Receives the getTotalMoneyByCustomer result, parsed as TotalMoneyByCustomerBean and
     * delivered through onProjectTypeCustomerSuccess.
     */
    private Callback<ResponseBody> getTotalMoneyByCustomer = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<TotalMoneyByCustomerBean>>>() {
                            }.getType());
                    if (info != null && info.getCode().equals("200")) {
                        List<TotalMoneyByCustomerBean> data = (List<TotalMoneyByCustomerBean>) info.getData();
                        if (mView != null)
                            mView.onProjectTypeCustomerSuccess(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };
    /**
     * Receives the getContractTypeCount result, parsed as ContractTypeCountBean and delivered
     * through onContractTypeCountSuccess.
     */
    private Callback<ResponseBody> getContractTypeCount = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) return;
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    ResultInfo info = GsonParse.parseJson(body.string(), new
                            TypeToken<ResultInfo<List<ContractTypeCountBean>>>() {
                            }.getType());
                    if (info != null && info.getCode().equals("200")) {
                        List<ContractTypeCountBean> data = (List<ContractTypeCountBean>) info.getData();
                        if (mView != null)
                            mView.onContractTypeCountSuccess(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) return;
            mView.onError(t);
        }
    };

    /**
     * Requests the summary for contractType. The answer is not returned here; it arrives later in
     * the getCurrentContractCount callback field.
     */
    @Override
    public void getCurrentContractCount(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            // contractType is stored as given, even when null or empty.
            requestMap.put("contractType", contractType);
            // The uuid is read from SPUtils under the key "uuid" on each call, so a newly stored
            // value is used by the next request.
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            // enqueue returns at once. Retrofit runs the call in the background and invokes the
            // callback field when it completes.
            mModel.getCurrentContractCount(requestMap).enqueue(getCurrentContractCount);
        } catch (Exception e) {
            // Any exception while building the map or getting the call from the model is only
            // printed, so the view gets neither data nor an error for this request.
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as getCurrentContractCount; the list result reaches the view through
     * onCountGroupByMonthSuccess.
     */
    @Override
    public void getCountGroupByMonth(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("contractType", contractType);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getCountGroupByMonth(requestMap).enqueue(getCountGroupByMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape; the result reaches the view through onProjectTypeCountSuccess.
     */
    @Override
    public void getProjectTypeCount(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("contractType", contractType);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getProjectTypeCount(requestMap).enqueue(getProjectTypeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape; the result reaches the view through onProjectTypeMoneySuccess.
     */
    @Override
    public void getTotalMoneyGroupByMonth(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("contractType", contractType);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getTotalMoneyGroupByMonth(requestMap).enqueue(getTotalMoneyGroupByMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape; the result reaches the view through onProjectTypeStususSuccess.
     */
    @Override
    public void getCountGroupByStatus(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("contractType", contractType);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getCountGroupByStatus(requestMap).enqueue(getCountGroupByStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape; the result reaches the view through onProjectTypeCustomerSuccess.
     */
    @Override
    public void getTotalMoneyByCustomer(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("contractType", contractType);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getTotalMoneyByCustomer(requestMap).enqueue(getTotalMoneyByCustomer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape; the result reaches the view through onContractTypeCountSuccess.
     */
    @Override
    public void getContractTypeCount(String contractType) {
        if (!isViewAttached()) return;
        try {
            Map<String, Object> requestMap = new HashMap<>(1);
            requestMap.put("contractType", contractType);
            requestMap.put("uuid", SPUtils.getInstance().getString("uuid"));
            mModel.getContractTypeCount(requestMap).enqueue(getContractTypeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
