/*
 * Creates, edits and loads customer records over Retrofit and feeds the parsed results to the
 * attached view. Each public method returns at once if no view is attached. It then builds a
 * parameter map (every one except area starts with the uuid read from SPUtils), asks mModel for a
 * call and enqueues a callback. Most callbacks hide loading and parse the JSON body into a
 * ResultInfo with GsonParse. They call a success method when the code is "200" and onNoListSuccess
 * with the server message otherwise. The only state is mModel plus the shared getDictValue
 * callback; mView comes from BaseMvpPresenter and must be attached before any request is made.
 */
package com.hzy.projectmanager.function.customer.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;
import com.hzy.projectmanager.function.customer.bean.CustmomerEditAddBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.customer.contract.CustmomerEditAddContract;
import com.hzy.projectmanager.function.customer.model.CustmomerEditAddModel;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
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

/**
 * Implements the contract's Presenter over its View; every reply handler reaches the view only
 * through the mView and isViewAttached inherited from BaseMvpPresenter.
 */
public class CustmomerEditAddPresenter extends BaseMvpPresenter<CustmomerEditAddContract.View> implements CustmomerEditAddContract.Presenter {

    /**
     * Source of every Retrofit call here; it is set once in the constructor, so the request
     * methods use it without a null check.
     */
    private CustmomerEditAddContract.Model mModel;

    public CustmomerEditAddPresenter() {
        // The concrete model is created directly, so a different model can only be used by
        // changing this line.
        mModel = new CustmomerEditAddModel();

    }


    /**
     * Sends a new customer as multipart. Scalar fields become text parts, the contact and bank
     * lists become JSON text fields, and pictures become file parts. This method never calls
     * showLoading; its reply handlers only hide it. The result arrives as onSuccess with a
     * CustmomerEditAddBean or as onNoListSuccess with a message.
     */
    @Override
    public void save(String name, String code, String type, String companyPhone, String companyTheme, String email, String registerDate, String legalPerson, String addressDetail, String shortname, String zipcode, String webaddress, String fax, String introduce, List<String> pictureList, String bank, String account, String province, String city, String area, List<ContactPeopleBean> saveAddUpdateCusCcs, String pictureString, String remarks, List<BaseBankOrNumBean> bankInfoList) {
        // Without an attached view nothing is built or sent, so the call does nothing.
        if (!isViewAttached()) {
            return;
        }

        try {
            // Each field goes in under the server's field name. The map ends up with 24 entries;
            // 21 is only the starting capacity, and the HashMap grows as needed.
            Map<String, RequestBody> map = new HashMap<>(21);
            // The uuid is read from SPUtils, not passed by the caller, so each request carries
            // whatever value is stored there at call time.
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("code", Utils.toRequestBody(code));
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
            map.put("webaddress", Utils.toRequestBody(webaddress));
            map.put("pictureString", Utils.toRequestBody(pictureString));
            map.put("fax", Utils.toRequestBody(fax));
            map.put("introduce", Utils.toRequestBody(introduce));
            map.put("bank", Utils.toRequestBody(bank));
            map.put("account", Utils.toRequestBody(account));
            map.put("province", Utils.toRequestBody(province));
            map.put("city", Utils.toRequestBody(city));
            map.put("area", Utils.toRequestBody(area));
            map.put("remarks", Utils.toRequestBody(remarks));
            // The lists are not sent as parts of their own; Gson turns each into one JSON text
            // field, e.g. an empty contact list becomes "[]" and a null list becomes "null".
            Gson gson = new Gson();
            map.put("ccList", Utils.toRequestBody(gson.toJson(saveAddUpdateCusCcs)));
            map.put("bankInfoList", Utils.toRequestBody(gson.toJson(bankInfoList)));
            // The picture list goes through Utils.compressImage with the form name picture to
            // produce the file parts; pictureString travels separately above as a plain text
            // field.
            List<MultipartBody.Part> part = Utils.compressImage(pictureList, "picture");

            // enqueue returns at once and the reply comes later on the callback, so save itself
            // reports nothing to its caller.
            mModel.save(map, part).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The body is taken before the attachment check; if the view has detached, the
                    // reply is dropped unread.
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;

                    // Loading is hidden before parsing, so it ends on every outcome past this
                    // point, including a null parse result.
                    mView.hideLoading();

                    try {
                        if (body != null) {
                            // body.string() consumes the stream once and may throw IOException,
                            // caught below; the anonymous TypeToken keeps the generic type so data
                            // is parsed as CustmomerEditAddBean.
                            ResultInfo<CustmomerEditAddBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<CustmomerEditAddBean>>() {
                            }.getType());
                            // A null parse result reaches neither success nor error; the view only
                            // sees the earlier hideLoading.
                            if (info != null) {
                                CustmomerEditAddBean data = info.getData();
                                if (null != mView) {
                                    // Success means the JSON code field equals the string "200",
                                    // not the HTTP status. For example, an HTTP 200 reply whose
                                    // JSON code is "500" goes to onNoListSuccess with the server's
                                    // message.
                                    if (info.getCode().equals("200")) {
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(info.getMessage());
                                    }
                                }
                            }

                        } else {
                            // Retrofit leaves body() null for a non-2xx HTTP status, so such
                            // replies end here with the fixed retry message.
                            if (null != mView) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed read of the body gets the same fixed message as a missing body.
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure covers transport errors such as a lost connection or timeout, and
                    // ends the same way as the null-body branch.
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            // Any exception while building the request, for example from compressImage, is only
            // printed; no request is sent and the view receives no callback.
            e.printStackTrace();
        }

    }

    /**
     * Requests the dictionary entries for one type. Unlike the other requests, it enqueues the
     * shared getDictValue field, so its reply follows that field's rules.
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

            // The same callback object serves every call, so several dictionary requests in flight
            // all report to onDictValueSuccess and the view cannot tell their types apart from
            // this callback.
            mModel.getDictValue(map).enqueue(getDictValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks a credit code with the server. creditCode is sent under the key code, while the code
     * argument goes under the key id, and only when it is non-empty.
     */
    @Override
    public void checkUscc(String code, String creditCode) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> map = new HashMap<>(1);
            map.put("uuid", SPUtils.getInstance().getString("uuid"));
            map.put("code", creditCode);
            // TextUtils.isEmpty is true for both null and "", so either case sends just uuid and
            // code.
            if (!TextUtils.isEmpty(code))
                map.put("id", code);

            // The reply is handled like save's: hideLoading first, then success or onNoListSuccess
            // by the JSON code.
            mModel.checkUscc(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;

                    mView.hideLoading();

                    try {
                        if (body != null) {
                            // Only the code and message are used here; the String data of the
                            // ResultInfo is parsed but never read.
                            ResultInfo<String> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<String>>() {
                            }.getType());
                            if (info != null) {
                                if (null != mView) {
                                    if (info.getCode().equals("200")) {
                                        // On success the view gets the code, which in this branch
                                        // is always "200", together with the server's message.
                                        mView.onInputSuccess(info.getCode(),info.getMessage());
                                    } else {
                                        mView.onNoListSuccess(info.getMessage());
                                    }
                                }
                            }

                        } else {
                            if (null != mView) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read error falls back to the fixed retry message, the same as a
                        // missing body.
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one record by id; a "200" reply hands its data to onDetailSuccess as an InputTypeBean,
     * even when that data is null.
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

            // Same reply pattern as save, differing only in the parsed type and the success method
            // called.
            mModel.detail(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;

                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // The TypeToken makes GsonParse build InputTypeBean objects for data
                            // rather than generic maps.
                            ResultInfo<InputTypeBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<InputTypeBean>>() {
                            }.getType());
                            if (info != null) {
                                if (null != mView) {
                                    if (info.getCode().equals("200")) {
                                        mView.onDetailSuccess(info.getData());
                                    } else {
                                        mView.onNoListSuccess(info.getMessage());
                                    }
                                }
                            }

                        } else {
                            if (null != mView) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed body read ends with the fixed retry message, as in every
                        // handler except getDictValue.
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like save, but for an existing record. It also sends id as a text field and ccrecList as a
     * third JSON field, and posts through mModel.update instead of mModel.save.
     */
    @Override
    public void update(String id, String name, String code, String type, String companyPhone, String companyTheme, String email, String registerDate, String legalPerson, String addressDetail, String shortname, String zipcode, String webaddress, String fax, String introduce, List<String> pictureList, String bank, String account, String province, String city, String area, List<ContactPeopleBean> ccList, String pictureString, List<ContactFeedAddBean> ccrecList, String remarks, List<BaseBankOrNumBean> bankInfoList) {
        if (!isViewAttached()) {
            return;
        }

        try {
            // Holds 26 entries, which is save's 24 plus id and ccrecList; 21 is only the starting
            // capacity.
            Map<String, RequestBody> map = new HashMap<>(21);
            map.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            map.put("code", Utils.toRequestBody(code));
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
            map.put("webaddress", Utils.toRequestBody(webaddress));
            map.put("pictureString", Utils.toRequestBody(pictureString));
            map.put("fax", Utils.toRequestBody(fax));
            map.put("introduce", Utils.toRequestBody(introduce));
            map.put("bank", Utils.toRequestBody(bank));
            map.put("account", Utils.toRequestBody(account));
            map.put("province", Utils.toRequestBody(province));
            map.put("city", Utils.toRequestBody(city));
            map.put("area", Utils.toRequestBody(area));
            map.put("remarks", Utils.toRequestBody(remarks));
            Gson gson = new Gson();
            map.put("ccList", Utils.toRequestBody(gson.toJson(ccList)));
            // ccrecList is sent only by update; save has no such field.
            map.put("ccrecList", Utils.toRequestBody(gson.toJson(ccrecList)));
            map.put("bankInfoList", Utils.toRequestBody(gson.toJson(bankInfoList)));
            // Pictures are packed exactly as in save, under the same form name picture.
            List<MultipartBody.Part> part = Utils.compressImage(pictureList, "picture");

            // The reply is parsed as CustmomerEditAddBean, the same as save's.
            mModel.update(map, part).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();

                    try {
                        if (body != null) {
                            ResultInfo<CustmomerEditAddBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<CustmomerEditAddBean>>() {
                            }.getType());
                            if (info != null) {
                                CustmomerEditAddBean data = info.getData();
                                if (null != mView) {
                                    if (info.getCode().equals("200")) {
                                        // Both save and update report success through onSuccess,
                                        // so this callback alone does not tell the view which one
                                        // finished.
                                        mView.onSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(info.getMessage());
                                    }
                                }
                            }

                        } else {
                            if (null != mView) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the area list. The map is sent empty; unlike every other request here, it carries no
     * uuid.
     */
    @Override
    public void area() {
        if (!isViewAttached()) {
            return;
        }

        try {
            HashMap<String, Object> map = new HashMap<>(1);
            // Hides loading and routes the result by the JSON code, as save does.
            mModel.area(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (!isViewAttached())
                        return;

                    mView.hideLoading();
                    try {
                        if (body != null) {
                            // data is parsed as AreaListBean.
                            ResultInfo<AreaListBean> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<AreaListBean>>() {
                            }.getType());
                            if (info != null) {
                                AreaListBean data = info.getData();
                                if (null != mView) {
                                    if (info.getCode().equals("200")) {
                                        // AreaListBean is passed on as parsed, and may be null if
                                        // the reply carried no data.
                                        mView.onAreaSuccess(data);
                                    } else {
                                        mView.onNoListSuccess(info.getMessage());
                                    }
                                }
                            }

                        } else {
                            if (null != mView) {
                                mView.onNoListSuccess("网络错误请重试");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onNoListSuccess("网络错误请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onNoListSuccess("网络错误请重试");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One Callback instance, created when the presenter is constructed and shared by every
     * getDictValue call. Its onResponse never checks isViewAttached or the result code and never
     * calls hideLoading. Any non-null parse result passes its data, which may be null, to
     * onDictValueSuccess, whatever code it carries.
     */
    private Callback<ResponseBody> getDictValue = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            ResponseBody body = response.body();

            // A missing body, such as from a non-2xx status, ends here with no call to the view.
            if (body == null) {
                return;
            }

            try {
                ResultInfo<List<DictValueListBean>> info = GsonParse.parseJson(body.string(), new TypeToken<ResultInfo<List<DictValueListBean>>>() {
                }.getType());
                if (null != info) {


                    // The data list goes to the view as parsed: the view receives an empty list as
                    // empty and a missing list as null.
                    List<DictValueListBean> data = info.getData();

                    if (mView != null) {
                        mView.onDictValueSuccess(data);
                    }
                }
            } catch (IOException e) {
                // A failed read is only printed; the view is not told.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // This callback reports a transport failure to the view through onError. The anonymous
            // callbacks above hide loading and show a fixed retry message instead.
            mView.onError(t);
        }
    };
}
