/*
 * Serves the homepage screen as its MVP presenter. Each public method starts one or more network
 * requests, parses the reply and hands the result to the attached HomepageContract view through a
 * named callback. Requests take one of two routes: Retrofit Call objects from the HomepageModel
 * built in the constructor, or path-based queries through the HZYBaseRequest singleton with
 * BaseResultListener callbacks. The state shared between calls is the two page counters for the
 * news and tender lists and the Disposable of the merged message-count request. The callbacks here
 * check isViewAttached or mView before touching the view, and some replies are saved to
 * OauthHelper or posted on EventBus instead.
 */
package com.hzy.projectmanager.function.homepage.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.module_network.helper.dictionary.DictionaryModel;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.ApprovalBean;
import com.hzy.modulebase.bean.homepage.HomepageBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.homepage.NoticeBean;
import com.hzy.modulebase.bean.homepage.TaskBean;
import com.hzy.modulebase.bean.main.HangQingCityBean;
import com.hzy.modulebase.bean.main.HqDetailRequestBean;
import com.hzy.modulebase.bean.main.HqDetailResultBean;
import com.hzy.modulebase.bean.main.HqMaterialsChartInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.modulebase.bean.main.HqMaterialsRequestBean;
import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.modulebase.bean.main.QueryRequestBean;
import com.hzy.modulebase.bean.request.RspPageBean;
import com.hzy.modulebase.bean.system.StatementCenterBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.info.helmetinfo.WeatherInfo;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.function.homepage.contract.HomepageContract;
import com.hzy.projectmanager.function.homepage.model.HomepageModel;
import com.hzy.projectmanager.function.login.activity.SetPasswordActivity;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;
import com.hzy.projectmanager.information.device.bean.DeviceRequestBean;
import com.hzy.projectmanager.information.labour.bean.LabourBean;
import com.hzy.projectmanager.information.labour.bean.LabourRequestBean;
import com.hzy.projectmanager.information.materials.bean.BasicInfoBean;
import com.hzy.projectmanager.information.materials.bean.IntelligentMenuBean;
import com.hzy.projectmanager.information.materials.bean.MaterialRequestBean;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;
import com.hzy.projectmanager.information.materials.bean.NewsRecordsVO;
import com.hzy.projectmanager.information.materials.bean.TenderRecordsVO;
import com.hzy.projectmanager.information.project.bean.InformationProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomepagePresenter extends BaseMvpPresenter<HomepageContract.View> implements HomepageContract.Presenter {

    /**
     * Builds the Retrofit Call objects for the banner, materials, device, labour, project and Hq
     * market requests. It is created once in the constructor and never replaced.
     */
    private final HomepageContract.Model mModel;
    /**
     * Handle to the zipped message-count request in requestMessageCenterCount. It is set in
     * onSubscribe and disposed before a new request starts, so only the latest request delivers a
     * count.
     */
    private Disposable msgCountSubscribe;

    public HomepagePresenter() {
        this.mModel = new HomepageModel();
    }

    @Override
    public void getBanner() {
        // enqueue runs the request asynchronously and calls back here. Transport failures and
        // unreadable bodies are ignored, so the view only ever hears about a parsed banner.
        mModel.getBannerRequest().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Checked inside the callback because the view may have detached while the request
                // was in flight.
                if (isViewAttached()) {
                    // Retrofit gives a null body for non-2xx responses, so those responses produce
                    // no view callback at all.
                    ResponseBody body = response.body();
                    if(body!=null) {
                        try {
                            // body.string() reads the whole stream once, and the anonymous
                            // TypeToken gives GsonParse the target type to build.
                            HomepageBean bean = GsonParse.parseJson(body.string(), new TypeToken<HomepageBean>() {}.getType());
                            mView.onSuccess(bean);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    public void getMaterials(String name) {
        MaterialRequestBean bean = new MaterialRequestBean("","","","","",0,1,10,name);
        // The request bean is serialized with Gson and sent as a UTF-8 JSON body.
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mModel.getMaterials(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (isViewAttached()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            MaterialsBean beans = GsonParse.parseJson(body.string(), new TypeToken<MaterialsBean>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * 资讯中心  -------------------------------------------
     */
    private int newsPage = 1;
    /**
     * Page counters for the news and tender lists. Refresh resets a counter to 1, load-more
     * increments it before the request, and a successful reply overwrites it with the page the
     * server reports.
     */
    private int tenderPage = 1;

    /**
     * Resets to the first page, so the view receives the records with a second argument of true.
     */
    public void refreshNews() {
        newsPage = 1;
        getNews();
    }

    /**
     * Increments first so getNews asks for the next page. For example, at page 2 it asks for page
     * 3, and if that request fails the counter steps back to 2, so the next load-more asks for
     * page 3 again.
     */
    public void loadMoreNews() {
        newsPage++;
        getNews();
    }
    private void getNews(){
        // Sends the counter as "current" and a fixed "size" of 20 on every news request.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("current", newsPage);
        queryMap.put("size", 20);

        HZYBaseRequest.getInstance().get().query("/api/rs-cms-service/ecomm/front/cmsNewsArticle/list", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (response.isSuccess()) {
                    RspPageBean<NewsRecordsVO> page = JUtils.parsePageBean(response.getDataJson(), NewsRecordsVO.class);
                    // Adopts the page number from the reply, so later load-more calls count on
                    // from the page the server actually returned.
                    newsPage = page.getCurrent();
                    if (mView != null) {
                        // Passes the result of current == pages: page 3 of 3 passes true and page
                        // 2 of 3 passes false. The flag on the next call is true only for page 1.
                        mView.newsHasMore(newsPage == page.getPages());
                        mView.newsResponseSuccess(page.getRecords(), newsPage == 1);
                    }
                } else {
                    // Rolls back a load-more increment so the failed page is asked for again. Page
                    // 1 is left as is, so the counter never drops below 1.
                    if (newsPage > 1) {
                        newsPage--;
                    }
                    if (mView != null) {
                        mView.newsResponseFailure(response.getMsg());
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                // Same rollback on a transport error. No failure callback reaches the view on this
                // path.
                if (newsPage > 1) {
                    newsPage--;
                }
                return false;
            }
        });
    }
    /**
     * Tender paging mirrors news paging and starts again at page 1.
     */
    public void refreshTender() {
        tenderPage = 1;
        getTender();
    }

    /**
     * Increments before the request. The failure paths below report to the view but leave the
     * counter as it is.
     */
    public void loadMoreTender() {
        tenderPage++;
        getTender();
    }
    private void getTender(){
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("current", tenderPage);
        queryMap.put("size", 20);

        HZYBaseRequest.getInstance().get().query("/api/rs-tender-service/announcement/page", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // Returns early when the view is gone, so neither success nor failure is reported.
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // JUtils.parsePageBean builds a typed page of TenderRecordsVO from the data
                    // JSON, just as the news list does with NewsRecordsVO.
                    RspPageBean<TenderRecordsVO> page = JUtils.parsePageBean(response.getDataJson(), TenderRecordsVO.class);
                    tenderPage = page.getCurrent();

                    // Same rule as the news list: the first flag is current == pages, and the
                    // second is true only when current is 1.
                    mView.tenderHasMore(tenderPage == page.getPages());
                    mView.tenderResponseSuccess(page.getRecords(), tenderPage == 1);
                } else {
                    // A non-success reply passes the server's message to the view.
                    mView.tenderResponseFailure(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                if (mView != null) {
                    // A transport error is reported with the exception's localized message.
                    mView.tenderResponseFailure(e.getLocalizedMessage());
                }
                return false;
            }
        });
    }


    private final Callback<ResponseBody> mWeatherCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!isViewAttached()) {
                return;
            }
            ResponseBody body = response.body();
            if (body != null) {
                try {
                    WeatherResultInfo weatherResultInfo =
                            GsonParse.parseJson(body.string(), new TypeToken<WeatherResultInfo>() {
                            }.getType());
                    if (weatherResultInfo != null) {
                        if (weatherResultInfo.getStatus() == 1000) {
                            List<WeatherResultInfo.DataBean.ForecastBean> forecast = weatherResultInfo.getData().getForecast();
                            mView.refreshForecastData(forecast);
                        } else {
                            mView.forecastFailure(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.forecastFailure(true);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            mView.forecastFailure(false);
        }
    };

    /**
     * Maps the server's weather list into the ForecastBean shape that refreshForecastData takes,
     * one entry per item. Failure is reported when the list is empty or the reply is not a
     * success.
     */
    @Override
    public void getWeather(String districtId) {
        // Skips the request entirely when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> queryMap = new HashMap<>();
        //根据ID查询气候数据
        queryMap.put("districtId", districtId);

        HZYBaseRequest.getInstance().get().query("/api/blade-resource/weather/getWeather", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    List<WeatherInfo> weatherList = JUtils.parseArray(response.getDataJson(), WeatherInfo.class);
                    // A null or empty list counts as failure, so each reply that finds the view
                    // present gets exactly one callback.
                    if (weatherList != null && weatherList.size() > 0) {
                        List<WeatherResultInfo.DataBean.ForecastBean> list = new ArrayList<>();
                        for (WeatherInfo item : weatherList) {
                            WeatherResultInfo.DataBean.ForecastBean data = new WeatherResultInfo.DataBean.ForecastBean();
                            // Drops the first five characters of the date before appending the
                            // week value. For a date shaped yyyy-MM-dd, that leaves MM-dd.
                            data.setDate(item.getDate().substring(5) + item.getWeek());
                            // Low and high are wrapped in the Chinese labels for low and high
                            // temperature with a Celsius sign, so a low of 12 becomes "低温 12℃".
                            data.setLow("低温 " + item.getLow() + "℃");
                            data.setHigh("高温 " + item.getHigh() + "℃");
                            // The remaining three fields copy WcDay, WdDay and TextDay unchanged
                            // into fengli, fengxiang and type.
                            data.setFengli(item.getWcDay());
                            data.setFengxiang(item.getWdDay());
                            data.setType(item.getTextDay());
                            list.add(data);
                        }
                        // The whole mapped list is sent at once, in the order the server returned
                        // it.
                        mView.refreshForecastData(list);
                    } else {
                        mView.forecastFailure(true);
                    }
                } else {
                    if (mView != null) {
                        mView.forecastFailure(true);
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                // An error that arrives after the view detaches is dropped.
                if (mView != null) {
                    mView.forecastFailure(true);
                }
                return false;
            }
        });
    }

    //获取任务
    @Override
    public void getTask() {
        // Returns without sending a request when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        // Sized for the two query keys. It asks for page 1 with 5 entries, the same query that
        // getApproval sends.
        Map<String, Object> queryMap = new HashMap<>(2);
        queryMap.put("current", 1);
        queryMap.put("size", 5);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/office-task-info/deskPage", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The TypeToken gives fastjson the full generic type RspPageBean<TaskBean>, which
                // it needs to build typed records rather than plain JSON objects.
                Type type = new TypeToken<RspPageBean<TaskBean>>() {
                }.getType();
                RspPageBean<TaskBean> rspPageBean = JSONObject.parseObject(responseBean.getDataJson(), type);
                // A null page is not passed on. fastjson returns null for empty data, so an empty
                // reply yields no callback, while errors go to the view's shared onError.
                if (rspPageBean != null && mView != null) {
                    mView.onTaskSuccess(rspPageBean);
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                if (mView != null) {
                    mView.onError(e);
                }
                return false;
            }
        });
    }

    //获取审批
    @Override
    public void getApproval() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> queryMap = new HashMap<>(2);
        queryMap.put("current", 1);
        queryMap.put("size", 5);
        // Same page-1-of-5 query as getTask, sent to the workflow to-do list and parsed as
        // RspPageBean<ApprovalBean>.
        HZYBaseRequest.getInstance().get(mView, false).query("api/blade-workflow/process/query/todoList", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                Type type = new TypeToken<RspPageBean<ApprovalBean>>() {
                }.getType();
                RspPageBean<ApprovalBean> rspPageBean = JSONObject.parseObject(responseBean.getDataJson(), type);
                if (rspPageBean != null && mView != null) {
                    mView.onApprovalSuccess(rspPageBean);
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                if (mView != null) {
                    mView.onError(e);
                }
                return false;
            }
        });
    }

    //获取通知公告
    @Override
    public void getNotice() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> queryMap = new HashMap<>(3);
        // Adds navMenu 2 to the paging keys and asks for a page size of 1.
        queryMap.put("navMenu", 2);
        queryMap.put("current", 1);
        queryMap.put("size", 1);
        HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/announcement-info/page", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                Type type = new TypeToken<RspPageBean<NoticeBean>>() {
                }.getType();
                // Parsed the same way as tasks and approvals, with NoticeBean as the record type.
                RspPageBean<NoticeBean> rspPageBean = JSONObject.parseObject(responseBean.getDataJson(), type);
                if (rspPageBean != null && mView != null) {
                    mView.onNoticeSuccess(rspPageBean);
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                if (mView != null) {
                    mView.onError(e);
                }
                return false;
            }
        });
    }

    @Override
    public void getDeviceInfo(String name) {
        // GsonParse.jsonToBody serializes a DeviceRequestBean built from fixed arguments, with the
        // search name last.
        RequestBody body = GsonParse.jsonToBody(new DeviceRequestBean(1, 10, "", "1", name));
        mModel.getDeviceRequirement(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Attachment is checked when the reply arrives. Parse errors and transport
                // failures are swallowed with no view callback.
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        DeviceInfoBean bean = GsonParse.parseJson(body.string(), new TypeToken<DeviceInfoBean>() {
                        }.getType());
                        mView.onDeviceRequirementSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

        });
    }

    @Override
    public void getLabour(String name) {
        // Same flow as getDeviceInfo for the labour search, ending in onGetLabourSuccess.
        RequestBody body = GsonParse.jsonToBody(new LabourRequestBean("0", 1, 10, "", name));
        mModel.getLabour(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        LabourBean bean = GsonParse.parseJson(body.string(), new TypeToken<LabourBean>() {
                        }.getType());
                        mView.onGetLabourSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void getProject(String name) {
        // Same flow again for the project search, ending in onGetProjectSuccess.
        RequestBody body = GsonParse.jsonToBody(new QueryRequestBean(1, 10, null, null, "", "", name));
        mModel.getProject(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        InformationProjectBean bean = GsonParse.parseJson(body.string(), new TypeToken<InformationProjectBean>() {
                        }.getType());
                        mView.onGetProjectSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //行情数据获取城市列表
    @Override
    public void getHqCity() {
        // Like the other Hq requests, this one checks attachment before sending and again when the
        // reply arrives.
        if (!isViewAttached()) {
            return;
        }
        mModel.getHqCity().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        HangQingCityBean bean = GsonParse.parseJson(body.string(), new TypeToken<HangQingCityBean>() {
                        }.getType());
                        // Only a reply whose success field equals the string "0" reaches the view.
                        // Any other value, a null bean or a parse exception leaves the view
                        // untouched.
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onGetHqCity(bean.getContent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //行情数据根据城市获取物资列表
    @Override
    public void getHqMaterials(String bp) {
        if (!isViewAttached()) {
            return;
        }
        // Same bean as getHqMaterialsListInfo, with the given bp, an empty materialId and keyword,
        // and pageNo 1.
        RequestBody body = GsonParse.jsonToBody(new HqMaterialsRequestBean(bp, "", "", 1));
        mModel.getHqMaterials(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        HqMaterialsResultBean bean = GsonParse.parseJson(body.string(), new TypeToken<HqMaterialsResultBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onGetHqMaterials(bean.getContent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //获取折线图的值
    @Override
    public void getHqMaterialsChartInfo(String bp, String materialId) {
        if (!isViewAttached()) {
            return;
        }
        // Same bean with the chosen materialId filled in, still on page 1.
        RequestBody body = GsonParse.jsonToBody(new HqMaterialsRequestBean(bp, materialId, "", 1));
        mModel.getHqMaterialsChartInfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        HqMaterialsChartInfoBean bean = GsonParse.parseJson(body.string(), new TypeToken<HqMaterialsChartInfoBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onGetHqMaterialsChartInfo(bean.getContent());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //获取物资列表信息
    @Override
    public void getHqMaterialsListInfo(String bp, String materialId, String keyword, int pageNo) {
        if (!isViewAttached()) {
            return;
        }
        // All four arguments go straight into the bean. pageNo is whatever the caller passes,
        // because this presenter keeps no page state for this list.
        RequestBody body = GsonParse.jsonToBody(new HqMaterialsRequestBean(bp, materialId, keyword, pageNo));
        mModel.getHqMaterialsListInfo(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden both here and in onFailure, so it is cleared whether or not
                // the call completes. A parse error still leaves the list unchanged.
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        HqMaterialsListInfoBean bean = GsonParse.parseJson(body.string(), new TypeToken<HqMaterialsListInfoBean>() {
                        }.getType());
                        if (bean != null && "0".equals(bean.getSuccess())) {
                            mView.onGetHqMaterialsListInfo(bean.getContent());
                        }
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
            }
        });
    }

    @Override
    public void getChartInfoDetail(String cityName, String name, String spec_model) {
        if(!isViewAttached()){
            return;
        }
        // Unlike the other Hq requests, this one shows loading itself and hides it in both
        // callbacks.
        mView.showLoading();
        RequestBody body = GsonParse.jsonToBody(new HqDetailRequestBean(cityName, name, spec_model));
        mModel.getChartInfoDetail(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        HqDetailResultBean detailResultBean = GsonParse.parseJson(body.string(), new TypeToken<HqDetailResultBean>() {
                        }.getType());
                        // When the success flag is not "0", null content is sent with the same
                        // name, so the view still gets a callback for that name.
                        if(detailResultBean != null && "0".equals(detailResultBean.getSuccess())){
                            mView.onGetChartInfoDetail(detailResultBean.getContent(), name);
                        } else {
                            mView.onGetChartInfoDetail(null, name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(!isViewAttached()) {
                    return;
                }
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getIntelligentManagementUrl(final MenuBean menuBean) {
        // nudeQuery sends the path with no query map. The reply's state decides the outcome: "1"
        // stores app_url as the menu's router and returns the menu, "3" only shows the message
        // through TUtils.showShort, and any other state reports the message as a failure.
        HZYBaseRequest.getInstance().get(mView, true).nudeQuery("/api/huizhuyun-management/taisan-apitoken/getApiUrlToken", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (mView != null) {
                    // Loading is hidden before the state is examined. A non-success reply stops
                    // here with no further callback.
                    mView.hideLoading();
                    if (response.isSuccess()) {
                        IntelligentMenuBean intelligentMenuBean = JSONObject.parseObject(response.getDataJson(), IntelligentMenuBean.class);
                        if ("1".equals(intelligentMenuBean.getState())) {
                            // The passed-in MenuBean is changed in place, so the caller's object
                            // carries the new router.
                            menuBean.setRouter(intelligentMenuBean.getApp_url());
                            mView.getIntelligentManagementUrlSuccess(menuBean);
                        } else if ("3".equals(intelligentMenuBean.getState())) {
                            TUtils.showShort(intelligentMenuBean.getMsg());
                        } else {
                            mView.getIntelligentManagementUrlFail(intelligentMenuBean.getMsg());
                        }
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                if (mView != null) {
                    mView.onError(e);
                }
                return false;
            }
        });
    }

    @Override
    public void getBasicInfo() {
        // Reads the account's basic info and warns only when no password has been set.
        HZYBaseRequest.getInstance().get(mView, false).nudeQuery("/api/blade-system/search/basic-info", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.isSuccess()) {
                    BasicInfoBean item = JSONObject.parseObject(response.getDataJson(), BasicInfoBean.class);
                    // The listener passed to warningDialog dismisses the dialog and then starts
                    // SetPasswordActivity from the view's activity.
                    if (!item.isHadPassword()) {
                        DialogUtils.warningDialog(mView.getActivity(), "您的账号尚未设置密码，请设置密码以提高您账号的安全性。", "继续使用", "设置密码", dialog -> {
                            dialog.dismiss();
                            mView.getActivity().startActivity(new Intent(mView.getActivity(), SetPasswordActivity.class));
                        }).show();
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                return false;
            }
        });
    }

    @Override
    public void getStatementCenterMenuList() {
        HZYBaseRequest.getInstance().get(mView, false).nudeQuery("/api/blade-system/menu/getAppStatementCenterCode", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (!isViewAttached()) {
                    return;
                }
                // A non-success reply or a null bean makes no callback.
                if (response.isSuccess()) {
                    StatementCenterBean bean = JUtils.parseObject(response.getDataJson(), StatementCenterBean.class);
                    if (mView != null && bean != null) {
                        mView.getStatementCenterMenuListCallback(bean.getAppCodeList());
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                // A transport error sends an empty list instead.
                if (mView != null) {
                    mView.getStatementCenterMenuListCallback(new ArrayList<>());
                }
                return false;
            }
        });

    }

    //请求可用功能
    public void reqGetPermission(String companyId) {
        Map<String,Object> queryMap = new HashMap<>(1);
        queryMap.put("companyId", companyId);
        // The second argument to get is true only while OauthHelper has no saved permission map.
        HZYBaseRequest.getInstance().get(mView, OauthHelper.getInstance().getPermissionMap()==null).query("/api/blade-system/menu/routes/app", queryMap, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                // A successful reply's permissions are saved before the event is posted, so
                // subscribers reading OauthHelper see the new data.
                if (response.isSuccess()) {
                    OauthHelper.getInstance().saveAppPermission(response.getDataJson());
                }
                // The event and refreshAppPermission follow every reply, successful or not.
                EventBus.getDefault().post(new EventBusBean("instashot_short_cut_event", ""));
                if(mView != null){
                    mView.refreshAppPermission();
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                // The error path posts the same event and refresh as a reply does, and then
                // reports the error.
                EventBus.getDefault().post(new EventBusBean("instashot_short_cut_event", ""));
                if(mView != null){
                    mView.refreshAppPermission();
                    mView.onError(e);
                }
                return false;
            }
        });
    }

    /**
     * Caches the personalized columns in OauthHelper only. Nothing is sent to the view, and
     * failures are ignored.
     */
    public void getPersonalizedBusiness(){
        HZYBaseRequest.getInstance().get().nudeQuery("api/huizhuyun-support/personalized/business/getAll/column", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if(response.isSuccess()){
                    OauthHelper.getInstance().savePersonalized(response.getDataJson());
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                return false;
            }
        });
    }

    /**
     * Fires three independent requests. Their results reach the view through three separate
     * callbacks, in whatever order they finish.
     */
    public void getMsgCount() {
        requestApprovalCenterCount();
        requestMessageCenterCount();
        reqShareCloudMsgCount();
    }

    private void requestApprovalCenterCount(){
        HZYBaseRequest.getInstance().get().nudeQuery("/api/blade-workflow/process/query/mycount", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if(response.isSuccess()){
                    JSONObject obj = JSONObject.parseObject(response.getDataJson());
                    // Counts default to 0 when the data is empty, and fastjson's getIntValue gives
                    // 0 for a missing key, so the view gets (0, 0) rather than nothing.
                    int todo = 0,copy = 0;
                    if(obj != null) {
                        todo = obj.getIntValue("todo");
                        copy = obj.getIntValue("copy");
                    }
                    if(mView != null){
                        mView.onApprovalMsgSuccess(todo,copy);
                    }
                }else {
                    // A non-success reply, like an error, is only logged, and the view is not
                    // told.
                    LUtils.e(response.getMsg());
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                LUtils.e(e);
                return false;
            }
        });
    }

    // 消息中心数量与预警数量合并统计
    private void requestMessageCenterCount(){
        // Disposes any earlier zipped request so that an older, slower reply cannot deliver a
        // count after a newer request has started.
        if (msgCountSubscribe!=null){
            msgCountSubscribe.dispose();
        }
        // zip waits for one emission from each source and combines them. Both sources make
        // blocking sync queries, which is why the chain subscribes on a new thread.
        Observable.zip(Observable.create((ObservableOnSubscribe<ResponseBody>) emitter -> {
                    try {
                        ResponseBody callback = HZYBaseRequest.getInstance().get().syncNudeQuery("/api/blade-system/message-center/count");
                        // A null result is turned into an error so the zip fails instead of
                        // waiting on a source that emits nothing.
                        if (callback != null) {
                            // The isDisposed checks stop emission into a request that a newer call
                            // has already disposed.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(callback);
                            }
                        } else {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new NullPointerException("syncNudeQuery return null"));
                            }
                        }
                    } catch (Throwable throwable) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(throwable);
                        }
                    }
                }),
                Observable.create((ObservableOnSubscribe<ResponseBody>) emitter ->{
                    // This source has no try block, but Observable.create catches an exception
                    // thrown by syncQuery and routes it to onError.
                    Map<String,Object> queryMap = new HashMap<>();
                    queryMap.put("readFlag", 0);
                    queryMap.put("businessType", 2);
                    ResponseBody callback = HZYBaseRequest.getInstance().get(). syncQuery("/api/blade-system/message-center-early-warning/count", queryMap);
                    emitter.onNext(callback);
                }),
                (t1, t2) -> {
                    // Adds noticeCount and alarmCount from the message-center data to the
                    // early-warning reply's data cast to Integer, for example 2 + 1 + 4 = 7.
                    // Anything thrown here, such as a data value that is not an Integer, ends in
                    // onError.
                    ResponseBean responseBean1 = JUtils.parseObject(t1.string(),ResponseBean.class);
                    JSONObject messageCenter = JSONObject.parseObject(responseBean1.getDataJson());
                    int noticeCount = messageCenter.getIntValue("noticeCount");
                    int alarmCount = messageCenter.getIntValue("alarmCount");
                    ResponseBean responseBean2 = JUtils.parseObject(t2.string(),ResponseBean.class);
                    int routineCount = (Integer) responseBean2.getData();
                    return noticeCount + alarmCount + routineCount;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next call can dispose this request.
                        msgCountSubscribe = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mView != null){
                            mView.onMessageCenterSuccess(integer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either request or in the combiner reports a count of 0.
                        if (mView != null){
                            mView.onMessageCenterSuccess(0);
                        }
                    }

                    @Override
                    public void onComplete() {
                        msgCountSubscribe = null;
                    }
                });
    }

    /**
     * The unread count arrives as the plain data string, which parseInt turns into a number, so
     * "5" becomes 5. A non-success reply or an error shows 0.
     */
    public void reqShareCloudMsgCount(){
        HZYBaseRequest.getInstance().get().nudeQuery("/api/rs-cms-service/new-center-notice/no-read-count", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                int count = 0;
                if(response.isSuccess()){
                    count = Integer.parseInt(response.getDataJson());
                }
                if(mView != null){
                    mView.onShareCloudMsgSuccess(count);
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                if(mView != null){
                    mView.onShareCloudMsgSuccess(0);
                }
                return false;
            }
        });
    }

    /**
     * Reads fileUrl, id and activity from the marketing image data. Only a non-null url is passed
     * on, and indexType may be null because getInteger returns a boxed Integer.
     */
    public void reqGetActivities(){
        HZYBaseRequest.getInstance().get().nudeQuery("/api/rs-member-service/ecomm/api/marketing/image", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if(response.isSuccess()){
                    JSONObject object = JSONObject.parseObject(response.getDataJson());
                    String url = object.getString("fileUrl");
                    String id = object.getString("id");
                    Integer indexType = object.getInteger("activity");

                   if(url != null && mView != null){
                       mView.onActivitiesSuccess(url, id, indexType);
                   }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {

                return false;
            }
        });
    }

    public void reqGetFunctionButton(){
        // The dictionary code is part of the path, so nudeQuery needs no query map. Only the
        // children of the first dictionary entry reach the view.
        HZYBaseRequest.getInstance().get().nudeQuery("/api/rs-cms-service/ecomm/front/dict/list?code=app_front_menu", new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean response) {
                if(response.isSuccess()){
                    List<DictionaryModel> list = JUtils.parseArray(response.getDataJson(), DictionaryModel.class);
                    if(list != null && list.size() > 0 && mView != null){
                        mView.onFunctionButtonSuccess(list.get(0).getChildren());
                    }
                }
            }

            @Override
            public boolean onError(Throwable e, int responseCode) {
                return false;
            }
        });
    }
}
