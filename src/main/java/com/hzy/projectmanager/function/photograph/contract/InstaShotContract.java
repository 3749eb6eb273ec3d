/*
 * Declares the MVP roles for capturing and uploading a record. The Presenter saves a view as a
 * bitmap, stores records and files in a database, uploads files, commits paths for a project, and
 * fetches weather and a failure count. The View is told of each outcome. The bean used here comes
 * from com.hzy.modulebase.bean.photograph, not from this module's own bean package.
 */
package com.hzy.projectmanager.function.photograph.contract;

import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface InstaShotContract {
    interface View extends BaseMvpView {
        void onSuccess(InstaShotBean bean);

        void onTokenSuccess(List<String> tokens, String urlEntity);

        void uploadSucceed();

        void uploadFailure(String msg);

        void onSaveSuccess();

        void getCountSuccess(long instaShotFailCount);

        void refreshActivity(String key);

        void refreshActivity(String projectId, String key, String locationStr);

        void onWeatherSuccess(String cityName, List<WeatherResultInfo.DataBean.ForecastBean> bean);
    }

    interface Presenter {

        void resetInstaShotInfo(InstaShotBean bean);

        void saveBitmap(android.view.View view);

        void saveToDb(String key);

        void setProjectId(String id);

        void commit(String projectId, List<String> paths);

        void upload(String fileTypeStr, String path);

        void saveFileToDb(String key, List<String> copyParas);

        void getWeather(String key);

        void locationFinish(String latitude, String longitude, String location);

        void getFailCount();
    }

    interface Model {
        Call<ResponseBody> instaShotUploadRequest(Map<String, Object> paramsMap);

        Call<ResponseBody> getQiNiuToken(Map<String, Object> paramsMap);

        /**
         * Takes a single string instead of a parameter map, unlike the other two calls in this
         * Model.
         */
        Call<ResponseBody> getWeather(String string);
    }
}
