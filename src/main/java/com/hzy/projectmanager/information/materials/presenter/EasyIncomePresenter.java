/*
 * Drives the acquisition-posting form by fetching three dictionaries from the server and
 * publishing the filled-in request. The methods querydictForUnit, querydictForbudget and
 * querydictForDemand each post a JSON type key to the same querydict call and pass the parsed
 * PriceDictBean to a matching view callback. Publishing is a chain of two requests: send builds an
 * EasyIncomeBean from the form and the selected labels, and getTokenid logs in with stored
 * credentials to get a token. Only after a login reporting success "0" does save upload the bean
 * as a "data" part with compressed "pics" images. Every callback first checks isViewAttached, so
 * responses that arrive after the view has gone are dropped.
 */
package com.hzy.projectmanager.information.materials.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.bean.main.LoginRequestBean;
import com.hzy.modulebase.bean.main.LoginResultBean;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.information.materials.bean.EasyIncomeBean;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonSuccessBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceDictRequestBean;
import com.hzy.projectmanager.information.materials.contract.EasyIncomeContract;
import com.hzy.projectmanager.information.materials.model.EasyIncomeModel;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 信息发布-物资-易回收（闲置讯息-收购）
 */
public class EasyIncomePresenter extends BaseMvpPresenter<EasyIncomeContract.View> implements EasyIncomeContract.Presenter {

    /**
     * Created in the constructor and never replaced; every network call in this presenter
     * (querydict, loginInformationRequest, send) goes through it.
     */
    private final EasyIncomeContract.Model mModel;

    public EasyIncomePresenter() {
        mModel = new EasyIncomeModel();
    }

    /**
     * 请求单位字典
     */
    @Override
    public void querydictForUnit() {
        if (!isViewAttached()) {
            return;
        }
        // The type key alone selects which dictionary the server returns, so all three lookups
        // share one request shape and one endpoint.
        String type = "unit";
        PriceDictRequestBean bean = new PriceDictRequestBean(type);
        String json = new Gson().toJson(bean);
        //将请求参数封装
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // enqueue returns at once and the callbacks run later, so the view may have detached in
        // between, which is why each callback checks isViewAttached again.
        mModel.querydict(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                //服务器返回的数据
                ResponseBody info = response.body();
                // With Retrofit, body() is null for unsuccessful HTTP responses, and in that case
                // the view gets no callback at all.
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        PriceDictBean bean = GsonParse.parseJson(info.string(), new TypeToken<PriceDictBean>() {
                        }.getType());

                        mView.onQuerydictForUnit(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                // A transport failure hides any loading indicator and reports a generic connection
                // failure, the same way in all three dictionary lookups.
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * 请求预算区间字典
     */
    @Override
    public void querydictForbudget() {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as the unit lookup; only the key and the view callback differ.
        String type = "budgetAmount_range";
        PriceDictRequestBean bean = new PriceDictRequestBean(type);
        String json = new Gson().toJson(bean);
        //将请求参数封装
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.querydict(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                //服务器返回的数据
                ResponseBody info = response.body();
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        PriceDictBean bean = GsonParse.parseJson(info.string(), new TypeToken<PriceDictBean>() {
                        }.getType());

                        // The result goes to the budget callback, so the view can tell this reply
                        // apart from the unit and label replies.
                        mView.onQuerydictForBudget(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * 请求用户标签字典
     */
    @Override
    public void querydictForDemand() {
        if (!isViewAttached()) {
            return;
        }
        // Dictionary of labels that the user can tick; the ticked ones are later read back in send
        // through isSelect.
        String type = "demandLable";
        PriceDictRequestBean bean = new PriceDictRequestBean(type);
        String json = new Gson().toJson(bean);
        //将请求参数封装
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        mModel.querydict(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                //服务器返回的数据
                ResponseBody info = response.body();
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        PriceDictBean bean = GsonParse.parseJson(info.string(), new TypeToken<PriceDictBean>() {
                        }.getType());

                        // The view is expected to show these labels and keep their selection flags
                        // on the same ContentBean objects it later passes to send.
                        mView.onQuerydictForDemand(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * 发布按钮
     */
    @Override
    public void send(String mName, String mCategoryCode, String mDemandNumber, String mUnit, String mDemandDesc, String
            mBudgetIntervalAmount, String mDemandDay, String mConnValue, String mTerritoryRestriction, String mProvince, String mCity,
                     List<PriceDictBean.ContentBean> mLables, List<String> mPictures) {
        if (!isViewAttached()) {
            return;
        }
        // The indicator shown here stays up through both the login and the upload, and it is
        // hidden by whichever branch of getTokenid or save ends the chain.
        mView.showLoading();
        //创建请求class
        EasyIncomeBean bean = new EasyIncomeBean();
        bean.setName(mName);
        bean.setCategoryCode(mCategoryCode);
        bean.setDemandNumber(mDemandNumber);
        bean.setUnit(mUnit);
        bean.setDemandDesc(mDemandDesc);
        bean.setBudgetIntervalAmount(mBudgetIntervalAmount);
        // Only the budget interval comes from the form; the exact budget amount is always sent
        // empty.
        bean.setBudgetAmount("");
        bean.setDemandDay(mDemandDay);
        // The contact type is fixed to "phone" whatever mConnValue holds, and the account balance
        // is always sent as "0".
        bean.setConnType("phone");
        bean.setConnValue(mConnValue);
        bean.setTerritoryRestriction(mTerritoryRestriction);
        bean.setProvince(mProvince);
        bean.setCity(mCity);
        bean.setYhAccountBalance("0");
        //lablelist只有被选中的
        List<EasyIncomeBean.LablelistBean> lablelistBean = new ArrayList<>();
        // A null or empty label list still yields an empty list rather than null, so the payload
        // carries an empty lablelist. For example, three labels with only the second ticked
        // produce exactly one entry.
        if (mLables != null && mLables.size() > 0) {
            for (PriceDictBean.ContentBean lable : mLables) {
                //如果被选中
                if (lable.isSelect()) {
                    EasyIncomeBean.LablelistBean labels = new EasyIncomeBean.LablelistBean();
                    labels.setLableCode(lable.getCode());
                    labels.setLableDes(lable.getDesc());
                    labels.setLableName(lable.getName());
                    // The label type is not tracked by the dictionary entries, so it is sent
                    // empty.
                    labels.setLableType("");
                    lablelistBean.add(labels);
                }
            }
        }
        bean.setLablelist(lablelistBean);
        // The bean is not uploaded here; a fresh token has to be fetched first, and getTokenid
        // calls save when login succeeds.
        getTokenid(bean, mPictures);
    }

    /**
     * Runs only from the successful login branch of getTokenid, with the token from that response
     * and the bean built in send.
     */
    private void save(String tokenid, EasyIncomeBean bean, List<String> mPictures) {
        if (null == bean) {
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        String json = new Gson().toJson(bean);
        //将请求参数封装
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The JSON payload travels as a single multipart part under the key "data", next to the
        // image parts.
        Map<String, RequestBody> mInfos = new HashMap<>(1);
        mInfos.put("data", body);
        // Each picture path is turned into a multipart part under the field name "pics"; the token
        // goes to mModel.send separately.
        List<MultipartBody.Part> mParts = Utils.compressImage(mPictures, "pics");
        mModel.send(tokenid, mInfos, mParts).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Hiding the indicator before parsing ensures it clears whatever the outcome of
                // the upload.
                mView.hideLoading();
                //服务器返回的数据
                ResponseBody info = response.body();
                if (null != info) {
                    try {
                        //将返回值封装成bean类
                        PriceComparisonSuccessBean successBean = GsonParse.parseJson(info.string(), new TypeToken<PriceComparisonSuccessBean>() {
                        }.getType());
                        // The success flag is a string, and "0" means accepted; writing "0".equals
                        // also covers a null flag, which then counts as a failure.
                        if (null != successBean && "0".equals(successBean.getSuccess())) {
                            mView.onSuccess(successBean);
                        } else {
                            mView.onFailed("系统异常");
                        }

                    } catch (Exception e) {
                        // A parse exception here is reported as a generic system error.
                        e.printStackTrace();
                        mView.onFailed("系统异常");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                mView.onFailed("服务器连接失败");
            }
        });
    }

    /**
     * Logs in again on every publish; the token is not cached, so each send costs one login
     * request and one upload request.
     */
    private void getTokenid(EasyIncomeBean mBean, List<String> mPictures) {
        // The phone and password are read from SPUtils under the keys "information_phone" and
        // "information_password" at call time.
        String phone = SPUtils.getInstance().getString("information_phone");
        String password = SPUtils.getInstance().getString("information_password");
        try {
            LoginRequestBean info = new LoginRequestBean(phone, password);
            String json = new Gson().toJson(info);
            //将请求参数封装
            final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
            mModel.loginInformationRequest(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isViewAttached()) {
                        return;
                    }
                    //服务器返回的数据
                    ResponseBody info = response.body();
                    if (null != info) {
                        try {
                            //将返回值封装成bean类
                            LoginResultBean bean = GsonParse.parseJson(info.string(), new TypeToken<LoginResultBean>() {
                            }.getType());
                            // Any login result other than success "0", including a null bean, is
                            // reported to the user as a wrong username or password.
                            if (null != bean && "0".equals(bean.getSuccess())) {
                                String tokenid = bean.getContent().getTokenId();
                                save(tokenid, mBean, mPictures);
                            } else {
                                mView.hideLoading();
                                mView.onFailed("用户名密码错误");
                            }
                        } catch (IOException e) {
                            mView.hideLoading();
                            mView.onFailed("无法连接服务器");
                            e.printStackTrace();
                        }
                    } else {
                        mView.hideLoading();
                        mView.onFailed("无法连接服务器");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (!isViewAttached()) {
                        return;
                    }
                    mView.hideLoading();
                    mView.onFailed("无法连接服务器");
                }
            });
        } catch (Exception e) {
            // This outer catch only covers building and enqueuing the request; exceptions thrown
            // later inside the callbacks run on another call stack and never reach it.
            e.printStackTrace();
            if (!isViewAttached()) {
                return;
            }
            mView.hideLoading();
            mView.onFailed("无法连接服务器");
        }
    }
}
