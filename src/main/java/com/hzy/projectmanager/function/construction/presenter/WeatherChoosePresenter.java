/*
 * Loads one day's weather for a city code and hands it to the view as a WeatherDTO. The code comes
 * either straight from getLocationWeather or from a project lookup in getCityByProject. It is kept
 * in the cityCode field, which getChinaWeather reads, so the field must be set before that query
 * runs. Both requests go through HZYBaseRequest with BaseResultListener callbacks. Every failure
 * path except a caught exception in the project lookup ends in onLocalWeatherFailure.
 */
package com.hzy.projectmanager.function.construction.presenter;

import android.text.TextUtils;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.info.helmetinfo.WeatherInfo;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.function.construction.contract.WeatherChooseContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherChoosePresenter extends BaseMvpPresenter<WeatherChooseContract.View>
    implements WeatherChooseContract.Presenter
{
    /**
     * The view is assigned straight to the inherited mView field, and the callbacks below use it
     * without an isViewAttached check.
     */
    public WeatherChoosePresenter(WeatherChooseContract.View mView)
    {
        this.mView = mView;
    }

    /**
     * getChinaWeather copies this into the request map when it is called, so a later write does
     * not change a request already sent.
     */
    private String cityCode;


    /**
     * Skips the project lookup and queries weather for the given code directly.
     */
    public void getLocationWeather(String cityCode)
    {
        this.cityCode = cityCode;
        mView.showLoading();
        getChinaWeather();
    }

    /**
     * Asks the server for the city of the project with this id, then chains the weather query with
     * the returned value.
     */
    public void getCityByProject(String id)
    {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        HZYBaseRequest.getInstance().get(null).
                query("api/huizhuyun-management/projectinfo/getCityName", map, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // isSuccess decides between reading the city code and reporting a failure.
                        if (responseBean.isSuccess()) {
                            try {
                                // A null data is kept as an empty code, so a missing city
                                // reports a failure instead of leading to a weather query.
                                cityCode = responseBean.getData() == null ? "" : "" + responseBean.getData();
                                if (!TextUtils.isEmpty(cityCode)) {
                                    getChinaWeather();
                                } else {
                                    // An empty code, a response that is not a success, or an
                                    // error reports a failure to the view.
                                    mView.onLocalWeatherFailure();
                                }
                            } catch (Exception e) {
                                // An exception here is only logged; the view gets neither a
                                // success nor a failure callback.
                                LUtils.e("未获取到项目中的城市", e);
                            }
                        } else {
                            mView.onLocalWeatherFailure();
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i) {
                        // Errors are passed on to the view, and returning false leaves the
                        // outcome to BaseResultListener.
                        mView.onLocalWeatherFailure();
                        return false;
                    }
                });
    }

    /**
     * 按 cityCode 查询天气，并把当天数据同时填入上午与下午
     */
    private void getChinaWeather()
    {
        // The request sends the stored cityCode under the key "districtId".
        Map<String, Object> map = new HashMap<>();
        map.put("districtId",cityCode);
        HZYBaseRequest.getInstance().get().
                query("/api/blade-resource/weather/getWeather", map, new BaseResultListener()
                {
                    @Override
                    public void onSuccess(ResponseBean responseBean)
                    {
                        if (responseBean.isSuccess())
                        {
                            // The data JSON is read as a list of WeatherInfo.
                            List<WeatherInfo> weatherInfoList = JUtils.parseArray(responseBean.getDataJson(), WeatherInfo.class);
                            // An empty or unparsable list reports a failure to the view.
                            if (weatherInfoList != null && weatherInfoList.size() > 0)
                            {
                                // Only the first entry is used; any further entries are ignored.
                                WeatherInfo info = weatherInfoList.get(0);
                                WeatherDTO localLead = new WeatherDTO();
                                // 天气现象
                                localLead.setAmWeather(info.getTextDay());
                                localLead.setPmWeather(info.getTextDay());
                                // 最高温度
                                localLead.setAmTemperatureHighest(info.getHigh() + "");
                                // Concatenation with "" turns the number into a string; for
                                // example, a high of 28 gives "28".
                                localLead.setPmTemperatureHighest(info.getHigh() + "");
                                // 最低温度
                                localLead.setAmTemperatureLowest(info.getLow() + "");
                                localLead.setPmTemperatureLowest(info.getLow() + "");
                                //风向
                                localLead.setAmWindDirection(info.getWdDay());
                                localLead.setPmWindDirection(info.getWdDay());
                                //风力
                                localLead.setAmWindPower(info.getWcDay());
                                localLead.setPmWindPower(info.getWcDay());

                                // Called only when at least one entry was parsed.
                                mView.onLocalWeatherSuccess(localLead);
                            }
                            else
                            {
                                mView.onLocalWeatherFailure();
                            }
                        }
                        else
                        {
                            mView.onLocalWeatherFailure();
                        }
                    }

                    @Override
                    public boolean onError(Throwable throwable, int i)
                    {
                        // A request error reports a failure, as does a response that is not a
                        // success.
                        mView.onLocalWeatherFailure();
                        return false;
                    }
                });
    }
}
