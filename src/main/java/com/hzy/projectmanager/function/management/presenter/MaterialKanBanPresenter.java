/*
 * Loads eight independent data sets for one project and passes each to the matching callback on
 * the attached view. Each public method follows the same path: it builds a parameter map from the
 * "uuid" stored in SPUtils and the caller's arguments, then asks the shared MaterialKanBanModel
 * for a Retrofit call. It enqueues that call without blocking, parses the response JSON into a
 * ResultInfo wrapping a list of one bean type, and hands the list to the view. The model instance
 * and the view inherited from BaseMvpPresenter are the only shared state. No method depends on
 * another having run first.
 */
package com.hzy.projectmanager.function.management.presenter;

import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.function.management.bean.MaterialKanBanBean;
import com.hzy.projectmanager.function.management.bean.MaterialPriceCurveBean;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.function.management.bean.PurchaseCategoryBean;
import com.hzy.projectmanager.function.management.bean.PurchaseProjectBean;
import com.hzy.projectmanager.function.management.bean.TodayInnerMaterialBean;
import com.hzy.projectmanager.function.management.contract.MaterialKanBanContract;
import com.hzy.projectmanager.function.management.model.MaterialKanBanModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialKanBanPresenter extends BaseMvpPresenter<MaterialKanBanContract.View> implements MaterialKanBanContract.Presenter {

    /**
     * One model serves every request. Each method only creates and enqueues a new call from it, so
     * concurrent requests do not share per-call state here.
     */
    private MaterialKanBanContract.Model mModel = new MaterialKanBanModel();

    /**
     * Sends uuid and projectId, then delivers a MaterialKanBanBean list to onPurchaseVolume.
     * Unlike the other methods, a response that parses to null sends null to the view, and a code
     * other than "200" sends nothing at all.
     */
    @Override
    public void getPurchaseVolume(String projectId) {
        // Checking before the request means no network call is made when there is no view to
        // receive the result.
        if (!isViewAttached()) {
            return;
        }
        // This try only covers building the map and enqueuing. Errors from reading or parsing the
        // reply happen later, inside the callback, which has its own try.
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The uuid is read again from SPUtils on every call, so a value stored after login is
            // picked up by the next request without restarting the presenter.
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            // enqueue returns at once, and the result arrives later through this callback, so
            // nothing after this statement can rely on the data.
            mModel.getPurchaseVolume(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The view can detach while the request is in flight, so attachment is checked
                    // again before mView is touched.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Retrofit's body() is null for non-2xx HTTP responses, so those reach no view
                    // callback and the screen keeps its current data.
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            // string() reads and consumes the whole body, so it can only be called
                            // once. The anonymous TypeToken subclass keeps the full generic type,
                            // so Gson builds MaterialKanBanBean objects inside the list instead of
                            // generic maps.
                            ResultInfo<List<MaterialKanBanBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<MaterialKanBanBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                // This compares the "code" field of the JSON payload as text, not
                                // the HTTP status. For example, a reply of HTTP 200 carrying code
                                // "500" skips the view entirely in this method.
                                if (code.equals("200")) {
                                    List<MaterialKanBanBean> list = value.getData();
                                    mView.onPurchaseVolume(list);
                                }
                            } else {
                                mView.onPurchaseVolume(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as getPurchaseVolume, but it parses a PurchaseCategoryBean list for
     * onPurchaseProject. Here a non-"200" code sends null to the view, while a null parse result
     * sends nothing.
     */
    @Override
    public void getPurchaseProject(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getPurchaseProject(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<PurchaseCategoryBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<PurchaseCategoryBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<PurchaseCategoryBean> data = value.getData();
                                    mView.onPurchaseProject(data);
                                } else {
                                    // Passing null rather than skipping the call lets the view
                                    // react to a rejected request, for example by clearing what it
                                    // shows.
                                    mView.onPurchaseProject(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends uuid and projectId to the inner-stock detail endpoint and delivers a
     * PurchaseProjectBean list to onInnerStockDetailProject. Its null and non-"200" handling
     * matches getPurchaseProject.
     */
    @Override
    public void getInnerStockDetailProject(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getInnerStockDetailProject(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<PurchaseProjectBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<PurchaseProjectBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<PurchaseProjectBean> data = value.getData();
                                    mView.onInnerStockDetailProject(data);
                                } else {
                                    // A non-"200" code reaches the view as null, so the view must
                                    // accept a null list as well as an empty one.
                                    mView.onInnerStockDetailProject(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the same PurchaseCategoryBean type as getPurchaseProject but through a different
     * model call, and reports to onStockSecondType. A change to that bean affects both screens fed
     * by these methods.
     */
    @Override
    public void getStockSecondType(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getStockSecondType(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<PurchaseCategoryBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<PurchaseCategoryBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<PurchaseCategoryBean> data = value.getData();
                                    mView.onStockSecondType(data);
                                } else {
                                    mView.onStockSecondType(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses PurchaseProjectBean like getInnerStockDetailProject, but calls the model's
     * getStockProject and reports to onStockProject.
     */
    @Override
    public void getStockProject(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getStockProject(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<PurchaseProjectBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<PurchaseProjectBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<PurchaseProjectBean> data = value.getData();
                                    mView.onStockProject(data);
                                } else {
                                    mView.onStockProject(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the whole MaterielListBean list for a project in one request, with no page number or
     * page size. The view gets the list through onMaterielList, or null on a non-"200" code.
     */
    @Override
    public void getMaterielList(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getMaterielList(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<MaterielListBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<MaterielListBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<MaterielListBean> data = value.getData();
                                    mView.onMaterielList(data);
                                } else {
                                    mView.onMaterielList(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only method here taking a second argument: the materiels string travels beside
     * projectId, and the reply is a MaterialPriceCurveBean list for onInnerStockDetailPriceCurve.
     */
    @Override
    public void getInnerStockDetailPriceCurve(String materiels, String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The initial capacity of 2 is only a sizing hint. HashMap grows on its own when the
            // third entry is added, so the map still holds all three parameters.
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            // materiels is sent exactly as given. Any joining or formatting of several materials
            // has to happen in the caller.
            map.put("materiels", materiels);
            map.put("projectId", projectId);
            mModel.getInnerStockDetailPriceCurve(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<MaterialPriceCurveBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<MaterialPriceCurveBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<MaterialPriceCurveBean> data = value.getData();
                                    mView.onInnerStockDetailPriceCurve(data);
                                } else {
                                    mView.onInnerStockDetailPriceCurve(null);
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
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses TodayInnerMaterialBean items and reports them through the view method spelled
     * onToadyInnerStock, which is the name this code must keep using.
     */
    @Override
    public void getTodayStockCount(String projectId) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("projectId", projectId);
            mModel.getTodayStockCount(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        try {
                            ResultInfo<List<TodayInnerMaterialBean>> value = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<TodayInnerMaterialBean>>>() {
                            }.getType());
                            if (value != null) {
                                String code = value.getCode();
                                if (code.equals("200")) {
                                    List<TodayInnerMaterialBean> data = value.getData();
                                    // data may itself be null if the payload had code "200" but no
                                    // data field, and that null goes straight to the view.
                                    mView.onToadyInnerStock(data);
                                } else {
                                    mView.onToadyInnerStock(null);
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
                    // The same message as the other methods, so the view cannot tell which of its
                    // requests failed.
                    mView.onFail("服务器异常");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
