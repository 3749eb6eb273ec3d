/*
 * Implements the homepage contract's model by handing out network calls. Each method takes the
 * shared Retrofit instance from RetrofitSingleton, creates the matching service proxy, and returns
 * an unexecuted Call whose raw ResponseBody the caller must parse. No request is sent here; the
 * caller decides whether to enqueue or execute the Call, and each Call can run only once.
 */
package com.hzy.projectmanager.function.homepage.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.homepage.contract.HomepageContract;
import com.hzy.projectmanager.function.homepage.service.HomepageService;
import com.hzy.projectmanager.information.device.service.DeviceService;
import com.hzy.projectmanager.information.labour.service.LabourService;
import com.hzy.projectmanager.information.main.service.InformationService;
import com.hzy.projectmanager.information.project.service.InformationProjectService;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomepageModel implements HomepageContract.Model {
  /**
   * 网络请求Api
   *
   * @return 网络请求返回值
   */
  @Override
  public Call<ResponseBody> getBannerRequest() {
    // A new proxy is created on every call; this no-argument request is a different service method
    // from the request(body) overload below.
    return RetrofitSingleton.getInstance().getRetrofit().create(HomepageService.class).request();
  }

  @Override
  public Call<ResponseBody> getMaterials(RequestBody body) {
    // body is passed through unchanged, so its content type and fields are set by the caller.
    return RetrofitSingleton.getInstance().getRetrofit().create(HomepageService.class).request(body);
  }

  /**
   * 获取天气
   * @param city 城市
   */
  @Override
  public Call<ResponseBody> getWeather(String city) {
    return RetrofitSingleton.getInstance().getRetrofit().create(HomepageService.class).getWeather(city);
  }

  @Override
  public Call<ResponseBody> getDeviceRequirement(RequestBody body) {
    // The device, labour and project calls, and the Hq and chart calls below, go to other modules'
    // services and share only the Retrofit instance.
    return RetrofitSingleton.getInstance().getRetrofit().create(DeviceService.class).getDeviceRequirement(body);
  }

  @Override
  public Call<ResponseBody> getLabour(RequestBody body) {
    return RetrofitSingleton.getInstance().getRetrofit().create(LabourService.class).getLabour(body);
  }

  @Override
  public Call<ResponseBody> getProject(RequestBody body) {
    return RetrofitSingleton.getInstance().getRetrofit().create(InformationProjectService.class).getProject(body);
  }

  @Override
  public Call<ResponseBody> getHqCity() {
    // Takes no body, so the city list request carries no parameters from this layer.
    return RetrofitSingleton.getInstance().getRetrofit().create(InformationService.class).getHqCity();
  }

  @Override
  public Call<ResponseBody> getHqMaterials(RequestBody body) {
    return RetrofitSingleton.getInstance().getRetrofit().create(InformationService.class).getHqMaterials(body);
  }

  @Override
  public Call<ResponseBody> getHqMaterialsChartInfo(RequestBody body) {
    return RetrofitSingleton.getInstance().getRetrofit().create(InformationService.class).getHqMaterialsChartInfo(body);
  }

  @Override
  public Call<ResponseBody> getHqMaterialsListInfo(RequestBody body) {
    return RetrofitSingleton.getInstance().getRetrofit().create(InformationService.class).getHqMaterialsListInfo(body);
  }

  @Override
  public Call<ResponseBody> getChartInfoDetail(RequestBody body) {
    return RetrofitSingleton.getInstance().getRetrofit().create(InformationService.class).getChartInfoDetail(body);
  }
}
