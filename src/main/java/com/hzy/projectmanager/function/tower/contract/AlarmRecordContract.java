/*
 * Declares the alarm record roles: the presenter takes a device id, date range and alarm type, the
 * model returns an unsent Call for them, and the view gets the parsed list through one of two
 * refresh methods.
 */
package com.hzy.projectmanager.function.tower.contract;

import com.hzy.projectmanager.function.tower.bean.AlarmRecordBean;
import com.hzy.projectmanager.mvp.BaseMvpView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @describe：告警记录
 */

public interface AlarmRecordContract {

    interface Model {
        Call<ResponseBody> getSOSList(Map<String, Object> map);
    }

    interface View extends BaseMvpView {
        void refreshEarlyList(List<AlarmRecordBean> data);
        void refreshCallList(List<AlarmRecordBean> data);
    }

    interface Presenter {
        void getContrailList(String blackBoxId, String startDate, String endDate,String sosType);
    }
}
