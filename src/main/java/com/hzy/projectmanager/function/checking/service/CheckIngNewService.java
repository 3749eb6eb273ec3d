/*
 * Retrofit declarations for attendance requests: checking in, fetching an attendance report and
 * fetching monthly counts. Each is a GET with an absolute URL, so any configured base URL is not
 * applied, and every entry of the params map becomes a query parameter. Bodies come back as raw
 * ResponseBody for the caller to parse.
 */
package com.hzy.projectmanager.function.checking.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CheckIngNewService {

    /**
     * 打卡
     */
    @GET("http://api.example//api/attendanceNew/saveAttRecord")
    Call<ResponseBody> getCheckIn(@QueryMap Map<String, Object> params);

    /**
     * 获取考勤记录
     */
    @GET("http://api.example//api/attendanceNew/getReportById")
    Call<ResponseBody> getPeopleInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取月度考勤统计
     */
    @GET("http://api.example//api/attendanceNew/getMonthCount")
    Call<ResponseBody> getAttendanceInfoList(@QueryMap Map<String, Object> params);


}
