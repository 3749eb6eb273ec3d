/*
 * MVP contract for capturing a shot. The presenter saves text and files against a project, fetches
 * weather for a city and takes location results. The view shows loading, upload outcome, loaded
 * data, forecasts and local save success.
 */
package com.hzy.projectmanager.function.instashot.contract;

import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.info.helmetinfo.WeatherResultInfo;
import com.hzy.modulebase.mvp.BaseMvpView;

import java.util.List;

public interface InstaShotContract {
    interface View extends BaseMvpView {
        void uploadSucceed(String msg);

        void showLoading(String msg);

        void uploadFailure(String msg);

        void onSuccess(InstaShotBean bean);

        void onWeatherSuccess(List<WeatherResultInfo.DataBean.ForecastBean> forecasts);

        /**
         * 本地保存数据库成功
         */
        void onSaveSuccess();
    }

    interface Presenter {
        /**
         * The isVideo flag tells whether the file list holds video rather than images.
         */
        void saveFileToDb(String pId, String content, List<String> newFileList, boolean isVideo);
        
        void setProjectId(String projectId);

        void getWeather(String cityStr);

        void saveToDb(String dataStr);

        void locationFinish(String str, String latStr, String lonStr);
    }

    interface Model {

    }

}
