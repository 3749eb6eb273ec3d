/*
 * Drives the supplier add and edit screen. save and update send the supplier's fields as multipart
 * form parts, with the bank account list serialized to JSON and an empty picture list.
 * getDictValue, detail and area fetch dictionary values, an existing supplier's data and the area
 * list. Every request except area carries the stored "uuid". Each reply is parsed from a
 * ResultInfo JSON envelope and routed to a typed view callback, with non-"200" codes going to
 * onNoListSuccess. All of these requests go through the one model created at construction.
 * Dictionary replies share a single callback object held in a field.
 */
package com.hzy.projectmanager.function.supplier.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.bean.InputTypeBean;
import com.hzy.projectmanager.function.supplier.bean.AreaListBean;
import com.hzy.projectmanager.function.supplier.bean.SupplierEditAddBean;
import com.hzy.projectmanager.function.supplier.contract.SupplierEditAddPeopleContract;
import com.hzy.projectmanager.function.supplier.model.SupplierEditAddPeopleModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
 * 供应商添加 编辑界面
 */
public class SupplierEditAddPeoplePresenter extends BaseMvpPresenter<SupplierEditAddPeopleContract.View> implements SupplierEditAddPeopleContract.Presenter {
    /**
     * Set once in the instance initializer and used by every request method below.
     */
    private SupplierEditAddPeopleContract.Model mModel;

    {
        mModel = new SupplierEditAddPeopleModel();
    }

    /**
     * Creates a supplier; update sends the same fields plus an id. Every argument becomes a form
     * part, so the view must supply all of them in this order.
     */
    @Override
    public void save(String name, String companyPhone,
                     String type, String email, String addressDetail, String zipcode, String fax,
                     String province, String city, String area, String remarks, String suprange, List<BaseBankOrNumBean> bankInfoList,
                     String personal, String idCard) {
        if (!isViewAttached()) {
            return;
        }
        try {
            // Values are wrapped as RequestBody so the model can send them as multipart form
            // fields next to the picture parts.
            Map<String, RequestBody> parms = new HashMap<>(21);
            //手动获取 accessUUID
            parms.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            parms.put("name", Utils.toRequestBody(name));
            parms.put("companyPhone", Utils.toRequestBody(companyPhone));
            parms.put("type", Utils.toRequestBody(type));
            parms.put("personal", Utils.toRequestBody(personal));
            parms.put("idCard", Utils.toRequestBody(idCard));
            parms.put("suprange", Utils.toRequestBody(suprange));
            parms.put("email", Utils.toRequestBody(email));
            parms.put("addressDetail", Utils.toRequestBody(addressDetail));
            parms.put("zipcode", Utils.toRequestBody(zipcode));
            parms.put("fax", Utils.toRequestBody(fax));
            parms.put("province", Utils.toRequestBody(province));
            parms.put("city", Utils.toRequestBody(city));
            parms.put("area", Utils.toRequestBody(area));
            parms.put("remarks", Utils.toRequestBody(remarks));
            //银行账号管理，json格式字符串
            parms.put("bankInfoList", Utils.toRequestBody(new Gson().toJson(bankInfoList)));

            // 当前不上传图片，传空列表
            List<File> stringsPath = new ArrayList<>();

            // The file list is empty, so compressImage gets no files to work on, and the call
            // still passes the resulting list to the model.
            List<MultipartBody.Part> pictureList = Utils.compressImage(stringsPath, "picture");
            // The form fields and picture parts travel together in one multipart request.
            mModel.save(parms, pictureList).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden before the reply is parsed, so both the success and the
                    // error branches below start with it already hidden.
                    mView.hideLoading();
                    try {
                        if (responseBody != null) {
                            // A save returns a single SupplierEditAddBean, not a list, and it is
                            // passed to onSuccess only on code "200".
                            ResultInfo<SupplierEditAddBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<SupplierEditAddBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                SupplierEditAddBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200"))
                                        mView.onSuccess(data);
                                    else
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            // Retrofit leaves the body null for non-2xx statuses, so the view then
                            // gets only this fixed message.
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Unlike the list requests, a failed body read is also passed to the
                        // view's onError, so the screen learns that the save outcome is unknown.
                        mView.onError(e);
                    }

                }

                // A failed save hides loading and reports the error to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failures still check attachment first, because the view may have
                    // gone while the upload was running.
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads dictionary values for one dictionary type; the result arrives through the shared
     * getDictValue callback field.
     */
    @Override
    public void getDictValue(String type) {
        if (!isViewAttached()) {
            return;
        }

        try {
            Map<String, Object> parms = new HashMap<>(2);
            parms.put("uuid", SPUtils.getInstance().getString("uuid"));
            parms.put("type", type);

            // Every dictionary request reuses this one callback object. The reply does not carry
            // the requested type, so a view that asks for several types must match results to
            // requests on its own.
            mModel.getDictValue(parms).enqueue(getDictValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the others, this callback does not hide loading on success; a non-"200" code is
     * reported through onNoListSuccess.
     */
    private Callback<ResponseBody> getDictValue = new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Attachment is checked before the body is read, so a detached view leaves the body
            // unread.
            if (!isViewAttached()) {
                return;
            }
            ResponseBody responseBody = response.body();
            // With a null body nothing is reported at all, and loading is left as it was.
            if (responseBody != null) {
                try {
                    ResultInfo<List<DictValueListBean>> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<List<DictValueListBean>>>() {
                    }.getType());
                    if (resultInfo != null) {
                        List<DictValueListBean> data = resultInfo.getData();
                        if (mView != null) {
                            // On "200" the list goes to onDictValueSuccess and loading stays
                            // visible; only the error path hides it.
                            if (resultInfo.getCode().equals("200"))
                                mView.onDictValueSuccess(data);
                            else {
                                mView.hideLoading();
                                mView.onNoListSuccess(resultInfo.getMessage());
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed, so the view gets neither data nor an error.
                    e.printStackTrace();
                }
            }
        }

        // A network failure is reported to the view.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached())
                return;
            // Loading is not hidden here, so on failure the view must clear any spinner itself.
            mView.onError(t);
        }
    };

    /**
     * Fetches one existing supplier by id so the edit form can be filled in.
     */
    @Override
    public void detail(String id) {
        if (!isViewAttached()) {
            return;
        }
        try {

            Map<String, Object> parms = new HashMap<>(2);
            parms.put("uuid", SPUtils.getInstance().getString("uuid"));
            parms.put("id", id);

            mModel.detail(parms).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (responseBody != null) {
                            // The detail reply is parsed as a single InputTypeBean, which reaches
                            // onDetailSuccess only on code "200".
                            ResultInfo<InputTypeBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<InputTypeBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200")) {
                                        InputTypeBean data = resultInfo.getData();
                                        mView.onDetailSuccess(data);
                                    } else
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        // The print-only handling here means a failed read leaves the form empty
                        // with no message to the view.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as save, with the extra "id" field telling the server which supplier to
     * overwrite.
     */
    @Override
    public void update(String id, String name, String companyPhone,
                       String type, String email, String addressDetail, String zipcode,
                       String fax, String province, String city, String area, String remarks,
                       String suprange, List<BaseBankOrNumBean> bankInfoList,String personal, String idCard) {
        if (!isViewAttached()) {
            return;
        }

        try {

            // The capacity is only a sizing hint; the map grows as the fields are added.
            Map<String, RequestBody> parms = new HashMap<>(21);
            //手动获取 accessUUID
            parms.put("uuid", Utils.toRequestBody(SPUtils.getInstance().getString("uuid")));
            // Without this id the request carries the same fields as a save.
            parms.put("id", Utils.toRequestBody(id));
            parms.put("name", Utils.toRequestBody(name));
            parms.put("companyPhone", Utils.toRequestBody(companyPhone));
            parms.put("type", Utils.toRequestBody(type));
            parms.put("email", Utils.toRequestBody(email));
            parms.put("addressDetail", Utils.toRequestBody(addressDetail));
            parms.put("zipcode", Utils.toRequestBody(zipcode));
            parms.put("personal", Utils.toRequestBody(personal));
            parms.put("idCard", Utils.toRequestBody(idCard));
            parms.put("suprange", Utils.toRequestBody(suprange));
            parms.put("fax", Utils.toRequestBody(fax));
            parms.put("province", Utils.toRequestBody(province));
            parms.put("city", Utils.toRequestBody(city));
            parms.put("area", Utils.toRequestBody(area));
            parms.put("remarks", Utils.toRequestBody(remarks));
            //银行账号管理，json格式字符串
            parms.put("bankInfoList", Utils.toRequestBody(new Gson().toJson(bankInfoList)));

            // 当前不上传图片，传空列表
            List<File> stringsPath = new ArrayList<>();

            // As in save, no image files are passed, so the upload carries only the form fields.
            List<MultipartBody.Part> pictureList = Utils.compressImage(stringsPath, "picture");
            mModel.update(parms, pictureList).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (responseBody != null) {
                            ResultInfo<SupplierEditAddBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<SupplierEditAddBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                SupplierEditAddBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200"))
                                        mView.onSuccess(data);
                                    else
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body read failure is passed to onError, so the edit screen is told the
                        // update result could not be read.
                        mView.onError(e);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the area list used for the province, city and area fields.
     */
    @Override
    public void area() {
        if (!isViewAttached()) {
            return;
        }
        try {

            // The map stays empty, so unlike every other request here, area sends no "uuid".
            HashMap<String, Object> parms = new HashMap<>(1);
            mModel.area(parms).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    try {
                        if (responseBody != null) {
                            ResultInfo<AreaListBean> resultInfo = GsonParse.parseJson(responseBody.string(), new TypeToken<ResultInfo<AreaListBean>>() {
                            }.getType());
                            if (resultInfo != null) {
                                // The reply is a single AreaListBean object, which goes to
                                // onAreaSuccess only when the code is "200".
                                AreaListBean data = resultInfo.getData();
                                if (mView != null) {
                                    if (resultInfo.getCode().equals("200"))
                                        mView.onAreaSuccess(data);
                                    else
                                        mView.onNoListSuccess(resultInfo.getMessage());
                                }
                            }
                        } else if (mView != null) {
                            mView.onNoListSuccess("网络错误请重试");
                        }
                    } catch (IOException e) {
                        // A failed read is only printed; the area fields then receive no data and
                        // no message.
                        e.printStackTrace();
                    }

                }

                // A failed area request hides loading and reports the error to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached())
                        return;
                    mView.hideLoading();
                    mView.onError(t);
                }
            });
        } catch (Exception e) {
            // Catches only errors thrown while building or enqueuing the request, not errors
            // raised later inside the callbacks.
            e.printStackTrace();
        }
    }
}
