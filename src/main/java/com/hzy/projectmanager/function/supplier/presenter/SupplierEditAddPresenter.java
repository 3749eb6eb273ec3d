/*
 * Presenter for the supplier add and edit screen: it turns form values from the view into request
 * parameters, sends them through the model with asynchronous Retrofit calls, and reports each
 * outcome back to the view. Every public method first checks that a view is attached, then builds
 * a map that in most cases includes the stored uuid, and enqueues a callback. The callbacks check
 * attachment again before they touch the view. They then parse the body into a ResultInfo and
 * choose a view method from the result code. A reply of "200" goes to a method for that request;
 * any other code, or a missing body, goes to onNoListSuccess, and transport failures go to
 * onError.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierEditAddBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierEditAddContract;
import com.hzy.projectmanager.function.supplier.model.SupplierEditAddModel;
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

public class SupplierEditAddPresenter extends BaseMvpPresenter<SupplierEditAddContract.View> implements SupplierEditAddContract.Presenter {
    /**
     * Owns the model for this presenter's lifetime; every request method reads it, and nothing
     * reassigns it after construction.
     */
    private SupplierEditAddContract.Model mModel;

    public SupplierEditAddPresenter() {
        super();
        // The concrete model is created here, not injected, so all calls go through a
        // SupplierEditAddModel.
        mModel = new SupplierEditAddModel();
    }

    /**
     * Sends a new supplier as a multipart request: scalar fields become text parts, the two lists
     * become JSON strings, and the pictures become file parts.
     */
    @Override
    public void save(final String name, String code, final String type, final String companyPhone, final String companyTheme, final String email,final String registerDate, final String legalPerson, final String addressDetail
            , final String shortname, final String zipcode, final String webaddress, final String fax, final String introduce, final List<String> pictures
            , final String bank, final String account,final String province1, final String city1, final String area1, final List<ContactPeopleBean> ccList, final String pictureString,
                     final String remarks, final String suprange, final List<BaseBankOrNumBean> bankInfoList) {
        // With no view attached nothing is sent at all, so a caller cannot tell whether the
        // request went out.
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, RequestBody> map = new HashMap<>(21);
            // The uuid is read from shared preferences at call time, so it reflects whatever was
            // stored most recently rather than a value captured earlier.
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("code", Utils.toRequestBody(code));
            map.put("name", Utils.toRequestBody(name));
            map.put("type", Utils.toRequestBody(type));
            map.put("companyPhone", Utils.toRequestBody(companyPhone));
            map.put("companyTheme", Utils.toRequestBody(companyTheme));
            map.put("suprange", Utils.toRequestBody(suprange));
            map.put("email", Utils.toRequestBody(email));
            map.put("registerDate", Utils.toRequestBody(registerDate));
            map.put("legalPerson", Utils.toRequestBody(legalPerson));
            map.put("addressDetail", Utils.toRequestBody(addressDetail));
            map.put("shortname", Utils.toRequestBody(shortname));
            map.put("zipcode", Utils.toRequestBody(zipcode));
            map.put("webaddress", Utils.toRequestBody(webaddress));
            map.put("pictureString", Utils.toRequestBody(pictureString));
            map.put("fax", Utils.toRequestBody(fax));
            map.put("introduce", Utils.toRequestBody(introduce));
            map.put("bank", Utils.toRequestBody(bank));
            map.put("account", Utils.toRequestBody(account));
            map.put("province", Utils.toRequestBody(province1));
            map.put("city", Utils.toRequestBody(city1));
            map.put("area", Utils.toRequestBody(area1));
            map.put("remarks", Utils.toRequestBody(remarks));

            // Lists cannot be text parts directly, so Gson serializes them; for example, two
            // contacts become a JSON array of two objects, and a null list serializes as the text
            // null.
            Gson gson = new Gson();
            map.put("ccList", Utils.toRequestBody(gson.toJson(ccList)));
            map.put("bankInfoList", Utils.toRequestBody(gson.toJson(bankInfoList)));

            // The local picture list is turned into multipart parts that travel next to the text
            // map in the same request.
            List<MultipartBody.Part> parts = Utils.compressImage(pictures, "picture");
            mModel.save(map, parts).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit leaves body null when the HTTP status is not successful, and that
                    // case falls through to the fixed message below.
                    ResponseBody body = response.body();
                    // The response can arrive after the screen is gone, so attachment is checked
                    // again before mView is used.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden before parsing, so it is cleared even when parsing yields
                    // null or reading the body throws.
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // body.string() reads and consumes the stream; it can only be read
                            // once, and an IOException here is just printed with no view callback.
                            String json = body.string();
                            // The anonymous TypeToken subclass keeps the generic type
                            // ResultInfo<SupplierEditAddBean> at runtime, so Gson can build the
                            // nested data object.
                            ResultInfo<SupplierEditAddBean> resultInfo = GsonParse.parseJson(json, new TypeToken<ResultInfo<SupplierEditAddBean>>() {

                            }.getType());
                            // If parsing returns null the view gets no result callback, and only
                            // the loading indicator was cleared.
                            if (resultInfo != null) {
                                SupplierEditAddBean data = resultInfo.getData();
                                if (mView != null) {
                                    // Only the exact string "200" counts as success; any other
                                    // code, for example "500", sends the server's message to
                                    // onNoListSuccess instead.
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            // A missing body gets a fixed Chinese error message instead of a
                            // server message.
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures such as timeouts or no connection end here, and the
                    // Throwable goes to the view unchanged.
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // An exception while building the request, for example from serialization or picture
            // compression, is only printed, and the view receives no callback.
            e.printStackTrace();
        }
    }

    /**
     * Loads the dictionary values for the given type by sending the uuid and the type, and passes
     * the shared getDictValue callback field.
     */
    @Override
    public void getDictValue(String deptSote) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("type", deptSote);
            // The callback passed here is the field of the same name below, not this method; one
            // instance serves every dictionary request.
            mModel.getDictValue(map).enqueue(getDictValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared callback for dictionary lookups. Unlike the other callbacks it never calls
     * hideLoading and never checks the result code, so the view gets the data whatever code the
     * server sent.
     */
    private Callback<ResponseBody> getDictValue = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();
            if (!isViewAttached()) {
                return;
            }
            // A null body, for example on an unsuccessful HTTP status, is ignored silently here;
            // the view gets neither data nor a message.
            if (body != null) {
                try {
                    String json = body.string();
                    ResultInfo<List<DictValueListBean>> resultInfo = GsonParse.parseJson(json, new TypeToken<ResultInfo<List<DictValueListBean>>>() {

                    }.getType());
                    if (resultInfo != null) {
                        List<DictValueListBean> data = resultInfo.getData();
                        if (mView != null) {
                            // The data can be null when the server sends no data field, so
                            // onDictValueSuccess must accept null.
                            mView.onDictValueSuccess(data);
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
            // Transport failures are forwarded to the view.
            mView.onError(t);
        }
    };

    /**
     * Asks the server to validate a unified social credit code, passing the supplier id when one
     * exists.
     */
    @Override
    public void checkUscc(String id, String code) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("code", code);
            // The id is sent only when it is non-null and non-empty, so a new supplier with an
            // empty id sends just the uuid and the code; with an id the server receives three
            // keys.
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            mModel.checkUscc(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String json = body.string();
                            ResultInfo<String> resultInfo = GsonParse.parseJson(json, new TypeToken<ResultInfo<String>>() {

                            }.getType());
                            if (resultInfo != null) {
                                String data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        // On success the view receives the code and message, not
                                        // the data payload.
                                        mView.onInputSuccess(resultInfo.getCode(), resultInfo.getMessage());
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one supplier's stored fields by id so the edit screen can fill in its form.
     */
    @Override
    public void detail(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("id", id);
            mModel.detail(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String json = body.string();
                            ResultInfo<InputTypeBean> resultInfo = GsonParse.parseJson(json, new TypeToken<ResultInfo<InputTypeBean>>() {

                            }.getType());
                            if (resultInfo != null) {
                                InputTypeBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        // The detail arrives as an InputTypeBean rather than a
                                        // SupplierEditAddBean, so the view's fill logic works from
                                        // that type.
                                        mView.onDetailSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an edit of an existing supplier. It mirrors save with the same field names and
     * parsing, and adds the supplier id and the ccrecList contact feedback list.
     */
    @Override
    public void update(String id, final String name, String code, String type, final String companyPhone, final String companyTheme, final String email,final String registerDate,
                       final String legalPerson, final String addressDetail, final String shortname, final String zipcode,
                       final String webaddress, final String fax, final String introduce, final List<String> pictures, final String bank, final String account, final String province1, final String city1, final String area1, final List<ContactPeopleBean> ccList,
                       final String pictureString, List<SupplierContactFeedAddBean> ccrecList,  final String remarks, final String suprange, final List<BaseBankOrNumBean> bankInfoList) {
        if (!isViewAttached()) {
            return;
        }
        try {
            Map<String, RequestBody> map = new HashMap<>(21);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("code", Utils.toRequestBody(code));
            // The id part is what tells an update apart from a create; it is sent as a plain text
            // part.
            map.put("id", Utils.toRequestBody(id));
            map.put("name", Utils.toRequestBody(name));
            map.put("type", Utils.toRequestBody(type));
            map.put("companyPhone", Utils.toRequestBody(companyPhone));
            map.put("companyTheme", Utils.toRequestBody(companyTheme));
            map.put("email", Utils.toRequestBody(email));
            map.put("registerDate", Utils.toRequestBody(registerDate));
            map.put("legalPerson", Utils.toRequestBody(legalPerson));
            map.put("addressDetail", Utils.toRequestBody(addressDetail));
            map.put("shortname", Utils.toRequestBody(shortname));
            map.put("zipcode", Utils.toRequestBody(zipcode));
            map.put("suprange", Utils.toRequestBody(suprange));
            map.put("webaddress", Utils.toRequestBody(webaddress));
            map.put("pictureString", Utils.toRequestBody(pictureString));
            map.put("fax", Utils.toRequestBody(fax));
            map.put("introduce", Utils.toRequestBody(introduce));
            map.put("bank", Utils.toRequestBody(bank));
            map.put("account", Utils.toRequestBody(account));
            map.put("province", Utils.toRequestBody(province1));
            map.put("city", Utils.toRequestBody(city1));
            map.put("area", Utils.toRequestBody(area1));
            map.put("remarks", Utils.toRequestBody(remarks));
            Gson gson = new Gson();
            map.put("ccList", Utils.toRequestBody(gson.toJson(ccList)));
            // ccrecList is serialized the same way as ccList, so a null list also becomes the text
            // null here.
            map.put("ccrecList", Utils.toRequestBody(gson.toJson(ccrecList)));
            map.put("bankInfoList", Utils.toRequestBody(gson.toJson(bankInfoList)));

            List<MultipartBody.Part> parts = Utils.compressImage(pictures, "picture");
            // The response is parsed into SupplierEditAddBean and sent to onSuccess, the same path
            // as save, so the view handles both outcomes alike.
            mModel.update(map, parts).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String json = body.string();
                            ResultInfo<SupplierEditAddBean> resultInfo = GsonParse.parseJson(json, new TypeToken<ResultInfo<SupplierEditAddBean>>() {

                            }.getType());
                            if (resultInfo != null) {
                                SupplierEditAddBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the area hierarchy used for the province, city and area pickers.
     */
    @Override
    public void area() {
        if (!isViewAttached()) {
            return;
        }
        try {
            // The map stays empty, so unlike the other requests this one carries no uuid.
            HashMap<String, Object> map = new HashMap<>(1);
            mModel.area(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (body != null) {
                            String json = body.string();
                            ResultInfo<AreaListBean> resultInfo = GsonParse.parseJson(json, new TypeToken<ResultInfo<AreaListBean>>() {

                            }.getType());
                            if (resultInfo != null) {
                                AreaListBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        // The whole AreaListBean goes to the view as one object,
                                        // and picking province, city and area from it is left to
                                        // the view.
                                        mView.onAreaSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
