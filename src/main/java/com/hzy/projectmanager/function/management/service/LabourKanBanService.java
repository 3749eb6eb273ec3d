/*
 * Retrofit interface that mixes form-encoded POST requests with GET requests. For the POST calls
 * the map is written into the request body as form fields. For the GET calls it goes into the
 * query string. Every call returns the unparsed body, and each Call object can be executed only
 * once.
 */
package com.hzy.projectmanager.function.management.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LabourKanBanService {

    //今日项目现场出进情况
    @FormUrlEncoded
    @POST("http://api.example/api/project/monitor/selectInOutSiteCount")
    Call<ResponseBody> getPresentBarChartData(@FieldMap Map<String, Object> map);

    //今日出进情况条目
    @GET("http://api.example/api/project/monitor/selectInOutSiteCountForAll")
    Call<ResponseBody> getInsiteCount(@QueryMap Map<String, Object> map);

    /**
     * FormUrlEncoded is required here because Retrofit only accepts FieldMap on form-encoded
     * requests.
     */
    @FormUrlEncoded
    @POST("http://api.example/api/project/monitor/selectInOutSiteCountByClass")
    Call<ResponseBody> getTeamEntranceData(@FieldMap Map<String, Object> map);



    /**
     * The parameter is named params rather than map, which changes nothing in the request.
     */
    @GET("http://api.example/api/roster/selectYgtj")
    Call<ResponseBody> selectYgtj(@QueryMap Map<String, Object> params);

    @GET("http://api.example/api/roster/selectGztjForKb")
    Call<ResponseBody> selectGztjForKb(@QueryMap Map<String, Object> params);

    /**
     * This call and the next share the attendance path prefix, while the two above use roster.
     */
    @GET("http://api.example/api/attendance/selectXcssqk")
    Call<ResponseBody> selectXcssqk(@QueryMap Map<String, Object> params);


    @GET("http://api.example/api/attendance/selectXcsstjb")
    Call<ResponseBody> selectXcsstjb(@QueryMap Map<String, Object> params);




    //分包队伍出勤情况
    @GET("http://api.example/api/project/monitor/selectXccrqkForKb")
    Call<ResponseBody> selectXccrqkForKb(@QueryMap Map<String, Object> map);


    //队伍薪资发放情况统计
    @FormUrlEncoded
    @POST("http://api.example/api/project/monitor/rosterData")
    Call<ResponseBody> getRequestData(@FieldMap Map<String, Object> map);
}
