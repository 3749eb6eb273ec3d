/*
 * Groups four requests about outgoing records behind one model: a record's detail, the vehicle
 * list, saving a new record and ending an outing. Each method builds a service proxy from the
 * shared Retrofit instance and returns the Call without running it. The two submit methods send
 * text fields in params plus two file parts, one for status and one for a recording.
 */
package com.hzy.projectmanager.function.outside.model;

import com.hzy.modulebase.net.RetrofitSingleton;
import com.hzy.projectmanager.function.outside.contract.PersonalVehiclesContract;
import com.hzy.projectmanager.function.outside.service.PersonalVehiclesService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PersonalVehiclesModel implements PersonalVehiclesContract.Model {

  //获取出外记录详情
  @Override
  public Call<ResponseBody> getOutDetail(Map<String,Object> map)
  {
    return RetrofitSingleton.getInstance().getRetrofit().create(PersonalVehiclesService.class).getOutDetail(map);
  }

  //获取外出车辆列表
  @Override
  public Call<ResponseBody> getCarList(Map<String,Object> map)
  {
    return RetrofitSingleton.getInstance().getRetrofit().create(PersonalVehiclesService.class).getCarList(map);
  }


  //提交外出记录
  @Override
  public Call<ResponseBody> getPreserveOutgoing(Map<String,RequestBody> params,MultipartBody.Part statusPart,MultipartBody.Part recordingFile)
  {
    // The service method called here is spelled getpreserveOutgoing, while this model exposes it
    // as getPreserveOutgoing.
    return RetrofitSingleton.getInstance().getRetrofit().create(PersonalVehiclesService.class).getpreserveOutgoing(params,statusPart,recordingFile);
  }

  //结束外出
  @Override
  public Call<ResponseBody> getEndOutgoing(Map<String,RequestBody> params,MultipartBody.Part statusPart,MultipartBody.Part recordingFile)
  {
    // Ending an outing takes the same params, status part and recording part as saving one, so
    // both requests can be built the same way.
    return RetrofitSingleton.getInstance().getRetrofit().create(PersonalVehiclesService.class).getEndOutgoing(params,statusPart,recordingFile);
  }
}
